/*
 * Carries a chosen Option together with the option set it came from, a display-duration byte, a
 * mouse-click simulation type byte and a selection timestamp, as a Message subclass with a fixed
 * name. Callers build it through one of three constructors, read or replace fields through getters
 * and setters, and get a pipe-delimited dump from toString. No method checks the fields or links
 * them to each other.
 */
package messages;

import common.Message;

public class SelectOption extends Message
{
	/**
	 * Returned by _getMessageName and written first in toString under the MN tag.
	 */
	private static final String MESSAGE_NAME = "SelectOption";
	private Option option;
	private long optionSetId;
	private byte displayedOptionsForSecs;
	private byte mouseClickSimulationType;
	private long optionSelectedAt;

	/**
	 * Leaves every field at its Java default, with a null option and zero numbers, and leaves
	 * msgNumber as Message's no-argument constructor sets it.
	 */
	public SelectOption()
	{
	}

	public SelectOption(int msgNumber, Option option, long optionSetId, byte displayedOptionsForSecs, byte mouseClickSimulationType, long optionSelectedAt)
	{
		super(msgNumber);
		this.option = option;
		this.optionSetId = optionSetId;
		this.displayedOptionsForSecs = displayedOptionsForSecs;
		this.mouseClickSimulationType = mouseClickSimulationType;
		this.optionSelectedAt = optionSelectedAt;
	}

	/**
	 * Same as the six-argument form, except that msgNumber is not passed, so Message's no-argument
	 * constructor supplies it.
	 */
	public SelectOption(Option option, long optionSetId, byte displayedOptionsForSecs, byte mouseClickSimulationType, long optionSelectedAt)
	{
		this.option = option;
		this.optionSetId = optionSetId;
		this.displayedOptionsForSecs = displayedOptionsForSecs;
		this.mouseClickSimulationType = mouseClickSimulationType;
		this.optionSelectedAt = optionSelectedAt;
	}

	public Option getOption()
	{
		return (option);
	}

	public void setOption(Option option)
	{
		this.option = option;
	}

	public long getOptionSetId()
	{
		return (optionSetId);
	}

	public void setOptionSetId(long optionSetId)
	{
		this.optionSetId = optionSetId;
	}

	public byte getDisplayedOptionsForSecs()
	{
		return (displayedOptionsForSecs);
	}

	public void setDisplayedOptionsForSecs(byte displayedOptionsForSecs)
	{
		this.displayedOptionsForSecs = displayedOptionsForSecs;
	}

	public byte getMouseClickSimulationType()
	{
		return (mouseClickSimulationType);
	}

	public void setMouseClickSimulationType(byte mouseClickSimulationType)
	{
		this.mouseClickSimulationType = mouseClickSimulationType;
	}

	public long getOptionSelectedAt()
	{
		return (optionSelectedAt);
	}

	public void setOptionSelectedAt(long optionSelectedAt)
	{
		this.optionSelectedAt = optionSelectedAt;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|o-").append(option)
			.append("|oSI-").append(optionSetId)
			.append("|dOFS-").append(displayedOptionsForSecs)
			.append("|mCST-").append(mouseClickSimulationType)
			.append("|oSA-").append(optionSelectedAt);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
