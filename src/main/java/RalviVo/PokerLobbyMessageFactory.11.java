package RalviVo;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;

import java.io.IOException;
import messages.LSHeadsUpParticipantStatus;
import messages.LSMTCTUpdateChanges;
import messages.LSMTCTUpdateMinChanges;
import messages.LSMultiDayChangeData;
import messages.LSReentryInfo;
import messages.LSTabIdTableInfoDeltaUpdate;
import messages.LSTabIdTableInfoDetails;
import messages.LSTableInfoUpdate;
import messages.LSTourneyDeleteChange;
import messages.LSTourneyTimeBank;
import messages.LSTourneyTimeToAct;
import messages.MTCTFontDetails;
import messages.PLSAuthenticationRequest;
import messages.PLSAuthenticationResponse;
import messages.RequestGroupLobbyUpdate;
import messages.RequestLSLobbyDyna;
import messages.RequestLSTourneyParticipantNames;
import messages.RequestMTCTLobbyPlayerTablesUnSubscribe;
import messages.RequestMTCTLobbyPlayersUnSubscribe;
import messages.RequestMTCTLobbyTablesUnSubscribe;
import messages.RequestPlayerTrackInfo;
import messages.RequestPxPlayersGridOnPageNumber;
import messages.RequestPxTablesGridOnPageNumber;
import messages.RequestSatellitesData;
import messages.RequestSimilarMTCT;
import messages.RequestTourneySearchMTCTParticipantNames;
import messages.RequestUnSubscribePlayerTrackInfo;
import messages.ResponseGroupCashDetailsList;
import messages.ResponseLSDynaDeltaChanges;
import messages.ResponseLSTourneyParticipantNames;
import messages.ResponsePlayerTrackInfo;
import messages.ResponseSatellitesData;
import messages.ResponseSimilarMTCT;

/**
 * Read and write methods that move lobby message objects to and from streams.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory {

	/** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream, LSMTCTUpdateMinChanges aObject) throws IOException
	{
		//update content
		aObject.setMtctId(aInputStream.getInt());
		// The order of these reads is the wire order. Each get must match the put at the same
		// position in the write method, with the same int, boolean or long type, or every later
		// field is decoded from the wrong bytes.
		aObject.setCurrentLevel(aInputStream.getInt());
		aObject.setLateRegInProgress(aInputStream.getBoolean());
		aObject.setPlayerCount(aInputStream.getInt());
		aObject.setTotalPrizePool(aInputStream.getLong());
		aObject.setNoOfParticipants(aInputStream.getInt());
		aObject.setStatus(aInputStream.getInt());
		
		// Events and qualifiers are both vectors, so swapping these two reads would raise no
		// error; each list would simply land in the other field.
		aObject.setEvents(getVector(aInputStream));							
		aObject.setQualifiers(getVector(aInputStream));
		
		aObject.setTourneyStartTime(aInputStream.getTimestamp());
		
		aObject.setMaxSeats(aInputStream.getInt());

	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream, LSMTCTUpdateMinChanges aObject) throws IOException
	{
		//update content
		aOutputStream.put(aObject.getMtctId());
		// Keep this sequence and these types identical to the read method for this message, since
		// the reader consumes fields strictly in this order.
		aOutputStream.put(aObject.getCurrentLevel());
		aOutputStream.put(aObject.getLateRegInProgress());
		aOutputStream.put(aObject.getPlayerCount());
		aOutputStream.put(aObject.getTotalPrizePool());
		aOutputStream.put(aObject.getNoOfParticipants());
		aOutputStream.put(aObject.getStatus());
		
		// Every vector in this class is written with the same true flag and read back with
		// getVector. Keep the flag the same when adding vectors.
		put(aObject.getEvents(), true, aOutputStream);
		put(aObject.getQualifiers(), true, aOutputStream);
		
		aOutputStream.put(aObject.getTourneyStartTime());
		
		aOutputStream.put(aObject.getMaxSeats());
		
	}
	
	/** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream, LSMTCTUpdateChanges aObject) throws IOException
	{
		//update content
		aObject.setMtctId(aInputStream.getInt());
		aObject.setCurrentLevel(aInputStream.getInt());
		// Buy-in info is read with getStringEx, not getString, and the writer uses the helper
		// put(String, stream) for it. Both sides must use the same form for this field, or the
		// stream loses alignment here.
		aObject.setBuyInInfo(getStringEx(aInputStream));
		aObject.setPartyPoints(aInputStream.getInt());
		aObject.setAllowedCountryCodes(aInputStream.getString());
		aObject.setFirstRankPlayerName(aInputStream.getString());
		aObject.setTourneyEndTime(aInputStream.getTimestamp());
		aObject.setLateRegInProgress(aInputStream.getBoolean());
		aObject.setPlayerCount(aInputStream.getInt());
		aObject.setTotalPrizePool(aInputStream.getLong());
		aObject.setNoOfParticipants(aInputStream.getInt());
		aObject.setStatus(aInputStream.getInt());
		aObject.setUnregClosed(aInputStream.getBoolean());
		// The nested object comes back untyped and is cast here, so anything other than an
		// LSMultiDayChangeData at this position throws ClassCastException.
		aObject.setMultiDayChangeData((LSMultiDayChangeData)getInternalObject (aInputStream));
		
		aObject.setEvents(getVector(aInputStream));							
		aObject.setQualifiers(getVector(aInputStream));
		
		aObject.setTourneyStartTime(aInputStream.getTimestamp());
		aObject.setMaxSeats(aInputStream.getInt());

	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream, LSMTCTUpdateChanges aObject) throws IOException
	{
		//update content
		aOutputStream.put(aObject.getMtctId());
		aOutputStream.put(aObject.getCurrentLevel());
		// This must stay the factory helper put, which pairs with getStringEx in the reader,
		// rather than aOutputStream.put like the strings after it.
		put(aObject.getBuyInInfo(), aOutputStream);
		aOutputStream.put(aObject.getPartyPoints());
		aOutputStream.put(aObject.getAllowedCountryCodes());
		aOutputStream.put(aObject.getFirstRankPlayerName());
		aOutputStream.put(aObject.getTourneyEndTime());
		aOutputStream.put(aObject.getLateRegInProgress());
		aOutputStream.put(aObject.getPlayerCount());
		aOutputStream.put(aObject.getTotalPrizePool());
		aOutputStream.put(aObject.getNoOfParticipants());
		aOutputStream.put(aObject.getStatus());
		aOutputStream.put(aObject.getUnregClosed());
		// The nested object is written through the factory helper so that getInternalObject on the
		// reading side can rebuild it.
		put(aObject.getMultiDayChangeData(),aOutputStream);
		
		put(aObject.getEvents(), true, aOutputStream);
		put(aObject.getQualifiers(), true, aOutputStream);
		
		aOutputStream.put(aObject.getTourneyStartTime());
		
		aOutputStream.put(aObject.getMaxSeats());
		
	}
	

	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutputStream, LSTourneyDeleteChange aObject ) throws IOException
	{
		
	}

	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInputStream, LSTourneyDeleteChange aObject ) throws IOException
	{

	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream,
			LSHeadsUpParticipantStatus aObject) throws IOException {
		// The participant number goes before the status, both as ints, in the same order the
		// reader takes them.
		aOutputStream.put(aObject.getParticipantNo());
		aOutputStream.put(aObject.getStatus());		
	}

	/** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream,
			LSHeadsUpParticipantStatus aObject) throws IOException {
		aObject.setParticipantNo(aInputStream.getInt());
		aObject.setStatus(aInputStream.getInt());		
	}

	public void read ( IMessageInputStream aInput, RequestMTCTLobbyPlayersUnSubscribe aObject )
	throws IOException
{
	// tournamentCategory is the last field, after msgNumber and mtctId. The writer below keeps
	// that order.
	aObject.setMsgNumber ( aInput.getInt() );
	aObject.setMtctId ( aInput.getInt() );
	aObject.setTournamentCategory(aInput.getInt());
}

public void write ( IMessageOutputStream aOutput, RequestMTCTLobbyPlayersUnSubscribe aObject )
	throws IOException
{
	aOutput.put ( aObject.getMsgNumber() );
	aOutput.put ( aObject.getMtctId() );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, RequestMTCTLobbyTablesUnSubscribe aObject )
throws IOException
{
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestMTCTLobbyTablesUnSubscribe aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber () );
	aOutput.put ( aObject.getMtctId () );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, RequestMTCTLobbyPlayerTablesUnSubscribe aObject )
throws IOException
{
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestMTCTLobbyPlayerTablesUnSubscribe aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber () );
	aOutput.put ( aObject.getMtctId () );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, RequestPlayerTrackInfo aObject )
throws IOException
{
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestPlayerTrackInfo aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber () );
	aOutput.put ( aObject.getMtctId () );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, RequestUnSubscribePlayerTrackInfo aObject )
throws IOException
{
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestUnSubscribePlayerTrackInfo aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber () );
	aOutput.put ( aObject.getMtctId () );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, ResponsePlayerTrackInfo aObject )
throws IOException
{
	aObject.setMsgNumber ( aInput.getInt ( ) );
	// mtctId and chipsInPlay are read as longs here, while the request messages read mtctId as an
	// int. The writer picks its put overload from the getter types, so those getters must stay
	// long for both sides to agree.
	aObject.setMtctId ( aInput.getLong ( ) );
	aObject.setChipsInPlay (aInput.getLong ( ) );
	aObject.setPlayerCurrentPosition (aInput.getInt ());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, ResponsePlayerTrackInfo aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber () );
	aOutput.put ( aObject.getMtctId () );
	// The long chip count goes after the id and before the int position, matching the read order.
	aOutput.put((aObject.getChipsInPlay()));
	aOutput.put(aObject.getPlayerCurrentPosition());
}

public void read ( IMessageInputStream aInput, RequestTourneySearchMTCTParticipantNames aObject )
throws IOException
{
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	// The search string sits between two ints. Moving it shifts where the trailing category is
	// read from.
	aObject.setSearchString ( aInput.getString ( ) );
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestTourneySearchMTCTParticipantNames aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber() );
	aOutput.put ( aObject.getMtctId() );
	aOutput.put ( aObject.getSearchString() );
	aOutput.put ( aObject.getTournamentCategory() );
}
public void read ( IMessageInputStream aInput, RequestLSTourneyParticipantNames aObject )
throws IOException
{
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	// The category is read only after the whole vector, so it follows however many entries the
	// vector holds, including none.
	aObject.setParticipantNos(getVector(aInput));
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestLSTourneyParticipantNames aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber() );
	aOutput.put ( aObject.getMtctId() );
	put (aObject.getParticipantNos(), true, aOutput );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, ResponseLSTourneyParticipantNames aObject )
throws IOException
{
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	// Participant names come back as a Hashtable. The writer sends it with the same helper and
	// flag used for vectors.
	aObject.setParticipantNames(getHashtable(aInput));
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, ResponseLSTourneyParticipantNames aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber() );
	aOutput.put ( aObject.getMtctId() );
	put ( aObject.getParticipantNames(), true, aOutput );
}

	/** {@inheritDoc} */
public void read(IMessageInputStream aInputStream, MTCTFontDetails aObject)
		throws IOException {
	// Font ids are shorts. The getters must return short so that the put overload writes the same
	// width getShort reads.
	aObject.setFontId(aInputStream.getShort());
	aObject.setPrefixFontId(aInputStream.getShort());
	aObject.setSuffixFontId(aInputStream.getShort());	
	
}

/** {@inheritDoc} */
public void write(IMessageOutputStream aOutputStream, MTCTFontDetails aObject)
		throws IOException {
	aOutputStream.put(aObject.getFontId());
	aOutputStream.put(aObject.getPrefixFontId());
	aOutputStream.put(aObject.getSuffixFontId());	
	
}

public void read(IMessageInputStream aInputStream, RequestSimilarMTCT aObject)
throws IOException {
    aObject.setMsgNumber(aInputStream.getInt());
	// templateId comes before mtctId in this request. Both are ints, so swapping them would raise
	// no error and silently exchange the values.
	aObject.setTemplateId(aInputStream.getInt());
	aObject.setMtctId(aInputStream.getInt());
	
}

/** {@inheritDoc} */
public void write(IMessageOutputStream aOutputStream, RequestSimilarMTCT aObject)
		throws IOException {
	aOutputStream.put(aObject.getMsgNumber());
	aOutputStream.put(aObject.getTemplateId());
	aOutputStream.put(aObject.getMtctId());
	
}

public void read(IMessageInputStream aInputStream, ResponseSimilarMTCT aObject)
throws IOException {
    aObject.setMsgNumber(aInputStream.getInt());
	aObject.setMtctId(aInputStream.getInt());
	
}

/** {@inheritDoc} */
public void write(IMessageOutputStream aOutputStream, ResponseSimilarMTCT aObject)
		throws IOException {
	aOutputStream.put(aObject.getMsgNumber());
	aOutputStream.put(aObject.getMtctId());
	
}

/** {@inheritDoc} */
public void read(IMessageInputStream aInputStream, LSReentryInfo aObject)
		throws IOException {
	aObject.setReentryBuyIn(aInputStream.getInt());
	aObject.setReentryFee(aInputStream.getInt());
    // The reentry chip count is a long, while buy-in and fee are ints. Keep the getter types
    // matched so the writer emits the same widths.
    aObject.setReentryChips(aInputStream.getLong());	
	
}

/** {@inheritDoc} */
public void write(IMessageOutputStream aOutputStream, LSReentryInfo aObject)
		throws IOException {
	aOutputStream.put(aObject.getReentryBuyIn());
	aOutputStream.put(aObject.getReentryFee());
	aOutputStream.put(aObject.getReentryChips());	
	
}
	
	
	
	/** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream, LSTableInfoUpdate aObject)
			throws IOException {
		aObject.setTableInfoId(aInputStream.getInt());
		aObject.setPlayerCount(aInputStream.getInt());
		aObject.setTableCount(aInputStream.getInt());
		
	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream, LSTableInfoUpdate aObject)
			throws IOException {
		aOutputStream.put(aObject.getTableInfoId());
		aOutputStream.put(aObject.getPlayerCount());
		aOutputStream.put(aObject.getTableCount());
		
	}
	
	
	
	/** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream, LSTabIdTableInfoDetails aObject)
			throws IOException {
		// The snapshot time is read as a long before the full-update flag. Both precede the table
		// vectors.
		aObject.setSnapShotTimeInNanos(aInputStream.getLong());
		aObject.setFullUpdate(aInputStream.getBoolean());		
		// Three vectors follow in a fixed order: all table infos, then deleted, then updated.
		// Swapping any two would decode without error into the wrong list.
		aObject.setTableInfos(getVector (aInputStream ));
		aObject.setDeletedTableInfos(getVector (aInputStream ));
		aObject.setUpdatedTableInfos(getVector (aInputStream ));
		
	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream, LSTabIdTableInfoDetails aObject)
			throws IOException {
		aOutputStream.put(aObject.getSnapShotTimeInNanos());
		aOutputStream.put(aObject.getFullUpdate());
		// Keep the same three-vector order as the reader, after the snapshot time and full-update
		// flag.
		put(aObject.getTableInfos(), true, aOutputStream );
		put(aObject.getDeletedTableInfos(), true, aOutputStream );
		put(aObject.getUpdatedTableInfos(), true, aOutputStream );
		
	}

	
	/** {@inheritDoc} */
    public void read (final IMessageInputStream aInput, final RequestGroupLobbyUpdate aObject)
    		throws IOException {
    	aObject.setMsgNumber (aInput.getInt());
    	aObject.setActive(aInput.getBoolean());
    	// The request type int sits between the two snapshot vectors, so it is read only after the
    	// whole first vector has been consumed.
    	aObject.setTabSnapshotTimeInNanosList ( getVector ( aInput ) );
    	aObject.setRequestType(aInput.getInt());
    	aObject.setFfTabSnapShotList(getVector ( aInput ));    	
    	
    }
    
	/** {@inheritDoc} */
	 public void write (
	    	final IMessageOutputStream aOutput, final RequestGroupLobbyUpdate aObject
	    ) throws IOException {
	    	aOutput.put (aObject.getMsgNumber());
	    	aOutput.put(aObject.getActive());
	    	// The first vector, the request type and the second vector go in the same order as the
	    	// reader expects.
	    	put (aObject.getTabSnapshotTimeInNanosList(), true, aOutput );
	    	aOutput.put(aObject.getRequestType());
	    	put (aObject.getFfTabSnapShotList(),true, aOutput);
	}
	 
	 /** {@inheritDoc} */
    public void read (final IMessageInputStream aInput, final ResponseGroupCashDetailsList aObject)
    		throws IOException {
    	aObject.setMsgNumber (aInput.getInt());
    	// Two hashtables are separated by a boolean. The order of the two maps must match the
    	// writer exactly, because a swap would not be detected.
    	aObject.setTabIdTableInfoDetailsMap(getHashtable ( aInput ));
    	aObject.setClearAllTabIdSnapShots(aInput.getBoolean());
    	aObject.setTabIdTableDetailsMap(getHashtable ( aInput ));
    	
    	
    }
    /** {@inheritDoc} */
    public void write (final IMessageOutputStream aOutput, final ResponseGroupCashDetailsList aObject)
    		throws IOException {
    	aOutput.put (aObject.getMsgNumber());
    	// The boolean goes between the two maps here too, so it is written only after the first
    	// map in full.
    	put (aObject.getTabIdTableInfoDetailsMap(), true, aOutput );
    	aOutput.put(aObject.getClearAllTabIdSnapShots());
    	put (aObject.getTabIdTableDetailsMap(),true, aOutput);
    }   
    
    
    	
  /** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream, RequestSatellitesData aObject)
			throws IOException {

		aObject.setMsgNumber(aInputStream.getInt());
		aObject.setMtctId(aInputStream.getInt());
		aObject.setSatelliteMTTCTIds(getVector(aInputStream));
		
	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream, RequestSatellitesData aObject)
			throws IOException {

		aOutputStream.put(aObject.getMsgNumber());
		aOutputStream.put(aObject.getMtctId());
		put(aObject.getSatelliteMTTCTIds(), true, aOutputStream);
		
	}

	   /** {@inheritDoc} */
		public void read(IMessageInputStream aInputStream, ResponseSatellitesData aObject)
				throws IOException {

			aObject.setMsgNumber(aInputStream.getInt());
			aObject.setMtctId(aInputStream.getInt());
			// The details vector is read before the literals map, matching the writer's order.
			aObject.setSatelliteMTTCTDetails(getVector(aInputStream));
			aObject.setLiteralsMap(getHashtable(aInputStream));
			
		}

		/** {@inheritDoc} */
		public void write(IMessageOutputStream aOutputStream, ResponseSatellitesData aObject)
				throws IOException {

			aOutputStream.put(aObject.getMsgNumber());
			aOutputStream.put(aObject.getMtctId());
			put(aObject.getSatelliteMTTCTDetails(), true, aOutputStream);
			put(aObject.getLiteralsMap(), true, aOutputStream);
			
		}
		
	

/**
 * Purpose: Internal Interfaces for read and write LSTourneyTimeToAct object.
 * 
 */

	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInputStream, LSTourneyTimeToAct aObject ) throws IOException
	{
		aObject.setPreFlopStandardTime(aInputStream.getInt());
		aObject.setFlopStandardTime(aInputStream.getInt());
	}

	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutputStream, LSTourneyTimeToAct aObject ) throws IOException
	{
		aOutputStream.put(aObject.getPreFlopStandardTime());
		aOutputStream.put(aObject.getFlopStandardTime());
	}	

	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInputStream, LSTourneyTimeBank aObject ) throws IOException
	{
		aObject.setInitialTimeBankInSeconds(aInputStream.getInt());
		aObject.setReplenishTimeInSeconds(aInputStream.getInt());
		// Going by the names, the replenish rate is in minutes, while the other three values are
		// in seconds.
		aObject.setRateOfReplenishTimeInMInutes(aInputStream.getInt());
		aObject.setTimeBankCapInSeconds(aInputStream.getInt());
	}

	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutputStream, LSTourneyTimeBank aObject ) throws IOException
	{
		aOutputStream.put(aObject.getInitialTimeBankInSeconds());
		aOutputStream.put(aObject.getReplenishTimeInSeconds());
		aOutputStream.put(aObject.getRateOfReplenishTimeInMInutes());
		aOutputStream.put(aObject.getTimeBankCapInSeconds());
	}	
	
	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInput, LSTabIdTableInfoDeltaUpdate aObject )
	throws IOException
	{
		aObject.setMsgNumber ( aInput.getInt() );
		aObject.setTabId ( aInput.getInt() );
		// The snapshot time is a long here as well. It comes after the two ints and before the
		// delta event vector.
		aObject.setSnapShotTimeInNanos ( aInput.getLong() );
		aObject.setDeltaEvents(getVector (aInput ));
		
	}
	
	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutput, LSTabIdTableInfoDeltaUpdate aObject )
	throws IOException
	{
      aOutput.put(aObject.getMsgNumber());
      aOutput.put(aObject.getTabId());
      aOutput.put(aObject.getSnapShotTimeInNanos());
      put(aObject.getDeltaEvents(), true, aOutput);
	}

	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInput, RequestLSLobbyDyna aObject )
	throws IOException
	{
		aObject.setMsgNumber ( aInput.getInt() );
		aObject.setTemplateId ( aInput.getInt() );
		aObject.setTournyType ( aInput.getInt() );
	}
	
	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutput, RequestLSLobbyDyna aObject )
	throws IOException
	{
      aOutput.put(aObject.getMsgNumber());
      aOutput.put(aObject.getTemplateId());
      aOutput.put(aObject.getTournyType());
	}
	
	
	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInput, ResponseLSDynaDeltaChanges aObject )
	throws IOException
	{
		aObject.setMsgNumber ( aInput.getInt() );
		// Only the message number and one hashtable make up this response, in that order.
		aObject.setLiteralsMap(getHashtable(aInput));
       
		
	}
	
	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutput, ResponseLSDynaDeltaChanges aObject )
	throws IOException
	{
      aOutput.put(aObject.getMsgNumber());
      put(aObject.getLiteralsMap(), true, aOutput);
	}

	
	
	
	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInput, PLSAuthenticationRequest aObject )
	throws IOException
	{
		aObject.setMsgNumber ( aInput.getInt() );
		// The login id and gtid are both strings, so only the matching writer order keeps them
		// from being exchanged.
		aObject.setLoginId(aInput.getString());
       
		aObject.setGtid(aInput.getString());
		
	}
	
	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutput, PLSAuthenticationRequest aObject )
	throws IOException
	{
      aOutput.put(aObject.getMsgNumber());
      aOutput.put(aObject.getLoginId());
      aOutput.put(aObject.getGtid());
	}

	
	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInput, PLSAuthenticationResponse aObject )
	throws IOException
	{
		aObject.setMsgNumber ( aInput.getInt() );
		aObject.setLoginId(aInput.getString());
		// The authentication result is the final field, a single boolean after the login id.
		aObject.setIsAuthSuccess(aInput.getBoolean());
		
	}
	
	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutput, PLSAuthenticationResponse aObject )
	throws IOException
	{
      aOutput.put(aObject.getMsgNumber());
      aOutput.put(aObject.getLoginId());
      aOutput.put(aObject.getIsAuthSuccess());
	}
	
	/**
	 * Reads data from the aInput stream to aObject.
	 * @param aInput
	 * @param aObject
	 * @throws IOException
	 */

	public void read ( IMessageInputStream aInput, RequestPxTablesGridOnPageNumber aObject )
	throws IOException
	{
		aObject.setMsgNumber ( aInput.getInt() );
		aObject.setMtctId(aInput.getInt());
		aObject.setPageNumber(aInput.getInt());
		// The trailing boolean is keepPlayerSubscription here and keepTableSubscription in the
		// players grid request. Both requests otherwise share the same int layout.
		aObject.setKeepPlayerSubscription(aInput.getBoolean());
		
	}
	
	/**
	 * Writes the contents of aObject to aOutput.
	 * @param aOutput
	 * @param aObject
	 * @throws IOException
	 */

	public void write ( IMessageOutputStream aOutput, RequestPxTablesGridOnPageNumber aObject )
	throws IOException
	{
	    aOutput.put(aObject.getMsgNumber());
	    aOutput.put(aObject.getMtctId());
        aOutput.put(aObject.getPageNumber());
        aOutput.put(aObject.getKeepPlayerSubscription());
	}


	
	/**
	 * Reads data from the aInput stream to aObject.
	 * @param aInput
	 * @param aObject
	 * @throws IOException
	 */

	public void read ( IMessageInputStream aInput, RequestPxPlayersGridOnPageNumber aObject )
			throws IOException {
		aObject.setMsgNumber(aInput.getInt() );
		aObject.setMtctId(aInput .getInt());
		aObject.setPageNumber(aInput.getInt());
		aObject.setKeepTableSubscription(aInput.getBoolean());
	}

	/**
	 * Writes the contents of aObject to aOutput.
	 * @param aOutput
	 * @param aObject
	 * @throws IOException
	 */

	public void write ( IMessageOutputStream aOutput, RequestPxPlayersGridOnPageNumber aObject )
			throws IOException {
		aOutput.put(aObject.getMsgNumber());
		aOutput.put(aObject.getMtctId());
		aOutput.put(aObject.getPageNumber());
		aOutput.put(aObject.getKeepTableSubscription());
	}
	
}
