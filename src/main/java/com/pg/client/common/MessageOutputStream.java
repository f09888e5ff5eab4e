/*
 * Serializes message values (numbers, booleans, strings, byte arrays, primitive arrays, lists,
 * maps, timestamps and StringEx objects) into bytes through a CodedOutputStream that is built over
 * this stream. Scalar put methods write a bare value with no tag. The list and map writers put a
 * size and a nature byte, then one-byte type tags from getJavaType passed through getMappingType,
 * and send each element through writeContent back to the put overloads, so nesting recurses. The
 * connector's BC flag, read once in the constructor, decides whether flush and toByteArray go
 * through the coder or through this stream's own buffer.
 */
package com.pg.client.common;

import com.pg.client.connection.PGConnector;

import common.Message;
import common.StringEx;
import common.interfaces.IMessageOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This class contains common methods used for serializing the message data.
 */
public abstract class MessageOutputStream extends ByteArrayOutputStream implements IOStream,IMessageOutputStream
{
	/**
	 * Nature bytes that follow a non-empty list or map size: homogeneous means one shared type
	 * tag, heterogeneous means a tag before every element or entry.
	 */
	public static final int NATURE_HOMOGENIOUS		=   7;
	public static final int NATURE_HETEROGENIOUS	=   8;	
    
    /**
     * One-byte type tags written before list elements, map entries and array contents; the
     * constant value is what goes on the wire.
     */
    public static final int ENTITY_TYPE_INT			   =   1;
    public static final int ENTITY_TYPE_LONG		   =   2;
    public static final int ENTITY_TYPE_STRING		   =   3;
    public static final int ENTITY_TYPE_BOOLEAN		   =   4;
    public static final int ENTITY_TYPE_SHORT		   =   5;
    public static final int ENTITY_TYPE_TIMESTAMP	   =   6;
    
    /**
     * Tags above the scalar range for containers, raw bytes and null; ENTITY_TYPE_NULL elements
     * add a tag but no content.
     */
    public final static int ENTITY_TYPE_VECTOR         = 240;
    public final static int ENTITY_TYPE_HASHTABLE      = 241;
    public static final int ENTITY_TYPE_ARRAY          = 244;
    public final static int ENTITY_TYPE_BYTE_ARRAY     = 252;
    public final static int ENTITY_TYPE_BYTE     	   = 253;
    public final static int ENTITY_TYPE_NULL           = 254;
    public final static int ENTITY_TYPE_OBJECT         = 255;
    public static final int ENTITY_TYPE_STRINGEX	   =   9;
        
    public static int MAX_PACKET_SIZE =  32767;
        
    /**
     * Encoder that every put writes through; it is built with this stream as its argument in the
     * constructor.
     */
    CodedOutputStream data = null;
    
    /**
     * Copied once from the connector at construction, so changing the connector setting later does
     * not affect existing streams.
     */
    private boolean bcEnabled ;
    
    public MessageOutputStream()
    {
    	super();
    	bcEnabled = PGConnector.isBCEnabled();
    	// Created after super() so that the inherited buffer already exists when the coder is
    	// handed this stream.
    	data = CodedOutputStream.newInstance(this);
    }
    
    /**
     * Puts the short value in the output stream.
     * @param s
     * @throws IOException
     */
    public final void put(short s) throws IOException
    {
        // A short is widened and written with the same int32 encoding as an int.
        data.writeInt32(s);
    }

    /**
     * Puts the short value in the output stream.
     * @param s
     * @throws IOException
     */
    public final void putEx(short s) throws IOException
    {
        put(s);
    }

    @Override
	public void put(byte val) throws IOException
    {
        // Writes the value as one fixed-width byte.
        data.writeFixed8(val);
    }
    
    public void putEx(byte val) throws IOException
    {
        put(val);
    }

    
    /**
     * Writes the bytes as they are, without a length prefix.
     * @param val
     * @throws IOException
     */
    public void putRawBytes(byte[] val) throws IOException
    {
    	data.writeRawBytes(val);
    }

    @Override
	public void put(String s) throws IOException
    {
        // A null string is written as the single byte 0 rather than as a string.
        if(s== null)
            data.writeFixed8(0);
        else
        	data.writeString(s);
    }
    


    public void putEx(String s) throws IOException
    {
        put(s);
    }
    

    @Override
	public void put(int i) throws IOException
    {
        data.writeInt32(i);
    }

    public void putEx(int i) throws IOException
    {
        put(i);
    }

    @Override
	public void put(long l) throws IOException
    {
        data.writeInt64(l);
    }

    public void putEx(long l) throws IOException
    {
        put(l);
    }

    @Override
	public void put(boolean b) throws IOException
    {
        data.writeBool(b);
    }
    
    public void putEx(boolean b) throws IOException
    {
        put(b);
    }


    @Override
	public void put(byte[] b) throws IOException
    {
        // A null array counts as length 0, so it falls into the single zero byte branch below.
        int len = b  == null ? 0 : b.length;
        put(b,len);
    }
    
    public void putEx(byte[] b) throws IOException
    {
        put(b);
    }
    
    public void put(byte[]b,int len) throws IOException
    {
        // Any length of zero or less writes one zero byte; otherwise the first len bytes of b are
        // written with the coder's byte-array encoding.
        if(len <=0)
        {
            data.writeFixed8(0);
        }
        else
        {
        	data.writeBytes(b, len);
        }
    }
    
    public void putEx(byte []b , int len) throws IOException
    {
        put(b,len);
    }
    

    public void putArray(Object obj) throws IOException
    {
        // A null array is written as one zero byte with no type or lengths.
        if(obj == null)
        {
            data.writeFixed8(0);
            return;
        }
        
        // Layout is int32 dimension count, a type byte, one int32 length per dimension, then the
        // elements in row order; an int[2][3] writes 2, ENTITY_TYPE_INT, 2, 3 and then six int32
        // values.
        int [] aLengths = getArrayLengths(obj);
        //put the number of dimensions
        data.writeInt32(aLengths.length);
        //put the type
        data.writeFixed8(getArrayEntityType(obj));
        //put the array lengths
        for(int iDim=0;iDim< aLengths.length ; iDim++)
            data.writeInt32(aLengths[iDim]);
        
        // Elements are written here only for one, two or three dimensions.
        switch(aLengths.length)
        {
            case(1) :
                put1DArray(obj,aLengths[0]);
                break;
                
            case(2) :
                put2DArray(obj,aLengths[0],aLengths[1]);
                break;
              
            case(3) :
                put3DArray(obj,aLengths[0],aLengths[1],aLengths[2]);
                break;
                
            default:
                break;  
        }
    }
    
    
    
    
    /**
     * Strips every array level to reach the element class; only int, byte, long and short give a
     * tag, and any other element class gives 0.
     */
    private int getArrayEntityType(Object obj)
    {
        int ret = 0;
        Class clazz = obj.getClass();
        while(clazz.isArray())
        {
            clazz = clazz.getComponentType();
        }
        if(clazz == Integer.TYPE)
            ret = ENTITY_TYPE_INT;
        else 
        if(clazz == Byte.TYPE)
            ret = ENTITY_TYPE_BYTE;
        else 
        if(clazz == Long.TYPE)
            ret = ENTITY_TYPE_LONG;
        else
        if(clazz == Short.TYPE)
            ret = ENTITY_TYPE_SHORT;
        
        return ret; 
    }
    
    
    /**
     * Counts nesting levels from the runtime class, so an int[][] gives 2 whatever its contents.
     */
    private int getArrayDimensions(Object obj)
    {
        int dim=0;
        Class clazz = obj.getClass();
        while(clazz.isArray())
        {
            clazz = clazz.getComponentType();
            dim++;
        }
        return dim;
    }
    
    /**
     * Each dimension's length is read from element 0 of the level above, so callers need
     * rectangular arrays in which every row has that first row's length.
     */
    private int [] getArrayLengths(Object obj)
    {
        int [] lengths = new int[getArrayDimensions(obj)];
        int dim=0;
        Class clazz = obj.getClass();
        Object tempObj = null;
        while(clazz.isArray())
        {
            if(dim == 0)
                tempObj = obj;
            else
                tempObj = Array.get(tempObj,0); 
            lengths[dim] = Array.getLength(tempObj);
                
            clazz = clazz.getComponentType();
            dim++;
        }
        return lengths;
    }
    
    
    
    /**
     * Each element is read widened to long by Array.getLong and then narrowed by component type; a
     * short[]{-3} reads -3L and writes int32 -3, matching put(short).
     */
    private void put1DArray(Object obj, int len) throws IOException
    {
        long iData;
        for(int iDim =0; iDim < len; iDim++)
        {
            iData = Array.getLong(obj,iDim);
            if (obj.getClass().getComponentType() == Integer.TYPE)
                data.writeInt32((int) iData);
            else 
            if (obj.getClass().getComponentType() == Byte.TYPE)
                data.writeFixed8((int) iData);
            else
            if (obj.getClass().getComponentType() == Long.TYPE)
                data.writeInt64(iData);
            else
            if (obj.getClass().getComponentType() == Short.TYPE)
                data.writeInt32((int) iData);
        }
    }

    
    /**
     * Writes a 2D array as iDim1 consecutive 1D rows of iDim2 elements, with no length or tag per
     * row.
     */
    private void put2DArray(Object obj, int iDim1 , int iDim2) throws IOException
    {
        for(int iDim =0; iDim < iDim1; iDim++)
            put1DArray(Array.get(obj,iDim),iDim2);
    }
    
    /**
     * Writes each of the iDim1 outer slices as a 2D array of iDim2 by iDim3.
     */
    private void put3DArray(Object obj, int iDim1 , int iDim2, int iDim3) throws IOException
    {
        for(int iDim =0; iDim < iDim1; iDim++)
            put2DArray(Array.get(obj,iDim),iDim2,iDim3);
    } 
    
    public void changeEntityType(int iEntity)
    {
        // Replaces the first byte held in the inherited buffer, so the byte being replaced has to
        // be written before this call.
        this.buf[0] = (byte) iEntity;
    }

    
    /**
     * Chooses the type tag for a value by runtime class; byte[] is tested before the general array
     * case so it gets ENTITY_TYPE_BYTE_ARRAY rather than ENTITY_TYPE_ARRAY.
     */
    public int getJavaType(Object o )
    {
    	if(o ==null)
        {
            return MessageOutputStream.ENTITY_TYPE_NULL;
        }
    	
        if(o instanceof Short)
        return MessageOutputStream.ENTITY_TYPE_SHORT;
    	else if(o instanceof Byte)
    		return MessageOutputStream.ENTITY_TYPE_BYTE;
        else if(o instanceof  String)
            return MessageOutputStream.ENTITY_TYPE_STRING;
        else if(o instanceof Integer)
            return MessageOutputStream.ENTITY_TYPE_INT;
        else if(o instanceof Long)
            return  MessageOutputStream.ENTITY_TYPE_LONG;
        else if(o instanceof Boolean)
            return  MessageOutputStream.ENTITY_TYPE_BOOLEAN;
        else if(o instanceof java.util.Vector)
            return  MessageOutputStream.ENTITY_TYPE_VECTOR;
        else if(o instanceof java.util.Hashtable)
            return  MessageOutputStream.ENTITY_TYPE_HASHTABLE;
        else if(o instanceof java.sql.Timestamp)
            return  MessageOutputStream.ENTITY_TYPE_TIMESTAMP;
        else if(o instanceof byte[])
            return  MessageOutputStream.ENTITY_TYPE_BYTE_ARRAY;
        else if(o.getClass().isArray())
            return  MessageOutputStream.ENTITY_TYPE_ARRAY;
        else if(o instanceof StringEx)
            return MessageOutputStream.ENTITY_TYPE_STRINGEX;
        else if(o instanceof Message)
            return MessageOutputStream.ENTITY_TYPE_OBJECT;
        else
            throw new RuntimeException ("Unidentified object for serialization.." + o.getClass());
    }
    
    /**
     * Every element is cast to the type given. A mismatched element throws ClassCastException, and
     * a null element of the numeric and boolean cases is written as 0 or false, as a null timestamp
     * is written as 0.
     */
    public void writeContent(List list,int type) throws IOException
    {
        // The tag decides the cast and the put overload for every element; strings, byte arrays
        // and StringEx go to overloads that write a zero byte for null.
        Iterator it = list.iterator();
        
        switch(type)
        {
            case MessageOutputStream.ENTITY_TYPE_SHORT:
                while(it.hasNext())
                    put(orZero((Short)it.next(), (short)0).shortValue());
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_INT:
                while(it.hasNext())
                    put(orZero((Integer)it.next(), 0).intValue());
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_LONG:
                while(it.hasNext())
                    put(orZero((Long)it.next(), 0L).longValue());
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_BOOLEAN:
                while(it.hasNext())
                    put(orZero((Boolean)it.next(), false).booleanValue());
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_STRING:
                while(it.hasNext())
                    put((String)it.next());
                break;
            
            case MessageOutputStream.ENTITY_TYPE_STRINGEX:
                while(it.hasNext())
                    put((StringEx)it.next());
                break;
            
            case MessageOutputStream.ENTITY_TYPE_VECTOR:
                while(it.hasNext())
                    put((List)it.next(),false);
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_TIMESTAMP:
                while(it.hasNext())
                    put((java.sql.Timestamp)it.next());
                break;
                
            case MessageOutputStream.ENTITY_TYPE_BYTE_ARRAY:
                while(it.hasNext())
                    put((byte[])it.next());
                break;
                
            case MessageOutputStream.ENTITY_TYPE_BYTE:
                while(it.hasNext())
                    put(orZero((Byte)it.next(), (byte)0).byteValue());
                break;
                    
                    
            case MessageOutputStream.ENTITY_TYPE_ARRAY:
                while(it.hasNext())
                    putArray(it.next());
                break;    
                
            case MessageOutputStream.ENTITY_TYPE_HASHTABLE:
                while(it.hasNext())
                    put((Map)it.next());
                break;
                
            // ENTITY_TYPE_NULL is the tag for an all-null list, and nothing is written for its
            // elements.
            case MessageOutputStream.ENTITY_TYPE_NULL:
                break;
                
            default:
                throw new RuntimeException("Cannot write vector, contentType:" + type);                    
                        
        }
    }

    /**
     * Returns the fallback when the value is null; the writeContent methods use it to turn null
     * boxed elements into 0 or false.
     */
    private static <T> T orZero(T value, T zero)
    {
        return value != null ? value : zero;
    }

    /**
     * Enumeration-based twin of the List overload without the VECTOR, HASHTABLE and STRINGEX
     * cases, so those tags throw here.
     */
    public void writeContent(Vector list,int type) throws IOException
    {
        Enumeration it = list.elements();
        
        switch(type)
        {
            case MessageOutputStream.ENTITY_TYPE_SHORT:
                while(it.hasMoreElements())
                    put(orZero((Short)it.nextElement(), (short)0).shortValue());
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_INT:
                while(it.hasMoreElements())
                    put(orZero((Integer)it.nextElement(), 0).intValue());
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_LONG:
                while(it.hasMoreElements())
                    put(orZero((Long)it.nextElement(), 0L).longValue());
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_BOOLEAN:
                while(it.hasMoreElements())
                    put(orZero((Boolean)it.nextElement(), false).booleanValue());
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_STRING:
                while(it.hasMoreElements())
                    put((String)it.nextElement());
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_TIMESTAMP:
                while(it.hasMoreElements())
                    put((java.sql.Timestamp)it.nextElement());
                break;
                
            case MessageOutputStream.ENTITY_TYPE_BYTE_ARRAY:
                while(it.hasMoreElements())
                    put((byte[])it.nextElement());
                break;
                
            case MessageOutputStream.ENTITY_TYPE_BYTE:
                while(it.hasMoreElements())
                    put(orZero((Byte)it.nextElement(), (byte)0).byteValue());
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_ARRAY:
                while(it.hasMoreElements())
                    putArray(it.nextElement());
                break;
            
            case MessageOutputStream.ENTITY_TYPE_NULL:
                break;
                
            default:
                throw new RuntimeException("Cannot write vector, contentType:" + type);                    
                        
        }
    }


    
    /**
     * Handles scalars, timestamps, byte arrays, arrays, vectors, hashtables and StringEx. A
     * Message tag reaches the default branch and throws.
     */
    public void writeContent(Object o,int contentType) throws IOException
    {
        switch(contentType)
        {
            case MessageOutputStream.ENTITY_TYPE_SHORT:
                put((((Short)o).shortValue()));
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_INT:
                put((((Integer)o).intValue()));
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_LONG:
                put((((Long)o).longValue()));
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_BOOLEAN:
                put((((Boolean)o).booleanValue()));
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_STRING:
                put(((String)o));
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_TIMESTAMP:
                put(((Timestamp)o));
                break;
                
            case MessageOutputStream.ENTITY_TYPE_BYTE_ARRAY:
                put(((byte[])o));
                break;
                
            case MessageOutputStream.ENTITY_TYPE_BYTE:
                put((((Byte)o).byteValue()));
                break;
                    
            case MessageOutputStream.ENTITY_TYPE_ARRAY:
                putArray(o);
                break;
                
            case MessageOutputStream.ENTITY_TYPE_VECTOR:
                put((List)o,false);
                break;
                
            case MessageOutputStream.ENTITY_TYPE_HASHTABLE:
                put((Map)o);
                break;
                
            case MessageOutputStream.ENTITY_TYPE_STRINGEX:
                put((StringEx)o);
                break;
                
            // A null value tagged ENTITY_TYPE_NULL by getJavaType writes no content, leaving only
            // its tag on the wire.
            case MessageOutputStream.ENTITY_TYPE_NULL:
                break;    
                
	        default:
	            throw new RuntimeException("Cannot write content of " + o.getClass()
	            			+ " Type:" + contentType);                    
        }

    }

    public void put(Map m) throws IOException
    {
        put(m,false);
    }

  

   
    /**
     * A heterogeneous map with one entry "a" to 5 writes int32 1, byte 8, tag 3, tag 1, the string
     * "a" and int32 5.
     */
    public void put(Map m,boolean isHomogenious) throws IOException
    {
        // Null and empty maps are both written as one zero byte, with no nature byte.
        if(m == null || m.size() == 0)
            data.writeFixed8(0);
        else
        {
            data.writeInt32(m.size());
            if(isHomogenious)
            {
                // In the homogeneous branch the key and value tags are written once, taken from
                // the first entry the iterator returns.
                data.writeFixed8(MessageOutputStream.NATURE_HOMOGENIOUS);
                
                Iterator it = m.entrySet().iterator();

                Map.Entry entry;
                
                int keyType,exactKeyType,valueType,exactValueType;
                keyType = exactKeyType = valueType=exactValueType=-1;
                Object key,value;
                
                while(it.hasNext())
                {
                    entry = (Map.Entry)it.next();
                    // keyType starts at -1, so only the first entry enters this block; later
                    // entries are written with the first entry's types, and one of another type
                    // throws ClassCastException in writeContent.
                    if(keyType==-1)
                    {
                        key = entry.getKey();
                        keyType = getJavaType(key);
                        exactKeyType = getMappingType(keyType);
                        
                        value = entry.getValue();
                        valueType = getJavaType(value);
                        exactValueType = getMappingType(valueType);
                        
                        data.writeFixed8(exactKeyType);
                        data.writeFixed8(exactValueType);
                    }
                    
                    // writeContent gets the raw tag while the wire gets the mapped tag, so a
                    // Timestamp is tagged as LONG but still cast and written through
                    // put(Timestamp).
                    writeContent(entry.getKey(),keyType);
                    writeContent(entry.getValue(),valueType);
                }
            }
            else
            {
            	
                // Every entry carries its own key and value tags, so keys and values may differ in
                // type from entry to entry.
                data.writeFixed8(MessageOutputStream.NATURE_HETEROGENIOUS);
                Map.Entry entry;
                
                int keyType,exactKeyType,valueType,exactValueType;
                keyType = exactKeyType = valueType=exactValueType=-1;
                Iterator it = m.entrySet().iterator();
                Object key,value;
                while(it.hasNext())
                {
                    entry = (Map.Entry)it.next();
                                
                    key = entry.getKey();
                    keyType = getJavaType(key);
                    exactKeyType = getMappingType(keyType);
                        
                    value = entry.getValue();
                    valueType = getJavaType(value);
                    exactValueType = getMappingType(valueType);
                        
                    data.writeFixed8(exactKeyType);
                    data.writeFixed8(exactValueType);
                    
                    writeContent(entry.getKey(),keyType);
                    writeContent(entry.getValue(),valueType);
                }

            }   
        }
    }

    
    
    
    /**
     * Writes whole seconds as a long: 1500 ms becomes 1, and a null timestamp becomes 0.
     */
    public void put(java.sql.Timestamp t) throws IOException
    {
        put(t!=null ? t.getTime() / 1000L : 0);
    }
    

    
    public byte[] toByteArray()
    {
    	// With BC enabled the coder supplies the bytes; otherwise the coder is flushed so the
    	// bytes it holds reach this stream before the inherited buffer is copied.
    	if(bcEnabled)
    		return data.toByteArray();
    	else
    	{
    		try
    		{
				data.flush();
    		}
    		catch(Exception ex)
    		{
    			// A flush failure is logged and the bytes already in the buffer are returned.
    			PGConnector.appendToDelegateLog("Exception in MessageoutPutStream",ex);
    		}
    		return super.toByteArray();
    	}	
    }
    
    public void put(List v) throws IOException
    {
        put(v,false);
    }
    
    public void putEx(List v) throws IOException
    {
         put(v);
    }
    
    /**
     * A heterogeneous list [1, "x"] writes int32 2, byte 8, tag 1, int32 1, tag 3 and the string
     * "x".
     */
    public void put(List v,boolean homogenious) throws IOException
    {
        // Null and empty lists are both written as one zero byte; this also ensures
        // getContentTypeOf never sees an empty list.
        if(v == null || v.size() == 0)
        {
            data.writeFixed8(0);
        }
        else
        {
            data.writeInt32(v.size());
        
            if(homogenious)
                data.writeFixed8(MessageOutputStream.NATURE_HOMOGENIOUS);
            else 
                data.writeFixed8(MessageOutputStream.NATURE_HETEROGENIOUS);
    	    
    	    Object contentObj;

    		if(homogenious)
    		{
    			/*
                    Add the content type prior to adding the content
    			 */
                int contentType = getContentTypeOf(v);
                // Timestamp lists go out tagged as LONG, since put(Timestamp) writes a long number
                // of seconds.
                int exactEntityType = getMappingType(contentType);
                data.writeFixed8(exactEntityType);
                // v is declared as List, so this calls the List overload of writeContent even when
                // the caller passes a Vector.
                writeContent(v,contentType);
    		}
    		else
    		{
        		int contentType;
                int mappingType;
    	        for(Iterator it = v.iterator(); it.hasNext();)
    			{

    	            contentObj = it.next();
    	            // Every element's tag comes from getJavaType, so an element of an unrecognised
    	            // class throws before its content is written.
    	            contentType = getJavaType(contentObj);
                    mappingType = getMappingType(contentType);
                    data.writeFixed8(mappingType);
    	            writeContent(contentObj,contentType);
    			}
    		}
        }
    }
    
    private int getContentTypeOf(List v) 
    {
    	// The shared type comes from the first element, or from the first non-null one when
    	// element 0 is null; an all-null list gets ENTITY_TYPE_NULL.
    	Object o = v.get(0);
		if(o == null && v.size() > 1)
		{
			Iterator it = v.iterator();
			while(it.hasNext())
			{
				o = it.next();
				if(o != null)
					break;
			}
		}
		return getJavaType(o);
	}
    
    /**
     * This method flushes the stream unless BC is enabled.
     */
    public void flush() throws IOException
    {
    	// Matches toByteArray, which uses the coder's own bytes when BC is enabled.
    	if(!bcEnabled)
    		data.flush();
	}

    /**
     * This method puts the StringEx object into the stream. 
     * 
     */
    public void put(StringEx s) throws IOException
    {
        // A presence byte comes first: 0 for null with nothing after it, or 1 followed by the
        // template ID, parameter values and LP-element flag, each through the put overload that
        // matches its type.
        if (s == null) 
        {
            data.writeFixed8(0);
            return;
        }
        data.writeFixed8(1);
        put(s.getTemplateID());
        put(s.getParameterValues());
        put(s.getIsLPElement());
    }
    
    /**
     * This method returns the position of the data stream.
     */
    public int getPosition() 
    {
        // Reports the coder's position, which can differ from this stream's inherited count while
        // the coder still holds bytes.
        return data.getPosition();
    }

	public void setPosition(int start) 
	{
		// Moves the coder's write position; it does not change the inherited buffer.
		data.setPosition(start);
	}
    
    public void putLength(int len,int length) throws IOException
    {
        // Delegates both values to the coder unchanged.
        data.putLength(len,length);
    }
    

    /**
     * Maps a getJavaType tag to the tag written on the wire; only TIMESTAMP changes, becoming
     * LONG, and all others pass through.
     */
    public int getMappingType (int type) 
    {
    	if (type == MessageOutputStream.ENTITY_TYPE_TIMESTAMP)
    		return MessageOutputStream.ENTITY_TYPE_LONG;
    	else
    		return type;
	}
    
    
}
