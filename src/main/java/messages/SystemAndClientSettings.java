/*
 * Gathers a client machine's details into one message: lobby index, position and size as shorts;
 * OS, build and user strings; memory and CPU figures; locale, language and time-zone strings;
 * camera, microphone and biometric device descriptions; a raw List of screen resolutions; and
 * client version, build and theme strings. All of this sits beside the inherited msgNumber. Two
 * constructors set all twenty-seven fields at once, and only one of them also passes msgNumber to
 * Message. Every field has a getter and setter, and toString prints every field after the name and
 * number as "|tag-value" pairs in declaration order.
 */
package messages;

import common.Message;

import java.util.List;

/**
 * Represents System Settings at Client side
 */
public class SystemAndClientSettings extends Message
{
	public SystemAndClientSettings()
	{
	}
	
	/**
	 * Takes twenty-seven values after msgNumber, in the same order as the field declarations. Most
	 * of them are Strings, so two swapped String arguments still compile and only show up as wrong
	 * values at run time.
	 */
	public SystemAndClientSettings(final int msgNumber,
								   final short primaryIdx,
								   final short lobbyPosIdx,
								   final short lobbyWidth,
								   final short lobbyHeight,
								   final String osVersion,
								   final String systemType,
								   final String buildNumber,
								   final boolean adminUser,
								   final String systemUserId,
								   final String comupterName,
								   final int ramInMB,
								   final int freeRAMInMB,
								   final short noOfCpus,
								   final int cpuSpeedMhz,
								   final String cpuSerialNo,
								   final String cpuVendor,
								   final String firstDriveSerialNo,
								   final String systemLocale,
								   final String clientLanguage,
								   final String localTimeZone,
								   final String cameraInfo,
								   final String microPhoneInfo,
								   final List screenResolutions,
								   final String clientVersion,
								   final String buildStr,
								   final String bioMetricDeviceInfo,
								   final String windowsTheme)
	{
		// Hands msgNumber to Message before any field is assigned; Java requires the superclass
		// constructor call to come first.
		super(msgNumber);
		this.primaryIdx = primaryIdx;
		this.lobbyPosIdx = lobbyPosIdx;
		this.lobbyWidth = lobbyWidth;
		this.lobbyHeight = lobbyHeight;
		this.osVersion = osVersion;
		this.systemType = systemType;
		this.buildNumber = buildNumber;
		this.adminUser = adminUser;
		this.systemUserId = systemUserId;
		this.comupterName = comupterName;
		this.ramInMB = ramInMB;
		this.freeRAMInMB = freeRAMInMB;
		this.noOfCpus = noOfCpus;
		this.cpuSpeedMhz = cpuSpeedMhz;
		this.cpuSerialNo = cpuSerialNo;
		this.cpuVendor = cpuVendor;
		this.firstDriveSerialNo = firstDriveSerialNo;
		this.systemLocale = systemLocale;
		this.clientLanguage = clientLanguage;
		this.localTimeZone = localTimeZone;
		this.cameraInfo = cameraInfo;
		this.microPhoneInfo = microPhoneInfo;
		// The list reference is stored as given, not copied, so later changes the caller makes to
		// it change this message too.
		this.screenResolutions = screenResolutions;
		this.clientVersion = clientVersion;
		this.buildStr = buildStr;
		this.bioMetricDeviceInfo = bioMetricDeviceInfo;
		this.windowsTheme = windowsTheme;
	}
	
	/**
	 * Makes the same twenty-seven assignments as the constructor above but has no
	 * super(msgNumber), so msgNumber keeps whatever Message's no-argument constructor gives it; a
	 * caller can still set it through Message if that class allows it.
	 */
	public SystemAndClientSettings(final short primaryIdx,
								   final short lobbyPosIdx,
								   final short lobbyWidth,
								   final short lobbyHeight,
								   final String osVersion,
								   final String systemType,
								   final String buildNumber,
								   final boolean adminUser,
								   final String systemUserId,
								   final String comupterName,
								   final int ramInMB,
								   final int freeRAMInMB,
								   final short noOfCpus,
								   final int cpuSpeedMhz,
								   final String cpuSerialNo,
								   final String cpuVendor,
								   final String firstDriveSerialNo,
								   final String systemLocale,
								   final String clientLanguage,
								   final String localTimeZone,
								   final String cameraInfo,
								   final String microPhoneInfo,
								   final List screenResolutions,
								   final String clientVersion,
								   final String buildStr,
								   final String bioMetricDeviceInfo,
								   final String windowsTheme)
	{
		this.primaryIdx = primaryIdx;
		this.lobbyPosIdx = lobbyPosIdx;
		this.lobbyWidth = lobbyWidth;
		this.lobbyHeight = lobbyHeight;
		this.osVersion = osVersion;
		this.systemType = systemType;
		this.buildNumber = buildNumber;
		this.adminUser = adminUser;
		this.systemUserId = systemUserId;
		this.comupterName = comupterName;
		this.ramInMB = ramInMB;
		this.freeRAMInMB = freeRAMInMB;
		this.noOfCpus = noOfCpus;
		this.cpuSpeedMhz = cpuSpeedMhz;
		this.cpuSerialNo = cpuSerialNo;
		this.cpuVendor = cpuVendor;
		this.firstDriveSerialNo = firstDriveSerialNo;
		this.systemLocale = systemLocale;
		this.clientLanguage = clientLanguage;
		this.localTimeZone = localTimeZone;
		this.cameraInfo = cameraInfo;
		this.microPhoneInfo = microPhoneInfo;
		this.screenResolutions = screenResolutions;
		this.clientVersion = clientVersion;
		this.buildStr = buildStr;
		this.bioMetricDeviceInfo = bioMetricDeviceInfo;
		this.windowsTheme = windowsTheme;
	}
	
	public short getPrimaryIdx()
	{
		return(primaryIdx);
	}
	
	public void setPrimaryIdx(final short primaryIdx)
	{
		this.primaryIdx = primaryIdx;
	}
	
	public short getLobbyPosIdx()
	{
		return(lobbyPosIdx);
	}
	
	public void setLobbyPosIdx(final short lobbyPosIdx)
	{
		this.lobbyPosIdx = lobbyPosIdx;
	}
	
	public short getLobbyWidth()
	{
		return(lobbyWidth);
	}
	
	/**
	 * Short fields such as this one hold -32768 to 32767. An int width of 40000 that is cast to
	 * short wraps to -25536, and that negative value is what gets stored and printed.
	 */
	public void setLobbyWidth(final short lobbyWidth)
	{
		this.lobbyWidth = lobbyWidth;
	}
	
	public short getLobbyHeight()
	{
		return(lobbyHeight);
	}
	
	public void setLobbyHeight(final short lobbyHeight)
	{
		this.lobbyHeight = lobbyHeight;
	}
	
	public String getOsVersion()
	{
		return(osVersion);
	}
	
	public void setOsVersion(final String osVersion)
	{
		this.osVersion = osVersion;
	}
	
	public String getSystemType()
	{
		return(systemType);
	}
	
	public void setSystemType(final String systemType)
	{
		this.systemType = systemType;
	}
	
	public String getBuildNumber()
	{
		return(buildNumber);
	}
	
	public void setBuildNumber(final String buildNumber)
	{
		this.buildNumber = buildNumber;
	}
	
	public boolean getAdminUser()
	{
		return(adminUser);
	}
	
	/**
	 * adminUser is the only boolean here; in toString it prints as "|aU-true" or "|aU-false".
	 */
	public void setAdminUser(final boolean adminUser)
	{
		this.adminUser = adminUser;
	}
	
	public String getSystemUserId()
	{
		return(systemUserId);
	}
	
	public void setSystemUserId(final String systemUserId)
	{
		this.systemUserId = systemUserId;
	}
	
	public String getComupterName()
	{
		return(comupterName);
	}
	
	public void setComupterName(final String comupterName)
	{
		this.comupterName = comupterName;
	}
	
	public int getRamInMB()
	{
		return(ramInMB);
	}
	
	/**
	 * ramInMB and freeRAMInMB are independent ints; this class keeps no relation between them, so
	 * each must be set on its own.
	 */
	public void setRamInMB(final int ramInMB)
	{
		this.ramInMB = ramInMB;
	}
	
	public int getFreeRAMInMB()
	{
		return(freeRAMInMB);
	}
	
	public void setFreeRAMInMB(final int freeRAMInMB)
	{
		this.freeRAMInMB = freeRAMInMB;
	}
	
	public short getNoOfCpus()
	{
		return(noOfCpus);
	}
	
	/**
	 * noOfCpus is a short while cpuSpeedMhz is an int, so a cast is needed when the CPU count
	 * comes from an int source.
	 */
	public void setNoOfCpus(final short noOfCpus)
	{
		this.noOfCpus = noOfCpus;
	}
	
	public int getCpuSpeedMhz()
	{
		return(cpuSpeedMhz);
	}
	
	public void setCpuSpeedMhz(final int cpuSpeedMhz)
	{
		this.cpuSpeedMhz = cpuSpeedMhz;
	}
	
	public String getCpuSerialNo()
	{
		return(cpuSerialNo);
	}
	
	public void setCpuSerialNo(final String cpuSerialNo)
	{
		this.cpuSerialNo = cpuSerialNo;
	}
	
	public String getCpuVendor()
	{
		return(cpuVendor);
	}
	
	public void setCpuVendor(final String cpuVendor)
	{
		this.cpuVendor = cpuVendor;
	}
	
	public String getFirstDriveSerialNo()
	{
		return(firstDriveSerialNo);
	}
	
	public void setFirstDriveSerialNo(final String firstDriveSerialNo)
	{
		this.firstDriveSerialNo = firstDriveSerialNo;
	}
	
	public String getSystemLocale()
	{
		return(systemLocale);
	}
	
	public void setSystemLocale(final String systemLocale)
	{
		this.systemLocale = systemLocale;
	}
	
	public String getClientLanguage()
	{
		return(clientLanguage);
	}
	
	public void setClientLanguage(final String clientLanguage)
	{
		this.clientLanguage = clientLanguage;
	}
	
	public String getLocalTimeZone()
	{
		return(localTimeZone);
	}
	
	public void setLocalTimeZone(final String localTimeZone)
	{
		this.localTimeZone = localTimeZone;
	}
	
	public String getCameraInfo()
	{
		return(cameraInfo);
	}
	
	public void setCameraInfo(final String cameraInfo)
	{
		this.cameraInfo = cameraInfo;
	}
	
	public String getMicroPhoneInfo()
	{
		return(microPhoneInfo);
	}
	
	public void setMicroPhoneInfo(final String microPhoneInfo)
	{
		this.microPhoneInfo = microPhoneInfo;
	}
	
	/**
	 * Returns the stored reference, so a caller that modifies it modifies this message. The raw
	 * List type leaves element types unchecked.
	 */
	public List getScreenResolutions()
	{
		return(screenResolutions);
	}
	
	public void setScreenResolutions(final List screenResolutions)
	{
		this.screenResolutions = screenResolutions;
	}
	
	public String getClientVersion()
	{
		return(clientVersion);
	}
	
	public void setClientVersion(final String clientVersion)
	{
		this.clientVersion = clientVersion;
	}
	
	/**
	 * buildStr is a separate field from buildNumber: each has its own setter and its own tag in
	 * toString, "bS-" and "bN-".
	 */
	public String getBuildStr()
	{
		return(buildStr);
	}
	
	public void setBuildStr(final String buildStr)
	{
		this.buildStr = buildStr;
	}
	
		public String getBioMetricDeviceInfo()
	{
		return(bioMetricDeviceInfo);
	}
	
	public void setBioMetricDeviceInfo(final String bioMetricDeviceInfo)
	{
		this.bioMetricDeviceInfo = bioMetricDeviceInfo;
	}

	public String getWindowsTheme()
	{
		return(windowsTheme);
	}
	
	public void setWindowsTheme(final String windowsTheme)
	{
		this.windowsTheme = windowsTheme;
	}

	public String toString()
	{
		// Builds the whole text in one StringBuffer in field declaration order. Null String fields
		// print as "null", and the list prints through its own toString, so an empty list gives
		// "|sR-[]".
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		msgBuff.append("|pI-").append(primaryIdx);
		msgBuff.append("|lPI-").append(lobbyPosIdx);
		msgBuff.append("|lW-").append(lobbyWidth);
		msgBuff.append("|lH-").append(lobbyHeight);
		msgBuff.append("|oV-").append(osVersion);
		msgBuff.append("|sT-").append(systemType);
		msgBuff.append("|bN-").append(buildNumber);
		msgBuff.append("|aU-").append(adminUser);
		msgBuff.append("|sUI-").append(systemUserId);
		msgBuff.append("|cN-").append(comupterName);
		msgBuff.append("|rIMB-").append(ramInMB);
		msgBuff.append("|fRAMIMB-").append(freeRAMInMB);
		msgBuff.append("|nOC-").append(noOfCpus);
		msgBuff.append("|cSM-").append(cpuSpeedMhz);
		msgBuff.append("|cSN-").append(cpuSerialNo);
		msgBuff.append("|cV-").append(cpuVendor);
		msgBuff.append("|fDSN-").append(firstDriveSerialNo);
		msgBuff.append("|sL-").append(systemLocale);
		msgBuff.append("|cL-").append(clientLanguage);
		msgBuff.append("|lTZ-").append(localTimeZone);
		msgBuff.append("|cI-").append(cameraInfo);
		msgBuff.append("|mPI-").append(microPhoneInfo);
		msgBuff.append("|sR-").append(screenResolutions);
		// cpuVendor and clientVersion both use the tag "cV-", so only their position in the output
		// tells them apart.
		msgBuff.append("|cV-").append(clientVersion);
		msgBuff.append("|bS-").append(buildStr);
		msgBuff.append("|bMDI-").append(bioMetricDeviceInfo);
		msgBuff.append("|wT-").append(windowsTheme);
		return(msgBuff.toString());
	}
		
	/**
	 * Returns the same constant that toString writes after "MN-", so the two always agree.
	 */
	public final String _getMessageName()
	{
		return(MESSAGE_NAME);
	}
	/**
	 * The field order here matches both constructors' parameter order and the toString order. A
	 * new field needs a parameter in each constructor, a getter and setter, and a toString tag to
	 * keep the three in step.
	 */
	private short primaryIdx;
	private short lobbyPosIdx;
	private short lobbyWidth;
	private short lobbyHeight;
	private String osVersion;
	private String systemType;
	private String buildNumber;
	private boolean adminUser;
	private String systemUserId;
	private String comupterName;
	private int ramInMB;
	private int freeRAMInMB;
	private short noOfCpus;
	private int cpuSpeedMhz;
	private String cpuSerialNo;
	private String cpuVendor;
	private String firstDriveSerialNo;
	private String systemLocale;
	private String clientLanguage;
	private String localTimeZone;
	private String cameraInfo;
	private String microPhoneInfo;
	/**
	 * Raw List; this class does not fix or check the type of its elements.
	 */
	private List screenResolutions;
	private String clientVersion;
	private String buildStr;
	private String bioMetricDeviceInfo;
	private String windowsTheme;
	/**
	 * Used both as the "MN-" value in toString and as the result of _getMessageName.
	 */
	static final private String MESSAGE_NAME = "SystemAndClientSettings";
}
