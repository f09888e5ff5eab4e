package common.interfaces;

import java.io.IOException;
import java.sql.Timestamp;

/**
 * Reading side of the message format, implemented by com.pg.client.common.MessageInputStream.
 */
public interface IMessageInputStream {

	int getPos();

	void setPos(int pos);

	byte getByte() throws IOException;

	short getShort() throws IOException;

	int getInt() throws IOException;

	int readInt32() throws IOException;

	long getLong() throws IOException;

	boolean getBoolean() throws IOException;

	String getString() throws IOException;

	Timestamp getTimestamp() throws IOException;

	byte[] getBytes() throws IOException;

	Object getObject(int type) throws IOException;
}
