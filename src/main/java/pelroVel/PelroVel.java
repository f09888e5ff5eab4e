/*
 * Maps a fixed set of numeric message ids to message classes and moves each message's fields
 * between a stream and the message object. The constructor fills the inherited id-to-class table
 * and then builds the class-to-id table from it. The generic read and write look up the id of the
 * message's runtime class and switch to a typed overload. Each typed read fills the message's
 * setters from an IMessageInputStream, and the matching write sends its getters to an
 * IMessageOutputStream in the same order, always starting with the message number. Both methods of
 * a pair must stay in step, because read takes each field purely by its position.
 */
package pelroVel;

import common.Message;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import messages.DirectConnectAdvice;
import messages.DomainChangeAdvice;
import messages.DomainMapping;
import messages.ExtendedAttribs;
import messages.HandShake;
import messages.HandShakeResponse;
import messages.Logout;
import messages.NotifyPlayerProfile;
import messages.Ping;
import messages.RequestDomainMapping;
import messages.RequestPeerConnectivityStatus;
import messages.ResponsePeerConnectivityStatus;
import messages.ResponseSubscribeFailed;
import messages.ResponseSubscribeNotAllowed;
import messages.ResponseSubscribeSuccess;
import messages.ResponseUnsubscribeFailed;
import messages.ResponseUnsubscribeSuccess;
import messages.ServerTime;
import messages.SubscriptionRequest;
import messages.TimeSyncRequest;
import messages.UCID;

/**
 * <p>Title: PelroVel</p>
 * <p>Description: The message factory for decoding incoming socket data.</p>
 */
public class PelroVel extends PGMessageFactory
{
	/**
	 * Registers twenty-one ids, each once and each with a different class, so the reverse table
	 * below also ends up with twenty-one entries. Adding a message type needs four changes: a put
	 * here, a case in read, a case in write, and a typed read/write overload pair. If the same id
	 * were put twice, the later class would replace the earlier one, and the earlier class would
	 * get no reverse entry.
	 */
	public PelroVel(){
        classes.put(28673,Ping.class);
        classes.put(28674,RequestPeerConnectivityStatus.class);
        classes.put(28675,ResponsePeerConnectivityStatus.class);
        classes.put(28676,HandShake.class);
        classes.put(28677,HandShakeResponse.class);
        classes.put(28678,ExtendedAttribs.class);
        classes.put(28679,Logout.class);
        classes.put(40969,SubscriptionRequest.class);
        classes.put(40970,TimeSyncRequest.class);
        classes.put(40981,ServerTime.class);
        classes.put(41103,ResponseSubscribeFailed.class);
        classes.put(41104,ResponseSubscribeNotAllowed.class);
        classes.put(41105,ResponseSubscribeSuccess.class);
        classes.put(41110,ResponseUnsubscribeFailed.class);
        classes.put(41111,ResponseUnsubscribeSuccess.class);
        classes.put(41169,NotifyPlayerProfile.class);
        classes.put(41175,RequestDomainMapping.class);
        classes.put(41176,DomainMapping.class);
        classes.put(41177,DomainChangeAdvice.class);
        classes.put(41178,DirectConnectAdvice.class);
        classes.put(41179,UCID.class);

        // build the reverse lookup from class to message id
        Iterator<Map.Entry<Integer, Class>> iter = classes.entrySet().iterator();
        // The entry is declared outside the loop and reassigned on each pass.
        Map.Entry<Integer, Class> entry = null;
        // This loop must run after every put above. A class registered after it would have no
        // entry in ids. If two ids ever shared one class, the pair visited last in the map's
        // iteration order would decide that class's id.
        while(iter.hasNext())
        {
            entry = iter.next();
            ids.put( entry.getValue(), entry.getKey());
        }

	//end constructor
	}

    /**
     * The read method decodes the incoming stream of bytes
     * @param in IMessageInputStream
     * @param msg Message
     * @throws IOException
     */
    @Override
    public void read(IMessageInputStream in, Message msg) throws IOException
    {
        // The lookup uses the runtime class of msg, not its declared Message type.
        int classID = getClassId(msg.getClass());
        // There is no default branch. An id not listed below matches no case, nothing is read from
        // in, no exception is raised here, and msg is left unchanged.
        switch(classID)
		{
		// The cast narrows msg to the class registered under this id, so Java binds the call at
		// compile time to the typed overload. Without the cast, the call would bind back to
		// read(IMessageInputStream, Message) and recurse. The cast holds only while these case ids
		// agree with the constructor's table; a mismatched id would throw ClassCastException.
		case 28673:
			read(in, (Ping)msg);
			break;
		case 28674:
			read(in, (RequestPeerConnectivityStatus)msg);
			break;
		case 28675:
			read(in, (ResponsePeerConnectivityStatus)msg);
			break;
        case 28676:
             read(in, (HandShake)msg);
             break;
        case 28677:
             read(in, (HandShakeResponse)msg);
             break;
        case 28678:
             read(in, (ExtendedAttribs)msg);
             break;
        case 28679:
             read(in, (Logout)msg);
             break;
        case 40969:
             read(in, (SubscriptionRequest)msg);
             break;
       case 40970:
            read(in, (TimeSyncRequest)msg);
            break;
       case 40981:
            read(in, (ServerTime)msg);
            break;
       case 41103:
            read(in, (ResponseSubscribeFailed)msg);
            break;
       case 41104:
            read(in, (ResponseSubscribeNotAllowed)msg);
            break;
       case 41105:
            read(in, (ResponseSubscribeSuccess)msg);
            break;
       case 41110:
            read(in, (ResponseUnsubscribeFailed)msg);
            break;
       case 41111:
           read(in, (ResponseUnsubscribeSuccess)msg);
           break;
       case 41169:
          read(in, (NotifyPlayerProfile)msg);
          break;
        case 41175:
            read(in, (RequestDomainMapping)msg);
            break;
        case 41176:
            read(in, (DomainMapping)msg);
            break;
        case 41177:
            read(in, (DomainChangeAdvice)msg);
            break;
        case 41178:
            read(in, (DirectConnectAdvice)msg);
            break;
        case 41179:
           read(in, (UCID)msg);
           break;
		}
    //end read
    }

     /**
      * Mirrors read, using the same id lookup and the same case list with no default, so a message
      * whose id is not listed writes nothing to out.
      */
     @Override
     public void write(IMessageOutputStream out, Message msg) throws IOException {
        int classID = getClassId(msg.getClass());
        switch(classID)
		{
		// Each cast selects the typed write overload, in the same way as the casts in read.
		case 28673:
			write(out, (Ping)msg);
			break;
		case 28674:
			write(out, (RequestPeerConnectivityStatus)msg);
			break;
		case 28675:
			write(out, (ResponsePeerConnectivityStatus)msg);
			break;
        case 28676:
             write(out, (HandShake)msg);
             break;
        case 28677:
             write(out, (HandShakeResponse)msg);
             break;
        case 28678:
             write(out, (ExtendedAttribs)msg);
             break;
        case 28679:
             write(out, (Logout)msg);
             break;
        case 40969:
             write(out, (SubscriptionRequest)msg);
             break;
        case 40970:
              write(out, (TimeSyncRequest)msg);
                break;
        case 40981:
                write(out, (ServerTime)msg);
              break;
        case 41103:
                write(out, (ResponseSubscribeFailed)msg);
               break;
        case 41104:
                write(out, (ResponseSubscribeNotAllowed)msg);
               break;
        case 41105:
                write(out, (ResponseSubscribeSuccess)msg);
               break;
        case 41110:
                write(out, (ResponseUnsubscribeFailed)msg);
               break;
        case 41111:
                  write(out, (ResponseUnsubscribeSuccess)msg);
                  break;
        case 41169:
            write(out, (NotifyPlayerProfile)msg);
            break;
        case 41175:
            write(out, (RequestDomainMapping)msg);
            break;
        case 41176:
            write(out, (DomainMapping)msg);
            break;
        case 41177:
            write(out, (DomainChangeAdvice)msg);
            break;
        case 41178:
            write(out, (DirectConnectAdvice)msg);
            break;
        case 41179:
           write(out, (UCID)msg);
           break;
         }
       //end write
       }

      /**
       * A Ping is two ints: the message number, then the client time. For example, a Ping with
       * number 5 and client time 1000 is written as 5 then 1000, and read assigns 5 to the number
       * and 1000 to the client time.
       */
      public void read(IMessageInputStream in, Ping msg) throws IOException
      {
         msg.setMsgNumber(in.getInt());
         msg.setClientTime(in.getInt());
         //end read Ping
      }

      /**
       * Must emit the same two fields in the order read consumes them.
       */
      public void write(IMessageOutputStream out, Ping msg) throws java.io.IOException
      {
          out.put(msg.getMsgNumber());
          out.put(msg.getClientTime());
        //end write Ping
      }

      /**
       * After the number, the peer list is decoded by the inherited getVector helper.
       */
      public void read(IMessageInputStream in, RequestPeerConnectivityStatus msg) throws java.io.IOException
      {
          msg.setMsgNumber(in.getInt());
          msg.setPeersConnected(getVector(in));
        //end read RequestPeerConnectivityStatus
      }

      /**
       * The peer list is written with the three-argument put and flag true. Whatever that form
       * emits must stay readable by getVector on the read side.
       */
      public void write(IMessageOutputStream out, RequestPeerConnectivityStatus msg) throws java.io.IOException
      {
           out.put(msg.getMsgNumber());
           put(msg.getPeersConnected(),true,out);
        //end write RequestPeerConnectivityStatus
      }

      /**
       * The status map is read with the inherited getHashtable helper, directly after the number.
       */
      public void read(IMessageInputStream in, ResponsePeerConnectivityStatus msg) throws java.io.IOException
      {
           msg.setMsgNumber(in.getInt());
           msg.setPeerConnStatus(getHashtable(in));
           //end read ResponsePeerConnectivityStatus
      }

      /**
       * The status map is written with the three-argument put and flag true, matching the form
       * used for DomainMapping.
       */
      public void write(IMessageOutputStream out, ResponsePeerConnectivityStatus msg) throws java.io.IOException
      {
            out.put(msg.getMsgNumber());
            put(msg.getPeerConnStatus(),true,out);
            //end write ResponsePeerConnectivityStatus
      }

      /**
       * HandShake reads twelve fields strictly by position: three ints, a byte array, two strings,
       * a vector, three strings, an int and a string. Several neighbouring fields are all strings,
       * so the reader cannot tell them apart. Inserting a field or swapping two reads would
       * silently assign values to the wrong setters.
       */
      public void read(IMessageInputStream in, HandShake msg) throws java.io.IOException
     {
          msg.setMsgNumber(in.getInt());
          msg.setARABuildNumber(in.getInt());
          msg.setGRABuildNumber(in.getInt());
          msg.setEncProfile(in.getBytes());
          msg.setFrontendId(in.getString());
          msg.setLoginId(in.getString());
          msg.setMessageVector(getVector(in));
          msg.setPassword(in.getString());
          msg.setProductId(in.getString());
          msg.setSessionKey(in.getString());
          msg.setType(in.getInt());
          msg.setUcid(in.getString());
          //end read HandShake
      }

     /**
      * Must emit the twelve fields in exactly the order read consumes them. The message vector
      * uses the two-argument put, unlike the three-argument form used for the peer list.
      */
     public void write(IMessageOutputStream out, HandShake msg) throws java.io.IOException
     {
            out.put(msg.getMsgNumber());
            out.put(msg.getARABuildNumber());
            out.put(msg.getGRABuildNumber());
            out.put(msg.getEncProfile());
            out.put(msg.getFrontendId());
            out.put(msg.getLoginId());
            put(msg.getMessageVector(),out);
            out.put(msg.getPassword());
            out.put(msg.getProductId());
            out.put(msg.getSessionKey());
            out.put(msg.getType());
            out.put(msg.getUcid());
            //end write HandShake
      }

      /**
       * The description is read with the inherited getStringEx rather than in.getString, and it
       * pairs with put(desc, out) in write. The server type takes a single byte and showCaptcha a
       * boolean, so the other fields depend on those two reads having the correct width.
       */
      public void read(IMessageInputStream in, HandShakeResponse msg) throws java.io.IOException
      {
           msg.setMsgNumber(in.getInt());
           msg.setDesc(getStringEx(in));
           msg.setEffectiveLanguage(in.getString());
           msg.setProductCurrencyCode(in.getString());
           msg.setResponseId(in.getInt());
           msg.setServerType(in.getByte());
           msg.setSessionKey(in.getString());
           msg.setShowCaptcha(in.getBoolean());
          //end read HandShakeResponse
      }

      /**
       * Writes in read's order. Each out.put overload is chosen by the getter's declared type, so
       * changing a getter's type changes which overload writes that field.
       */
      public void write(IMessageOutputStream out, HandShakeResponse msg) throws java.io.IOException
      {
            out.put(msg.getMsgNumber());
            put(msg.getDesc(),out);
            out.put(msg.getEffectiveLanguage());
            out.put(msg.getProductCurrencyCode());
            out.put(msg.getResponseId());
            out.put(msg.getServerType());
            out.put(msg.getSessionKey());
            out.put(msg.getShowCaptcha());
            //end write HandShakeResponse
      }

      /**
       * The attribute map is read with getHashtable directly after the number.
       */
      public void read(IMessageInputStream in, ExtendedAttribs msg) throws java.io.IOException
      {
            msg.setMsgNumber(in.getInt());
            msg.setExtendedAttribs(getHashtable(in));
           //end read ExtendedAttribs
      }

      /**
       * The attribute map uses the two-argument put, unlike the three-argument form used for the
       * peer status and domain maps.
       */
      public void write(IMessageOutputStream out, ExtendedAttribs msg) throws java.io.IOException
      {
            out.put(msg.getMsgNumber());
            put(msg.getExtendedAttribs(),out);
            //end write ExtendedAttribs
      }

      /**
       * Logout carries only the message number. The five subscribe and unsubscribe responses and
       * RequestDomainMapping have the same one-field body.
       */
      public void read(IMessageInputStream in, Logout msg) throws java.io.IOException
      {
             msg.setMsgNumber(in.getInt());
            //end read Logout
      }

      /**
       * Writes only the number, matching read.
       */
      public void write(IMessageOutputStream out, Logout msg) throws java.io.IOException
      {
             out.put(msg.getMsgNumber());
             //end write Logout
      }
      /**
       * The body is a boolean, two ints, then a boolean: login in progress, old subscribed domain,
       * operation code, registration in progress. Reordering the two booleans or the two ints
       * would pass through the stream unnoticed but swap their meanings.
       */
      public void read(IMessageInputStream in, SubscriptionRequest msg) throws java.io.IOException
      {
             msg.setMsgNumber(in.getInt());
             msg.setLoginInProgress(in.getBoolean());
             msg.setOldSubscribedDomain(in.getInt());
             msg.setOperationCode(in.getInt());
             msg.setRegInProgress(in.getBoolean());
             //end read SubscriptionRequest
      }

      /**
       * Writes the same four fields after the number, in read's order.
       */
      public void write(IMessageOutputStream out, SubscriptionRequest msg) throws java.io.IOException
      {
             out.put(msg.getMsgNumber());
             out.put(msg.getLoginInProgress());
             out.put(msg.getOldSubscribedDomain());
             out.put(msg.getOperationCode());
             out.put(msg.getRegInProgress());
             //end write SubscriptionRequest
      }

     /**
      * The tick count is read as an int, after the number.
      */
     public void read(IMessageInputStream in, TimeSyncRequest msg) throws java.io.IOException
     {
           msg.setMsgNumber(in.getInt());
           msg.setRequestSentTickCount(in.getInt());
          //end read TimeSyncRequest
     }

     /**
      * Writes the int tick count after the number, matching read.
      */
     public void write(IMessageOutputStream out, TimeSyncRequest msg) throws java.io.IOException
     {
           out.put(msg.getMsgNumber());
           out.put(msg.getRequestSentTickCount());
           //end write TimeSyncRequest
     }

     /**
      * After the int number come three getLong reads: client tick count, server clock, then the
      * time field.
      */
     public void read(IMessageInputStream in, ServerTime msg) throws java.io.IOException
     {
          msg.setMsgNumber(in.getInt());
           msg.setClientTickCount(in.getLong());
           msg.setServerClock(in.getLong());
           msg.setTimeEST(in.getLong());
         // end read ServerTime
     }

/**
 * Each getter's declared type picks the out.put overload, so these three writes must remain long
 * values to match the getLong reads.
 */
public void write(IMessageOutputStream out, ServerTime msg) throws java.io.IOException
{
      out.put(msg.getMsgNumber());
      out.put(msg.getClientTickCount());
      out.put(msg.getServerClock());
      out.put(msg.getTimeEST());
     // end write ServerTime
   }
   /**
    * Only the message number is read.
    */
   public void read(IMessageInputStream in, ResponseSubscribeFailed msg) throws java.io.IOException
   {
         msg.setMsgNumber(in.getInt());

     //end read ResponseSubscribeFailed
   }

   /**
    * Only the message number is written.
    */
   public void write(IMessageOutputStream out, ResponseSubscribeFailed msg) throws java.io.IOException
   {
         out.put(msg.getMsgNumber());

      //end write ResponseSubscribeFailed
   }
   /**
    * Only the message number is read.
    */
   public void read(IMessageInputStream in, ResponseSubscribeNotAllowed msg) throws java.io.IOException
      {
            msg.setMsgNumber(in.getInt());

        //end read ResponseSubscribeNotAllowed
      }

      /**
       * Only the message number is written.
       */
      public void write(IMessageOutputStream out, ResponseSubscribeNotAllowed msg) throws java.io.IOException
      {
            out.put(msg.getMsgNumber());

         //end write ResponseSubscribeNotAllowed
      }
      /**
       * Only the message number is read.
       */
      public void read(IMessageInputStream in, ResponseSubscribeSuccess msg) throws java.io.IOException
      {
            msg.setMsgNumber(in.getInt());

        //end read ResponseSubscribeSuccess
      }

      /**
       * Only the message number is written.
       */
      public void write(IMessageOutputStream out, ResponseSubscribeSuccess msg) throws java.io.IOException
      {
            out.put(msg.getMsgNumber());

         //end write ResponseSubscribeSuccess
      }
      /**
       * Only the message number is read.
       */
      public void read(IMessageInputStream in, ResponseUnsubscribeFailed msg) throws java.io.IOException
      {
         msg.setMsgNumber(in.getInt());

     //end read ResponseUnsubscribeFailed
      }

     /**
      * Only the message number is written.
      */
     public void write(IMessageOutputStream out, ResponseUnsubscribeFailed msg) throws java.io.IOException
    {
        out.put(msg.getMsgNumber());

      //end write ResponseUnsubscribeFailed
     }
     /**
      * Only the message number is read.
      */
     public void read(IMessageInputStream in, ResponseUnsubscribeSuccess msg) throws java.io.IOException
     {
         msg.setMsgNumber(in.getInt());

     //end read ResponseUnsubscribeSuccess
     }

    /**
     * Only the message number is written.
     */
    public void write(IMessageOutputStream out, ResponseUnsubscribeSuccess msg) throws java.io.IOException
   {
       out.put(msg.getMsgNumber());

     //end write ResponseUnsubscribeSuccess
    }

    /**
     * The body is a byte array, then the session key string, after the number.
     */
    public void read(IMessageInputStream in, NotifyPlayerProfile msg ) throws java.io.IOException
    {
          msg.setMsgNumber(in.getInt());
          msg.setEncryptedProfile(in.getBytes());
          msg.setSessionKey(in.getString());

         //end read NotifyPlayerProfile
    }

   /**
    * Writes the byte array before the session key, matching read.
    */
   public void write(IMessageOutputStream out, NotifyPlayerProfile msg) throws java.io.IOException
   {
         out.put(msg.getMsgNumber());
         out.put(msg.getEncryptedProfile());
         out.put(msg.getSessionKey());

       //end write NotifyPlayerProfile
   }

   /**
    * Only the message number is read; the request has no other body.
    */
   public void read(IMessageInputStream in, RequestDomainMapping msg) throws java.io.IOException
   {
        msg.setMsgNumber(in.getInt());

        //end read RequestDomainMapping
   }

    /**
     * Only the message number is written.
     */
    public void write(IMessageOutputStream out, RequestDomainMapping msg) throws java.io.IOException
    {
         out.put(msg.getMsgNumber());

         //end write RequestDomainMapping
    }

    /**
     * The domain map is read with getHashtable directly after the number.
     */
    public void read(IMessageInputStream in, DomainMapping msg) throws java.io.IOException
    {
           msg.setMsgNumber(in.getInt());
           msg.setDomainMap(getHashtable(in));
          //end read DomainMapping
    }

   /**
    * The domain map uses the three-argument put with flag true, the same form as the peer status
    * map.
    */
   public void write(IMessageOutputStream out, DomainMapping msg) throws java.io.IOException
   {
         out.put(msg.getMsgNumber());
         put(msg.getDomainMap(),true,out);
        //end write DomainMapping
   }

   /**
    * The body is the domain name string, then the validity mode int.
    */
   public void read(IMessageInputStream in, DomainChangeAdvice msg) throws java.io.IOException
   {
          msg.setMsgNumber(in.getInt());
          msg.setDomainName(in.getString());
          msg.setValidityMode(in.getInt());
          //end read DomainChangeAdvice
   }

  /**
   * Writes the name before the mode, matching read.
   */
  public void write(IMessageOutputStream out, DomainChangeAdvice msg) throws java.io.IOException
  {
         out.put(msg.getMsgNumber());
         out.put(msg.getDomainName());
         out.put(msg.getValidityMode());
         //end write DomainChangeAdvice
  }

  /**
   * The body is a single string, the direct address.
   */
  public void read(IMessageInputStream in, DirectConnectAdvice msg) throws java.io.IOException
  {
        msg.setMsgNumber(in.getInt());
        msg.setDirectAddress(in.getString());
       //end read DirectConnectAdvice
  }

  /**
   * Writes the address after the number, matching read.
   */
  public void write(IMessageOutputStream out, DirectConnectAdvice msg) throws java.io.IOException
  {
       out.put(msg.getMsgNumber());
       out.put(msg.getDirectAddress());
       //end write  DirectConnectAdvice
  }

  /**
   * The body is a single string id.
   */
  public void read(IMessageInputStream in, UCID msg) throws java.io.IOException
  {
       msg.setMsgNumber(in.getInt());
       msg.setId(in.getString());
      //end read UCID
  }

 /**
  * Writes the id after the number, matching read.
  */
 public void write(IMessageOutputStream out, UCID msg) throws java.io.IOException
 {
      out.put(msg.getMsgNumber());
      out.put(msg.getId());
      //end write  UCID
 }


      //end PelroVel.java
}
