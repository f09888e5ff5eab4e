package messages;

import common.Message;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseLobbyConfig extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString.
     */
    private static final String MESSAGE_NAME = "ResponseLobbyConfig";

    private String tabConfigText;
    /**
     * Stored as given. Nothing in this class computes md5sum from tabConfigText or checks that the
     * two agree.
     */
    private String md5sum;

    /**
     * This constructor creates an empty bean.
     */
    public ResponseLobbyConfig()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     * @param tabConfigText
     *            the String argument.
     * @param md5sum
     *            the String argument.
     */
    public ResponseLobbyConfig(final int msgNumber, final String tabConfigText,
            final String md5sum)
    {
        super(msgNumber);
        this.tabConfigText = tabConfigText;
        this.md5sum = md5sum;
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param tabConfigText
     *            the String argument.
     * @param md5sum
     *            the String argument.
     */
    public ResponseLobbyConfig(final String tabConfigText, final String md5sum)
    {
        // There is no super(msgNumber) here, so msgNumber is left to Message's no-argument
        // constructor.
        this.tabConfigText = tabConfigText;
        this.md5sum = md5sum;
    }

    /**
     * This method returns the tabConfigText.
     * 
     * @return String
     */
    public String getTabConfigText()
    {
        return tabConfigText;
    }

    /**
     * This method sets the tabConfigText.
     * 
     * @param tabConfigText
     *            the String argument.
     */
    public void setTabConfigText(final String tabConfigText)
    {
        this.tabConfigText = tabConfigText;
    }

    /**
     * This method returns the md5sum.
     * 
     * @return String
     */
    public String getMd5sum()
    {
        return md5sum;
    }

    /**
     * This method sets the md5sum.
     * 
     * @param md5sum
     *            the String argument.
     */
    public void setMd5sum(final String md5sum)
    {
        this.md5sum = md5sum;
    }

    /**
     * This method overrides toString method to dump the required data.
     * 
     * @return a string.
     */
    public String toString()
    {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // The whole tabConfigText goes into the output, so the log line grows with the text. A
        // null value prints as "null".
        buffer.append("|tCT-").append(tabConfigText);
        buffer.append("|m-").append(md5sum);
        return buffer.toString();
    }

    /**
     * This method returns the message name.
     * 
     * @return the string.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
