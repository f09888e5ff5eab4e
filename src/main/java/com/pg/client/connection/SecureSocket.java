/*
 * Wraps an SSLSocket and converts between Frame objects and a binary wire format. writeFrame
 * builds the whole frame with generateFrameBytes, which may deflate the message and sizes each
 * header field, then writes it in one call. readNextFrame and readFrame(byte[]) parse the same
 * layout from a stream. The header byte sets the width of the length field, and the version
 * decides whether an uncompressed size follows and whether the body is inflated. Building and
 * parsing are static and share only the size constants; the instance holds just the socket.
 */
package com.pg.client.connection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.net.ssl.SSLSocket;

public class SecureSocket {

	/**
	 * Set by the constructor or by a subclass through setSocket; every instance method uses it
	 * directly, so it must be set before any of them is called.
	 */
	protected SSLSocket mySocket = null;
	/**
	 * Messages longer than this many bytes are deflated; from
	 * MIN_SIZE_FOR_BEST_COMPRESSION_ZIPPING bytes upward BEST_COMPRESSION is used instead of
	 * BEST_SPEED.
	 */
	private static int MIN_SIZE_FOR_ZIPPING = 1024;
	private static int MIN_SIZE_FOR_BEST_COMPRESSION_ZIPPING = 1024 * 4;
	/**
	 * Compressed messages longer than this get version 4 and a 4-byte uncompressed-length field;
	 * shorter ones get a 2-byte field, which fits because this limit is below 65536.
	 */
	private static int MIN_SIZE_FOR_BIG_PKT = 65526;
	/**
	 * Reads and inflation work in pieces of at most this size, so a large announced length does
	 * not allocate its whole buffer before the data arrives.
	 */
	private static final int READ_CHUNK_SIZE = 8192;

	public boolean isClosed() {
		return mySocket.isClosed();
	}

	protected void setSocket(SSLSocket socket)
	{
	    this.mySocket = socket;
	}

	/**
	 * Connects with a 10 second limit, then clears the 15 second read timeout that connectSocket
	 * sets, so reads on this socket block until data arrives.
	 */
	public SecureSocket(String ip, int port) throws IOException {
		mySocket = SocketConnector.connectSocket(ip, port, 10);
		mySocket.setSoTimeout(0);
	}

	public void close() throws IOException {
		mySocket.close();
	}

	/**
	 * The frame is built fully in memory first, so it reaches the stream in a single write.
	 */
	public void writeFrame(Frame frame) throws IOException {
		byte[] bytes = generateFrameBytes(frame);
		mySocket.getOutputStream().write(bytes);
	}

	/**
	 * Writes the raw message bytes to a new file named from the class id and the current time; any
	 * exception is logged and not rethrown.
	 */
	private static void dumpInFile(Frame frame){
	    try{
	        FileOutputStream fos = null;
	        fos = new FileOutputStream(new File("D:\\" + frame.getClassId() + "." + System.currentTimeMillis()));
	        for(byte bt : frame.getMsg()) {
	            fos.write(bt);
	        }
	        fos.flush();
	    }catch (Exception e) {
	        PGConnector.appendToDelegateLog("Exception while dumping into File ", e);
	    }
    }

    /**
     * Renders each byte as a signed decimal followed by a space, e.g. {-1, 16} becomes "-1 16 ".
     */
    public static String dump(byte[] b) {
	    StringBuilder sb = new StringBuilder();

	    int len = b.length;
	    for (int i = 0; i < len; i++) {
	        sb.append(b[i] + " ");
	    }

	    return sb.toString();
	}

	/*
	 * Frame format
	 * 1 byte        - header: bit 7 sender is server, bits 4-6 version,
	 *                 bits 2-3 size of the length field minus one, bit 1 receiver present
	 * 1 to 4 bytes  - length of the (possibly compressed) message
	 * 2 or 4 bytes  - uncompressed length, only if compressed
	 * 3 bytes       - class id (medium)
	 * 4 bytes       - receiver id, only if present
	 * Message
	 */
	private static byte[] generateFrameBytes(Frame frame) throws IOException {
		byte[] msgBytes = frame.getMsg();
		int msgLng = msgBytes.length, version = frame.getVersion();
		boolean isCompressed = false;
		byte[] deflateMsgBytes = null;
		int compressedSize = 0;
		if (msgLng > MIN_SIZE_FOR_ZIPPING) {
			Deflater deflater = new Deflater(
					(msgLng < MIN_SIZE_FOR_BEST_COMPRESSION_ZIPPING) ? Deflater.BEST_SPEED
							: Deflater.BEST_COMPRESSION);

			deflater.setInput(msgBytes);
			deflater.finish();
			// The output buffer is only as long as the input, so finished() is true only when the
			// whole compressed form fits; otherwise isCompressed stays false and the original
			// bytes are sent.
			deflateMsgBytes = new byte[msgLng];
			compressedSize = deflater.deflate(deflateMsgBytes);
			deflater.end();
			isCompressed = deflater.finished() ? true : false;
		}
		int bytesLength = isCompressed ? compressedSize : msgLng;
		int msgSize = 1 + 3;//1 byte header + 3 bytes for class id
		byte len;//lengthField
		// The length field is sized to the bytes actually sent, and len is that size minus one,
		// stored in header bits 2-3; e.g. 700 compressed bytes give len 1 and a 2-byte field.
		if (bytesLength < 256) {
			len = 0;
			msgSize += 1;
		} else if (bytesLength > 255 && bytesLength < 65536) {
			len = 1;
			msgSize += 2;
		} else if (bytesLength > 65535 && bytesLength < 16777216) {
			len = 2;
			msgSize += 3;
		} else {
			len = 3;
			msgSize += 4;
		}
		// Compression is signalled only through the version: 0 becomes 1, 2 becomes 3, and large
		// messages become 4, the versions readFrame inflates. E.g. a 2000-byte message deflated to
		// 700 bytes gives version 1 and msgSize 4 + 2 + 2 = 8, so the packet is 708 bytes.
		if(isCompressed){ // uncompressed length follows the length field
			if(msgLng > MIN_SIZE_FOR_BIG_PKT){
				version = 4;
				msgSize+=4; // add packet long field
			}else{
				version++;
				msgSize+=2; // add packet short field
			}
		}
		// The shifts put the server flag at bit 7, version at bits 4-6, len at bits 2-3 and the
		// receiver flag at bit 1; e.g. version 0 from the client, len 1, no receiver gives 0x04.
		byte headerByte = (byte) ((((((version | (frame.isMsgFrmClient() ? 0 : 1) << 3) << 2) | len) << 1)
				| (frame.isReceiverPresent() ? 1 : 0)) << 1);

		if (frame.isReceiverPresent()) {
			msgSize += 4; // receiver id
		}
		// msgSize now counts every header byte, so the packet is exactly header plus body and the
		// write helpers fill it end to end.
		byte[] packet = new byte[msgSize + bytesLength];
		int pointer = writeByte(headerByte, packet, 0);
		switch (len){
			case 0: pointer = writeByte((byte)bytesLength, packet, pointer);
					break;
			case 1: pointer = writeShort((short)bytesLength, packet, pointer);
					break;
			case 2: pointer = writeMedium(bytesLength, packet, pointer);
					break;
			case 3: pointer = writeInt(bytesLength, packet , pointer);
					break;
		}
		if(isCompressed) {
			if(msgLng > MIN_SIZE_FOR_BIG_PKT){
				pointer = writeInt(msgLng, packet, pointer);
			}else{
				// writeShort keeps only the low 8 bits of each shift, so a negative short from the
				// cast still writes the right two bytes.
				pointer = writeShort((short)msgLng, packet, pointer);
			}
		}

		pointer = writeMedium(frame.getClassId(), packet, pointer);

		if (frame.isReceiverPresent()) {
			pointer = writeInt(frame.getRcvrId(), packet, pointer);
		}

		if (isCompressed) {
			writeBytes(deflateMsgBytes, compressedSize, packet, pointer);
		} else {
			writeBytes(msgBytes, packet, pointer);
		}
		return packet;
	}

	/**
	 * Blocks until a full frame has arrived; returns null when a compressed body fails to inflate.
	 */
	public Frame readNextFrame() throws IOException {
		return readFrame(mySocket.getInputStream());
	}

	public static Frame readFrame(byte[] data) throws IOException {
		return readFrame(new ByteArrayInputStream(data));
	}

	private static Frame readFrame(InputStream is) throws IOException {
		int headerByte = readbyte(is);
		int lengthField, frameLength, compressedLength = 0;

		// Header bits 2-3 give the length field width minus one, the same encoding
		// generateFrameBytes writes.
		lengthField = (headerByte & 0xC) >>> 2;
		frameLength = readFrameLength(is, lengthField);
		// A 4-byte length with its top bit set reads as a negative int and is rejected here,
		// before any buffer is sized from it.
		if(frameLength < 0){
		    PGConnector.appendToDelegateLog("-ve len" + frameLength + " header:" + headerByte, PGConnector.ERROR_LOG_LEVEL);
		    throw new IOException("Invalid frame length: " + frameLength);
		}
		byte version = (byte)((headerByte >>> 4) & 0x7);
		boolean receiverPresent = ((headerByte & 0x2) != 0);
		// Bit 7 clear means the frame came from the client; only server frames have two extra
		// bytes skipped later.
		boolean isMsgFrmClient = (headerByte >>> 7) == 0 ? true : false;
		// compressedLength receives the inflated size for versions 1, 3 and 4 and 0 otherwise; it
		// is read now because it directly follows the length field on the wire.
		compressedLength = readUnCompressedSize(is, version);
		if (compressedLength < 0) {
		    throw new IOException("Invalid uncompressed length: " + compressedLength);
		}

		return readFrame(is, frameLength, version, receiverPresent,isMsgFrmClient, compressedLength);
	}

	/**
	 * Reads the rest in wire order: class id, optional receiver id, two skipped bytes on server
	 * frames, then frameLength body bytes, inflated for versions 1, 3 and 4. If inflation throws
	 * DataFormatException the error is logged and null is returned.
	 */
	private static Frame readFrame(InputStream is, int frameLength,
			byte version, boolean isRcvrPresent, boolean isMsgFrmClient, int compressedLength)
			throws IOException {
		int ci = readMedium(is);
		int rcvrId = 0;
		if (isRcvrPresent) {
			rcvrId = readInt(is);
		}
		if(!isMsgFrmClient){
			// two extra bytes in frames from the server are skipped
			readShort(is);
		}

		Frame frame = null;
		byte[] data = readFrameData(is, frameLength);

		if( version == 1 || version == 3 || version == 4 ) {
			Inflater decompresser = new Inflater();
			decompresser.setInput(data);
			try {
				byte[] bytes = inflate(decompresser, compressedLength);
				frame = new Frame(bytes, ci, version, rcvrId);
			} catch (DataFormatException ex) {
				// data was corrupted
				PGConnector.appendToDelegateLog("Exception while reading Frame ", ex);
			} finally {
				// end() runs on both paths to release the native memory the Inflater holds.
				decompresser.end();
			}
		}else{
				frame = new Frame(data, ci, version, rcvrId);
		}
		return frame;
	}

	/**
	 * Appends chunks of at most READ_CHUNK_SIZE and throws IOException if the stream ends before
	 * length bytes; a length of 0 returns an empty array.
	 */
	private static byte[] readFrameData(InputStream is, int length) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_CHUNK_SIZE));
		byte[] buf = new byte[READ_CHUNK_SIZE];
		int total = 0;
		while (total < length) {
			int bytesRed = is.read(buf, 0, Math.min(buf.length, length - total));
			if (bytesRed <= 0)
				throw new IOException("EOF");
			out.write(buf, 0, bytesRed);
			total += bytesRed;
		}
		return out.toByteArray();
	}

	/**
	 * Stops after size bytes or when inflate yields nothing, i.e. the input is used up or the
	 * deflate stream ended, so a size larger than the real content returns only what was
	 * available.
	 */
	private static byte[] inflate(Inflater inflater, int size) throws DataFormatException {
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, READ_CHUNK_SIZE));
		byte[] buf = new byte[READ_CHUNK_SIZE];
		int total = 0;
		while (total < size) {
			int n = inflater.inflate(buf, 0, Math.min(buf.length, size - total));
			if (n <= 0)
				break;
			out.write(buf, 0, n);
			total += n;
		}
		return out.toByteArray();
	}

	/**
	 * Versions 1 and 3 carry a 2-byte uncompressed size and version 4 a 4-byte one; other versions
	 * have no such field, so nothing is read.
	 */
	private static int readUnCompressedSize(InputStream is, byte version) throws IOException {
		if( version == 1 || version == 3 ) {
			return readShort(is) ;
		}else if (version == 4) {
			return readInt(is) ;
		}

		return 0;
	}


	/**
	 * lengthField 0 to 3 selects a 1- to 4-byte big-endian length; any other value throws
	 * RuntimeException.
	 */
	private static int readFrameLength(InputStream is, int lengthField) throws IOException {
		int frameLength;
		switch (lengthField) {
			case 0:
				frameLength = readbyte(is);
				break;
			case 1:
				frameLength = readShort(is);
				break;
			case 2:
				frameLength = readMedium(is);
				break;
			case 3:
				frameLength = readInt(is);
				break;
			default:
				throw new RuntimeException(
						"unexpected length of the field:" + lengthField);
		}

		return frameLength;
	}

	/**
	 * Fills the first length bytes of the caller's array, looping because read may return fewer
	 * bytes than asked; end of stream throws IOException.
	 */
	private static void readBytes(InputStream is, int length, byte[] data) throws IOException {
		int total = 0;
		while (total < length) {
			int bytesRed = is.read(data, total, length - total);
			if (bytesRed <= 0)
				throw new IOException("EOF");
			total += bytesRed;
		}
	}

	/**
	 * Big-endian; a first byte of 0x80 or more yields a negative result.
	 */
	private static int readInt(InputStream is) throws IOException {
		byte[] data = readBytes(is, 4);
		return ((data[0] & 0xff) << 24) + ((data[1] & 0xff) << 16) +
			       	((data[2] & 0xff) << 8) + ((data[3] & 0xff) << 0);
	}

	/**
	 * Big-endian, always in the range 0 to 16777215.
	 */
	private static int readMedium(InputStream is) throws IOException {
		byte[] data = readBytes(is, 3);
		return ((data[0] & 0xff) << 16) + ((data[1] & 0xff) << 8) +  (data[2] & 0xff);
	}

	/**
	 * Big-endian and unsigned, 0 to 65535, e.g. bytes 0x01 0x2C give 300.
	 */
	private static int readShort(InputStream is) throws IOException {
		byte[] data = readBytes(is, 2);
		return ((data[0] & 0xff) << 8) + (data[1] & 0xff);
	}

	/**
	 * The mask makes the result 0 to 255 rather than a signed byte.
	 */
	private static int readbyte(InputStream is) throws IOException {
		return (int) readBytes(is, 1)[0] & 0xff;
	}

	/**
	 * Allocates exactly length bytes and loops until all are read; end of stream first throws
	 * IOException.
	 */
	private static byte[] readBytes(InputStream is, int length)
			throws IOException {
		int total = 0;
		byte[] bt = new byte[length];
		while (total < length) {
			int bytesRed = is.read(bt, total, length - total);
			if (bytesRed <= 0)
				throw new IOException("EOF");
			total += bytesRed;
		}

		return bt;
	}

	/**
	 * Each write helper stores big-endian at pointer and returns the index after its last byte, so
	 * calls chain through the packet.
	 */
	private static int writeByte(byte byteOfSocket, byte[] packet, int pointer) {
		packet[pointer++] = byteOfSocket;
		return pointer;
	}

	private static int writeShort(short shortOfSocket, byte[] packet, int pointer) {
		packet[pointer++] = (byte)(shortOfSocket >>> 8);
		packet[pointer++] = (byte)(shortOfSocket);
		return pointer;
	}

	private static int writeMedium(int mediumOfSocket, byte[] packet, int pointer) {
		packet[pointer++] = (byte)(mediumOfSocket >>> 16);
		packet[pointer++] = (byte)(mediumOfSocket >>> 8);
		packet[pointer++] = (byte)(mediumOfSocket);
		return pointer;
	}

	private static int writeInt(int intOfSocket, byte[] packet, int pointer) {
		packet[pointer++] = (byte)(intOfSocket >>> 24);
		packet[pointer++] = (byte)(intOfSocket >>> 16);
		packet[pointer++] = (byte)(intOfSocket >>> 8);
		packet[pointer++] = (byte)(intOfSocket);
		return pointer;
	}

	private static int writeBytes(byte[] bytes, byte[] packet, int pointer) {
		for (int i = 0; i < bytes.length; i++) {
			packet[pointer++] = bytes[i];
		}
		return pointer;
	}

	/**
	 * Copies only the first length bytes, so the part of the deflate buffer past compressedSize is
	 * left out.
	 */
	private static int writeBytes(byte[] bytes, int length, byte[] packet, int pointer) {
		for (int i = 0; i < length ; i++) {
			packet[pointer++] = bytes[i];
		}
		return pointer;
	}
}
