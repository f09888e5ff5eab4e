/*
 * Describes one day entry as a named Message, with a date string, a count of extra starting chips,
 * and selected and disable flags. The date is kept as text and never parsed. The two flags are
 * independent, so as far as this class is concerned a day can be both selected and disabled.
 */
package messages;

import common.Message;

public class SemiFinalDay extends Message
{
	private static final String MESSAGE_NAME = "SemiFinalDay";
	/**
	 * Any string, including null, is stored and printed as it is.
	 */
	private String date;
	/**
	 * An int chip count with no range check, so negative values are accepted.
	 */
	private int extraStartingChips;
	private boolean selected;
	private boolean disable;

	public SemiFinalDay()
	{
	}

	public SemiFinalDay(int msgNumber, String date, int extraStartingChips, boolean selected, boolean disable)
	{
		super(msgNumber);
		this.date = date;
		this.extraStartingChips = extraStartingChips;
		this.selected = selected;
		this.disable = disable;
	}

	public SemiFinalDay(String date, int extraStartingChips, boolean selected, boolean disable)
	{
		this.date = date;
		this.extraStartingChips = extraStartingChips;
		this.selected = selected;
		this.disable = disable;
	}

	public String getDate()
	{
		return (date);
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public int getExtraStartingChips()
	{
		return (extraStartingChips);
	}

	public void setExtraStartingChips(int extraStartingChips)
	{
		this.extraStartingChips = extraStartingChips;
	}

	public boolean getSelected()
	{
		return (selected);
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	public boolean getDisable()
	{
		return (disable);
	}

	public void setDisable(boolean disable)
	{
		this.disable = disable;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|d-").append(date)
			.append("|eSC-").append(extraStartingChips)
			.append("|s-").append(selected)
			.append("|d-").append(disable);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
