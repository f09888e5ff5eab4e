// Stand-in for: the PG game server's side of the wire (frames and message encoding).
// Own code written from the client's side: frames are read with the client's SecureSocket.readFrame
// and messages are encoded and decoded by the client's own factories and com.pg.client.common streams,
// so both sides share one encoding. Only the server-side frame header (bit 7 set, two filler bytes)
// is written here, because the client's Frame always marks itself as coming from the client.
package stubs.pokerserver;

import araFactory.ARAMessageFactory;

import com.pg.client.common.MessageInputStream;
import com.pg.client.common.MessageOutputStream;
import com.pg.client.connection.Frame;
import com.pg.client.connection.PGConnector;
import com.pg.client.connection.PGMessageFactoryRegistration;
import com.pg.client.connection.ProtocolVersion;
import com.pg.client.connection.SecureSocket;

import common.Message;
import common.interfaces.IPGMessageFactory;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import RalviVo.PokerLobbyMessageFactory;
import fenviRa.PokerMessageFactory;
import lanviBex.PCLServiceSerializer;
import pelroVel.PelroVel;
import pgsharedMessageFactory.PGSharedMessageFactory;
import quameTra.NotificationServiceSerializer;

/** Frame reading/writing and message (de)serialization with the client's classes. */
final class StandInWire {

    /** The client's stream classes with no connection manager behind them. */
    static final class In extends MessageInputStream {
        In(Frame frame) { super(frame); }
    }

    static final class Out extends MessageOutputStream {
        Out() { super(); }
    }

    private final PGMessageFactoryRegistration factories = new PGMessageFactoryRegistration();
    private final List<IPGMessageFactory> ordered = new ArrayList<>();

    StandInWire() {
        enableBackwardCompatibility();
        // the same factories the client registers (PGConnector and PGConnectionOpener)
        add(new PelroVel());
        add(new PGSharedMessageFactory());
        add(new ARAMessageFactory());
        add(new PokerMessageFactory());
        add(new PokerLobbyMessageFactory());
        add(new PCLServiceSerializer());
        add(new NotificationServiceSerializer());
    }

    private void add(IPGMessageFactory f) {
        factories.registerFactory(f, true);
        f.setBCEnabled(true);
        ordered.add(f);
    }

    /**
     * The client runs with BW_COMPATIBILITY=true, which PGConnector keeps in a static flag that the
     * streams read when they are made. A stand-alone server never calls initiateConnectionWithParams,
     * so the flag is set here (the field is private: reflection).
     */
    static void enableBackwardCompatibility() {
        if (PGConnector.isBCEnabled()) return;
        try {
            Field f = PGConnector.class.getDeclaredField("bcEnabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot enable BC mode", e);
        }
    }

    Message decode(Frame frame) throws IOException {
        for (IPGMessageFactory f : ordered) {
            if (f.getClass(frame.getClassId()) != null) {
                return f.getMessageObject(new In(frame), frame.getClassId(), frame.getRcvrId());
            }
        }
        return null;
    }

    int classIdOf(Message m) {
        for (IPGMessageFactory f : ordered) {
            int id = f.getClassId(m.getClass());
            if (id != 0) return id;
        }
        return 0;
    }

    byte[] encode(Message m) throws IOException {
        for (IPGMessageFactory f : ordered) {
            if (f.getClassId(m.getClass()) != 0) {
                Out out = new Out();
                f.putObject(m, out);
                return out.toByteArray();
            }
        }
        throw new IOException("no factory knows " + m.getClass().getName());
    }

    /** Reads one client frame: its header is parsed for the size, the bytes go to SecureSocket.readFrame. */
    static Frame readFrame(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int header = readByte(in, buf);
        int lenBytes = ((header >>> 2) & 3) + 1;
        int version = (header >>> 4) & 7;
        boolean rcvr = (header & 2) != 0;
        boolean fromServer = (header & 0x80) != 0;
        long length = 0;
        for (int i = 0; i < lenBytes; i++) length = (length << 8) | readByte(in, buf);
        int extra = (version == 1 || version == 3) ? 2 : version == 4 ? 4 : 0;
        extra += 3 + (rcvr ? 4 : 0) + (fromServer ? 2 : 0);
        if (length < 0 || length > 64L * 1024 * 1024) throw new IOException("bad frame length " + length);
        copy(in, buf, extra + (int) length);
        return SecureSocket.readFrame(buf.toByteArray());
    }

    private static int readByte(InputStream in, ByteArrayOutputStream buf) throws IOException {
        int b = in.read();
        if (b < 0) throw new EOFException();
        buf.write(b);
        return b;
    }

    private static void copy(InputStream in, ByteArrayOutputStream buf, int n) throws IOException {
        byte[] b = new byte[Math.min(Math.max(n, 1), 8192)];
        while (n > 0) {
            int r = in.read(b, 0, Math.min(b.length, n));
            if (r <= 0) throw new EOFException();
            buf.write(b, 0, r);
            n -= r;
        }
    }

    /** Writes a server frame: bit 7 set, plain version, two filler bytes after the ids. */
    static void writeFrame(OutputStream out, int classId, int receiverId, byte[] payload) throws IOException {
        int n = payload.length;
        int lenField = n < 256 ? 0 : n < 65536 ? 1 : n < (1 << 24) ? 2 : 3;
        boolean rcvr = receiverId != 0;
        int header = 0x80 | (ProtocolVersion.PROTOBUF.value << 4) | (lenField << 2) | (rcvr ? 2 : 0);
        ByteArrayOutputStream b = new ByteArrayOutputStream(n + 16);
        b.write(header);
        for (int i = lenField; i >= 0; i--) b.write((n >>> (8 * i)) & 0xff);
        b.write((classId >>> 16) & 0xff);
        b.write((classId >>> 8) & 0xff);
        b.write(classId & 0xff);
        if (rcvr) {
            for (int i = 3; i >= 0; i--) b.write((receiverId >>> (8 * i)) & 0xff);
        }
        b.write(0);
        b.write(0);
        b.write(payload);
        out.write(b.toByteArray());
        out.flush();
    }
}
