/*
 * Request message carrying three strings: an account name, a brand id and a challenge binding
 * name. The field-taking constructors set all three at once, the no-argument constructor leaves
 * them null, and setters can fill or replace them afterwards. toString prints each under its own
 * short tag after the name and number.
 */
package messages;

import common.Message;

public class RequestClaimReward extends Message
{    
    private static final String MESSAGE_NAME = "RequestClaimReward";
    
    private String accountName;
    private String brandId;
    private String challengeBindingName;

    public RequestClaimReward()
    {
        super();
    }

    public RequestClaimReward(int msgNumber, String accountName, String brandId, String challengeBindingName)
    {
        super(msgNumber);
        this.accountName = accountName;
        this.brandId = brandId;
        this.challengeBindingName = challengeBindingName;
    }

    public RequestClaimReward(String accountName, String brandId, String challengeBindingName)
    {
        super();
        this.accountName = accountName;
        this.brandId = brandId;
        this.challengeBindingName = challengeBindingName;
    }

    public String getAccountName()
    {
        return accountName;
    }

    public void setAccountName(String accountName)
    {
        this.accountName = accountName;
    }

    public String getBrandId()
    {
        return brandId;
    }

    public void setBrandId(String brandId)
    {
        this.brandId = brandId;
    }

    public String getChallengeBindingName()
    {
        return challengeBindingName;
    }

    public void setChallengeBindingName(String challengeBindingName)
    {
        this.challengeBindingName = challengeBindingName;
    }

    /**
     * Null fields print as the text null, since StringBuffer.append of a null String appends those
     * four characters; e.g. msgNumber 1, account a, brand b and binding null give
     * |MN-RequestClaimReward|mN-1|aN-a|bI-b|cBN-null.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|aN-").append(accountName);
        sb.append("|bI-").append(brandId);
        sb.append("|cBN-").append(challengeBindingName);
        return sb.toString();
    }
            
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
