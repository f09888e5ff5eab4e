package fenviRa;

import common.Message;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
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
 * Reads poker messages by mapping each message's class id to a typed read overload. The switch in
 * read is where this file ties a wire id to a class. A new message type therefore needs a case
 * here with the same id that getClassId returns for its class. Without that case the message
 * reaches default and nothing is read into it. Cases are kept in ascending id order. Order has no
 * effect on dispatch, but it is what makes a free id or a near-duplicate easy to spot when
 * reading.
 */
public class PokerMessageFactory extends PGMessageFactory
{

	/**
	 * Dispatches an incoming message to the read overload matching its class id.
	 * Unknown class ids are ignored.
	 */
	@Override
	public void read(IMessageInputStream inputStream, Message message) throws IOException
	{
		// The id comes from the runtime class of message, not from its declared type. A null
		// message throws NullPointerException here, before any case runs. Because read returns
		// nothing, every effect lands on the passed-in message and on the stream, so the caller
		// must already have built an object of the right class. An IOException from any overload
		// is not caught here and reaches the caller unchanged.
		switch (getClassId(message.getClass()))
			{
				// The four ids below 45057 belong to types imported from common.messages. Every
				// type from the messages package sits at 45057 or above. Case ids must be unique
				// across both groups, because a repeated constant in one switch does not compile.
				case 40980:
					// The cast is what picks the typed overload. Without it the argument's static
					// type stays Message, so Java resolves the call to this same method again and
					// it recurses until StackOverflowError. The cast is also checked at run time.
					// If getClassId returned 40980 for a class that is not GameServerProperties,
					// this line would throw ClassCastException instead of reading.
					this.read(inputStream, (GameServerProperties) message);
					// Every case ends in break. If one is dropped, control falls into the next
					// case after the first read has already run. That case then casts the same
					// message to a different class, which throws ClassCastException unless that
					// class is a supertype of the message's class.
					break;

				case 41021:
					this.read(inputStream, (FXRateDetails) message);
					break;

				case 41024:
					this.read(inputStream, (FXConversionFactor) message);
					break;

				case 41026:
					this.read(inputStream, (CurrencyAmount) message);
					break;

				case 45057:
					// For example, when getClassId(Ante.class) is 45057, only this branch runs for
					// an Ante. If that mapping moved to 45058, an Ante would reach the Blind cast
					// and throw. An id and its cast always have to change together.
					this.read(inputStream, (Ante) message);
					break;
				case 45058:
					this.read(inputStream, (Blind) message);
					break;
				case 45059:
					this.read(inputStream, (BuyMoreChips) message);
					break;
				case 45060:
					this.read(inputStream, (PvtTableType) message);
					break;
				case 45061:
					this.read(inputStream, (HandHistory) message);
					break;
				case 45062:
					this.read(inputStream, (Invitation) message);
					break;
				case 45063:
					this.read(inputStream, (JoinTable) message);
					break;
				// 45064 has no case, so any class mapped to it falls to default and is left
				// unread. The same holds for every other gap in the sequence, such as 45068,
				// 45080, 45084 and 45094.
				case 45065:
					this.read(inputStream, (SeatAvailableResponse) message);
					break;
				case 45066:
					// SelectedOption is 45066, while SelectedOptionNew further down is 45748. They
					// are separate classes with separate overloads. Swapping their ids would send
					// each one to the other's cast and throw ClassCastException.
					this.read(inputStream, (SelectedOption) message);
					break;
				case 45067:
					this.read(inputStream, (Sit) message);
					break;
				case 45069:
					this.read(inputStream, (TabConfigText) message);
					break;
				case 45070:
					this.read(inputStream, (AddCommunityCards) message);
					break;
				case 45071:
					this.read(inputStream, (AddPlayer) message);
					break;
				case 45072:
					this.read(inputStream, (AllInPot) message);
					break;
				case 45073:
					this.read(inputStream, (AllInsRemaining) message);
					break;
				case 45074:
					this.read(inputStream, (AutoOptionSet) message);
					break;
				case 45075:
					this.read(inputStream, (ChangePlayerState) message);
					break;
				case 45076:
					this.read(inputStream, (CurrentPlayer) message);
					break;
				case 45077:
					this.read(inputStream, (DealCards) message);
					break;
				case 45078:
					this.read(inputStream, (Dealer) message);
					break;
				case 45079:
					this.read(inputStream, (EndTheRound) message);
					break;
				case 45081:
					this.read(inputStream, (MuckCards) message);
					break;
				case 45082:
					this.read(inputStream, (NewGame) message);
					break;
				case 45083:
					this.read(inputStream, (OptionSet) message);
					break;
				case 45085:
					this.read(inputStream, (PostAnte) message);
					break;
				case 45086:
					this.read(inputStream, (PostBlind) message);
					break;
				case 45087:
					this.read(inputStream, (PotWinners) message);
					break;
				case 45088:
					this.read(inputStream, (PvtTableTypes) message);
					break;
				case 45089:
					this.read(inputStream, (GameTableStatus) message);
					break;
				case 45090:
					this.read(inputStream, (RemoveLobbyTable) message);
					break;
				case 45091:
					this.read(inputStream, (RemovePlayer) message);
					break;
				case 45092:
					this.read(inputStream, (ReserveSeat) message);
					break;
				case 45093:
					this.read(inputStream, (ShowCardsOptions) message);
					break;
				case 45095:
					this.read(inputStream, (TimeOut) message);
					break;
				case 45096:
					this.read(inputStream, (WaitStatus) message);
					break;
				case 45097:
					this.read(inputStream, (PlayerDealCards) message);
					break;
				case 45098:
					this.read(inputStream, (PlayerStatus) message);
					break;
				case 45099:
					this.read(inputStream, (CreatePvtTable) message);
					break;
				case 45100:
					this.read(inputStream, (SidePot) message);
					break;
				case 45101:
					this.read(inputStream, (Winner) message);
					break;
				case 45102:
					this.read(inputStream, (UnReserveSeat) message);
					break;
				case 45103:
					this.read(inputStream, (MorePlayMoneyResponse) message);
					break;
				case 45104:
					this.read(inputStream, (GiveTourneyChips) message);
					break;
				case 45105:
					this.read(inputStream, (TourneyResult) message);
					break;
				case 45106:
					this.read(inputStream, (PrevPlayingGTs) message);
					break;
				case 45107:
					this.read(inputStream, (ChangeInLevel) message);
					break;

				// 45108 is skipped between ChangeInLevel and TableTransfer. A gap is free for a
				// new type only if no class already maps to it through getClassId. A class that
				// does map to it is silently ignored today.
				case 45109:
					this.read(inputStream, (TableTransfer) message);
					break;
				case 45110:
					this.read(inputStream, (AutoOptionToOptionsMapping) message);
					break;
				case 45111:
					this.read(inputStream, (AutoOptionToOptionsMappings) message);
					break;
				case 45112:
					this.read(inputStream, (WinnerCards) message);
					break;
				case 45113:
					this.read(inputStream, (HighlightWinCards) message);
					break;
				case 45114:
					this.read(inputStream, (ValidFreeRolls) message);
					break;
				case 45115:
					this.read(inputStream, (Buddy) message);
					break;
				case 45116:
					this.read(inputStream, (BlockBuddy) message);
					break;
				case 45117:
					this.read(inputStream, (InviteBuddy) message);
					break;
				case 45118:
					this.read(inputStream, (RemoveBuddy) message);
					break;
				case 45119:
					this.read(inputStream, (AddBuddy) message);
					break;
				case 45120:
					this.read(inputStream, (BuddyList) message);
					break;
				case 45121:
					this.read(inputStream, (BuddyResponse) message);
					break;
				case 45122:
					this.read(inputStream, (PlayerBalance) message);
					break;
				case 45123:
					this.read(inputStream, (UserBalance) message);
					break;
				// 45124 and 45126 around MTCTLobbyToOpen have no case. The same is true of 45131
				// and 45132 before SemiFinalDay.
				case 45125:
					this.read(inputStream, (MTCTLobbyToOpen) message);
					break;

				case 45127:
					this.read(inputStream, (MTCTTableStatus) message);
					break;
				case 45128:
					this.read(inputStream, (CurrentPlayerMTCTRegistrations) message);
					break;
				case 45129:
					this.read(inputStream, (MTCTRegister) message);
					break;
				case 45130:
					this.read(inputStream, (MTCTUnRegister) message);
					break;
				case 45133:
					this.read(inputStream, (SemiFinalDay) message);
					break;
				case 45134:
					this.read(inputStream, (SemiFinalGroup) message);
					break;
				case 45135:
					this.read(inputStream, (SemiFinalCalendar) message);
					break;

				case 45137:
					this.read(inputStream, (CanPlayerRegister) message);
					break;

				case 45139:
					this.read(inputStream, (TableOccupancy) message);
					break;
				case 45141:
					this.read(inputStream, (TableOccupancyList) message);
					break;
				case 45142:
					this.read(inputStream, (SendMTCTParticipantNames) message);
					break;
				case 45143:
					this.read(inputStream, (MTCTParticipantNames) message);
					break;
				// 45144 to 45147 have no case, so the waiting-players message jumps straight from
				// the participant names at 45143 to 45148.
				case 45148:
					this.read(inputStream, (WaitingPlayersForTable) message);
					break;

				case 45149:
					this.read(inputStream, (PlayerSearchResult) message);
					break;
				case 45150:
					this.read(inputStream, (PlayerSearchResults) message);
					break;
				case 45152:
					this.read(inputStream, (ShowESC) message);
					break;
				case 45153:
					this.read(inputStream, (PPFont) message);
					break;
				case 45154:
					this.read(inputStream, (JackpotAmount) message);
					break;
				case 45155:
					this.read(inputStream, (JackpotAmounts) message);
					break;
				case 45157:
					this.read(inputStream, (JackpotSnapshots) message);
					break;
				case 45158:
					this.read(inputStream, (OptionSetAck) message);
					break;
				case 45159:
					this.read(inputStream, (SelectOptionAck) message);
					break;
				case 45160:
					this.read(inputStream, (EnableTimeBank) message);
					break;
				case 45161:
					this.read(inputStream, (BlockSeat) message);
					break;
				case 45162:
					this.read(inputStream, (MTCTRebuyAddonInfo) message);
					break;
				case 45163:
					this.read(inputStream, (MTCTRebuyAddonStatus) message);
					break;
				case 45164:
					this.read(inputStream, (MTCTRequestRebuyAddonDialogInfo) message);
					break;
				case 45165:
					this.read(inputStream, (MTCTDoRebuyAddon) message);
					break;
				case 45166:
					this.read(inputStream, (ShootoutInfo) message);
					break;
				case 45167:
					this.read(inputStream, (JackpotHitTime) message);
					break;
				case 45168:
					this.read(inputStream, (DealMakingChatRequest) message);
					break;
				case 45169:
					this.read(inputStream, (DealMakingSelectedPayout) message);
					break;
				case 45170:
					this.read(inputStream, (DealMakingAcceptPlayerCount) message);
					break;
				case 45171:
					this.read(inputStream, (DealMakingDetails) message);
					break;
				case 45172:
					this.read(inputStream, (Payout) message);
					break;
				case 45173:
					this.read(inputStream, (PlayersChipCount) message);
					break;
				case 45174:
					this.read(inputStream, (DealMakingConfirmData) message);
					break;
				case 45175:
					this.read(inputStream, (DisconnectedPlayersList) message);
					break;
				case 45176:
					this.read(inputStream, (DealMakingSubmitDeal) message);
					break;
				case 45177:
					this.read(inputStream, (DealMakingTrnyRank) message);
					break;
				// 45178 to 45181 are unhandled between DealMakingTrnyRank and LobbyFont.
				case 45182:
					this.read(inputStream, (LobbyFont) message);
					break;
				case 45183:
					this.read(inputStream, (TableColorDetailsList) message);
					break;
				case 45184:
					this.read(inputStream, (DealPlayerData) message);
					break;
				case 45185:
					this.read(inputStream, (DealMakingPostDealPayout) message);
					break;
				case 45186:
					this.read(inputStream, (DealConfirmedPlayerCount) message);
					break;
				case 45187:
					this.read(inputStream, (LobbyTableDataChange) message);
					break;
				case 45188:
					this.read(inputStream, (LobbyTableOccupancyChange) message);
					break;
				case 45192:
					this.read(inputStream, (MTCTTourneyStatus) message);
					break;
				case 45193:
					this.read(inputStream, (TourneyPrizeInfo) message);
					break;
				case 45194:
					this.read(inputStream, (DealMakingPayoutData) message);
					break;
				case 45195:
					this.read(inputStream, (MTCTPrizeInfo) message);
					break;
				case 45196:
					this.read(inputStream, (MTCTTourneyInfo) message);
					break;
				case 45197:
					this.read(inputStream, (MTCTDetails) message);
					break;
				case 45200:
					this.read(inputStream, (BlockSeatResponse) message);
					break;
				case 45201:
					this.read(inputStream, (BuyinRefundStatus) message);
					break;
				case 45202:
					this.read(inputStream, (CanPlayerRegisterResponse) message);
					break;
				case 45203:
					this.read(inputStream, (CloseTable) message);
					break;
				case 45204:
					this.read(inputStream, (CreatePvtTableResponse) message);
					break;
				case 45205:
					this.read(inputStream, (Chat) message);
					break;
				case 45206:
					this.read(inputStream, (HandStrength) message);
					break;
				case 45207:
					this.read(inputStream, (JoinTableResponse) message);
					break;
				case 45208:
					this.read(inputStream, (MessageOnTable) message);
					break;
				case 45209:
					this.read(inputStream, (MoveToTable) message);
					break;
				case 45210:
					this.read(inputStream, (MTCTRebuyAddonDialogInfo) message);
					break;
				case 45211:
					// ShowCards is 45211 and ShowCards2 is 45810. The similar names do not mean
					// similar ids. Each class keeps its own id and cast, and pairing an id with
					// the wrong one throws ClassCastException.
					this.read(inputStream, (ShowCards) message);
					break;
				case 45212:
					this.read(inputStream, (ShowCongrats) message);
					break;
				case 45213:
					this.read(inputStream, (ShowInfoOnTable) message);
					break;
				case 45216:
					this.read(inputStream, (TourneyLevelInfo) message);
					break;
				case 45217:
					this.read(inputStream, (RefreshTablesList) message);
					break;
				case 45218:
					this.read(inputStream, (MTCTResponse) message);
					break;
				case 45219:
					this.read(inputStream, (MsgTrafficStats) message);
					break;
				case 45220:
					this.read(inputStream, (Option) message);
					break;
				case 45221:
					this.read(inputStream, (LimitGameOption) message);
					break;
				case 45222:
					this.read(inputStream, (AutoOption) message);
					break;
				case 45223:
					this.read(inputStream, (SelectOption) message);
					break;
				case 45224:
					this.read(inputStream, (SelectedAutoOption) message);
					break;
				case 45225:
					this.read(inputStream, (InviteBuddyRequest) message);
					break;
				case 45226:
					this.read(inputStream, (SeatAvailable) message);
					break;
				case 45227:
					this.read(inputStream, (DealMakingChat) message);
					break;
				case 45228:
					this.read(inputStream, (GameStatus) message);
					break;
				case 45229:
					this.read(inputStream, (STTReplayRequest) message);
					break;
				case 45230:
					this.read(inputStream, (STTReplayResponse) message);
					break;
				case 45231:
					this.read(inputStream, (RequestTournamentHH) message);
					break;
				case 45232:
					this.read(inputStream, (TimeDelayInfo) message);
					break;
				case 45233:
					this.read(inputStream, (CasinoTrnyLevelInfo) message);
					break;
				case 45234:
					this.read(inputStream, (TBTTourneyResult) message);
					break;
				case 45235:
					this.read(inputStream, (TBTMinEndTime) message);
					break;
				case 45236:
					this.read(inputStream, (PlayerTourneyRank) message);
					break;
				case 45237:
					this.read(inputStream, (StayIn) message);
					break;
				case 45238:
					this.read(inputStream, (PostStayIn) message);
					break;
				case 45239:
					this.read(inputStream, (TableMessage) message);
					break;
				// 45240 and 45241 have no case. The first waitlist group runs 45242 to 45247. A
				// second waitlist group sits at 45601 to 45614, so waitlist changes may need edits
				// in both places.
				case 45242:
					this.read(inputStream, (WaitlistCriteriaType) message);
					break;
				case 45243:
					this.read(inputStream, (JoinWaitlist) message);
					break;
				case 45244:
					this.read(inputStream, (JoinWaitlistResponse) message);
					break;
				case 45245:
					this.read(inputStream, (UnjoinWaitlist) message);
					break;
				case 45246:
					this.read(inputStream, (UnjoinAllWaitlist) message);
					break;
				case 45247:
					this.read(inputStream, (JoinWaitlistRefresh) message);
					break;
				case 45248:
					this.read(inputStream, (ChatOffMessage) message);
					break;
				case 45249:
					this.read(inputStream, (MTCTDynaLiteralUpdate) message);
					break;
				// Only QSParam sits between 45250 and 45264. The rest of that range, and 45260 to
				// 45264 before QSRequest, falls to default.
				case 45259:
					this.read(inputStream, (QSParam) message);
					break;
				case 45265:
					this.read(inputStream, (QSRequest) message);
					break;
				case 45266:
					this.read(inputStream, (QSError) message);
					break;
				case 45267:
					this.read(inputStream, (QSResponse) message);
					break;
				case 45268:
					this.read(inputStream, (QSResult) message);
					break;
				case 45269:
					this.read(inputStream, (QSBlockSeatCancel) message);
					break;
				case 45270:
					this.read(inputStream, (PeerTables) message);
					break;
				case 45271:
					this.read(inputStream, (DealHighCards) message);
					break;
				case 45272:
					this.read(inputStream, (MegaPotPrize) message);
					break;
				// The ids are sparse from here to the addon responses. Ids such as 45273 to 45276,
				// 45279 to 45282, 45284, 45290 and 45292 have no case.
				case 45277:
					this.read(inputStream, (CalendarAlert) message);
					break;
				case 45278:
					this.read(inputStream, (SetCalendarAlert) message);
					break;
				case 45283:
					this.read(inputStream, (MTCTLevel) message);
					break;
				case 45285:
					this.read(inputStream, (PrePromoTicker) message);
					break;
				case 45286:
					this.read(inputStream, (PromoUpdateTicker) message);
					break;
				case 45287:
					this.read(inputStream, (RatHoleResponse) message);
					break;
				case 45288:
					this.read(inputStream, (FXConversionData) message);
					break;
				case 45289:
					this.read(inputStream, (MTCTLobbyData) message);
					break;
				case 45291:
					this.read(inputStream, (MTCTRegistrationChangeEvent) message);
					break;
				case 45293:
					this.read(inputStream, (MTCTStatusChangeEvent) message);
					break;
				case 45294:
					this.read(inputStream, (MTCTDeleteEvent) message);
					break;
				case 45295:
					this.read(inputStream, (MTCTLevelChangeEvent) message);
					break;
				case 45296:
					this.read(inputStream, (MTCTPlayerCountChangeEvent) message);
					break;
				case 45297:
					this.read(inputStream, (MTCTPrizePoolChangeEvent) message);
					break;
				case 45298:
					this.read(inputStream, (MTCTLobbySnapshotChange) message);
					break;
				case 45299:
					this.read(inputStream, (ScratchCardTicker) message);
					break;
				case 45300:
					this.read(inputStream, (RelocateTable) message);
					break;
				case 45301:
					this.read(inputStream, (MTCTCustomPropertyChangeEvent) message);
					break;
				// 45302 to 45309, 45311 and 45314 have no case. Only the player-kicked-out and
				// participant-name messages fill this stretch.
				case 45310:
					this.read(inputStream, (MTCTPlayerKickedOut) message);
					break;
				case 45312:
					this.read(inputStream, (MTCTParticipantNamesOnRequest) message);
					break;
				case 45313:
					this.read(inputStream, (RequestMTCTParticipantNamesOnSearchString) message);
					break;
				case 45315:
					this.read(inputStream, (JoinTableQS) message);
					break;
				case 45316:
					this.read(inputStream, (JoinTableAutoBuyIn) message);
					break;
				case 45317:
					this.read(inputStream, (JoinTableSTTReplay) message);
					break;
				case 45318:
					this.read(inputStream, (SitResponse) message);
					break;
				case 45319:
					this.read(inputStream, (AutoBuyInError) message);
					break;
				case 45323:
					this.read(inputStream, (BlockSeatCancel) message);
					break;
				// ItaliaAuthorizationCodes is 45324. The table and pool variants are separate
				// classes at 45484 and 45693, each with its own case.
				case 45324:
					this.read(inputStream, (ItaliaAuthorizationCodes) message);
					break;
				case 45325:
					this.read(inputStream, (RequestAutoCheckOff) message);
					break;
				case 45326:
					this.read(inputStream, (RequestAutoCheckOn) message);
					break;
				case 45327:
					this.read(inputStream, (RequestAutoOptionsOptionsMappings) message);
					break;
				case 45328:
					this.read(inputStream, (RequestBuddiesList) message);
					break;
				case 45329:
					this.read(inputStream, (RequestChatOffDisabled) message);
					break;
				case 45330:
					this.read(inputStream, (RequestChatOffEnabled) message);
					break;
				case 45331:
					this.read(inputStream, (RequestCurrentPlayerRegistration) message);
					break;
				case 45332:
					this.read(inputStream, (RequestDealMakingExit) message);
					break;
				case 45333:
					this.read(inputStream, (RequestDealMakingReject) message);
					break;
				case 45334:
					this.read(inputStream, (RequestDealMakingView) message);
					break;
				// The fold-to-any-bet pair is split. On is 45336 and Off is 45346, with unrelated
				// ids in between. The id of one half of an On/Off pair cannot be worked out from
				// the other, so each half needs its own case.
				case 45336:
					this.read(inputStream, (RequestFoldToAnyBetOn) message);
					break;
				case 45340:
					this.read(inputStream, (RequestListOfPVTTableTypes) message);
					break;
				case 45341:
					this.read(inputStream, (RequestMtctRebuyDialogCancel) message);
					break;
				case 45343:
					this.read(inputStream, (RequestNoBuddiesList) message);
					break;
				case 45345:
					this.read(inputStream, (RequestRegainPlayer) message);
					break;
				case 45346:
					this.read(inputStream, (RequestFoldToAnyBetOff) message);
					break;
				case 45347:
					this.read(inputStream, (RequestSendJackpotSnapshots) message);
					break;
				case 45356:
					this.read(inputStream, (RequestTourneyPrizeInfo) message);
					break;
				case 45357:
					this.read(inputStream, (RequestWaitingPlayers) message);
					break;
				case 45360:
					// Within some On/Off pairs the class names differ in letter case. Examples are
					// RequestAutopostBlindAndFoldOff next to RequestAutoPostBlindAndFoldOn, and
					// RequestAutorebuyOff next to RequestAutoRebuyOn. Java names are
					// case-sensitive, so each cast must spell its import exactly.
					this.read(inputStream, (RequestAutopostBlindAndFoldOff) message);
					break;
				case 45361:
					this.read(inputStream, (RequestAutoPostBlindAndFoldOn) message);
					break;
				case 45362:
					this.read(inputStream, (RequestAutoPostBlindOff) message);
					break;
				case 45363:
					this.read(inputStream, (RequestAutoPostBlindOn) message);
					break;
				case 45364:
					this.read(inputStream, (RequestAutorebuyOff) message);
					break;
				case 45365:
					this.read(inputStream, (RequestAutoRebuyOn) message);
					break;
				case 45366:
					// The deal-making ids are spread out. Data messages sit at 45168 to 45177,
					// 45184 to 45186, 45194 and 45227. Requests sit at 45332 to 45334, 45366 to
					// 45369 and 45384 to 45391. Responses sit at 45430 to 45433. A change to deal
					// making usually touches several of these groups.
					this.read(inputStream, (RequestDealMakingAllConfirmed) message);
					break;
				case 45367:
					this.read(inputStream, (RequestDealMakingConfirm) message);
					break;
				case 45368:
					this.read(inputStream, (RequestDealMakingNo) message);
					break;
				case 45369:
					this.read(inputStream, (RequestDealMakingYes) message);
					break;
				case 45370:
					this.read(inputStream, (RequestGameStatus) message);
					break;
				case 45372:
					this.read(inputStream, (RequestLeaveTable) message);
					break;
				case 45373:
					this.read(inputStream, (RequestMuckLosingHandOff) message);
					break;
				case 45374:
					this.read(inputStream, (RequestMuckLosingHandOn) message);
					break;
				case 45375:
					this.read(inputStream, (RequestSitoutAtNextBBOff) message);
					break;
				case 45376:
					this.read(inputStream, (RequestSitoutAtNextBBOn) message);
					break;
				case 45377:
					this.read(inputStream, (RequestSitoutNextHandOff) message);
					break;
				case 45378:
					this.read(inputStream, (RequestSitoutNextHandOn) message);
					break;
				case 45379:
					// RequestWaitforBigblindOff and the next case's RequestWaitForBigBlindOn also
					// differ in letter case. The cast must match the imported name exactly.
					this.read(inputStream, (RequestWaitforBigblindOff) message);
					break;
				case 45380:
					this.read(inputStream, (RequestWaitForBigBlindOn) message);
					break;
				case 45381:
					this.read(inputStream, (RequestAdviseToBuyMoreChips) message);
					break;
				case 45383:
					this.read(inputStream, (RequestCloseGameTable) message);
					break;
				case 45384:
					this.read(inputStream, (RequestDealMakingEnded) message);
					break;
				case 45385:
					this.read(inputStream, (RequestDealMakingGameClosed) message);
					break;
				case 45386:
					this.read(inputStream, (RequestDealMakingGameToContinue) message);
					break;
				case 45387:
					this.read(inputStream, (RequestDealMakingHide) message);
					break;
				case 45388:
					this.read(inputStream, (RequestDealMakingPayoutVetoed) message);
					break;
				case 45389:
					this.read(inputStream, (RequestDealMakingStarted) message);
					break;
				case 45390:
					this.read(inputStream, (RequestDealMakingTimeout) message);
					break;
				case 45391:
					this.read(inputStream, (RequestDealMakingVetoed) message);
					break;
				case 45392:
					this.read(inputStream, (RequestEndOfTbt) message);
					break;
				case 45393:
					this.read(inputStream, (RequestEndOfTheGame) message);
					break;
				// 45394 to 45397 and 45399 to 45402 have no case around the silent table kill.
				case 45398:
					this.read(inputStream, (RequestKillGametableSilently) message);
					break;
				case 45403:
					this.read(inputStream, (RequestServerClosckReSync) message);
					break;
				case 45404:
					this.read(inputStream, (RequestShowSitButtons) message);
					break;
				// 45405 to 45410 have no case. From here, 45411 to 45418 run without a gap. 45419
				// and 45420 then fall to default.
				case 45411:
					this.read(inputStream, (ResponseAddonFailureAddonExceeded) message);
					break;
				case 45412:
					this.read(inputStream, (ResponseAddonFailureDBError) message);
					break;
				case 45413:
					this.read(inputStream, (ResponseAddonFailureInsufficientBalance) message);
					break;
				case 45414:
					this.read(inputStream, (ResponseAddonSuccess) message);
					break;
				case 45415:
					this.read(inputStream, (ResponseAllinResetFailed) message);
					break;
				case 45416:
					this.read(inputStream, (ResponseAllinResetNotRequired) message);
					break;
				case 45417:
					this.read(inputStream, (ResponseAllinResetPending) message);
					break;
				case 45418:
					this.read(inputStream, (ResponseAllinResetSuccess) message);
					break;
				// Buy-more-chips responses are scattered. They sit at 45421 to 45425, 45477, 45540
				// to 45543, 45546, 45664, 45868, 45872 and 45874. Searching by id range alone
				// misses some of them.
				case 45421:
					this.read(inputStream, (ResponseBuyMoreChipsDBError) message);
					break;
				case 45422:
					this.read(inputStream, (ResponseBuyMoreChipsNotAPlayer) message);
					break;
				case 45423:
					this.read(inputStream, (ResponseBuyMoreChipsNotAvailable) message);
					break;
				case 45424:
					this.read(inputStream, (ResponseBuyMoreChipsPlaying) message);
					break;
				case 45425:
					this.read(inputStream, (ResponseBuyMoreChipsSuccess) message);
					break;
				case 45429:
					this.read(inputStream, (ResponseChatRequestPermissionDenied) message);
					break;
				case 45430:
					this.read(inputStream, (ResponseDealMakingConfirmSuccess) message);
					break;
				case 45431:
					this.read(inputStream, (ResponseDealMakingRejectSuccess) message);
					break;
				case 45432:
					this.read(inputStream, (ResponseDealMakingSubmitFailure) message);
					break;
				case 45433:
					this.read(inputStream, (ResponseDealMakingSubmitSuccess) message);
					break;
				case 45434:
					this.read(inputStream, (ResponseGeneralErrorMessage) message);
					break;
				case 45436:
					this.read(inputStream, (ResponseHandHistoryFail) message);
					break;
				case 45437:
					this.read(inputStream, (ResponseHandHistorySuccess) message);
					break;
				case 45438:
					this.read(inputStream, (ResponseHURematchAccepted) message);
					break;
				case 45439:
					this.read(inputStream, (ResponseHURematchRejected) message);
					break;
				case 45440:
					this.read(inputStream, (ResponseHURematchTimeout) message);
					break;
				case 45441:
					this.read(inputStream, (ResponseJPWelcomeMsg) message);
					break;
				case 45442:
					this.read(inputStream, (ResponseNOBuddiesListSuccess) message);
					break;
				// Rebuy and addon results also span distant ids. They sit at 45411 to 45414, 45444
				// to 45450, 45597, 45670, 45671 and 45873. 45443 has no case.
				case 45444:
					this.read(inputStream, (ResponseRebuyAddonClosed) message);
					break;
				case 45445:
					this.read(inputStream, (ResponseRebuyFailureDBError) message);
					break;
				case 45446:
					this.read(inputStream, (ResponseRebuyFailureImproperChipBalance) message);
					break;
				case 45447:
					this.read(inputStream, (ResponseRebuyFailureInsufficientBalance) message);
					break;
				case 45448:
					this.read(inputStream, (ResponseRebuyFailureRebuysExceeded) message);
					break;
				case 45449:
					this.read(inputStream, (ResponseRebuySuccess) message);
					break;
				case 45450:
					this.read(inputStream, (ResponseRebuySuccessPending) message);
					break;
				case 45451:
					this.read(inputStream, (ResponseRegainPlayerFailed) message);
					break;
				case 45452:
					this.read(inputStream, (ResponseRegainPlayerSuccess) message);
					break;
				// The show-cards option responses are not consecutive. Show is 45454, DontShow is
				// 45459 and Muck is 45463. 45455 to 45457 and 45460 to 45462 fall to default.
				case 45454:
					this.read(inputStream, (ResponseShowCardsOptionShow) message);
					break;
				case 45458:
					this.read(inputStream, (ResponseReceivedExpiredOptions) message);
					break;
				case 45459:
					this.read(inputStream, (ResponseShowCardsOptionDontShow) message);
					break;
				case 45463:
					this.read(inputStream, (ResponseShowCardsOptionMuck) message);
					break;
				// Between 45464 and 45489 only 45477, 45482, 45484, 45485 and 45487 have cases.
				// 45488 and 45489 fall to default before RequestAddMorePlayMoney.
				case 45477:
					this.read(inputStream, (ResponseBuyMoreChipsAllowedAmount) message);
					break;
				case 45482:
					this.read(inputStream, (RGLimitErrorMsg) message);
					break;
				case 45484:
					this.read(inputStream, (ItaliaAuthorizationCodesForTable) message);
					break;
				case 45485:
					this.read(inputStream, (PokerChatRequest) message);
					break;
				case 45487:
					this.read(inputStream, (RequestUserBalance) message);
					break;
				case 45490:
					this.read(inputStream, (RequestAddMorePlayMoney) message);
					break;
				case 45491:
					this.read(inputStream, (WaitingPlayersForLobby) message);
					break;
				// The Arjel messages occupy 45492 to 45502. ArjelEndOfTheGameSeatData at 45553 and
				// ArjelGTPlayerData at 45616 belong to the same family but sit elsewhere.
				case 45492:
					this.read(inputStream, (ArjelEndOfTheGameEventReq) message);
					break;
				case 45493:
					this.read(inputStream, (ArjelEndOfTheGameEventRes) message);
					break;
				case 45494:
					this.read(inputStream, (ArjelBlindsRoundData) message);
					break;
				case 45495:
					this.read(inputStream, (ArjelPlayerCards) message);
					break;
				case 45496:
					this.read(inputStream, (ArjelGameAllPlayersAction) message);
					break;
				case 45497:
					this.read(inputStream, (ArjelGameLongValue) message);
					break;
				case 45498:
					this.read(inputStream, (ArjelGameCards) message);
					break;
				case 45499:
					this.read(inputStream, (ArjelGameSummary) message);
					break;
				case 45500:
					this.read(inputStream, (ArjelBlindsRoundPlayerData) message);
					break;
				case 45501:
					this.read(inputStream, (ArjelGamePlayerAction) message);
					break;
				case 45502:
					this.read(inputStream, (ArjelGameSummaryPlayerInfo) message);
					break;
				case 45505:
					this.read(inputStream, (ResponseShowRabbitHunt) message);
					break;
				// The fold-and-show responses skip 45515. FirstCard is 45514, SecondCard is 45516
				// and Both is 45517. ResponseFoldNShowCards is a separate class at 45802.
				case 45513:
					this.read(inputStream, (FoldNShowOption) message);
					break;
				case 45514:
					this.read(inputStream, (ResponseFoldNShowFirstCard) message);
					break;
				case 45516:
					this.read(inputStream, (ResponseFoldNShowSecondCard) message);
					break;
				case 45517:
					this.read(inputStream, (ResponseFoldNShowBoth) message);
					break;
				case 45521:
					this.read(inputStream, (ProPlayerList) message);
					break;
				case 45522:
					this.read(inputStream, (CompositeLobbyMessage) message);
					break;
				case 45523:
					this.read(inputStream, (CompositeTableMessage) message);
					break;
				case 45524:
					this.read(inputStream, (PlayerBalances) message);
					break;
				case 45525:
					this.read(inputStream, (PlayerStates) message);
					break;
				// 45526 to 45536 have no case between PlayerStates and BeginnerStatus.
				case 45537:
					this.read(inputStream, (BeginnerStatus) message);
					break;
				case 45538:
					this.read(inputStream, (LobbyBigBlindChange) message);
					break;
				case 45539:
					this.read(inputStream, (DealerSbAndBbPositions) message);
					break;
				case 45540:
					this.read(inputStream, (ResponseBuyMoreChipsInsuffPokerFund) message);
					break;
				case 45541:
					this.read(inputStream, (ResponseBuyMoreChipsInsuffPartnerFund) message);
					break;
				case 45542:
					this.read(inputStream, (ResponseBuyMoreChipsPokerTxnError) message);
					break;
				case 45543:
					this.read(inputStream, (ResponseBuyMoreChipsWalletTxnError) message);
					break;
				case 45544:
					// The balance messages are spread out. PlayerBalance is 45122, UserBalance
					// 45123, RequestUserBalance 45487 and PlayerBalances 45524. UserAllBalance is
					// 45544, its partner-player request 45545 and PlayerBalanceInfo 45685. The
					// pool balance messages sit at 45583, 45584, 45697 and 45698.
					this.read(inputStream, (UserAllBalance) message);
					break;
				case 45545:
					this.read(inputStream, (RequestUserBalancePartnerPlayer) message);
					break;
				case 45546:
					this.read(inputStream, (ResponseBuyMoreChipsMultiple) message);
					break;
				// 45547 to 45549 have no case before RequestCloseClient.
				case 45550:
					this.read(inputStream, (RequestCloseClient) message);
					break;
				case 45551:
					this.read(inputStream, (AnonymousPlayerInfo) message);
					break;
				case 45552:
					this.read(inputStream, (ResponseBetAndWinSummary) message);
					break;
				case 45553:
					this.read(inputStream, (ArjelEndOfTheGameSeatData) message);
					break;
				// The pool messages mostly run from 45557 to 45594. 45562 to 45565 are unhandled.
				// Later pool-related types sit at 45665, 45686 to 45688, 45693, 45696 to 45698 and
				// 45743, so a pool change may need cases in several places.
				case 45557:
					this.read(inputStream, (PoolAvailabilityRequest) message);
					break;
				case 45558:
					this.read(inputStream, (JoinPoolRequest) message);
					break;
				case 45559:
					this.read(inputStream, (LeavePoolRequest) message);
					break;
				case 45560:
					this.read(inputStream, (PoolAvailabilityResponse) message);
					break;
				case 45561:
					this.read(inputStream, (JoinPoolResponse) message);
					break;
				case 45566:
					this.read(inputStream, (ReqQuickFoldToBetOrRaiseOn) message);
					break;
				case 45567:
					this.read(inputStream, (ReqQuickFoldToBetOrRaiseOff) message);
					break;
				case 45568:
					this.read(inputStream, (ReqSitoutNextBlindOn) message);
					break;
				case 45569:
					this.read(inputStream, (ReqSitoutNextBlindOff) message);
					break;
				case 45570:
					this.read(inputStream, (RequestFoldAndWatchOn) message);
					break;
				case 45571:
					this.read(inputStream, (RequestFoldAndWatchOff) message);
					break;
				case 45572:
					this.read(inputStream, (PoolRebuyRequest) message);
					break;
				case 45573:
					this.read(inputStream, (PoolRebuyResponse) message);
					break;
				case 45574:
					this.read(inputStream, (AddPlayMoneyToPoolRequest) message);
					break;
				case 45575:
					this.read(inputStream, (AddPlayMoneyToPoolResponse) message);
					break;
				case 45576:
					this.read(inputStream, (BackToPoolRequest) message);
					break;
				case 45577:
					this.read(inputStream, (PoolStartGameNotification) message);
					break;
				case 45578:
					this.read(inputStream, (PoolWaitingNotification) message);
					break;
				case 45579:
					this.read(inputStream, (PoolEndGameNotification) message);
					break;
				case 45580:
					this.read(inputStream, (PoolSitOutNotification) message);
					break;
				case 45581:
					this.read(inputStream, (PoolKickoutNotification) message);
					break;
				case 45582:
					this.read(inputStream, (ReqNextHandOffFoldAndWatch) message);
					break;
				case 45583:
					this.read(inputStream, (PoolRequestUserBalance) message);
					break;
				case 45584:
					this.read(inputStream, (PoolUserBalance) message);
					break;
				case 45585:
					this.read(inputStream, (ReqNextHandOnFoldAndWatch) message);
					break;
				case 45586:
					this.read(inputStream, (RequestEndOfTheGameFastPoker) message);
					break;
				case 45587:
					this.read(inputStream, (PoolRequestUserReconnect) message);
					break;
				case 45588:
					this.read(inputStream, (PoolUserReconnectResponse) message);
					break;
				case 45589:
					this.read(inputStream, (PlayerEntryStatus) message);
					break;
				case 45590:
					this.read(inputStream, (PoolShutdownNotification) message);
					break;
				case 45591:
					this.read(inputStream, (ShowScreenOnPool) message);
					break;
				case 45592:
					this.read(inputStream, (PrevPlayingFastPokerPools) message);
					break;
				case 45593:
					this.read(inputStream, (PoolFraudPlayerKickoutNotification) message);
					break;
				case 45594:
					this.read(inputStream, (QFToAnyBetPlayerQuickFolded) message);
					break;
				// 45595 has no case between the quick-fold notice and the hyperlinked dealer chat.
				case 45596:
					this.read(inputStream, (HyperLinkedDealerChat) message);
					break;
				case 45597:
					this.read(inputStream, (ResponseRebuyAddonAccClosureFailure) message);
					break;
				case 45598:
					this.read(inputStream, (RecommendedStakeLimit) message);
					break;
				case 45599:
					this.read(inputStream, (RecommendedStakesMessage) message);
					break;
				case 45600:
					this.read(inputStream, (PokerPlayerProtectionInfo) message);
					break;
				case 45601:
					this.read(inputStream, (RequestJoinTableWaitlist) message);
					break;
				case 45602:
					this.read(inputStream, (ResponseJoinTableWaitlist) message);
					break;
				case 45603:
					this.read(inputStream, (RequestUnjoinTableWaitlist) message);
					break;
				case 45604:
					this.read(inputStream, (ResponseUnjoinTableWaitlist) message);
					break;
				case 45605:
					this.read(inputStream, (GlobalWaitlistCriteria) message);
					break;
				case 45606:
					this.read(inputStream, (RequestJoinGlobalWaitlist) message);
					break;
				case 45607:
					this.read(inputStream, (ResponseJoinGlobalWaitlist) message);
					break;
				case 45608:
					this.read(inputStream, (RequestUnjoinGlobalWaitlist) message);
					break;
				case 45609:
					this.read(inputStream, (ResponseUnjoinGlobalWaitlist) message);
					break;
				// 45610 has no case. The global waitlist messages end at 45609 and the
				// other-domain ones start at 45611.
				case 45611:
					this.read(inputStream, (RequestJoinOtherDomainWaitlist) message);
					break;
				case 45612:
					this.read(inputStream, (ResponseJoinOtherDomainWaitlist) message);
					break;
				case 45613:
					this.read(inputStream, (RequestUnjoinOtherDomainWaitlist) message);
					break;
				case 45614:
					this.read(inputStream, (ResponseUnjoinOtherDomainWaitlist) message);
					break;
				// 45615 and 45617 have no case. Challenge messages then run continuously from
				// 45618 to 45634, and private-table messages follow without a gap.
				case 45616:
					this.read(inputStream, (ArjelGTPlayerData) message);
					break;
				case 45618:
					this.read(inputStream, (ChallengeDetails) message);
					break;
				case 45619:
					this.read(inputStream, (AcceptChallengeRequest) message);
					break;
				case 45620:
					this.read(inputStream, (AcceptChallengeResponse) message);
					break;
				case 45621:
					this.read(inputStream, (CreateChallengeHUCashRequest) message);
					break;
				case 45622:
					this.read(inputStream, (CreateChallengeHUCashResponse) message);
					break;
				case 45623:
					this.read(inputStream, (CreateChallengeHUSNGRequest) message);
					break;
				case 45624:
					this.read(inputStream, (CreateChallengeHUSNGResponse) message);
					break;
				case 45625:
					this.read(inputStream, (RejectChallengeRequest) message);
					break;
				case 45626:
					this.read(inputStream, (RejectChallengeResponse) message);
					break;
				case 45627:
					this.read(inputStream, (ChallengeInvitationRequest) message);
					break;
				case 45628:
					this.read(inputStream, (ChallengeCancelledMessage) message);
					break;
				case 45629:
					this.read(inputStream, (ChallengeHistoryData) message);
					break;
				case 45630:
					this.read(inputStream, (ChallengeHistoryRequest) message);
					break;
				case 45631:
					this.read(inputStream, (ChallengeHistoryResponse) message);
					break;
				case 45632:
					this.read(inputStream, (ChallengeTemplate) message);
					break;
				case 45633:
					this.read(inputStream, (ChallengeTemplatesList) message);
					break;
				case 45634:
					this.read(inputStream, (RequestListOfChallengeTemplates) message);
					break;
				case 45635:
					this.read(inputStream, (DeletePrivateTableRequest) message);
					break;
				case 45636:
					this.read(inputStream, (DeletePrivateTableResponse) message);
					break;
				case 45637:
					this.read(inputStream, (PrivateTableInvitationRequest) message);
					break;
				case 45638:
					this.read(inputStream, (CreatePrivateTableResponse) message);
					break;
				case 45639:
					this.read(inputStream, (CreatePrivateTableRequest) message);
					break;
				case 45640:
					this.read(inputStream, (NotifyPrivateTableCreator) message);
					break;
				case 45641:
					this.read(inputStream, (HUSNGRankResultWithRematchRequest) message);
					break;
				case 45642:
					this.read(inputStream, (RequestHUSNGRematchAccepted) message);
					break;
				case 45643:
					this.read(inputStream, (RequestHUSNGRematchRejected) message);
					break;
				case 45644:
					this.read(inputStream, (RequestHUSNGRematchAcceptedAck) message);
					break;
				case 45645:
					this.read(inputStream, (ResponseHUSNGRematchAccepted) message);
					break;
				case 45646:
					this.read(inputStream, (ResponseHUSNGRematchRejected) message);
					break;
				case 45647:
					this.read(inputStream, (ResponseHUSNGRematchTimeout) message);
					break;
				case 45648:
					this.read(inputStream, (ResponseHUSNGRematchBuyInFailed) message);
					break;
				case 45649:
					this.read(inputStream, (SNGRankResultWithReplayRequest) message);
					break;
				case 45650:
					this.read(inputStream, (TournamentRegisteredPlayerInfo) message);
					break;
				case 45651:
					this.read(inputStream, (CanJoinPrivateTableRequest) message);
					break;
				case 45652:
					this.read(inputStream, (CanJoinPrivateTableResponse) message);
					break;
				case 45653:
					this.read(inputStream, (UserFreeRollList) message);
					break;
				case 45654:
					this.read(inputStream, (AddedFreeRoll) message);
					break;
				case 45655:
					this.read(inputStream, (RemovedFreeRoll) message);
					break;
				case 45656:
					this.read(inputStream, (TableStakesInfoRequest) message);
					break;
				case 45657:
					this.read(inputStream, (TableStakesInfoResponse) message);
					break;
				case 45658:
					this.read(inputStream, (UncalledBetReturn) message);
					break;
				case 45659:
					this.read(inputStream, (TableStakesInfo) message);
					break;
				case 45660:
					this.read(inputStream, (TableStakeLevelInfoRequest) message);
					break;
				case 45661:
					this.read(inputStream, (TableStakeLevelInfoResponse) message);
					break;
				case 45662:
					this.read(inputStream, (ContentLockingAccessDeniedResponse) message);
					break;
				case 45663:
					this.read(inputStream, (MTTournamentFinalTable) message);
					break;
				case 45664:
					this.read(inputStream, (ResponseBuyMoreChipsNotAllowed) message);
					break;
				case 45665:
					this.read(inputStream, (PoolForcedSitOutNotification) message);
					break;
				// 45666 to 45669 have no case before the generic rebuy failure. 45672 and 45677
				// are also unhandled nearby.
				case 45670:
					this.read(inputStream, (ResponseRebuyGenericFailure) message);
					break;
				case 45671:
					this.read(inputStream, (ResponseRebuyAddonGenericFailure) message);
					break;
				case 45673:
					this.read(inputStream, (SitOutInfoNotification) message);
					break;
				case 45674:
					this.read(inputStream, (TournamentBackendUnRegistrationsInfo) message);
					break;
				case 45675:
					this.read(inputStream, (TournamentBackendUnRegistrationsInfoAck) message);
					break;
				case 45676:
					this.read(inputStream, (TournamentShowAddonPopup) message);
					break;
				case 45678:
					this.read(inputStream, (AppFriendsListRequest) message);
					break;
				case 45679:
					this.read(inputStream, (AppFriendsListResponse) message);
					break;
				case 45680:
					this.read(inputStream, (GamingSessionTimedOutPopUp) message);
					break;
				case 45681:
					this.read(inputStream, (UnblockGamingSessionTimedOutPlayer) message);
					break;
				case 45682:
					this.read(inputStream, (GamingSessionTimedOutPopUpAck) message);
					break;
				case 45683:
					this.read(inputStream, (SitOutWarningOn) message);
					break;
				case 45684:
					this.read(inputStream, (SitOutWarningOff) message);
					break;
				case 45685:
					this.read(inputStream, (PlayerBalanceInfo) message);
					break;
				case 45686:
					this.read(inputStream, (FRONTALLeavePoolResponse) message);
					break;
				case 45687:
					this.read(inputStream, (FRONTALJoinPoolResponse) message);
					break;
				case 45688:
					this.read(inputStream, (FRONTALPoolRebuyResponse) message);
					break;
				case 45689:
					this.read(inputStream, (SaveMTTPlayerAutoRebuyAddonPreferences) message);
					break;
				case 45690:
					this.read(inputStream, (MTTPlayerAutoRebuyAddonPreferences) message);
					break;
				case 45691:
					this.read(inputStream, (CountryBlockEventRequest) message);
					break;
				case 45692:
					this.read(inputStream, (CountryBlockEventResponse) message);
					break;
				case 45693:
					this.read(inputStream, (PoolItaliaAuthorizationCodes) message);
					break;
				case 45696:
					this.read(inputStream, (PoolPartnerRebuyRequest) message);
					break;
				case 45697:
					this.read(inputStream, (PoolRequestUserBalancePartnerPlayer) message);
					break;
				case 45698:
					this.read(inputStream, (PoolUserAllBalance) message);
					break;
				case 45699:
					this.read(inputStream, (ShowPlayNow) message);
					break;
				case 45700:
					this.read(inputStream, (DoPlayNow) message);
					break;
				case 45701:
					this.read(inputStream, (RemovePlayNow) message);
					break;
				case 45702:
					this.read(inputStream, (TournamentParticipantRankInfo) message);
					break;
				case 45703:
					this.read(inputStream, (TourneyRegistrationStatus) message);
					break;
				case 45704:
					this.read(inputStream, (PlayerStatuses) message);
					break;
				case 45705:
					this.read(inputStream, (HUDAnonymousState) message);
					break;
				// The SNGJP messages run from 45706 to 45722 with no gap. 45723 has no case before
				// EnableChat.
				case 45706:
					this.read(inputStream, (SNGJPPlayNowRequest) message);
					break;
				case 45707:
					this.read(inputStream, (SNGJPPlayNowResponse) message);
					break;
				case 45708:
					this.read(inputStream, (SNGJPRegistrationRequest) message);
					break;
				case 45709:
					this.read(inputStream, (SNGJPRegistrationResponse) message);
					break;
				case 45710:
					this.read(inputStream, (SNGJPRegistrationInfo) message);
					break;
				case 45711:
					this.read(inputStream, (SNGJPUnRegistrationRequest) message);
					break;
				case 45712:
					this.read(inputStream, (SNGJPUnRegistrationResponse) message);
					break;
				case 45713:
					this.read(inputStream, (SNGJackpotInfo) message);
					break;
				case 45714:
					this.read(inputStream, (SNGJPPayoutAnimation) message);
					break;
				case 45715:
					this.read(inputStream, (SNGJPPayoutInfo) message);
					break;
				case 45716:
					this.read(inputStream, (SNGJPPrizeInfo) message);
					break;
				case 45717:
					this.read(inputStream, (SNGJPBountyInfo) message);
					break;
				case 45718:
					this.read(inputStream, (SNGJPBountyWinner) message);
					break;
				case 45719:
					this.read(inputStream, (SNGJPGameAboutToStart) message);
					break;
				case 45720:
					this.read(inputStream, (SNGJPTournamentRankInfo) message);
					break;
				case 45721:
					this.read(inputStream, (SNGJPRegistrationFailureDetails) message);
					break;
				case 45722:
					this.read(inputStream, (SNGJPBountyAwardInfo) message);
					break;
				case 45724:
					this.read(inputStream, (EnableChat) message);
					break;
				case 45725:
					this.read(inputStream, (WatchersInfo) message);
					break;
				case 45726:
					this.read(inputStream, (PlayersBountyInfo) message);
					break;
				case 45727:
					this.read(inputStream, (ProgressiveBountyAnimationInfo) message);
					break;
				case 45728:
					this.read(inputStream, (TourneyPauseInfo) message);
					break;
				case 45729:
					this.read(inputStream, (RemoveTourneyPauseInfo) message);
					break;
				case 45730:
					this.read(inputStream, (PromoWinnerPlayerList) message);
					break;
				case 45731:
					this.read(inputStream, (ResponseLossLimitExceed) message);
					break;
				case 45732:
					this.read(inputStream, (BetLimitErrorMessage) message);
					break;
				case 45733:
					this.read(inputStream, (LoginSessionTimeoutIntimation) message);
					break;
				case 45734:
					this.read(inputStream, (ReadLatestRandomSeatingFlag) message);
					break;
				case 45735:
					this.read(inputStream, (GameCurrencyDetailsList) message);
					break;
				case 45736:
					this.read(inputStream, (GeneralRequestAddMorePlayMoney) message);
					break;
				case 45737:
					this.read(inputStream, (MorePlayMoneyGeneralResponse) message);
					break;
				case 45738:
					this.read(inputStream, (ReduceChips) message);
					break;
				case 45739:
					this.read(inputStream, (ReduceChipsResponse) message);
					break;
				case 45740:
					this.read(inputStream, (SessionTimeRemainingInfo) message);
					break;
				case 45741:
					this.read(inputStream, (RealityCheckSummaryPopUp) message);
					break;
				case 45742:
					this.read(inputStream, (RealityCheckSummaryPopUpAck) message);
					break;
				case 45743:
					this.read(inputStream, (ClosePoolEntry) message);
					break;
				case 45744:
					this.read(inputStream, (PlayerGameSessionData) message);
					break;
				// 45745 and 45746 have no case before PlayerVerificationStatus. 45760 is likewise
				// skipped between DiamondBalance and the run-it-twice request.
				case 45747:
					this.read(inputStream, (PlayerVerificationStatus) message);
					break;
				case 45748:
					this.read(inputStream, (SelectedOptionNew) message);
					break;
				case 45749:
					this.read(inputStream, (ReqShowEmoji) message);
					break;
				case 45750:
					this.read(inputStream, (ShowEmoji) message);
					break;
				case 45751:
					this.read(inputStream, (ShowRabbit) message);
					break;
				case 45752:
					this.read(inputStream, (ReqEnableRabbit) message);
					break;
				case 45753:
					this.read(inputStream, (BroadcastShowRabbit) message);
					break;
				case 45754:
					this.read(inputStream, (ReqThrowAnimation) message);
					break;
				case 45755:
					this.read(inputStream, (ResThrowAnimation) message);
					break;
				case 45756:
					this.read(inputStream, (ThrowAnimation) message);
					break;
				case 45757:
					this.read(inputStream, (GetPokerDiamondBalance) message);
					break;
				case 45758:
					this.read(inputStream, (ProbabilityOfWinning) message);
					break;
				case 45759:
					this.read(inputStream, (DiamondBalance) message);
					break;
				case 45761:
					this.read(inputStream, (ReqEnablePlayerRunittwiceState) message);
					break;
				case 45762:
					this.read(inputStream, (RequestHUPairTable) message);
					break;
				case 45763:
					this.read(inputStream, (HUPairTableSelectStatus) message);
					break;
				case 45764:
					this.read(inputStream, (PlayersBountyWonInfo) message);
					break;
				case 45765:
					this.read(inputStream, (ITMInformation) message);
					break;
				case 45766:
					this.read(inputStream, (ShowHUPairTable) message);
					break;
				case 45767:
					this.read(inputStream, (RCPUActionAcknowledgement) message);
					break;
				case 45768:
					this.read(inputStream, (RequestJoinTableAutoBuyin) message);
					break;
				case 45769:
					this.read(inputStream, (DepositedFriendCount) message);
					break;
				case 45770:
					this.read(inputStream, (HUEvenGame) message);
					break;
				case 45771:
					this.read(inputStream, (RequestPlayerNoteId) message);
					break;
				case 45772:
					this.read(inputStream, (ResponsePlayerNoteId) message);
					break;
				// 45773 and 45783 have no case around the club messages. Club detail messages
				// occupy 45774 to 45780.
				case 45774:
					this.read(inputStream, (RequestUserClubDetails) message);
					break;
				case 45775:
					this.read(inputStream, (UserClubDetails) message);
					break;
				case 45776:
					this.read(inputStream, (UserClubRemoved) message);
					break;
				case 45777:
					this.read(inputStream, (ResponseUserClubDetails) message);
					break;
				case 45778:
					this.read(inputStream, (ClubNameApproved) message);
					break;
				case 45779:
					this.read(inputStream, (UserClubMemeberShipApproved) message);
					break;
				case 45780:
					this.read(inputStream, (UserClubMemeberTypeChange) message);
					break;
				case 45781:
					this.read(inputStream, (RequestRealName) message);
					break;
				case 45782:
					this.read(inputStream, (ResponseRealName) message);
					break;
				case 45784:
					this.read(inputStream, (PlayerTableList) message);
					break;
				case 45785:
					this.read(inputStream, (TableBoosterTriggered) message);
					break;
				case 45786:
					this.read(inputStream, (BroadcastTableBoosterTrigger) message);
					break;
				case 45787:
					this.read(inputStream, (TableBoosterWinners) message);
					break;
				case 45788:
					this.read(inputStream, (BoosterWinners) message);
					break;
				case 45789:
					this.read(inputStream, (FRSessionTimer) message);
					break;
				// 45790 to 45795 have no case between FRSessionTimer and ITMAdditionalInformation.
				case 45796:
					this.read(inputStream, (ITMAdditionalInformation) message);
					break;
				case 45797:
					this.read(inputStream, (ResponseGermanTaxValue) message);
					break;
				case 45798:
					this.read(inputStream, (TournamentLateRegistrationDetails) message);
					break;
				case 45799:
					this.read(inputStream, (LossLimitDetails) message);
					break;
				case 45800:
					this.read(inputStream, (LossLimitResponse) message);
					break;
				case 45801:
					this.read(inputStream, (SessionLimitsResponse) message);
					break;
				case 45802:
					this.read(inputStream, (ResponseFoldNShowCards) message);
					break;
				case 45803:
					this.read(inputStream, (RequestCashoutEquity) message);
					break;
				case 45804:
					this.read(inputStream, (PlayerCashedOutEquityStatus) message);
					break;
				case 45805:
					this.read(inputStream, (PlayerCashoutEquityDetails) message);
					break;
				case 45806:
					this.read(inputStream, (PlayersCashoutEquityDetails) message);
					break;
				case 45807:
					this.read(inputStream, (ResponseCashoutEquity) message);
					break;
				// 45808, 45809, 45811, 45812 and 45815 fall to default around ShowCards2 and the
				// ATH strike messages.
				case 45810:
					this.read(inputStream, (ShowCards2) message);
					break;
				case 45813:
					this.read(inputStream, (PlayerATHStrike) message);
					break;
				case 45814:
					this.read(inputStream, (ATHStrikeHandCountConfiguration) message);
					break;
				case 45816:
					this.read(inputStream, (ResponseUserTableBalanceReduceChips) message);
					break;
				case 45817:
					this.read(inputStream, (TableReduceBalanceLimit) message);
					break;
				case 45818:
					this.read(inputStream, (RequestTableLimitBalance) message);
					break;
				case 45819:
					this.read(inputStream, (PlayedGamesCount) message);
					break;
				case 45820:
					this.read(inputStream, (CanLeaveTable) message);
					break;
				case 45821:
					this.read(inputStream, (CanLeaveTableResponse) message);
					break;
				case 45822:
					this.read(inputStream, (CanSitOut) message);
					break;
				case 45823:
					this.read(inputStream, (CanSitOutResponse) message);
					break;
				case 45824:
					this.read(inputStream, (ATHAutoSitOutMsg) message);
					break;
				case 45825:
					this.read(inputStream, (TourneyCancelled) message);
					break;
				// The ids jump from 45825 straight to 45865, and nothing in between has a case.
				// The session-limit family is also spread out. It sits at 45869 to 45877, with
				// SessionTimeRemainingInfo at 45740 and SessionLimitsResponse at 45801.
				case 45865:
					this.read(inputStream, (UserLocationStatus) message);
					break;
				case 45866:
					this.read(inputStream, (ShowPopup) message);
					break;
				case 45867:
					this.read(inputStream, (ResponseGeolocationStatus) message);
					break;
				case 45868:
					this.read(inputStream, (ResponseBuyMoreChipsGeoLocationBlocked) message);
					break;
				case 45869:
					this.read(inputStream, (SessionLimitNotification) message);
					break;
				case 45870:
					this.read(inputStream, (SessionReset) message);
					break;
				case 45871:
					this.read(inputStream, (SessionTimeRemainingNotification) message);
					break;
				case 45872:
					this.read(inputStream, (ResponseBuyMoreChipsSessiontimeExpired) message);
					break;
				case 45873:
					this.read(inputStream, (ResponseAddonRebuyFailure) message);
					break;
				case 45874:
					this.read(inputStream, (ResponseBuyMoreChipsLossLimitExceeded) message);
					break;
				case 45875:
					this.read(inputStream, (BlockPlayerOnInvalidLocation) message);
					break;
				case 45876:
					this.read(inputStream, (RequestSessionLimitsData) message);
					break;
				case 45877:
					this.read(inputStream, (ResponseSessionLimitsData) message);
					break;
				case 45878:
					this.read(inputStream, (NetPositionDetails) message);
					break;
				case 45879:
					this.read(inputStream, (ForceLogOutRequest) message);
					break;
				case 45880:
					this.read(inputStream, (MultiConnectionPostLoginSyncupMessage) message);
					break;
				// 45881 has no case. 45882 is the highest id handled here.
				case 45882:
					this.read(inputStream, (ResponseElapsedTime) message);
					break;
				// Every id without a case ends up here, including an id that getClassId returns
				// for a class with no branch above. Nothing is read and no exception is thrown.
				// The message keeps whatever state it had, and this method does not advance the
				// stream, so the caller gets no sign that the message went unread.
				default:
					break;
			}
	}


}
