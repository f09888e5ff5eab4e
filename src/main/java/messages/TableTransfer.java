/*
 * Wraps a single GameServerProperties value as a message. The value is set through a constructor
 * or the setter, read back unchanged and printed by toString under the tS tag.
 */
package messages;

import common.Message;
import common.messages.GameServerProperties;

public class TableTransfer extends Message 
{
	private static final String MESSAGE_NAME = "TableTransfer";
								
	private GameServerProperties transferredServer;
						
	public TableTransfer()
	{
		super();
	}
								
	public TableTransfer(int msgNumber, GameServerProperties transferredServer)
	{
		super(msgNumber);
		this.transferredServer = transferredServer;
	}
								
	/**
	 * Omits the message number, so msgNumber is left to Message's no-argument constructor.
	 */
	public TableTransfer(GameServerProperties transferredServer)
	{
		this.transferredServer = transferredServer;
	}
						
	public GameServerProperties getTransferredServer() 
	{
		return transferredServer;
	}
	
	public void setTransferredServer(GameServerProperties transferredServer) 
	{
		this.transferredServer = transferredServer;
	}
	
	public final String _getMessageName() 
	{
		return MESSAGE_NAME;
	}

			
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		// Appended through the object's own toString, or as null if no server was set.
		buffer.append("|tS-").append(this.transferredServer);
				
		return buffer.toString();
	}
}
