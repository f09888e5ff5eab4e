/*
 * Gathers what a payout animation for an SNG jackpot needs into one message: jackpot, instance and
 * table ids, type bytes, a raw list of animation payout data and a nested SNGJPPayoutInfo. It also
 * holds two multiplier values, a background image, the buy-in, a card type, an animation duration
 * and a configured maximum multiplier. Constructors and setters store each value as given,
 * including the list and the nested info by reference. toString walks every field and delegates to
 * the list's and the nested info's own toString, so the nested message's full line is embedded
 * inside this one.
 */
package messages;

import common.Message;

import java.util.List;

public class SNGJPPayoutAnimation extends Message
{

    private static final String MESSAGE_NAME = "SNGJPPayoutAnimation";

    private int sngJackpotID;
	private int sngJPInstanceID;
	private int sngJPTableId;
	private byte sngJPType;
	private byte animationType;
	/**
	 * A raw List, so the element type is not checked at compile time; toString prints the list
	 * through its own toString.
	 */
	private List animationPayOutData;
	/**
	 * Held by reference. Its ids and type overlap with this class's own sngJackpotID,
	 * sngJPInstanceID and sngJPType, and nothing here keeps the two copies in agreement.
	 */
	private SNGJPPayoutInfo sngJPPayoutInfo;
	/**
	 * selectedMultiplier and selectedMultiplierNew are separate fields; this class never compares
	 * them or checks either against maxMultiplierConfigured.
	 */
	private int selectedMultiplier;
	private int selectedMultiplierNew;
	private String tableBackgroundImage;
	private int buyin;
	private int sngCardType;
	/**
	 * Stored and printed only; this class does not interpret the value.
	 */
	private long expoAnimationInMillis;
	private int maxMultiplierConfigured;

    public SNGJPPayoutAnimation()
    {
    }

    /**
     * Forwards msgNumber to Message and assigns the 14 other arguments to their fields in order.
     * Passing the same list to two messages makes them share it, since only the reference is kept.
     */
    public SNGJPPayoutAnimation(int msgNumber, int sngJackpotID, int sngJPInstanceID, int sngJPTableId, byte sngJPType, byte animationType,
			List animationPayOutData, SNGJPPayoutInfo sngJPPayoutInfo, int selectedMultiplier, int selectedMultiplierNew, String tableBackgroundImage,
			int buyin, int sngCardType, long expoAnimationInMillis, int maxMultiplierConfigured)
    {
        super(msgNumber);
        this.sngJackpotID = sngJackpotID;
        this.sngJPInstanceID = sngJPInstanceID;
        this.sngJPTableId = sngJPTableId;
        this.sngJPType = sngJPType;
        this.animationType = animationType;
        this.animationPayOutData = animationPayOutData;
        this.sngJPPayoutInfo = sngJPPayoutInfo;
        this.selectedMultiplier = selectedMultiplier;
        this.selectedMultiplierNew = selectedMultiplierNew;
        this.tableBackgroundImage = tableBackgroundImage;
        this.buyin = buyin;
        this.sngCardType = sngCardType;
        this.expoAnimationInMillis = expoAnimationInMillis;
        this.maxMultiplierConfigured = maxMultiplierConfigured;
    }

    /**
     * Makes the same assignments without msgNumber, which stays at the value Message's default
     * constructor gives it through the implicit super().
     */
    public SNGJPPayoutAnimation(int sngJackpotID, int sngJPInstanceID, int sngJPTableId, byte sngJPType, byte animationType, List animationPayOutData,
			SNGJPPayoutInfo sngJPPayoutInfo, int selectedMultiplier, int selectedMultiplierNew, String tableBackgroundImage, int buyin, int sngCardType,
			long expoAnimationInMillis, int maxMultiplierConfigured)
    {
        this.sngJackpotID = sngJackpotID;
        this.sngJPInstanceID = sngJPInstanceID;
        this.sngJPTableId = sngJPTableId;
        this.sngJPType = sngJPType;
        this.animationType = animationType;
        this.animationPayOutData = animationPayOutData;
        this.sngJPPayoutInfo = sngJPPayoutInfo;
        this.selectedMultiplier = selectedMultiplier;
        this.selectedMultiplierNew = selectedMultiplierNew;
        this.tableBackgroundImage = tableBackgroundImage;
        this.buyin = buyin;
        this.sngCardType = sngCardType;
        this.expoAnimationInMillis = expoAnimationInMillis;
        this.maxMultiplierConfigured = maxMultiplierConfigured;
    }

	public int getSngJackpotID()
	{
		return sngJackpotID;
	}

	public void setSngJackpotID(int sngJackpotID)
	{
		this.sngJackpotID = sngJackpotID;
	}

	public int getSngJPInstanceID()
	{
		return sngJPInstanceID;
	}

	public void setSngJPInstanceID(int sngJPInstanceID)
	{
		this.sngJPInstanceID = sngJPInstanceID;
	}

	public int getSngJPTableId()
	{
		return sngJPTableId;
	}

	public void setSngJPTableId(int sngJPTableId)
	{
		this.sngJPTableId = sngJPTableId;
	}

	public byte getSngJPType()
	{
		return sngJPType;
	}

	public void setSngJPType(byte sngJPType)
	{
		this.sngJPType = sngJPType;
	}

	public byte getAnimationType()
	{
		return animationType;
	}

	public void setAnimationType(byte animationType)
	{
		this.animationType = animationType;
	}

	/**
	 * Returns the stored list itself, so a caller that modifies it changes what this message holds
	 * and prints.
	 */
	public List getAnimationPayOutData()
	{
		return animationPayOutData;
	}

	public void setAnimationPayOutData(List animationPayOutData)
	{
		this.animationPayOutData = animationPayOutData;
	}

	public SNGJPPayoutInfo getSngJPPayoutInfo()
	{
		return sngJPPayoutInfo;
	}

	public void setSngJPPayoutInfo(SNGJPPayoutInfo sngJPPayoutInfo)
	{
		this.sngJPPayoutInfo = sngJPPayoutInfo;
	}

	public int getSelectedMultiplier()
	{
		return selectedMultiplier;
	}

	public void setSelectedMultiplier(int selectedMultiplier)
	{
		this.selectedMultiplier = selectedMultiplier;
	}

	public int getSelectedMultiplierNew()
	{
		return selectedMultiplierNew;
	}

	public void setSelectedMultiplierNew(int selectedMultiplierNew)
	{
		this.selectedMultiplierNew = selectedMultiplierNew;
	}

	public String getTableBackgroundImage()
	{
		return tableBackgroundImage;
	}

	public void setTableBackgroundImage(String tableBackgroundImage)
	{
		this.tableBackgroundImage = tableBackgroundImage;
	}

	public int getBuyin()
	{
		return buyin;
	}

	public void setBuyin(int buyin)
	{
		this.buyin = buyin;
	}

	public int getSngCardType()
	{
		return sngCardType;
	}

	public void setSngCardType(int sngCardType)
	{
		this.sngCardType = sngCardType;
	}

	public long getExpoAnimationInMillis()
	{
		return expoAnimationInMillis;
	}

	public void setExpoAnimationInMillis(long expoAnimationInMillis)
	{
		this.expoAnimationInMillis = expoAnimationInMillis;
	}

	public int getMaxMultiplierConfigured()
	{
		return maxMultiplierConfigured;
	}

	public void setMaxMultiplierConfigured(int maxMultiplierConfigured)
	{
		this.maxMultiplierConfigured = maxMultiplierConfigured;
	}

	/**
	 * Appends every field in declaration order after the name and msgNumber; "|sJPT-" is the type
	 * byte and "|sJPTI-" the table id. A nested SNGJPPayoutInfo is printed through its own
	 * toString, giving "|sJPPI-|MN-SNGJPPayoutInfo|mN-...", or "|sJPPI-null" when it is unset.
	 */
	@Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sJID-").append(sngJackpotID);
        buffer.append("|sJPIID-").append(sngJPInstanceID);
        buffer.append("|sJPTI-").append(sngJPTableId);
        buffer.append("|sJPT-").append(sngJPType);
        buffer.append("|aT-").append(animationType);
        buffer.append("|aPOD-").append(animationPayOutData);
        buffer.append("|sJPPI-").append(sngJPPayoutInfo);
        buffer.append("|sM-").append(selectedMultiplier);
        buffer.append("|sMN-").append(selectedMultiplierNew);
        buffer.append("|tBI-").append(tableBackgroundImage);
        buffer.append("|b-").append(buyin);
        buffer.append("|sCT-").append(sngCardType);
        buffer.append("|eAIM-").append(expoAnimationInMillis);
        buffer.append("|mMC-").append(maxMultiplierConfigured);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
