/*
 * Carries an account name and seven integer limits (session, deposit and credit values) as one
 * message. The constructors or setters fill the fields and the getters read them back. toString
 * renders them as a pipe-delimited trace line, and _getMessageName reports a fixed name. No field
 * is checked, so zero or negative limits pass through unchanged.
 */
package messages;

import common.Message;

public class ResponseSessionLimitsData extends Message 
{
    

    /**
     * Fixed name returned by _getMessageName. toString spells the same text as a literal, so
     * renaming the message must change both.
     */
    private final static String	MESSAGE_NAME = "ResponseSessionLimitsData";

    /**
     * Session limits are declared in daily, monthly, weekly order, and both full constructors take
     * them in that same order.
     */
    private int dailySessionLimit;
    private int monthlySessionLimit;
    private int weeklySessionLimit;
    private int dailyDepositLimit;
    private int monthlyDepositLimit;
    private int weeklyDepositLimit;
    private int maximumCreditBal;
    private String accountName;

    /**
     * The no-argument form leaves every int at 0 and accountName null until the setters run.
     */
    public ResponseSessionLimitsData()
    {

    }

    /**
     * Passes msgNumber to the Message constructor, then copies each argument straight into its
     * field. Eight of the nine arguments are int, so swapping two of them compiles and goes
     * unnoticed.
     */
    public ResponseSessionLimitsData(int msgNumber, int dailySessionLimit, int monthlySessionLimit, int weeklySessionLimit, int dailyDepositLimit, int monthlyDepositLimit, int weeklyDepositLimit, int maximumCreditBal, String accountName)
    {
        super(msgNumber);
        this.dailySessionLimit = dailySessionLimit;
        this.monthlySessionLimit = monthlySessionLimit;
        this.weeklySessionLimit = weeklySessionLimit;
        this.dailyDepositLimit = dailyDepositLimit;
        this.monthlyDepositLimit = monthlyDepositLimit;
        this.weeklyDepositLimit = weeklyDepositLimit;
        this.maximumCreditBal = maximumCreditBal;
        this.accountName = accountName;
    }

    /**
     * Same as the form above, except no msgNumber is passed, so the implicit no-argument Message
     * constructor decides that value.
     */
    public ResponseSessionLimitsData(int dailySessionLimit, int monthlySessionLimit, int weeklySessionLimit, int dailyDepositLimit, int monthlyDepositLimit, int weeklyDepositLimit, int maximumCreditBal, String accountName)
    {

        this.dailySessionLimit = dailySessionLimit;
        this.monthlySessionLimit = monthlySessionLimit;
        this.weeklySessionLimit = weeklySessionLimit;
        this.dailyDepositLimit = dailyDepositLimit;
        this.monthlyDepositLimit = monthlyDepositLimit;
        this.weeklyDepositLimit = weeklyDepositLimit;
        this.maximumCreditBal = maximumCreditBal;
        this.accountName = accountName;
    }

    public int getDailySessionLimit()
    {
        return this.dailySessionLimit;
    }


    public void setDailySessionLimit(int dailySessionLimit)
    {
        this.dailySessionLimit = dailySessionLimit;
    }

    public int getMonthlySessionLimit()
    {
        return this.monthlySessionLimit;
    }


    public void setMonthlySessionLimit(int monthlySessionLimit)
    {
        this.monthlySessionLimit = monthlySessionLimit;
    }

    public int getWeeklySessionLimit()
    {
        return this.weeklySessionLimit;
    }


    public void setWeeklySessionLimit(int weeklySessionLimit)
    {
        this.weeklySessionLimit = weeklySessionLimit;
    }

    public int getDailyDepositLimit()
    {
        return this.dailyDepositLimit;
    }


    public void setDailyDepositLimit(int dailyDepositLimit)
    {
        this.dailyDepositLimit = dailyDepositLimit;
    }

    public int getMonthlyDepositLimit()
    {
        return this.monthlyDepositLimit;
    }


    public void setMonthlyDepositLimit(int monthlyDepositLimit)
    {
        this.monthlyDepositLimit = monthlyDepositLimit;
    }

    public int getWeeklyDepositLimit()
    {
        return this.weeklyDepositLimit;
    }


    public void setWeeklyDepositLimit(int weeklyDepositLimit)
    {
        this.weeklyDepositLimit = weeklyDepositLimit;
    }

    public int getMaximumCreditBal()
    {
        return this.maximumCreditBal;
    }


    public void setMaximumCreditBal(int maximumCreditBal)
    {
        this.maximumCreditBal = maximumCreditBal;
    }

    public String getAccountName()
    {
        return this.accountName;
    }


    public void setAccountName(String accountName)
    {
        this.accountName = accountName;
    }


    /**
     * Builds a trace such as
     * |MN-ResponseSessionLimitsData|mN-5|dSL-60|mSL-900|wSL-300|dDL-10|mDL-200|wDL-50|mCB-0|aN-x,
     * with one short key per field in declaration order. A null accountName prints as null.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append("ResponseSessionLimitsData");
        buffer.append("|mN-").append(this.msgNumber);
        buffer.append("|dSL-").append(this.dailySessionLimit);
        buffer.append("|mSL-").append(this.monthlySessionLimit);
        buffer.append("|wSL-").append(this.weeklySessionLimit);
        buffer.append("|dDL-").append(this.dailyDepositLimit);
        buffer.append("|mDL-").append(this.monthlyDepositLimit);
        buffer.append("|wDL-").append(this.weeklyDepositLimit);
        buffer.append("|mCB-").append(this.maximumCreditBal);
        buffer.append("|aN-").append(this.accountName);
        return buffer.toString();


    }

    /**
     * Final, so subclasses cannot change the name this message reports.
     */
    public final String _getMessageName()
    {
        return(MESSAGE_NAME);
    }



}
