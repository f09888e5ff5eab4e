/*
 * Decodes a tagged object format on top of CodedInputStream: a one-byte type code precedes each
 * value, and getObject dispatches that code to the matching reader. Vectors and hashtables call
 * back into getObject for their elements, and arrays go through the dimension-checked array
 * readers. Every reader consumes from the cursor inherited from CodedInputStream, so a message
 * must be read field by field in the order it was encoded. The stream is tied to a Frame: either
 * the one whose message bytes it reads, or one built from a frame type read as the first varint of
 * a raw buffer. Each getXxxEx method returns the same result as its plain counterpart.
 */
package com.pg.client.common;

import com.pg.client.connection.Frame;

import common.StringEx;
import common.interfaces.IMessageInputStream;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Vector;

public abstract class MessageInputStream extends CodedInputStream implements IOStream, IMessageInputStream {

	/**
	 * Stays 0 when the stream is built from a Frame; only the raw-buffer constructor sets it.
	 */
	int source = 0;
	int packetEntityType;

	protected Frame frame;

	public MessageInputStream(Frame frame) {
		super(frame.getMsg());
		this.frame = frame;
	}

	public MessageInputStream(byte[] buf, int source) throws IOException {
		super(buf);
		this.source = source;
		//extract the frame type 
		int frameType = getInt();
		// This frame carries no message bytes of its own; the stream goes on to read the rest of
		// the buffer after the type varint.
		frame = new Frame(null, frameType, source);
	}

	public void skip(final int offset) {
		bufferPos += offset;
	}

	public final int getSource() {
		return source;
	}

	public final byte[] getBuf() {
		return buffer;
	}

	public final int getSize() {
		return bufferSize;
	}

	public final int getPos() {
		return bufferPos;
	}

	public void setPos(final int pos) {
		this.bufferPos = pos;
	}

	public final byte getByte() throws IOException {
		return readFixed8();
	}

	public final byte getByteEx() throws IOException {
		return getByte();
	}

	public final short getShort() throws IOException {
		// The value travels as a full varint and is cut to 16 bits here, so 70000 comes back as
		// 4464.
		return (short) readInt32();
	}

	public final short getShortEx() throws IOException {
		return getShort();
	}

	public final int getInt() throws IOException {
		return readInt32();
	}

	public final int getIntEx() throws IOException {
		return getInt();
	}

	public final long getLong() throws IOException {
		return readInt64();
	}

	public final long getLongEx() throws IOException {
		return getLong();
	}

	public final boolean getBoolean() throws IOException {
		return readBool();
	}

	public final boolean getBooleanEx() throws IOException {
		return getBoolean();
	}


	public final Vector getVector() throws IOException {
		int len = getInt();
		Vector v = new Vector();
		// A zero or negative length reads no marker byte and returns an empty vector. Otherwise
		// the first byte is a marker; for any value other than 7 it is discarded, and each element
		// then carries its own type byte.
		if (len > 0) {
			int type = getByte();

			// marker 7: all elements share one type, sent once
			if (type == 7) {
				// Type codes are masked to 0..255 so that codes such as 240 or 253 match the cases
				// in getObject instead of arriving as negative numbers.
				int element_type = getByte() & 0xff;
				for (int i = 0; i < len; i++)
					v.addElement(getObject(element_type));
			} else {
				for (int i = 0; i < len; i++)
					v.addElement(getObject(getByte() & 0xff));
			}
		}

		return v;
	}

	public StringEx getStringEx() throws IOException {
		// A zero flag byte means no value; otherwise the start index, pattern vector and
		// ignore-case flag follow in that order.
		if ((getByte() & 0xff) == 0)
			return null;
		else {
			int startIx = getInt();
			Vector pattern = getVector();
			boolean ignoreCase = getBoolean();
			return new StringEx(startIx, pattern, ignoreCase);
		}
	}

	public final String getString() throws IOException {
		return readString();
	}

	public final Timestamp getTimestamp() throws IOException {
		long time = getLong();
		// The wire value counts seconds and Timestamp expects milliseconds, so 5 becomes 5000.
		return new Timestamp(time * 1000);
	}

	public final Hashtable getHashtable() throws IOException {
		int len = getInt();
		Hashtable h = new Hashtable();
		Object key, value;
		if (len > 0) {
			byte type = getByte();
			// marker 7: all keys and all values share one type each, sent once
			if (type == 7) {
				int key_type = getByte() & 0xff;
				int value_type = getByte() & 0xff;
				for (int i = 0; i < len; i++) {
					key = getObject(key_type);
					value = getObject(value_type);
					// Hashtable rejects null keys and values, so such entries are still read,
					// which keeps the cursor aligned, and then dropped; a repeated key keeps the
					// last value read.
					if (key != null && value != null)
						h.put(key, value);
				}
			} else {
				int key_type, value_type;
				for (int i = 0; i < len; i++) {
					key_type = getByte() & 0xff;
					value_type = getByte() & 0xff;
					key = getObject(key_type);
					value = getObject(value_type);
					if (key != null && value != null)
						h.put(key, value);
				}
			}
		}
		return h;
	}

	public final Object getArray() throws IOException {
		int dimensions = getInt();
		if (dimensions != 0) {
			int data_type = getByte() & 0xff;
			// Only one to three dimensions are decoded; for any other nonzero count, the element
			// type byte has been read and null is returned.
			switch (dimensions) {
			case 1:
				int d1 = getInt();
				checkArrayDimensions(new int[] { d1 });
				return get1DArray(d1, data_type);
			case 2:
				int d1d2[] = { getInt(), getInt() };
				checkArrayDimensions(d1d2);
				return get2DArray(d1d2[0], d1d2[1], data_type);
			case 3:
				int d1d2d3[] = { getInt(), getInt(), getInt() };
				checkArrayDimensions(d1d2d3);
				return get3DArray(d1d2d3[0], d1d2d3[1], d1d2d3[2], data_type);
			default:
				return null;
			}
		}
		return null;
	}

	public final Object getArrayEx() throws IOException {
		return getArray();
	}

	// every element takes at least one byte of the remaining message
	private void checkArrayDimensions(int[] dims) throws IOException {
		int remaining = available();
		// Example: with 100 bytes left, dimensions 10 and 20 each pass, but their product 200
		// exceeds 100 and throws. Because the check runs after each multiply, total stays at most
		// remaining before it is multiplied by one more int, so the long cannot overflow.
		long total = 1;
		for (int i = 0; i < dims.length; i++) {
			if (dims[i] < 0 || dims[i] > remaining)
				throw new IOException("Invalid array dimension=" + dims[i] + " at offset=" + getPos());
			total *= dims[i];
			if (total > remaining)
				throw new IOException("Array size exceeds the buffer size at offset=" + getPos());
		}
	}

	// element types: 1 int, 5 short, 2 long, 253 byte
	private final Object get1DArray(int len, int data_type) throws IOException {
		if (data_type == 1) {
			int[] arr_int = new int[len];
			for (int i = 0; i < len; i++)
				arr_int[i] = getInt();
			return arr_int;
		} else if (data_type == 5) {
			short[] arr_short = new short[len];
			for (int i = 0; i < len; i++)
				arr_short[i] = getShort();
			return arr_short;
		} else if (data_type == 2) {
			long[] arr_long = new long[len];
			for (int i = 0; i < len; i++)
				arr_long[i] = getLong();
			return arr_long;
		} else if (data_type == 253) {
			byte[] arr_byte = new byte[len];
			for (int i = 0; i < len; i++)
				arr_byte[i] = getByte();
			return arr_byte;
		}
		// An unsupported element type yields null without consuming any element bytes.
		return null;
	}

	private final Object get2DArray(int d1, int d2, int data_type)
			throws IOException {
		if (data_type == 1) {
			int[][] arr_int2D = new int[d1][d2];
			for (int i = 0; i < d1; i++)
				arr_int2D[i] = (int[]) get1DArray(d2, data_type);
			return arr_int2D;
		} else if (data_type == 5) {
			short[][] arr_short2D = new short[d1][d2];
			for (int i = 0; i < d1; i++)
				arr_short2D[i] = (short[]) get1DArray(d2, data_type);
			return arr_short2D;
		} else if (data_type == 253) {
			byte[][] arr_byte2D = new byte[d1][d2];
			for (int i = 0; i < d1; i++)
				arr_byte2D[i] = (byte[]) get1DArray(d2, data_type);
			return arr_byte2D;
		} else if (data_type == 2) {
			long[][] arr_long2D = new long[d1][d2];
			for (int i = 0; i < d1; i++)
				arr_long2D[i] = (long[]) get1DArray(d2, data_type);
			return arr_long2D;
		}
		return null;
	}

	private final Object get3DArray(int d1, int d2, int d3, int data_type)
			throws IOException {
		// Each slice is delegated to get2DArray and each row to get1DArray, so elements are read
		// in row-major order.
		if (data_type == 1) {
			int[][][] arr_int3D = new int[d1][d2][d3];
			for (int i = 0; i < d1; i++)
				arr_int3D[i] = (int[][]) get2DArray(d2, d3, data_type);
			return arr_int3D;
		} else if (data_type == 5) {
			short[][][] arr_short3D = new short[d1][d2][d3];
			for (int i = 0; i < d1; i++)
				arr_short3D[i] = (short[][]) get2DArray(d2, d3, data_type);
			return arr_short3D;
		} else if (data_type == 253) {
			byte[][][] arr_byte3D = new byte[d1][d2][d3];
			for (int i = 0; i < d1; i++)
				arr_byte3D[i] = (byte[][]) get2DArray(d2, d3, data_type);
			return arr_byte3D;
		} else if (data_type == 2) {
			long[][][] arr_long3D = new long[d1][d2][d3];
			for (int i = 0; i < d1; i++)
				arr_long3D[i] = (long[][]) get2DArray(d2, d3, data_type);
			return arr_long3D;
		}
		return null;
	}

	public final byte[] getBytes() throws IOException {
		return readBytes();
	}

	public final byte[] getBytesEx() throws IOException {
		return getBytes();
	}

	public Object getObject(int entityType) throws IOException {

		switch (entityType) {
		// Codes 240 and 255 both decode a vector, and an unknown code throws an exception
		// reporting the current offset.
		case 1:
			return new Integer(getInt());
		case 2:
			return new Long(getLong());
		case 3:
			return getString();
		case 4:
			return new Boolean(getBoolean());
		case 5:
			return new Short(getShort());
		case 9:
			return this.getStringEx();
		case 244:
			return getArray();
		case 240:
			return getVector();
		case 241:
			return getHashtable();
		case 252:
			return getBytes();
		case 253:
			return new Byte(getByte());
		case 254:
			// Type 254 encodes a null and consumes nothing beyond its type byte.
			return null;
		case 255:
			return getVector();
		default:
			throw new IOException("Unknown entity type=" + entityType + " at offset=" + getPos());
		}
	}

	public int getPacketEntityType() {
		return packetEntityType;
	}

	public void setPacketEntityType(int packetEntityType) {
		this.packetEntityType = packetEntityType;
	}

}
