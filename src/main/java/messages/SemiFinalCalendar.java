/*
 * Bundles a raw list of groups with three int counters into one named Message. No method relates
 * the counters to the list or to each other. Each field is written by a constructor or replaced by
 * a setter. toString renders the list through the list's own toString, so whatever elements it
 * holds print in their own format.
 */
package messages;

import common.Message;

import java.util.List;

public class SemiFinalCalendar extends Message
{
	private static final String MESSAGE_NAME = "SemiFinalCalendar";
	/**
	 * Held by reference, not copied; a null list prints as null in toString.
	 */
	private List semiFinalGroups;
	private int totalEntries;
	/**
	 * Stored as given; no arithmetic with totalEntries or maxChipsPerDay happens in this class.
	 */
	private int distribMultiplier;
	private int maxChipsPerDay;

	public SemiFinalCalendar()
	{
	}

	public SemiFinalCalendar(int msgNumber, List semiFinalGroups, int totalEntries, int distribMultiplier, int maxChipsPerDay)
	{
		super(msgNumber);
		this.semiFinalGroups = semiFinalGroups;
		this.totalEntries = totalEntries;
		this.distribMultiplier = distribMultiplier;
		this.maxChipsPerDay = maxChipsPerDay;
	}

	public SemiFinalCalendar(List semiFinalGroups, int totalEntries, int distribMultiplier, int maxChipsPerDay)
	{
		this.semiFinalGroups = semiFinalGroups;
		this.totalEntries = totalEntries;
		this.distribMultiplier = distribMultiplier;
		this.maxChipsPerDay = maxChipsPerDay;
	}

	public List getSemiFinalGroups()
	{
		return (semiFinalGroups);
	}

	public void setSemiFinalGroups(List semiFinalGroups)
	{
		this.semiFinalGroups = semiFinalGroups;
	}

	public int getTotalEntries()
	{
		return (totalEntries);
	}

	public void setTotalEntries(int totalEntries)
	{
		this.totalEntries = totalEntries;
	}

	public int getDistribMultiplier()
	{
		return (distribMultiplier);
	}

	public void setDistribMultiplier(int distribMultiplier)
	{
		this.distribMultiplier = distribMultiplier;
	}

	public int getMaxChipsPerDay()
	{
		return (maxChipsPerDay);
	}

	public void setMaxChipsPerDay(int maxChipsPerDay)
	{
		this.maxChipsPerDay = maxChipsPerDay;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|sFG-").append(semiFinalGroups)
			.append("|tE-").append(totalEntries)
			.append("|dM-").append(distribMultiplier)
			.append("|mCPD-").append(maxChipsPerDay);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
