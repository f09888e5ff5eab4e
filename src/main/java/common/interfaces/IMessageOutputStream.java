package common.interfaces;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Vector;

/**
 * Writing side of the message format, implemented by com.pg.client.common.MessageOutputStream.
 */
public interface IMessageOutputStream {

	void put(byte val) throws IOException;

	void put(short s) throws IOException;

	void put(int i) throws IOException;

	void put(long l) throws IOException;

	void put(boolean b) throws IOException;

	void put(String s) throws IOException;

	void put(Timestamp t) throws IOException;

	void put(byte[] b) throws IOException;

	void flush() throws IOException;

	int getPosition();

	void setPosition(int start);

	void putLength(int len, int length) throws IOException;

	int getJavaType(Object o);

	int getMappingType(int type);

	void writeContent(List list, int type) throws IOException;

	void writeContent(Vector list, int type) throws IOException;

	void writeContent(Object o, int contentType) throws IOException;
}
