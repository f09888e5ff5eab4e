/*
 * Carries a login ID and an integer token code as one message, with plain accessors and a
 * pipe-delimited text form for logging; the message number comes from the Message superclass.
 */
package messages;

import common.Message;

public class TokenVerificationRequest extends Message {
  private static final String MESSAGE_NAME = "TokenVerificationRequest";
  private String loginId;
  private int tokenCode;

  public TokenVerificationRequest() {
  }

  public TokenVerificationRequest(final int msgNumber, final String loginId, final int tokenCode) {
    super(msgNumber);
    this.loginId = loginId;
    this.tokenCode = tokenCode;
  }

  /**
   * Skips super(msgNumber), leaving the message number to the superclass's no-argument
   * constructor.
   */
  public TokenVerificationRequest(final String loginId, final int tokenCode) {
    this.loginId = loginId;
    this.tokenCode = tokenCode;
  }

  public String getLoginId() {
    return loginId;
  }

  public void setLoginId(final String loginId) {
    this.loginId = loginId;
  }

  public int getTokenCode() {
    return tokenCode;
  }

  public void setTokenCode(final int tokenCode) {
    this.tokenCode = tokenCode;
  }

  /**
   * Builds the tags in a fixed order; loginId "abc" with tokenCode 1234 ends the text with
   * |lI-abc|tC-1234, and a null loginId prints as null.
   */
  public String toString() {
    StringBuffer toStringValue = new StringBuffer();
    toStringValue.append("|MN-").append(MESSAGE_NAME);
    toStringValue.append("|mN-").append(msgNumber);
    toStringValue.append("|lI-").append(loginId);
    toStringValue.append("|tC-").append(tokenCode);
    return toStringValue.toString();
  }

  public final String _getMessageName() {
    return MESSAGE_NAME;
  }
}
