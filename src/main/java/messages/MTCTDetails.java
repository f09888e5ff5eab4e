/*
 * Message bundling the state of one item keyed by mtctId. It holds status, info, prize,
 * rebuy/addon and shootout objects, a raw Map of participant status, a raw List of events, a
 * timestamp, a participant number, two byte round counters and a flag. Both constructors and every
 * setter store references as given, so the nested objects, map and list are shared with whoever
 * built the message. toString walks all thirteen fields in declaration order, delegating to each
 * nested object's own toString, so large maps or lists make long output. No field is derived from
 * another, and none is validated.
 */
package messages;

import common.Message;

import java.util.List;
import java.util.Map;

public class MTCTDetails extends Message
{
	private static final String MESSAGE_NAME = "MTCTDetails";

	private int mtctId;
	private MTCTTourneyStatus mtctTourneyStatus;
	private MTCTTourneyInfo mtctTourneyInfo;
	private MTCTPrizeInfo prizeInfo;
	/**
	 * Raw Map with no declared key or value types; callers must know what they put in and cast on
	 * the way out.
	 */
	private Map participantStatus;
	/**
	 * Stored as given; no code here compares or advances it, so any ordering of updates is decided
	 * by whoever reads it.
	 */
	private long lastUpdateTimeStamp;
	private int lastParticipantNo;
	private MTCTRebuyAddonInfo rebuyAddonInfo;
	private ShootoutInfo shootoutInfo;
	private List mtctEvents;
	/**
	 * Both round counters are bytes and hold -128 to 127; passing an int needs a cast that wraps
	 * past 127, e.g. (byte) 128 is -128.
	 */
	private byte currentHeadsUpRound;
	private byte currentSOSRound;
	/**
	 * A flag carried to the receiver; nothing in this class acts on it.
	 */
	private boolean removeScheduleOnDeltaUpdate;

	public MTCTDetails() { }

	/**
	 * Passes msgNumber to Message first, then copies the thirteen payload arguments.
	 */
	public MTCTDetails( int msgNumber, int mtctId, MTCTTourneyStatus mtctTourneyStatus, MTCTTourneyInfo mtctTourneyInfo, MTCTPrizeInfo prizeInfo, Map participantStatus, long lastUpdateTimeStamp, int lastParticipantNo, MTCTRebuyAddonInfo rebuyAddonInfo, ShootoutInfo shootoutInfo, List mtctEvents, byte currentHeadsUpRound, byte currentSOSRound, boolean removeScheduleOnDeltaUpdate ) { 
		super(msgNumber);
		this.mtctId = mtctId;
		this.mtctTourneyStatus = mtctTourneyStatus;
		this.mtctTourneyInfo = mtctTourneyInfo;
		this.prizeInfo = prizeInfo;
		this.participantStatus = participantStatus;
		this.lastUpdateTimeStamp = lastUpdateTimeStamp;
		this.lastParticipantNo = lastParticipantNo;
		this.rebuyAddonInfo = rebuyAddonInfo;
		this.shootoutInfo = shootoutInfo;
		this.mtctEvents = mtctEvents;
		this.currentHeadsUpRound = currentHeadsUpRound;
		this.currentSOSRound = currentSOSRound;
		this.removeScheduleOnDeltaUpdate = removeScheduleOnDeltaUpdate;
	}

	/**
	 * Same assignments without msgNumber, relying on Message's no-arg constructor for it.
	 */
	public MTCTDetails( int mtctId, MTCTTourneyStatus mtctTourneyStatus, MTCTTourneyInfo mtctTourneyInfo, MTCTPrizeInfo prizeInfo, Map participantStatus, long lastUpdateTimeStamp, int lastParticipantNo, MTCTRebuyAddonInfo rebuyAddonInfo, ShootoutInfo shootoutInfo, List mtctEvents, byte currentHeadsUpRound, byte currentSOSRound, boolean removeScheduleOnDeltaUpdate ) { 
		this.mtctId = mtctId;
		this.mtctTourneyStatus = mtctTourneyStatus;
		this.mtctTourneyInfo = mtctTourneyInfo;
		this.prizeInfo = prizeInfo;
		this.participantStatus = participantStatus;
		this.lastUpdateTimeStamp = lastUpdateTimeStamp;
		this.lastParticipantNo = lastParticipantNo;
		this.rebuyAddonInfo = rebuyAddonInfo;
		this.shootoutInfo = shootoutInfo;
		this.mtctEvents = mtctEvents;
		this.currentHeadsUpRound = currentHeadsUpRound;
		this.currentSOSRound = currentSOSRound;
		this.removeScheduleOnDeltaUpdate = removeScheduleOnDeltaUpdate;
	}

	public int getMtctId() { return (this.mtctId); }
	public void setMtctId( int mtctId) { this.mtctId = mtctId; }

	public MTCTTourneyStatus getMtctTourneyStatus() { return (this.mtctTourneyStatus); }
	public void setMtctTourneyStatus( MTCTTourneyStatus mtctTourneyStatus) { this.mtctTourneyStatus = mtctTourneyStatus; }

	public MTCTTourneyInfo getMtctTourneyInfo() { return (this.mtctTourneyInfo); }
	public void setMtctTourneyInfo( MTCTTourneyInfo mtctTourneyInfo) { this.mtctTourneyInfo = mtctTourneyInfo; }

	public MTCTPrizeInfo getPrizeInfo() { return (this.prizeInfo); }
	public void setPrizeInfo( MTCTPrizeInfo prizeInfo) { this.prizeInfo = prizeInfo; }

	public Map getParticipantStatus() { return (this.participantStatus); }
	public void setParticipantStatus( Map participantStatus) { this.participantStatus = participantStatus; }

	public long getLastUpdateTimeStamp() { return (this.lastUpdateTimeStamp); }
	public void setLastUpdateTimeStamp( long lastUpdateTimeStamp) { this.lastUpdateTimeStamp = lastUpdateTimeStamp; }

	public int getLastParticipantNo() { return (this.lastParticipantNo); }
	public void setLastParticipantNo( int lastParticipantNo) { this.lastParticipantNo = lastParticipantNo; }

	public MTCTRebuyAddonInfo getRebuyAddonInfo() { return (this.rebuyAddonInfo); }
	public void setRebuyAddonInfo( MTCTRebuyAddonInfo rebuyAddonInfo) { this.rebuyAddonInfo = rebuyAddonInfo; }

	public ShootoutInfo getShootoutInfo() { return (this.shootoutInfo); }
	public void setShootoutInfo( ShootoutInfo shootoutInfo) { this.shootoutInfo = shootoutInfo; }

	public List getMtctEvents() { return (this.mtctEvents); }
	public void setMtctEvents( List mtctEvents) { this.mtctEvents = mtctEvents; }

	public byte getCurrentHeadsUpRound() { return (this.currentHeadsUpRound); }
	public void setCurrentHeadsUpRound( byte currentHeadsUpRound) { this.currentHeadsUpRound = currentHeadsUpRound; }

	public byte getCurrentSOSRound() { return (this.currentSOSRound); }
	public void setCurrentSOSRound( byte currentSOSRound) { this.currentSOSRound = currentSOSRound; }

	public boolean getRemoveScheduleOnDeltaUpdate() { return (this.removeScheduleOnDeltaUpdate); }
	public void setRemoveScheduleOnDeltaUpdate( boolean removeScheduleOnDeltaUpdate) { this.removeScheduleOnDeltaUpdate = removeScheduleOnDeltaUpdate; }

	/**
	 * Tags are each field name's camel-case initials, e.g. '|cSOSR-' for currentSOSRound and
	 * '|rSODU-' for removeScheduleOnDeltaUpdate. Null references, including the map and list,
	 * print as 'null', and bytes print as decimal numbers.
	 */
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append (this.msgNumber);
		buffer.append("|mI-").append (this.mtctId);
		buffer.append("|mTS-").append (this.mtctTourneyStatus);
		buffer.append("|mTI-").append (this.mtctTourneyInfo);
		buffer.append("|pI-").append (this.prizeInfo);
		buffer.append("|pS-").append (this.participantStatus);
		buffer.append("|lUTS-").append (this.lastUpdateTimeStamp);
		buffer.append("|lPN-").append (this.lastParticipantNo);
		buffer.append("|rAI-").append (this.rebuyAddonInfo);
		buffer.append("|sI-").append (this.shootoutInfo);
		buffer.append("|mE-").append (this.mtctEvents);
		buffer.append("|cHUR-").append (this.currentHeadsUpRound);
		buffer.append("|cSOSR-").append (this.currentSOSRound);
		buffer.append("|rSODU-").append (this.removeScheduleOnDeltaUpdate);
		return buffer.toString();
	}

	/**
	 * Final, and returns the same constant that toString uses as its first segment.
	 */
	public final String _getMessageName() { return(MESSAGE_NAME); }
}
