package com.pg.client.connection;

/**
 * Frame version written in bits 4-6 of the frame header. A compressed frame carries value + 1
 * (or 4 when large), so the plain versions are even.
 */
public enum ProtocolVersion {
    PROTOBUF(2);

    public final int value;

    ProtocolVersion(int value) {
        this.value = value;
    }
}
