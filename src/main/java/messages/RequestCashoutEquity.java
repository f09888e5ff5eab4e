/*
 * Request message that names a table, a game and a request code, and is otherwise numbered through
 * Message, named by a constant and printed as a tagged pipe-delimited string. Both field-taking
 * constructors set all three values at once; the no-argument constructor leaves them at zero until
 * the setters are called.
 */
package messages;

import common.Message;

public class RequestCashoutEquity extends Message
{    
    private static final String MESSAGE_NAME = "RequestCashoutEquity";
    
    private int tableId;
    /**
     * Held as a long, unlike tableId, so game identifiers beyond the int range fit.
     */
    private long gameId;
    private int requestCode;
    
    public RequestCashoutEquity()
    {
        super();
    }
    
    public RequestCashoutEquity(int msgNumber, int tableId, long gameId, int requestCode)
    {
        super(msgNumber);
        this.tableId = tableId;
        this.gameId = gameId;
        this.requestCode = requestCode;
    }
    
    public RequestCashoutEquity(int tableId, long gameId, int requestCode)
    {
        super();
        this.tableId = tableId;
        this.gameId = gameId;
        this.requestCode = requestCode;
    }
    
    public int getTableId()
    {
        return tableId;
    }

    public void setTableId(int tableId)
    {
        this.tableId = tableId;
    }
    
    public long getGameId()
    {
        return gameId;
    }

    public void setGameId(long gameId)
    {
        this.gameId = gameId;
    }
    
    public int getRequestCode()
    {
        return requestCode;
    }

    public void setRequestCode(int requestCode)
    {
        this.requestCode = requestCode;
    }
        
    /**
     * With msgNumber 2, tableId 10, gameId 500 and requestCode 1 this gives
     * |MN-RequestCashoutEquity|mN-2|tI-10|gI-500|rC-1.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|tI-").append(tableId);
        sb.append("|gI-").append(gameId);
        sb.append("|rC-").append(requestCode);
        return sb.toString();
    }
            
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
