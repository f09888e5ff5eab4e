/*
 * Bundles the values of a register-check reply for one tournament id (mtctId): an error message,
 * several balances, buy-in, rebuy and add-on amounts, an entry count and late-registration
 * settings. Values arrive all at once through one of the two positional constructors, or one at a
 * time through setters after the default constructor. Nothing is validated or derived, and every
 * getter returns exactly what was last stored. toString flattens every field into a pipe-delimited
 * line, and _getMessageName supplies the fixed name that line starts with.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXRateDetails;

public class CanPlayerRegisterResponse extends Message
{
	/**
	 * Fixed name emitted as the first |MN- segment of toString and returned by _getMessageName, so
	 * the two always agree.
	 */
	private static final String MESSAGE_NAME = "CanPlayerRegisterResponse";
	
	/** The Tournament id. */
	private int mtctId;
	
	/** Error message. */
	private StringEx errorMessage;
	
	/**
	 * This and the other balance fields are plain long values with no unit conversion or bounds
	 * applied by this class; whatever is stored is reported back unchanged.
	 */
	private long balance;
	
	private boolean isRealMoney;
	
	private long freeRollBalance;
	
	private long fppBalance;
	
	private long fppBuyIn;
	
	private long tdBalance;
	
	private long fxSnapshotId;
	
	/**
	 * Stored by reference, so the getter hands back the same FXRateDetails object the constructor
	 * or setter received, and later changes to that object show through; it may be null, in which
	 * case toString prints null.
	 */
	private FXRateDetails fxRateDetails;
	
	private boolean isFreerollOnlyTourny;
	
	private int buyInType;
	
	/**
	 * A byte, so only -128 to 127 fit; callers holding an int must cast, and a count such as 200
	 * would wrap to -56.
	 */
	private byte noOfEntriesUsed;
	
	private boolean isPasswordTrny;
	
	/**
	 * The rebuy and add-on amounts and fees are int, unlike the long balances, so each is limited
	 * to Integer.MAX_VALUE.
	 */
	private int rebuyBuyIn;
	
	private int rebuyFee;
	
	private int addonBuyIn;
	
	private int addonFee;
	
	private int prizeType;
	
    /**
     * The three late-registration fields come after prizeType in both constructor signatures and
     * at the end of the toString output.
     */
    private int allowLateRegistrationTillLevel;

    private boolean considerLRCloseConfig;

    private long lrCloseTime;
    
	
	/**
	 * Default constructor.
	 */
	public CanPlayerRegisterResponse()
	{
	}
		
	/**
	  * Constructs message with an unique message id.
	  * @param messageNbr		an unique message id
	  * @param mtctId		the Tournament id. 
	  * @param errorMessage		error message. 
	  */
	 public CanPlayerRegisterResponse(int messageNbr , int mtctId , StringEx errorMessage, long balance, boolean  isRealMoney, long freeRollBalance, long  fppBalance, long fppBuyIn , long tdBalance, long fxSnapshotId, FXRateDetails fxRateDetails, boolean isFreerollOnlyTourny, int buyInType, byte noOfEntriesUsed, boolean isPasswordTrny, int rebuyBuyIn, int rebuyFee, int addonBuyIn, int addonFee, int prizeType, int allowLateRegistrationTillLevel, boolean considerLRCloseConfig, long lrCloseTime)
	 {
		 // Parameters are positional and many share a type (several longs, ints and booleans), so
		 // swapping two such arguments compiles without complaint; keep call sites in the declared
		 // order. The msgNumber that toString prints is set here through Message.
		 super(messageNbr);		
		 this.mtctId = mtctId;
		 this.errorMessage = errorMessage;
		 this.balance = balance;
		 this.isRealMoney = isRealMoney;
		 this.freeRollBalance = freeRollBalance;
		 this.fppBalance = fppBalance;
		 this.fppBuyIn = fppBuyIn;
		 this.tdBalance = tdBalance;
		 this.fxSnapshotId = fxSnapshotId;
		 this.fxRateDetails = fxRateDetails;
		 this.isFreerollOnlyTourny = isFreerollOnlyTourny;
		 this.buyInType = buyInType;
		 this.noOfEntriesUsed = noOfEntriesUsed;
		 this.isPasswordTrny = isPasswordTrny;
		 this.rebuyBuyIn = rebuyBuyIn;
		 this.rebuyFee = rebuyFee;
		 this.addonBuyIn = addonBuyIn;
		 this.addonFee = addonFee;
		this.prizeType  = prizeType;
		
        this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
        this.considerLRCloseConfig = considerLRCloseConfig;
        this.lrCloseTime = lrCloseTime;
	 }
		
	 /** 
	 * Constructs message without message id.
	 * @param mtctId		the Tournament id. 
	 * @param errorMessage		error message. 
	 */
	public CanPlayerRegisterResponse(int mtctId , StringEx errorMessage, long balance, boolean  isRealMoney, long freeRollBalance, long  fppBalance, long fppBuyIn, long tdBalance, long fxSnapshotId, FXRateDetails fxRateDetails, boolean isFreerollOnlyTourny, int buyInType, byte noOfEntriesUsed, boolean isPasswordTrny, int rebuyBuyIn, int rebuyFee, int addonBuyIn, int addonFee, int prizeType, int allowLateRegistrationTillLevel, boolean considerLRCloseConfig, long lrCloseTime)
	{
		// There is no explicit super call, so Message's no-argument constructor runs and msgNumber
		// keeps whatever that sets; the field assignments otherwise match the numbered constructor
		// one for one.
		this.mtctId = mtctId;
		this.errorMessage = errorMessage;
		this.balance = balance;
		this.isRealMoney = isRealMoney;
		this.freeRollBalance = freeRollBalance;
		this.fppBalance = fppBalance;
		this.fppBuyIn = fppBuyIn;
		this.tdBalance = tdBalance;
		this.fxSnapshotId = fxSnapshotId;
		this.fxRateDetails = fxRateDetails;
		this.isFreerollOnlyTourny = isFreerollOnlyTourny;
		this.buyInType = buyInType;
		this.noOfEntriesUsed = noOfEntriesUsed;
		this.isPasswordTrny = isPasswordTrny;
		this.rebuyBuyIn = rebuyBuyIn;
		this.rebuyFee = rebuyFee;
		this.addonBuyIn = addonBuyIn;
		this.addonFee = addonFee;
		this.prizeType = prizeType;
		this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
        this.considerLRCloseConfig = considerLRCloseConfig;
        this.lrCloseTime = lrCloseTime;
	}

	/**
	 * Return the Tournament id.
	 */
	public int getMtctId()
	{
		return mtctId;
	}
	
	/**
	 * Updates the Tournament id.
	 */
	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}
	
	/**
	 * Return the error message.
	 */
	public StringEx getErrorMessage()
	{
		return errorMessage;
	}
	
	/**
	 * Updates the error message.
	 */
	public void setErrorMessage(StringEx errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	
	public long getBalance()
	{
		return balance;
	}
	
	public void setBalance(long balance)
	{
		this.balance = balance;
	}
	
	/**
	 * Boolean accessors keep the get prefix with the is-named field, giving getIsRealMoney and
	 * setIsRealMoney; code that reflects on bean property names will see the property as
	 * isRealMoney.
	 */
	public boolean getIsRealMoney()
	{
		return isRealMoney;
	}
	
	public void setIsRealMoney(boolean isRealMoney)
	{
		this.isRealMoney = isRealMoney;
	}
	
	public long getFreeRollBalance()
	{
		return freeRollBalance;
	}
	
	public void setFreeRollBalance(long freeRollBalance)
	{
		this.freeRollBalance = freeRollBalance;
	}
	
	public long getFppBalance()
	{
		return fppBalance;
	}
	
	public void setFppBalance(long fppBalance)
	{
		this.fppBalance = fppBalance;
	}
	
	public long getFppBuyIn()
	{
		return fppBuyIn;
	}
	
	public void setFppBuyIn(long fppBuyIn)
	{
		this.fppBuyIn = fppBuyIn;
	}
	
	public long getTdBalance()
	{
		return tdBalance;
	}
	
	public void setTdBalance(long tdBalance)
	{
		this.tdBalance = tdBalance;
	}
	
	public long getFxSnapshotId()
	{
		return fxSnapshotId;
	}
	
	public void setFxSnapshotId(long fxSnapshotId)
	{
		this.fxSnapshotId = fxSnapshotId;
	}
	
	public FXRateDetails getFxRateDetails()
	{
		return fxRateDetails;
	}
	
	public void setFxRateDetails(FXRateDetails fxRateDetails)
	{
		this.fxRateDetails = fxRateDetails;
	}
	
	public boolean getIsFreerollOnlyTourny()
	{
		return isFreerollOnlyTourny;
	}
	
	public void setIsFreerollOnlyTourny(boolean isFreerollOnlyTourny)
	{
		this.isFreerollOnlyTourny = isFreerollOnlyTourny;
	}
	
	public int getBuyInType()
	{
		return buyInType;
	}
	
	public void setBuyInType(int buyInType)
	{
		this.buyInType = buyInType;
	}
	
	public byte getNoOfEntriesUsed()
	{
		return noOfEntriesUsed;
	}
	
	/**
	 * No range check is made, so any byte is accepted, including negative values.
	 */
	public void setNoOfEntriesUsed(byte noOfEntriesUsed)
	{
		this.noOfEntriesUsed = noOfEntriesUsed;
	}
	
	public boolean getIsPasswordTrny()
	{
		return isPasswordTrny;
	}
	
	public void setIsPasswordTrny(boolean isPasswordTrny)
	{
		this.isPasswordTrny = isPasswordTrny;
	}
	
	public int getRebuyBuyIn()
	{
		return rebuyBuyIn;
	}
	
	public void setRebuyBuyIn(int rebuyBuyIn)
	{
		this.rebuyBuyIn = rebuyBuyIn;
	}
	
	public int getRebuyFee()
	{
		return rebuyFee;
	}
	
	public void setRebuyFee(int rebuyFee)
	{
		this.rebuyFee = rebuyFee;
	}
	
	public int getAddonBuyIn()
	{
		return addonBuyIn;
	}
	
	public void setAddonBuyIn(int addonBuyIn)
	{
		this.addonBuyIn = addonBuyIn;
	}
	
	public int getAddonFee()
	{
		return addonFee;
	}
	
	public void setAddonFee(int addonFee)
	{
		this.addonFee = addonFee;
	}
	
	public int getPrizeType()
	{
		return prizeType;
	}
	
	public void setPrizeType(int prizeType)
	{
		this.prizeType = prizeType;
	}
	

    /**
     * Accessors for the late-registration settings; like the rest, they neither validate nor
     * relate the values, so considerLRCloseConfig and lrCloseTime can be set independently of each
     * other.
     */
    public int getAllowLateRegistrationTillLevel() {
        return allowLateRegistrationTillLevel;
    }

    public void setAllowLateRegistrationTillLevel(int allowLateRegistrationTillLevel) {
        this.allowLateRegistrationTillLevel = allowLateRegistrationTillLevel;
    }
    
    public boolean getConsiderLRCloseConfig() {
        return considerLRCloseConfig;
    }

    public void setConsiderLRCloseConfig(boolean considerLRCloseConfig) {
        this.considerLRCloseConfig = considerLRCloseConfig;
    }

    public long getLrCloseTime() {
        return lrCloseTime;
    }

    public void setLrCloseTime(long lrCloseTime) {
        this.lrCloseTime = lrCloseTime;
    }
	
	/**
	 * Format and output readable data form of this class
	 */
	public String toString()
	{
		// Appending a null reference to a StringBuffer prints the text null, so a missing
		// errorMessage or fxRateDetails shows as |eM-null rather than failing. For example, mtctId
		// 42 with message number 7 starts the line |MN-CanPlayerRegisterResponse|mN-7|mI-42.
		StringBuffer b = new StringBuffer();
		b.append("|MN-").append(MESSAGE_NAME);
		b.append("|mN-").append(msgNumber);
		b.append("|mI-").append(mtctId);
		b.append("|eM-").append(errorMessage);
		b.append("|b-").append(balance);
		b.append("|iRM-").append(isRealMoney);
		b.append("|fRB-").append(freeRollBalance);
		b.append("|fB-").append(fppBalance);
		b.append("|fBI-").append(fppBuyIn);
		b.append("|tB-").append(tdBalance);
		b.append("|fSI-").append(fxSnapshotId);
		// The text comes from the object's own toString, through StringBuffer.append(Object).
		b.append("|fRD-").append(fxRateDetails);
		b.append("|iFOT-").append(isFreerollOnlyTourny);
		b.append("|bIT-").append(buyInType);
		b.append("|nOEU-").append(noOfEntriesUsed);
		b.append("|iPT-").append(isPasswordTrny);
		b.append("|rBI-").append(rebuyBuyIn);
		b.append("|rF-").append(rebuyFee);
		b.append("|aBI-").append(addonBuyIn);
		b.append("|aF-").append(addonFee);
		b.append("|pT-").append(prizeType);
		 // These last three segments close the line with no trailing pipe, so the output ends
		 // right after the lrCloseTime value.
		 b.append("|aLRTL-").append(allowLateRegistrationTillLevel);
         b.append("|cLRCC-").append(considerLRCloseConfig);
         b.append("|lCT-").append(lrCloseTime);
		return b.toString();
	}
	
	/**
	 * Declared final, so subclasses cannot change the name; it returns the same constant that
	 * toString prints.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
