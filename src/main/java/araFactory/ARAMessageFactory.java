package araFactory;

import common.Message;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import common.interfaces.IMessageOutputStream;
import common.messages.AvatarDetails;
import common.messages.UserAvatarInfo;
import common.messages.UserPersonalInfo;
import common.messages.UserProfile;

import java.io.IOException;
import java.util.Map;

import messages.AccountCurrencyChange;
import messages.AccountTemplateParam;
import messages.AutoLoginRequest;
import messages.AvatarUpdateEventMessage;
import messages.BalanceInfo;
import messages.BonusInfo;
import messages.ChangeAvatar;
import messages.ChangeBounceEmail;
import messages.ChangeEmail;
import messages.ChangePassword;
import messages.ClientConfig;
import messages.ClientSwitchMessage;
import messages.CulturalFormat;
import messages.CurrencyDetails;
import messages.CurrencyDetailsList;
import messages.CurrencyDetailsRequest;
import messages.CurrencyRollback;
import messages.DownloadAndExecute;
import messages.DynamicDLLRequest;
import messages.DynamicLanguagePackUpdate;
import messages.DynamicMsgNotProcessed;
import messages.DynamicStringEx;
import messages.EDSNGRequestMessage;
import messages.EDSNGResponseMessage;
import messages.FXRateRequest;
import messages.ForceLogoutFromPartner;
import messages.ForgotPassword;
import messages.GameTypeInfo;
import messages.GameVariantBonus;
import messages.GenInfo;
import messages.GetPAMArticleContentFiles;
import messages.GetRegistryValue;
import messages.IdleInfo;
import messages.InstallDynamicDLL;
import messages.InstallDynamicDLLStatus;
import messages.InstallLowLevelHook;
import messages.LanguagePackUpdate;
import messages.LastLoginTime;
import messages.LoginDenial;
import messages.LoginFailureResponse;
import messages.LoginIncompleteLaunchURL;
import messages.LoginResponse;
import messages.LoginServiceUnavailable;
import messages.LoyaltyInfo;
import messages.NetRealBalance;
import messages.NotifyPlayerProfileWithSSOKey;
import messages.OTPResponse;
import messages.OldUpgradeInfo;
import messages.PAMArticle;
import messages.PAMArticleList;
import messages.PanelMessage;
import messages.PartyInboxInfo;
import messages.PlayAllowedDays;
import messages.PlayBalance;
import messages.PopUpInfo;
import messages.PopUpInfoEx;
import messages.PopUpInfoExML;
import messages.PopUpInfoExResponse;
import messages.PreliminaryAccountCurrency;
import messages.PrevPlayingPoolsCount;
import messages.PromptLogin;
import messages.PromptScreenName;
import messages.RGRandomSeatingEnable;
import messages.RTPointsUpdate;
import messages.RealBalance;
import messages.RegProfile;
import messages.Registration;
import messages.RequestAllinsRemaining;
import messages.RequestAllinsReset;
import messages.RequestBounceEmailDontRemind;
import messages.RequestBounceEmailRemindLater;
import messages.RequestJackpotPanel;
import messages.RequestJackpotPromoMonsterPanel;
import messages.RequestMigrationKeepOldCurrency;
import messages.RequestMyAccountPanelFull;
import messages.RequestMyAccountPanelHalf;
import messages.RequestNetUserBalanceInfo;
import messages.RequestReconnectOnUserAction;
import messages.RequestSendValidationCode;
import messages.RequestTermsAndConditionsAcceptance;
import messages.RequestToStayORLogOutOnUserAction;
import messages.RequestTourneyTabInfo;
import messages.RequestUserBalanceInfo;
import messages.ResponseChangeBounceDupEmailFail;
import messages.ResponseChangeBounceEmailDBError;
import messages.ResponseChangeBounceEmailFail;
import messages.ResponseChangeBounceEmailSuccess;
import messages.ResponseChangeEMailDBError;
import messages.ResponseChangeEMailFail;
import messages.ResponseChangeEmailSuccess;
import messages.ResponseChangePasswordDBError;
import messages.ResponseChangePasswordFailed;
import messages.ResponseChangePasswordSuccess;
import messages.ResponseConvertedToReal;
import messages.ResponseForgotPasswordFailed;
import messages.ResponseForgotPasswordSuccess;
import messages.ResponseInvalidBonusCode;
import messages.ResponseKeepOldAcctccySuccess;
import messages.ResponseLogoutSuccess;
import messages.ResponseNetUserBalanceInfo;
import messages.ResponseNetUserBalanceInfoError;
import messages.ResponseRegistrationDuplicateMailId;
import messages.ResponseRegistrationIDNotAvailable;
import messages.ResponseRegistrationMultiBrandChkFailed;
import messages.ResponseRegistrationSuccess;
import messages.ResponseReloginDBError;
import messages.ResponseReloginInvalidSessionKey;
import messages.ResponseReloginServerOverloaded;
import messages.ResponseReloginSuccess;
import messages.ResponseRevisitServerOverLoaded;
import messages.ResponseRevisitSuccess;
import messages.ResponseTellaFriendDBError;
import messages.ResponseTellaFriendFailed;
import messages.ResponseTellaFriendNotLoggedIn;
import messages.ResponseTellaFriendSuccess;
import messages.ResponseTermsAndConditionsAcceptance;
import messages.ResponseTourneyTabInfo;
import messages.ResponseUserAcctCCYNotMatching;
import messages.ResponseUserBalanceInfo;
import messages.ResponseUserBalanceInfoError;
import messages.ResponseValidateCodeFail;
import messages.ResponseValidateCodeSuccess;
import messages.ResponseValidationCodeSendFailed;
import messages.ResponseValidationCodeSendSuccess;
import messages.ResponseWordVerifyFailure;
import messages.SaveFile;
import messages.ScreenResolution;
import messages.SecurityTokenOTPRequest;
import messages.SelectedScreenName;
import messages.SendProfile;
import messages.ServerUtilityRequest;
import messages.ServerUtilityResponse;
import messages.SessionLimitLogout;
import messages.ShowScreen;
import messages.ShowScreenResponse;
import messages.ShowURL;
import messages.StringMapResponse;
import messages.SuspiciousLocationAnswers;
import messages.SuspiciousLocationQuestions;
import messages.SystemAndClientSettings;
import messages.SystemConfigDetails;
import messages.TakeScreenShot;
import messages.TimeZoneDetails;
import messages.TokenVerificationRequest;
import messages.TourneyCurrencyBalance;
import messages.UpdateUserPropSettings;
import messages.UserPropertySettings;
import messages.ValidateEmail;

/**
 * <p>
 * Message factory for the account messages: login responses, client configuration, balances,
 * currencies, account changes, pop-ups and the client utility requests.
 * </p>
 * <p>
 * Each typed read takes msgNumber first and then the fields in alphabetical order of their
 * setters, the order the other factories use; each write mirrors its read.
 * </p>
 */
@SuppressWarnings ({"unchecked", "rawtypes"})
public class ARAMessageFactory extends PGMessageFactory {

    public ARAMessageFactory() {
        // The account messages use the 32769 (0x8001) range.
        classes.put(32769, AccountCurrencyChange.class);
        classes.put(32770, AccountTemplateParam.class);
        classes.put(32771, AutoLoginRequest.class);
        classes.put(32772, AvatarUpdateEventMessage.class);
        classes.put(32773, BalanceInfo.class);
        classes.put(32774, BonusInfo.class);
        classes.put(32775, ChangeAvatar.class);
        classes.put(32776, ChangeBounceEmail.class);
        classes.put(32777, ChangeEmail.class);
        classes.put(32778, ChangePassword.class);
        classes.put(32779, ClientConfig.class);
        classes.put(32780, ClientSwitchMessage.class);
        classes.put(32781, CulturalFormat.class);
        classes.put(32782, CurrencyDetails.class);
        classes.put(32783, CurrencyDetailsList.class);
        classes.put(32784, CurrencyDetailsRequest.class);
        classes.put(32785, CurrencyRollback.class);
        classes.put(32786, DownloadAndExecute.class);
        classes.put(32787, DynamicDLLRequest.class);
        classes.put(32788, DynamicLanguagePackUpdate.class);
        classes.put(32789, DynamicMsgNotProcessed.class);
        classes.put(32790, DynamicStringEx.class);
        classes.put(32791, EDSNGRequestMessage.class);
        classes.put(32792, EDSNGResponseMessage.class);
        classes.put(32793, FXRateRequest.class);
        classes.put(32794, ForceLogoutFromPartner.class);
        classes.put(32795, ForgotPassword.class);
        classes.put(32796, GameTypeInfo.class);
        classes.put(32797, GameVariantBonus.class);
        classes.put(32798, GenInfo.class);
        classes.put(32799, GetPAMArticleContentFiles.class);
        classes.put(32800, GetRegistryValue.class);
        classes.put(32801, IdleInfo.class);
        classes.put(32802, InstallDynamicDLL.class);
        classes.put(32803, InstallDynamicDLLStatus.class);
        classes.put(32804, InstallLowLevelHook.class);
        classes.put(32805, LanguagePackUpdate.class);
        classes.put(32806, LastLoginTime.class);
        classes.put(32807, LoginDenial.class);
        classes.put(32808, LoginFailureResponse.class);
        classes.put(32809, LoginIncompleteLaunchURL.class);
        classes.put(32810, LoginResponse.class);
        classes.put(32811, LoginServiceUnavailable.class);
        classes.put(32812, LoyaltyInfo.class);
        classes.put(32813, NetRealBalance.class);
        classes.put(32814, NotifyPlayerProfileWithSSOKey.class);
        classes.put(32815, OTPResponse.class);
        classes.put(32816, OldUpgradeInfo.class);
        classes.put(32817, PAMArticle.class);
        classes.put(32818, PAMArticleList.class);
        classes.put(32819, PanelMessage.class);
        classes.put(32820, PartyInboxInfo.class);
        classes.put(32821, PlayAllowedDays.class);
        classes.put(32822, PlayBalance.class);
        classes.put(32823, PopUpInfo.class);
        classes.put(32824, PopUpInfoEx.class);
        classes.put(32825, PopUpInfoExML.class);
        classes.put(32826, PopUpInfoExResponse.class);
        classes.put(32827, PreliminaryAccountCurrency.class);
        classes.put(32828, PrevPlayingPoolsCount.class);
        classes.put(32829, PromptLogin.class);
        classes.put(32830, PromptScreenName.class);
        classes.put(32831, RGRandomSeatingEnable.class);
        classes.put(32832, RTPointsUpdate.class);
        classes.put(32833, RealBalance.class);
        classes.put(32834, RegProfile.class);
        classes.put(32835, Registration.class);
        classes.put(32836, RequestAllinsRemaining.class);
        classes.put(32837, RequestAllinsReset.class);
        classes.put(32838, RequestBounceEmailDontRemind.class);
        classes.put(32839, RequestBounceEmailRemindLater.class);
        classes.put(32840, RequestJackpotPanel.class);
        classes.put(32841, RequestJackpotPromoMonsterPanel.class);
        classes.put(32842, RequestMigrationKeepOldCurrency.class);
        classes.put(32843, RequestMyAccountPanelFull.class);
        classes.put(32844, RequestMyAccountPanelHalf.class);
        classes.put(32845, RequestNetUserBalanceInfo.class);
        classes.put(32846, RequestReconnectOnUserAction.class);
        classes.put(32847, RequestSendValidationCode.class);
        classes.put(32848, RequestTermsAndConditionsAcceptance.class);
        classes.put(32849, RequestToStayORLogOutOnUserAction.class);
        classes.put(32850, RequestTourneyTabInfo.class);
        classes.put(32851, RequestUserBalanceInfo.class);
        classes.put(32852, ResponseChangeBounceDupEmailFail.class);
        classes.put(32853, ResponseChangeBounceEmailDBError.class);
        classes.put(32854, ResponseChangeBounceEmailFail.class);
        classes.put(32855, ResponseChangeBounceEmailSuccess.class);
        classes.put(32856, ResponseChangeEMailDBError.class);
        classes.put(32857, ResponseChangeEMailFail.class);
        classes.put(32858, ResponseChangeEmailSuccess.class);
        classes.put(32859, ResponseChangePasswordDBError.class);
        classes.put(32860, ResponseChangePasswordFailed.class);
        classes.put(32861, ResponseChangePasswordSuccess.class);
        classes.put(32862, ResponseConvertedToReal.class);
        classes.put(32863, ResponseForgotPasswordFailed.class);
        classes.put(32864, ResponseForgotPasswordSuccess.class);
        classes.put(32865, ResponseInvalidBonusCode.class);
        classes.put(32866, ResponseKeepOldAcctccySuccess.class);
        classes.put(32867, ResponseLogoutSuccess.class);
        classes.put(32868, ResponseNetUserBalanceInfo.class);
        classes.put(32869, ResponseNetUserBalanceInfoError.class);
        classes.put(32870, ResponseRegistrationDuplicateMailId.class);
        classes.put(32871, ResponseRegistrationIDNotAvailable.class);
        classes.put(32872, ResponseRegistrationMultiBrandChkFailed.class);
        classes.put(32873, ResponseRegistrationSuccess.class);
        classes.put(32874, ResponseReloginDBError.class);
        classes.put(32875, ResponseReloginInvalidSessionKey.class);
        classes.put(32876, ResponseReloginServerOverloaded.class);
        classes.put(32877, ResponseReloginSuccess.class);
        classes.put(32878, ResponseRevisitServerOverLoaded.class);
        classes.put(32879, ResponseRevisitSuccess.class);
        classes.put(32880, ResponseTellaFriendDBError.class);
        classes.put(32881, ResponseTellaFriendFailed.class);
        classes.put(32882, ResponseTellaFriendNotLoggedIn.class);
        classes.put(32883, ResponseTellaFriendSuccess.class);
        classes.put(32884, ResponseTermsAndConditionsAcceptance.class);
        classes.put(32885, ResponseTourneyTabInfo.class);
        classes.put(32886, ResponseUserAcctCCYNotMatching.class);
        classes.put(32887, ResponseUserBalanceInfo.class);
        classes.put(32888, ResponseUserBalanceInfoError.class);
        classes.put(32889, ResponseValidateCodeFail.class);
        classes.put(32890, ResponseValidateCodeSuccess.class);
        classes.put(32891, ResponseValidationCodeSendFailed.class);
        classes.put(32892, ResponseValidationCodeSendSuccess.class);
        classes.put(32893, ResponseWordVerifyFailure.class);
        classes.put(32894, SaveFile.class);
        classes.put(32895, ScreenResolution.class);
        classes.put(32896, SecurityTokenOTPRequest.class);
        classes.put(32897, SelectedScreenName.class);
        classes.put(32898, SendProfile.class);
        classes.put(32899, ServerUtilityRequest.class);
        classes.put(32900, ServerUtilityResponse.class);
        classes.put(32901, SessionLimitLogout.class);
        classes.put(32902, ShowScreen.class);
        classes.put(32903, ShowScreenResponse.class);
        classes.put(32904, ShowURL.class);
        classes.put(32905, StringMapResponse.class);
        classes.put(32906, SuspiciousLocationAnswers.class);
        classes.put(32907, SuspiciousLocationQuestions.class);
        classes.put(32908, SystemAndClientSettings.class);
        classes.put(32909, SystemConfigDetails.class);
        classes.put(32910, TakeScreenShot.class);
        classes.put(32911, TimeZoneDetails.class);
        classes.put(32912, TokenVerificationRequest.class);
        classes.put(32913, TourneyCurrencyBalance.class);
        classes.put(32914, UpdateUserPropSettings.class);
        classes.put(32915, UserPropertySettings.class);
        classes.put(32916, ValidateEmail.class);
        // UserProfile and UserAvatarInfo come inside LoginResponse, Registration, SendProfile and
        // AvatarUpdateEventMessage. Nested objects are looked up in the factory that reads the outer
        // message, so they are registered here too, under their PGSharedMessageFactory ids.
        classes.put(36865, AvatarDetails.class);
        classes.put(36875, UserAvatarInfo.class);
        classes.put(36877, UserPersonalInfo.class);
        classes.put(36878, UserProfile.class);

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
		case 32769:
			this.read(inputStream, (AccountCurrencyChange) message);
			break;
		case 32770:
			this.read(inputStream, (AccountTemplateParam) message);
			break;
		case 32771:
			this.read(inputStream, (AutoLoginRequest) message);
			break;
		case 32772:
			this.read(inputStream, (AvatarUpdateEventMessage) message);
			break;
		case 32773:
			this.read(inputStream, (BalanceInfo) message);
			break;
		case 32774:
			this.read(inputStream, (BonusInfo) message);
			break;
		case 32775:
			this.read(inputStream, (ChangeAvatar) message);
			break;
		case 32776:
			this.read(inputStream, (ChangeBounceEmail) message);
			break;
		case 32777:
			this.read(inputStream, (ChangeEmail) message);
			break;
		case 32778:
			this.read(inputStream, (ChangePassword) message);
			break;
		case 32779:
			this.read(inputStream, (ClientConfig) message);
			break;
		case 32780:
			this.read(inputStream, (ClientSwitchMessage) message);
			break;
		case 32781:
			this.read(inputStream, (CulturalFormat) message);
			break;
		case 32782:
			this.read(inputStream, (CurrencyDetails) message);
			break;
		case 32783:
			this.read(inputStream, (CurrencyDetailsList) message);
			break;
		case 32784:
			this.read(inputStream, (CurrencyDetailsRequest) message);
			break;
		case 32785:
			this.read(inputStream, (CurrencyRollback) message);
			break;
		case 32786:
			this.read(inputStream, (DownloadAndExecute) message);
			break;
		case 32787:
			this.read(inputStream, (DynamicDLLRequest) message);
			break;
		case 32788:
			this.read(inputStream, (DynamicLanguagePackUpdate) message);
			break;
		case 32789:
			this.read(inputStream, (DynamicMsgNotProcessed) message);
			break;
		case 32790:
			this.read(inputStream, (DynamicStringEx) message);
			break;
		case 32791:
			this.read(inputStream, (EDSNGRequestMessage) message);
			break;
		case 32792:
			this.read(inputStream, (EDSNGResponseMessage) message);
			break;
		case 32793:
			this.read(inputStream, (FXRateRequest) message);
			break;
		case 32794:
			this.read(inputStream, (ForceLogoutFromPartner) message);
			break;
		case 32795:
			this.read(inputStream, (ForgotPassword) message);
			break;
		case 32796:
			this.read(inputStream, (GameTypeInfo) message);
			break;
		case 32797:
			this.read(inputStream, (GameVariantBonus) message);
			break;
		case 32798:
			this.read(inputStream, (GenInfo) message);
			break;
		case 32799:
			this.read(inputStream, (GetPAMArticleContentFiles) message);
			break;
		case 32800:
			this.read(inputStream, (GetRegistryValue) message);
			break;
		case 32801:
			this.read(inputStream, (IdleInfo) message);
			break;
		case 32802:
			this.read(inputStream, (InstallDynamicDLL) message);
			break;
		case 32803:
			this.read(inputStream, (InstallDynamicDLLStatus) message);
			break;
		case 32804:
			this.read(inputStream, (InstallLowLevelHook) message);
			break;
		case 32805:
			this.read(inputStream, (LanguagePackUpdate) message);
			break;
		case 32806:
			this.read(inputStream, (LastLoginTime) message);
			break;
		case 32807:
			this.read(inputStream, (LoginDenial) message);
			break;
		case 32808:
			this.read(inputStream, (LoginFailureResponse) message);
			break;
		case 32809:
			this.read(inputStream, (LoginIncompleteLaunchURL) message);
			break;
		case 32810:
			this.read(inputStream, (LoginResponse) message);
			break;
		case 32811:
			this.read(inputStream, (LoginServiceUnavailable) message);
			break;
		case 32812:
			this.read(inputStream, (LoyaltyInfo) message);
			break;
		case 32813:
			this.read(inputStream, (NetRealBalance) message);
			break;
		case 32814:
			this.read(inputStream, (NotifyPlayerProfileWithSSOKey) message);
			break;
		case 32815:
			this.read(inputStream, (OTPResponse) message);
			break;
		case 32816:
			this.read(inputStream, (OldUpgradeInfo) message);
			break;
		case 32817:
			this.read(inputStream, (PAMArticle) message);
			break;
		case 32818:
			this.read(inputStream, (PAMArticleList) message);
			break;
		case 32819:
			this.read(inputStream, (PanelMessage) message);
			break;
		case 32820:
			this.read(inputStream, (PartyInboxInfo) message);
			break;
		case 32821:
			this.read(inputStream, (PlayAllowedDays) message);
			break;
		case 32822:
			this.read(inputStream, (PlayBalance) message);
			break;
		case 32823:
			this.read(inputStream, (PopUpInfo) message);
			break;
		case 32824:
			this.read(inputStream, (PopUpInfoEx) message);
			break;
		case 32825:
			this.read(inputStream, (PopUpInfoExML) message);
			break;
		case 32826:
			this.read(inputStream, (PopUpInfoExResponse) message);
			break;
		case 32827:
			this.read(inputStream, (PreliminaryAccountCurrency) message);
			break;
		case 32828:
			this.read(inputStream, (PrevPlayingPoolsCount) message);
			break;
		case 32829:
			this.read(inputStream, (PromptLogin) message);
			break;
		case 32830:
			this.read(inputStream, (PromptScreenName) message);
			break;
		case 32831:
			this.read(inputStream, (RGRandomSeatingEnable) message);
			break;
		case 32832:
			this.read(inputStream, (RTPointsUpdate) message);
			break;
		case 32833:
			this.read(inputStream, (RealBalance) message);
			break;
		case 32834:
			this.read(inputStream, (RegProfile) message);
			break;
		case 32835:
			this.read(inputStream, (Registration) message);
			break;
		case 32836:
			this.read(inputStream, (RequestAllinsRemaining) message);
			break;
		case 32837:
			this.read(inputStream, (RequestAllinsReset) message);
			break;
		case 32838:
			this.read(inputStream, (RequestBounceEmailDontRemind) message);
			break;
		case 32839:
			this.read(inputStream, (RequestBounceEmailRemindLater) message);
			break;
		case 32840:
			this.read(inputStream, (RequestJackpotPanel) message);
			break;
		case 32841:
			this.read(inputStream, (RequestJackpotPromoMonsterPanel) message);
			break;
		case 32842:
			this.read(inputStream, (RequestMigrationKeepOldCurrency) message);
			break;
		case 32843:
			this.read(inputStream, (RequestMyAccountPanelFull) message);
			break;
		case 32844:
			this.read(inputStream, (RequestMyAccountPanelHalf) message);
			break;
		case 32845:
			this.read(inputStream, (RequestNetUserBalanceInfo) message);
			break;
		case 32846:
			this.read(inputStream, (RequestReconnectOnUserAction) message);
			break;
		case 32847:
			this.read(inputStream, (RequestSendValidationCode) message);
			break;
		case 32848:
			this.read(inputStream, (RequestTermsAndConditionsAcceptance) message);
			break;
		case 32849:
			this.read(inputStream, (RequestToStayORLogOutOnUserAction) message);
			break;
		case 32850:
			this.read(inputStream, (RequestTourneyTabInfo) message);
			break;
		case 32851:
			this.read(inputStream, (RequestUserBalanceInfo) message);
			break;
		case 32852:
			this.read(inputStream, (ResponseChangeBounceDupEmailFail) message);
			break;
		case 32853:
			this.read(inputStream, (ResponseChangeBounceEmailDBError) message);
			break;
		case 32854:
			this.read(inputStream, (ResponseChangeBounceEmailFail) message);
			break;
		case 32855:
			this.read(inputStream, (ResponseChangeBounceEmailSuccess) message);
			break;
		case 32856:
			this.read(inputStream, (ResponseChangeEMailDBError) message);
			break;
		case 32857:
			this.read(inputStream, (ResponseChangeEMailFail) message);
			break;
		case 32858:
			this.read(inputStream, (ResponseChangeEmailSuccess) message);
			break;
		case 32859:
			this.read(inputStream, (ResponseChangePasswordDBError) message);
			break;
		case 32860:
			this.read(inputStream, (ResponseChangePasswordFailed) message);
			break;
		case 32861:
			this.read(inputStream, (ResponseChangePasswordSuccess) message);
			break;
		case 32862:
			this.read(inputStream, (ResponseConvertedToReal) message);
			break;
		case 32863:
			this.read(inputStream, (ResponseForgotPasswordFailed) message);
			break;
		case 32864:
			this.read(inputStream, (ResponseForgotPasswordSuccess) message);
			break;
		case 32865:
			this.read(inputStream, (ResponseInvalidBonusCode) message);
			break;
		case 32866:
			this.read(inputStream, (ResponseKeepOldAcctccySuccess) message);
			break;
		case 32867:
			this.read(inputStream, (ResponseLogoutSuccess) message);
			break;
		case 32868:
			this.read(inputStream, (ResponseNetUserBalanceInfo) message);
			break;
		case 32869:
			this.read(inputStream, (ResponseNetUserBalanceInfoError) message);
			break;
		case 32870:
			this.read(inputStream, (ResponseRegistrationDuplicateMailId) message);
			break;
		case 32871:
			this.read(inputStream, (ResponseRegistrationIDNotAvailable) message);
			break;
		case 32872:
			this.read(inputStream, (ResponseRegistrationMultiBrandChkFailed) message);
			break;
		case 32873:
			this.read(inputStream, (ResponseRegistrationSuccess) message);
			break;
		case 32874:
			this.read(inputStream, (ResponseReloginDBError) message);
			break;
		case 32875:
			this.read(inputStream, (ResponseReloginInvalidSessionKey) message);
			break;
		case 32876:
			this.read(inputStream, (ResponseReloginServerOverloaded) message);
			break;
		case 32877:
			this.read(inputStream, (ResponseReloginSuccess) message);
			break;
		case 32878:
			this.read(inputStream, (ResponseRevisitServerOverLoaded) message);
			break;
		case 32879:
			this.read(inputStream, (ResponseRevisitSuccess) message);
			break;
		case 32880:
			this.read(inputStream, (ResponseTellaFriendDBError) message);
			break;
		case 32881:
			this.read(inputStream, (ResponseTellaFriendFailed) message);
			break;
		case 32882:
			this.read(inputStream, (ResponseTellaFriendNotLoggedIn) message);
			break;
		case 32883:
			this.read(inputStream, (ResponseTellaFriendSuccess) message);
			break;
		case 32884:
			this.read(inputStream, (ResponseTermsAndConditionsAcceptance) message);
			break;
		case 32885:
			this.read(inputStream, (ResponseTourneyTabInfo) message);
			break;
		case 32886:
			this.read(inputStream, (ResponseUserAcctCCYNotMatching) message);
			break;
		case 32887:
			this.read(inputStream, (ResponseUserBalanceInfo) message);
			break;
		case 32888:
			this.read(inputStream, (ResponseUserBalanceInfoError) message);
			break;
		case 32889:
			this.read(inputStream, (ResponseValidateCodeFail) message);
			break;
		case 32890:
			this.read(inputStream, (ResponseValidateCodeSuccess) message);
			break;
		case 32891:
			this.read(inputStream, (ResponseValidationCodeSendFailed) message);
			break;
		case 32892:
			this.read(inputStream, (ResponseValidationCodeSendSuccess) message);
			break;
		case 32893:
			this.read(inputStream, (ResponseWordVerifyFailure) message);
			break;
		case 32894:
			this.read(inputStream, (SaveFile) message);
			break;
		case 32895:
			this.read(inputStream, (ScreenResolution) message);
			break;
		case 32896:
			this.read(inputStream, (SecurityTokenOTPRequest) message);
			break;
		case 32897:
			this.read(inputStream, (SelectedScreenName) message);
			break;
		case 32898:
			this.read(inputStream, (SendProfile) message);
			break;
		case 32899:
			this.read(inputStream, (ServerUtilityRequest) message);
			break;
		case 32900:
			this.read(inputStream, (ServerUtilityResponse) message);
			break;
		case 32901:
			this.read(inputStream, (SessionLimitLogout) message);
			break;
		case 32902:
			this.read(inputStream, (ShowScreen) message);
			break;
		case 32903:
			this.read(inputStream, (ShowScreenResponse) message);
			break;
		case 32904:
			this.read(inputStream, (ShowURL) message);
			break;
		case 32905:
			this.read(inputStream, (StringMapResponse) message);
			break;
		case 32906:
			this.read(inputStream, (SuspiciousLocationAnswers) message);
			break;
		case 32907:
			this.read(inputStream, (SuspiciousLocationQuestions) message);
			break;
		case 32908:
			this.read(inputStream, (SystemAndClientSettings) message);
			break;
		case 32909:
			this.read(inputStream, (SystemConfigDetails) message);
			break;
		case 32910:
			this.read(inputStream, (TakeScreenShot) message);
			break;
		case 32911:
			this.read(inputStream, (TimeZoneDetails) message);
			break;
		case 32912:
			this.read(inputStream, (TokenVerificationRequest) message);
			break;
		case 32913:
			this.read(inputStream, (TourneyCurrencyBalance) message);
			break;
		case 32914:
			this.read(inputStream, (UpdateUserPropSettings) message);
			break;
		case 32915:
			this.read(inputStream, (UserPropertySettings) message);
			break;
		case 32916:
			this.read(inputStream, (ValidateEmail) message);
			break;
		case 36865:
			this.read(inputStream, (AvatarDetails) message);
			break;
		case 36875:
			this.read(inputStream, (UserAvatarInfo) message);
			break;
		case 36877:
			this.read(inputStream, (UserPersonalInfo) message);
			break;
		case 36878:
			this.read(inputStream, (UserProfile) message);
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
		case 32769:
			write(stream, (AccountCurrencyChange) message);
			break;
		case 32770:
			write(stream, (AccountTemplateParam) message);
			break;
		case 32771:
			write(stream, (AutoLoginRequest) message);
			break;
		case 32772:
			write(stream, (AvatarUpdateEventMessage) message);
			break;
		case 32773:
			write(stream, (BalanceInfo) message);
			break;
		case 32774:
			write(stream, (BonusInfo) message);
			break;
		case 32775:
			write(stream, (ChangeAvatar) message);
			break;
		case 32776:
			write(stream, (ChangeBounceEmail) message);
			break;
		case 32777:
			write(stream, (ChangeEmail) message);
			break;
		case 32778:
			write(stream, (ChangePassword) message);
			break;
		case 32779:
			write(stream, (ClientConfig) message);
			break;
		case 32780:
			write(stream, (ClientSwitchMessage) message);
			break;
		case 32781:
			write(stream, (CulturalFormat) message);
			break;
		case 32782:
			write(stream, (CurrencyDetails) message);
			break;
		case 32783:
			write(stream, (CurrencyDetailsList) message);
			break;
		case 32784:
			write(stream, (CurrencyDetailsRequest) message);
			break;
		case 32785:
			write(stream, (CurrencyRollback) message);
			break;
		case 32786:
			write(stream, (DownloadAndExecute) message);
			break;
		case 32787:
			write(stream, (DynamicDLLRequest) message);
			break;
		case 32788:
			write(stream, (DynamicLanguagePackUpdate) message);
			break;
		case 32789:
			write(stream, (DynamicMsgNotProcessed) message);
			break;
		case 32790:
			write(stream, (DynamicStringEx) message);
			break;
		case 32791:
			write(stream, (EDSNGRequestMessage) message);
			break;
		case 32792:
			write(stream, (EDSNGResponseMessage) message);
			break;
		case 32793:
			write(stream, (FXRateRequest) message);
			break;
		case 32794:
			write(stream, (ForceLogoutFromPartner) message);
			break;
		case 32795:
			write(stream, (ForgotPassword) message);
			break;
		case 32796:
			write(stream, (GameTypeInfo) message);
			break;
		case 32797:
			write(stream, (GameVariantBonus) message);
			break;
		case 32798:
			write(stream, (GenInfo) message);
			break;
		case 32799:
			write(stream, (GetPAMArticleContentFiles) message);
			break;
		case 32800:
			write(stream, (GetRegistryValue) message);
			break;
		case 32801:
			write(stream, (IdleInfo) message);
			break;
		case 32802:
			write(stream, (InstallDynamicDLL) message);
			break;
		case 32803:
			write(stream, (InstallDynamicDLLStatus) message);
			break;
		case 32804:
			write(stream, (InstallLowLevelHook) message);
			break;
		case 32805:
			write(stream, (LanguagePackUpdate) message);
			break;
		case 32806:
			write(stream, (LastLoginTime) message);
			break;
		case 32807:
			write(stream, (LoginDenial) message);
			break;
		case 32808:
			write(stream, (LoginFailureResponse) message);
			break;
		case 32809:
			write(stream, (LoginIncompleteLaunchURL) message);
			break;
		case 32810:
			write(stream, (LoginResponse) message);
			break;
		case 32811:
			write(stream, (LoginServiceUnavailable) message);
			break;
		case 32812:
			write(stream, (LoyaltyInfo) message);
			break;
		case 32813:
			write(stream, (NetRealBalance) message);
			break;
		case 32814:
			write(stream, (NotifyPlayerProfileWithSSOKey) message);
			break;
		case 32815:
			write(stream, (OTPResponse) message);
			break;
		case 32816:
			write(stream, (OldUpgradeInfo) message);
			break;
		case 32817:
			write(stream, (PAMArticle) message);
			break;
		case 32818:
			write(stream, (PAMArticleList) message);
			break;
		case 32819:
			write(stream, (PanelMessage) message);
			break;
		case 32820:
			write(stream, (PartyInboxInfo) message);
			break;
		case 32821:
			write(stream, (PlayAllowedDays) message);
			break;
		case 32822:
			write(stream, (PlayBalance) message);
			break;
		case 32823:
			write(stream, (PopUpInfo) message);
			break;
		case 32824:
			write(stream, (PopUpInfoEx) message);
			break;
		case 32825:
			write(stream, (PopUpInfoExML) message);
			break;
		case 32826:
			write(stream, (PopUpInfoExResponse) message);
			break;
		case 32827:
			write(stream, (PreliminaryAccountCurrency) message);
			break;
		case 32828:
			write(stream, (PrevPlayingPoolsCount) message);
			break;
		case 32829:
			write(stream, (PromptLogin) message);
			break;
		case 32830:
			write(stream, (PromptScreenName) message);
			break;
		case 32831:
			write(stream, (RGRandomSeatingEnable) message);
			break;
		case 32832:
			write(stream, (RTPointsUpdate) message);
			break;
		case 32833:
			write(stream, (RealBalance) message);
			break;
		case 32834:
			write(stream, (RegProfile) message);
			break;
		case 32835:
			write(stream, (Registration) message);
			break;
		case 32836:
			write(stream, (RequestAllinsRemaining) message);
			break;
		case 32837:
			write(stream, (RequestAllinsReset) message);
			break;
		case 32838:
			write(stream, (RequestBounceEmailDontRemind) message);
			break;
		case 32839:
			write(stream, (RequestBounceEmailRemindLater) message);
			break;
		case 32840:
			write(stream, (RequestJackpotPanel) message);
			break;
		case 32841:
			write(stream, (RequestJackpotPromoMonsterPanel) message);
			break;
		case 32842:
			write(stream, (RequestMigrationKeepOldCurrency) message);
			break;
		case 32843:
			write(stream, (RequestMyAccountPanelFull) message);
			break;
		case 32844:
			write(stream, (RequestMyAccountPanelHalf) message);
			break;
		case 32845:
			write(stream, (RequestNetUserBalanceInfo) message);
			break;
		case 32846:
			write(stream, (RequestReconnectOnUserAction) message);
			break;
		case 32847:
			write(stream, (RequestSendValidationCode) message);
			break;
		case 32848:
			write(stream, (RequestTermsAndConditionsAcceptance) message);
			break;
		case 32849:
			write(stream, (RequestToStayORLogOutOnUserAction) message);
			break;
		case 32850:
			write(stream, (RequestTourneyTabInfo) message);
			break;
		case 32851:
			write(stream, (RequestUserBalanceInfo) message);
			break;
		case 32852:
			write(stream, (ResponseChangeBounceDupEmailFail) message);
			break;
		case 32853:
			write(stream, (ResponseChangeBounceEmailDBError) message);
			break;
		case 32854:
			write(stream, (ResponseChangeBounceEmailFail) message);
			break;
		case 32855:
			write(stream, (ResponseChangeBounceEmailSuccess) message);
			break;
		case 32856:
			write(stream, (ResponseChangeEMailDBError) message);
			break;
		case 32857:
			write(stream, (ResponseChangeEMailFail) message);
			break;
		case 32858:
			write(stream, (ResponseChangeEmailSuccess) message);
			break;
		case 32859:
			write(stream, (ResponseChangePasswordDBError) message);
			break;
		case 32860:
			write(stream, (ResponseChangePasswordFailed) message);
			break;
		case 32861:
			write(stream, (ResponseChangePasswordSuccess) message);
			break;
		case 32862:
			write(stream, (ResponseConvertedToReal) message);
			break;
		case 32863:
			write(stream, (ResponseForgotPasswordFailed) message);
			break;
		case 32864:
			write(stream, (ResponseForgotPasswordSuccess) message);
			break;
		case 32865:
			write(stream, (ResponseInvalidBonusCode) message);
			break;
		case 32866:
			write(stream, (ResponseKeepOldAcctccySuccess) message);
			break;
		case 32867:
			write(stream, (ResponseLogoutSuccess) message);
			break;
		case 32868:
			write(stream, (ResponseNetUserBalanceInfo) message);
			break;
		case 32869:
			write(stream, (ResponseNetUserBalanceInfoError) message);
			break;
		case 32870:
			write(stream, (ResponseRegistrationDuplicateMailId) message);
			break;
		case 32871:
			write(stream, (ResponseRegistrationIDNotAvailable) message);
			break;
		case 32872:
			write(stream, (ResponseRegistrationMultiBrandChkFailed) message);
			break;
		case 32873:
			write(stream, (ResponseRegistrationSuccess) message);
			break;
		case 32874:
			write(stream, (ResponseReloginDBError) message);
			break;
		case 32875:
			write(stream, (ResponseReloginInvalidSessionKey) message);
			break;
		case 32876:
			write(stream, (ResponseReloginServerOverloaded) message);
			break;
		case 32877:
			write(stream, (ResponseReloginSuccess) message);
			break;
		case 32878:
			write(stream, (ResponseRevisitServerOverLoaded) message);
			break;
		case 32879:
			write(stream, (ResponseRevisitSuccess) message);
			break;
		case 32880:
			write(stream, (ResponseTellaFriendDBError) message);
			break;
		case 32881:
			write(stream, (ResponseTellaFriendFailed) message);
			break;
		case 32882:
			write(stream, (ResponseTellaFriendNotLoggedIn) message);
			break;
		case 32883:
			write(stream, (ResponseTellaFriendSuccess) message);
			break;
		case 32884:
			write(stream, (ResponseTermsAndConditionsAcceptance) message);
			break;
		case 32885:
			write(stream, (ResponseTourneyTabInfo) message);
			break;
		case 32886:
			write(stream, (ResponseUserAcctCCYNotMatching) message);
			break;
		case 32887:
			write(stream, (ResponseUserBalanceInfo) message);
			break;
		case 32888:
			write(stream, (ResponseUserBalanceInfoError) message);
			break;
		case 32889:
			write(stream, (ResponseValidateCodeFail) message);
			break;
		case 32890:
			write(stream, (ResponseValidateCodeSuccess) message);
			break;
		case 32891:
			write(stream, (ResponseValidationCodeSendFailed) message);
			break;
		case 32892:
			write(stream, (ResponseValidationCodeSendSuccess) message);
			break;
		case 32893:
			write(stream, (ResponseWordVerifyFailure) message);
			break;
		case 32894:
			write(stream, (SaveFile) message);
			break;
		case 32895:
			write(stream, (ScreenResolution) message);
			break;
		case 32896:
			write(stream, (SecurityTokenOTPRequest) message);
			break;
		case 32897:
			write(stream, (SelectedScreenName) message);
			break;
		case 32898:
			write(stream, (SendProfile) message);
			break;
		case 32899:
			write(stream, (ServerUtilityRequest) message);
			break;
		case 32900:
			write(stream, (ServerUtilityResponse) message);
			break;
		case 32901:
			write(stream, (SessionLimitLogout) message);
			break;
		case 32902:
			write(stream, (ShowScreen) message);
			break;
		case 32903:
			write(stream, (ShowScreenResponse) message);
			break;
		case 32904:
			write(stream, (ShowURL) message);
			break;
		case 32905:
			write(stream, (StringMapResponse) message);
			break;
		case 32906:
			write(stream, (SuspiciousLocationAnswers) message);
			break;
		case 32907:
			write(stream, (SuspiciousLocationQuestions) message);
			break;
		case 32908:
			write(stream, (SystemAndClientSettings) message);
			break;
		case 32909:
			write(stream, (SystemConfigDetails) message);
			break;
		case 32910:
			write(stream, (TakeScreenShot) message);
			break;
		case 32911:
			write(stream, (TimeZoneDetails) message);
			break;
		case 32912:
			write(stream, (TokenVerificationRequest) message);
			break;
		case 32913:
			write(stream, (TourneyCurrencyBalance) message);
			break;
		case 32914:
			write(stream, (UpdateUserPropSettings) message);
			break;
		case 32915:
			write(stream, (UserPropertySettings) message);
			break;
		case 32916:
			write(stream, (ValidateEmail) message);
			break;
		case 36865:
			write(stream, (AvatarDetails) message);
			break;
		case 36875:
			write(stream, (UserAvatarInfo) message);
			break;
		case 36877:
			write(stream, (UserPersonalInfo) message);
			break;
		case 36878:
			write(stream, (UserProfile) message);
			break;
		default:
			break;
		}
	}

	public void read(IMessageInputStream instream, AccountCurrencyChange message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setCurrentCurrencyCode(instream.getString());
		message.setNewCurrencyCode(instream.getString());
		message.setType(instream.getByte());
	}

	public void write(IMessageOutputStream outstream, AccountCurrencyChange message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getCurrentCurrencyCode());
		outstream.put(message.getNewCurrencyCode());
		outstream.put(message.getType());
	}

	public void read(IMessageInputStream instream, AccountTemplateParam message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setParams(getHashtable(instream));
	}

	public void write(IMessageOutputStream outstream, AccountTemplateParam message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getParams(), true, outstream);
	}

	public void read(IMessageInputStream instream, AutoLoginRequest message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setInvokerProductId(instream.getString());
		message.setInvokerSessionKey(instream.getString());
		message.setLoginId(instream.getString());
		message.setSsoKey(instream.getString());
	}

	public void write(IMessageOutputStream outstream, AutoLoginRequest message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getInvokerProductId());
		outstream.put(message.getInvokerSessionKey());
		outstream.put(message.getLoginId());
		outstream.put(message.getSsoKey());
	}

	/**
	 * The nested UserAvatarInfo is written with its class id, so the id must be registered in this
	 * factory as well.
	 */
	public void read(IMessageInputStream instream, AvatarUpdateEventMessage message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setUserAvatarInfo((UserAvatarInfo) getInternalObject(instream));
		message.setUserId(instream.getString());
	}

	public void write(IMessageOutputStream outstream, AvatarUpdateEventMessage message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getUserAvatarInfo(), outstream);
		outstream.put(message.getUserId());
	}

	public void read(IMessageInputStream instream, BalanceInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setBalance(instream.getLong());
		message.setFormatRequired(instream.getBoolean());
		message.setInPlayBalance(instream.getLong());
		message.setNetBalance(instream.getLong());
	}

	public void write(IMessageOutputStream outstream, BalanceInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getBalance());
		outstream.put(message.getFormatRequired());
		outstream.put(message.getInPlayBalance());
		outstream.put(message.getNetBalance());
	}

	public void read(IMessageInputStream instream, BonusInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAbCurrBonus(instream.getString());
		message.setAbTotalBonus(instream.getString());
		message.setBonusOffer1(instream.getString());
		message.setBonusOffer2(instream.getString());
		message.setBonusOffer3(instream.getString());
		message.setBonusOffer4(instream.getString());
		message.setBonusOfferUrl(instream.getString());
		message.setCapAccCurrType(instream.getString());
		message.setCapBonusPercent(instream.getString());
		message.setCapMaxBonus(instream.getString());
	}

	public void write(IMessageOutputStream outstream, BonusInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAbCurrBonus());
		outstream.put(message.getAbTotalBonus());
		outstream.put(message.getBonusOffer1());
		outstream.put(message.getBonusOffer2());
		outstream.put(message.getBonusOffer3());
		outstream.put(message.getBonusOffer4());
		outstream.put(message.getBonusOfferUrl());
		outstream.put(message.getCapAccCurrType());
		outstream.put(message.getCapBonusPercent());
		outstream.put(message.getCapMaxBonus());
	}

	public void read(IMessageInputStream instream, ChangeAvatar message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAvatarId(instream.getInt());
		message.setIsCustomAvatar(instream.getBoolean());
	}

	public void write(IMessageOutputStream outstream, ChangeAvatar message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAvatarId());
		outstream.put(message.getIsCustomAvatar());
	}

	public void read(IMessageInputStream instream, ChangeBounceEmail message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setNewEmail(instream.getString());
	}

	public void write(IMessageOutputStream outstream, ChangeBounceEmail message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getNewEmail());
	}

	public void read(IMessageInputStream instream, ChangeEmail message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setConversationId(instream.getLong());
		message.setNewEmail(instream.getString());
	}

	public void write(IMessageOutputStream outstream, ChangeEmail message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getConversationId());
		outstream.put(message.getNewEmail());
	}

	public void read(IMessageInputStream instream, ChangePassword message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setCurrentPassword(instream.getString());
		message.setNewPassword(instream.getString());
	}

	public void write(IMessageOutputStream outstream, ChangePassword message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getCurrentPassword());
		outstream.put(message.getNewPassword());
	}

	public void read(IMessageInputStream instream, ClientConfig message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setConfig(instream.getString());
		message.setIniFileType(instream.getByte());
		message.setShouldRestart(instream.getByte());
	}

	public void write(IMessageOutputStream outstream, ClientConfig message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getConfig());
		outstream.put(message.getIniFileType());
		outstream.put(message.getShouldRestart());
	}

	public void read(IMessageInputStream instream, ClientSwitchMessage message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setClientUrl(instream.getString());
		message.setNavigationUrl(instream.getString());
		message.setSilent(instream.getBoolean());
	}

	public void write(IMessageOutputStream outstream, ClientSwitchMessage message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getClientUrl());
		outstream.put(message.getNavigationUrl());
		outstream.put(message.getSilent());
	}

	public void read(IMessageInputStream instream, CulturalFormat message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setCurrencyFormatCode(instream.getString());
		message.setCurrencyFormatCodeName(instream.getString());
		message.setCurrencyFormatName(instream.getString());
		message.setCurrencyFormatSymbol(instream.getString());
		message.setCurrencyFormatSymbolCode(instream.getString());
		message.setCurrencyFormatSymbolName(instream.getString());
		message.setDateFormatLong(instream.getString());
		message.setDateFormatShort(instream.getString());
		message.setDefaultFormat(instream.getBoolean());
		message.setLocale(instream.getString());
		message.setNumberFormat(instream.getString());
		message.setTime24Hours(instream.getBoolean());
	}

	public void write(IMessageOutputStream outstream, CulturalFormat message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getCurrencyFormatCode());
		outstream.put(message.getCurrencyFormatCodeName());
		outstream.put(message.getCurrencyFormatName());
		outstream.put(message.getCurrencyFormatSymbol());
		outstream.put(message.getCurrencyFormatSymbolCode());
		outstream.put(message.getCurrencyFormatSymbolName());
		outstream.put(message.getDateFormatLong());
		outstream.put(message.getDateFormatShort());
		outstream.put(message.getDefaultFormat());
		outstream.put(message.getLocale());
		outstream.put(message.getNumberFormat());
		outstream.put(message.getTime24Hours());
	}

	/**
	 * CurrencyDetails is an entry of the currencies vector of CurrencyDetailsList, so like the
	 * other nested value objects it carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, CurrencyDetails message) throws IOException
	{
		message.setCode(instream.getString());
		message.setDefaultFractionDigits(instream.getInt());
		message.setName(instream.getString());
		message.setSymbol(instream.getString());
	}

	public void write(IMessageOutputStream outstream, CurrencyDetails message) throws IOException
	{
		outstream.put(message.getCode());
		outstream.put(message.getDefaultFractionDigits());
		outstream.put(message.getName());
		outstream.put(message.getSymbol());
	}

	public void read(IMessageInputStream instream, CurrencyDetailsList message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setCurrencies(getVector(instream));
	}

	public void write(IMessageOutputStream outstream, CurrencyDetailsList message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getCurrencies(), true, outstream);
	}

	public void read(IMessageInputStream instream, CurrencyDetailsRequest message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setCurrencyCodes(getVector(instream));
	}

	public void write(IMessageOutputStream outstream, CurrencyDetailsRequest message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getCurrencyCodes(), true, outstream);
	}

	public void read(IMessageInputStream instream, CurrencyRollback message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAccountBalance(instream.getLong());
		message.setCause(instream.getByte());
		message.setCurrencyList(getVector(instream));
		message.setFallbackCurrency(instream.getString());
	}

	public void write(IMessageOutputStream outstream, CurrencyRollback message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAccountBalance());
		outstream.put(message.getCause());
		put(message.getCurrencyList(), true, outstream);
		outstream.put(message.getFallbackCurrency());
	}

	public void read(IMessageInputStream instream, DownloadAndExecute message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setContext(getStringEx(instream));
		message.setSilent(instream.getBoolean());
		message.setUrl(instream.getString());
	}

	public void write(IMessageOutputStream outstream, DownloadAndExecute message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getContext(), outstream);
		outstream.put(message.getSilent());
		outstream.put(message.getUrl());
	}

	public void read(IMessageInputStream instream, DynamicDLLRequest message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setReason(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, DynamicDLLRequest message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getReason());
	}

	public void read(IMessageInputStream instream, DynamicLanguagePackUpdate message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setLiteralsMap(getHashtable(instream));
	}

	public void write(IMessageOutputStream outstream, DynamicLanguagePackUpdate message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getLiteralsMap(), true, outstream);
	}

	/**
	 * The nested InstallDynamicDLLStatus is written with its class id, so the id must be
	 * registered in this factory as well.
	 */
	public void read(IMessageInputStream instream, DynamicMsgNotProcessed message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setDynamicMsgBytes(instream.getBytes());
		message.setInstallDynamicDLLStatus((InstallDynamicDLLStatus) getInternalObject(instream));
		message.setReason(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, DynamicMsgNotProcessed message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getDynamicMsgBytes());
		put(message.getInstallDynamicDLLStatus(), outstream);
		outstream.put(message.getReason());
	}

	public void read(IMessageInputStream instream, DynamicStringEx message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setLiteralId(instream.getInt());
		message.setLiteralValue(instream.getString());
	}

	public void write(IMessageOutputStream outstream, DynamicStringEx message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getLiteralId());
		outstream.put(message.getLiteralValue());
	}

	public void read(IMessageInputStream instream, EDSNGRequestMessage message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setEventDataId(instream.getLong());
		message.setTableId(instream.getLong());
		message.setTemplate(instream.getString());
		message.setTemplateParams(getHashtable(instream));
	}

	public void write(IMessageOutputStream outstream, EDSNGRequestMessage message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getEventDataId());
		outstream.put(message.getTableId());
		outstream.put(message.getTemplate());
		put(message.getTemplateParams(), true, outstream);
	}

	public void read(IMessageInputStream instream, EDSNGResponseMessage message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAcceptanceStatus(instream.getInt());
		message.setEventDataId(instream.getLong());
	}

	public void write(IMessageOutputStream outstream, EDSNGResponseMessage message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAcceptanceStatus());
		outstream.put(message.getEventDataId());
	}

	public void read(IMessageInputStream instream, FXRateRequest message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setFromCurrencyCode(instream.getString());
		message.setMarkupType(instream.getString());
		message.setSnapshotId(instream.getLong());
		message.setToCurrencyCode(instream.getString());
	}

	public void write(IMessageOutputStream outstream, FXRateRequest message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getFromCurrencyCode());
		outstream.put(message.getMarkupType());
		outstream.put(message.getSnapshotId());
		outstream.put(message.getToCurrencyCode());
	}

	public void read(IMessageInputStream instream, ForceLogoutFromPartner message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ForceLogoutFromPartner message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ForgotPassword message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setLoginId(instream.getString());
	}

	public void write(IMessageOutputStream outstream, ForgotPassword message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getLoginId());
	}

	public void read(IMessageInputStream instream, GameTypeInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setGameType(instream.getInt());
		message.setLimitType(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, GameTypeInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getGameType());
		outstream.put(message.getLimitType());
	}

	public void read(IMessageInputStream instream, GameVariantBonus message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAccountCurrencyType(instream.getString());
		message.setAllowedGameTypes(getVector(instream));
		message.setAllowedPools(getVector(instream));
		message.setAllowedSeats(getVector(instream));
		message.setAllowedStakesInCents(getVector(instream));
		message.setBonusAmount(instream.getLong());
		message.setGameCategory(instream.getInt());
		message.setGvb(instream.getBoolean());
	}

	public void write(IMessageOutputStream outstream, GameVariantBonus message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAccountCurrencyType());
		put(message.getAllowedGameTypes(), true, outstream);
		put(message.getAllowedPools(), true, outstream);
		put(message.getAllowedSeats(), true, outstream);
		put(message.getAllowedStakesInCents(), true, outstream);
		outstream.put(message.getBonusAmount());
		outstream.put(message.getGameCategory());
		outstream.put(message.getGvb());
	}

	public void read(IMessageInputStream instream, GenInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setInfo(getVector(instream));
		message.setTypeOfInfo(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, GenInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getInfo(), true, outstream);
		outstream.put(message.getTypeOfInfo());
	}

	public void read(IMessageInputStream instream, GetPAMArticleContentFiles message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setArticleLanguageIds(getHashtable(instream));
		message.setIsPersonal(instream.getBoolean());
	}

	public void write(IMessageOutputStream outstream, GetPAMArticleContentFiles message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getArticleLanguageIds(), true, outstream);
		outstream.put(message.getIsPersonal());
	}

	public void read(IMessageInputStream instream, GetRegistryValue message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setIsAbsolute(instream.getBoolean());
		message.setIsEncrypted(instream.getBoolean());
		message.setKey(instream.getString());
	}

	public void write(IMessageOutputStream outstream, GetRegistryValue message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getIsAbsolute());
		outstream.put(message.getIsEncrypted());
		outstream.put(message.getKey());
	}

	public void read(IMessageInputStream instream, IdleInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setIsActive(instream.getBoolean());
		message.setUserIdleForSec(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, IdleInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getIsActive());
		outstream.put(message.getUserIdleForSec());
	}

	public void read(IMessageInputStream instream, InstallDynamicDLL message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setInstallationMode(instream.getInt());
		message.setMd5sumOfDynamicDLL(instream.getString());
		message.setSourceUrl(instream.getString());
	}

	public void write(IMessageOutputStream outstream, InstallDynamicDLL message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getInstallationMode());
		outstream.put(message.getMd5sumOfDynamicDLL());
		outstream.put(message.getSourceUrl());
	}

	/**
	 * InstallDynamicDLLStatus is nested in DynamicMsgNotProcessed, so like the other nested value
	 * objects it carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, InstallDynamicDLLStatus message) throws IOException
	{
		message.setMd5OfExistingDLL(instream.getString());
		message.setStatusId(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, InstallDynamicDLLStatus message) throws IOException
	{
		outstream.put(message.getMd5OfExistingDLL());
		outstream.put(message.getStatusId());
	}

	public void read(IMessageInputStream instream, InstallLowLevelHook message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setInstallationMode(instream.getInt());
		message.setMd5sumOfLowLevelHook(instream.getString());
		message.setSourceUrl(instream.getString());
	}

	public void write(IMessageOutputStream outstream, InstallLowLevelHook message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getInstallationMode());
		outstream.put(message.getMd5sumOfLowLevelHook());
		outstream.put(message.getSourceUrl());
	}

	public void read(IMessageInputStream instream, LanguagePackUpdate message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setUpgradeURL(getVector(instream));
	}

	public void write(IMessageOutputStream outstream, LanguagePackUpdate message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getUpgradeURL(), true, outstream);
	}

	public void read(IMessageInputStream instream, LastLoginTime message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setLastLoginTime(instream.getLong());
	}

	public void write(IMessageOutputStream outstream, LastLoginTime message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getLastLoginTime());
	}

	public void read(IMessageInputStream instream, LoginDenial message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAccountName(instream.getString());
		message.setConversationId(instream.getLong());
		message.setDescription(getStringEx(instream));
		message.setScreenName(instream.getString());
	}

	public void write(IMessageOutputStream outstream, LoginDenial message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAccountName());
		outstream.put(message.getConversationId());
		put(message.getDescription(), outstream);
		outstream.put(message.getScreenName());
	}

	public void read(IMessageInputStream instream, LoginFailureResponse message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, LoginFailureResponse message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, LoginIncompleteLaunchURL message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setErrorCode(instream.getInt());
		message.setInterceptorName(instream.getString());
	}

	public void write(IMessageOutputStream outstream, LoginIncompleteLaunchURL message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getErrorCode());
		outstream.put(message.getInterceptorName());
	}

	/**
	 * The nested UserProfile is written with its class id, so the id must be registered in this
	 * factory as well.
	 */
	public void read(IMessageInputStream instream, LoginResponse message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAccountName(instream.getString());
		message.setConversationId(instream.getLong());
		message.setDesc(getStringEx(instream));
		message.setFailedLoginAttemptCount(instream.getByte());
		message.setIsRealMoneyAccountActivated(instream.getBoolean());
		message.setKeyM1(instream.getString());
		message.setResponseId(instream.getInt());
		message.setScreenName(instream.getString());
		message.setShowCaptcha(instream.getBoolean());
		message.setUserProfile((UserProfile) getInternalObject(instream));
	}

	public void write(IMessageOutputStream outstream, LoginResponse message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAccountName());
		outstream.put(message.getConversationId());
		put(message.getDesc(), outstream);
		outstream.put(message.getFailedLoginAttemptCount());
		outstream.put(message.getIsRealMoneyAccountActivated());
		outstream.put(message.getKeyM1());
		outstream.put(message.getResponseId());
		outstream.put(message.getScreenName());
		outstream.put(message.getShowCaptcha());
		put(message.getUserProfile(), outstream);
	}

	public void read(IMessageInputStream instream, LoginServiceUnavailable message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, LoginServiceUnavailable message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, LoyaltyInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setIsPointsEnabled(instream.getBoolean());
		message.setPartyPoints(instream.getInt());
		message.setVipStatus(instream.getString());
	}

	public void write(IMessageOutputStream outstream, LoyaltyInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getIsPointsEnabled());
		outstream.put(message.getPartyPoints());
		outstream.put(message.getVipStatus());
	}

	/**
	 * NetRealBalance is nested in ResponseNetUserBalanceInfo, so like the other nested value
	 * objects it carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, NetRealBalance message) throws IOException
	{
		message.setAccountBalance(instream.getLong());
		message.setAccountCurrency(instream.getString());
		message.setCashOutableBalance(instream.getLong());
		message.setNetAccountBalance(instream.getLong());
		message.setPayPalBalance(instream.getLong());
		message.setRestrictedBalance(getVector(instream));
	}

	public void write(IMessageOutputStream outstream, NetRealBalance message) throws IOException
	{
		outstream.put(message.getAccountBalance());
		outstream.put(message.getAccountCurrency());
		outstream.put(message.getCashOutableBalance());
		outstream.put(message.getNetAccountBalance());
		outstream.put(message.getPayPalBalance());
		put(message.getRestrictedBalance(), true, outstream);
	}

	public void read(IMessageInputStream instream, NotifyPlayerProfileWithSSOKey message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setEncodedSSOKey(instream.getString());
		message.setEncryptedProfile(instream.getBytes());
		message.setSessionKey(instream.getString());
	}

	public void write(IMessageOutputStream outstream, NotifyPlayerProfileWithSSOKey message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getEncodedSSOKey());
		outstream.put(message.getEncryptedProfile());
		outstream.put(message.getSessionKey());
	}

	public void read(IMessageInputStream instream, OTPResponse message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setLastDigitsOfMobile(instream.getInt());
		message.setResponseId(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, OTPResponse message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getLastDigitsOfMobile());
		outstream.put(message.getResponseId());
	}

	public void read(IMessageInputStream instream, OldUpgradeInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setMinorBuildNumber(instream.getInt());
		message.setUpgradeMsg(getStringEx(instream));
		message.setUpgradeType(instream.getInt());
		message.setUpgradeURL(instream.getString());
	}

	public void write(IMessageOutputStream outstream, OldUpgradeInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getMinorBuildNumber());
		put(message.getUpgradeMsg(), outstream);
		outstream.put(message.getUpgradeType());
		outstream.put(message.getUpgradeURL());
	}

	public void read(IMessageInputStream instream, PAMArticle message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setArticleCategory(instream.getInt());
		message.setArticleID(instream.getInt());
		message.setEndTime(instream.getLong());
		message.setIsBaseHtml(instream.getBoolean());
		message.setIsCBTArticle(instream.getBoolean());
		message.setIsPersonal(instream.getBoolean());
		message.setLanguageId(instream.getString());
		message.setPriority(instream.getByte());
		message.setStartTime(instream.getLong());
		message.setToBeShown(instream.getBoolean());
	}

	public void write(IMessageOutputStream outstream, PAMArticle message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getArticleCategory());
		outstream.put(message.getArticleID());
		outstream.put(message.getEndTime());
		outstream.put(message.getIsBaseHtml());
		outstream.put(message.getIsCBTArticle());
		outstream.put(message.getIsPersonal());
		outstream.put(message.getLanguageId());
		outstream.put(message.getPriority());
		outstream.put(message.getStartTime());
		outstream.put(message.getToBeShown());
	}

	public void read(IMessageInputStream instream, PAMArticleList message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAttributeList(getVector(instream));
	}

	public void write(IMessageOutputStream outstream, PAMArticleList message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getAttributeList(), true, outstream);
	}

	public void read(IMessageInputStream instream, PanelMessage message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setMessage(instream.getString());
		message.setPanelArea(instream.getByte());
	}

	public void write(IMessageOutputStream outstream, PanelMessage message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getMessage());
		outstream.put(message.getPanelArea());
	}

	public void read(IMessageInputStream instream, PartyInboxInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setIsPmcEnabled(instream.getBoolean());
		message.setMailCount(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, PartyInboxInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getIsPmcEnabled());
		outstream.put(message.getMailCount());
	}

	public void read(IMessageInputStream instream, PlayAllowedDays message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setIsMandatory(instream.getBoolean());
		message.setMadatoryDaysLeft(instream.getLong());
		message.setOptionalDaysLeft(instream.getLong());
	}

	public void write(IMessageOutputStream outstream, PlayAllowedDays message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getIsMandatory());
		outstream.put(message.getMadatoryDaysLeft());
		outstream.put(message.getOptionalDaysLeft());
	}

	/**
	 * PlayBalance is nested in ResponseUserBalanceInfo and ResponseNetUserBalanceInfo, so like the
	 * other nested value objects it carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, PlayBalance message) throws IOException
	{
		message.setChips(instream.getLong());
	}

	public void write(IMessageOutputStream outstream, PlayBalance message) throws IOException
	{
		outstream.put(message.getChips());
	}

	public void read(IMessageInputStream instream, PopUpInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setInfoType(instream.getInt());
		message.setInterval(instream.getInt());
		message.setPopUpMsg(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, PopUpInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getInfoType());
		outstream.put(message.getInterval());
		put(message.getPopUpMsg(), outstream);
	}

	public void read(IMessageInputStream instream, PopUpInfoEx message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAppearance(instream.getInt());
		message.setButtons(instream.getInt());
		message.setContentType(instream.getInt());
		message.setIcon(instream.getInt());
		message.setInfoType(instream.getInt());
		message.setInterval(instream.getInt());
		message.setPopUpMsg(instream.getString());
	}

	public void write(IMessageOutputStream outstream, PopUpInfoEx message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAppearance());
		outstream.put(message.getButtons());
		outstream.put(message.getContentType());
		outstream.put(message.getIcon());
		outstream.put(message.getInfoType());
		outstream.put(message.getInterval());
		outstream.put(message.getPopUpMsg());
	}

	public void read(IMessageInputStream instream, PopUpInfoExML message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAppearance(instream.getInt());
		message.setButtons(instream.getInt());
		message.setContentType(instream.getInt());
		message.setIcon(instream.getInt());
		message.setInfoType(instream.getInt());
		message.setInterval(instream.getInt());
		message.setPopupTemplate(getVector(instream));
	}

	public void write(IMessageOutputStream outstream, PopUpInfoExML message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAppearance());
		outstream.put(message.getButtons());
		outstream.put(message.getContentType());
		outstream.put(message.getIcon());
		outstream.put(message.getInfoType());
		outstream.put(message.getInterval());
		put(message.getPopupTemplate(), true, outstream);
	}

	public void read(IMessageInputStream instream, PopUpInfoExResponse message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setButtonPressed(instream.getInt());
		message.setInfoType(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, PopUpInfoExResponse message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getButtonPressed());
		outstream.put(message.getInfoType());
	}

	public void read(IMessageInputStream instream, PreliminaryAccountCurrency message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setCurrencyCode(instream.getString());
	}

	public void write(IMessageOutputStream outstream, PreliminaryAccountCurrency message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getCurrencyCode());
	}

	public void read(IMessageInputStream instream, PrevPlayingPoolsCount message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setNumberOfPools(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, PrevPlayingPoolsCount message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getNumberOfPools());
	}

	public void read(IMessageInputStream instream, PromptLogin message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAlertMessageToShow(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, PromptLogin message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getAlertMessageToShow(), outstream);
	}

	public void read(IMessageInputStream instream, PromptScreenName message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setDesc(getStringEx(instream));
		message.setRequestId(instream.getInt());
		message.setSuggestedScreenName(instream.getString());
	}

	public void write(IMessageOutputStream outstream, PromptScreenName message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getDesc(), outstream);
		outstream.put(message.getRequestId());
		outstream.put(message.getSuggestedScreenName());
	}

	public void read(IMessageInputStream instream, RGRandomSeatingEnable message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setEnableRandomSeating(instream.getBoolean());
	}

	public void write(IMessageOutputStream outstream, RGRandomSeatingEnable message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getEnableRandomSeating());
	}

	public void read(IMessageInputStream instream, RTPointsUpdate message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setIsPointsEnabled(instream.getBoolean());
		message.setPlayerCategory(instream.getString());
		message.setPoints(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RTPointsUpdate message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getIsPointsEnabled());
		outstream.put(message.getPlayerCategory());
		outstream.put(message.getPoints());
	}

	/**
	 * RealBalance is nested in ResponseUserBalanceInfo, so like the other nested value objects it
	 * carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, RealBalance message) throws IOException
	{
		message.setAccountBalance(instream.getLong());
		message.setAccountCurrency(instream.getString());
		message.setCashOutableBalance(instream.getLong());
		message.setPayPalBalance(instream.getLong());
		message.setRestrictedBalance(getVector(instream));
	}

	public void write(IMessageOutputStream outstream, RealBalance message) throws IOException
	{
		outstream.put(message.getAccountBalance());
		outstream.put(message.getAccountCurrency());
		outstream.put(message.getCashOutableBalance());
		outstream.put(message.getPayPalBalance());
		put(message.getRestrictedBalance(), true, outstream);
	}

	public void read(IMessageInputStream instream, RegProfile message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setProfile(instream.getBytes());
	}

	public void write(IMessageOutputStream outstream, RegProfile message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getProfile());
	}

	/**
	 * The nested UserProfile is written with its class id, so the id must be registered in this
	 * factory as well.
	 */
	public void read(IMessageInputStream instream, Registration message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setIsEmailOptin(instream.getBoolean());
		message.setIsFirstRequest(instream.getBoolean());
		message.setPassword(instream.getString());
		message.setProfile((UserProfile) getInternalObject(instream));
	}

	public void write(IMessageOutputStream outstream, Registration message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getIsEmailOptin());
		outstream.put(message.getIsFirstRequest());
		outstream.put(message.getPassword());
		put(message.getProfile(), outstream);
	}

	public void read(IMessageInputStream instream, RequestAllinsRemaining message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestAllinsRemaining message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestAllinsReset message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestAllinsReset message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestBounceEmailDontRemind message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestBounceEmailDontRemind message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestBounceEmailRemindLater message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestBounceEmailRemindLater message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestJackpotPanel message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestJackpotPanel message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestJackpotPromoMonsterPanel message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestJackpotPromoMonsterPanel message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestMigrationKeepOldCurrency message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestMigrationKeepOldCurrency message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestMyAccountPanelFull message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestMyAccountPanelFull message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestMyAccountPanelHalf message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestMyAccountPanelHalf message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestNetUserBalanceInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestNetUserBalanceInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestReconnectOnUserAction message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestReconnectOnUserAction message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestSendValidationCode message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestSendValidationCode message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestTermsAndConditionsAcceptance message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestTermsAndConditionsAcceptance message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestToStayORLogOutOnUserAction message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setTimeLeftInSec(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestToStayORLogOutOnUserAction message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getTimeLeftInSec());
	}

	public void read(IMessageInputStream instream, RequestTourneyTabInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestTourneyTabInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, RequestUserBalanceInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, RequestUserBalanceInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseChangeBounceDupEmailFail message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseChangeBounceDupEmailFail message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseChangeBounceEmailDBError message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseChangeBounceEmailDBError message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseChangeBounceEmailFail message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseChangeBounceEmailFail message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseChangeBounceEmailSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setMsg(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseChangeBounceEmailSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getMsg(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseChangeEMailDBError message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseChangeEMailDBError message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseChangeEMailFail message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseChangeEMailFail message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseChangeEmailSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setConversationId(instream.getLong());
		message.setMsg(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseChangeEmailSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getConversationId());
		put(message.getMsg(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseChangePasswordDBError message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setMsg(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseChangePasswordDBError message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getMsg(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseChangePasswordFailed message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setMsg(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseChangePasswordFailed message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getMsg(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseChangePasswordSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseChangePasswordSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseConvertedToReal message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseConvertedToReal message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseForgotPasswordFailed message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setMsg(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseForgotPasswordFailed message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getMsg(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseForgotPasswordSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setMsg(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseForgotPasswordSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getMsg(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseInvalidBonusCode message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseInvalidBonusCode message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseKeepOldAcctccySuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseKeepOldAcctccySuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseLogoutSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseLogoutSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	/**
	 * The nested NetRealBalance, PlayBalance and TourneyCurrencyBalance are written with their
	 * class ids, so the ids must be registered in this factory as well.
	 */
	public void read(IMessageInputStream instream, ResponseNetUserBalanceInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setNetRealBalance((NetRealBalance) getInternalObject(instream));
		message.setPlayBalance((PlayBalance) getInternalObject(instream));
		message.setTourneyCurrencyBalance((TourneyCurrencyBalance) getInternalObject(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseNetUserBalanceInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getNetRealBalance(), outstream);
		put(message.getPlayBalance(), outstream);
		put(message.getTourneyCurrencyBalance(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseNetUserBalanceInfoError message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setErrorCode(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseNetUserBalanceInfoError message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getErrorCode());
	}

	public void read(IMessageInputStream instream, ResponseRegistrationDuplicateMailId message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseRegistrationDuplicateMailId message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseRegistrationIDNotAvailable message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseRegistrationIDNotAvailable message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseRegistrationMultiBrandChkFailed message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseRegistrationMultiBrandChkFailed message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseRegistrationSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setDesc(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseRegistrationSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getDesc(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseReloginDBError message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseReloginDBError message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseReloginInvalidSessionKey message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseReloginInvalidSessionKey message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseReloginServerOverloaded message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseReloginServerOverloaded message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseReloginSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseReloginSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseRevisitServerOverLoaded message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseRevisitServerOverLoaded message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseRevisitSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseRevisitSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseTellaFriendDBError message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseTellaFriendDBError message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseTellaFriendFailed message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseTellaFriendFailed message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseTellaFriendNotLoggedIn message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseTellaFriendNotLoggedIn message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseTellaFriendSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseTellaFriendSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseTermsAndConditionsAcceptance message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setTermsAndConditionsAccepted(instream.getBoolean());
	}

	public void write(IMessageOutputStream outstream, ResponseTermsAndConditionsAcceptance message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getTermsAndConditionsAccepted());
	}

	public void read(IMessageInputStream instream, ResponseTourneyTabInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAverageStackSize(instream.getLong());
		message.setChipsInPlay(instream.getLong());
		message.setLargestStackSize(instream.getLong());
		message.setNextBreakInSecs(instream.getLong());
		message.setNumberOfPlayerRemaining(instream.getInt());
		message.setPlayerCurrentPosition(instream.getInt());
		message.setSmallestStackSize(instream.getLong());
	}

	public void write(IMessageOutputStream outstream, ResponseTourneyTabInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAverageStackSize());
		outstream.put(message.getChipsInPlay());
		outstream.put(message.getLargestStackSize());
		outstream.put(message.getNextBreakInSecs());
		outstream.put(message.getNumberOfPlayerRemaining());
		outstream.put(message.getPlayerCurrentPosition());
		outstream.put(message.getSmallestStackSize());
	}

	public void read(IMessageInputStream instream, ResponseUserAcctCCYNotMatching message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseUserAcctCCYNotMatching message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	/**
	 * The nested PlayBalance, RealBalance and TourneyCurrencyBalance are written with their class
	 * ids, so the ids must be registered in this factory as well.
	 */
	public void read(IMessageInputStream instream, ResponseUserBalanceInfo message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setPlayBalance((PlayBalance) getInternalObject(instream));
		message.setRealBalance((RealBalance) getInternalObject(instream));
		message.setTourneyCurrencyBalance((TourneyCurrencyBalance) getInternalObject(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseUserBalanceInfo message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getPlayBalance(), outstream);
		put(message.getRealBalance(), outstream);
		put(message.getTourneyCurrencyBalance(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseUserBalanceInfoError message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setErrorCode(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseUserBalanceInfoError message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getErrorCode());
	}

	public void read(IMessageInputStream instream, ResponseValidateCodeFail message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setMsg(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseValidateCodeFail message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getMsg(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseValidateCodeSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setMsg(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseValidateCodeSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getMsg(), outstream);
	}

	public void read(IMessageInputStream instream, ResponseValidationCodeSendFailed message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseValidationCodeSendFailed message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseValidationCodeSendSuccess message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ResponseValidationCodeSendSuccess message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ResponseWordVerifyFailure message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setDesc(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ResponseWordVerifyFailure message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getDesc(), outstream);
	}

	public void read(IMessageInputStream instream, SaveFile message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setFileContent(instream.getBytes());
		message.setFileName(instream.getString());
		message.setLanguageId(instream.getString());
		message.setLocation(instream.getString());
	}

	public void write(IMessageOutputStream outstream, SaveFile message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getFileContent());
		outstream.put(message.getFileName());
		outstream.put(message.getLanguageId());
		outstream.put(message.getLocation());
	}

	public void read(IMessageInputStream instream, ScreenResolution message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setDpiScale(instream.getInt());
		message.setResolutionX(instream.getInt());
		message.setResolutionY(instream.getInt());
		message.setScreenNo(instream.getInt());
		message.setTouchEnabled(instream.getBoolean());
	}

	public void write(IMessageOutputStream outstream, ScreenResolution message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getDpiScale());
		outstream.put(message.getResolutionX());
		outstream.put(message.getResolutionY());
		outstream.put(message.getScreenNo());
		outstream.put(message.getTouchEnabled());
	}

	public void read(IMessageInputStream instream, SecurityTokenOTPRequest message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setLoginId(instream.getString());
	}

	public void write(IMessageOutputStream outstream, SecurityTokenOTPRequest message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getLoginId());
	}

	public void read(IMessageInputStream instream, SelectedScreenName message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setScreeName(instream.getString());
	}

	public void write(IMessageOutputStream outstream, SelectedScreenName message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getScreeName());
	}

	/**
	 * The nested UserProfile is written with its class id, so the id must be registered in this
	 * factory as well.
	 */
	public void read(IMessageInputStream instream, SendProfile message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setResponseId(instream.getInt());
		message.setUserProfile((UserProfile) getInternalObject(instream));
	}

	public void write(IMessageOutputStream outstream, SendProfile message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getResponseId());
		put(message.getUserProfile(), outstream);
	}

	public void read(IMessageInputStream instream, ServerUtilityRequest message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setChannelIdRequired(instream.getBoolean());
		message.setMessage(getStringEx(instream));
		message.setRequestType(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ServerUtilityRequest message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getChannelIdRequired());
		put(message.getMessage(), outstream);
		outstream.put(message.getRequestType());
	}

	public void read(IMessageInputStream instream, ServerUtilityResponse message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setMessage(getStringEx(instream));
		message.setResponseType(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ServerUtilityResponse message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getMessage(), outstream);
		outstream.put(message.getResponseType());
	}

	public void read(IMessageInputStream instream, SessionLimitLogout message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, SessionLimitLogout message) throws IOException
	{
		outstream.put(message.getMsgNumber());
	}

	public void read(IMessageInputStream instream, ShowScreen message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAlertMessageToShow(getStringEx(instream));
		message.setAlertMessageType(instream.getInt());
		message.setCancelMessage(getStringEx(instream));
		message.setFailureMessage(getStringEx(instream));
		message.setIsMandatory(instream.getBoolean());
		message.setScreenType(instream.getInt());
		message.setTitleMessage(getStringEx(instream));
	}

	public void write(IMessageOutputStream outstream, ShowScreen message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getAlertMessageToShow(), outstream);
		outstream.put(message.getAlertMessageType());
		put(message.getCancelMessage(), outstream);
		put(message.getFailureMessage(), outstream);
		outstream.put(message.getIsMandatory());
		outstream.put(message.getScreenType());
		put(message.getTitleMessage(), outstream);
	}

	public void read(IMessageInputStream instream, ShowScreenResponse message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setIsMandatory(instream.getBoolean());
		message.setScreenType(instream.getInt());
		message.setSelectedOption(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, ShowScreenResponse message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getIsMandatory());
		outstream.put(message.getScreenType());
		outstream.put(message.getSelectedOption());
	}

	public void read(IMessageInputStream instream, ShowURL message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setActionType(instream.getByte());
		message.setUrl(instream.getString());
	}

	public void write(IMessageOutputStream outstream, ShowURL message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getActionType());
		outstream.put(message.getUrl());
	}

	public void read(IMessageInputStream instream, StringMapResponse message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAttributeMap(getHashtable(instream));
		message.setMsgType(instream.getString());
	}

	public void write(IMessageOutputStream outstream, StringMapResponse message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getAttributeMap(), true, outstream);
		outstream.put(message.getMsgType());
	}

	public void read(IMessageInputStream instream, SuspiciousLocationAnswers message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setSuspiciousLocationLoginStatus(instream.getBoolean());
		message.setSuspiciuosQnAnsMap(getHashtable(instream));
	}

	public void write(IMessageOutputStream outstream, SuspiciousLocationAnswers message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getSuspiciousLocationLoginStatus());
		put(message.getSuspiciuosQnAnsMap(), true, outstream);
	}

	public void read(IMessageInputStream instream, SuspiciousLocationQuestions message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setNoOfAttempts(instream.getByte());
		message.setResponseId(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, SuspiciousLocationQuestions message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getNoOfAttempts());
		outstream.put(message.getResponseId());
	}

	public void read(IMessageInputStream instream, SystemAndClientSettings message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setAdminUser(instream.getBoolean());
		message.setBioMetricDeviceInfo(instream.getString());
		message.setBuildNumber(instream.getString());
		message.setBuildStr(instream.getString());
		message.setCameraInfo(instream.getString());
		message.setClientLanguage(instream.getString());
		message.setClientVersion(instream.getString());
		message.setComupterName(instream.getString());
		message.setCpuSerialNo(instream.getString());
		message.setCpuSpeedMhz(instream.getInt());
		message.setCpuVendor(instream.getString());
		message.setFirstDriveSerialNo(instream.getString());
		message.setFreeRAMInMB(instream.getInt());
		message.setLobbyHeight(instream.getShort());
		message.setLobbyPosIdx(instream.getShort());
		message.setLobbyWidth(instream.getShort());
		message.setLocalTimeZone(instream.getString());
		message.setMicroPhoneInfo(instream.getString());
		message.setNoOfCpus(instream.getShort());
		message.setOsVersion(instream.getString());
		message.setPrimaryIdx(instream.getShort());
		message.setRamInMB(instream.getInt());
		message.setScreenResolutions(getVector(instream));
		message.setSystemLocale(instream.getString());
		message.setSystemType(instream.getString());
		message.setSystemUserId(instream.getString());
		message.setWindowsTheme(instream.getString());
	}

	public void write(IMessageOutputStream outstream, SystemAndClientSettings message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAdminUser());
		outstream.put(message.getBioMetricDeviceInfo());
		outstream.put(message.getBuildNumber());
		outstream.put(message.getBuildStr());
		outstream.put(message.getCameraInfo());
		outstream.put(message.getClientLanguage());
		outstream.put(message.getClientVersion());
		outstream.put(message.getComupterName());
		outstream.put(message.getCpuSerialNo());
		outstream.put(message.getCpuSpeedMhz());
		outstream.put(message.getCpuVendor());
		outstream.put(message.getFirstDriveSerialNo());
		outstream.put(message.getFreeRAMInMB());
		outstream.put(message.getLobbyHeight());
		outstream.put(message.getLobbyPosIdx());
		outstream.put(message.getLobbyWidth());
		outstream.put(message.getLocalTimeZone());
		outstream.put(message.getMicroPhoneInfo());
		outstream.put(message.getNoOfCpus());
		outstream.put(message.getOsVersion());
		outstream.put(message.getPrimaryIdx());
		outstream.put(message.getRamInMB());
		put(message.getScreenResolutions(), true, outstream);
		outstream.put(message.getSystemLocale());
		outstream.put(message.getSystemType());
		outstream.put(message.getSystemUserId());
		outstream.put(message.getWindowsTheme());
	}

	public void read(IMessageInputStream instream, SystemConfigDetails message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setConfigDetails(getVector(instream));
		message.setMacAddress(instream.getString());
	}

	public void write(IMessageOutputStream outstream, SystemConfigDetails message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getConfigDetails(), true, outstream);
		outstream.put(message.getMacAddress());
	}

	public void read(IMessageInputStream instream, TakeScreenShot message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setScreenShotDestinationUrl(instream.getString());
	}

	public void write(IMessageOutputStream outstream, TakeScreenShot message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getScreenShotDestinationUrl());
	}

	public void read(IMessageInputStream instream, TimeZoneDetails message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setDaylightLongDisplayName(instream.getLong());
		message.setDaylightShortDisplayName(instream.getLong());
		message.setDstSavings(instream.getInt());
		message.setEndDay(instream.getInt());
		message.setEndDayOfWeek(instream.getInt());
		message.setEndMode(instream.getInt());
		message.setEndMonth(instream.getInt());
		message.setEndTime(instream.getInt());
		message.setMetaZoneID(instream.getString());
		message.setMsgSTZ(instream.getBoolean());
		message.setRowOffset(instream.getInt());
		message.setStandardLongDisplayName(instream.getLong());
		message.setStandardShortDisplayName(instream.getLong());
		message.setStartDay(instream.getInt());
		message.setStartDayOfWeek(instream.getInt());
		message.setStartMode(instream.getInt());
		message.setStartMonth(instream.getInt());
		message.setStartTime(instream.getInt());
		message.setUseDSTime(instream.getBoolean());
		message.setWindowsTZid(instream.getString());
	}

	public void write(IMessageOutputStream outstream, TimeZoneDetails message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getDaylightLongDisplayName());
		outstream.put(message.getDaylightShortDisplayName());
		outstream.put(message.getDstSavings());
		outstream.put(message.getEndDay());
		outstream.put(message.getEndDayOfWeek());
		outstream.put(message.getEndMode());
		outstream.put(message.getEndMonth());
		outstream.put(message.getEndTime());
		outstream.put(message.getMetaZoneID());
		outstream.put(message.getMsgSTZ());
		outstream.put(message.getRowOffset());
		outstream.put(message.getStandardLongDisplayName());
		outstream.put(message.getStandardShortDisplayName());
		outstream.put(message.getStartDay());
		outstream.put(message.getStartDayOfWeek());
		outstream.put(message.getStartMode());
		outstream.put(message.getStartMonth());
		outstream.put(message.getStartTime());
		outstream.put(message.getUseDSTime());
		outstream.put(message.getWindowsTZid());
	}

	public void read(IMessageInputStream instream, TokenVerificationRequest message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setLoginId(instream.getString());
		message.setTokenCode(instream.getInt());
	}

	public void write(IMessageOutputStream outstream, TokenVerificationRequest message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getLoginId());
		outstream.put(message.getTokenCode());
	}

	/**
	 * TourneyCurrencyBalance is nested in ResponseUserBalanceInfo and ResponseNetUserBalanceInfo,
	 * so like the other nested value objects it carries no msgNumber.
	 */
	public void read(IMessageInputStream instream, TourneyCurrencyBalance message) throws IOException
	{
		message.setTourneyCurrencyBalance(instream.getLong());
		message.setTourneyCurrencyType(instream.getString());
	}

	public void write(IMessageOutputStream outstream, TourneyCurrencyBalance message) throws IOException
	{
		outstream.put(message.getTourneyCurrencyBalance());
		outstream.put(message.getTourneyCurrencyType());
	}

	public void read(IMessageInputStream instream, UpdateUserPropSettings message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setPropertySettings(getHashtable(instream));
	}

	public void write(IMessageOutputStream outstream, UpdateUserPropSettings message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getPropertySettings(), true, outstream);
	}

	public void read(IMessageInputStream instream, UserPropertySettings message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setPropertySettings(getHashtable(instream));
	}

	public void write(IMessageOutputStream outstream, UserPropertySettings message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		put(message.getPropertySettings(), true, outstream);
	}

	public void read(IMessageInputStream instream, ValidateEmail message) throws IOException
	{
		message.setMsgNumber(instream.getInt());
		message.setCode(instream.getString());
	}

	public void write(IMessageOutputStream outstream, ValidateEmail message) throws IOException
	{
		outstream.put(message.getMsgNumber());
		outstream.put(message.getCode());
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
}
