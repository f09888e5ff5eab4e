/*
 * Carries one page of a paged grid: an mtctId, the page number, the total page count and the raw
 * List holding that page's rows. Fields are set through the constructors or setters with no
 * checks, so pageNo is not held within totalPages and either may be zero or negative. toString
 * prints all four after the message number.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseTourenyLobbyPlayersGrid extends Message 
{
    

    private final static String	MESSAGE_NAME = "ResponseTourenyLobbyPlayersGrid";

    private int mtctId;
    private int pageNo;
    private int totalPages;
    private List page;

    public ResponseTourenyLobbyPlayersGrid()
    {

    }

    /**
     * The three leading values after msgNumber are all int, so passing pageNo and totalPages in
     * swapped order compiles without complaint.
     */
    public ResponseTourenyLobbyPlayersGrid(int msgNumber, int mtctId, int pageNo, int totalPages, List page)
    {
        super(msgNumber);
        this.mtctId = mtctId;
        this.pageNo = pageNo;
        this.totalPages = totalPages;
        this.page = page;
    }

    /**
     * Leaves msgNumber to the no-argument Message constructor.
     */
    public ResponseTourenyLobbyPlayersGrid(int mtctId, int pageNo, int totalPages, List page)
    {

        this.mtctId = mtctId;
        this.pageNo = pageNo;
        this.totalPages = totalPages;
        this.page = page;
    }

    public int getMtctId()
    {
        return this.mtctId;
    }


    public void setMtctId(int mtctId)
    {
        this.mtctId = mtctId;
    }

    public int getPageNo()
    {
        return this.pageNo;
    }


    public void setPageNo(int pageNo)
    {
        this.pageNo = pageNo;
    }

    public int getTotalPages()
    {
        return this.totalPages;
    }


    public void setTotalPages(int totalPages)
    {
        this.totalPages = totalPages;
    }

    public List getPage()
    {
        return this.page;
    }


    public void setPage(List page)
    {
        this.page = page;
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append("ResponseTourenyLobbyPlayersGrid");
        buffer.append("|mN-").append(this.msgNumber);
        buffer.append("|mI-").append(this.mtctId);
        buffer.append("|pN-").append(this.pageNo);
        buffer.append("|tP-").append(this.totalPages);
        // The page list prints via its own toString, for example |p-[] when it is empty or |p-null
        // when unset.
        buffer.append("|p-").append(this.page);
        return buffer.toString();


    }

    public final String _getMessageName()
    {
        return(MESSAGE_NAME);
    }



}
