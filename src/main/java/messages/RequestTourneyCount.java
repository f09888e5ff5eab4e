/*
 * Carries a raw List of tabIds, an int requestType and two boolean filters alongside the inherited
 * msgNumber. The list is stored by reference in both populating constructors and in setTabIds, so
 * later changes the caller makes to it show up in getTabIds and in toString. toString prints all
 * four values after the name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class RequestTourneyCount extends Message {

	private static final String MESSAGE_NAME = "RequestTourneyCount"; 

    @Override
    public String toString(){

        // For msgNumber 4, a tabIds list whose toString prints [1, 2], requestType 0 and both
        // filters false, the result is "|MN-RequestTourneyCount|mN-4|tI-[1,
        // 2]|rT-0|fHU-false|fCS-false".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);
buffer.append("|tI-").append(tabIds);
buffer.append("|rT-").append(requestType);
buffer.append("|fHU-").append(filterHeadsUp);
buffer.append("|fCS-").append(filter7CardStud);

        return buffer.toString();
    }

    /**
     * Declared as a raw List, so element types are not checked at compile time.
     */
    private List tabIds ; 

    public List getTabIds() { 
        return tabIds ; 
    } 

    public void setTabIds(List  tabIds) { 
        this.tabIds = tabIds ; 
    } 

    private int requestType ; 

    public int getRequestType() { 
        return requestType ; 
    } 

    public void setRequestType(int requestType) { 
        this.requestType = requestType ; 
    } 

    private boolean filterHeadsUp ; 

    public boolean getFilterHeadsUp() { 
        return filterHeadsUp ; 
    } 

    public void setFilterHeadsUp(boolean filterHeadsUp) { 
        this.filterHeadsUp = filterHeadsUp ; 
    } 

    private boolean filter7CardStud ; 

    public boolean getFilter7CardStud() { 
        return filter7CardStud ; 
    } 

    public void setFilter7CardStud(boolean filter7CardStud) { 
        this.filter7CardStud = filter7CardStud ; 
    } 

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestTourneyCount() {
		super();
	}

	public RequestTourneyCount(int msgNumber,List tabIds, int requestType, boolean filterHeadsUp, boolean filter7CardStud) {
		super(msgNumber);
		this.tabIds = tabIds ; 
		this.requestType = requestType ; 
		this.filterHeadsUp = filterHeadsUp ; 
		this.filter7CardStud = filter7CardStud ; 
	}

	public RequestTourneyCount( List tabIds, int requestType, boolean filterHeadsUp, boolean filter7CardStud) {
		super();
		this.tabIds = tabIds ; 
		this.requestType = requestType ; 
		this.filterHeadsUp = filterHeadsUp ; 
		this.filter7CardStud = filter7CardStud ; 
	}

}
