/*
 * Carries four login strings as a Message: an sso key, an invoker product id, an invoker session
 * key and a login id. They are filled by constructor or setters, printed by toString, and the
 * class reports itself as privileged.
 */
package messages;

import common.Message;

public class AutoLoginRequest extends Message {
	private static final String MESSAGE_NAME = "AutoLoginRequest";
	private String ssoKey;
	private String invokerProductId;
	private String invokerSessionKey;
	private String loginId;

	public AutoLoginRequest() {
	}

	/**
	 * All four parameters are Strings in a row, so passing them in the wrong order compiles; the
	 * order here is ssoKey, invokerProductId, invokerSessionKey, loginId.
	 */
	public AutoLoginRequest(int messageNumber, String ssoKey, String invokerProductId, String invokerSessionKey, String loginId) {
		super(messageNumber);
		this.ssoKey = ssoKey;
		this.invokerProductId = invokerProductId;
		this.invokerSessionKey = invokerSessionKey;
		this.loginId = loginId;
	}

	/**
	 * No number is passed to Message, so msgNumber keeps its superclass default.
	 */
	public AutoLoginRequest(String ssoKey, String invokerProductId, String invokerSessionKey, String loginId) {
		this.ssoKey = ssoKey;
		this.invokerProductId = invokerProductId;
		this.invokerSessionKey = invokerSessionKey;
		this.loginId = loginId;
	}

	public String getSsoKey() {
		return ssoKey;
	}

	public void setSsoKey(String ssoKey) {
		this.ssoKey = ssoKey;
	}

	public String getInvokerProductId() {
		return invokerProductId;
	}

	public void setInvokerProductId(String invokerProductId) {
		this.invokerProductId = invokerProductId;
	}

	public String getInvokerSessionKey() {
		return invokerSessionKey;
	}

	public void setInvokerSessionKey(String invokerSessionKey) {
		this.invokerSessionKey = invokerSessionKey;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	/**
	 * Every field is written as it stands, key values included, so any log that prints this
	 * message carries them.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		result.append("|sK-").append(ssoKey);
		result.append("|iPI-").append(invokerProductId);
		result.append("|iSK-").append(invokerSessionKey);
		result.append("|lI-").append(loginId);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Answers true for every instance, with no dependence on field values.
	 */
	public boolean isPrivileged() {
		return true;
	}
}
