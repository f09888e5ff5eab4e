package pgsharedMessageFactory;

import common.Message;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.AvatarDetails;
import common.messages.FXConversionFactor;
import common.messages.FXRateData;
import common.messages.FXRateSnapshot;
import common.messages.LoginRequest;
import common.messages.LoginSuccessResponse;
import common.messages.LoginSuccessUserProfile;
import common.messages.MessageDeliveryFailure;
import common.messages.MessageFloodGuardAlert;
import common.messages.RequestTerminateLoggedOnOtherMachine;
import common.messages.SSOKeyMessage;
import common.messages.UserAvatarInfo;
import common.messages.UserInfo;
import common.messages.UserPersonalInfo;
import common.messages.UserProfile;

import java.io.IOException;
import java.util.Map;

/**
 * <p>
 * Message factory for the messages every PG product shares: login and session key, the user
 * profile with its avatar and personal info, FX rate snapshots and delivery failures. The
 * connector registers it next to the connection layer before any product factory.
 * </p>
 * <p>
 * Each typed read takes msgNumber first and then the fields in alphabetical order of their
 * setters, the order the other factories use; each write mirrors its read.
 * </p>
 */
@SuppressWarnings ({"unchecked", "rawtypes"})
public class PGSharedMessageFactory extends PGMessageFactory {

    public PGSharedMessageFactory() {
        // The shared messages use the 36865 (0x9001) range.
        classes.put(36865, AvatarDetails.class);
        classes.put(36866, FXRateData.class);
        classes.put(36867, FXRateSnapshot.class);
        classes.put(36868, LoginRequest.class);
        classes.put(36869, LoginSuccessResponse.class);
        classes.put(36870, LoginSuccessUserProfile.class);
        classes.put(36871, MessageDeliveryFailure.class);
        classes.put(36872, MessageFloodGuardAlert.class);
        classes.put(36873, RequestTerminateLoggedOnOtherMachine.class);
        classes.put(36874, SSOKeyMessage.class);
        classes.put(36875, UserAvatarInfo.class);
        classes.put(36876, UserInfo.class);
        classes.put(36877, UserPersonalInfo.class);
        classes.put(36878, UserProfile.class);
        // FXConversionFactor is nested in FXRateData. It keeps the id and the layout it has in
        // PokerMessageFactory, so it is encoded the same whichever factory writes it.
        classes.put(41024, FXConversionFactor.class);

        // The reverse map is built from the finished id-to-class map, so it must come after the
        // last put.
        for ( Map.Entry<Integer, Class> entry: classes.entrySet())
            ids.put( entry.getValue(),entry.getKey());
    }

	/**
	 * Dispatches to the read overload of the message's class. The cast selects the overload;
	 * an id without a case reads nothing.
	 */
	@Override
	public void read(IMessageInputStream inputStream, Message message) throws IOException
	{
		switch (getClassId(message.getClass()))
		{
		case 36865:
			this.read(inputStream, (AvatarDetails) message);
			break;
		case 36866:
			this.read(inputStream, (FXRateData) message);
			break;
		case 36867:
			this.read(inputStream, (FXRateSnapshot) message);
			break;
		case 36868:
			this.read(inputStream, (LoginRequest) message);
			break;
		case 36869:
			this.read(inputStream, (LoginSuccessResponse) message);
			break;
		case 36870:
			this.read(inputStream, (LoginSuccessUserProfile) message);
			break;
		case 36871:
			this.read(inputStream, (MessageDeliveryFailure) message);
			break;
		case 36872:
			this.read(inputStream, (MessageFloodGuardAlert) message);
			break;
		case 36873:
			this.read(inputStream, (RequestTerminateLoggedOnOtherMachine) message);
			break;
		case 36874:
			this.read(inputStream, (SSOKeyMessage) message);
			break;
		case 36875:
			this.read(inputStream, (UserAvatarInfo) message);
			break;
		case 36876:
			this.read(inputStream, (UserInfo) message);
			break;
		case 36877:
			this.read(inputStream, (UserPersonalInfo) message);
			break;
		case 36878:
			this.read(inputStream, (UserProfile) message);
			break;
		case 41024:
			this.read(inputStream, (FXConversionFactor) message);
			break;
		default:
			break;
		}
	}

	/**
	 * Dispatches to the write overload of the message's class. An id without a case writes
	 * nothing.
	 */
	@Override
	public void write(IMessageOutputStream stream, Message message) throws IOException
	{
		switch (getClassId(message.getClass()))
		{
		case 36865:
			write(stream, (AvatarDetails) message);
			break;
		case 36866:
			write(stream, (FXRateData) message);
			break;
		case 36867:
			write(stream, (FXRateSnapshot) message);
			break;
		case 36868:
			write(stream, (LoginRequest) message);
			break;
		case 36869:
			write(stream, (LoginSuccessResponse) message);
			break;
		case 36870:
			write(stream, (LoginSuccessUserProfile) message);
			break;
		case 36871:
			write(stream, (MessageDeliveryFailure) message);
			break;
		case 36872:
			write(stream, (MessageFloodGuardAlert) message);
			break;
		case 36873:
			write(stream, (RequestTerminateLoggedOnOtherMachine) message);
			break;
		case 36874:
			write(stream, (SSOKeyMessage) message);
			break;
		case 36875:
			write(stream, (UserAvatarInfo) message);
			break;
		case 36876:
			write(stream, (UserInfo) message);
			break;
		case 36877:
			write(stream, (UserPersonalInfo) message);
			break;
		case 36878:
			write(stream, (UserProfile) message);
			break;
		case 41024:
			write(stream, (FXConversionFactor) message);
			break;
		default:
			break;
		}
	}

	/**
	 * AvatarDetails is an entry of the avatarDetails vector of UserAvatarInfo, so like the other
	 * nested value objects it carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, AvatarDetails message) throws IOException
	{
		message.setAvatarImageName(instream.getString());
		message.setAvatarImagePath(instream.getString());
		message.setAvatarStatus(instream.getByte());
	}

	public void write(IMessageOutputStream outstream, AvatarDetails message) throws IOException
	{
		outstream.put(message.getAvatarImageName());
		outstream.put(message.getAvatarImagePath());
		outstream.put(message.getAvatarStatus());
	}

	/**
	 * FXRateData is an entry of the fxRates vector of FXRateSnapshot, so like the other nested
	 * value objects it carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, FXRateData message) throws IOException
	{
		message.setFactors(getVector(instream));
		message.setFromCurrencyCode(instream.getString());
		message.setToCurrencyCode(instream.getString());
	}

	public void write(IMessageOutputStream outstream, FXRateData message) throws IOException
	{
		put(message.getFactors(), true, outstream);
		outstream.put(message.getFromCurrencyCode());
		outstream.put(message.getToCurrencyCode());
	}

	public void read(IMessageInputStream instream, FXRateSnapshot message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setFxRates(getVector(instream));
		message.setSnapshotId(instream.getLong());
	}

	public void write(IMessageOutputStream outstream, FXRateSnapshot message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getFxRates(), true, outstream);
		outstream.put(message.getSnapshotId());
	}

	public void read(IMessageInputStream instream, LoginRequest message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setLoginId(instream.getString());
		message.setSsoKey(instream.getString());
	}

	public void write(IMessageOutputStream outstream, LoginRequest message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getLoginId());
		outstream.put(message.getSsoKey());
	}

	public void read(IMessageInputStream instream, LoginSuccessResponse message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setSsoKey(instream.getString());
	}

	public void write(IMessageOutputStream outstream, LoginSuccessResponse message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getSsoKey());
	}

	/**
	 * The nested UserProfile is written with its class id, so the id must be registered in this
	 * factory as well.
	 */
	public void read(IMessageInputStream instream, LoginSuccessUserProfile message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setUserProfile((UserProfile) getInternalObject(instream));
	}

	public void write(IMessageOutputStream outstream, LoginSuccessUserProfile message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getUserProfile(), outstream);
	}

	public void read(IMessageInputStream instream, MessageDeliveryFailure message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setFailedMsg(instream.getBytes());
		message.setFailedMsgClassId(instream.getInt());
		message.setFailedMsgTargetId(instream.getInt());
		message.setFailureCause(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, MessageDeliveryFailure message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getFailedMsg());
		outstream.put(message.getFailedMsgClassId());
		outstream.put(message.getFailedMsgTargetId());
		outstream.put(message.getFailureCause());
	}

	public void read(IMessageInputStream instream, MessageFloodGuardAlert message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, MessageFloodGuardAlert message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestTerminateLoggedOnOtherMachine message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestTerminateLoggedOnOtherMachine message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, SSOKeyMessage message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setEncodedSSOKey(instream.getString());
	}

	public void write(IMessageOutputStream outstream, SSOKeyMessage message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getEncodedSSOKey());
	}

	/**
	 * UserAvatarInfo is nested in UserProfile and AvatarUpdateEventMessage, so like the other
	 * nested value objects it carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, UserAvatarInfo message) throws IOException
	{
		message.setAvatarDetails(getVector(instream));
		message.setAvatarId(instream.getInt());
		message.setAvatarMD5Sum(instream.getString());
		message.setFirstUploadedInCycle(instream.getLong());
		message.setIsCustomEnabled(instream.getBoolean());
		message.setUploadsRemaining(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, UserAvatarInfo message) throws IOException
	{
		put(message.getAvatarDetails(), true, outstream);
		outstream.put(message.getAvatarId());
		outstream.put(message.getAvatarMD5Sum());
		outstream.put(message.getFirstUploadedInCycle());
		outstream.put(message.getIsCustomEnabled());
		outstream.put(message.getUploadsRemaining());
	}

	/**
	 * The nested UserProfile is written with its class id, so the id must be registered in this
	 * factory as well.
	 */
	public void read(IMessageInputStream instream, UserInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setOpcode(instream.getInt());
		message.setProfile((UserProfile) getInternalObject(instream));
	}

	public void write(IMessageOutputStream outstream, UserInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getOpcode());
		put(message.getProfile(), outstream);
	}

	/**
	 * UserPersonalInfo is nested in UserProfile, so like the other nested value objects it carries
	 * no msgNumber.
	 */
	public void read(IMessageInputStream instream, UserPersonalInfo message) throws IOException
	{
		message.setCountry(instream.getString());
	}

	public void write(IMessageOutputStream outstream, UserPersonalInfo message) throws IOException
	{
		outstream.put(message.getCountry());
	}

	/**
	 * UserProfile is nested in the login, profile and registration messages, so like the other
	 * nested value objects it carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, UserProfile message) throws IOException
	{
		message.setAccountCurrencyCode(instream.getString());
		message.setAccountLanguageId(instream.getString());
		message.setAccountName(instream.getString());
		message.setAccountStatus(instream.getByte());
		message.setAvatarInfo((UserAvatarInfo) getInternalObject(instream));
		message.setBonusCode(instream.getString());
		message.setBrandId(instream.getString());
		message.setCanShowPersonalInfo(instream.getBoolean());
		message.setChannelId(instream.getString());
		message.setCity(instream.getString());
		message.setDaysPassedAfterRealAccountCreation(instream.getInt());
		message.setDocumentValidationStatus(instream.getString());
		message.setEncProfile(instream.getBytes());
		message.setFirstName(instream.getString());
		message.setFrontendId(instream.getString());
		message.setHearFrom(instream.getString());
		message.setInvID(instream.getString());
		message.setIsPMCEnabled(instream.getBoolean());
		message.setIsPointsEnabled(instream.getBoolean());
		message.setIsValidated(instream.getBoolean());
		message.setLastName(instream.getString());
		message.setLocale(instream.getString());
		message.setLoginId(instream.getString());
		message.setMailId(instream.getString());
		message.setMailingAddress(instream.getString());
		message.setPartyPointsCategory(instream.getString());
		message.setPromoID(instream.getString());
		message.setReferer(instream.getString());
		message.setScreenName(instream.getString());
		message.setSessionLanguageId(instream.getString());
		message.setSex(instream.getString());
		message.setShowCity(instream.getBoolean());
		message.setSuspiciousLocationLoginStatus(instream.getBoolean());
		message.setUserInfo((UserPersonalInfo) getInternalObject(instream));
		message.setUserTimeZoneId(instream.getString());
		message.setVipStatus(instream.getString());
		message.setWebMasterId(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, UserProfile message) throws IOException
	{
		outstream.put(message.getAccountCurrencyCode());
		outstream.put(message.getAccountLanguageId());
		outstream.put(message.getAccountName());
		outstream.put(message.getAccountStatus());
		put(message.getAvatarInfo(), outstream);
		outstream.put(message.getBonusCode());
		outstream.put(message.getBrandId());
		outstream.put(message.getCanShowPersonalInfo());
		outstream.put(message.getChannelId());
		outstream.put(message.getCity());
		outstream.put(message.getDaysPassedAfterRealAccountCreation());
		outstream.put(message.getDocumentValidationStatus());
		outstream.put(message.getEncProfile());
		outstream.put(message.getFirstName());
		outstream.put(message.getFrontendId());
		outstream.put(message.getHearFrom());
		outstream.put(message.getInvID());
		outstream.put(message.getIsPMCEnabled());
		outstream.put(message.getIsPointsEnabled());
		outstream.put(message.getIsValidated());
		outstream.put(message.getLastName());
		outstream.put(message.getLocale());
		outstream.put(message.getLoginId());
		outstream.put(message.getMailId());
		outstream.put(message.getMailingAddress());
		outstream.put(message.getPartyPointsCategory());
		outstream.put(message.getPromoID());
		outstream.put(message.getReferer());
		outstream.put(message.getScreenName());
		outstream.put(message.getSessionLanguageId());
		outstream.put(message.getSex());
		outstream.put(message.getShowCity());
		outstream.put(message.getSuspiciousLocationLoginStatus());
		put(message.getUserInfo(), outstream);
		outstream.put(message.getUserTimeZoneId());
		outstream.put(message.getVipStatus());
		outstream.put(message.getWebMasterId());
	}

	/**
	 * FXConversionFactor is an entry of the factors vector of FXRateData, so like the other nested
	 * value objects it carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, FXConversionFactor message) throws IOException
	{
		message.setConversionFactor4Client(instream.getLong());
		message.setMarkupType(instream.getString());
		message.setReverseConversionFactor4Client(instream.getLong());
	}

	public void write(IMessageOutputStream outstream, FXConversionFactor message) throws IOException
	{
		outstream.put(message.getConversionFactor4Client());
		outstream.put(message.getMarkupType());
		outstream.put(message.getReverseConversionFactor4Client());
	}
}
