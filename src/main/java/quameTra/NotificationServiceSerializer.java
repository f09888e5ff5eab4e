/*
 * Maps two numeric message ids to their message classes and reads or writes each message's fields
 * on a message stream. The constructor fills the inherited id-to-class map and builds the reverse
 * class-to-id map from it. The generic read and write look up a message's class id and cast it to
 * the matching typed overload, which moves the fields in a fixed order.
 */
package quameTra;

import common.Message;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import java.util.Map;

import messages.NotificationClientLogoutMessage;
import messages.NotificationMessage;

public class NotificationServiceSerializer extends PGMessageFactory
{
	public NotificationServiceSerializer(){
		classes.put(998566,NotificationMessage.class);
		classes.put(998567,NotificationClientLogoutMessage.class);
		// Runs after both puts so that the reverse map covers every entry in classes at this
		// point.
		for(Map.Entry<Integer, Class> entry : classes.entrySet())
		{
			ids.put(entry.getValue(),entry.getKey());
		}
	}
	public void read(IMessageInputStream messageStream, Message message)	throws IOException	{
		switch(getClassId(message.getClass()))	{		
		case 998566:
			read(messageStream,(NotificationMessage)message); break;
		case 998567:
			read(messageStream,(NotificationClientLogoutMessage)message); break;
		}
	}
	public void write(IMessageOutputStream messageStream, Message message)
			throws IOException {
		switch(getClassId(message.getClass()))	{		
		case 998566:
			write(messageStream,(NotificationMessage)message); break;
		case 998567:
			write(messageStream,(NotificationClientLogoutMessage)message); break;
		}
	}
	public void read(IMessageInputStream msgInStream, NotificationMessage msg) throws IOException
	{
		// The read order must match write below, because the stream carries no field names: int,
		// four strings, long, int.
		msg.setMsgNumber(msgInStream.getInt());
		msg.setPl(msgInStream.getString());
		msg.setType(msgInStream.getString());
		msg.setName(msgInStream.getString());
		msg.setTime(msgInStream.getString());
		msg.setId(msgInStream.getLong());
		msg.setToast(msgInStream.getInt());
	}
	public void write(IMessageOutputStream msgOutStream, NotificationMessage msg) throws IOException
	{
		msgOutStream.put(msg.getMsgNumber());
		msgOutStream.put(msg.getPl());
		msgOutStream.put(msg.getType());
		msgOutStream.put(msg.getName());
		msgOutStream.put(msg.getTime());
		msgOutStream.put(msg.getId());
		msgOutStream.put(msg.getToast());
	}
	public void read(IMessageInputStream msgInStream, NotificationClientLogoutMessage msg) throws IOException
	{
		// A logout message carries only its message number.
		msg.setMsgNumber(msgInStream.getInt());
	}
	public void write(IMessageOutputStream msgOutStream, NotificationClientLogoutMessage msg) throws IOException
	{
		msgOutStream.put(msg.getMsgNumber());
	}
	
}
