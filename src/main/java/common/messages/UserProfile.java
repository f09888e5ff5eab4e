/*
 * Gathers one account's identity, contact, locale, status and flag values into a Message, filled
 * positionally by one of two long constructors or field by field through paired getters and
 * setters. The first full constructor hands a message number to Message, while the second relies
 * on the implicit no-argument superclass call. Nested UserPersonalInfo and UserAvatarInfo objects
 * and the byte array are stored by reference, so this profile and every other holder share them.
 * No setter or constructor checks its argument, so null or any number is kept as given, and
 * toString writes all fields as one pipe-delimited line.
 */
package common.messages;

import common.Message;

public class UserProfile extends Message {

	private String loginId;
	private String accountName;
	private String screenName;
	/**
	 * Primitive int, so a profile built empty reports 0 here rather than null as the String fields
	 * do.
	 */
	private int webMasterId;
	private String referer;
	private String mailId;
	private String firstName;
	private String lastName;
	private String sex;
	private String mailingAddress;
	private String bonusCode;
	/**
	 * Capitalised unlike every other field; the constructors and setIsValidated depend on that
	 * spelling when assigning it.
	 */
	private boolean IsValidated;
	private String frontendId;
	private String city;
	private boolean canShowPersonalInfo;
	private UserPersonalInfo userInfo;
	private String hearFrom;
	private boolean showCity;
	/**
	 * Neither constructor, getter nor setter copies this array, so writing into the array returned
	 * by getEncProfile changes this profile's contents too.
	 */
	private byte[] encProfile;
	private String channelId;
	private String sessionLanguageId;
	private String accountLanguageId;
	private String accountCurrencyCode;
	private String locale;
	private String brandId;
	private boolean isPMCEnabled;
	/**
	 * Signed byte, so only -128 to 127 fit; a caller holding an int must cast, and larger values
	 * wrap.
	 */
	private byte accountStatus;
	private boolean isPointsEnabled;
	private String partyPointsCategory;
	/**
	 * Also a Message; its own toString output is embedded inside this profile's line.
	 */
	private UserAvatarInfo avatarInfo;
	private String userTimeZoneId;
	private String vipStatus;
	/**
	 * Primitive boolean, so an empty profile reports false until set.
	 */
	private boolean suspiciousLocationLoginStatus;
	private String documentValidationStatus;
	private int daysPassedAfterRealAccountCreation;
	private String invID;
	private String promoID;
	
	private final static String MESSAGE_NAME = "UserProfile";
	
	/**
	 * Leaves every field at its Java default (null, 0 or false) until setters fill it.
	 */
	public UserProfile(){
		
	}
	
	/**
	 * Arguments are matched purely by position; many neighbouring parameters are Strings, so
	 * swapping two of them still compiles and fills the wrong fields.
	 */
	public UserProfile(int msgNumber,String loginId,String accountName,String screenName,int webMasterId,String referer,String mailId,String firstName,String lastName,String sex,String mailingAddress,String bonusCode,boolean isValidated,String frontendId,String city,boolean canShowPersonalInfo,UserPersonalInfo userInfo,String hearFrom,boolean showCity,byte[] encProfile,String channelId,String sessionLanguageId,String accountLanguageId,String accountCurrencyCode,String locale,String brandId,boolean isPMCEnabled,byte accountStatus,boolean isPointsEnabled,String partyPointsCategory,UserAvatarInfo avatarInfo,String userTimeZoneId,String vipStatus,boolean suspiciousLocationLoginStatus,String documentValidationStatus,int daysPassedAfterRealAccountCreation,String invID,String promoID){
		super(msgNumber);
		this.loginId = loginId;
		this.accountName = accountName;
		this.screenName = screenName;
		this.webMasterId = webMasterId;
		this.referer = referer;
		this.mailId = mailId;
		this.firstName = firstName;
		this.lastName = lastName;
		this.sex = sex;
		this.mailingAddress = mailingAddress;
		this.bonusCode = bonusCode;
		// The parameter isValidated differs from the field IsValidated only in case, so this bare
		// assignment reaches the field without a this qualifier.
		IsValidated = isValidated;
		this.frontendId = frontendId;
		this.city = city;
		this.canShowPersonalInfo = canShowPersonalInfo;
		this.userInfo = userInfo;
		this.hearFrom = hearFrom;
		this.showCity = showCity;
		this.encProfile = encProfile;
		this.channelId = channelId;
		this.sessionLanguageId = sessionLanguageId;
		this.accountLanguageId = accountLanguageId;
		this.accountCurrencyCode = accountCurrencyCode;
		this.locale = locale;
		this.brandId = brandId;
		this.isPMCEnabled = isPMCEnabled;
		this.accountStatus = accountStatus;
		this.isPointsEnabled = isPointsEnabled;
		this.partyPointsCategory = partyPointsCategory;
		this.avatarInfo = avatarInfo;
		this.userTimeZoneId = userTimeZoneId;
		this.vipStatus = vipStatus;
		this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
		this.documentValidationStatus = documentValidationStatus;
		this.daysPassedAfterRealAccountCreation = daysPassedAfterRealAccountCreation;
		this.invID = invID;
		this.promoID = promoID;
	}	

	/**
	 * Same positional list as the constructor above minus the message number; with no super call
	 * written, Message's no-argument constructor runs and the message number is whatever it
	 * leaves.
	 */
	public UserProfile(String loginId,String accountName,String screenName,int webMasterId,String referer,String mailId,String firstName,String lastName,String sex,String mailingAddress,String bonusCode,boolean isValidated,String frontendId,String city,boolean canShowPersonalInfo,UserPersonalInfo userInfo,String hearFrom,boolean showCity,byte[] encProfile,String channelId,String sessionLanguageId,String accountLanguageId,String accountCurrencyCode,String locale,String brandId,boolean isPMCEnabled,byte accountStatus,boolean isPointsEnabled,String partyPointsCategory,UserAvatarInfo avatarInfo,String userTimeZoneId,String vipStatus,boolean suspiciousLocationLoginStatus,String documentValidationStatus,int daysPassedAfterRealAccountCreation,String invID,String promoID){
		this.loginId = loginId;
		this.accountName = accountName;
		this.screenName = screenName;
		this.webMasterId = webMasterId;
		this.referer = referer;
		this.mailId = mailId;
		this.firstName = firstName;
		this.lastName = lastName;
		this.sex = sex;
		this.mailingAddress = mailingAddress;
		this.bonusCode = bonusCode;
		// The same case difference lets the parameter and field names coexist here.
		IsValidated = isValidated;
		this.frontendId = frontendId;
		this.city = city;
		this.canShowPersonalInfo = canShowPersonalInfo;
		this.userInfo = userInfo;
		this.hearFrom = hearFrom;
		this.showCity = showCity;
		this.encProfile = encProfile;
		this.channelId = channelId;
		this.sessionLanguageId = sessionLanguageId;
		this.accountLanguageId = accountLanguageId;
		this.accountCurrencyCode = accountCurrencyCode;
		this.locale = locale;
		this.brandId = brandId;
		this.isPMCEnabled = isPMCEnabled;
		this.accountStatus = accountStatus;
		this.isPointsEnabled = isPointsEnabled;
		this.partyPointsCategory = partyPointsCategory;
		this.avatarInfo = avatarInfo;
		this.userTimeZoneId = userTimeZoneId;
		this.vipStatus = vipStatus;
		this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
		this.documentValidationStatus = documentValidationStatus;
		this.daysPassedAfterRealAccountCreation = daysPassedAfterRealAccountCreation;
		this.invID = invID;
		this.promoID = promoID;
	}
	
	public String getLoginId(){
		return loginId;
	}
	
	/**
	 * Each setter replaces one field and touches nothing else, since no field is derived from
	 * another.
	 */
	public void setLoginId(String loginId){
		this.loginId = loginId;
	}	

	public String getAccountName(){
		return accountName;
	}
	
	public void setAccountName(String accountName){
		this.accountName = accountName;
	}	

	public String getScreenName(){
		return screenName;
	}
	
	public void setScreenName(String screenName){
		this.screenName = screenName;
	}	

	public int getWebMasterId(){
		return webMasterId;
	}
	
	public void setWebMasterId(int webMasterId){
		this.webMasterId = webMasterId;
	}	

	public String getReferer(){
		return referer;
	}
	
	public void setReferer(String referer){
		this.referer = referer;
	}	

	public String getMailId(){
		return mailId;
	}
	
	public void setMailId(String mailId){
		this.mailId = mailId;
	}	

	public String getFirstName(){
		return firstName;
	}
	
	public void setFirstName(String firstName){
		this.firstName = firstName;
	}	

	public String getLastName(){
		return lastName;
	}
	
	public void setLastName(String lastName){
		this.lastName = lastName;
	}	

	public String getSex(){
		return sex;
	}
	
	public void setSex(String sex){
		this.sex = sex;
	}	

	public String getMailingAddress(){
		return mailingAddress;
	}
	
	public void setMailingAddress(String mailingAddress){
		this.mailingAddress = mailingAddress;
	}	

	public String getBonusCode(){
		return bonusCode;
	}
	
	public void setBonusCode(String bonusCode){
		this.bonusCode = bonusCode;
	}	

	public boolean getIsValidated(){
		return IsValidated;
	}
	
	/**
	 * Here the parameter has exactly the field's name and shadows it, so the this qualifier is
	 * what makes the assignment reach the field; without it the parameter would be assigned to
	 * itself.
	 */
	public void setIsValidated(boolean IsValidated){
		this.IsValidated = IsValidated;
	}
	
	public String getFrontendId(){
		return frontendId;
	}
	
	public void setFrontendId(String frontendId){
		this.frontendId = frontendId;
	}	

	public String getCity(){
		return city;
	}
	
	public void setCity(String city){
		this.city = city;
	}	

	public boolean getCanShowPersonalInfo(){
		return canShowPersonalInfo;
	}
	
	public void setCanShowPersonalInfo(boolean canShowPersonalInfo){
		this.canShowPersonalInfo = canShowPersonalInfo;
	}
	
	public UserPersonalInfo getUserInfo(){
		return userInfo;
	}
	
	public void setUserInfo(UserPersonalInfo userInfo){
		this.userInfo = userInfo;
	}	

	public String getHearFrom(){
		return hearFrom;
	}
	
	public void setHearFrom(String hearFrom){
		this.hearFrom = hearFrom;
	}	

	public boolean getShowCity(){
		return showCity;
	}
	
	public void setShowCity(boolean showCity){
		this.showCity = showCity;
	}
	
	/**
	 * Hands back the stored array itself, so callers share it with this profile.
	 */
	public byte []getEncProfile(){
		return encProfile;
	}
	
	public void setEncProfile(byte []encProfile){
		this.encProfile = encProfile;
	}	

	public String getChannelId(){
		return channelId;
	}
	
	public void setChannelId(String channelId){
		this.channelId = channelId;
	}	

	public String getSessionLanguageId(){
		return sessionLanguageId;
	}
	
	public void setSessionLanguageId(String sessionLanguageId){
		this.sessionLanguageId = sessionLanguageId;
	}	

	public String getAccountLanguageId(){
		return accountLanguageId;
	}
	
	public void setAccountLanguageId(String accountLanguageId){
		this.accountLanguageId = accountLanguageId;
	}	

	public String getAccountCurrencyCode(){
		return accountCurrencyCode;
	}
	
	public void setAccountCurrencyCode(String accountCurrencyCode){
		this.accountCurrencyCode = accountCurrencyCode;
	}	

	public String getLocale(){
		return locale;
	}
	
	public void setLocale(String locale){
		this.locale = locale;
	}	

	public String getBrandId(){
		return brandId;
	}
	
	public void setBrandId(String brandId){
		this.brandId = brandId;
	}	

	public boolean getIsPMCEnabled(){
		return isPMCEnabled;
	}
	
	public void setIsPMCEnabled(boolean isPMCEnabled){
		this.isPMCEnabled = isPMCEnabled;
	}
	
	/**
	 * Widening the returned byte to int keeps the sign, so a stored -1 reads as -1, not 255.
	 */
	public byte getAccountStatus(){
		return accountStatus;
	}
	
	public void setAccountStatus(byte accountStatus){
		this.accountStatus = accountStatus;
	}
	
	public boolean getIsPointsEnabled(){
		return isPointsEnabled;
	}
	
	public void setIsPointsEnabled(boolean isPointsEnabled){
		this.isPointsEnabled = isPointsEnabled;
	}
	
	public String getPartyPointsCategory(){
		return partyPointsCategory;
	}
	
	public void setPartyPointsCategory(String partyPointsCategory){
		this.partyPointsCategory = partyPointsCategory;
	}	

	/**
	 * Returns the shared nested object, so setters called on it change what this profile and any
	 * later toString show.
	 */
	public UserAvatarInfo getAvatarInfo(){
		return avatarInfo;
	}
	
	public void setAvatarInfo(UserAvatarInfo avatarInfo){
		this.avatarInfo = avatarInfo;
	}	

	public String getUserTimeZoneId(){
		return userTimeZoneId;
	}
	
	public void setUserTimeZoneId(String userTimeZoneId){
		this.userTimeZoneId = userTimeZoneId;
	}	

	public String getVipStatus(){
		return vipStatus;
	}
	
	public void setVipStatus(String vipStatus){
		this.vipStatus = vipStatus;
	}	

	public boolean getSuspiciousLocationLoginStatus(){
		return suspiciousLocationLoginStatus;
	}
	
	public void setSuspiciousLocationLoginStatus(boolean suspiciousLocationLoginStatus){
		this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
	}
	
	public String getDocumentValidationStatus(){
		return documentValidationStatus;
	}
	
	public void setDocumentValidationStatus(String documentValidationStatus){
		this.documentValidationStatus = documentValidationStatus;
	}	

	/**
	 * Not clamped or checked; a negative value set earlier comes back unchanged.
	 */
	public int getDaysPassedAfterRealAccountCreation(){
		return daysPassedAfterRealAccountCreation;
	}
	
	public void setDaysPassedAfterRealAccountCreation(int daysPassedAfterRealAccountCreation){
		this.daysPassedAfterRealAccountCreation = daysPassedAfterRealAccountCreation;
	}	

	public String getInvID(){
		return invID;
	}
	
	public void setInvID(String invID){
		this.invID = invID;
	}	

	public String getPromoID(){
		return promoID;
	}
	
	public void setPromoID(String promoID){
		this.promoID = promoID;
	}	

	/**
	 * Keys follow field order, each a short abbreviation of its field. Values pass through
	 * StringBuffer.append, so null Strings print as null and booleans as true or false; loginId
	 * null and accountName "a1" give |lI-null|aN-a1.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("UserProfile");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|lI-").append(loginId);
		buffer.append("|aN-").append(accountName);
		buffer.append("|sN-").append(screenName);
		buffer.append("|wMI-").append(webMasterId);
		buffer.append("|r-").append(referer);
		buffer.append("|mI-").append(mailId);
		buffer.append("|fN-").append(firstName);
		buffer.append("|lN-").append(lastName);
		buffer.append("|s-").append(sex);
		buffer.append("|mA-").append(mailingAddress);
		buffer.append("|bC-").append(bonusCode);
		// The key is capitalised to mirror the field name, unlike the other keys.
		buffer.append("|IV-").append(IsValidated);
		buffer.append("|fI-").append(frontendId);
		buffer.append("|c-").append(city);
		buffer.append("|cSPI-").append(canShowPersonalInfo);
		// Nested objects are rendered by their own toString, so segments from the nested line
		// appear between this profile's keys, and a null nested object prints as null.
		buffer.append("|uI-").append(userInfo);
		buffer.append("|hF-").append(hearFrom);
		buffer.append("|sC-").append(showCity);
		// The array goes through append(Object), which prints its type-and-hash form rather than
		// its bytes.
		buffer.append("|eP-").append(encProfile);
		buffer.append("|cI-").append(channelId);
		buffer.append("|sLI-").append(sessionLanguageId);
		buffer.append("|aLI-").append(accountLanguageId);
		buffer.append("|aCC-").append(accountCurrencyCode);
		buffer.append("|l-").append(locale);
		buffer.append("|bI-").append(brandId);
		buffer.append("|iPMCE-").append(isPMCEnabled);
		// The byte is widened to int for append, so status 2 prints as |aS-2.
		buffer.append("|aS-").append(accountStatus);
		buffer.append("|iPE-").append(isPointsEnabled);
		buffer.append("|pPC-").append(partyPointsCategory);
		buffer.append("|aI-").append(avatarInfo);
		buffer.append("|uTZI-").append(userTimeZoneId);
		buffer.append("|vS-").append(vipStatus);
		buffer.append("|sLLS-").append(suspiciousLocationLoginStatus);
		buffer.append("|dVS-").append(documentValidationStatus);
		// Appended in decimal, so 30 days gives |dPARAC-30.
		buffer.append("|dPARAC-").append(daysPassedAfterRealAccountCreation);
		buffer.append("|iID-").append(invID);
		buffer.append("|pID-").append(promoID);
		return buffer.toString();
	}

	/**
	 * Returns the text toString repeats as a literal, so renaming one requires renaming the other;
	 * being final, subclasses cannot replace it.
	 */
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
