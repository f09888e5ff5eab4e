/*
 * Decodes values from an in-memory byte array using protobuf-style wire encodings: base-128
 * varints, little-endian fixed-width integers, and varint-length-prefixed strings and byte blocks.
 * A single cursor, bufferPos, is shared by every reader and moves past each value it consumes, so
 * values must be read in exactly the order they were written. All raw access goes through
 * readRawByte, and the typed readers are built on the varint and little-endian helpers.
 */
package com.pg.client.common;

import java.io.IOException;

public class CodedInputStream {

	/**
	 * The array passed to the constructor is used directly; bufferSize is its full length and
	 * bufferPos is the index of the next unread byte.
	 */
	protected byte[] buffer;
	protected int bufferSize;
	protected int bufferPos;

	public static final CodedInputStream newInstance(final byte[] buf) {
		return new CodedInputStream(buf);
	}

	// ## protobuf support

	public final double readDouble() throws IOException {
		return Double.longBitsToDouble(readRawLittleEndian64());
	}

	public final float readFloat() throws IOException {
		return Float.intBitsToFloat(readRawLittleEndian32());
	}

	public final long readInt64() throws IOException {
		return readRawVarint64();
	}

	public final int readInt32() throws IOException {
		return readRawVarint32();
	}

	public final long readFixed64() throws IOException {
		return readRawLittleEndian64();
	}

	public final int readFixed32() throws IOException {
		return readRawLittleEndian32();
	}

	public final short readFixed16() throws IOException {
		return (short) readRawLittleEndian16();
	}


	public final byte readFixed8() throws IOException {
		return readRawByte();
	}

	public final boolean readBool() throws IOException {
		return readRawVarint32() != 0;
	}

	public final String readString() throws IOException {
		int size = readRawVarint32();
		// A length of zero yields null rather than an empty string, and a negative length or one
		// longer than the remaining bytes throws IOException; the cursor moves past the text only
		// on success.
		if (size > 0 && size <= bufferSize - bufferPos) {
			String str = new String(buffer, bufferPos, size, "UTF8");
			bufferPos += size;
			return str;
		}
		if (size == 0)
			return null;
		else
			throw new IOException("Size exceeds the buffer size");
	}

	public final byte[] readBytes() throws IOException {
		int size = readRawVarint32();
		// Same length rules as readString: zero gives null and a bad length throws.
		if (size <= bufferSize - bufferPos && size > 0) {
			byte[] result = new byte[size];
			System.arraycopy(buffer, bufferPos, result, 0, size);
			bufferPos += size;
			return result;
		}
		if (size == 0)
			return null;
		else
			throw new IOException("Size exceeds the buffer size");
	}

	public final int readEnum() throws IOException {
		return readRawVarint32();
	}

	private int readRawVarint32() throws IOException {

		byte tmp = readRawByte();
		// Fast path: a non-negative signed byte has its continuation bit clear, so the one-byte
		// values 0..127 return at once.
		if (tmp >= 0) {
			return tmp;
		}
		int result = tmp & 0x7f;
		if ((tmp = readRawByte()) >= 0) {
			result |= tmp << 7;
		} else {
			result |= (tmp & 0x7f) << 7;
			if ((tmp = readRawByte()) >= 0) {
				result |= tmp << 14;
			} else {
				result |= (tmp & 0x7f) << 14;
				if ((tmp = readRawByte()) >= 0) {
					result |= tmp << 21;
				} else {
					result |= (tmp & 0x7f) << 21;
					tmp = readRawByte();
					result |= tmp << 28;
					// skip the upper bytes of a sign-extended value
					if (tmp < 0) {

						// A negative int written as a 64-bit varint takes ten bytes; for example,
						// -1 is nine 0xFF bytes followed by 0x01. After the fifth byte, up to five
						// more are discarded until one ends the varint, and anything longer is
						// rejected.
						for (int i = 0; i < 5; i++)
							if (readRawByte() >= 0)
								return result;

						throw new IOException("Malformed Varient");
					}
				}
			}
		}
		return result;
	}

	private long readRawVarint64() throws IOException {
		long result = 0L;

		// Ten iterations at shifts 0, 7, ..., 63 cover all 64 bits; a tenth byte that still has
		// the continuation bit set makes the input malformed.
		for (int i = 0; i < 64; i += 7) {
			
			byte b = readRawByte();
			result |= (long) (b & 0x7f) << i;
			if ((b & 0x80) == 0)
				return result;
		}
		
		throw new IOException("Malformed Varient");
	}

	private final int readRawLittleEndian16() throws IOException {
		int n;
        byte b1 = readRawByte();
        n = 0xFF & b1;

        byte b2 = readRawByte();
        n |= ((0xFF & b2) << 8);

        return n;
	}

	private int readRawLittleEndian32() throws IOException {
		int n;
        byte b1 = readRawByte();
        n = 0xFF & b1;
 
        byte b2 = readRawByte();
        n |= ((0xFF & b2) << 8);
 
        byte b3 = readRawByte();
        n |= ((0xFF & b3) << 16);
 
        byte b4 = readRawByte();
        n |= ((0xFF & b4) << 24);
 
        return n;
	}

	private long readRawLittleEndian64() throws IOException {
		byte b1 = readRawByte();
        byte b2 = readRawByte();
        byte b3 = readRawByte();
        byte b4 = readRawByte();
        byte b5 = readRawByte();
        byte b6 = readRawByte();
        byte b7 = readRawByte();
        byte b8 = readRawByte();
 
        // Each byte is masked to 0..255 before shifting, so sign extension of a negative byte
        // cannot fill the higher positions with ones.
        return ((long)b1 & 0xFF) 
                | (((long)b2 & 0xFF) << 8)
                | (((long)b3 & 0xFF) << 16)
                | (((long)b4 & 0xFF) << 24)
                | (((long)b5 & 0xFF) << 32) 
                | (((long)b6 & 0xFF) << 40)
                | (((long)b7 & 0xFF) << 48)
                | (((long)b8 & 0xFF) << 56);
	}

	protected CodedInputStream(byte[] buf) {
		buffer = buf;
		bufferSize = buf.length;
		bufferPos = 0;
	}

	private final byte readRawByte() throws IOException {
		return buffer[bufferPos++];
	}

	public int available() {
		return bufferSize - bufferPos;
	}

	public void close() {
	}

	/**
	 * Reverses the zig-zag mapping: 3 gives 3>>>1 = 1 xor -(1) = -2, and 4 gives 2 xor 0 = 2.
	 */
	public static final int decodeZigZag32(int n) {
		return n >>> 1 ^ -(n & 1);
	}

	public static final long decodeZigZag64(long n) {
		return n >>> 1 ^ -(n & 1L);
	}

}
