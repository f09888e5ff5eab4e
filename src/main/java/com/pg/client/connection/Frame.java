/*
 * Holds one message payload together with its class id, receiver id and protocol version. Both
 * constructors mark the frame as coming from the client; the three-argument one takes the version
 * from ProtocolVersion.PROTOBUF. The payload array is stored and returned as the same reference.
 */
package com.pg.client.connection;

 public class Frame {
    private int classId;
    private int rcvrId;
    private transient byte protocolVersion;
    private boolean msgFrmClient;
    private byte[] msg;
    public Frame(byte[] bytes,int classId,byte protocolVersion, int rcvrId){
        this.classId=classId;
        this.rcvrId=rcvrId;
        this.protocolVersion=protocolVersion;
        msgFrmClient=true;
        msg=bytes;
    }
    public Frame(byte[] bytes,int classId, int rcvrId){
        this.classId=classId;
        this.rcvrId=rcvrId;       
        this.protocolVersion=(byte)ProtocolVersion.PROTOBUF.value;
        msgFrmClient=true;
        msg=bytes;
    }
    public int getClassId(){
        return classId;
    }
    public int getRcvrId(){
        return rcvrId;
    }
    public boolean isReceiverPresent(){
    	// A receiver id of 0 means the frame has no receiver.
    	return rcvrId!=0;
    }
    public byte getVersion(){
        return protocolVersion;
    }
    public boolean isMsgFrmClient(){
        return msgFrmClient;
    }
    public byte[] getMsg(){
        return msg;
    }
    @Override
    public String toString(){
        return classId+":"+rcvrId+":"+protocolVersion+":"+msg.length;
    }
}
