/*
 * Carries a templateId and an mtctId, both ints, alongside the inherited msgNumber; they can be
 * set through either populating constructor or the setters, and toString prints them after the
 * name and number.
 */
package messages;

import common.Message;

public class RequestSimilarMTCT extends Message {

	private static final String MESSAGE_NAME = "RequestSimilarMTCT"; 

    @Override
    public String toString(){

        // For msgNumber 7, templateId 3 and mtctId 42 this returns
        // "|MN-RequestSimilarMTCT|mN-7|tI-3|mI-42".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);
buffer.append("|tI-").append(templateId);
buffer.append("|mI-").append(mtctId);

        return buffer.toString();
    }

    private int templateId ; 

    public int getTemplateId() { 
        return templateId ; 
    } 

    public void setTemplateId(int templateId) { 
        this.templateId = templateId ; 
    } 

    private int mtctId ; 

    public int getMtctId() { 
        return mtctId ; 
    } 

    public void setMtctId(int mtctId) { 
        this.mtctId = mtctId ; 
    } 

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    /**
     * Leaves both ids at the int default of 0 until the setters are called.
     */
    public RequestSimilarMTCT() {
		super();
	}

	public RequestSimilarMTCT(int msgNumber,int templateId,int mtctId) {
		super(msgNumber);
		this.templateId = templateId ; 
		this.mtctId = mtctId ; 
	}

	public RequestSimilarMTCT( int templateId,int mtctId) {
		super();
		this.templateId = templateId ; 
		this.mtctId = mtctId ; 
	}

}
