package messages;

import common.Message;
import common.StringEx;

/**
 * Response to a chip reduction that carries only the error text to show.
 */
public  class ReduceChipsResponse extends Message {

    private static final String MESSAGE_NAME = "ReduceChipsResponse";

    /**
     * This may be null, since the no-argument constructor leaves it unset. toString then writes
     * "null".
     */
    private StringEx errorMessageToShow;

    /**
     * Default Constructor.
     */
    public ReduceChipsResponse() {}

    /**
     * Constructor.
     * 
     * @param msgNumber
     *            Message number
     * @param errorMessageToShow
     *            Nature of the error.
     */
    public ReduceChipsResponse(int msgNumber, StringEx errorMessageToShow) {
        super(msgNumber);
        this.errorMessageToShow = errorMessageToShow;
    }

    /**
     * Constructor.
     * 
     * @param errorMessageToShow
     *            Nature of the error.
     */
    public ReduceChipsResponse(StringEx errorMessageToShow) {
        this.errorMessageToShow = errorMessageToShow;
    }

    /**
     * Get errorMessageToShow.
     * 
     * @return errorMessageToShow
     */
    public StringEx getErrorMessageToShow() {
        return errorMessageToShow;
    }

    /**
     * Set errorMessageToShow.
     * 
     * @param errorMessageToShow
     *            Nature of the error.
     */
    public void setErrorMessageToShow(StringEx errorMessageToShow) {
        this.errorMessageToShow = errorMessageToShow;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // The error text is written through StringEx's own toString.
        stringBuffer.append("|eMTS-").append(errorMessageToShow);
        return stringBuffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
