/*
 * Carries tourney pause details as a message: Timestamps for the day start and the resume time, an
 * int pause type and value, a byte tournament type and two flighted ints. Fields are filled by a
 * constructor or the setters and read back unchanged. toString prints all of them on one
 * pipe-delimited line.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

@SuppressWarnings("unchecked")
public class TourneyPauseInfo extends Message {
	private static final String MESSAGE_NAME = "TourneyPauseInfo";
	/**
	 * Both Timestamp fields hold the caller's references without copies, so a caller that later
	 * mutates its Timestamp also changes this message.
	 */
	private Timestamp dayStartTime;
	private int pauseType;
	private int pauseValue;
	/**
	 * Held as a byte, so only values from -128 to 127 fit. toString prints it as a decimal number,
	 * for example |tT-2.
	 */
	private byte tournamentType;
	private int flightedType;
	private int flightedDisplayId;
	private Timestamp resumeTime;

	public TourneyPauseInfo() {
	}

	public TourneyPauseInfo(int msgNumber, Timestamp dayStartTime, int pauseType, int pauseValue, byte tournamentType, int flightedType, int flightedDisplayId, Timestamp resumeTime) {
		super(msgNumber);
		this.dayStartTime = dayStartTime;
		this.pauseType = pauseType;
		this.pauseValue = pauseValue;
		this.tournamentType = tournamentType;
		this.flightedType = flightedType;
		this.flightedDisplayId = flightedDisplayId;
		this.resumeTime = resumeTime;
	}

	/**
	 * Leaves the message number to Message's no-argument constructor.
	 */
	public TourneyPauseInfo(Timestamp dayStartTime, int pauseType, int pauseValue, byte tournamentType, int flightedType, int flightedDisplayId, Timestamp resumeTime) {
		this.dayStartTime = dayStartTime;
		this.pauseType = pauseType;
		this.pauseValue = pauseValue;
		this.tournamentType = tournamentType;
		this.flightedType = flightedType;
		this.flightedDisplayId = flightedDisplayId;
		this.resumeTime = resumeTime;
	}

	public Timestamp getDayStartTime() {
		return dayStartTime;
	}

	public void setDayStartTime(Timestamp dayStartTime) {
		this.dayStartTime = dayStartTime;
	}

	public int getPauseType() {
		return pauseType;
	}

	public void setPauseType(int pauseType) {
		this.pauseType = pauseType;
	}

	public int getPauseValue() {
		return pauseValue;
	}

	public void setPauseValue(int pauseValue) {
		this.pauseValue = pauseValue;
	}

	public byte getTournamentType() {
		return tournamentType;
	}

	public void setTournamentType(byte tournamentType) {
		this.tournamentType = tournamentType;
	}

	public int getFlightedType() {
		return flightedType;
	}

	public void setFlightedType(int flightedType) {
		this.flightedType = flightedType;
	}

	public int getFlightedDisplayId() {
		return flightedDisplayId;
	}

	public void setFlightedDisplayId(int flightedDisplayId) {
		this.flightedDisplayId = flightedDisplayId;
	}

	public Timestamp getResumeTime() {
		return resumeTime;
	}

	public void setResumeTime(Timestamp resumeTime) {
		this.resumeTime = resumeTime;
	}

	/**
	 * Timestamps print in Timestamp's yyyy-mm-dd hh:mm:ss.fffffffff form. An unset one prints as
	 * null, for example |dST-null after the no-argument constructor.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("TourneyPauseInfo");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|dST-").append(dayStartTime);
		buffer.append("|pT-").append(pauseType);
		buffer.append("|pV-").append(pauseValue);
		buffer.append("|tT-").append(tournamentType);
		buffer.append("|fT-").append(flightedType);
		buffer.append("|fDI-").append(flightedDisplayId);
		buffer.append("|rT-").append(resumeTime);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
