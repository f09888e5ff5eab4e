/*
 * Encodes values in the wire formats CodedInputStream reads, into either a caller-supplied array
 * region or an internal buffer that is drained to an OutputStream. The flag captured from
 * PGConnector.isBCEnabled() decides what happens when the buffer fills. When it is set, the array
 * grows and bytes reach the stream only on flush(). When it is clear, a stream-backed instance
 * writes the full buffer out and restarts at zero, while an array-backed one throws. getPosition,
 * setPosition and putLength let a caller reserve one byte at a position, write the body after it,
 * and then patch in the real length.
 */
package com.pg.client.common;

import com.pg.client.connection.PGConnector;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public class CodedOutputStream {

	public static final int DEFAULT_BUFFER_SIZE = 4096;

	/**
	 * Evaluated once per instance as a field initializer, so an existing stream keeps the mode it
	 * was created with.
	 */
	private boolean bcEnabled = PGConnector.isBCEnabled();

	private final OutputStream output;

	private byte[] buffer;

	private int bufferPos;

	/**
	 * Exclusive end of the writable region. In array mode it starts as offset + length, and after
	 * any growth it becomes the full new buffer length.
	 */
	private int limit;

	private CodedOutputStream(OutputStream output, byte[] buffer) {
		this.output = output;
		this.buffer = buffer;
		bufferPos = 0;
		this.limit = buffer.length;
	}

	private CodedOutputStream(byte[] buffer, int offset, int length) {
		this.output = null;
		this.buffer = buffer;
		bufferPos = offset;
		this.limit = offset + length;
	}

	public static final CodedOutputStream newInstance(final OutputStream output) {
		return newInstance(output, DEFAULT_BUFFER_SIZE);
	}

	public static final CodedOutputStream newInstance(final OutputStream output, int bufferSize) {
		return new CodedOutputStream(output, new byte[bufferSize]);
	}

	public static final CodedOutputStream newInstance(final byte[] flatArray) {
		return newInstance(flatArray, 0, flatArray.length);
	}

	public static final CodedOutputStream newInstance(final byte[] flatArray, final int offset, final int length) {
		return new CodedOutputStream(flatArray, offset, length);
	}

	// ## protobuf support

	public final void writeInt64(final long value) throws IOException {
		writeRawVarint64(value);
	}

	public final void writeInt32(final int value) throws IOException {
		// Negative ints are sign-extended and written as ten-byte 64-bit varints, which
		// readRawVarint32 reduces back to 32 bits; non-negative values take at most five bytes.
		if (value >= 0) {
			writeRawVarint32(value);
		} else {
			writeRawVarint64(value);
		}
	}

	public final void writeFixed64(final long value) throws IOException {
		writeRawLittleEndian64(value);
	}

	public final void writeFixed32(final int value) throws IOException {
		writeRawLittleEndian32(value);
	}

	public final void writeFixed16(final int value) throws IOException {
		writeRawLittleEndian16(value);
	}

	public final void writeFixed8(final int value) throws IOException {
		writeRawByte(value);
	}

	public final void writeBool(final boolean value) throws IOException {
		// A single 0 or 1 byte is also a valid one-byte varint, so readBool can decode it.
		writeRawByte(value ? 1 : 0);
	}

	public final void writeString(String value) throws IOException {
		byte[] bytes = value.getBytes("UTF8");
		writeRawVarint32(bytes.length);
		writeRawBytes(bytes);
	}

	public final void writeBytes(byte[] value) throws IOException {
		writeRawVarint32(value.length);
		writeRawBytes(value);
	}

	public final void writeBytes(byte[] value, int length) throws IOException {
		writeRawVarint32(length);
		writeRawBytes(value, length);
	}


	public final void writeEnum(final int value) throws IOException {
		writeRawVarint32(value);
	}


	private void refreshBuffer() throws IOException {
		if (bcEnabled)
			refreshBuffer(buffer.length + 1);
		else {
			if (output == null) {
				// We're writing to a single buffer.
				throw new IOException("GlobalUserBucketMap out of space");
			} else {
				// Since we have an output stream, this is our buffer
				// and buffer offset == 0
				output.write(buffer, 0, bufferPos);
				bufferPos = 0;
			}
		}
	}

	private void refreshBuffer(int minCapacity) {
		byte[] expand = buffer;
		// Grows to at least double the size, or to minCapacity if that is larger: a full 4096-byte
		// buffer asked for 4097 becomes 8192. The data then lives in a new array, so a
		// caller-supplied flat array no longer receives later bytes; toByteArray reads the current
		// array.
		int newLength = Math.max((expand.length << 1), minCapacity);
		this.buffer = Arrays.copyOf(expand, newLength);
		limit = buffer.length;
	}

	public final void flush() throws IOException {
			// In growth mode, everything buffered is written in one call and the cursor is reset.
			// Otherwise, a stream-backed instance drains through refreshBuffer and an array-backed
			// one does nothing.
			if (bcEnabled) {
				if (output == null) {
					throw new IOException("GlobalUserBucketMap out of space");
				}
				output.write(buffer, 0, bufferPos);
				bufferPos = 0;
		} else if (output != null) {
			refreshBuffer();
		}
	}

	private final void writeRawByte(final int value) throws IOException {
		if (bcEnabled) {
			// Growth happens while one slot is still free, so a spare byte remains after every
			// single-byte write in this mode.
			if (bufferPos >= limit - 1)
				refreshBuffer();
		} else {
			if (bufferPos == limit) {
				refreshBuffer();
			}
		}
		buffer[bufferPos++] = (byte) value;
	}

	protected final void writeRawBytes(final byte[] value) throws IOException {

		writeRawBytes(value, 0, value.length);
	}

	private final void writeRawBytes(final byte[] value, final int length) throws IOException {
		writeRawBytes(value, 0, length);
	}

	private final void writeRawBytes(final byte[] value, final int offset, final int length) throws IOException {
		if (bcEnabled) {
			// Growth mode sizes the buffer for the whole block at once, so a block is never split.
			if (limit - bufferPos < length)
				refreshBuffer(bufferPos + length);
			System.arraycopy(value, offset, buffer, bufferPos, length);
			bufferPos += length;
		} else {
			if (limit - bufferPos >= length) {
				System.arraycopy(value, offset, buffer, bufferPos, length);
				bufferPos += length;
			} else {
				// Write extends past current buffer.  Fill the rest of this buffer and
				// flush.
				final int bytesWritten = limit - bufferPos;
				System.arraycopy(value, offset, buffer, bufferPos, bytesWritten);
				int offset2 = offset + bytesWritten;
				final int length2 = length - bytesWritten;
				// Marking the buffer full makes refreshBuffer send all of it to the stream; an
				// array-backed instance throws at that point instead.
				bufferPos = limit;
				refreshBuffer();

				// Now deal with the rest.
				// Since we have an output stream, this is our buffer
				// and buffer offset == 0
				if (length2 <= limit) {
					// Fits in new buffer.
					System.arraycopy(value, offset2, buffer, 0, length2);
					bufferPos = length2;
				} else {
					// Write is very big.  Let's do it all at once.
					output.write(value, offset2, length2);
				}
			}
		}
	}

	private final void writeRawVarint32(final int value) throws IOException {
		int value2 = value;
		while (true) {
			if ((value2 & ~0x7F) == 0) {
				writeRawByte(value2);
				return;
			} else {
				writeRawByte((value2 & 0x7F) | 0x80);
				// The unsigned shift ends the loop even for a negative argument, after five bytes.
				// For example, 300 is written as 0xAC then 0x02.
				value2 >>>= 7;
			}
		}
	}

	private final void writeRawVarint64(final long value) throws IOException {
		long value2 = value;
		while (true) {
			if ((value2 & ~0x7FL) == 0) {
				writeRawByte((int) value2);
				return;
			} else {
				writeRawByte(((int) value2 & 0x7F) | 0x80);
				value2 >>>= 7;
			}
		}
	}

	private final void writeRawLittleEndian32(final int value)
			throws IOException {
		writeRawByte((value) & 0xFF);
		writeRawByte((value >> 8) & 0xFF);
		writeRawByte((value >> 16) & 0xFF);
		writeRawByte((value >> 24) & 0xFF);
	}

	private final void writeRawLittleEndian16(final int value)
			throws IOException {
		writeRawByte((value) & 0xFF);
		writeRawByte((value >> 8) & 0xFF);
	}

	private final void writeRawLittleEndian64(final long value)
			throws IOException {
		writeRawByte(((int) value) & 0xFF);
		writeRawByte(((int) (value >> 8)) & 0xFF);
		writeRawByte(((int) (value >> 16)) & 0xFF);
		writeRawByte(((int) (value >> 24)) & 0xFF);
		writeRawByte(((int) (value >> 32)) & 0xFF);
		writeRawByte(((int) (value >> 40)) & 0xFF);
		writeRawByte(((int) (value >> 48)) & 0xFF);
		writeRawByte(((int) (value >> 56)) & 0xFF);
	}

	public int getPosition() {
		return bufferPos;
	}

	public void setPosition(int pos) {
		bufferPos = pos;
	}

	public void putLength(int pos, int len) throws IOException {
		// A length that fits in one byte is written in place; a longer one
		// first shifts the data after pos to make room for its extra bytes.
		int size = getNoOfBytesForLength(len);
		if (size > 1) {

			// Example: a placeholder byte sits at pos 10 and the body fills 11..209, so bufferPos
			// is 210; len 199 needs 2 bytes. startOffset is 210, the loop moves bytes 11..209 up
			// to 12..210, the varint fills bytes 10 and 11, and bufferPos ends at 211.
			int startOffset = (bufferPos + size - 1) - 1;
			if (limit <= startOffset)
				refreshBuffer(startOffset + 1);

			for (int i = startOffset; i > pos + size - 1; i--) {
				buffer[i] = buffer[i - (size - 1)];
			}
			bufferPos = pos;

			writeInt32(len);

			bufferPos = startOffset + 1;
		} else {
			buffer[pos] = (byte) len;
		}
	}

	public synchronized byte[] toByteArray() {
		// Copies from index 0 up to bufferPos, so an array-backed instance with a nonzero offset
		// also includes the bytes before that offset.
		return Arrays.copyOf(buffer, bufferPos);
	}

	public static final int encodeZigZag32(int n) {
		// n >> 31 is all ones for negatives, which interleaves signs so small magnitudes stay
		// small: -1 gives 1, 1 gives 2, and -2 gives 3.
		return n << 1 ^ n >> 31;
	}

	public static final long encodeZigZag64(long n) {
		return n << 1 ^ n >> 63;
	}

	private int getNoOfBytesForLength(int value) {
		// Counts the bytes writeRawVarint32 would emit for a non-negative value: 127 needs 1, 199
		// needs 2, and 16384 needs 3.
		int size = 0;
		int value2 = value;
		while (true) {
			if ((value2 & ~0x7F) == 0) {
				size++;
				break;
			} else {
				size++;
				value2 >>>= 7;
			}
		}
		return size;
	}
}
