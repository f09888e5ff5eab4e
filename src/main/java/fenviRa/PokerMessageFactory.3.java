package fenviRa;

import common.Message;
import common.PGMessageFactory;
import common.interfaces.IMessageOutputStream;
import common.messages.CurrencyAmount;
import common.messages.FXConversionFactor;
import common.messages.FXRateDetails;
import common.messages.GameServerProperties;

import java.io.IOException;

import messages.ATHAutoSitOutMsg;
import messages.ATHStrikeHandCountConfiguration;
import messages.AcceptChallengeRequest;
import messages.AcceptChallengeResponse;
import messages.AddBuddy;
import messages.AddCommunityCards;
import messages.AddPlayMoneyToPoolRequest;
import messages.AddPlayMoneyToPoolResponse;
import messages.AddPlayer;
import messages.AddedFreeRoll;
import messages.AllInPot;
import messages.AllInsRemaining;
import messages.AnonymousPlayerInfo;
import messages.Ante;
import messages.AppFriendsListRequest;
import messages.AppFriendsListResponse;
import messages.ArjelBlindsRoundData;
import messages.ArjelBlindsRoundPlayerData;
import messages.ArjelEndOfTheGameEventReq;
import messages.ArjelEndOfTheGameEventRes;
import messages.ArjelEndOfTheGameSeatData;
import messages.ArjelGTPlayerData;
import messages.ArjelGameAllPlayersAction;
import messages.ArjelGameCards;
import messages.ArjelGameLongValue;
import messages.ArjelGamePlayerAction;
import messages.ArjelGameSummary;
import messages.ArjelGameSummaryPlayerInfo;
import messages.ArjelPlayerCards;
import messages.AutoBuyInError;
import messages.AutoOption;
import messages.AutoOptionSet;
import messages.AutoOptionToOptionsMapping;
import messages.AutoOptionToOptionsMappings;
import messages.BackToPoolRequest;
import messages.BeginnerStatus;
import messages.BetLimitErrorMessage;
import messages.Blind;
import messages.BlockBuddy;
import messages.BlockPlayerOnInvalidLocation;
import messages.BlockSeat;
import messages.BlockSeatCancel;
import messages.BlockSeatResponse;
import messages.BoosterWinners;
import messages.BroadcastShowRabbit;
import messages.BroadcastTableBoosterTrigger;
import messages.Buddy;
import messages.BuddyList;
import messages.BuddyResponse;
import messages.BuyMoreChips;
import messages.BuyinRefundStatus;
import messages.CalendarAlert;
import messages.CanJoinPrivateTableRequest;
import messages.CanJoinPrivateTableResponse;
import messages.CanLeaveTable;
import messages.CanLeaveTableResponse;
import messages.CanPlayerRegister;
import messages.CanPlayerRegisterResponse;
import messages.CanSitOut;
import messages.CanSitOutResponse;
import messages.CasinoTrnyLevelInfo;
import messages.ChallengeCancelledMessage;
import messages.ChallengeDetails;
import messages.ChallengeHistoryData;
import messages.ChallengeHistoryRequest;
import messages.ChallengeHistoryResponse;
import messages.ChallengeInvitationRequest;
import messages.ChallengeTemplate;
import messages.ChallengeTemplatesList;
import messages.ChangeInLevel;
import messages.ChangePlayerState;
import messages.Chat;
import messages.ChatOffMessage;
import messages.ClosePoolEntry;
import messages.CloseTable;
import messages.ClubNameApproved;
import messages.CompositeLobbyMessage;
import messages.CompositeTableMessage;
import messages.ContentLockingAccessDeniedResponse;
import messages.CountryBlockEventRequest;
import messages.CountryBlockEventResponse;
import messages.CreateChallengeHUCashRequest;
import messages.CreateChallengeHUCashResponse;
import messages.CreateChallengeHUSNGRequest;
import messages.CreateChallengeHUSNGResponse;
import messages.CreatePrivateTableRequest;
import messages.CreatePrivateTableResponse;
import messages.CreatePvtTable;
import messages.CreatePvtTableResponse;
import messages.CurrentPlayer;
import messages.CurrentPlayerMTCTRegistrations;
import messages.DealCards;
import messages.DealConfirmedPlayerCount;
import messages.DealHighCards;
import messages.DealMakingAcceptPlayerCount;
import messages.DealMakingChat;
import messages.DealMakingChatRequest;
import messages.DealMakingConfirmData;
import messages.DealMakingDetails;
import messages.DealMakingPayoutData;
import messages.DealMakingPostDealPayout;
import messages.DealMakingSelectedPayout;
import messages.DealMakingSubmitDeal;
import messages.DealMakingTrnyRank;
import messages.DealPlayerData;
import messages.Dealer;
import messages.DealerSbAndBbPositions;
import messages.DeletePrivateTableRequest;
import messages.DeletePrivateTableResponse;
import messages.DepositedFriendCount;
import messages.DiamondBalance;
import messages.DisconnectedPlayersList;
import messages.DoPlayNow;
import messages.EnableChat;
import messages.EnableTimeBank;
import messages.EndTheRound;
import messages.FRONTALJoinPoolResponse;
import messages.FRONTALLeavePoolResponse;
import messages.FRONTALPoolRebuyResponse;
import messages.FRSessionTimer;
import messages.FXConversionData;
import messages.FoldNShowOption;
import messages.ForceLogOutRequest;
import messages.GameCurrencyDetailsList;
import messages.GameStatus;
import messages.GameTableStatus;
import messages.GamingSessionTimedOutPopUp;
import messages.GamingSessionTimedOutPopUpAck;
import messages.GeneralRequestAddMorePlayMoney;
import messages.GetPokerDiamondBalance;
import messages.GiveTourneyChips;
import messages.GlobalWaitlistCriteria;
import messages.HUDAnonymousState;
import messages.HUEvenGame;
import messages.HUPairTableSelectStatus;
import messages.HUSNGRankResultWithRematchRequest;
import messages.HandHistory;
import messages.HandStrength;
import messages.HighlightWinCards;
import messages.HyperLinkedDealerChat;
import messages.ITMAdditionalInformation;
import messages.ITMInformation;
import messages.Invitation;
import messages.InviteBuddy;
import messages.InviteBuddyRequest;
import messages.ItaliaAuthorizationCodes;
import messages.ItaliaAuthorizationCodesForTable;
import messages.JackpotAmount;
import messages.JackpotAmounts;
import messages.JackpotHitTime;
import messages.JackpotSnapshots;
import messages.JoinPoolRequest;
import messages.JoinPoolResponse;
import messages.JoinTable;
import messages.JoinTableAutoBuyIn;
import messages.JoinTableQS;
import messages.JoinTableResponse;
import messages.JoinTableSTTReplay;
import messages.JoinWaitlist;
import messages.JoinWaitlistRefresh;
import messages.JoinWaitlistResponse;
import messages.LeavePoolRequest;
import messages.LimitGameOption;
import messages.LobbyBigBlindChange;
import messages.LobbyFont;
import messages.LobbyTableDataChange;
import messages.LobbyTableOccupancyChange;
import messages.LoginSessionTimeoutIntimation;
import messages.LossLimitDetails;
import messages.LossLimitResponse;
import messages.MTCTCustomPropertyChangeEvent;
import messages.MTCTDeleteEvent;
import messages.MTCTDetails;
import messages.MTCTDoRebuyAddon;
import messages.MTCTDynaLiteralUpdate;
import messages.MTCTLevel;
import messages.MTCTLevelChangeEvent;
import messages.MTCTLobbyData;
import messages.MTCTLobbySnapshotChange;
import messages.MTCTLobbyToOpen;
import messages.MTCTParticipantNames;
import messages.MTCTParticipantNamesOnRequest;
import messages.MTCTPlayerCountChangeEvent;
import messages.MTCTPlayerKickedOut;
import messages.MTCTPrizeInfo;
import messages.MTCTPrizePoolChangeEvent;
import messages.MTCTRebuyAddonDialogInfo;
import messages.MTCTRebuyAddonInfo;
import messages.MTCTRebuyAddonStatus;
import messages.MTCTRegister;
import messages.MTCTRegistrationChangeEvent;
import messages.MTCTRequestRebuyAddonDialogInfo;
import messages.MTCTResponse;
import messages.MTCTStatusChangeEvent;
import messages.MTCTTableStatus;
import messages.MTCTTourneyInfo;
import messages.MTCTTourneyStatus;
import messages.MTCTUnRegister;
import messages.MTTPlayerAutoRebuyAddonPreferences;
import messages.MTTournamentFinalTable;
import messages.MegaPotPrize;
import messages.MessageOnTable;
import messages.MorePlayMoneyGeneralResponse;
import messages.MorePlayMoneyResponse;
import messages.MoveToTable;
import messages.MsgTrafficStats;
import messages.MuckCards;
import messages.MultiConnectionPostLoginSyncupMessage;
import messages.NetPositionDetails;
import messages.NewGame;
import messages.NotifyPrivateTableCreator;
import messages.Option;
import messages.OptionSet;
import messages.OptionSetAck;
import messages.PPFont;
import messages.Payout;
import messages.PeerTables;
import messages.PlayedGamesCount;
import messages.PlayerATHStrike;
import messages.PlayerBalance;
import messages.PlayerBalanceInfo;
import messages.PlayerBalances;
import messages.PlayerCashedOutEquityStatus;
import messages.PlayerCashoutEquityDetails;
import messages.PlayerDealCards;
import messages.PlayerEntryStatus;
import messages.PlayerGameSessionData;
import messages.PlayerSearchResult;
import messages.PlayerSearchResults;
import messages.PlayerStates;
import messages.PlayerStatus;
import messages.PlayerStatuses;
import messages.PlayerTableList;
import messages.PlayerTourneyRank;
import messages.PlayerVerificationStatus;
import messages.PlayersBountyInfo;
import messages.PlayersBountyWonInfo;
import messages.PlayersCashoutEquityDetails;
import messages.PlayersChipCount;
import messages.PokerChatRequest;
import messages.PokerPlayerProtectionInfo;
import messages.PoolAvailabilityRequest;
import messages.PoolAvailabilityResponse;
import messages.PoolEndGameNotification;
import messages.PoolForcedSitOutNotification;
import messages.PoolFraudPlayerKickoutNotification;
import messages.PoolItaliaAuthorizationCodes;
import messages.PoolKickoutNotification;
import messages.PoolPartnerRebuyRequest;
import messages.PoolRebuyRequest;
import messages.PoolRebuyResponse;
import messages.PoolRequestUserBalance;
import messages.PoolRequestUserBalancePartnerPlayer;
import messages.PoolRequestUserReconnect;
import messages.PoolShutdownNotification;
import messages.PoolSitOutNotification;
import messages.PoolStartGameNotification;
import messages.PoolUserAllBalance;
import messages.PoolUserBalance;
import messages.PoolUserReconnectResponse;
import messages.PoolWaitingNotification;
import messages.PostAnte;
import messages.PostBlind;
import messages.PostStayIn;
import messages.PotWinners;
import messages.PrePromoTicker;
import messages.PrevPlayingFastPokerPools;
import messages.PrevPlayingGTs;
import messages.PrivateTableInvitationRequest;
import messages.ProPlayerList;
import messages.ProbabilityOfWinning;
import messages.ProgressiveBountyAnimationInfo;
import messages.PromoUpdateTicker;
import messages.PromoWinnerPlayerList;
import messages.PvtTableType;
import messages.PvtTableTypes;
import messages.QFToAnyBetPlayerQuickFolded;
import messages.QSBlockSeatCancel;
import messages.QSError;
import messages.QSParam;
import messages.QSRequest;
import messages.QSResponse;
import messages.QSResult;
import messages.RCPUActionAcknowledgement;
import messages.RGLimitErrorMsg;
import messages.RatHoleResponse;
import messages.ReadLatestRandomSeatingFlag;
import messages.RealityCheckSummaryPopUp;
import messages.RealityCheckSummaryPopUpAck;
import messages.RecommendedStakeLimit;
import messages.RecommendedStakesMessage;
import messages.ReduceChips;
import messages.ReduceChipsResponse;
import messages.RefreshTablesList;
import messages.RejectChallengeRequest;
import messages.RejectChallengeResponse;
import messages.RelocateTable;
import messages.RemoveBuddy;
import messages.RemoveLobbyTable;
import messages.RemovePlayNow;
import messages.RemovePlayer;
import messages.RemoveTourneyPauseInfo;
import messages.RemovedFreeRoll;
import messages.ReqEnablePlayerRunittwiceState;
import messages.ReqEnableRabbit;
import messages.ReqNextHandOffFoldAndWatch;
import messages.ReqNextHandOnFoldAndWatch;
import messages.ReqQuickFoldToBetOrRaiseOff;
import messages.ReqQuickFoldToBetOrRaiseOn;
import messages.ReqShowEmoji;
import messages.ReqSitoutNextBlindOff;
import messages.ReqSitoutNextBlindOn;
import messages.ReqThrowAnimation;
import messages.RequestAddMorePlayMoney;
import messages.RequestAdviseToBuyMoreChips;
import messages.RequestAutoCheckOff;
import messages.RequestAutoCheckOn;
import messages.RequestAutoOptionsOptionsMappings;
import messages.RequestAutoPostBlindAndFoldOn;
import messages.RequestAutoPostBlindOff;
import messages.RequestAutoPostBlindOn;
import messages.RequestAutoRebuyOn;
import messages.RequestAutopostBlindAndFoldOff;
import messages.RequestAutorebuyOff;
import messages.RequestBuddiesList;
import messages.RequestCashoutEquity;
import messages.RequestChatOffDisabled;
import messages.RequestChatOffEnabled;
import messages.RequestCloseClient;
import messages.RequestCloseGameTable;
import messages.RequestCurrentPlayerRegistration;
import messages.RequestDealMakingAllConfirmed;
import messages.RequestDealMakingConfirm;
import messages.RequestDealMakingEnded;
import messages.RequestDealMakingExit;
import messages.RequestDealMakingGameClosed;
import messages.RequestDealMakingGameToContinue;
import messages.RequestDealMakingHide;
import messages.RequestDealMakingNo;
import messages.RequestDealMakingPayoutVetoed;
import messages.RequestDealMakingReject;
import messages.RequestDealMakingStarted;
import messages.RequestDealMakingTimeout;
import messages.RequestDealMakingVetoed;
import messages.RequestDealMakingView;
import messages.RequestDealMakingYes;
import messages.RequestEndOfTbt;
import messages.RequestEndOfTheGame;
import messages.RequestEndOfTheGameFastPoker;
import messages.RequestFoldAndWatchOff;
import messages.RequestFoldAndWatchOn;
import messages.RequestFoldToAnyBetOff;
import messages.RequestFoldToAnyBetOn;
import messages.RequestGameStatus;
import messages.RequestHUPairTable;
import messages.RequestHUSNGRematchAccepted;
import messages.RequestHUSNGRematchAcceptedAck;
import messages.RequestHUSNGRematchRejected;
import messages.RequestJoinGlobalWaitlist;
import messages.RequestJoinOtherDomainWaitlist;
import messages.RequestJoinTableAutoBuyin;
import messages.RequestJoinTableWaitlist;
import messages.RequestKillGametableSilently;
import messages.RequestLeaveTable;
import messages.RequestListOfChallengeTemplates;
import messages.RequestListOfPVTTableTypes;
import messages.RequestMTCTParticipantNamesOnSearchString;
import messages.RequestMtctRebuyDialogCancel;
import messages.RequestMuckLosingHandOff;
import messages.RequestMuckLosingHandOn;
import messages.RequestNoBuddiesList;
import messages.RequestPlayerNoteId;
import messages.RequestRealName;
import messages.RequestRegainPlayer;
import messages.RequestSendJackpotSnapshots;
import messages.RequestServerClosckReSync;
import messages.RequestSessionLimitsData;
import messages.RequestShowSitButtons;
import messages.RequestSitoutAtNextBBOff;
import messages.RequestSitoutAtNextBBOn;
import messages.RequestSitoutNextHandOff;
import messages.RequestSitoutNextHandOn;
import messages.RequestTableLimitBalance;
import messages.RequestTournamentHH;
import messages.RequestTourneyPrizeInfo;
import messages.RequestUnjoinGlobalWaitlist;
import messages.RequestUnjoinOtherDomainWaitlist;
import messages.RequestUnjoinTableWaitlist;
import messages.RequestUserBalance;
import messages.RequestUserBalancePartnerPlayer;
import messages.RequestUserClubDetails;
import messages.RequestWaitForBigBlindOn;
import messages.RequestWaitforBigblindOff;
import messages.RequestWaitingPlayers;
import messages.ResThrowAnimation;
import messages.ReserveSeat;
import messages.ResponseAddonFailureAddonExceeded;
import messages.ResponseAddonFailureDBError;
import messages.ResponseAddonFailureInsufficientBalance;
import messages.ResponseAddonRebuyFailure;
import messages.ResponseAddonSuccess;
import messages.ResponseAllinResetFailed;
import messages.ResponseAllinResetNotRequired;
import messages.ResponseAllinResetPending;
import messages.ResponseAllinResetSuccess;
import messages.ResponseBetAndWinSummary;
import messages.ResponseBuyMoreChipsAllowedAmount;
import messages.ResponseBuyMoreChipsDBError;
import messages.ResponseBuyMoreChipsGeoLocationBlocked;
import messages.ResponseBuyMoreChipsInsuffPartnerFund;
import messages.ResponseBuyMoreChipsInsuffPokerFund;
import messages.ResponseBuyMoreChipsLossLimitExceeded;
import messages.ResponseBuyMoreChipsMultiple;
import messages.ResponseBuyMoreChipsNotAPlayer;
import messages.ResponseBuyMoreChipsNotAllowed;
import messages.ResponseBuyMoreChipsNotAvailable;
import messages.ResponseBuyMoreChipsPlaying;
import messages.ResponseBuyMoreChipsPokerTxnError;
import messages.ResponseBuyMoreChipsSessiontimeExpired;
import messages.ResponseBuyMoreChipsSuccess;
import messages.ResponseBuyMoreChipsWalletTxnError;
import messages.ResponseCashoutEquity;
import messages.ResponseChatRequestPermissionDenied;
import messages.ResponseDealMakingConfirmSuccess;
import messages.ResponseDealMakingRejectSuccess;
import messages.ResponseDealMakingSubmitFailure;
import messages.ResponseDealMakingSubmitSuccess;
import messages.ResponseElapsedTime;
import messages.ResponseFoldNShowBoth;
import messages.ResponseFoldNShowCards;
import messages.ResponseFoldNShowFirstCard;
import messages.ResponseFoldNShowSecondCard;
import messages.ResponseGeneralErrorMessage;
import messages.ResponseGeolocationStatus;
import messages.ResponseGermanTaxValue;
import messages.ResponseHURematchAccepted;
import messages.ResponseHURematchRejected;
import messages.ResponseHURematchTimeout;
import messages.ResponseHUSNGRematchAccepted;
import messages.ResponseHUSNGRematchBuyInFailed;
import messages.ResponseHUSNGRematchRejected;
import messages.ResponseHUSNGRematchTimeout;
import messages.ResponseHandHistoryFail;
import messages.ResponseHandHistorySuccess;
import messages.ResponseJPWelcomeMsg;
import messages.ResponseJoinGlobalWaitlist;
import messages.ResponseJoinOtherDomainWaitlist;
import messages.ResponseJoinTableWaitlist;
import messages.ResponseLossLimitExceed;
import messages.ResponseNOBuddiesListSuccess;
import messages.ResponsePlayerNoteId;
import messages.ResponseRealName;
import messages.ResponseRebuyAddonAccClosureFailure;
import messages.ResponseRebuyAddonClosed;
import messages.ResponseRebuyAddonGenericFailure;
import messages.ResponseRebuyFailureDBError;
import messages.ResponseRebuyFailureImproperChipBalance;
import messages.ResponseRebuyFailureInsufficientBalance;
import messages.ResponseRebuyFailureRebuysExceeded;
import messages.ResponseRebuyGenericFailure;
import messages.ResponseRebuySuccess;
import messages.ResponseRebuySuccessPending;
import messages.ResponseReceivedExpiredOptions;
import messages.ResponseRegainPlayerFailed;
import messages.ResponseRegainPlayerSuccess;
import messages.ResponseSessionLimitsData;
import messages.ResponseShowCardsOptionDontShow;
import messages.ResponseShowCardsOptionMuck;
import messages.ResponseShowCardsOptionShow;
import messages.ResponseShowRabbitHunt;
import messages.ResponseUnjoinGlobalWaitlist;
import messages.ResponseUnjoinOtherDomainWaitlist;
import messages.ResponseUnjoinTableWaitlist;
import messages.ResponseUserClubDetails;
import messages.ResponseUserTableBalanceReduceChips;
import messages.SNGJPBountyAwardInfo;
import messages.SNGJPBountyInfo;
import messages.SNGJPBountyWinner;
import messages.SNGJPGameAboutToStart;
import messages.SNGJPPayoutAnimation;
import messages.SNGJPPayoutInfo;
import messages.SNGJPPlayNowRequest;
import messages.SNGJPPlayNowResponse;
import messages.SNGJPPrizeInfo;
import messages.SNGJPRegistrationFailureDetails;
import messages.SNGJPRegistrationInfo;
import messages.SNGJPRegistrationRequest;
import messages.SNGJPRegistrationResponse;
import messages.SNGJPTournamentRankInfo;
import messages.SNGJPUnRegistrationRequest;
import messages.SNGJPUnRegistrationResponse;
import messages.SNGJackpotInfo;
import messages.SNGRankResultWithReplayRequest;
import messages.STTReplayRequest;
import messages.STTReplayResponse;
import messages.SaveMTTPlayerAutoRebuyAddonPreferences;
import messages.ScratchCardTicker;
import messages.SeatAvailable;
import messages.SeatAvailableResponse;
import messages.SelectOption;
import messages.SelectOptionAck;
import messages.SelectedAutoOption;
import messages.SelectedOption;
import messages.SelectedOptionNew;
import messages.SemiFinalCalendar;
import messages.SemiFinalDay;
import messages.SemiFinalGroup;
import messages.SendMTCTParticipantNames;
import messages.SessionLimitNotification;
import messages.SessionLimitsResponse;
import messages.SessionReset;
import messages.SessionTimeRemainingInfo;
import messages.SessionTimeRemainingNotification;
import messages.SetCalendarAlert;
import messages.ShootoutInfo;
import messages.ShowCards;
import messages.ShowCards2;
import messages.ShowCardsOptions;
import messages.ShowCongrats;
import messages.ShowESC;
import messages.ShowEmoji;
import messages.ShowHUPairTable;
import messages.ShowInfoOnTable;
import messages.ShowPlayNow;
import messages.ShowPopup;
import messages.ShowRabbit;
import messages.ShowScreenOnPool;
import messages.SidePot;
import messages.Sit;
import messages.SitOutInfoNotification;
import messages.SitOutWarningOff;
import messages.SitOutWarningOn;
import messages.SitResponse;
import messages.StayIn;
import messages.TBTMinEndTime;
import messages.TBTTourneyResult;
import messages.TabConfigText;
import messages.TableBoosterTriggered;
import messages.TableBoosterWinners;
import messages.TableColorDetailsList;
import messages.TableMessage;
import messages.TableOccupancy;
import messages.TableOccupancyList;
import messages.TableReduceBalanceLimit;
import messages.TableStakeLevelInfoRequest;
import messages.TableStakeLevelInfoResponse;
import messages.TableStakesInfo;
import messages.TableStakesInfoRequest;
import messages.TableStakesInfoResponse;
import messages.TableTransfer;
import messages.ThrowAnimation;
import messages.TimeDelayInfo;
import messages.TimeOut;
import messages.TournamentBackendUnRegistrationsInfo;
import messages.TournamentBackendUnRegistrationsInfoAck;
import messages.TournamentLateRegistrationDetails;
import messages.TournamentParticipantRankInfo;
import messages.TournamentRegisteredPlayerInfo;
import messages.TournamentShowAddonPopup;
import messages.TourneyCancelled;
import messages.TourneyLevelInfo;
import messages.TourneyPauseInfo;
import messages.TourneyPrizeInfo;
import messages.TourneyRegistrationStatus;
import messages.TourneyResult;
import messages.UnReserveSeat;
import messages.UnblockGamingSessionTimedOutPlayer;
import messages.UncalledBetReturn;
import messages.UnjoinAllWaitlist;
import messages.UnjoinWaitlist;
import messages.UserAllBalance;
import messages.UserBalance;
import messages.UserClubDetails;
import messages.UserClubMemeberShipApproved;
import messages.UserClubMemeberTypeChange;
import messages.UserClubRemoved;
import messages.UserFreeRollList;
import messages.UserLocationStatus;
import messages.ValidFreeRolls;
import messages.WaitStatus;
import messages.WaitingPlayersForLobby;
import messages.WaitingPlayersForTable;
import messages.WaitlistCriteriaType;
import messages.WatchersInfo;
import messages.Winner;
import messages.WinnerCards;

/**
 * Factory that serializes the poker message classes on top of PGMessageFactory. Each message class
 * is identified by the id the inherited getClassId returns for it, and this switch pairs each id
 * with one class. The two must stay in step. If an id here is paired with a class other than the
 * one getClassId maps to it, the cast at that case throws ClassCastException. If a class gets an
 * id that has no case, its messages fall to default and are written as nothing.
 */
public class PokerMessageFactory extends PGMessageFactory
{

	/**
	 * Writes one message by dispatching on its numeric class id to the write overload for its
	 * concrete class. This method writes no bytes of its own; everything on the stream comes from
	 * the overload each case calls. Request and response classes both pass through here, and no
	 * branch checks direction, sender or table state. An IOException from any branch passes
	 * straight out; nothing here catches or retries it.
	 */
	@Override
	public void write(IMessageOutputStream stream, Message message) throws IOException
	{
		// The lookup key is the exact runtime class of message, not the declared parameter type. A
		// null message throws NullPointerException on getClass, before the stream is touched.
		int classId = getClassId(message.getClass());
		switch (classId)
		{
		// The four common.messages types use ids from 40980 to 41026, below the poker messages,
		// which start at 45057. They are still dispatched by this switch. Removing these cases
		// would send them to default, where they are written as nothing.
		case 40980:
			// The cast is what selects the writer. Java picks among the write overloads by the
			// compile-time type of the argument, so each case must cast to its own class. If the
			// cast is dropped, or the class has no overload of its own, the call resolves to
			// write(IMessageOutputStream, Message). That is this method, so it recurses on the
			// same id until the stack overflows. The cast also runs before the call. If the
			// runtime class is neither GameServerProperties nor a subclass of it,
			// ClassCastException is thrown and nothing is written for this message.
			write(stream, (GameServerProperties) message);
			// Every case ends in break. Without it, control falls into the next case and casts the
			// same message to that case's class. That throws ClassCastException unless the next
			// class happens to be a supertype of the message's class. In that case the message is
			// instead written a second time by a different writer.
			break;
		case 41021:
			write(stream, (FXRateDetails) message);
			break;
		case 41024:
			write(stream, (FXConversionFactor) message);
			break;
		case 41026:
			write(stream, (CurrencyAmount) message);
			break;
		case 45109:
			write(stream, (TableTransfer) message);
			break;
		case 45110:
			// AutoOptionToOptionsMapping at 45110 and AutoOptionToOptionsMappings at 45111 each
			// have their own case, so a single mapping can be written as a top-level message, as
			// can the plural type. Other singular and plural pairs work the same way, each with
			// two separate branches: Buddy and BuddyList, JackpotAmount and JackpotAmounts,
			// PlayerSearchResult and PlayerSearchResults, TableOccupancy and TableOccupancyList,
			// and PvtTableType (45060) and PvtTableTypes (45088).
			write(stream, (AutoOptionToOptionsMapping) message);
			break;
		case 45111:
			write(stream, (AutoOptionToOptionsMappings) message);
			break;
		case 45112:
			write(stream, (WinnerCards) message);
			break;
		case 45113:
			write(stream, (HighlightWinCards) message);
			break;
		case 45114:
			write(stream, (ValidFreeRolls) message);
			break;
		case 45115:
			write(stream, (Buddy) message);
			break;
		case 45116:
			write(stream, (BlockBuddy) message);
			break;
		case 45117:
			write(stream, (InviteBuddy) message);
			break;
		case 45118:
			write(stream, (RemoveBuddy) message);
			break;
		case 45119:
			write(stream, (AddBuddy) message);
			break;
		case 45120:
			write(stream, (BuddyList) message);
			break;
		case 45121:
			write(stream, (BuddyResponse) message);
			break;
		case 45122:
			write(stream, (PlayerBalance) message);
			break;
		case 45123:
			write(stream, (UserBalance) message);
			break;
		case 45125:
			write(stream, (MTCTLobbyToOpen) message);
			break;
		case 45137:
			write(stream, (CanPlayerRegister) message);
			break;
		case 45139:
			write(stream, (TableOccupancy) message);
			break;
		case 45148:
			write(stream, (WaitingPlayersForTable) message);
			break;
		case 45149:
			write(stream, (PlayerSearchResult) message);
			break;
		case 45150:
			write(stream, (PlayerSearchResults) message);
			break;
		case 45152:
			write(stream, (ShowESC) message);
			break;
		case 45153:
			write(stream, (PPFont) message);
			break;
		case 45154:
			write(stream, (JackpotAmount) message);
			break;
		case 45155:
			write(stream, (JackpotAmounts) message);
			break;
		case 45157:
			write(stream, (JackpotSnapshots) message);
			break;
		case 45158:
			write(stream, (OptionSetAck) message);
			break;
		case 45159:
			write(stream, (SelectOptionAck) message);
			break;
		case 45160:
			write(stream, (EnableTimeBank) message);
			break;
		case 45161:
			write(stream, (BlockSeat) message);
			break;
		case 45162:
			write(stream, (MTCTRebuyAddonInfo) message);
			break;
		case 45163:
			write(stream, (MTCTRebuyAddonStatus) message);
			break;
		case 45164:
			write(stream, (MTCTRequestRebuyAddonDialogInfo) message);
			break;
		case 45165:
			write(stream, (MTCTDoRebuyAddon) message);
			break;
		case 45166:
			write(stream, (ShootoutInfo) message);
			break;
		case 45167:
			write(stream, (JackpotHitTime) message);
			break;
		case 45168:
			write(stream, (DealMakingChatRequest) message);
			break;
		case 45169:
			write(stream, (DealMakingSelectedPayout) message);
			break;
		case 45170:
			write(stream, (DealMakingAcceptPlayerCount) message);
			break;
		case 45171:
			write(stream, (DealMakingDetails) message);
			break;
		case 45172:
			write(stream, (Payout) message);
			break;
		case 45173:
			write(stream, (PlayersChipCount) message);
			break;
		case 45174:
			write(stream, (DealMakingConfirmData) message);
			break;
		case 45175:
			write(stream, (DisconnectedPlayersList) message);
			break;
		case 45176:
			write(stream, (DealMakingSubmitDeal) message);
			break;
		case 45177:
			write(stream, (DealMakingTrnyRank) message);
			break;
		case 45182:
			write(stream, (LobbyFont) message);
			break;
		case 45183:
			write(stream, (TableColorDetailsList) message);
			break;
		case 45184:
			write(stream, (DealPlayerData) message);
			break;
		case 45185:
			write(stream, (DealMakingPostDealPayout) message);
			break;
		case 45186:
			write(stream, (DealConfirmedPlayerCount) message);
			break;
		case 45187:
			write(stream, (LobbyTableDataChange) message);
			break;
		case 45188:
			write(stream, (LobbyTableOccupancyChange) message);
			break;
		case 45192:
			write(stream, (MTCTTourneyStatus) message);
			break;
		case 45193:
			write(stream, (TourneyPrizeInfo) message);
			break;
		case 45194:
			write(stream, (DealMakingPayoutData) message);
			break;
		case 45195:
			write(stream, (MTCTPrizeInfo) message);
			break;
		case 45196:
			write(stream, (MTCTTourneyInfo) message);
			break;
		case 45197:
			write(stream, (MTCTDetails) message);
			break;
		case 45200:
			write(stream, (BlockSeatResponse) message);
			break;
		case 45201:
			write(stream, (BuyinRefundStatus) message);
			break;
		case 45202:
			write(stream, (CanPlayerRegisterResponse) message);
			break;
		case 45203:
			write(stream, (CloseTable) message);
			break;
		case 45204:
			write(stream, (CreatePvtTableResponse) message);
			break;
		case 45205:
			write(stream, (Chat) message);
			break;
		case 45206:
			write(stream, (HandStrength) message);
			break;
		case 45207:
			write(stream, (JoinTableResponse) message);
			break;
		case 45208:
			write(stream, (MessageOnTable) message);
			break;
		case 45209:
			write(stream, (MoveToTable) message);
			break;
		case 45210:
			write(stream, (MTCTRebuyAddonDialogInfo) message);
			break;
		case 45211:
			// ShowCards (45211) and ShowCards2 (45810) are distinct classes with distinct ids and
			// writers. Sending one where the other was meant changes which writer runs.
			write(stream, (ShowCards) message);
			break;
		case 45212:
			write(stream, (ShowCongrats) message);
			break;
		case 45213:
			write(stream, (ShowInfoOnTable) message);
			break;
		case 45216:
			write(stream, (TourneyLevelInfo) message);
			break;
		case 45217:
			write(stream, (RefreshTablesList) message);
			break;
		case 45218:
			write(stream, (MTCTResponse) message);
			break;
		case 45219:
			write(stream, (MsgTrafficStats) message);
			break;
		case 45220:
			write(stream, (Option) message);
			break;
		case 45221:
			write(stream, (LimitGameOption) message);
			break;
		case 45222:
			write(stream, (AutoOption) message);
			break;
		case 45223:
			write(stream, (SelectOption) message);
			break;
		case 45224:
			write(stream, (SelectedAutoOption) message);
			break;
		case 45225:
			write(stream, (InviteBuddyRequest) message);
			break;
		case 45226:
			write(stream, (SeatAvailable) message);
			break;
		case 45227:
			write(stream, (DealMakingChat) message);
			break;
		case 45228:
			write(stream, (GameStatus) message);
			break;
		case 45229:
			write(stream, (STTReplayRequest) message);
			break;
		case 45230:
			write(stream, (STTReplayResponse) message);
			break;
		case 45231:
			write(stream, (RequestTournamentHH) message);
			break;
		case 45232:
			write(stream, (TimeDelayInfo) message);
			break;
		case 45233:
			write(stream, (CasinoTrnyLevelInfo) message);
			break;
		case 45234:
			write(stream, (TBTTourneyResult) message);
			break;
		case 45235:
			write(stream, (TBTMinEndTime) message);
			break;
		case 45236:
			write(stream, (PlayerTourneyRank) message);
			break;
		case 45237:
			write(stream, (StayIn) message);
			break;
		case 45238:
			write(stream, (PostStayIn) message);
			break;
		case 45239:
			write(stream, (TableMessage) message);
			break;
		case 45242:
			write(stream, (WaitlistCriteriaType) message);
			break;
		case 45243:
			write(stream, (JoinWaitlist) message);
			break;
		case 45244:
			write(stream, (JoinWaitlistResponse) message);
			break;
		case 45245:
			write(stream, (UnjoinWaitlist) message);
			break;
		case 45246:
			write(stream, (UnjoinAllWaitlist) message);
			break;
		case 45247:
			write(stream, (JoinWaitlistRefresh) message);
			break;
		case 45248:
			write(stream, (ChatOffMessage) message);
			break;
		case 45249:
			write(stream, (MTCTDynaLiteralUpdate) message);
			break;
		case 45259:
			write(stream, (QSParam) message);
			break;
		case 45265:
			// The QS ids are 45259 and then 45265 to 45269. Ids 45260 to 45264 have no case here
			// and are written as nothing.
			write(stream, (QSRequest) message);
			break;
		case 45266:
			write(stream, (QSError) message);
			break;
		case 45267:
			write(stream, (QSResponse) message);
			break;
		case 45268:
			write(stream, (QSResult) message);
			break;
		case 45269:
			write(stream, (QSBlockSeatCancel) message);
			break;
		case 45270:
			write(stream, (PeerTables) message);
			break;
		case 45271:
			write(stream, (DealHighCards) message);
			break;
		case 45272:
			write(stream, (MegaPotPrize) message);
			break;
		case 45277:
			write(stream, (CalendarAlert) message);
			break;
		case 45278:
			write(stream, (SetCalendarAlert) message);
			break;
		case 45283:
			write(stream, (MTCTLevel) message);
			break;
		case 45285:
			write(stream, (PrePromoTicker) message);
			break;
		case 45286:
			write(stream, (PromoUpdateTicker) message);
			break;
		case 45287:
			write(stream, (RatHoleResponse) message);
			break;
		case 45288:
			// FXConversionData comes from messages and has id 45288. FXConversionFactor comes from
			// common.messages and has id 41024. The names are close, but the packages, ids and
			// writers all differ.
			write(stream, (FXConversionData) message);
			break;
		case 45289:
			write(stream, (MTCTLobbyData) message);
			break;
		case 45291:
			write(stream, (MTCTRegistrationChangeEvent) message);
			break;
		case 45293:
			write(stream, (MTCTStatusChangeEvent) message);
			break;
		case 45294:
			write(stream, (MTCTDeleteEvent) message);
			break;
		case 45295:
			write(stream, (MTCTLevelChangeEvent) message);
			break;
		case 45296:
			write(stream, (MTCTPlayerCountChangeEvent) message);
			break;
		case 45297:
			write(stream, (MTCTPrizePoolChangeEvent) message);
			break;
		case 45298:
			write(stream, (MTCTLobbySnapshotChange) message);
			break;
		case 45299:
			write(stream, (ScratchCardTicker) message);
			break;
		case 45300:
			write(stream, (RelocateTable) message);
			break;
		case 45301:
			write(stream, (MTCTCustomPropertyChangeEvent) message);
			break;
		case 45310:
			write(stream, (MTCTPlayerKickedOut) message);
			break;
		case 45312:
			write(stream, (MTCTParticipantNamesOnRequest) message);
			break;
		case 45313:
			write(stream, (RequestMTCTParticipantNamesOnSearchString) message);
			break;
		case 45315:
			write(stream, (JoinTableQS) message);
			break;
		case 45316:
			write(stream, (JoinTableAutoBuyIn) message);
			break;
		case 45317:
			write(stream, (JoinTableSTTReplay) message);
			break;
		case 45318:
			write(stream, (SitResponse) message);
			break;
		case 45319:
			write(stream, (AutoBuyInError) message);
			break;
		case 45323:
			write(stream, (BlockSeatCancel) message);
			break;
		case 45324:
			// ItaliaAuthorizationCodes (45324), ItaliaAuthorizationCodesForTable (45484) and
			// PoolItaliaAuthorizationCodes (45693) are three separate classes. Each is matched
			// only by its own case.
			write(stream, (ItaliaAuthorizationCodes) message);
			break;
		case 45325:
			// On/off request pairs follow no fixed id rule. Here Off is 45325 and On is 45326.
			// RequestFoldToAnyBetOn is 45336 but its Off is 45346. ReqQuickFoldToBetOrRaiseOn is
			// 45566 with Off at 45567. Look up each id rather than deriving it from its partner.
			write(stream, (RequestAutoCheckOff) message);
			break;
		case 45326:
			write(stream, (RequestAutoCheckOn) message);
			break;
		case 45327:
			write(stream, (RequestAutoOptionsOptionsMappings) message);
			break;
		case 45328:
			write(stream, (RequestBuddiesList) message);
			break;
		case 45329:
			write(stream, (RequestChatOffDisabled) message);
			break;
		case 45330:
			write(stream, (RequestChatOffEnabled) message);
			break;
		case 45331:
			write(stream, (RequestCurrentPlayerRegistration) message);
			break;
		case 45332:
			write(stream, (RequestDealMakingExit) message);
			break;
		case 45333:
			write(stream, (RequestDealMakingReject) message);
			break;
		case 45334:
			write(stream, (RequestDealMakingView) message);
			break;
		case 45336:
			write(stream, (RequestFoldToAnyBetOn) message);
			break;
		case 45340:
			write(stream, (RequestListOfPVTTableTypes) message);
			break;
		case 45341:
			write(stream, (RequestMtctRebuyDialogCancel) message);
			break;
		case 45343:
			write(stream, (RequestNoBuddiesList) message);
			break;
		case 45345:
			write(stream, (RequestRegainPlayer) message);
			break;
		case 45346:
			write(stream, (RequestFoldToAnyBetOff) message);
			break;
		case 45347:
			write(stream, (RequestSendJackpotSnapshots) message);
			break;
		case 45356:
			write(stream, (RequestTourneyPrizeInfo) message);
			break;
		case 45357:
			write(stream, (RequestWaitingPlayers) message);
			break;
		case 45360:
			// RequestAutopostBlindAndFoldOff and RequestAutoPostBlindAndFoldOn are separate
			// classes, cased as in their imports. The same holds for RequestAutorebuyOff and
			// RequestAutoRebuyOn, and for RequestWaitforBigblindOff and RequestWaitForBigBlindOn.
			// Each keeps its own id, cast and writer, so renaming one of a pair does not carry
			// over to the other.
			write(stream, (RequestAutopostBlindAndFoldOff) message);
			break;
		case 45361:
			write(stream, (RequestAutoPostBlindAndFoldOn) message);
			break;
		case 45362:
			write(stream, (RequestAutoPostBlindOff) message);
			break;
		case 45363:
			write(stream, (RequestAutoPostBlindOn) message);
			break;
		case 45364:
			write(stream, (RequestAutorebuyOff) message);
			break;
		case 45365:
			write(stream, (RequestAutoRebuyOn) message);
			break;
		case 45366:
			write(stream, (RequestDealMakingAllConfirmed) message);
			break;
		case 45367:
			write(stream, (RequestDealMakingConfirm) message);
			break;
		case 45368:
			write(stream, (RequestDealMakingNo) message);
			break;
		case 45369:
			write(stream, (RequestDealMakingYes) message);
			break;
		case 45370:
			write(stream, (RequestGameStatus) message);
			break;
		case 45372:
			write(stream, (RequestLeaveTable) message);
			break;
		case 45373:
			write(stream, (RequestMuckLosingHandOff) message);
			break;
		case 45374:
			write(stream, (RequestMuckLosingHandOn) message);
			break;
		case 45375:
			write(stream, (RequestSitoutAtNextBBOff) message);
			break;
		case 45376:
			write(stream, (RequestSitoutAtNextBBOn) message);
			break;
		case 45377:
			write(stream, (RequestSitoutNextHandOff) message);
			break;
		case 45378:
			write(stream, (RequestSitoutNextHandOn) message);
			break;
		case 45379:
			// This Off class is spelled differently from its On partner at 45380. Cast to exactly
			// this name, or the overload chosen will not be the one for this class.
			write(stream, (RequestWaitforBigblindOff) message);
			break;
		case 45380:
			write(stream, (RequestWaitForBigBlindOn) message);
			break;
		case 45381:
			write(stream, (RequestAdviseToBuyMoreChips) message);
			break;
		case 45383:
			write(stream, (RequestCloseGameTable) message);
			break;
		case 45384:
			write(stream, (RequestDealMakingEnded) message);
			break;
		case 45385:
			write(stream, (RequestDealMakingGameClosed) message);
			break;
		case 45386:
			write(stream, (RequestDealMakingGameToContinue) message);
			break;
		case 45387:
			write(stream, (RequestDealMakingHide) message);
			break;
		case 45388:
			write(stream, (RequestDealMakingPayoutVetoed) message);
			break;
		case 45389:
			write(stream, (RequestDealMakingStarted) message);
			break;
		case 45390:
			write(stream, (RequestDealMakingTimeout) message);
			break;
		case 45391:
			write(stream, (RequestDealMakingVetoed) message);
			break;
		case 45392:
			write(stream, (RequestEndOfTbt) message);
			break;
		case 45393:
			write(stream, (RequestEndOfTheGame) message);
			break;
		case 45398:
			write(stream, (RequestKillGametableSilently) message);
			break;
		case 45403:
			write(stream, (RequestServerClosckReSync) message);
			break;
		case 45404:
			write(stream, (RequestShowSitButtons) message);
			break;
		case 45411:
			write(stream, (ResponseAddonFailureAddonExceeded) message);
			break;
		case 45412:
			write(stream, (ResponseAddonFailureDBError) message);
			break;
		case 45413:
			write(stream, (ResponseAddonFailureInsufficientBalance) message);
			break;
		case 45414:
			write(stream, (ResponseAddonSuccess) message);
			break;
		case 45415:
			write(stream, (ResponseAllinResetFailed) message);
			break;
		case 45416:
			write(stream, (ResponseAllinResetNotRequired) message);
			break;
		case 45417:
			write(stream, (ResponseAllinResetPending) message);
			break;
		case 45418:
			write(stream, (ResponseAllinResetSuccess) message);
			break;
		case 45421:
			write(stream, (ResponseBuyMoreChipsDBError) message);
			break;
		case 45422:
			write(stream, (ResponseBuyMoreChipsNotAPlayer) message);
			break;
		case 45423:
			write(stream, (ResponseBuyMoreChipsNotAvailable) message);
			break;
		case 45424:
			write(stream, (ResponseBuyMoreChipsPlaying) message);
			break;
		case 45425:
			write(stream, (ResponseBuyMoreChipsSuccess) message);
			break;
		case 45429:
			write(stream, (ResponseChatRequestPermissionDenied) message);
			break;
		case 45430:
			write(stream, (ResponseDealMakingConfirmSuccess) message);
			break;
		case 45431:
			write(stream, (ResponseDealMakingRejectSuccess) message);
			break;
		case 45432:
			write(stream, (ResponseDealMakingSubmitFailure) message);
			break;
		case 45433:
			write(stream, (ResponseDealMakingSubmitSuccess) message);
			break;
		case 45434:
			write(stream, (ResponseGeneralErrorMessage) message);
			break;
		case 45436:
			write(stream, (ResponseHandHistoryFail) message);
			break;
		case 45437:
			write(stream, (ResponseHandHistorySuccess) message);
			break;
		case 45438:
			write(stream, (ResponseHURematchAccepted) message);
			break;
		case 45439:
			write(stream, (ResponseHURematchRejected) message);
			break;
		case 45440:
			write(stream, (ResponseHURematchTimeout) message);
			break;
		case 45441:
			write(stream, (ResponseJPWelcomeMsg) message);
			break;
		case 45442:
			write(stream, (ResponseNOBuddiesListSuccess) message);
			break;
		case 45444:
			write(stream, (ResponseRebuyAddonClosed) message);
			break;
		case 45445:
			write(stream, (ResponseRebuyFailureDBError) message);
			break;
		case 45446:
			write(stream, (ResponseRebuyFailureImproperChipBalance) message);
			break;
		case 45447:
			write(stream, (ResponseRebuyFailureInsufficientBalance) message);
			break;
		case 45448:
			write(stream, (ResponseRebuyFailureRebuysExceeded) message);
			break;
		case 45449:
			write(stream, (ResponseRebuySuccess) message);
			break;
		case 45450:
			write(stream, (ResponseRebuySuccessPending) message);
			break;
		case 45451:
			write(stream, (ResponseRegainPlayerFailed) message);
			break;
		case 45452:
			write(stream, (ResponseRegainPlayerSuccess) message);
			break;
		case 45454:
			// Ids within one family are not always consecutive. The show-cards option responses
			// are 45454, 45459 and 45463. The fold-and-show responses are 45514, 45516 and 45517.
			// The values in between have no case here and go to default.
			write(stream, (ResponseShowCardsOptionShow) message);
			break;
		case 45458:
			write(stream, (ResponseReceivedExpiredOptions) message);
			break;
		case 45459:
			write(stream, (ResponseShowCardsOptionDontShow) message);
			break;
		case 45463:
			write(stream, (ResponseShowCardsOptionMuck) message);
			break;
		case 45477:
			write(stream, (ResponseBuyMoreChipsAllowedAmount) message);
			break;
		case 45482:
			write(stream, (RGLimitErrorMsg) message);
			break;
		case 45484:
			write(stream, (ItaliaAuthorizationCodesForTable) message);
			break;
		case 45485:
			write(stream, (PokerChatRequest) message);
			break;
		case 45487:
			write(stream, (RequestUserBalance) message);
			break;
		case 45490:
			write(stream, (RequestAddMorePlayMoney) message);
			break;
		case 45491:
			write(stream, (WaitingPlayersForLobby) message);
			break;
		case 45492:
			write(stream, (ArjelEndOfTheGameEventReq) message);
			break;
		case 45493:
			write(stream, (ArjelEndOfTheGameEventRes) message);
			break;
		case 45494:
			write(stream, (ArjelBlindsRoundData) message);
			break;
		case 45495:
			write(stream, (ArjelPlayerCards) message);
			break;
		case 45496:
			write(stream, (ArjelGameAllPlayersAction) message);
			break;
		case 45497:
			write(stream, (ArjelGameLongValue) message);
			break;
		case 45498:
			write(stream, (ArjelGameCards) message);
			break;
		case 45499:
			write(stream, (ArjelGameSummary) message);
			break;
		case 45500:
			write(stream, (ArjelBlindsRoundPlayerData) message);
			break;
		case 45501:
			write(stream, (ArjelGamePlayerAction) message);
			break;
		case 45502:
			write(stream, (ArjelGameSummaryPlayerInfo) message);
			break;
		case 45505:
			write(stream, (ResponseShowRabbitHunt) message);
			break;
		case 45513:
			write(stream, (FoldNShowOption) message);
			break;
		case 45514:
			write(stream, (ResponseFoldNShowFirstCard) message);
			break;
		case 45516:
			write(stream, (ResponseFoldNShowSecondCard) message);
			break;
		case 45517:
			write(stream, (ResponseFoldNShowBoth) message);
			break;
		case 45521:
			write(stream, (ProPlayerList) message);
			break;
		case 45522:
			// CompositeLobbyMessage and CompositeTableMessage are dispatched like any other class.
			// Whatever their writers put on the stream, this method treats each as one message
			// written by one call.
			write(stream, (CompositeLobbyMessage) message);
			break;
		case 45523:
			write(stream, (CompositeTableMessage) message);
			break;
		case 45524:
			write(stream, (PlayerBalances) message);
			break;
		case 45525:
			write(stream, (PlayerStates) message);
			break;
		case 45537:
			write(stream, (BeginnerStatus) message);
			break;
		case 45538:
			write(stream, (LobbyBigBlindChange) message);
			break;
		case 45539:
			write(stream, (DealerSbAndBbPositions) message);
			break;
		case 45540:
			write(stream, (ResponseBuyMoreChipsInsuffPokerFund) message);
			break;
		case 45541:
			write(stream, (ResponseBuyMoreChipsInsuffPartnerFund) message);
			break;
		case 45542:
			write(stream, (ResponseBuyMoreChipsPokerTxnError) message);
			break;
		case 45543:
			write(stream, (ResponseBuyMoreChipsWalletTxnError) message);
			break;
		case 45544:
			// UserAllBalance (45544) is distinct from PoolUserAllBalance (45698). Likewise
			// UserBalance (45123) is distinct from PoolUserBalance (45584), and both differ from
			// PlayerBalance (45122). Because dispatch is by exact runtime class, a pool variant is
			// never handled by the non-pool case.
			write(stream, (UserAllBalance) message);
			break;
		case 45545:
			write(stream, (RequestUserBalancePartnerPlayer) message);
			break;
		case 45546:
			write(stream, (ResponseBuyMoreChipsMultiple) message);
			break;
		case 45550:
			write(stream, (RequestCloseClient) message);
			break;
		case 45551:
			write(stream, (AnonymousPlayerInfo) message);
			break;
		case 45552:
			write(stream, (ResponseBetAndWinSummary) message);
			break;
		case 45553:
			write(stream, (ArjelEndOfTheGameSeatData) message);
			break;
		case 45557:
			write(stream, (PoolAvailabilityRequest) message);
			break;
		case 45558:
			// The request and response for one operation have separate ids and separate cases, as
			// with JoinPoolRequest at 45558 and JoinPoolResponse at 45561. Neither branch refers
			// to the other, so writing a response does not depend on a request having been written
			// first.
			write(stream, (JoinPoolRequest) message);
			break;
		case 45559:
			write(stream, (LeavePoolRequest) message);
			break;
		case 45560:
			write(stream, (PoolAvailabilityResponse) message);
			break;
		case 45561:
			write(stream, (JoinPoolResponse) message);
			break;
		case 45566:
			write(stream, (ReqQuickFoldToBetOrRaiseOn) message);
			break;
		case 45567:
			write(stream, (ReqQuickFoldToBetOrRaiseOff) message);
			break;
		case 45568:
			write(stream, (ReqSitoutNextBlindOn) message);
			break;
		case 45569:
			write(stream, (ReqSitoutNextBlindOff) message);
			break;
		case 45570:
			write(stream, (RequestFoldAndWatchOn) message);
			break;
		case 45571:
			write(stream, (RequestFoldAndWatchOff) message);
			break;
		case 45572:
			write(stream, (PoolRebuyRequest) message);
			break;
		case 45573:
			write(stream, (PoolRebuyResponse) message);
			break;
		case 45574:
			write(stream, (AddPlayMoneyToPoolRequest) message);
			break;
		case 45575:
			write(stream, (AddPlayMoneyToPoolResponse) message);
			break;
		case 45576:
			write(stream, (BackToPoolRequest) message);
			break;
		case 45577:
			write(stream, (PoolStartGameNotification) message);
			break;
		case 45578:
			write(stream, (PoolWaitingNotification) message);
			break;
		case 45579:
			write(stream, (PoolEndGameNotification) message);
			break;
		case 45580:
			write(stream, (PoolSitOutNotification) message);
			break;
		case 45581:
			write(stream, (PoolKickoutNotification) message);
			break;
		case 45582:
			write(stream, (ReqNextHandOffFoldAndWatch) message);
			break;
		case 45583:
			write(stream, (PoolRequestUserBalance) message);
			break;
		case 45584:
			write(stream, (PoolUserBalance) message);
			break;
		case 45585:
			write(stream, (ReqNextHandOnFoldAndWatch) message);
			break;
		case 45586:
			write(stream, (RequestEndOfTheGameFastPoker) message);
			break;
		case 45587:
			write(stream, (PoolRequestUserReconnect) message);
			break;
		case 45588:
			write(stream, (PoolUserReconnectResponse) message);
			break;
		case 45589:
			write(stream, (PlayerEntryStatus) message);
			break;
		case 45590:
			write(stream, (PoolShutdownNotification) message);
			break;
		case 45591:
			write(stream, (ShowScreenOnPool) message);
			break;
		case 45592:
			write(stream, (PrevPlayingFastPokerPools) message);
			break;
		case 45593:
			write(stream, (PoolFraudPlayerKickoutNotification) message);
			break;
		case 45594:
			write(stream, (QFToAnyBetPlayerQuickFolded) message);
			break;
		case 45596:
			write(stream, (HyperLinkedDealerChat) message);
			break;
		case 45597:
			write(stream, (ResponseRebuyAddonAccClosureFailure) message);
			break;
		case 45598:
			write(stream, (RecommendedStakeLimit) message);
			break;
		case 45599:
			write(stream, (RecommendedStakesMessage) message);
			break;
		case 45600:
			write(stream, (PokerPlayerProtectionInfo) message);
			break;
		case 45601:
			write(stream, (RequestJoinTableWaitlist) message);
			break;
		case 45602:
			write(stream, (ResponseJoinTableWaitlist) message);
			break;
		case 45603:
			write(stream, (RequestUnjoinTableWaitlist) message);
			break;
		case 45604:
			write(stream, (ResponseUnjoinTableWaitlist) message);
			break;
		case 45605:
			write(stream, (GlobalWaitlistCriteria) message);
			break;
		case 45606:
			write(stream, (RequestJoinGlobalWaitlist) message);
			break;
		case 45607:
			write(stream, (ResponseJoinGlobalWaitlist) message);
			break;
		case 45608:
			write(stream, (RequestUnjoinGlobalWaitlist) message);
			break;
		case 45609:
			write(stream, (ResponseUnjoinGlobalWaitlist) message);
			break;
		case 45611:
			write(stream, (RequestJoinOtherDomainWaitlist) message);
			break;
		case 45612:
			write(stream, (ResponseJoinOtherDomainWaitlist) message);
			break;
		case 45613:
			write(stream, (RequestUnjoinOtherDomainWaitlist) message);
			break;
		case 45614:
			write(stream, (ResponseUnjoinOtherDomainWaitlist) message);
			break;
		case 45616:
			write(stream, (ArjelGTPlayerData) message);
			break;
		case 45618:
			write(stream, (ChallengeDetails) message);
			break;
		case 45619:
			write(stream, (AcceptChallengeRequest) message);
			break;
		case 45620:
			write(stream, (AcceptChallengeResponse) message);
			break;
		case 45621:
			write(stream, (CreateChallengeHUCashRequest) message);
			break;
		case 45622:
			write(stream, (CreateChallengeHUCashResponse) message);
			break;
		case 45623:
			write(stream, (CreateChallengeHUSNGRequest) message);
			break;
		case 45624:
			write(stream, (CreateChallengeHUSNGResponse) message);
			break;
		case 45625:
			write(stream, (RejectChallengeRequest) message);
			break;
		case 45626:
			write(stream, (RejectChallengeResponse) message);
			break;
		case 45627:
			write(stream, (ChallengeInvitationRequest) message);
			break;
		case 45628:
			write(stream, (ChallengeCancelledMessage) message);
			break;
		case 45629:
			write(stream, (ChallengeHistoryData) message);
			break;
		case 45630:
			write(stream, (ChallengeHistoryRequest) message);
			break;
		case 45631:
			write(stream, (ChallengeHistoryResponse) message);
			break;
		case 45632:
			write(stream, (ChallengeTemplate) message);
			break;
		case 45633:
			write(stream, (ChallengeTemplatesList) message);
			break;
		case 45634:
			write(stream, (RequestListOfChallengeTemplates) message);
			break;
		case 45635:
			write(stream, (DeletePrivateTableRequest) message);
			break;
		case 45636:
			write(stream, (DeletePrivateTableResponse) message);
			break;
		case 45637:
			write(stream, (PrivateTableInvitationRequest) message);
			break;
		case 45638:
			write(stream, (CreatePrivateTableResponse) message);
			break;
		case 45639:
			write(stream, (CreatePrivateTableRequest) message);
			break;
		case 45640:
			write(stream, (NotifyPrivateTableCreator) message);
			break;
		case 45641:
			write(stream, (HUSNGRankResultWithRematchRequest) message);
			break;
		case 45642:
			write(stream, (RequestHUSNGRematchAccepted) message);
			break;
		case 45643:
			write(stream, (RequestHUSNGRematchRejected) message);
			break;
		case 45644:
			write(stream, (RequestHUSNGRematchAcceptedAck) message);
			break;
		case 45645:
			write(stream, (ResponseHUSNGRematchAccepted) message);
			break;
		case 45646:
			write(stream, (ResponseHUSNGRematchRejected) message);
			break;
		case 45647:
			write(stream, (ResponseHUSNGRematchTimeout) message);
			break;
		case 45648:
			write(stream, (ResponseHUSNGRematchBuyInFailed) message);
			break;
		case 45649:
			write(stream, (SNGRankResultWithReplayRequest) message);
			break;
		case 45650:
			write(stream, (TournamentRegisteredPlayerInfo) message);
			break;
		case 45651:
			write(stream, (CanJoinPrivateTableRequest) message);
			break;
		case 45652:
			write(stream, (CanJoinPrivateTableResponse) message);
			break;
		case 45653:
			write(stream, (UserFreeRollList) message);
			break;
		case 45654:
			write(stream, (AddedFreeRoll) message);
			break;
		case 45655:
			write(stream, (RemovedFreeRoll) message);
			break;
		case 45656:
			write(stream, (TableStakesInfoRequest) message);
			break;
		case 45657:
			write(stream, (TableStakesInfoResponse) message);
			break;
		case 45658:
			write(stream, (UncalledBetReturn) message);
			break;
		case 45659:
			write(stream, (TableStakesInfo) message);
			break;
		case 45660:
			write(stream, (TableStakeLevelInfoRequest) message);
			break;
		case 45661:
			write(stream, (TableStakeLevelInfoResponse) message);
			break;
		case 45662:
			write(stream, (ContentLockingAccessDeniedResponse) message);
			break;
		case 45663:
			write(stream, (MTTournamentFinalTable) message);
			break;
		case 45664:
			write(stream, (ResponseBuyMoreChipsNotAllowed) message);
			break;
		case 45665:
			write(stream, (PoolForcedSitOutNotification) message);
			break;
		case 45670:
			write(stream, (ResponseRebuyGenericFailure) message);
			break;
		case 45671:
			write(stream, (ResponseRebuyAddonGenericFailure) message);
			break;
		case 45673:
			write(stream, (SitOutInfoNotification) message);
			break;
		case 45674:
			write(stream, (TournamentBackendUnRegistrationsInfo) message);
			break;
		case 45675:
			write(stream, (TournamentBackendUnRegistrationsInfoAck) message);
			break;
		case 45676:
			write(stream, (TournamentShowAddonPopup) message);
			break;
		case 45678:
			write(stream, (AppFriendsListRequest) message);
			break;
		case 45679:
			write(stream, (AppFriendsListResponse) message);
			break;
		case 45680:
			write(stream, (GamingSessionTimedOutPopUp) message);
			break;
		case 45681:
			write(stream, (UnblockGamingSessionTimedOutPlayer) message);
			break;
		case 45682:
			write(stream, (GamingSessionTimedOutPopUpAck) message);
			break;
		case 45683:
			write(stream, (SitOutWarningOn) message);
			break;
		case 45684:
			write(stream, (SitOutWarningOff) message);
			break;
		case 45685:
			write(stream, (PlayerBalanceInfo) message);
			break;
		case 45686:
			write(stream, (FRONTALLeavePoolResponse) message);
			break;
		case 45687:
			// FRONTALJoinPoolResponse (45687) is a different class from JoinPoolResponse (45561).
			// The same applies to FRONTALLeavePoolResponse and FRONTALPoolRebuyResponse. Each has
			// its own writer.
			write(stream, (FRONTALJoinPoolResponse) message);
			break;
		case 45688:
			write(stream, (FRONTALPoolRebuyResponse) message);
			break;
		case 45689:
			write(stream, (SaveMTTPlayerAutoRebuyAddonPreferences) message);
			break;
		case 45690:
			write(stream, (MTTPlayerAutoRebuyAddonPreferences) message);
			break;
		case 45691:
			write(stream, (CountryBlockEventRequest) message);
			break;
		case 45692:
			write(stream, (CountryBlockEventResponse) message);
			break;
		case 45693:
			write(stream, (PoolItaliaAuthorizationCodes) message);
			break;
		case 45696:
			write(stream, (PoolPartnerRebuyRequest) message);
			break;
		case 45697:
			write(stream, (PoolRequestUserBalancePartnerPlayer) message);
			break;
		case 45698:
			write(stream, (PoolUserAllBalance) message);
			break;
		case 45699:
			write(stream, (ShowPlayNow) message);
			break;
		case 45700:
			write(stream, (DoPlayNow) message);
			break;
		case 45701:
			write(stream, (RemovePlayNow) message);
			break;
		case 45702:
			write(stream, (TournamentParticipantRankInfo) message);
			break;
		case 45703:
			write(stream, (TourneyRegistrationStatus) message);
			break;
		case 45704:
			write(stream, (PlayerStatuses) message);
			break;
		case 45705:
			write(stream, (HUDAnonymousState) message);
			break;
		case 45706:
			write(stream, (SNGJPPlayNowRequest) message);
			break;
		case 45707:
			write(stream, (SNGJPPlayNowResponse) message);
			break;
		case 45708:
			write(stream, (SNGJPRegistrationRequest) message);
			break;
		case 45709:
			write(stream, (SNGJPRegistrationResponse) message);
			break;
		case 45710:
			write(stream, (SNGJPRegistrationInfo) message);
			break;
		case 45711:
			write(stream, (SNGJPUnRegistrationRequest) message);
			break;
		case 45712:
			write(stream, (SNGJPUnRegistrationResponse) message);
			break;
		case 45713:
			write(stream, (SNGJackpotInfo) message);
			break;
		case 45714:
			write(stream, (SNGJPPayoutAnimation) message);
			break;
		case 45715:
			write(stream, (SNGJPPayoutInfo) message);
			break;
		case 45716:
			write(stream, (SNGJPPrizeInfo) message);
			break;
		case 45717:
			write(stream, (SNGJPBountyInfo) message);
			break;
		case 45718:
			write(stream, (SNGJPBountyWinner) message);
			break;
		case 45719:
			write(stream, (SNGJPGameAboutToStart) message);
			break;
		case 45720:
			write(stream, (SNGJPTournamentRankInfo) message);
			break;
		case 45721:
			write(stream, (SNGJPRegistrationFailureDetails) message);
			break;
		case 45722:
			write(stream, (SNGJPBountyAwardInfo) message);
			break;
		case 45724:
			write(stream, (EnableChat) message);
			break;
		case 45725:
			write(stream, (WatchersInfo) message);
			break;
		case 45726:
			write(stream, (PlayersBountyInfo) message);
			break;
		case 45727:
			write(stream, (ProgressiveBountyAnimationInfo) message);
			break;
		case 45728:
			write(stream, (TourneyPauseInfo) message);
			break;
		case 45729:
			write(stream, (RemoveTourneyPauseInfo) message);
			break;
		case 45730:
			write(stream, (PromoWinnerPlayerList) message);
			break;
		case 45731:
			write(stream, (ResponseLossLimitExceed) message);
			break;
		case 45732:
			write(stream, (BetLimitErrorMessage) message);
			break;
		case 45733:
			write(stream, (LoginSessionTimeoutIntimation) message);
			break;
		case 45734:
			write(stream, (ReadLatestRandomSeatingFlag) message);
			break;
		case 45735:
			write(stream, (GameCurrencyDetailsList) message);
			break;
		case 45736:
			write(stream, (GeneralRequestAddMorePlayMoney) message);
			break;
		case 45737:
			write(stream, (MorePlayMoneyGeneralResponse) message);
			break;
		case 45738:
			write(stream, (ReduceChips) message);
			break;
		case 45739:
			write(stream, (ReduceChipsResponse) message);
			break;
		case 45740:
			write(stream, (SessionTimeRemainingInfo) message);
			break;
		case 45741:
			write(stream, (RealityCheckSummaryPopUp) message);
			break;
		case 45742:
			write(stream, (RealityCheckSummaryPopUpAck) message);
			break;
		case 45743:
			write(stream, (ClosePoolEntry) message);
			break;
		case 45744:
			write(stream, (PlayerGameSessionData) message);
			break;
		case 45747:
			write(stream, (PlayerVerificationStatus) message);
			break;
		case 45748:
			// SelectedOptionNew (45748) is a separate class from SelectedOption (45066). Each has
			// its own branch, and neither case handles the other.
			write(stream, (SelectedOptionNew) message);
			break;
		case 45749:
			write(stream, (ReqShowEmoji) message);
			break;
		case 45750:
			write(stream, (ShowEmoji) message);
			break;
		case 45751:
			write(stream, (ShowRabbit) message);
			break;
		case 45752:
			write(stream, (ReqEnableRabbit) message);
			break;
		case 45753:
			write(stream, (BroadcastShowRabbit) message);
			break;
		case 45754:
			write(stream, (ReqThrowAnimation) message);
			break;
		case 45755:
			write(stream, (ResThrowAnimation) message);
			break;
		case 45756:
			write(stream, (ThrowAnimation) message);
			break;
		case 45757:
			write(stream, (GetPokerDiamondBalance) message);
			break;
		case 45758:
			write(stream, (ProbabilityOfWinning) message);
			break;
		case 45759:
			write(stream, (DiamondBalance) message);
			break;
		case 45761:
			write(stream, (ReqEnablePlayerRunittwiceState) message);
			break;
		case 45762:
			write(stream, (RequestHUPairTable) message);
			break;
		case 45763:
			write(stream, (HUPairTableSelectStatus) message);
			break;
		case 45764:
			write(stream, (PlayersBountyWonInfo) message);
			break;
		case 45765:
			write(stream, (ITMInformation) message);
			break;
		case 45766:
			write(stream, (ShowHUPairTable) message);
			break;
		case 45767:
			write(stream, (RCPUActionAcknowledgement) message);
			break;
		case 45768:
			write(stream, (RequestJoinTableAutoBuyin) message);
			break;
		case 45769:
			write(stream, (DepositedFriendCount) message);
			break;
		case 45770:
			write(stream, (HUEvenGame) message);
			break;
		case 45771:
			write(stream, (RequestPlayerNoteId) message);
			break;
		case 45772:
			write(stream, (ResponsePlayerNoteId) message);
			break;
		case 45774:
			write(stream, (RequestUserClubDetails) message);
			break;
		case 45775:
			write(stream, (UserClubDetails) message);
			break;
		case 45776:
			write(stream, (UserClubRemoved) message);
			break;
		case 45777:
			write(stream, (ResponseUserClubDetails) message);
			break;
		case 45778:
			write(stream, (ClubNameApproved) message);
			break;
		case 45779:
			write(stream, (UserClubMemeberShipApproved) message);
			break;
		case 45780:
			write(stream, (UserClubMemeberTypeChange) message);
			break;
		case 45781:
			write(stream, (RequestRealName) message);
			break;
		case 45782:
			write(stream, (ResponseRealName) message);
			break;
		case 45784:
			write(stream, (PlayerTableList) message);
			break;
		case 45785:
			write(stream, (TableBoosterTriggered) message);
			break;
		case 45786:
			write(stream, (BroadcastTableBoosterTrigger) message);
			break;
		case 45787:
			write(stream, (TableBoosterWinners) message);
			break;
		case 45788:
			write(stream, (BoosterWinners) message);
			break;
		case 45789:
			write(stream, (FRSessionTimer) message);
			break;
		case 45796:
			write(stream, (ITMAdditionalInformation) message);
			break;
		case 45797:
			write(stream, (ResponseGermanTaxValue) message);
			break;
		case 45798:
			write(stream, (TournamentLateRegistrationDetails) message);
			break;
		case 45799:
			write(stream, (LossLimitDetails) message);
			break;
		case 45800:
			write(stream, (LossLimitResponse) message);
			break;
		case 45801:
			write(stream, (SessionLimitsResponse) message);
			break;
		case 45802:
			// ResponseFoldNShowCards (45802) is its own class with its own id. It is separate from
			// ResponseFoldNShowFirstCard, ResponseFoldNShowSecondCard and ResponseFoldNShowBoth,
			// which are matched at 45514 to 45517.
			write(stream, (ResponseFoldNShowCards) message);
			break;
		case 45803:
			write(stream, (RequestCashoutEquity) message);
			break;
		case 45804:
			write(stream, (PlayerCashedOutEquityStatus) message);
			break;
		case 45805:
			write(stream, (PlayerCashoutEquityDetails) message);
			break;
		case 45806:
			write(stream, (PlayersCashoutEquityDetails) message);
			break;
		case 45807:
			write(stream, (ResponseCashoutEquity) message);
			break;
		case 45810:
			write(stream, (ShowCards2) message);
			break;
		case 45813:
			write(stream, (PlayerATHStrike) message);
			break;
		case 45814:
			write(stream, (ATHStrikeHandCountConfiguration) message);
			break;
		case 45816:
			write(stream, (ResponseUserTableBalanceReduceChips) message);
			break;
		case 45817:
			write(stream, (TableReduceBalanceLimit) message);
			break;
		case 45818:
			write(stream, (RequestTableLimitBalance) message);
			break;
		case 45819:
			write(stream, (PlayedGamesCount) message);
			break;
		case 45820:
			write(stream, (CanLeaveTable) message);
			break;
		case 45821:
			write(stream, (CanLeaveTableResponse) message);
			break;
		case 45822:
			write(stream, (CanSitOut) message);
			break;
		case 45823:
			write(stream, (CanSitOutResponse) message);
			break;
		case 45824:
			write(stream, (ATHAutoSitOutMsg) message);
			break;
		case 45825:
			write(stream, (TourneyCancelled) message);
			break;
		case 45865:
			write(stream, (UserLocationStatus) message);
			break;
		case 45866:
			write(stream, (ShowPopup) message);
			break;
		case 45867:
			write(stream, (ResponseGeolocationStatus) message);
			break;
		case 45868:
			write(stream, (ResponseBuyMoreChipsGeoLocationBlocked) message);
			break;
		case 45869:
			write(stream, (SessionLimitNotification) message);
			break;
		case 45870:
			write(stream, (SessionReset) message);
			break;
		case 45871:
			write(stream, (SessionTimeRemainingNotification) message);
			break;
		case 45872:
			write(stream, (ResponseBuyMoreChipsSessiontimeExpired) message);
			break;
		case 45873:
			write(stream, (ResponseAddonRebuyFailure) message);
			break;
		case 45874:
			write(stream, (ResponseBuyMoreChipsLossLimitExceeded) message);
			break;
		case 45875:
			write(stream, (BlockPlayerOnInvalidLocation) message);
			break;
		case 45876:
			write(stream, (RequestSessionLimitsData) message);
			break;
		case 45877:
			write(stream, (ResponseSessionLimitsData) message);
			break;
		case 45878:
			write(stream, (NetPositionDetails) message);
			break;
		case 45879:
			write(stream, (ForceLogOutRequest) message);
			break;
		case 45880:
			write(stream, (MultiConnectionPostLoginSyncupMessage) message);
			break;
		case 45882:
			write(stream, (ResponseElapsedTime) message);
			break;
		// Ids 45057 to 45143 are listed after 45882. A switch matches labels by value, so their
		// position has no effect on which branch runs. When looking for an id, search the whole
		// switch rather than assuming numeric order. When adding one, rely on the compile error
		// for a duplicate label, not on the order of the list.
		case 45057:
			write(stream, (Ante) message);
			break;
		case 45058:
			write(stream, (Blind) message);
			break;
		case 45059:
			write(stream, (BuyMoreChips) message);
			break;
		case 45060:
			write(stream, (PvtTableType) message);
			break;
		case 45061:
			write(stream, (HandHistory) message);
			break;
		case 45062:
			write(stream, (Invitation) message);
			break;
		case 45063:
			write(stream, (JoinTable) message);
			break;
		case 45065:
			write(stream, (SeatAvailableResponse) message);
			break;
		case 45066:
			write(stream, (SelectedOption) message);
			break;
		case 45067:
			write(stream, (Sit) message);
			break;
		case 45069:
			write(stream, (TabConfigText) message);
			break;
		case 45070:
			write(stream, (AddCommunityCards) message);
			break;
		case 45071:
			write(stream, (AddPlayer) message);
			break;
		case 45072:
			write(stream, (AllInPot) message);
			break;
		case 45073:
			write(stream, (AllInsRemaining) message);
			break;
		case 45074:
			write(stream, (AutoOptionSet) message);
			break;
		case 45075:
			write(stream, (ChangePlayerState) message);
			break;
		case 45076:
			write(stream, (CurrentPlayer) message);
			break;
		case 45077:
			write(stream, (DealCards) message);
			break;
		case 45078:
			write(stream, (Dealer) message);
			break;
		case 45079:
			write(stream, (EndTheRound) message);
			break;
		case 45081:
			write(stream, (MuckCards) message);
			break;
		case 45082:
			write(stream, (NewGame) message);
			break;
		case 45083:
			write(stream, (OptionSet) message);
			break;
		case 45085:
			write(stream, (PostAnte) message);
			break;
		case 45086:
			write(stream, (PostBlind) message);
			break;
		case 45087:
			write(stream, (PotWinners) message);
			break;
		case 45088:
			write(stream, (PvtTableTypes) message);
			break;
		case 45089:
			write(stream, (GameTableStatus) message);
			break;
		case 45090:
			write(stream, (RemoveLobbyTable) message);
			break;
		case 45091:
			write(stream, (RemovePlayer) message);
			break;
		case 45092:
			write(stream, (ReserveSeat) message);
			break;
		case 45093:
			write(stream, (ShowCardsOptions) message);
			break;
		case 45095:
			write(stream, (TimeOut) message);
			break;
		case 45096:
			write(stream, (WaitStatus) message);
			break;
		case 45097:
			write(stream, (PlayerDealCards) message);
			break;
		case 45098:
			write(stream, (PlayerStatus) message);
			break;
		case 45099:
			write(stream, (CreatePvtTable) message);
			break;
		case 45100:
			write(stream, (SidePot) message);
			break;
		case 45101:
			write(stream, (Winner) message);
			break;
		case 45102:
			write(stream, (UnReserveSeat) message);
			break;
		case 45103:
			write(stream, (MorePlayMoneyResponse) message);
			break;
		case 45104:
			write(stream, (GiveTourneyChips) message);
			break;
		case 45105:
			write(stream, (TourneyResult) message);
			break;
		case 45106:
			write(stream, (PrevPlayingGTs) message);
			break;
		case 45107:
			write(stream, (ChangeInLevel) message);
			break;
		case 45127:
			write(stream, (MTCTTableStatus) message);
			break;
		case 45128:
			write(stream, (CurrentPlayerMTCTRegistrations) message);
			break;
		case 45129:
			write(stream, (MTCTRegister) message);
			break;
		case 45130:
			write(stream, (MTCTUnRegister) message);
			break;
		case 45133:
			write(stream, (SemiFinalDay) message);
			break;
		case 45134:
			write(stream, (SemiFinalGroup) message);
			break;
		case 45135:
			write(stream, (SemiFinalCalendar) message);
			break;
		case 45141:
			write(stream, (TableOccupancyList) message);
			break;
		case 45142:
			write(stream, (SendMTCTParticipantNames) message);
			break;
		case 45143:
			write(stream, (MTCTParticipantNames) message);
			break;
		// Any id without a case ends here, including values that fall between listed ids, such as
		// 45124 or 45515. Nothing is written, no exception is raised, and the caller cannot tell
		// the message was dropped. A new message class therefore needs its own case here and an
		// overload for its type; an id from getClassId is not enough by itself.
		default:
			break;
		}
	}
}
