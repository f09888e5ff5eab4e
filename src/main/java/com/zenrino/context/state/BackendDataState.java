/*
 * Caches data pushed from the backend: balances in several currencies, currency, number-format and
 * conversion maps, server counts and time zone, club memberships, free-roll counts, tax
 * percentages and client config. Most members are setters and getters that replace whole objects.
 * The members with logic are the lazy fallbacks for the currency and number-formatter maps, the
 * countdown from getAthBlockExpireTime, the free-roll counters and the filtered club view. The
 * free-roll map is changed in place by addFreeRoll and removeFreeRoll, so a map obtained from
 * getFreeRollCount sees those changes.
 */
package com.zenrino.context.state;

import com.zenrino.app.utils.TimeZoneInfo;
import com.zenrino.context.state.data.ClientConfigSettings;
import com.zenrino.context.state.data.ConversionRateMap;
import com.zenrino.context.state.data.CurrencyCodeMap;
import com.zenrino.context.state.data.LobbyFontDetails;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import messages.TableReduceBalanceLimit;

//Keeps some data received from backend
public class BackendDataState {
	private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    protected ConversionRateMap conversionRateMap;
    protected TimeZoneInfo serverTZ;
    protected CurrencyCodeMap currencyCodeMap;
    protected long realMoneyBalance;
    protected long gDollarBalance;
    protected long playMoneyBalance;
    private long payPalBalance;
    /**
     * Static, so one last-login time is shared by every BackendDataState instance, including ones
     * created for later sessions; setLastLoginTime writes this class field.
     */
    protected static long lastLoginTime;
    protected long lastLoginTimeShowedAt;
    protected NumberFormatterMap numberFormatterMap;
    protected int playerCountOnServer;
    protected int tableCountOnServer;
    /**
     * An absolute time in milliseconds, compared with System.currentTimeMillis; a value of zero or
     * less makes getAthBlockExpireTime return 0.
     */
    private long athBlockExpireTime = 0;
    private int minStepCount = 0;
    private long responseElapsedTime;
    private boolean elapsedTimeActivationStatus;
    /**
     * Counts kept by addFreeRoll and removeFreeRoll stay at 1 or more, because removeFreeRoll
     * deletes an entry instead of storing zero.
     */
    private HashMap<Integer, Integer> freeRollMap = new HashMap<Integer, Integer>();// key is freeRoundID and value is count of freeRoll
	/**
	 * Keyed by club id and holding clubs of any membership status; getClubDetailsMap filters this
	 * map to status 1.
	 */
	HashMap<Integer, UserClubs> clubDetailsMap = new HashMap<Integer, UserClubs>();
    private boolean winPercentageOnAvatar;
    private long remainingSessionTime;
    private Long netPositionValue;
    /**
     * A Hashtable, so the default map rejects null keys and values; a map passed to the setter
     * replaces it.
     */
    private Map<Integer, Integer> germanRegulatoryTaxPercentageMap = new Hashtable<Integer, Integer>();
    private long diamondBalance;
    private Map<Integer, LobbyFontDetails> lobbyFontMap;
    private ClientConfigSettings clientConfigSettings;

    /**
     * stringExResolverMtct is built from this field, so this field must stay declared first: field
     * initializers run in textual order.
     */
    protected final StringExResolver stringExResolver = StringExResolver.DynamicResolver(StringExResolver.ResourceResolver());

	protected final StringExResolver stringExResolverMtct = StringExResolver.DynamicResolver(stringExResolver);
	private TableReduceBalanceLimit tableReduceBalanceLimit;

	private boolean randomSeatingMode;
	private boolean reduceFundsOption;
	private Set<Integer> mtctWithTickets= new HashSet<Integer>();
	
	public int getPlayerCountOnServer() {
		return playerCountOnServer;
	}

	public void setPlayerCountOnServer(int playerCountOnServer) {
		this.playerCountOnServer = playerCountOnServer;
	}

	public int getTableCountOnServer() {
		return tableCountOnServer;
	}

	public void setTableCountOnServer(int tableCountOnServer) {
		this.tableCountOnServer = tableCountOnServer;
	}

    public CurrencyCodeMap currencyCodeMap() {
        // Falls back to a map built from null and logs an error, so this never returns null; a
        // later replaceCurrencyCodeMap call overwrites the fallback.
        if (currencyCodeMap == null) {
            if (log.isLoggableE())
                log.e("currencyCodeMap is called before any data is set");
            currencyCodeMap = new CurrencyCodeMap(null);
        }
        return currencyCodeMap;
    }

    public void replaceCurrencyCodeMap(CurrencyCodeMap currencyCodeMap) {
        this.currencyCodeMap = currencyCodeMap;
    }

    public NumberFormatterMap numberFormatterMap() {
        // Uses the same fallback as currencyCodeMap: a map built from null is created once and
        // then kept.
        if (numberFormatterMap == null) {
            if (log.isLoggableE())
                log.e("numberFormatterMap is called before any data is set");
            numberFormatterMap = new NumberFormatterMap(null);
        }
        return numberFormatterMap;
    }

    public void replaceNumberFormatterMap(NumberFormatterMap numberFormatterMap) {
        this.numberFormatterMap = numberFormatterMap;
    }

    public void replaceConversionRateMap(ConversionRateMap conversionRateMap) {
        this.conversionRateMap = conversionRateMap;
    }

    /**
     * Unlike the two maps above, this has no fallback and returns null until
     * replaceConversionRateMap is called.
     */
    public ConversionRateMap getConversionRateMap() {
        return conversionRateMap;
    }

    public long getRealMoneyBalance() {
        return realMoneyBalance;
    }

    public void setRealMoneyBalance(long realMoneyBalance) {
        this.realMoneyBalance = realMoneyBalance;
    }
    
    public long getPayPalBalance() {
    	return payPalBalance;
    }
    
    public void setPayPalBalance(long balance) {
    	this.payPalBalance = balance;
    }

    public void setAthMinStepCount(int minStepCount) {
        this.minStepCount = minStepCount;
    }

    public int getAthMinStepCount() {
        return minStepCount;
    }

    public long getAthBlockExpireTime() {
        // Returns the remaining milliseconds rather than the stored time. With an expiry 5000 ms
        // ahead this gives 5000; once that moment has passed the result goes negative, and an
        // unset or zero expiry gives 0.
        if (athBlockExpireTime > 0) {
            return athBlockExpireTime - System.currentTimeMillis();
        } else {
            return 0;
        }

    }

    public void setAthBlockExpireTime(long expireTime) {
        this.athBlockExpireTime = expireTime;
    }

    public long getPlayMoneyBalance() {
        return playMoneyBalance;
    }

    public long getGDollarBalance() {
        return gDollarBalance;
    }

    public void setGDollarBalance(long balance) {
        this.gDollarBalance = balance;
    }

    public void setPlayMoneyBalance(long playMoneyBalance) {
        this.playMoneyBalance = playMoneyBalance;
    }

    public StringExResolver stringExResolver() {
        return stringExResolver;
    }

    public StringExResolver stringExResolverMtct() {
        return stringExResolverMtct;
    }

    public TimeZoneInfo getServerTZ() {
        return serverTZ;
    }

    public void setServerTZ(TimeZoneInfo serverTZ) {
        this.serverTZ = serverTZ;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        BackendDataState.lastLoginTime = lastLoginTime;
    }

    public long getLastLoginTimeShowedAt() {
        return lastLoginTimeShowedAt;
    }

    public void setLastLoginTimeShowedAt(long lastLoginTimeShowedAt) {
        this.lastLoginTimeShowedAt = lastLoginTimeShowedAt;
    }

    /**
     * Stores the given set itself, so later changes the caller makes to it show here.
     */
    public void replaceMtctWithTickets(Set<Integer> mtctIds){
    	this.mtctWithTickets = mtctIds;
    }
    
    public Set<Integer> mtctWithTickets(){
    	return this.mtctWithTickets;
    }

	public void setRandomSeatingMode(boolean isRandomSeating) {
		this.randomSeatingMode = isRandomSeating;
		
	}
	public void setReduceFundsEnable(boolean isReduceFundEnable) {
		this.reduceFundsOption = isReduceFundEnable;
	}

	public boolean isRandomSeatingMode() {
		return randomSeatingMode;
	}
	public boolean isReduceFundsOption() {
		return reduceFundsOption;
	}

    public void replaceClientConfigSettings(ClientConfigSettings clientConfigSettings) {
        this.clientConfigSettings = clientConfigSettings;
    }

    public ClientConfigSettings getClientConfigSettings() {
        return clientConfigSettings;
    }

    /**
     * @param lobbyFontMap
     * set the lobbyFontMap
     */
    public void setLobbyFontMap(Map<Integer, LobbyFontDetails> lobbyFontMap) {
        this.lobbyFontMap = lobbyFontMap;
    }

    /**
     * @return lobbyFontMap
     */
    public Map<Integer, LobbyFontDetails> getLobbyFontMap() {
        return lobbyFontMap;
    }

    public long getDiamondBalance() {
        return diamondBalance;
    }

    /**
     * @param freeRollCount
     * set the freeRollCount
     */
    public void setFreeRollCount(HashMap<Integer, Integer> freeRollCount) {
        // Replaces the counter map as a whole; addFreeRoll and removeFreeRoll then change the map
        // passed here.
        this.freeRollMap = freeRollCount;
    }


    public void setDiamondBalance(long diamondBalance) {
        this.diamondBalance = diamondBalance;
    }

    public HashMap<Integer, Integer> getFreeRollCount() {
        return freeRollMap;
    }

    /**
     * This will remove a freeRoll for a particular FreeRollID in a user freeRoll Map
     * @param freeRollID
     */
    public void removeFreeRoll(int freeRollID) {

        // Decrements the count for the id and removes the entry once it would reach zero. Example:
        // a count of 3 becomes 2, while a count of 1 removes the key, so the id no longer appears
        // in getFreeRollCount. Unknown ids are ignored.
        if (freeRollMap.containsKey(freeRollID)){
            int count = freeRollMap.get(freeRollID);
            if (count > 1) {
            	freeRollMap.put(freeRollID, count-1);
            } else {
            	freeRollMap.remove(freeRollID);
            }
        }
    }


    /**
     * This will add a freeRoll for a particular FreeRollID in a user freeRoll Map
     * @param freeRollId
     */
    public void addFreeRoll(int freeRollId) {
        // The first add for an id stores 1, and each later add increments it: two calls on a new
        // id leave a count of 2.
        if (freeRollMap.containsKey(freeRollId)){
            int count = freeRollMap.get(freeRollId);
            freeRollMap.put(freeRollId, count+1);
        } else {
            freeRollMap.put(freeRollId,1);
        }

    }

    public boolean isWinPercentageOnAvatar() {
        return winPercentageOnAvatar;
    }

    public void setWinPercentageOnAvatar(boolean winPercentageOnAvatar) {
        this.winPercentageOnAvatar = winPercentageOnAvatar;
    }

	/**
	 * @return the clubs of clubDetailsMap with membership status 1
	 */
	public HashMap<Integer, UserClubs> getClubDetailsMap() {
		// Builds a new map on each call, keeping only clubs whose membership status is 1 and
		// keying them by getClubId. Changes to the returned map do not reach clubDetailsMap, but
		// the UserClubs objects are the same instances.
		HashMap<Integer, UserClubs> tempMap = new HashMap<Integer, UserClubs>();
		for( Map.Entry<Integer, UserClubs> entry : clubDetailsMap.entrySet()){
			UserClubs userClub = entry.getValue();
			if(userClub.getMembershipStatus() == 1){
				tempMap.put(userClub.getClubId(), userClub);
			}
		}
		return tempMap;
	}

	/**
	 * @param clubDetailsMap the clubDetailsMap to set
	 */
	public void setClubDetailsMap(HashMap<Integer, UserClubs> clubDetailsMap) {
		this.clubDetailsMap = clubDetailsMap;
	}

    /**
     * @param clubDetails
     * this will put the club into clubDetailsMap.
     */
    public void updateClubDetailsMap(UserClubs clubDetails) {
		// Inserts or replaces the entry by club id, whatever its membership status.
		this.clubDetailsMap.put(clubDetails.getClubId(), clubDetails);
	}

	/**
	 * @param clubID
	 * this will set membership status 1 for a known club.
	 */
	public void updateClubDetailsMap(int clubID) {
		// Changes the stored UserClubs object in place, so the club starts appearing in
		// getClubDetailsMap; unknown ids are ignored.
		if(clubDetailsMap.containsKey(clubID)){
			UserClubs userClub = clubDetailsMap.get(clubID);
			userClub.setMembershipStatus(1);
		}
	}

	public void updateClubNameApprovedetailsMap(UserClubs clubDetails) {
		// Only the name is copied onto the existing entry; other fields of clubDetails are
		// ignored, and unknown clubs are not added.
		if(clubDetailsMap.containsKey(clubDetails.getClubId())){
			clubDetailsMap.get(clubDetails.getClubId()).setClubName(clubDetails.getClubName());
		}

	}
	 public void removeClubId(int clubId){
			// The null check lets this run after setClubDetailsMap(null).
			if(this.clubDetailsMap != null) {
				this.clubDetailsMap.remove(clubId);
			}
	  }

     public UserClubs getUserClub(int clubId){
         UserClubs userClub = null;
         // Returns null for an unknown id or a null map; unlike getClubDetailsMap, membership
         // status is not checked.
         if(this.clubDetailsMap != null){
             userClub = this.clubDetailsMap.get(clubId);
         }

         return userClub;
      }

	/**
	 * @return the responseElapsedTime
	 */
	public long getResponseElapsedTime() {
		return responseElapsedTime;
	}

	/**
	 * @param responseElapsedTime the responseElapsedTime to set
	 */
	public void setResponseElapsedTime(long responseElapsedTime) {
		this.responseElapsedTime = responseElapsedTime;
	}

	/**
	 * @return the elapsedTimeActivationStatus
	 */
	public boolean isElapsedTimeActivationStatus() {
		return elapsedTimeActivationStatus;
	}

	/**
	 * @param elapsedTimeActivationStatus the elapsedTimeActivationStatus to set
	 */
	public void setElapsedTimeActivationStatus(boolean elapsedTimeActivationStatus) {
		this.elapsedTimeActivationStatus = elapsedTimeActivationStatus;
	}

    /**
     * Method    : getRemainingSessionTime
     * Params    : None
     * Result    : remainingSessionTime
     * Desciption: Get session remaining time
     */
    public long getRemainingSessionTime() {
        return remainingSessionTime;
    }

    /**
     * Method    : setRemainingSessionTime
     * Params    : remainingSessionTime
     * Desciption: Set session remaining time
     */
    public void setRemainingSessionTime(long remainingSessionTime) {
        this.remainingSessionTime = remainingSessionTime;
    }

    /**
     * @return the netPositionValue
     */
    public Long getNetPositionValue() {
        // A boxed Long that stays null until a value is set.
        return netPositionValue;
    }

    /**
     * @param netPositionValue the netPositionValue to set
     */
    public void setNetPositionValue(Long netPositionValue) {
        this.netPositionValue = netPositionValue;
    }

    /**
     * @return the germanRegulatoryTaxPercentageMap
     */
    public Map<Integer, Integer> getGermanRegulatoryTaxPercentageMap() {
        return germanRegulatoryTaxPercentageMap;
    }

    /**
     * @param regulatoryTaxPercentageMap the germanRegulatoryTaxPercentageMap to set
     */
    public void setGermanRegulatoryTaxPercentageMap(Map<Integer, Integer> regulatoryTaxPercentageMap) {
        this.germanRegulatoryTaxPercentageMap = regulatoryTaxPercentageMap;
    }

	public void setTableReduceBalanceLimit(TableReduceBalanceLimit tableReduceBalanceLimit) {
		this.tableReduceBalanceLimit = tableReduceBalanceLimit;
	}

	public TableReduceBalanceLimit getTableReduceBalanceLimit() {
		return tableReduceBalanceLimit;
	}
}
