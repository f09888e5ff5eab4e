package common;

import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.interfaces.IPGMessageFactory;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * The factory implements the format for PGMessages and handles
 * the registrations of the concrete types by mapping classes to their ids.
 */
public abstract class PGMessageFactory implements IPGMessageFactory {

	protected java.util.Map<Integer,Class> classes = new java.util.HashMap<>();
	protected java.util.Map<Class,Integer> ids = new java.util.HashMap<>();
	public final int NATURE_HOMOGENIOUS = 0x07;
	public final int NATURE_HETEROGENIOUS = 0x08;

	public final int ENTITY_TYPE_VECTOR = 0xF0;
	public final int ENTITY_TYPE_HASHTABLE = 0xF1;
	public final int ENTITY_TYPE_OBJECT = 0xFF;
	public final int ENTITY_TYPE_STRINGEX = 0x09;
	public final int CLASS_NOT_FOUND  = -1;
	// when enabled, nested objects carry a length so unread trailing data can be skipped
	private boolean bcEnabled;
	
	public PGMessageFactory() {
		super();
	}

	public abstract void read(IMessageInputStream in, Message dst) throws IOException;
	public abstract void write(IMessageOutputStream in, Message src) throws IOException;


	/**
	 * Returns the class id corresponding for the requested class.
	 * The reserved id 0 is returned for unregistered classes.
	 * @param clazz the class, to look for
	 * @return the id
	 */
	public int getClassId(Class clazz) {
		Integer id = ids.get(clazz);
		if (null==id) {
			return 0;
		}
		else {
			return id.intValue();
		}
	}

	/**
	 * Returns the class which belongs to the requested class id.
	 * For an unknown id null will be returned.
	 * @param id is the id to be looked for
	 * @return the Class
	 */
	public Class getClass(int id)  {
		return classes.get(id);
	}

	/**
	* Returns a Message instance, which is filled with data from
	* the stream, initialized with classId and pgserverPeerId of the concrete
	* destination class.
	*
	* @param classId is the globalUnique serverId of the class, which defines the type of the objects attributes.
	* @param pgserverPeerId is the reqestId, which is set on the message
	* @return Message
	* @throws IOException
	*/
	public Message getMessageObject(IMessageInputStream in, int classId, int pgserverPeerId)
					throws IOException {
		Message dst = getMessageObject(classId,in);
		dst.setReqServerPeerId(pgserverPeerId);
		return dst;
	}

	/**
	*
	* @param classId is the globalUnique serverId of the class, which defines the type of the objects attributes.
	* @return Message
	* @throws IOException
	*/
	public Message getMessageObject(int classId, IMessageInputStream in) throws IOException {
		Class c = getClass(classId);
		if ( c == null ) throw new IOException( "IOException:"+classId+" is unavailable !!" );
		Message dst;
		try {
			dst = (Message)c.newInstance();
		} catch ( InstantiationException e ) {
			throw new IOException( "InstantiationException:"+classId );
		} catch ( IllegalAccessException e ) {
			throw new IOException( "IllegalAccessException:"+classId   );
		}
		try {
			read( in, dst);
		} catch( IOException e ) {
			throw new IOException( "IOException in reading:"+classId   );
		}
		return dst;
	}

	public Message getInternalObject( IMessageInputStream in ) throws IOException {
		int   classId = in.readInt32();
		if ( classId == 0 ) {
			return null;
		}
		int   size;
		Message dst;
		if(bcEnabled)
		{
			size  = in.getInt();
			int pos = in.getPos();
			if ( size < 0 || size > Integer.MAX_VALUE - pos ) {
				throw new IOException( "IOException: invalid length "+size+" for "+classId );
			}
			dst = getMessageObject(classId,in);
			in.setPos(pos+size);
		}
		else
		{
			dst = getMessageObject(classId,in);
		}
		return dst;
	}

	public void putObject( Message client, IMessageOutputStream out) throws IOException {

		write(out, client);
	        if(!bcEnabled) out.flush();

	}
	
	public void put(Message client, IMessageOutputStream out) throws IOException {
		putInternalObj(client,out);
	}

	private void putInternalObj(Message client, IMessageOutputStream out) throws IOException{
		if (client == null) {
			out.put(0);
			return;
		}
		out.put(getClassId(client.getClass()));
		if(bcEnabled)
		{
			int pos = out.getPosition();
			// reserve space for the length, filled in after writing the content
			out.setPosition(pos+1);
			write(out, client);
			out.putLength(pos,out.getPosition()-pos-1);
		}
    	else
    	{
        write(out, client);
        out.flush();
		}
		return;
	}


	/***
	 * Reads a hashtable from the stream; homogenious content carries the key and value
	 * types once, heterogenious content carries them for every entry
	 * @param bb input stream
	 * @return Hashtable hashtablecontent of given stream
	 */
	public final Hashtable getHashtable(IMessageInputStream bb) throws IOException
	{
		int size = bb.getInt();
		Hashtable ht = new Hashtable();
		if( size > 0 )
		{
			boolean homogen = ( bb.getByte() == NATURE_HOMOGENIOUS );

			if ( homogen)
			{
				//get key and value types
				int keyType = bb.getByte()&0xff;
				int valueType = bb.getByte()&0xff;
				//put size key,value pairs into hashtable
				for( int i = 0 ; i < size ; i++ )
				{
					Object key = getObject( keyType, bb );
					Object value = getObject( valueType, bb );
					if( key != null && value != null )
						ht.put( key, value );
				}
			}
			else
			{
				//get key and value types
				int keyType;
				int valueType;
				//put size key,value pairs into hashtable
				for( int i = 0 ; i < size ; i++ )
				{
					keyType = bb.getByte()&0xff;
					valueType = bb.getByte()&0xff;

					Object key = getObject( keyType, bb );
					Object value = getObject( valueType, bb );
					if( key != null && value != null )
						ht.put( key, value );
				}
			}
		}
		return ht;
	}

	/*****
	 * Method reads from the stream and returns a
	 * vector with the corresponding objects
	 * @param bb input stream
	 * @return Vector vectorcontent of the stream
	 */
	public final Vector getVector(IMessageInputStream bb) throws IOException
	{
		int size = bb.getInt();
		Vector vec = new Vector();

		if( size > 0 )
		{
			boolean homogen = ( bb.getByte() == NATURE_HOMOGENIOUS );

			if ( homogen )
			{
				int itemType = bb.getByte()&0xff;
				for( int i = 0 ; i < size ; i++ )
					vec.addElement( getObject( itemType, bb ));
			}
			else
			{
				for( int i = 0 ; i < size ; i++ )
				{
					int itemType = bb.getByte()&0xff;
					vec.addElement( getObject( itemType, bb ));
				}
			}
		}
		return vec;
	}

	private Object getObject( int type, IMessageInputStream bb) throws IOException
	{
		switch(type)
		{
			case ENTITY_TYPE_OBJECT:
				return getInternalObject( bb );
			case ENTITY_TYPE_VECTOR:
				return getVector( bb );
			case ENTITY_TYPE_HASHTABLE:
				return getHashtable( bb );
			case ENTITY_TYPE_STRINGEX:
				return getStringEx( bb );

			default:
				return bb.getObject( type );
		}
	}
	
	/****
	 * Gets a stringex from the stream in the intern format: type indicates "element is not there/element is there"
	 * if the element is not there no further bytes from the byte stream are verified
	 * followed by the element values are delivered corresponding to the internal order
	 * @return StringEx  the stringex converted from the bytestream, null if the element is not there
	 */
	public StringEx getStringEx ( IMessageInputStream bb ) throws IOException
	{
		
		boolean element_there = ((bb.getByte() & 0xff)==0)?false:true;
		
		if(element_there)
		{
			int templateID= bb.getInt();
			Vector parameterValues = getVector(bb);
			boolean isLPElement = bb.getBoolean();
			return new StringEx(templateID, parameterValues, isLPElement);
		}
		else
		{
			return null; 
		}
	}
	
	public void put(java.util.Hashtable ht, boolean lp, IMessageOutputStream out)
			throws java.io.IOException
	{
		if( ht == null || ht.size() == 0 )
		{
			out.put( (byte)0 );
			return;
		}

		out.put( ht.size() );
		if ( lp )
		{
			out.put( (byte)NATURE_HOMOGENIOUS );
			int keyType=-1, valueType=-1;
			java.util.Enumeration keys = ht.keys();
			while(keys.hasMoreElements())
			{
				Object key = keys.nextElement();
				Object value = ht.get(key);
				if ( keyType == -1) //key's and value's types are taken from the first entry
				{
					keyType = out.getJavaType( key );
					int kind = out.getMappingType( keyType );
					valueType = out.getJavaType( value );
					int kind2 = out.getMappingType( valueType );
					out.put ((byte) kind);
					out.put ((byte) kind2);
				}
				writeContent(key,keyType,out);
				writeContent(value,valueType,out);
			}
		}
		else
		{
			out.put( (byte)NATURE_HETEROGENIOUS );
			java.util.Enumeration keys = ht.keys();
			int keyType, valueType;
	
			while(keys.hasMoreElements())
			{
				Object key = keys.nextElement();
				Object value = ht.get(key);
				keyType = out.getJavaType( key );
				int kind = out.getMappingType( keyType );
				valueType = out.getJavaType( value );
				int kind2 = out.getMappingType( valueType );
				out.put ((byte) kind);
				out.put ((byte) kind2);
				writeContent(key,keyType,out);
				writeContent(value,valueType,out);
			}
		}
	}
	

	public void put(java.util.Hashtable ht, IMessageOutputStream out ) throws java.io.IOException {
		put(ht,false,out);
	}

	public void put(java.util.Map ht, IMessageOutputStream out)
			throws java.io.IOException
	{
		put(ht,false,out);
	}
	public void put(java.util.Map ht, boolean lp, IMessageOutputStream out)
			throws java.io.IOException
	{
		if( ht == null || ht.size() == 0 )
		{
			out.put( (byte)0 );
			return;
		}

		out.put( ht.size() );
		
		if ( lp )
		{
			out.put( (byte)NATURE_HOMOGENIOUS );
			int keyType=-1, valueType=-1;
			for( java.util.Map.Entry e : ((java.util.Map<?,?>)ht).entrySet() )
			{
				if ( keyType == -1) //key's and value's types are taken from the first entry
				{
					keyType = out.getJavaType( e.getKey() );
					int kind = out.getMappingType( keyType );
					valueType = out.getJavaType( e.getValue() );
					int kind2 = out.getMappingType( valueType );
					out.put ((byte) kind);
					out.put ((byte) kind2);
				}
				writeContent(e.getKey(),keyType,out);
				writeContent(e.getValue(),valueType,out);
			}
		}
		else
		{
			out.put( (byte)NATURE_HETEROGENIOUS );
		  for( java.util.Map.Entry e : ((java.util.Map<?,?>)ht).entrySet() )
	    {
	      int keyType = out.getJavaType( e.getKey() );
	      int keyKind = out.getMappingType( keyType );
	      int valueType = out.getJavaType( e.getValue() );
	      int valueKind = out.getMappingType( valueType );
	      out.put ((byte) keyKind);
	      out.put ((byte) valueKind);
	      writeContent(e.getKey(),keyType,out);
	      writeContent(e.getValue(),valueType,out);
	    }
		}
	}		


	public void put(Vector vec, IMessageOutputStream out) throws java.io.IOException {
		put(vec,false,out);
	}

	public void put(Vector vec, boolean lp, IMessageOutputStream out) throws java.io.IOException
	{
		if(vec == null || vec.size() == 0  )
		{
			out.put( (byte)0 );
			return;
		}

		out.put(vec.size());
		if ( lp )
		{
			out.put( (byte)NATURE_HOMOGENIOUS );
			int type = getContentTypeOf(vec,out);
			out.put( (byte)out.getMappingType( type ));
			writeContent(vec,type,out);
		}
		else
		{
			out.put( (byte)NATURE_HETEROGENIOUS );
			for( int i = 0; i < vec.size(); ++i )
			{
				Object o = vec.elementAt(i);
				int type = out.getJavaType( o );
				out.put( (byte)out.getMappingType( type ));
				writeContent(o,type,out);
			}
		}
	}
	
	public void put(List l, IMessageOutputStream out) throws java.io.IOException
	{
		put(l,false,out);
	}
	public void put(List l, boolean lp, IMessageOutputStream out) throws java.io.IOException
	{
		if(l == null || l.size() == 0  )
		{
			out.put( (byte)0 );
			return;
		}

		out.put(l.size());
		if ( lp )
		{
			out.put( (byte)NATURE_HOMOGENIOUS );
			int type = getContentTypeOf(l,out);
			out.put( (byte)out.getMappingType( type ));
			writeContent(l,type,out);
		}
		else
		{
			out.put( (byte)NATURE_HETEROGENIOUS );
			for( Object o : l )
			{
				int type = out.getJavaType( o );
				out.put( (byte)out.getMappingType( type ));
				writeContent(o,type,out);
			}
		}
	}	

	public int getContentTypeOf( Vector vec, IMessageOutputStream out)
	{
		Object o = vec.elementAt(0);
		if ( o == null &&  vec.size() > 1 )
		{
			for( int i = 1; i < vec.size() ; ++i )
			{
				o = vec.elementAt(i);
				if ( o != null )
					break;
			}
		}
		return out.getJavaType( o );
	}

	private int getContentTypeOf( List l, IMessageOutputStream out)
	{
		Object o = l.get(0);
		if ( o == null &&  l.size() > 1 )
		{
		  for( Object tmp : l )
		  {
		    o = tmp;
		    if(o!=null)
		      break;
		  }			
		}
		return out.getJavaType( o );
	}
	
	/****
	 * Puts a stringex into the byte stream output buffer: corresponding to internal knowledge: element is already there
	 * @param se  the stringex to be written
	 */


	public void put( StringEx se, IMessageOutputStream out ) throws java.io.IOException	{
		if (se == null) {
			out.put((byte) 0);
			return;
		}
		
	
		//the Stringex is there, so first type indictaes that
		out.put((byte)1);

		//further informations are output according to already known structure
		out.put(se.getTemplateID());

		Vector parameterValues = se.getParameterValues();
		put(parameterValues, out);

		out.put(se.getIsLPElement());
		return;
	}


	private void writeContent( Vector vec, int type, IMessageOutputStream out) throws java.io.IOException {
		java.util.Enumeration elements = vec.elements();

		switch( type )
		{
			case ENTITY_TYPE_VECTOR:
					while(elements.hasMoreElements())
						put((Vector)elements.nextElement(), false, out);
					break;

			case ENTITY_TYPE_HASHTABLE:
					while(elements.hasMoreElements())
						put((Hashtable)elements.nextElement(), out);
					break;

			case ENTITY_TYPE_OBJECT:
					while(elements.hasMoreElements())
						putInternalObj((Message)elements.nextElement(),out);
					break;

			case ENTITY_TYPE_STRINGEX:
					while(elements.hasMoreElements())
						put((StringEx)elements.nextElement(), out);
					break;

			default:
				out.writeContent( vec, type );
				break;

		}
	}
	
	private void writeContent( List l, int type, IMessageOutputStream out) throws java.io.IOException
  {
    Iterator elements = l.iterator();

    switch( type )
    {
      case ENTITY_TYPE_VECTOR:
          while(elements.hasNext())
            put((Vector)elements.next(), false, out);
          break;

      case ENTITY_TYPE_HASHTABLE:
          while(elements.hasNext())
            put((Hashtable)elements.next(), out);
          break;

      case ENTITY_TYPE_OBJECT:
          while(elements.hasNext())
            putInternalObj((Message)elements.next(),out);
          break;

      case ENTITY_TYPE_STRINGEX:
          while(elements.hasNext())
            put((StringEx)elements.next(), out);
          break;

      default:
        out.writeContent( l, type );
        break;

    }
  }

	private void writeContent( Object o, int type, IMessageOutputStream out) throws java.io.IOException
	{
		switch( type )
		{
			case ENTITY_TYPE_VECTOR:
				put((Vector)o,false,out);
				break;
			case ENTITY_TYPE_HASHTABLE:
				put((Hashtable)o,out);
				break;
			case ENTITY_TYPE_OBJECT:
				putInternalObj((Message)o, out);
				break;

			default:
				out.writeContent( o, type );
				break;

		}
	}

  public void setBCEnabled(boolean enabled)
  {
    bcEnabled = enabled;
  }


}
