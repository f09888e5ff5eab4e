package fenviRa;
import common.PGMessageFactory;
import common.messages.CurrencyAmount;
import common.messages.FXConversionFactor;
import common.messages.FXRateDetails;
import common.messages.GameServerProperties;
import java.util.Map;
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
import common.Message;
import common.interfaces.IMessageInputStream;
import java.io.IOException;
import common.interfaces.IMessageOutputStream;


/**
 * <p>
 * Message factory for poker messages: registers each poker message class under its message ID
 * in the inherited id-to-class map and fills the reverse class-to-id map from it.
 * </p>
 */

@SuppressWarnings ({"unchecked", "rawtypes", "serial"})
public class PokerMessageFactory extends PGMessageFactory {

    // Fills both lookup tables of the factory. It puts each message class into the inherited
    // classes map under its numeric ID, then derives the reverse map ids from it. The map values
    // are raw Class objects, which is why the class suppresses the unchecked and rawtypes
    // warnings.
    public PokerMessageFactory() {
        // These four types come from common.messages, not from the poker messages package, and use
        // a lower number range. Registering them here lets this factory resolve them too.
        classes.put(40980, GameServerProperties.class);
        classes.put(41026, CurrencyAmount.class);
        classes.put(41021, FXRateDetails.class);
        classes.put(41024, FXConversionFactor.class);
        // The poker range begins at 45057 and is not contiguous. Numbers such as 45064, 45068 and
        // 45080 are never put, so this table has no entry for them.
        classes.put(45057, Ante.class);
        classes.put(45058, Blind.class);
        classes.put(45059, BuyMoreChips.class);
        classes.put(45060, PvtTableType.class);
        classes.put(45061, HandHistory.class);
        classes.put(45062, Invitation.class);
        classes.put(45063, JoinTable.class);
        classes.put(45065, SeatAvailableResponse.class);
        classes.put(45066, SelectedOption.class);
        classes.put(45067, Sit.class);
        classes.put(45069, TabConfigText.class);
        classes.put(45070, AddCommunityCards.class);
        classes.put(45071, AddPlayer.class);
        classes.put(45072, AllInPot.class);
        classes.put(45073, AllInsRemaining.class);
        classes.put(45074, AutoOptionSet.class);
        classes.put(45075, ChangePlayerState.class);
        classes.put(45076, CurrentPlayer.class);
        classes.put(45077, DealCards.class);
        classes.put(45078, Dealer.class);
        classes.put(45079, EndTheRound.class);
        classes.put(45081, MuckCards.class);
        classes.put(45082, NewGame.class);
        classes.put(45083, OptionSet.class);
        classes.put(45085, PostAnte.class);
        classes.put(45086, PostBlind.class);
        classes.put(45087, PotWinners.class);
        classes.put(45088, PvtTableTypes.class);
        classes.put(45089, GameTableStatus.class);
        classes.put(45090, RemoveLobbyTable.class);
        classes.put(45091, RemovePlayer.class);
        classes.put(45092, ReserveSeat.class);
        classes.put(45093, ShowCardsOptions.class);
        classes.put(45095, TimeOut.class);
        classes.put(45096, WaitStatus.class);
        classes.put(45097, PlayerDealCards.class);
        classes.put(45098, PlayerStatus.class);
        classes.put(45099, CreatePvtTable.class);
        classes.put(45100, SidePot.class);
        classes.put(45101, Winner.class);
        classes.put(45102, UnReserveSeat.class);
        // Same pattern as the lines around it. The missing space after the comma does not change
        // the mapping.
        classes.put(45103,MorePlayMoneyResponse.class);
        classes.put(45104, GiveTourneyChips.class);
        classes.put(45105, TourneyResult.class);
        classes.put(45106, PrevPlayingGTs.class);
        classes.put(45107, ChangeInLevel.class);
        classes.put(45109, TableTransfer.class);
        classes.put(45110, AutoOptionToOptionsMapping.class);
        classes.put(45111, AutoOptionToOptionsMappings.class);
        classes.put(45112, WinnerCards.class);
        classes.put(45113, HighlightWinCards.class);
        classes.put(45114, ValidFreeRolls.class);
        classes.put(45115, Buddy.class);
        classes.put(45116, BlockBuddy.class);
        classes.put(45117, InviteBuddy.class);
        classes.put(45118, RemoveBuddy.class);
        classes.put(45119, AddBuddy.class);
        classes.put(45120, BuddyList.class);
        classes.put(45121, BuddyResponse.class);
        classes.put(45122, PlayerBalance.class);
        classes.put(45123, UserBalance.class);
        classes.put(45125, MTCTLobbyToOpen.class);
        classes.put(45127, MTCTTableStatus.class);
        classes.put(45128, CurrentPlayerMTCTRegistrations.class);
        classes.put(45129, MTCTRegister.class);
        classes.put(45130, MTCTUnRegister.class);
        classes.put(45133, SemiFinalDay.class);
        classes.put(45134, SemiFinalGroup.class);
        classes.put(45135, SemiFinalCalendar.class);
        classes.put(45137, CanPlayerRegister.class);
        classes.put(45139, TableOccupancy.class);
        classes.put(45141, TableOccupancyList.class);
        classes.put(45142, SendMTCTParticipantNames.class);
        classes.put(45143, MTCTParticipantNames.class);
        classes.put(45148, WaitingPlayersForTable.class);
        classes.put(45149, PlayerSearchResult.class);
        classes.put(45150, PlayerSearchResults.class);
        classes.put(45152, ShowESC.class);
        classes.put(45153, PPFont.class);
        classes.put(45154, JackpotAmount.class);
        classes.put(45155, JackpotAmounts.class);
        classes.put(45157, JackpotSnapshots.class);
        classes.put(45158, OptionSetAck.class);
        classes.put(45159, SelectOptionAck.class);
        classes.put(45160, EnableTimeBank.class);
        classes.put(45161, BlockSeat.class);
        classes.put(45162, MTCTRebuyAddonInfo.class);
        classes.put(45163, MTCTRebuyAddonStatus.class);
        classes.put(45164, MTCTRequestRebuyAddonDialogInfo.class);
        classes.put(45165, MTCTDoRebuyAddon.class);
        classes.put(45166, ShootoutInfo.class);
        classes.put(45167, JackpotHitTime.class);
        classes.put(45168, DealMakingChatRequest.class);
        classes.put(45169, DealMakingSelectedPayout.class);
        classes.put(45170, DealMakingAcceptPlayerCount.class);
        classes.put(45171, DealMakingDetails.class);
        classes.put(45172, Payout.class);
        classes.put(45173, PlayersChipCount.class);
        classes.put(45174, DealMakingConfirmData.class);
        classes.put(45175, DisconnectedPlayersList.class);
        classes.put(45176, DealMakingSubmitDeal.class);
        classes.put(45177, DealMakingTrnyRank.class);
        classes.put(45182, LobbyFont.class);
        classes.put(45183, TableColorDetailsList.class);
        classes.put(45184, DealPlayerData.class);
        classes.put(45185, DealMakingPostDealPayout.class);
        classes.put(45186, DealConfirmedPlayerCount.class);
        classes.put(45187, LobbyTableDataChange.class);
        classes.put(45188, LobbyTableOccupancyChange.class);
        classes.put(45192, MTCTTourneyStatus.class);
        classes.put(45193, TourneyPrizeInfo.class);
        classes.put(45194, DealMakingPayoutData.class);
        classes.put(45195, MTCTPrizeInfo.class);
        classes.put(45196, MTCTTourneyInfo.class);
        classes.put(45197, MTCTDetails.class);
        classes.put(45200, BlockSeatResponse.class);
        classes.put(45201, BuyinRefundStatus.class);
        classes.put(45202, CanPlayerRegisterResponse.class);
        classes.put(45203, CloseTable.class);
        classes.put(45204, CreatePvtTableResponse.class);
        classes.put(45205, Chat.class);
        classes.put(45206, HandStrength.class);
        classes.put(45207, JoinTableResponse.class);
        classes.put(45208, MessageOnTable.class);
        classes.put(45209, MoveToTable.class);
        classes.put(45210, MTCTRebuyAddonDialogInfo.class);
        classes.put(45211, ShowCards.class);
        classes.put(45212, ShowCongrats.class);
        classes.put(45213, ShowInfoOnTable.class);
        classes.put(45216, TourneyLevelInfo.class);
        classes.put(45217, RefreshTablesList.class);
        classes.put(45218, MTCTResponse.class);
        classes.put(45219, MsgTrafficStats.class);
        classes.put(45220, Option.class);
        classes.put(45221, LimitGameOption.class);
        classes.put(45222, AutoOption.class);
        classes.put(45223, SelectOption.class);
        classes.put(45224, SelectedAutoOption.class);
        classes.put(45225, InviteBuddyRequest.class);
        classes.put(45226, SeatAvailable.class);
        classes.put(45227, DealMakingChat.class);
        classes.put(45228, GameStatus.class);
        classes.put(45229, STTReplayRequest.class);
        classes.put(45230, STTReplayResponse.class);
        classes.put(45231, RequestTournamentHH.class);
        classes.put(45232, TimeDelayInfo.class);
        classes.put(45233, CasinoTrnyLevelInfo.class);
        classes.put(45234, TBTTourneyResult.class);
        classes.put(45235, TBTMinEndTime.class);
        classes.put(45236, PlayerTourneyRank.class);
        classes.put(45237, StayIn.class);
        classes.put(45238, PostStayIn.class);
        classes.put(45239, TableMessage.class);
        classes.put(45242, WaitlistCriteriaType.class);
        classes.put(45243, JoinWaitlist.class);
        classes.put(45244, JoinWaitlistResponse.class);
        classes.put(45245, UnjoinWaitlist.class);
        classes.put(45246, UnjoinAllWaitlist.class);
        classes.put(45247, JoinWaitlistRefresh.class);
        classes.put(45248, ChatOffMessage.class);
        classes.put(45249, MTCTDynaLiteralUpdate.class);
        classes.put(45259, QSParam.class);
        classes.put(45265, QSRequest.class);
        classes.put(45266, QSError.class);
        classes.put(45267, QSResponse.class);
        classes.put(45268, QSResult.class);
        classes.put(45269, QSBlockSeatCancel.class);
        classes.put(45270, PeerTables.class);
        classes.put(45271, DealHighCards.class);
        classes.put(45272, MegaPotPrize.class);
        classes.put(45277, CalendarAlert.class);
        classes.put(45278, SetCalendarAlert.class);
        classes.put(45283, MTCTLevel.class);
        classes.put(45285, PrePromoTicker.class);
        classes.put(45286, PromoUpdateTicker.class);
        classes.put(45287, RatHoleResponse.class);
        classes.put(45288, FXConversionData.class);
        classes.put(45289, MTCTLobbyData.class);
        classes.put(45291, MTCTRegistrationChangeEvent.class);
        classes.put(45293, MTCTStatusChangeEvent.class);
        classes.put(45294, MTCTDeleteEvent.class);
        classes.put(45295, MTCTLevelChangeEvent.class);
        classes.put(45296, MTCTPlayerCountChangeEvent.class);
        classes.put(45297, MTCTPrizePoolChangeEvent.class);
        classes.put(45298, MTCTLobbySnapshotChange.class);
        classes.put(45299, ScratchCardTicker.class);
        classes.put(45300, RelocateTable.class);
        classes.put(45301, MTCTCustomPropertyChangeEvent.class);
        classes.put(45310, MTCTPlayerKickedOut.class);
        classes.put(45312, MTCTParticipantNamesOnRequest.class);
        classes.put(45313, RequestMTCTParticipantNamesOnSearchString.class);
        classes.put(45315, JoinTableQS.class);
        classes.put(45316, JoinTableAutoBuyIn.class);
        classes.put(45317, JoinTableSTTReplay.class);
        classes.put(45318, SitResponse.class);
        classes.put(45319, AutoBuyInError.class);
        classes.put(45323, BlockSeatCancel.class);
        classes.put(45324, ItaliaAuthorizationCodes.class);
        classes.put(45325, RequestAutoCheckOff.class);
        classes.put(45326, RequestAutoCheckOn.class);
        classes.put(45327, RequestAutoOptionsOptionsMappings.class);
        classes.put(45328, RequestBuddiesList.class);
        classes.put(45329, RequestChatOffDisabled.class);
        classes.put(45330, RequestChatOffEnabled.class);
        classes.put(45331, RequestCurrentPlayerRegistration.class);
        classes.put(45332, RequestDealMakingExit.class);
        classes.put(45333, RequestDealMakingReject.class);
        classes.put(45334, RequestDealMakingView.class);
        classes.put(45336, RequestFoldToAnyBetOn.class);
        classes.put(45340, RequestListOfPVTTableTypes.class);
        classes.put(45341, RequestMtctRebuyDialogCancel.class);
        classes.put(45343, RequestNoBuddiesList.class);
        classes.put(45345, RequestRegainPlayer.class);
        classes.put(45346, RequestFoldToAnyBetOff.class);
        classes.put(45347, RequestSendJackpotSnapshots.class);
        classes.put(45356, RequestTourneyPrizeInfo.class);
        classes.put(45357, RequestWaitingPlayers.class);
        classes.put(45360, RequestAutopostBlindAndFoldOff.class);
        classes.put(45361, RequestAutoPostBlindAndFoldOn.class);
        classes.put(45362, RequestAutoPostBlindOff.class);
        classes.put(45363, RequestAutoPostBlindOn.class);
        classes.put(45364, RequestAutorebuyOff.class);
        classes.put(45365, RequestAutoRebuyOn.class);
        classes.put(45366, RequestDealMakingAllConfirmed.class);
        classes.put(45367, RequestDealMakingConfirm.class);
        classes.put(45368, RequestDealMakingNo.class);
        classes.put(45369, RequestDealMakingYes.class);
        classes.put(45370, RequestGameStatus.class);
        classes.put(45372, RequestLeaveTable.class);
        classes.put(45373, RequestMuckLosingHandOff.class);
        classes.put(45374, RequestMuckLosingHandOn.class);
        classes.put(45375, RequestSitoutAtNextBBOff.class);
        classes.put(45376, RequestSitoutAtNextBBOn.class);
        classes.put(45377, RequestSitoutNextHandOff.class);
        classes.put(45378, RequestSitoutNextHandOn.class);
        classes.put(45379, RequestWaitforBigblindOff.class);
        classes.put(45380, RequestWaitForBigBlindOn.class);
        classes.put(45381, RequestAdviseToBuyMoreChips.class);
        classes.put(45383, RequestCloseGameTable.class);
        classes.put(45384, RequestDealMakingEnded.class);
        classes.put(45385, RequestDealMakingGameClosed.class);
        classes.put(45386, RequestDealMakingGameToContinue.class);
        classes.put(45387, RequestDealMakingHide.class);
        classes.put(45388, RequestDealMakingPayoutVetoed.class);
        classes.put(45389, RequestDealMakingStarted.class);
        classes.put(45390, RequestDealMakingTimeout.class);
        classes.put(45391, RequestDealMakingVetoed.class);
        classes.put(45392, RequestEndOfTbt.class);
        classes.put(45393, RequestEndOfTheGame.class);
        classes.put(45398, RequestKillGametableSilently.class);
        classes.put(45403, RequestServerClosckReSync.class);
        classes.put(45404, RequestShowSitButtons.class);
        // Each addon, all-in reset and buy-more-chips outcome has its own class and its own ID. A
        // given number therefore always decodes to one specific outcome type, and the two-way
        // mapping stays one class per ID.
        classes.put(45411, ResponseAddonFailureAddonExceeded.class);
        classes.put(45412, ResponseAddonFailureDBError.class);
        classes.put(45413, ResponseAddonFailureInsufficientBalance.class);
        classes.put(45414, ResponseAddonSuccess.class);
        classes.put(45415, ResponseAllinResetFailed.class);
        classes.put(45416, ResponseAllinResetNotRequired.class);
        classes.put(45417, ResponseAllinResetPending.class);
        classes.put(45418, ResponseAllinResetSuccess.class);
        classes.put(45421, ResponseBuyMoreChipsDBError.class);
        classes.put(45422, ResponseBuyMoreChipsNotAPlayer.class);
        classes.put(45423, ResponseBuyMoreChipsNotAvailable.class);
        classes.put(45424, ResponseBuyMoreChipsPlaying.class);
        classes.put(45425, ResponseBuyMoreChipsSuccess.class);
        classes.put(45429, ResponseChatRequestPermissionDenied.class);
        classes.put(45430, ResponseDealMakingConfirmSuccess.class);
        classes.put(45431, ResponseDealMakingRejectSuccess.class);
        classes.put(45432, ResponseDealMakingSubmitFailure.class);
        classes.put(45433, ResponseDealMakingSubmitSuccess.class);
        classes.put(45434, ResponseGeneralErrorMessage.class);
        classes.put(45436, ResponseHandHistoryFail.class);
        classes.put(45437, ResponseHandHistorySuccess.class);
        classes.put(45438, ResponseHURematchAccepted.class);
        classes.put(45439, ResponseHURematchRejected.class);
        classes.put(45440, ResponseHURematchTimeout.class);
        classes.put(45441, ResponseJPWelcomeMsg.class);
        classes.put(45442, ResponseNOBuddiesListSuccess.class);
        classes.put(45444, ResponseRebuyAddonClosed.class);
        classes.put(45445, ResponseRebuyFailureDBError.class);
        classes.put(45446, ResponseRebuyFailureImproperChipBalance.class);
        classes.put(45447, ResponseRebuyFailureInsufficientBalance.class);
        classes.put(45448, ResponseRebuyFailureRebuysExceeded.class);
        classes.put(45449, ResponseRebuySuccess.class);
        classes.put(45450, ResponseRebuySuccessPending.class);
        classes.put(45451, ResponseRegainPlayerFailed.class);
        classes.put(45452, ResponseRegainPlayerSuccess.class);
        classes.put(45454, ResponseShowCardsOptionShow.class);
        classes.put(45458, ResponseReceivedExpiredOptions.class);
        classes.put(45459, ResponseShowCardsOptionDontShow.class);
        classes.put(45463, ResponseShowCardsOptionMuck.class);
        classes.put(45477, ResponseBuyMoreChipsAllowedAmount.class);
        classes.put(45482, RGLimitErrorMsg.class);
        classes.put(45484, ItaliaAuthorizationCodesForTable.class);
        classes.put(45485, PokerChatRequest.class);
        classes.put(45487, RequestUserBalance.class);
        classes.put(45490, RequestAddMorePlayMoney.class);
        classes.put(45491, WaitingPlayersForLobby.class);
        classes.put(45492, ArjelEndOfTheGameEventReq.class);
        classes.put(45493, ArjelEndOfTheGameEventRes.class);
        classes.put(45494, ArjelBlindsRoundData.class);
        classes.put(45495, ArjelPlayerCards.class);
        classes.put(45496, ArjelGameAllPlayersAction.class);
        classes.put(45497, ArjelGameLongValue.class);
        classes.put(45498, ArjelGameCards.class);
        classes.put(45499, ArjelGameSummary.class);
        classes.put(45500, ArjelBlindsRoundPlayerData.class);
        classes.put(45501, ArjelGamePlayerAction.class);
        classes.put(45502, ArjelGameSummaryPlayerInfo.class);
        classes.put(45505, ResponseShowRabbitHunt.class);
        classes.put(45513, FoldNShowOption.class);
        classes.put(45514, ResponseFoldNShowFirstCard.class);
        classes.put(45516, ResponseFoldNShowSecondCard.class);
        classes.put(45517, ResponseFoldNShowBoth.class);
        classes.put(45521, ProPlayerList.class);
        classes.put(45522, CompositeLobbyMessage.class);
        classes.put(45523, CompositeTableMessage.class);
        classes.put(45524, PlayerBalances.class);
        classes.put(45525, PlayerStates.class);
        classes.put(45537, BeginnerStatus.class);
        classes.put(45538, LobbyBigBlindChange.class);
        classes.put(45539, DealerSbAndBbPositions.class);
        classes.put(45540, ResponseBuyMoreChipsInsuffPokerFund.class);
        classes.put(45541, ResponseBuyMoreChipsInsuffPartnerFund.class);
        classes.put(45542, ResponseBuyMoreChipsPokerTxnError.class);
        classes.put(45543, ResponseBuyMoreChipsWalletTxnError.class);
        classes.put(45544, UserAllBalance.class);
        classes.put(45545, RequestUserBalancePartnerPlayer.class);
        classes.put(45546, ResponseBuyMoreChipsMultiple.class);
        classes.put(45550, RequestCloseClient.class);
        classes.put(45551, AnonymousPlayerInfo.class);
        classes.put(45552, ResponseBetAndWinSummary.class);
        classes.put(45553, ArjelEndOfTheGameSeatData.class);
        classes.put(45557, PoolAvailabilityRequest.class);
        classes.put(45558, JoinPoolRequest.class);
        classes.put(45559, LeavePoolRequest.class);
        classes.put(45560, PoolAvailabilityResponse.class);
        classes.put(45561, JoinPoolResponse.class);
        classes.put(45566, ReqQuickFoldToBetOrRaiseOn.class);
        classes.put(45567, ReqQuickFoldToBetOrRaiseOff.class);
        classes.put(45568, ReqSitoutNextBlindOn.class);
        classes.put(45569, ReqSitoutNextBlindOff.class);
        classes.put(45570, RequestFoldAndWatchOn.class);
        classes.put(45571, RequestFoldAndWatchOff.class);
        classes.put(45572, PoolRebuyRequest.class);
        classes.put(45573, PoolRebuyResponse.class);
        classes.put(45574, AddPlayMoneyToPoolRequest.class);
        classes.put(45575, AddPlayMoneyToPoolResponse.class);
        classes.put(45576, BackToPoolRequest.class);
        classes.put(45577, PoolStartGameNotification.class);
        classes.put(45578, PoolWaitingNotification.class);
        classes.put(45579, PoolEndGameNotification.class);
        classes.put(45580, PoolSitOutNotification.class);
        classes.put(45581, PoolKickoutNotification.class);
        classes.put(45582, ReqNextHandOffFoldAndWatch.class);
        classes.put(45583, PoolRequestUserBalance.class);
        classes.put(45584, PoolUserBalance.class);
        classes.put(45585, ReqNextHandOnFoldAndWatch.class);
        classes.put(45586, RequestEndOfTheGameFastPoker.class);
        classes.put(45587, PoolRequestUserReconnect.class);
        classes.put(45588, PoolUserReconnectResponse.class);
        classes.put(45589, PlayerEntryStatus.class);
        classes.put(45590, PoolShutdownNotification.class);
        classes.put(45591, ShowScreenOnPool.class);
        classes.put(45592, PrevPlayingFastPokerPools.class);
        classes.put(45593, PoolFraudPlayerKickoutNotification.class);
        classes.put(45594, QFToAnyBetPlayerQuickFolded.class);
        classes.put(45596, HyperLinkedDealerChat.class);
        classes.put(45597, ResponseRebuyAddonAccClosureFailure.class);
        classes.put(45598, RecommendedStakeLimit.class);
        classes.put(45599, RecommendedStakesMessage.class);
        classes.put(45600, PokerPlayerProtectionInfo.class);
        // The waitlist IDs run from 45601 to 45614 and skip 45610. No class is registered under
        // 45610 in this table.
        classes.put(45601,RequestJoinTableWaitlist.class);
        classes.put(45602,ResponseJoinTableWaitlist.class);
        classes.put(45603,RequestUnjoinTableWaitlist.class);
        classes.put(45604,ResponseUnjoinTableWaitlist.class);
        classes.put(45605,GlobalWaitlistCriteria.class);
        classes.put(45606,RequestJoinGlobalWaitlist.class);
        classes.put(45607,ResponseJoinGlobalWaitlist.class);
        classes.put(45608,RequestUnjoinGlobalWaitlist.class);
        classes.put(45609,ResponseUnjoinGlobalWaitlist.class);
        classes.put(45611,RequestJoinOtherDomainWaitlist.class);
        classes.put(45612,ResponseJoinOtherDomainWaitlist.class);
        classes.put(45613,RequestUnjoinOtherDomainWaitlist.class);
        classes.put(45614,ResponseUnjoinOtherDomainWaitlist.class);
        classes.put(45616, ArjelGTPlayerData.class);
        classes.put(45618, ChallengeDetails.class);
        classes.put(45619, AcceptChallengeRequest.class);
        classes.put(45620, AcceptChallengeResponse.class);
        classes.put(45621, CreateChallengeHUCashRequest.class);
        classes.put(45622, CreateChallengeHUCashResponse.class);
        classes.put(45623, CreateChallengeHUSNGRequest.class);
        classes.put(45624, CreateChallengeHUSNGResponse.class);
        classes.put(45625, RejectChallengeRequest.class);
        classes.put(45626, RejectChallengeResponse.class);
        classes.put(45627, ChallengeInvitationRequest.class);
        classes.put(45628, ChallengeCancelledMessage.class);
        classes.put(45629, ChallengeHistoryData.class);
        classes.put(45630, ChallengeHistoryRequest.class);
        classes.put(45631, ChallengeHistoryResponse.class);
        classes.put(45632, ChallengeTemplate.class);
        classes.put(45633, ChallengeTemplatesList.class);
        classes.put(45634, RequestListOfChallengeTemplates.class);
        classes.put(45635, DeletePrivateTableRequest.class);
        classes.put(45636, DeletePrivateTableResponse.class);
        classes.put(45637, PrivateTableInvitationRequest.class);
        classes.put(45638, CreatePrivateTableResponse.class);
        classes.put(45639, CreatePrivateTableRequest.class);
        classes.put(45640, NotifyPrivateTableCreator.class);
        classes.put(45641, HUSNGRankResultWithRematchRequest.class);
        classes.put(45642, RequestHUSNGRematchAccepted.class);
        classes.put(45643, RequestHUSNGRematchRejected.class);
        classes.put(45644, RequestHUSNGRematchAcceptedAck.class);
        classes.put(45645, ResponseHUSNGRematchAccepted.class);
        classes.put(45646, ResponseHUSNGRematchRejected.class);
        classes.put(45647, ResponseHUSNGRematchTimeout.class);
        classes.put(45648, ResponseHUSNGRematchBuyInFailed.class);
        classes.put(45649, SNGRankResultWithReplayRequest.class);
        classes.put(45650, TournamentRegisteredPlayerInfo.class);
        classes.put(45651, CanJoinPrivateTableRequest.class);
        classes.put(45652, CanJoinPrivateTableResponse.class);
        classes.put(45653, UserFreeRollList.class);
        classes.put(45654, AddedFreeRoll.class);
        classes.put(45655, RemovedFreeRoll.class);
        classes.put(45656, TableStakesInfoRequest.class);
        classes.put(45657, TableStakesInfoResponse.class);
        classes.put(45658, UncalledBetReturn.class);
        classes.put(45659, TableStakesInfo.class);
        classes.put(45660, TableStakeLevelInfoRequest.class);
        classes.put(45661, TableStakeLevelInfoResponse.class);
        classes.put(45662, ContentLockingAccessDeniedResponse.class);
        classes.put(45663, MTTournamentFinalTable.class);
        classes.put(45664, ResponseBuyMoreChipsNotAllowed.class);
        classes.put(45665, PoolForcedSitOutNotification.class);
        classes.put(45670,ResponseRebuyGenericFailure.class);
        classes.put(45671,ResponseRebuyAddonGenericFailure.class);
        classes.put(45673, SitOutInfoNotification.class);
        classes.put(45674,TournamentBackendUnRegistrationsInfo.class);
        classes.put(45675,TournamentBackendUnRegistrationsInfoAck.class);
        classes.put(45676,TournamentShowAddonPopup.class);
        classes.put(45678, AppFriendsListRequest.class);
        classes.put(45679, AppFriendsListResponse.class);
        classes.put(45680,GamingSessionTimedOutPopUp.class);
        classes.put(45681,UnblockGamingSessionTimedOutPlayer.class);
        classes.put(45682,GamingSessionTimedOutPopUpAck.class);
        classes.put(45683,SitOutWarningOn.class);
        classes.put(45684,SitOutWarningOff.class);
        classes.put(45685,PlayerBalanceInfo.class);
        classes.put(45686,FRONTALLeavePoolResponse.class);
        classes.put(45687,FRONTALJoinPoolResponse.class);
        classes.put(45688,FRONTALPoolRebuyResponse.class);
        classes.put(45689,SaveMTTPlayerAutoRebuyAddonPreferences.class);
        classes.put(45690,MTTPlayerAutoRebuyAddonPreferences.class);
        classes.put(45691, CountryBlockEventRequest.class);
        classes.put(45692, CountryBlockEventResponse.class);
        classes.put(45693, PoolItaliaAuthorizationCodes.class);
        classes.put(45696, PoolPartnerRebuyRequest.class);
        classes.put(45697, PoolRequestUserBalancePartnerPlayer.class);
        classes.put(45698, PoolUserAllBalance.class);
        classes.put(45699, ShowPlayNow.class);
        classes.put(45700, DoPlayNow.class);
        classes.put(45701, RemovePlayNow.class);
        classes.put(45702,TournamentParticipantRankInfo.class);
        classes.put(45703, TourneyRegistrationStatus.class);
        classes.put(45704, PlayerStatuses.class);
        classes.put(45705, HUDAnonymousState.class);
        classes.put(45706, SNGJPPlayNowRequest.class);
        classes.put(45707, SNGJPPlayNowResponse.class);
        classes.put(45708, SNGJPRegistrationRequest.class);
        classes.put(45709, SNGJPRegistrationResponse.class);
        classes.put(45710,SNGJPRegistrationInfo.class);
        classes.put(45711,SNGJPUnRegistrationRequest.class);
        classes.put(45712,SNGJPUnRegistrationResponse.class);
        classes.put(45713, SNGJackpotInfo.class);
        classes.put(45714, SNGJPPayoutAnimation.class);
        classes.put(45715, SNGJPPayoutInfo.class);
        classes.put(45716, SNGJPPrizeInfo.class);
        classes.put(45717, SNGJPBountyInfo.class);
        classes.put(45718, SNGJPBountyWinner.class);
        classes.put(45719, SNGJPGameAboutToStart.class);
        classes.put(45720, SNGJPTournamentRankInfo.class);
        classes.put(45721, SNGJPRegistrationFailureDetails.class);
        classes.put(45722, SNGJPBountyAwardInfo.class);
        classes.put(45724,EnableChat.class);
        classes.put(45725, WatchersInfo.class);
        classes.put(45726, PlayersBountyInfo.class);
        classes.put(45727,ProgressiveBountyAnimationInfo.class);
        classes.put(45728, TourneyPauseInfo.class);
        classes.put(45729, RemoveTourneyPauseInfo.class);
        classes.put(45730, PromoWinnerPlayerList.class);
        classes.put(45731, ResponseLossLimitExceed.class);
        classes.put(45732,BetLimitErrorMessage.class);
        classes.put(45733,LoginSessionTimeoutIntimation.class);
        classes.put(45734,ReadLatestRandomSeatingFlag.class);
        classes.put(45735,GameCurrencyDetailsList.class);
        classes.put(45736, GeneralRequestAddMorePlayMoney.class);
        classes.put(45737, MorePlayMoneyGeneralResponse.class);
        classes.put(45738, ReduceChips.class);
        classes.put(45739, ReduceChipsResponse.class);
        classes.put(45740, SessionTimeRemainingInfo.class);
        classes.put(45741, RealityCheckSummaryPopUp.class);
        classes.put(45742, RealityCheckSummaryPopUpAck.class);
        classes.put(45743, ClosePoolEntry.class);
        classes.put(45744, PlayerGameSessionData.class);
        classes.put(45747, PlayerVerificationStatus.class);
        classes.put(45748, SelectedOptionNew.class);
        classes.put(45749, ReqShowEmoji.class);
        classes.put(45750, ShowEmoji.class);
        classes.put(45751, ShowRabbit.class);
        classes.put(45752, ReqEnableRabbit.class);
        classes.put(45753, BroadcastShowRabbit.class);
        classes.put(45754, ReqThrowAnimation.class);
        classes.put(45755, ResThrowAnimation.class);
        classes.put(45756, ThrowAnimation.class);
        classes.put(45757,GetPokerDiamondBalance.class);
        classes.put(45758,ProbabilityOfWinning.class);
        classes.put(45759, DiamondBalance.class);
        classes.put(45761,ReqEnablePlayerRunittwiceState.class);
        classes.put(45762,RequestHUPairTable.class);
        classes.put(45763,HUPairTableSelectStatus.class);
        classes.put(45764, PlayersBountyWonInfo.class);
        classes.put(45765, ITMInformation.class);
        classes.put(45766,ShowHUPairTable.class);
        classes.put(45767,RCPUActionAcknowledgement.class);
        classes.put(45768,RequestJoinTableAutoBuyin.class);
        classes.put(45769, DepositedFriendCount.class);
        classes.put(45770, HUEvenGame.class);
        classes.put(45771, RequestPlayerNoteId.class);
        classes.put(45772, ResponsePlayerNoteId.class);
        classes.put(45774, RequestUserClubDetails.class);
        classes.put(45775, UserClubDetails.class);
        classes.put(45776, UserClubRemoved.class);
        classes.put(45777, ResponseUserClubDetails.class);
        classes.put(45778, ClubNameApproved.class);
        classes.put(45779, UserClubMemeberShipApproved.class);
        classes.put(45780, UserClubMemeberTypeChange.class);
        classes.put(45781, RequestRealName.class);
        classes.put(45782, ResponseRealName.class);
        classes.put(45784, PlayerTableList.class);
        classes.put(45785, TableBoosterTriggered.class);
        classes.put(45786, BroadcastTableBoosterTrigger.class);
        classes.put(45787, TableBoosterWinners.class);
        classes.put(45788, BoosterWinners.class);
        classes.put(45789, FRSessionTimer.class);
        classes.put(45796, ITMAdditionalInformation.class);
        classes.put(45797, ResponseGermanTaxValue.class);
        classes.put(45798, TournamentLateRegistrationDetails.class);
        classes.put(45799, LossLimitDetails.class);
        classes.put(45800, LossLimitResponse.class);
        classes.put(45801, SessionLimitsResponse.class);
        classes.put(45802, ResponseFoldNShowCards.class);
        classes.put(45803, RequestCashoutEquity.class);
        classes.put(45804, PlayerCashedOutEquityStatus.class);
        classes.put(45805, PlayerCashoutEquityDetails.class);
        classes.put(45806, PlayersCashoutEquityDetails.class);
        classes.put(45807, ResponseCashoutEquity.class);
        // ShowCards2 has its own ID, 45810, separate from ShowCards at 45211. The two numbers
        // decode to two different classes.
        classes.put(45810, ShowCards2.class);
        classes.put(45813,PlayerATHStrike.class);
        classes.put(45814,ATHStrikeHandCountConfiguration.class);
        classes.put(45816, ResponseUserTableBalanceReduceChips.class);
        classes.put(45817, TableReduceBalanceLimit.class);
        classes.put(45818, RequestTableLimitBalance.class);
        classes.put(45819, PlayedGamesCount.class);
        classes.put(45820, CanLeaveTable.class);
        classes.put(45821, CanLeaveTableResponse.class);
        classes.put(45822, CanSitOut.class);
        classes.put(45823, CanSitOutResponse.class);
        classes.put(45824,ATHAutoSitOutMsg.class);
        classes.put(45825, TourneyCancelled.class);

        // The table jumps from 45825 to 45865. Every number in between has no entry here.
        classes.put(45865,UserLocationStatus.class);
        classes.put(45866,ShowPopup.class);
        classes.put(45867,ResponseGeolocationStatus.class);
        classes.put(45868,ResponseBuyMoreChipsGeoLocationBlocked.class);
        classes.put(45869,SessionLimitNotification.class);
        classes.put(45870,SessionReset.class);
        classes.put(45871,SessionTimeRemainingNotification.class);
        classes.put(45872,ResponseBuyMoreChipsSessiontimeExpired.class);
        classes.put(45873,ResponseAddonRebuyFailure.class);
        classes.put(45874,ResponseBuyMoreChipsLossLimitExceeded.class);
        classes.put(45875,BlockPlayerOnInvalidLocation.class);
        classes.put(45876,RequestSessionLimitsData.class);
        classes.put(45877, ResponseSessionLimitsData.class);
        classes.put(45878, NetPositionDetails.class);

        // These last entries go into the same map as all the lines above. They must stay before
        // the reversing loop so that they also reach ids.
        classes.put(45879, ForceLogOutRequest.class);
        classes.put(45880, MultiConnectionPostLoginSyncupMessage.class);
        classes.put(45882, ResponseElapsedTime.class);

        // Builds the class-to-ID map from the finished ID-to-class map. It must run after the last
        // put.
        for ( Map.Entry<Integer, Class> entry: classes.entrySet())
            ids.put( entry.getValue(),entry.getKey());
    }

	/**
	 * Reads poker messages by mapping each message's class id to a typed read overload. The switch in
	 * read is where this file ties a wire id to a class. A new message type therefore needs a case
	 * here with the same id that getClassId returns for its class. Without that case the message
	 * reaches default and nothing is read into it. Cases are kept in ascending id order. Order has no
	 * effect on dispatch, but it is what makes a free id or a near-duplicate easy to spot when
	 * reading.
	 */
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

	/**
	 * Factory that serializes the poker message classes on top of PGMessageFactory. Each message class
	 * is identified by the id the inherited getClassId returns for it, and this switch pairs each id
	 * with one class. The two must stay in step. If an id here is paired with a class other than the
	 * one getClassId maps to it, the cast at that case throws ClassCastException. If a class gets an
	 * id that has no case, its messages fall to default and are written as nothing.
	 */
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

	// Reads and writes the poker game message types field by field over the message streams.
	/**
	 * Each read consumes values in exactly the order its matching write emits them. Reordering a
	 * field, adding one, or changing its width on only one side shifts every later field.
	 * GameServerProperties has no leading msgNumber and starts with the address string.
	 */
	public void read(IMessageInputStream instream, GameServerProperties message) throws IOException
	  {  
		message.setIpAddress(instream.getString());
		message.setPeerId(instream.getInt());
		message.setPortNumber(instream.getInt());
	  }
	  
	  /**
	   * This must mirror the read above: string, int, int.
	   */
	  public void write(IMessageOutputStream outstream, GameServerProperties message) throws IOException
	  {
		outstream.put(message.getIpAddress());
		outstream.put(message.getPeerId());
		outstream.put(message.getPortNumber());
	  }
	  
	  /**
	   * There is no msgNumber here: the amount as a long, then the currency code.
	   */
	  public void read(IMessageInputStream instream, CurrencyAmount message) throws IOException
	  {  
		message.setAmount(instream.getLong());
		message.setCurrencyCode(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, CurrencyAmount message) throws IOException
	  {
		outstream.put(message.getAmount());
		outstream.put(message.getCurrencyCode());
	  }
	  
	  /**
	   * Both conversion factors are longs, and each direction is carried as its own value rather
	   * than derived from the other.
	   */
	  public void read(IMessageInputStream instream, FXRateDetails message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setConversionFactor4Client(instream.getLong());
		message.setFromCurrencyCode(instream.getString());
		message.setMarkupType(instream.getString());
		message.setReverseConversionFactor4Client(instream.getLong());
		message.setSnapshotId(instream.getLong());
		message.setToCurrencyCode(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, FXRateDetails message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getConversionFactor4Client());
		outstream.put(message.getFromCurrencyCode());
		outstream.put(message.getMarkupType());
		outstream.put(message.getReverseConversionFactor4Client());
		outstream.put(message.getSnapshotId());
		outstream.put(message.getToCurrencyCode());
	  }
	  
	  /**
	   * These are the FXRateDetails rate fields without msgNumber, the currency codes and the
	   * snapshot id. The three shared fields keep the same relative order.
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
	  
	  /**
	   * The amount is a long, the ante type an int and the seat number a single byte.
	   */
	  public void read(IMessageInputStream instream, Ante message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAccepted(instream.getBoolean());
		message.setAmount(instream.getLong());
		message.setAnteType(instream.getInt());
		message.setSeatNo(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, Ante message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAccepted());
		outstream.put(message.getAmount());
		outstream.put(message.getAnteType());
		outstream.put(message.getSeatNo());
	  }
	  
	  /**
	   * DeadAnteAmount comes last, after SeatNo, not next to DeadAmt. Both sides must keep it at
	   * the end.
	   */
	  public void read(IMessageInputStream instream, Blind message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAccepted(instream.getBoolean());
		message.setAmount(instream.getLong());
		message.setBlindType(instream.getInt());
		message.setDeadAmt(instream.getLong());
		message.setSeatNo(instream.getByte());
		message.setDeadAnteAmount(instream.getLong());
	  }
	  
	  public void write(IMessageOutputStream outstream, Blind message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAccepted());
		outstream.put(message.getAmount());
		outstream.put(message.getBlindType());
		outstream.put(message.getDeadAmt());
		outstream.put(message.getSeatNo());
		outstream.put(message.getDeadAnteAmount());
	  }
	  
	  /**
	   * put is overloaded by argument type, so the getter's declared type decides how many bytes
	   * are written. IncludePartnerWallet must stay byte-typed to match getByte in read. It is a
	   * byte here, not a boolean like the flags in other messages.
	   */
	  public void read(IMessageInputStream instream, BuyMoreChips message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAmount(instream.getLong());
		message.setConversationId(instream.getLong());
		message.setIncludePartnerWallet(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, BuyMoreChips message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAmount());
		outstream.put(message.getConversationId());
		// The width comes from getIncludePartnerWallet's return type, not from this call.
		outstream.put(message.getIncludePartnerWallet());
	  }
	  
	  /**
	   * There is no msgNumber here, and all six fields are int, including MaxBuyin.
	   */
	  public void read(IMessageInputStream instream, PvtTableType message) throws IOException
	  {  
		message.setGameTypeId(instream.getInt());
		message.setLimitType(instream.getInt());
		message.setMaxBuyin(instream.getInt());
		message.setMaxSeats(instream.getInt());
		message.setStakesLowerLimit(instream.getInt());
		message.setTableInfoId(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, PvtTableType message) throws IOException
	  {
		outstream.put(message.getGameTypeId());
		outstream.put(message.getLimitType());
		outstream.put(message.getMaxBuyin());
		outstream.put(message.getMaxSeats());
		outstream.put(message.getStakesLowerLimit());
		outstream.put(message.getTableInfoId());
	  }
	  
	  /**
	   * GameId is a long and NoOfHands an int.
	   */
	  public void read(IMessageInputStream instream, HandHistory message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setGameId(instream.getLong());
		message.setNoOfHands(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, HandHistory message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getGameId());
		outstream.put(message.getNoOfHands());
	  }
	  
	  /**
	   * Three strings follow msgNumber in the order destination, body, source. A misordered string
	   * is not detected when reading.
	   */
	  public void read(IMessageInputStream instream, Invitation message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setDestination(instream.getString());
		message.setMessageBody(instream.getString());
		message.setSource(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, Invitation message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getDestination());
		outstream.put(message.getMessageBody());
		outstream.put(message.getSource());
	  }
	  
	  /**
	   * Only msgNumber and the password string are carried.
	   */
	  public void read(IMessageInputStream instream, JoinTable message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setPassword(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, JoinTable message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getPassword());
	  }
	  
	  /**
	   * Four ints, with msgNumber first.
	   */
	  public void read(IMessageInputStream instream, SeatAvailableResponse message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setResponseId(instream.getInt());
		message.setServerPeerId(instream.getInt());
		message.setTableId(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, SeatAvailableResponse message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getResponseId());
		outstream.put(message.getServerPeerId());
		outstream.put(message.getTableId());
	  }
	  
	  /**
	   * The bet vector sits between Amount and IsAllIn. The vector reader here and the vector
	   * writer in write must occupy the same slot.
	   */
	  public void read(IMessageInputStream instream, SelectedOption message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAmount(instream.getLong());
		message.setBetVector(getVector(instream));
		message.setIsAllIn(instream.getBoolean());
		message.setOptionId(instream.getInt());
		message.setSeatNo(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, SelectedOption message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAmount());
		put(message.getBetVector(), true, outstream);
		outstream.put(message.getIsAllIn());
		outstream.put(message.getOptionId());
		outstream.put(message.getSeatNo());
	  }
	  
	  /**
	   * Two byte fields, FrFppIndicator and TableCategory, are mixed with a long chip count and an
	   * int seating position. Each width must match on both sides.
	   */
	  public void read(IMessageInputStream instream, Sit message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setConversationId(instream.getLong());
		message.setFrFppIndicator(instream.getByte());
		message.setNoOfChips(instream.getLong());
		message.setSeatingPosition(instream.getInt());
		message.setTableCategory(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, Sit message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getConversationId());
		outstream.put(message.getFrFppIndicator());
		outstream.put(message.getNoOfChips());
		outstream.put(message.getSeatingPosition());
		outstream.put(message.getTableCategory());
	  }
	  
	  /**
	   * Text is read before Version. Both are strings, so a swap would go unnoticed.
	   */
	  public void read(IMessageInputStream instream, TabConfigText message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setText(instream.getString());
		message.setVersion(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, TabConfigText message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getText());
		outstream.put(message.getVersion());
	  }
	  
	  /**
	   * CardNo and CardType precede the cards vector, which comes last.
	   */
	  public void read(IMessageInputStream instream, AddCommunityCards message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setCardNo(instream.getInt());
		message.setCardType(instream.getByte());
		message.setCards(getVector(instream));
	  }
	  
	  public void write(IMessageOutputStream outstream, AddCommunityCards message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getCardNo());
		outstream.put(message.getCardType());
		put(message.getCards(), true, outstream);
	  }
	  
	  /**
	   * Most of these fields are strings in a row. Swapping two of them on one side still parses
	   * but silently exchanges their values, so no error shows the mismatch.
	   */
	  public void read(IMessageInputStream instream, AddPlayer message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setBalance(instream.getLong());
		message.setBrandId(instream.getString());
		message.setCity(instream.getString());
		message.setCountry(instream.getString());
		message.setImageUrl(instream.getString());
		message.setIsCustomAvatar(instream.getBoolean());
		message.setIsSeatedPlayer(instream.getBoolean());
		message.setPlayerId(instream.getString());
		message.setSeatingPosition(instream.getInt());
		message.setSex(instream.getString());
		// From here on the fields no longer follow alphabetical order. Keep this tail in the same
		// sequence on both sides.
		message.setAvatarImagePath(instream.getString());
		message.setAvatarImageName(instream.getString());
		// PlayerAccountId is an int, unlike PlayerId, which is read as a string.
		message.setPlayerAccountId(instream.getInt());
		message.setPlayerFullName(instream.getString());
		message.setPlayerRealName(instream.getString());
		message.setPlayerNoteId(instream.getString());
		message.setPrivateScn(instream.getBoolean());
		message.setCountryCode(instream.getString());
	  }
	  
	  public void write(IMessageOutputStream outstream, AddPlayer message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getBalance());
		outstream.put(message.getBrandId());
		outstream.put(message.getCity());
		outstream.put(message.getCountry());
		outstream.put(message.getImageUrl());
		outstream.put(message.getIsCustomAvatar());
		outstream.put(message.getIsSeatedPlayer());
		outstream.put(message.getPlayerId());
		outstream.put(message.getSeatingPosition());
		outstream.put(message.getSex());
		outstream.put(message.getAvatarImagePath());
		outstream.put(message.getAvatarImageName());
		outstream.put(message.getPlayerAccountId());
		outstream.put(message.getPlayerFullName());
		outstream.put(message.getPlayerRealName());
		outstream.put(message.getPlayerNoteId());
		outstream.put(message.getPrivateScn());
		outstream.put(message.getCountryCode());
	  }
	  
	  /**
	   * Amount is read as an int here, while Ante, Blind and BuyMoreChips carry amounts as long.
	   * The getter must keep an int type so write emits the same four-byte width.
	   */
	  public void read(IMessageInputStream instream, AllInPot message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAmount(instream.getInt());
		message.setPotNumber(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, AllInPot message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAmount());
		outstream.put(message.getPotNumber());
	  }
	  
	  /**
	   * Only msgNumber and the AllIns int are carried.
	   */
	  public void read(IMessageInputStream instream, AllInsRemaining message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAllIns(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, AllInsRemaining message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAllIns());
	  }
	  
	  /**
	   * The option vector comes before the selected option id.
	   */
	  public void read(IMessageInputStream instream, AutoOptionSet message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAutoOptionSet(getVector(instream));
		message.setSelectedAutoOptionId(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, AutoOptionSet message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		put(message.getAutoOptionSet(), true, outstream);
		outstream.put(message.getSelectedAutoOptionId());
	  }
	  
	  /**
	   * The seat is a byte and the state an int.
	   */
	  public void read(IMessageInputStream instream, ChangePlayerState message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setSeatNo(instream.getByte());
		message.setState(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, ChangePlayerState message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getSeatNo());
		outstream.put(message.getState());
	  }
	  
	  /**
	   * Only msgNumber and a byte seat number are carried.
	   */
	  public void read(IMessageInputStream instream, CurrentPlayer message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setSeatNo(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, CurrentPlayer message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getSeatNo());
	  }
	  
	  /**
	   * The turn count precedes the deal-cards vector.
	   */
	  public void read(IMessageInputStream instream, DealCards message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setNumberOfTurns(instream.getInt());
		message.setPlayerDealCards(getVector(instream));
	  }
	  
	  public void write(IMessageOutputStream outstream, DealCards message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getNumberOfTurns());
		put(message.getPlayerDealCards(), true, outstream);
	  }
	  
	  /**
	   * DealerId is a string, followed by an int seating position.
	   */
	  public void read(IMessageInputStream instream, Dealer message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setDealerId(instream.getString());
		message.setSeatingPosition(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, Dealer message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getDealerId());
		outstream.put(message.getSeatingPosition());
	  }
	  
	  /**
	   * The pot and uncalled bet amounts are long, but JackpotRake and Rake are int.
	   * UncalledBetPlrSeatNo is an int here, unlike the byte SeatNo used by other messages.
	   */
	  public void read(IMessageInputStream instream, EndTheRound message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setCurrentPotAmount(instream.getLong());
		message.setJackpotRake(instream.getInt());
		message.setRake(instream.getInt());
		message.setRoundCount(instream.getInt());
		// The side-pot vector sits between RoundCount and UncalledBetAmount. getVector and put
		// must stay at this same position.
		message.setSidePots(getVector(instream));
		message.setUncalledBetAmount(instream.getLong());
		message.setUncalledBetPlrSeatNo(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, EndTheRound message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getCurrentPotAmount());
		outstream.put(message.getJackpotRake());
		outstream.put(message.getRake());
		outstream.put(message.getRoundCount());
		put(message.getSidePots(), true, outstream);
		outstream.put(message.getUncalledBetAmount());
		outstream.put(message.getUncalledBetPlrSeatNo());
	  }
	  
	  /**
	   * Only msgNumber and a byte seat number are carried.
	   */
	  public void read(IMessageInputStream instream, MuckCards message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setSeatNo(instream.getByte());
	  }
	  
	  public void write(IMessageOutputStream outstream, MuckCards message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getSeatNo());
	  }
	  
	  /**
	   * GameId is a long, then a byte seat, then EncGameId as a string, then the boolean.
	   */
	  public void read(IMessageInputStream instream, NewGame message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setGameId(instream.getLong());
		message.setSeatNo(instream.getByte());
		message.setEncGameId(instream.getString());
		message.setPrivateGId(instream.getBoolean());
	  }
	  
	  public void write(IMessageOutputStream outstream, NewGame message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getGameId());
		outstream.put(message.getSeatNo());
		outstream.put(message.getEncGameId());
		outstream.put(message.getPrivateGId());
	  }
	  
	  /**
	   * Two vectors come back to back, LimitGameOptionSet first. Swapping them still parses and
	   * exchanges the contents.
	   */
	  public void read(IMessageInputStream instream, OptionSet message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setBetTimeOutPeriod(instream.getInt());
		message.setGeneratedAt(instream.getLong());
		message.setLimitGameOptionSet(getVector(instream));
		message.setOptionSet(getVector(instream));
		message.setOptionSetId(instream.getLong());
		message.setTimeBankAutoEnable(instream.getBoolean());
		// This is the only short-width field in this class. The write side must keep emitting a
		// short.
		message.setTimeBankAvailableTime(instream.getShort());
	  }
	  
	  public void write(IMessageOutputStream outstream, OptionSet message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getBetTimeOutPeriod());
		outstream.put(message.getGeneratedAt());
		put(message.getLimitGameOptionSet(), true, outstream);
		put(message.getOptionSet(), true, outstream);
		outstream.put(message.getOptionSetId());
		outstream.put(message.getTimeBankAutoEnable());
		outstream.put(message.getTimeBankAvailableTime());
	  }
	  
	  /**
	   * TimeOutAt is an int, while OptionSet's GeneratedAt is a long.
	   */
	  public void read(IMessageInputStream instream, PostAnte message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAmount(instream.getLong());
		message.setAnteType(instream.getInt());
		message.setTimeOutAt(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, PostAnte message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAmount());
		outstream.put(message.getAnteType());
		outstream.put(message.getTimeOutAt());
	  }
	  
	  /**
	   * This keeps Blind's Amount, BlindType, DeadAmt order but has no seat number, and ends with
	   * ShowHeadsUpWarning and TimeOutAt.
	   */
	  public void read(IMessageInputStream instream, PostBlind message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setAmount(instream.getLong());
		message.setBlindType(instream.getInt());
		message.setDeadAmt(instream.getLong());
		message.setShowHeadsUpWarning(instream.getBoolean());
		message.setTimeOutAt(instream.getInt());
	  }
	  
	  public void write(IMessageOutputStream outstream, PostBlind message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getAmount());
		outstream.put(message.getBlindType());
		outstream.put(message.getDeadAmt());
		outstream.put(message.getShowHeadsUpWarning());
		outstream.put(message.getTimeOutAt());
	  }
	  
	  /**
	   * The pot number comes before the winners vector.
	   */
	  public void read(IMessageInputStream instream, PotWinners message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setPotNumber(instream.getInt());
		message.setWinners(getVector(instream));
	  }
	  
	  public void write(IMessageOutputStream outstream, PotWinners message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		outstream.put(message.getPotNumber());
		put(message.getWinners(), true, outstream);
	  }
	  
	  /**
	   * Only msgNumber and the table list vector are carried.
	   */
	  public void read(IMessageInputStream instream, PvtTableTypes message) throws IOException
	  {  
		message.setMsgNumber(instream.getInt());
		message.setPvtTablesList(getVector(instream));
	  }
	  
	  public void write(IMessageOutputStream outstream, PvtTableTypes message) throws IOException
	  {
		outstream.put(message.getMsgNumber());
		put(message.getPvtTablesList(), true, outstream);
	  }

    /**
     * Reads and writes poker messages such as table status, seat, player,
     * tournament, winner and buddy messages from and to the message streams.
     */
    /**
     * Fields are read in exactly the order and width that write(os, GameTableStatus) emits them.
     * Nothing in the stream names a field, so every line here must have a twin at the same
     * position in write. Adding, dropping or reordering a line on one side only shifts every later
     * field. Widths matter as much as order: AvgFlopSeen is one byte but AvgPot is a long. Reading
     * a long where a byte was written consumes seven bytes that belong to the next fields.
     */
    public void read(IMessageInputStream is, GameTableStatus gameTableStatus) throws IOException {
        gameTableStatus.setActiveFlag(is.getBoolean());
        gameTableStatus.setAllowPlayerToSit(is.getBoolean());
        gameTableStatus.setAnte(is.getLong());
        gameTableStatus.setAutoLoad(is.getBoolean());
        gameTableStatus.setAvgFlopSeen(is.getByte());
        gameTableStatus.setAvgPot(is.getLong());
        gameTableStatus.setBigBlind(is.getLong());
        gameTableStatus.setBringIn(is.getInt());
        // Lists are read with getVector and written with put(list, true, os). These two calls must
        // stay together for each list field, or the rest of the message is read from the wrong
        // offset.
        gameTableStatus.setCasinoTrnyLevelInfo(getVector(is));
        gameTableStatus.setCountDownTime(is.getShort());
        gameTableStatus.setDbTableInfoId(is.getInt());
        gameTableStatus.setDisconProtectType(is.getInt());
        gameTableStatus.setFamilyId(is.getByte());
        gameTableStatus.setFppBuyIn(is.getInt());
        // The currency uses is.getString and os.put, unlike the table name further down. The two
        // string fields are encoded by different calls.
        gameTableStatus.setGameCurrency(is.getString());
        gameTableStatus.setGameId(is.getLong());
        gameTableStatus.setGamePlayType(is.getInt());
        gameTableStatus.setGameTypeId(is.getInt());
        gameTableStatus.setGroupId(is.getInt());
        gameTableStatus.setHandsPerHour(is.getShort());
        gameTableStatus.setHuTableType(is.getByte());
        gameTableStatus.setIsChampionshipTable(is.getBoolean());
        gameTableStatus.setIsTBTRandomized(is.getBoolean());
        gameTableStatus.setJackpotId(is.getInt());
        gameTableStatus.setMaxBuyInAmount(is.getInt());
        gameTableStatus.setMaxNoOfSeats(is.getInt());
        gameTableStatus.setMinBuyInAmount(is.getInt());
        gameTableStatus.setMtctBuyIn(is.getInt());
        gameTableStatus.setMtctId(is.getInt());
        gameTableStatus.setPlayerCount(is.getInt());
        gameTableStatus.setPlayersPerFlop(is.getInt());
        gameTableStatus.setPvtTableType(is.getByte());
        gameTableStatus.setReservedSeatsCount(is.getByte());
        gameTableStatus.setServerPeerId(is.getInt());
        gameTableStatus.setSmallBlind(is.getLong());
        gameTableStatus.setStakesLowerLimit(is.getInt());
        gameTableStatus.setStakesUpperLimit(is.getInt());
        gameTableStatus.setTabIds(getVector(is));
        gameTableStatus.setTableCategory(is.getInt());
        gameTableStatus.setTableColorCode(is.getByte());
        gameTableStatus.setTableId(is.getInt());
        gameTableStatus.setTableLimitType(is.getInt());
        // The table name is the only string here read through getStringEx rather than
        // is.getString. It pairs with put(getTableName(), os) in write, not with os.put. Swapping
        // either side to the other call changes the bytes read or written for this field and
        // misaligns everything after it.
        gameTableStatus.setTableName(getStringEx(is));
        gameTableStatus.setTableTypeId(is.getInt());
        gameTableStatus.setTbtMaxTime(is.getByte());
        gameTableStatus.setTourneyBuyIn(is.getInt());
        gameTableStatus.setTourneyEntryFee(is.getInt());
        gameTableStatus.setTourneyGameStatus(is.getInt());
        gameTableStatus.setTrnyChips(is.getLong());
        gameTableStatus.setWaitListCount(is.getInt());
        gameTableStatus.setWatchersCount(is.getInt());
        gameTableStatus.setProtectionLevel(is.getInt());
        gameTableStatus.setChallengeType(is.getInt());
        gameTableStatus.setTournamentCategory(is.getInt());
        gameTableStatus.setBountyFee(is.getInt());
        gameTableStatus.setTableProfileType(is.getInt());
        gameTableStatus.setTrnyMixMaxType(is.getInt());
        gameTableStatus.setBalanceThreshold(is.getInt());
        gameTableStatus.setRebuyAddonTrnyTable(is.getBoolean());
        gameTableStatus.setRealNameTable(is.getBoolean());
        gameTableStatus.setAnteCashAmount(is.getInt());
        gameTableStatus.setRestrictedRoomId(is.getInt());
        gameTableStatus.setClubId(is.getInt());
        gameTableStatus.setIsFFTable(is.getBoolean());
        gameTableStatus.setSngPayOutType(is.getByte());
        gameTableStatus.setAthApplicable(is.getBoolean());
    }

    /**
     * Mirror of read(is, GameTableStatus): same fields, same order, same widths. Which os.put
     * overload runs depends on each getter's declared return type. So if a getter changes from int
     * to long, this method writes eight bytes instead of four even though the line looks the same,
     * and the reader's getInt no longer matches.
     */
    public void write(IMessageOutputStream os, GameTableStatus gameTableStatus) throws IOException {
        os.put(gameTableStatus.getActiveFlag());
        os.put(gameTableStatus.getAllowPlayerToSit());
        os.put(gameTableStatus.getAnte());
        os.put(gameTableStatus.getAutoLoad());
        os.put(gameTableStatus.getAvgFlopSeen());
        os.put(gameTableStatus.getAvgPot());
        os.put(gameTableStatus.getBigBlind());
        os.put(gameTableStatus.getBringIn());
        // Pairs with getVector(is) in read. Keep the same flag on every list field so each one
        // matches its reader.
        put(gameTableStatus.getCasinoTrnyLevelInfo(), true, os);
        os.put(gameTableStatus.getCountDownTime());
        os.put(gameTableStatus.getDbTableInfoId());
        os.put(gameTableStatus.getDisconProtectType());
        os.put(gameTableStatus.getFamilyId());
        os.put(gameTableStatus.getFppBuyIn());
        os.put(gameTableStatus.getGameCurrency());
        os.put(gameTableStatus.getGameId());
        os.put(gameTableStatus.getGamePlayType());
        os.put(gameTableStatus.getGameTypeId());
        os.put(gameTableStatus.getGroupId());
        os.put(gameTableStatus.getHandsPerHour());
        os.put(gameTableStatus.getHuTableType());
        os.put(gameTableStatus.getIsChampionshipTable());
        os.put(gameTableStatus.getIsTBTRandomized());
        os.put(gameTableStatus.getJackpotId());
        os.put(gameTableStatus.getMaxBuyInAmount());
        os.put(gameTableStatus.getMaxNoOfSeats());
        os.put(gameTableStatus.getMinBuyInAmount());
        os.put(gameTableStatus.getMtctBuyIn());
        os.put(gameTableStatus.getMtctId());
        os.put(gameTableStatus.getPlayerCount());
        os.put(gameTableStatus.getPlayersPerFlop());
        os.put(gameTableStatus.getPvtTableType());
        os.put(gameTableStatus.getReservedSeatsCount());
        os.put(gameTableStatus.getServerPeerId());
        os.put(gameTableStatus.getSmallBlind());
        os.put(gameTableStatus.getStakesLowerLimit());
        os.put(gameTableStatus.getStakesUpperLimit());
        put(gameTableStatus.getTabIds(), true, os);
        os.put(gameTableStatus.getTableCategory());
        os.put(gameTableStatus.getTableColorCode());
        os.put(gameTableStatus.getTableId());
        os.put(gameTableStatus.getTableLimitType());
        // Pairs with getStringEx on the read side. Using os.put here instead would break that
        // pairing.
        put(gameTableStatus.getTableName(), os);
        os.put(gameTableStatus.getTableTypeId());
        os.put(gameTableStatus.getTbtMaxTime());
        os.put(gameTableStatus.getTourneyBuyIn());
        os.put(gameTableStatus.getTourneyEntryFee());
        os.put(gameTableStatus.getTourneyGameStatus());
        os.put(gameTableStatus.getTrnyChips());
        os.put(gameTableStatus.getWaitListCount());
        os.put(gameTableStatus.getWatchersCount());
        os.put(gameTableStatus.getProtectionLevel());
        os.put(gameTableStatus.getChallengeType());
        os.put(gameTableStatus.getTournamentCategory());
        os.put(gameTableStatus.getBountyFee());
        os.put(gameTableStatus.getTableProfileType());
        os.put(gameTableStatus.getTrnyMixMaxType());
        os.put(gameTableStatus.getBalanceThreshold());
        os.put(gameTableStatus.getRebuyAddonTrnyTable());
        os.put(gameTableStatus.getRealNameTable());
        os.put(gameTableStatus.getAnteCashAmount());
        os.put(gameTableStatus.getRestrictedRoomId());
        os.put(gameTableStatus.getClubId());
        os.put(gameTableStatus.getIsFFTable());
        os.put(gameTableStatus.getSngPayOutType());
        os.put(gameTableStatus.getAthApplicable());
    }

    public void read(IMessageInputStream is, RemoveLobbyTable removeLobbyTable) throws IOException {
        removeLobbyTable.setMsgNumber(is.getInt());
        removeLobbyTable.setTableId(is.getInt());
    }

    public void write(IMessageOutputStream os, RemoveLobbyTable removeLobbyTable) throws IOException {
        os.put(removeLobbyTable.getMsgNumber());
        os.put(removeLobbyTable.getTableId());
    }

    public void read(IMessageInputStream is, RemovePlayer removePlayer) throws IOException {
        removePlayer.setMsgNumber(is.getInt());
        removePlayer.setDontShowSeatOpen(is.getBoolean());
        removePlayer.setIsReserved(is.getBoolean());
        removePlayer.setIsSeatedPlayer(is.getBoolean());
        removePlayer.setSeatNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, RemovePlayer removePlayer) throws IOException {
        os.put(removePlayer.getMsgNumber());
        os.put(removePlayer.getDontShowSeatOpen());
        os.put(removePlayer.getIsReserved());
        os.put(removePlayer.getIsSeatedPlayer());
        os.put(removePlayer.getSeatNumber());
    }

    public void read(IMessageInputStream is, ReserveSeat reserveSeat) throws IOException {
        reserveSeat.setMsgNumber(is.getInt());
        reserveSeat.setSeatNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, ReserveSeat reserveSeat) throws IOException {
        os.put(reserveSeat.getMsgNumber());
        os.put(reserveSeat.getSeatNumber());
    }

    public void read(IMessageInputStream is, ShowCardsOptions showCardsOptions) throws IOException {
        showCardsOptions.setMsgNumber(is.getInt());
        showCardsOptions.setShowCardsOptionId(is.getInt());
        showCardsOptions.setTimeOut(is.getInt());
    }

    public void write(IMessageOutputStream os, ShowCardsOptions showCardsOptions) throws IOException {
        os.put(showCardsOptions.getMsgNumber());
        os.put(showCardsOptions.getShowCardsOptionId());
        os.put(showCardsOptions.getTimeOut());
    }

    public void read(IMessageInputStream is,TimeOut timeOut) throws IOException {
        timeOut.setMsgNumber(is.getInt());
        timeOut.setPeriod(is.getInt());
        // The seat here is a single byte, while ReserveSeat, UnReserveSeat and RemovePlayer send
        // seat numbers as ints. Keep each message's own width.
        timeOut.setSeatNo(is.getByte());
        // ShowClockAt is a long. The other TimeOut fields around it are ints and a byte.
        timeOut.setShowClockAt(is.getLong());
        timeOut.setTimeOutType(is.getInt());
    }

    public void write(IMessageOutputStream os,TimeOut timeOut) throws IOException {
        os.put(timeOut.getMsgNumber());
        os.put(timeOut.getPeriod());
        os.put(timeOut.getSeatNo());
        os.put(timeOut.getShowClockAt());
        os.put(timeOut.getTimeOutType());
    }

    public void read(IMessageInputStream is,WaitStatus waitStatus) throws IOException {
        waitStatus.setMsgNumber(is.getInt());
        waitStatus.setWaitingNo(is.getInt());
        waitStatus.setWaitingStatus(is.getInt());
        waitStatus.setWaitingUsersCount(is.getInt());
    }

    public void write(IMessageOutputStream os,WaitStatus waitStatus) throws IOException {
        os.put(waitStatus.getMsgNumber());
        os.put(waitStatus.getWaitingNo());
        os.put(waitStatus.getWaitingStatus());
        os.put(waitStatus.getWaitingUsersCount());
    }

    /**
     * Cards come first as a list and the seating position follows. There is no message number, so
     * the first bytes of this message are the list itself.
     */
    public void read(IMessageInputStream is, PlayerDealCards playerDealCards) throws IOException {
        playerDealCards.setCards(getVector(is));
        playerDealCards.setSeatingPosition(is.getInt());
    }

    public void write(IMessageOutputStream os, PlayerDealCards playerDealCards) throws IOException {
        put(playerDealCards.getCards(), true, os);
        os.put(playerDealCards.getSeatingPosition());
    }

    /**
     * Two lists sit inside this message, the bet vector and the cards. Each uses getVector and
     * must stay matched with put(list, true, os) in write at the same position. All text fields
     * here use is.getString and os.put. None uses the getStringEx variant.
     */
    public void read(IMessageInputStream is, PlayerStatus playerStatus) throws IOException {
        playerStatus.setAvatarImage(is.getString());
        playerStatus.setBalance(is.getLong());
        playerStatus.setBet(is.getLong());
        playerStatus.setBetVector(getVector(is));
        playerStatus.setBrandId(is.getString());
        playerStatus.setCards(getVector(is));
        playerStatus.setChatIndicator(is.getBoolean());
        playerStatus.setCity(is.getString());
        playerStatus.setCountry(is.getString());
        playerStatus.setImageURL(is.getString());
        playerStatus.setIsCustomAvatar(is.getBoolean());
        playerStatus.setIsSeatedPlayer(is.getBoolean());
        playerStatus.setPlayerId(is.getString());
        playerStatus.setPointCardStatus(is.getByte());
        playerStatus.setSeatingPosition(is.getInt());
        playerStatus.setSex(is.getString());
        playerStatus.setState(is.getInt());
        playerStatus.setAvatarImageName(is.getString());
        playerStatus.setAvatarImagePath(is.getString());
        playerStatus.setForceSitOutReasonId(is.getByte());
        playerStatus.setPlayerAccountId(is.getInt());
        playerStatus.setPlayerFullName(is.getString());
        playerStatus.setPlayerRealName(is.getString());
        playerStatus.setPlayerNoteId(is.getString());
        playerStatus.setPrivateScn(is.getBoolean());
        playerStatus.setCountryCode(is.getString());
    }

    /**
     * Mirror of read(is, PlayerStatus). The order and the getString/os.put pairing must stay
     * identical on both sides.
     */
    public void write(IMessageOutputStream os, PlayerStatus playerStatus) throws IOException {
        os.put(playerStatus.getAvatarImage());
        os.put(playerStatus.getBalance());
        os.put(playerStatus.getBet());
        put(playerStatus.getBetVector(), true, os);
        os.put(playerStatus.getBrandId());
        put(playerStatus.getCards(), true, os);
        os.put(playerStatus.getChatIndicator());
        os.put(playerStatus.getCity());
        os.put(playerStatus.getCountry());
        os.put(playerStatus.getImageURL());
        os.put(playerStatus.getIsCustomAvatar());
        os.put(playerStatus.getIsSeatedPlayer());
        os.put(playerStatus.getPlayerId());
        os.put(playerStatus.getPointCardStatus());
        os.put(playerStatus.getSeatingPosition());
        os.put(playerStatus.getSex());
        os.put(playerStatus.getState());
        os.put(playerStatus.getAvatarImageName());
        os.put(playerStatus.getAvatarImagePath());
        os.put(playerStatus.getForceSitOutReasonId());
        os.put(playerStatus.getPlayerAccountId());
        os.put(playerStatus.getPlayerFullName());
        os.put(playerStatus.getPlayerRealName());
        os.put(playerStatus.getPlayerNoteId());
        os.put(playerStatus.getPrivateScn());
        os.put(playerStatus.getCountryCode());
    }

    /**
     * The password travels as a plain string between the message number and the nested table type.
     */
    public void read(IMessageInputStream is, CreatePvtTable createPvtTable) throws IOException {
        createPvtTable.setMsgNumber(is.getInt());
        createPvtTable.setPassword(is.getString());
        // The nested private table type comes from getInternalObject and is cast to PvtTableType.
        // If the stream holds another type at this position, the cast throws ClassCastException. A
        // null result passes the cast and is stored as it is.
        createPvtTable.setPrivateTableType((PvtTableType) getInternalObject(is));
    }

    public void write(IMessageOutputStream os, CreatePvtTable createPvtTable) throws IOException {
        os.put(createPvtTable.getMsgNumber());
        os.put(createPvtTable.getPassword());
        // Written with put(object, os) so that getInternalObject on the read side finds it at the
        // same position. Switching either side to a different call breaks the pair.
        put(createPvtTable.getPrivateTableType(), os);
    }

    public void read(IMessageInputStream is, SidePot sidePot) throws IOException {
        sidePot.setAmount(is.getLong());
        sidePot.setPotNo(is.getInt());
        sidePot.setSeatNo(is.getByte());
    }

    public void write(IMessageOutputStream os, SidePot sidePot) throws IOException {
        os.put(sidePot.getAmount());
        os.put(sidePot.getPotNo());
        os.put(sidePot.getSeatNo());
    }

    /**
     * Unlike most messages in this class, Winner carries no leading message number; the amount
     * comes first. SidePot, WinnerCards, PlayerDealCards, PlayerStatus, Buddy,
     * AutoOptionToOptionsMapping and GameTableStatus also start without one. Do not add a getInt
     * here unless write adds the matching put.
     */
    public void read(IMessageInputStream is, Winner winner) throws IOException {
        winner.setAmount(is.getLong());
        winner.setTaxAmount(is.getLong());
        winner.setWinnerId(is.getString());
        // This value travels as an int, four bytes, even though its name reads like a flag.
        // Changing it to getBoolean on only one side shifts nothing else here, since it is the
        // last field, but still breaks the value.
        winner.setIsCashoutEqtyWinner(is.getInt());
    }

    public void write(IMessageOutputStream os, Winner winner) throws IOException {
        os.put(winner.getAmount());
        os.put(winner.getTaxAmount());
        os.put(winner.getWinnerId());
        os.put(winner.getIsCashoutEqtyWinner());
    }

    public void read(IMessageInputStream is, UnReserveSeat unReserveSeat) throws IOException {
        unReserveSeat.setMsgNumber(is.getInt());
        unReserveSeat.setSeatNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, UnReserveSeat unReserveSeat) throws IOException {
        os.put(unReserveSeat.getMsgNumber());
        os.put(unReserveSeat.getSeatNumber());
    }

    public void read(IMessageInputStream is, MorePlayMoneyResponse morePlayMoneyResponse) throws IOException {
        morePlayMoneyResponse.setMsgNumber(is.getInt());
        morePlayMoneyResponse.setResponseId(is.getInt());
        morePlayMoneyResponse.setUpdatedPlayMoney(is.getLong());
    }

    public void write(IMessageOutputStream os, MorePlayMoneyResponse morePlayMoneyResponse) throws IOException {
        os.put(morePlayMoneyResponse.getMsgNumber());
        os.put(morePlayMoneyResponse.getResponseId());
        os.put(morePlayMoneyResponse.getUpdatedPlayMoney());
    }

    public void read(IMessageInputStream is, GiveTourneyChips giveTourneyChips) throws IOException {
        giveTourneyChips.setMsgNumber(is.getInt());
        giveTourneyChips.setTourneyChips(is.getLong());
        giveTourneyChips.setTrnyStartedAt(is.getLong());
    }

    public void write(IMessageOutputStream os, GiveTourneyChips giveTourneyChips) throws IOException {
        os.put(giveTourneyChips.getMsgNumber());
        os.put(giveTourneyChips.getTourneyChips());
        os.put(giveTourneyChips.getTrnyStartedAt());
    }

    public void read(IMessageInputStream is, TourneyResult tourneyResult) throws IOException {
        tourneyResult.setMsgNumber(is.getInt());
        tourneyResult.setAccountCurrencyCode(is.getString());
        // AmountAC and WinAmount are ints on the wire, while Winner and SidePot amounts are longs.
        // Widening one of them requires the same change in write, or RollOver of the following
        // fields on the reader follows.
        tourneyResult.setAmountAC(is.getInt());
        tourneyResult.setHuRematchDialogueTime(is.getInt());
        tourneyResult.setRank(is.getInt());
        tourneyResult.setSttReplayAllowed(is.getBoolean());
        tourneyResult.setWinAmount(is.getInt());
    }

    public void write(IMessageOutputStream os, TourneyResult tourneyResult) throws IOException {
        os.put(tourneyResult.getMsgNumber());
        os.put(tourneyResult.getAccountCurrencyCode());
        os.put(tourneyResult.getAmountAC());
        os.put(tourneyResult.getHuRematchDialogueTime());
        os.put(tourneyResult.getRank());
        os.put(tourneyResult.getSttReplayAllowed());
        os.put(tourneyResult.getWinAmount());
    }

    /**
     * The list comes between the message number and the full-list flag, so both sides must keep
     * that middle position.
     */
    public void read(IMessageInputStream is, PrevPlayingGTs prevPlayingGTs) throws IOException {
        prevPlayingGTs.setMsgNumber(is.getInt());
        prevPlayingGTs.setGtList(getVector(is));
        prevPlayingGTs.setIsFullList(is.getBoolean());
    }

    public void write(IMessageOutputStream os, PrevPlayingGTs prevPlayingGTs) throws IOException {
        os.put(prevPlayingGTs.getMsgNumber());
        put(prevPlayingGTs.getGtList(), true, os);
        os.put(prevPlayingGTs.getIsFullList());
    }

    public void read(IMessageInputStream is, ChangeInLevel changeInLevel) throws IOException {
        changeInLevel.setMsgNumber(is.getInt());
        changeInLevel.setLevel(is.getInt());
    }

    public void write(IMessageOutputStream os, ChangeInLevel changeInLevel) throws IOException {
        os.put(changeInLevel.getMsgNumber());
        os.put(changeInLevel.getLevel());
    }

    public void read(IMessageInputStream is, TableTransfer tableTransfer) throws IOException {
        tableTransfer.setMsgNumber(is.getInt());
        // Same nested-object pairing as the private table type. The cast to GameServerProperties
        // throws if a different type was written here.
        tableTransfer.setTransferredServer((GameServerProperties) getInternalObject(is));
    }

    public void write(IMessageOutputStream os, TableTransfer tableTransfer) throws IOException {
        os.put(tableTransfer.getMsgNumber());
        put(tableTransfer.getTransferredServer(), os);
    }

    public void read(IMessageInputStream is, AutoOptionToOptionsMapping autoOptionToOptionsMapping) throws IOException {
        autoOptionToOptionsMapping.setAutoOptionId(is.getInt());
        autoOptionToOptionsMapping.setCheckAmount(is.getBoolean());
        autoOptionToOptionsMapping.setOptions(getVector(is));
    }

    public void write(IMessageOutputStream os, AutoOptionToOptionsMapping autoOptionToOptionsMapping) throws IOException {
        os.put(autoOptionToOptionsMapping.getAutoOptionId());
        os.put(autoOptionToOptionsMapping.getCheckAmount());
        put(autoOptionToOptionsMapping.getOptions(), true, os);
    }

    /**
     * The mappings travel as one list after the message number. Its elements are decoded by
     * getVector, not field by field here.
     */
    public void read(IMessageInputStream is, AutoOptionToOptionsMappings autoOptionToOptionsMappings) throws IOException {
        autoOptionToOptionsMappings.setMsgNumber(is.getInt());
        autoOptionToOptionsMappings.setMappings(getVector(is));
    }

    public void write(IMessageOutputStream os, AutoOptionToOptionsMappings autoOptionToOptionsMappings) throws IOException {
        os.put(autoOptionToOptionsMappings.getMsgNumber());
        put(autoOptionToOptionsMappings.getMappings(), true, os);
    }

    public void read(IMessageInputStream is, WinnerCards winnerCards) throws IOException {
        winnerCards.setSeatNo(is.getByte());
        winnerCards.setWinningCards(getVector(is));
    }

    public void write(IMessageOutputStream os, WinnerCards winnerCards) throws IOException {
        os.put(winnerCards.getSeatNo());
        put(winnerCards.getWinningCards(), true, os);
    }

    public void read(IMessageInputStream is, HighlightWinCards hwc) throws IOException {
        hwc.setMsgNumber(is.getInt());
        hwc.setWinnersCards(getVector(is));
    }

    public void write(IMessageOutputStream os, HighlightWinCards hwc) throws IOException {
        os.put(hwc.getMsgNumber());
        put(hwc.getWinnersCards(), true, os);
    }

    public void read(IMessageInputStream is, ValidFreeRolls vfr) throws IOException {
        vfr.setMsgNumber(is.getInt());
        vfr.setCount(is.getInt());
    }

    public void write(IMessageOutputStream os, ValidFreeRolls vfr) throws IOException {
        os.put(vfr.getMsgNumber());
        os.put(vfr.getCount());
    }

    public void read(IMessageInputStream is, Buddy buddy) throws IOException {
        buddy.setBuddyId(is.getString());
        buddy.setIsOnline(is.getBoolean());
        buddy.setStatus(is.getInt());
    }

    public void write(IMessageOutputStream os, Buddy buddy) throws IOException {
        os.put(buddy.getBuddyId());
        os.put(buddy.getIsOnline());
        os.put(buddy.getStatus());
    }

    public void read(IMessageInputStream is, BlockBuddy blockBuddy) throws IOException {
        blockBuddy.setMsgNumber(is.getInt());
        blockBuddy.setBlock(is.getBoolean());
        // The buddy is a nested object read through getInternalObject and cast. It must be written
        // with put(buddy, os), as in write(os, BlockBuddy). AddBuddy and RemoveBuddy use the same
        // pairing.
        blockBuddy.setBuddy((Buddy) getInternalObject(is));
    }

    public void write(IMessageOutputStream os, BlockBuddy blockBuddy) throws IOException {
        os.put(blockBuddy.getMsgNumber());
        os.put(blockBuddy.getBlock());
        put(blockBuddy.getBuddy(), os);
    }

    public void read(IMessageInputStream is, InviteBuddy inviteBuddy) throws IOException {
        inviteBuddy.setMsgNumber(is.getInt());
        inviteBuddy.setBuddyId(is.getString());
        inviteBuddy.setMessage(is.getString());
        inviteBuddy.setTableId(is.getInt());
    }

    public void write(IMessageOutputStream os, InviteBuddy inviteBuddy) throws IOException {
        os.put(inviteBuddy.getMsgNumber());
        os.put(inviteBuddy.getBuddyId());
        os.put(inviteBuddy.getMessage());
        os.put(inviteBuddy.getTableId());
    }

    public void read(IMessageInputStream is, RemoveBuddy removeBuddy) throws IOException {
        removeBuddy.setMsgNumber(is.getInt());
        removeBuddy.setBuddy((Buddy) getInternalObject(is));
    }

    public void write(IMessageOutputStream os, RemoveBuddy removeBuddy) throws IOException {
        os.put(removeBuddy.getMsgNumber());
        put(removeBuddy.getBuddy(), os);
    }

    public void read(IMessageInputStream is, AddBuddy addBuddy) throws IOException {
        addBuddy.setMsgNumber(is.getInt());
        addBuddy.setBuddy((Buddy) getInternalObject(is));
    }

    public void write(IMessageOutputStream os, AddBuddy addBuddy) throws IOException {
        os.put(addBuddy.getMsgNumber());
        put(addBuddy.getBuddy(), os);
    }

    /**
     * The buddies travel as a list after the message number, using the same getVector and
     * put(list, true, os) pairing as the other list fields.
     */
    public void read(IMessageInputStream is, BuddyList buddyList) throws IOException {
        buddyList.setMsgNumber(is.getInt());
        buddyList.setBuddies(getVector(is));
    }

    public void write(IMessageOutputStream os, BuddyList buddyList) throws IOException {
        os.put(buddyList.getMsgNumber());
        put(buddyList.getBuddies(), true, os);
    }
    /**
     * Read and write methods that convert poker table, tournament, balance and
     * option messages to and from the message streams.
     */
    /**
     * Each read method here has to take fields in exactly the order and width that its matching
     * write method puts them. The stream carries no field names, so swapping two lines, or
     * changing getInt to getByte, shifts every later field. The buddy goes through
     * getInternalObject, which pairs with the factory's own put(Object, out) in write below, not
     * with out.put.
     */
    public void read(IMessageInputStream in, BuddyResponse msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setBuddy((Buddy) getInternalObject(in));
        msg.setResponseId(in.getInt());
    };

    public void write(IMessageOutputStream out, BuddyResponse msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getBuddy(), out);
        out.put(msg.getResponseId());
    };

    /**
     * The seat number travels as a single byte here, while BlockSeat sends its seat number as an
     * int. Each read/write pair must keep its own width.
     */
    public void read(IMessageInputStream in, PlayerBalance msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setBalance(in.getLong());
        msg.setSeatNo(in.getByte());
    };

    public void write(IMessageOutputStream out, PlayerBalance msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getBalance());
        out.put(msg.getSeatNo());
    };

    /**
     * Four long balances follow one byte for BalanceFor. Only their position tells the four longs
     * apart, so their order must match write exactly.
     */
    public void read(IMessageInputStream in, UserBalance msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setBalanceFor(in.getByte());
        msg.setPlayMoneyBalance(in.getLong());
        msg.setRealMoneyBalance(in.getLong());
        msg.setRealMoneyBalanceGC(in.getLong());
        msg.setGDollarBalanceGC(in.getLong());
    };

    public void write(IMessageOutputStream out, UserBalance msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getBalanceFor());
        out.put(msg.getPlayMoneyBalance());
        out.put(msg.getRealMoneyBalance());
        out.put(msg.getRealMoneyBalanceGC());
        out.put(msg.getGDollarBalanceGC());
    };

    public void read(IMessageInputStream in, MTCTLobbyToOpen msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMtctId(in.getInt());
        msg.setCategory(in.getInt());
        msg.setDomain(in.getInt());
    };

    public void write(IMessageOutputStream out, MTCTLobbyToOpen msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getMtctId());
        out.put(msg.getCategory());
        out.put(msg.getDomain());
    };

    /**
     * This layout has no leading message number. It starts directly with the largest stack, a
     * long. PlayerCount is one byte and TableNumber a short, so the widths vary from field to
     * field.
     */
    public void read(IMessageInputStream in, MTCTTableStatus msg) throws IOException {
        msg.setLargestStack(in.getLong());
        msg.setPlayerCount(in.getByte());
        msg.setServerPeerId(in.getInt());
        msg.setSmallestStack(in.getLong());
        msg.setTableId(in.getInt());
        msg.setTableNumber(in.getShort());
        msg.setTotalStack(in.getLong());
    }

    public void write(IMessageOutputStream out, MTCTTableStatus msg) throws IOException {
        out.put(msg.getLargestStack());
        out.put(msg.getPlayerCount());
        out.put(msg.getServerPeerId());
        out.put(msg.getSmallestStack());
        out.put(msg.getTableId());
        out.put(msg.getTableNumber());
        out.put(msg.getTotalStack());
    };

    /**
     * Each list is read with getVector, which pairs with put(vector, true, out) on the write side.
     * Only their position tells the four lists apart.
     */
    public void read(IMessageInputStream in, CurrentPlayerMTCTRegistrations msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setAlerts(getVector(in));
        msg.setFavouriteMtctIdList(getVector(in));
        msg.setRegistredMtcts(getVector(in));
        msg.setUnregisteredMtcts(getVector(in));
    }

    public void write(IMessageOutputStream out, CurrentPlayerMTCTRegistrations msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getAlerts(), true, out);
        put(msg.getFavouriteMtctIdList(), true, out);
        put(msg.getRegistredMtcts(), true, out);
        put(msg.getUnregisteredMtcts(), true, out);
    }

    /**
     * Password is read as a plain string between booleans, and FromReEntryDialog is the last
     * field. Three booleans sit among the ids, so a moved line shifts a one-value boolean slot
     * against an int or long one.
     */
    public void read(IMessageInputStream in, MTCTRegister msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setBuyIn(in.getInt());
        msg.setConversationId(in.getLong());
        msg.setFxSnapshotId(in.getLong());
        msg.setIsRealMessage(in.getBoolean());
        msg.setMtctId(in.getInt());
        msg.setUseFPP(in.getBoolean());
        msg.setUseFreeRolls(in.getBoolean());
        msg.setPassword(in.getString());
        msg.setFromReEntryDialog(in.getBoolean());
    };

    public void write(IMessageOutputStream out, MTCTRegister msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getBuyIn());
        out.put(msg.getConversationId());
        out.put(msg.getFxSnapshotId());
        out.put(msg.getIsRealMessage());
        out.put(msg.getMtctId());
        out.put(msg.getUseFPP());
        out.put(msg.getUseFreeRolls());
        out.put(msg.getPassword());
        out.put(msg.getFromReEntryDialog());
    };

    public void read(IMessageInputStream in, MTCTUnRegister msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setConversationId(in.getLong());
        msg.setFxSnapshotId(in.getLong());
        msg.setIsRealMessage(in.getBoolean());
        msg.setMtctId(in.getInt());
    };

    public void write(IMessageOutputStream out, MTCTUnRegister msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getConversationId());
        out.put(msg.getFxSnapshotId());
        out.put(msg.getIsRealMessage());
        out.put(msg.getMtctId());
    };

    /**
     * No message number is read here. The layout starts with the date string, and
     * ExtraStartingChips sits between two booleans.
     */
    public void read(IMessageInputStream in, SemiFinalDay msg) throws IOException {
        msg.setDate(in.getString());
        msg.setDisable(in.getBoolean());
        msg.setExtraStartingChips(in.getInt());
        msg.setSelected(in.getBoolean());
    }

    public void write(IMessageOutputStream out, SemiFinalDay msg) throws IOException {
        out.put(msg.getDate());
        out.put(msg.getDisable());
        out.put(msg.getExtraStartingChips());
        out.put(msg.getSelected());
    };

    /**
     * The day list sits between GroupName and TotalChips, so the whole vector must be consumed
     * before TotalChips can be read.
     */
    public void read(IMessageInputStream in, SemiFinalGroup msg) throws IOException {
        msg.setGroupId(in.getInt());
        msg.setGroupName(in.getString());
        msg.setSemiDays(getVector(in));
        msg.setTotalChips(in.getInt());
    }

    public void write(IMessageOutputStream out, SemiFinalGroup msg) throws IOException {
        out.put(msg.getGroupId());
        out.put(msg.getGroupName());
        put(msg.getSemiDays(), true, out);
        out.put(msg.getTotalChips());
    };

    /**
     * The group list sits between MaxChipsPerDay and TotalEntries. The reader has to finish the
     * whole vector before the last int is in reach.
     */
    public void read(IMessageInputStream in, SemiFinalCalendar msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setDistribMultiplier(in.getInt());
        msg.setMaxChipsPerDay(in.getInt());
        msg.setSemiFinalGroups(getVector(in));
        msg.setTotalEntries(in.getInt());
    }

    public void write(IMessageOutputStream out, SemiFinalCalendar msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getDistribMultiplier());
        out.put(msg.getMaxChipsPerDay());
        put(msg.getSemiFinalGroups(), true, out);
        out.put(msg.getTotalEntries());
    };

    public void read(IMessageInputStream in, CanPlayerRegister msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMtctId(in.getInt());
        msg.setConversationId(in.getLong());
    }

    public void write(IMessageOutputStream out, CanPlayerRegister msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getMtctId());
        out.put(msg.getConversationId());
    }

    /**
     * No message number here. PlayerCount and TourneyGameStatus are single bytes, while
     * WaitingCount is an int.
     */
    public void read(IMessageInputStream in, TableOccupancy msg) throws IOException {
        msg.setAvgPot(in.getLong());
        msg.setPlayerCount(in.getByte());
        msg.setServerPeerId(in.getInt());
        msg.setTableId(in.getInt());
        msg.setTourneyGameStatus(in.getByte());
        msg.setWaitingCount(in.getInt());
    }

    public void write(IMessageOutputStream out, TableOccupancy msg) throws IOException {
        out.put(msg.getAvgPot());
        out.put(msg.getPlayerCount());
        out.put(msg.getServerPeerId());
        out.put(msg.getTableId());
        out.put(msg.getTourneyGameStatus());
        out.put(msg.getWaitingCount());
    };

    /**
     * TrafficMessage is read with getStringEx and written with the factory's put(String, out), not
     * with in.getString and out.put. Keep these two helpers paired on both sides.
     */
    public void read(IMessageInputStream in, TableOccupancyList msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setIsSnapShot(in.getBoolean());
        msg.setLobbyUpdateId(in.getInt());
        msg.setTabNumber(in.getInt());
        msg.setTablesList(getVector(in));
        msg.setTrafficMessage(getStringEx(in));
    };

    public void write(IMessageOutputStream out, TableOccupancyList msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getIsSnapShot());
        out.put(msg.getLobbyUpdateId());
        out.put(msg.getTabNumber());
        put(msg.getTablesList(), true, out);
        put(msg.getTrafficMessage(), out);
    };

    /**
     * RangeEnd goes on the wire before RangeStart. Keep that order on both sides, even though it
     * reads backwards.
     */
    public void read(IMessageInputStream in, SendMTCTParticipantNames msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMtctId(in.getInt());
        msg.setRangeEnd(in.getInt());
        msg.setRangeStart(in.getInt());
    }

    public void write(IMessageOutputStream out, SendMTCTParticipantNames msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getMtctId());
        out.put(msg.getRangeEnd());
        out.put(msg.getRangeStart());
    };

    /**
     * Participants are a map, read with getHashtable and written with put(hashtable, true, out).
     * RangeStart follows the map, so the whole map must be consumed first.
     */
    public void read(IMessageInputStream in, MTCTParticipantNames msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMtctId(in.getInt());
        msg.setParticipants(getHashtable(in));
        msg.setRangeStart(in.getInt());
    }

    public void write(IMessageOutputStream out, MTCTParticipantNames msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getMtctId());
        put(msg.getParticipants(), true, out);
        out.put(msg.getRangeStart());
    };

    /**
     * The player list comes right after the message number, before the three ints Position,
     * TableId and WaitListCount.
     */
    public void read(IMessageInputStream in, WaitingPlayersForTable msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setPlayers(getVector(in));
        msg.setPosition(in.getInt());
        msg.setTableId(in.getInt());
        msg.setWaitListCount(in.getInt());
    }

    public void write(IMessageOutputStream out, WaitingPlayersForTable msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getPlayers(), true, out);
        out.put(msg.getPosition());
        out.put(msg.getTableId());
        out.put(msg.getWaitListCount());
    };

    /**
     * FoundTables, a vector, comes before the PlayerId string.
     */
    public void read(IMessageInputStream in, PlayerSearchResult msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setFoundTables(getVector(in));
        msg.setPlayerId(in.getString());
    }

    public void write(IMessageOutputStream out, PlayerSearchResult msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getFoundTables(), true, out);
        out.put(msg.getPlayerId());
    };

    public void read(IMessageInputStream in, PlayerSearchResults msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setResults(getVector(in));
    }

    public void write(IMessageOutputStream out, PlayerSearchResults msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getResults(), true, out);
    };

    public void read(IMessageInputStream in, ShowESC msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMtctId(in.getInt());
        msg.setShow(in.getBoolean());
    }

    public void write(IMessageOutputStream out, ShowESC msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getMtctId());
        out.put(msg.getShow());
    };

    /**
     * No message number here. The six fields interleave booleans with two strings, Color and Name,
     * and one int size. Their order must match write.
     */
    public void read(IMessageInputStream in, PPFont msg) throws IOException {
        msg.setBold(in.getBoolean());
        msg.setColor(in.getString());
        msg.setItalic(in.getBoolean());
        msg.setName(in.getString());
        msg.setSize(in.getInt());
        msg.setUnderline(in.getBoolean());
    }

    public void write(IMessageOutputStream out, PPFont msg) throws IOException {
        out.put(msg.getBold());
        out.put(msg.getColor());
        out.put(msg.getItalic());
        out.put(msg.getName());
        out.put(msg.getSize());
        out.put(msg.getUnderline());
    };

    /**
     * FamilyId is one byte, the amount a long and the id an int.
     */
    public void read(IMessageInputStream in, JackpotAmount msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setFamilyId(in.getByte());
        msg.setJackpotAmount(in.getLong());
        msg.setJackpotId(in.getInt());
    }

    public void write(IMessageOutputStream out, JackpotAmount msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getFamilyId());
        out.put(msg.getJackpotAmount());
        out.put(msg.getJackpotId());
    };

    public void read(IMessageInputStream in, JackpotAmounts msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setJackpotAmounts(getVector(in));
    }

    public void write(IMessageOutputStream out, JackpotAmounts msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getJackpotAmounts(), true, out);
    };

    public void read(IMessageInputStream in, JackpotSnapshots msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setJackpotSnapshots(getHashtable(in));
    }

    public void write(IMessageOutputStream out, JackpotSnapshots msg) throws IOException {
        out.put(msg.getMsgNumber());
        put(msg.getJackpotSnapshots(), true, out);
    };

    /**
     * Both values after the message number are longs, and they can only be told apart by position.
     */
    public void read(IMessageInputStream in, OptionSetAck msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setClientServerClock(in.getLong());
        msg.setOptionSetId(in.getLong());
    }

    public void write(IMessageOutputStream out, OptionSetAck msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getClientServerClock());
        out.put(msg.getOptionSetId());
    };

    public void read(IMessageInputStream in, SelectOptionAck msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setOptionSetId(in.getLong());
    }

    public void write(IMessageOutputStream out, SelectOptionAck msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getOptionSetId());
    };

    /**
     * A boolean sits between two longs. Moving it changes where the timeout long starts.
     */
    public void read(IMessageInputStream in, EnableTimeBank msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setOptionSetId(in.getLong());
        msg.setTimeBankAutoEnabled(in.getBoolean());
        msg.setTimeBankTimeoutAt(in.getLong());
    }

    public void write(IMessageOutputStream out, EnableTimeBank msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getOptionSetId());
        out.put(msg.getTimeBankAutoEnabled());
        out.put(msg.getTimeBankTimeoutAt());
    };

    /**
     * The seat number is an int here, not the single byte that PlayerBalance uses.
     */
    public void read(IMessageInputStream in, BlockSeat msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setSeatNo(in.getInt());
        msg.setConversationId(in.getLong());
    }

    public void write(IMessageOutputStream out, BlockSeat msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getSeatNo());
        out.put(msg.getConversationId());
    }

    /**
     * The 13 fields are not grouped by addon and rebuy: RebuyFee and AddonFee come last, after all
     * the rebuy fields. Only their wire order counts, so regrouping them on one side only breaks
     * the other. RebuyAddonStatus is a byte, AddonSupported a boolean and the rest ints. There is
     * no message number.
     */
    public void read(IMessageInputStream in, MTCTRebuyAddonInfo msg) throws IOException {
        msg.setAddonChips(in.getInt());
        msg.setAddonBuyIn(in.getInt());
        msg.setAddonCountTillNow(in.getInt());
        msg.setAddonSupported(in.getBoolean());
        msg.setMaxAddonCount(in.getInt());
        msg.setMaxRebuyCount(in.getInt());
        msg.setRebuyAddonStatus(in.getByte());
        msg.setRebuyChips(in.getInt());
        msg.setRebuyBuyIn(in.getInt());
        msg.setRebuyCountTillNow(in.getInt());
        msg.setRebuyEndBreakNumber(in.getInt());
        msg.setRebuyFee(in.getInt());
        msg.setAddonFee(in.getInt());
    };

    public void write(IMessageOutputStream out, MTCTRebuyAddonInfo msg) throws IOException {
        out.put(msg.getAddonChips());
        out.put(msg.getAddonBuyIn());
        out.put(msg.getAddonCountTillNow());
        out.put(msg.getAddonSupported());
        out.put(msg.getMaxAddonCount());
        out.put(msg.getMaxRebuyCount());
        out.put(msg.getRebuyAddonStatus());
        out.put(msg.getRebuyChips());
        out.put(msg.getRebuyBuyIn());
        out.put(msg.getRebuyCountTillNow());
        out.put(msg.getRebuyEndBreakNumber());
        out.put(msg.getRebuyFee());
        out.put(msg.getAddonFee());
    };

    /**
     * AutoRebuyAddonEnabled is read as a byte, not a boolean, although AddonSupported just before
     * it is a boolean.
     */
    public void read(IMessageInputStream in, MTCTRebuyAddonStatus msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setStatus(in.getByte());
        msg.setAddonSupported(in.getBoolean());
        msg.setAutoRebuyAddonEnabled(in.getByte());
    };

    public void write(IMessageOutputStream out, MTCTRebuyAddonStatus msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getStatus());
        out.put(msg.getAddonSupported());
        out.put(msg.getAutoRebuyAddonEnabled());
    };

    public void read(IMessageInputStream in, MTCTRequestRebuyAddonDialogInfo msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setAddonDialog(in.getBoolean());
    };

    public void write(IMessageOutputStream out, MTCTRequestRebuyAddonDialogInfo msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getAddonDialog());
    };

    /**
     * Addon is a boolean, followed by a long ConversationId and then the int NumberOfAddons.
     */
    public void read(IMessageInputStream in, MTCTDoRebuyAddon msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setAddon(in.getBoolean());
        msg.setConversationId(in.getLong());
        msg.setNumberOfAddons(in.getInt());
    };

    public void write(IMessageOutputStream out, MTCTDoRebuyAddon msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getAddon());
        out.put(msg.getConversationId());
        out.put(msg.getNumberOfAddons());
    };

    /**
     * Four player counts come first, then twelve prizes in the order Prize11, Prize12, Prize13,
     * Prize21 through Prize43, then TotalRoundCount. That makes 17 ints and no message number. A
     * new prize has to take the same slot on both sides.
     */
    public void read(IMessageInputStream in, ShootoutInfo msg) throws IOException {
        msg.setPlayerCount1(in.getInt());
        msg.setPlayerCount2(in.getInt());
        msg.setPlayerCount3(in.getInt());
        msg.setPlayerCount4(in.getInt());
        msg.setPrize11(in.getInt());
        msg.setPrize12(in.getInt());
        msg.setPrize13(in.getInt());
        msg.setPrize21(in.getInt());
        msg.setPrize22(in.getInt());
        msg.setPrize23(in.getInt());
        msg.setPrize31(in.getInt());
        msg.setPrize32(in.getInt());
        msg.setPrize33(in.getInt());
        msg.setPrize41(in.getInt());
        msg.setPrize42(in.getInt());
        msg.setPrize43(in.getInt());
        msg.setTotalRoundCount(in.getInt());
    }

    public void write(IMessageOutputStream out, ShootoutInfo msg) throws IOException {
        out.put(msg.getPlayerCount1());
        out.put(msg.getPlayerCount2());
        out.put(msg.getPlayerCount3());
        out.put(msg.getPlayerCount4());
        out.put(msg.getPrize11());
        out.put(msg.getPrize12());
        out.put(msg.getPrize13());
        out.put(msg.getPrize21());
        out.put(msg.getPrize22());
        out.put(msg.getPrize23());
        out.put(msg.getPrize31());
        out.put(msg.getPrize32());
        out.put(msg.getPrize33());
        out.put(msg.getPrize41());
        out.put(msg.getPrize42());
        out.put(msg.getPrize43());
        out.put(msg.getTotalRoundCount());
    }

    public void read(IMessageInputStream in, JackpotHitTime msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setJpHitTime(in.getLong());
    }

    public void write(IMessageOutputStream out, JackpotHitTime msg) throws IOException {
        out.put(msg.getMsgNumber());
        out.put(msg.getJpHitTime());
    }

    /**
     * The body string comes before the one-byte message type.
     */
    public void read(IMessageInputStream in, DealMakingChatRequest msg) throws IOException {
        msg.setMsgNumber(in.getInt());
        msg.setMessageBody(in.getString());
        msg.setMsgType(in.getByte());
    };
 	/**
 	 * Serializes each poker message field by field. The stream carries no field names or tags, so
 	 * every read overload must consume exactly the fields, widths and order that the matching write
 	 * overload produces. One mismatch misaligns every later field of that message and of anything that
 	 * follows it on the stream.
 	 */
 	/**
 	 * Fields are read in alphabetical order of their setters, and the write method below emits the
 	 * same sequence. Adding a field means inserting it at the same position in both methods.
 	 */
 	public void read(IMessageInputStream mis, MTCTTourneyInfo object) throws IOException
	{
		object.setAllowLateRegistration(mis.getBoolean());
		object.setAllowLateRegistrationTillLevel(mis.getInt());
		object.setAnnounceTime(mis.getTimestamp());
		object.setBountyAmount(mis.getInt());
		object.setBreakDuration(mis.getInt());
		object.setBreakInterval(mis.getInt());
		object.setBuyIn(mis.getInt());
		// Some strings go through getStringEx and others through the plain getString, as the
		// player name and currency below do. The two encodings are paired differently: getStringEx
		// reads what put(value, mos) writes, and getString reads what mos.put(value) writes. Each
		// field must keep the same pair in both methods.
		object.setBuyInInfo(getStringEx(mis));
		// Color code and family id travel as single bytes. Widening either one on only one side
		// shifts every field after it.
		object.setColorCode(mis.getByte());
		object.setDefaultChips(mis.getLong());
		object.setEntryFee(mis.getInt());

		object.setFamilyId(mis.getByte());
		object.setFirstRankPlayerName(mis.getString());
		object.setGameCurrency(mis.getString());
		object.setGamePlayType(mis.getByte());
		object.setGameType(mis.getInt());
		object.setInfo(getStringEx(mis));
		object.setIsTrnyFeeTypePercent(mis.getBoolean());
		object.setLimitType(mis.getInt());
		object.setMaxParticipants(mis.getInt());
		object.setMaxSeats(mis.getInt());
		object.setMtctId(mis.getInt());
		object.setMtsgId(mis.getInt());
		object.setMttType(mis.getInt());
		object.setName(getStringEx(mis));
		object.setPartyPoints(mis.getInt());
		object.setQuinteChampionshipFee(mis.getInt());
		object.setRegistrationEndTime(mis.getTimestamp());
		object.setRegistrationStartTime(mis.getTimestamp());
		object.setStatus(mis.getInt());
		object.setSynchronisedBreakTrny(mis.getBoolean());
		// Lists are read with getVector and written with put(list, true, mos). Keep that pairing
		// for every list field.
		object.setTabIds(getVector(mis));
		object.setTableInfoId(mis.getInt());
		object.setTournamentDescription(getStringEx(mis));
		object.setTourneyEndTime(mis.getTimestamp());
		object.setTourneyStartTime(mis.getTimestamp());
		// The fee percent is a short while most counts here are ints. The width is part of the
		// format.
		object.setTrnyFeePercent(mis.getShort());
		object.setTrnyMinPlrs(mis.getInt());
		object.setTrnyTypeId(mis.getInt());
		object.setUnRegOffset(mis.getLong());
	}

	public void write(IMessageOutputStream mos, MTCTTourneyInfo object) throws IOException
	{
		mos.put(object.getAllowLateRegistration());
		mos.put(object.getAllowLateRegistrationTillLevel());
		mos.put(object.getAnnounceTime());
		mos.put(object.getBountyAmount());
		mos.put(object.getBreakDuration());
		mos.put(object.getBreakInterval());
		mos.put(object.getBuyIn());
		put(object.getBuyInInfo(), mos);
		mos.put(object.getColorCode());
		mos.put(object.getDefaultChips());
		mos.put(object.getEntryFee());
		mos.put(object.getFamilyId());
		// Written with mos.put to match the getString read, not with the put(value, mos) helper
		// used for the other text fields.
		mos.put(object.getFirstRankPlayerName());
		mos.put(object.getGameCurrency());
		mos.put(object.getGamePlayType());
		mos.put(object.getGameType());
		put(object.getInfo(), mos);
		mos.put(object.getIsTrnyFeeTypePercent());
		mos.put(object.getLimitType());
		mos.put(object.getMaxParticipants());
		mos.put(object.getMaxSeats());
		mos.put(object.getMtctId());
		mos.put(object.getMtsgId());
		mos.put(object.getMttType());
		put(object.getName(), mos);
		mos.put(object.getPartyPoints());
		mos.put(object.getQuinteChampionshipFee());
		mos.put(object.getRegistrationEndTime());
		mos.put(object.getRegistrationStartTime());
		mos.put(object.getStatus());
		mos.put(object.getSynchronisedBreakTrny());
		put(object.getTabIds(),true, mos);
		mos.put(object.getTableInfoId());
		put(object.getTournamentDescription(), mos);
		mos.put(object.getTourneyEndTime());
		mos.put(object.getTourneyStartTime());
		mos.put(object.getTrnyFeePercent());
		mos.put(object.getTrnyMinPlrs());
		mos.put(object.getTrnyTypeId());
		mos.put(object.getUnRegOffset());
	}
	
	
	/**
	 * Amounts are longs. The prize message list sits between the message text and the remaining
	 * pool.
	 */
	public void read(IMessageInputStream mis, MTCTPrizeInfo object) throws IOException
	{
		object.setDealDistributed(mis.getLong());
		object.setIgnorePrizesUpdate(mis.getBoolean());
		object.setMessage(getStringEx(mis));
		object.setPrizeMessages(getVector(mis));
		object.setRemainingPrizePool(mis.getLong());
		object.setTotalDistributed(mis.getLong());
		object.setTotalPrizePool(mis.getLong());
	}

	public void write(IMessageOutputStream mos, MTCTPrizeInfo object) throws IOException
	{
		mos.put(object.getDealDistributed());
		mos.put(object.getIgnorePrizesUpdate());
		put(object.getMessage(), mos);
		put(object.getPrizeMessages(),true, mos);
		mos.put(object.getRemainingPrizePool());
		mos.put(object.getTotalDistributed());
		mos.put(object.getTotalPrizePool());
	}

	public void read(IMessageInputStream mis,DealMakingPayoutData object) throws IOException
	{
		object.setPayoutId(mis.getByte());
		object.setPayoutTitle(getStringEx(mis));
		object.setPayouts(getVector(mis));
	}
	
	public void write(IMessageOutputStream  mos,DealMakingPayoutData object ) throws IOException
	{
		mos.put(object.getPayoutId());
		put(object.getPayoutTitle(),mos);
		put(object.getPayouts(),true,mos);
	}

	/**
	 * The prize vector comes before the total text in both directions.
	 */
	public void read(IMessageInputStream mis,TourneyPrizeInfo object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setIndividualPrizes(this.getVector(mis));
		object.setTotalPrizeInfo(getStringEx(mis));
	}
	public void write(IMessageOutputStream  mos,TourneyPrizeInfo object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		put(object.getIndividualPrizes(),true,mos);
		put(object.getTotalPrizeInfo(),mos);
	}

	/**
	 * The amount is a long, the percentage a short and the place a single byte. Payout below uses
	 * the same first two widths but a short seat number in place of the byte.
	 */
	public void read(IMessageInputStream mis,DealMakingPostDealPayout object ) throws IOException
	{
		object.setPayoutInCents(mis.getLong());
		object.setPayoutinPercentage(mis.getShort());
		object.setPlace(mis.getByte());
	}

	public void write(IMessageOutputStream  mos,DealMakingPostDealPayout object) throws IOException
	{
		mos.put(object.getPayoutInCents());
		mos.put(object.getPayoutinPercentage());
		mos.put(object.getPlace());
	}
	
	public void read(IMessageInputStream mis,DealPlayerData object ) throws IOException
	{
		object.setChipCount(mis.getLong());
		object.setGamePayoutInPercent(mis.getShort());
		object.setGamePayoutinCents(mis.getLong());
		// The seat number is a short here, while DealMakingDetails sends the chip leader's seat as
		// a byte.
		object.setSeatNo(mis.getShort());
	}
	public void write(IMessageOutputStream  mos, DealPlayerData object) throws IOException
	{
		mos.put(object.getChipCount());
		mos.put(object.getGamePayoutInPercent());
		mos.put(object.getGamePayoutinCents());
		mos.put(object.getSeatNo());
	}
	
	public void read(IMessageInputStream mis,TableColorDetailsList object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setTableColorDetailsList(getVector(mis));
		object.setDomainID(mis.getInt());
	}
	
	public void write(IMessageOutputStream  mos,TableColorDetailsList object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		put(object.getTableColorDetailsList(),true,mos);
		mos.put(object.getDomainID());
	}

	/**
	 * Because fields are alphabetical, the color components are not contiguous. The order is blue,
	 * bold, colorID, green, italic, name, red, size, underline.
	 */
	public void read(IMessageInputStream mis,LobbyFont object ) throws IOException
	{
		object.setBlue(mis.getByte());
		object.setBold(mis.getBoolean());
		object.setColorID(mis.getByte());
		object.setGreen(mis.getByte());
		object.setItalic(mis.getBoolean());
		object.setName(mis.getString());
		object.setRed(mis.getByte());
		object.setSize(mis.getByte());
		object.setUnderline(mis.getBoolean());
	}
	
	public void write(IMessageOutputStream  mos,LobbyFont object ) throws IOException
	{
		mos.put(object.getBlue());
		mos.put(object.getBold());
		mos.put(object.getColorID());
		mos.put(object.getGreen());
		mos.put(object.getItalic());
		mos.put(object.getName());
		mos.put(object.getRed());
		mos.put(object.getSize());
		mos.put(object.getUnderline());
	}

	public void read(IMessageInputStream mis,DealMakingTrnyRank object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setTrnyRank(mis.getInt());
		object.setMtctId(mis.getInt());
		object.setParticipantNo(mis.getInt());
		object.setEliminatedPosition(mis.getInt());
	}
	
	public void write(IMessageOutputStream  mos,DealMakingTrnyRank object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getTrnyRank());
		mos.put(object.getMtctId());
		mos.put(object.getParticipantNo());
		mos.put(object.getEliminatedPosition());
	}
	
	/**
	 * The selected payout is a nested object read through getInternalObject and cast. If the
	 * stream holds a different type at this point, the cast throws ClassCastException.
	 */
	public void read(IMessageInputStream mis,DealMakingSubmitDeal object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setPostDealPayouts(getVector(mis));
		object.setSelectedPayout((DealMakingSelectedPayout)getInternalObject(mis));
	}
	
	public void write(IMessageOutputStream  mos,DealMakingSubmitDeal object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		put(object.getPostDealPayouts(),true,mos);
		put(object.getSelectedPayout(),mos);
	}

	public void read(IMessageInputStream mis,DisconnectedPlayersList object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		// The seat numbers are a raw byte array rather than a vector, so they use getBytes here
		// and the byte-array put in write.
		object.setDisConnectedUsersSeatNos(mis.getBytes());
	}
	
	public void write(IMessageOutputStream  mos,DisconnectedPlayersList object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getDisConnectedUsersSeatNos());
	}

	/**
	 * Sends the message number, then the body, then the type.
	 */
	public void write(IMessageOutputStream  mos,DealMakingChatRequest object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getMessageBody());
		mos.put(object.getMsgType());
	}

	public void read(IMessageInputStream mis,DealMakingSelectedPayout object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setPayoutType(mis.getByte());
		object.setPayouts(getVector(mis));
	}

	public void write(IMessageOutputStream  mos,DealMakingSelectedPayout object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getPayoutType());
		put(object.getPayouts(),true,mos);
	}

	public void read(IMessageInputStream mis,DealMakingAcceptPlayerCount object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setAcceptedPlayerCount(mis.getShort());
	}

	public void write(IMessageOutputStream  mos,DealMakingAcceptPlayerCount object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getAcceptedPlayerCount());
	}
	
	public void read(IMessageInputStream mis,DealMakingConfirmData object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setConfirmedPlayers(mis.getByte());
		object.setCustomPayout(getVector(mis));
		// The nested DealMakingDetails sits between the two lists. It is written with put(object,
		// mos) and read back through getInternalObject, so its own field order below also applies
		// inside this message.
		object.setDealMakingDetails((DealMakingDetails)getInternalObject(mis));
		object.setHasResponded(mis.getBoolean());
		object.setPayoutType(mis.getByte());
		object.setPostDealPayout(getVector(mis));
	}
	
	public void write(IMessageOutputStream  mos,DealMakingConfirmData object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getConfirmedPlayers());
		put(object.getCustomPayout(),true,mos);
		put(object.getDealMakingDetails(),mos);
		mos.put(object.getHasResponded());
		mos.put(object.getPayoutType());
		put(object.getPostDealPayout(),true,mos);
	}

	/**
	 * Payout data comes before player data. Both are lists, so swapping them on one side only
	 * would hand each list to the wrong setter.
	 */
	public void read(IMessageInputStream mis,DealMakingDetails object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setChipLeaderSeatNo(mis.getByte());
		object.setDealMakingTime(mis.getLong());
		object.setPayoutData(getVector(mis));
		object.setPlayerData(getVector(mis));
		object.setPlayerType(mis.getByte());
		object.setRemainingprizePool(mis.getLong());
		object.setRingFencedAmount(mis.getLong());
	}
	
	public void write(IMessageOutputStream  mos,DealMakingDetails object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getChipLeaderSeatNo());
		mos.put(object.getDealMakingTime());
		put(object.getPayoutData(),true,mos);
		put(object.getPlayerData(),true,mos);
		mos.put(object.getPlayerType());
		mos.put(object.getRemainingprizePool());
		mos.put(object.getRingFencedAmount());
	}

	/**
	 * Blind amounts are strings read via getStringEx. Break and round times are longs, while the
	 * shootout break duration is an int.
	 */
	public void read(IMessageInputStream mis,MTCTTourneyStatus object ) throws IOException
	{
		object.setCurrentBlindAmt(getStringEx(mis));
		object.setCurrentShootoutRound(mis.getByte());
		object.setDealMakingOn(mis.getBoolean());
		object.setLateRegInProgress(mis.getBoolean());
		object.setMtctId(mis.getInt());
		object.setNextBlindAmt(getStringEx(mis));
		object.setNextBreakTime(mis.getLong());
		object.setNextLevelValue(mis.getLong());
		object.setNextRoundBeginsAt(mis.getLong());
		object.setNextShootoutBreakDuration(mis.getInt());
		object.setNoOfDealMakings(mis.getShort());
		object.setNoOfParticipants(mis.getInt());
		object.setNoOfPlayers(mis.getInt());
		object.setStatus(mis.getInt());
		object.setTourneyCurrentLevel(mis.getInt());
		object.setUnregClosed(mis.getBoolean());
		object.setWatchersCount(mis.getInt());
		
	}
	
	public void write(IMessageOutputStream  mos,MTCTTourneyStatus object ) throws IOException
	{
		put(object.getCurrentBlindAmt(),mos);
		mos.put(object.getCurrentShootoutRound());
		mos.put(object.getDealMakingOn());
		mos.put(object.getLateRegInProgress());
		mos.put(object.getMtctId());
		put(object.getNextBlindAmt(),mos);
		mos.put(object.getNextBreakTime());
		mos.put(object.getNextLevelValue());
		mos.put(object.getNextRoundBeginsAt());
		mos.put(object.getNextShootoutBreakDuration());
		mos.put(object.getNoOfDealMakings());
		mos.put(object.getNoOfParticipants());
		mos.put(object.getNoOfPlayers());
		mos.put(object.getStatus());
		mos.put(object.getTourneyCurrentLevel());
		mos.put(object.getUnregClosed());
		mos.put(object.getWatchersCount());
	}
	
	public void read(IMessageInputStream mis,DealConfirmedPlayerCount object ) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setNoOfConfirmedPlayers(mis.getByte());
	}
	
	public void write(IMessageOutputStream  mos,DealConfirmedPlayerCount object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getNoOfConfirmedPlayers());
	}

	public void read(IMessageInputStream mis,LobbyTableDataChange object ) throws IOException
	{
		object.setAvgFlopSeen(mis.getByte());
		object.setAvgPot(mis.getLong());
		object.setHandsPerHour(mis.getByte());
		object.setPlayerCount(mis.getByte());
		object.setReservedCnt(mis.getByte());
		object.setTableId(mis.getInt());
		object.setTourneyGameStatus(mis.getByte());
		object.setWaitingCount(mis.getInt());		
	}

	public void write(IMessageOutputStream  mos,LobbyTableDataChange object ) throws IOException
	{
		mos.put(object.getAvgFlopSeen());
		mos.put(object.getAvgPot());
		mos.put(object.getHandsPerHour());
		mos.put(object.getPlayerCount());
		mos.put(object.getReservedCnt());
		mos.put(object.getTableId());
		mos.put(object.getTourneyGameStatus());
		mos.put(object.getWaitingCount());
	}

	public void read(IMessageInputStream mis,LobbyTableOccupancyChange object ) throws IOException
	{
		object.setPlayerCount(mis.getByte());
		object.setReservedCount(mis.getByte());
		object.setTableId(mis.getInt());
	}
	
	public void write(IMessageOutputStream  mos,LobbyTableOccupancyChange object ) throws IOException
	{
		mos.put(object.getPlayerCount());
		mos.put(object.getReservedCount());
		mos.put(object.getTableId());
	}

	
	/**
	 * The nested GameTableStatus sits between the message number and the text. The cast throws if
	 * another type is found here.
	 */
	public void read(IMessageInputStream mis,BuyinRefundStatus object ) throws IOException
	{
		 object.setMsgNumber(mis.getInt());
		 object.setGameTableStatus((GameTableStatus)getInternalObject(mis));
		 object.setMsg(getStringEx(mis));
	}
	
	public void write(IMessageOutputStream  mos,BuyinRefundStatus object ) throws IOException
	{		
		mos.put(object.getMsgNumber());
	    put(object.getGameTableStatus(),mos);
	    put(object.getMsg(),mos);	   
	}
	
	public void read(IMessageInputStream mis, Payout payout) throws IOException
	{
		payout.setPayoutInCents(mis.getLong());
		payout.setPayoutInPercentage(mis.getShort());
		payout.setSeatNo(mis.getShort());
	}

	public void write(IMessageOutputStream mos, Payout payout)throws IOException
	{
		mos.put(payout.getPayoutInCents());
		mos.put(payout.getPayoutInPercentage());
		mos.put(payout.getSeatNo());
		
	}
	
	public void read(IMessageInputStream mis, PlayersChipCount playersChipCount) throws IOException
	{
		playersChipCount.setChipCount(mis.getLong());
		playersChipCount.setSeatNo(mis.getShort());
	}

	public void write(IMessageOutputStream mos, PlayersChipCount playersChipCount)throws IOException
	{
		mos.put(playersChipCount.getChipCount());
		mos.put(playersChipCount.getSeatNo());
		
	}
	
	/**
	 * Carries a whole tournament snapshot: five nested objects read through getInternalObject,
	 * plus a vector and a hashtable. Each nested object is serialized by its own overload. A
	 * format change in MTCTTourneyInfo, MTCTTourneyStatus or MTCTPrizeInfo therefore changes this
	 * message as well.
	 */
	public void read(IMessageInputStream mis, MTCTDetails object) throws IOException
	{
		object.setCurrentHeadsUpRound(mis.getByte());
		object.setCurrentSOSRound(mis.getByte());
		object.setLastParticipantNo(mis.getInt());
		object.setLastUpdateTimeStamp(mis.getLong());
		object.setMtctEvents(getVector(mis));
		object.setMtctId(mis.getInt());
		object.setMtctTourneyInfo((MTCTTourneyInfo)getInternalObject(mis));
		object.setMtctTourneyStatus((MTCTTourneyStatus)getInternalObject(mis));
		// The hashtable is written with put(table, true, mos), the same flag used for the list
		// fields.
		object.setParticipantStatus(getHashtable(mis));
		object.setPrizeInfo((MTCTPrizeInfo)getInternalObject(mis));
		object.setRebuyAddonInfo((MTCTRebuyAddonInfo)getInternalObject(mis));
		object.setRemoveScheduleOnDeltaUpdate(mis.getBoolean());
		object.setShootoutInfo((ShootoutInfo)getInternalObject(mis));
	}
	
	public void write(IMessageOutputStream mos, MTCTDetails object) throws IOException
	{
		mos.put(object.getCurrentHeadsUpRound());
		mos.put(object.getCurrentSOSRound());
		mos.put(object.getLastParticipantNo());
		mos.put(object.getLastUpdateTimeStamp());
		put(object.getMtctEvents(), true, mos);
		mos.put(object.getMtctId());
		put(object.getMtctTourneyInfo(),mos);
		put(object.getMtctTourneyStatus(),mos);
		put(object.getParticipantStatus(), true,mos);
		put(object.getPrizeInfo(),mos);
		put(object.getRebuyAddonInfo(),mos);
		mos.put(object.getRemoveScheduleOnDeltaUpdate());
		put(object.getShootoutInfo(),mos);
	}

	/**
	 * The first fields follow alphabetical setter order, but the last three come after that run.
	 * The wire order is whatever the write method emits, not a sorted order. A new field must go
	 * at the same position in both methods.
	 */
	public void read(IMessageInputStream mis,BlockSeatResponse object) throws IOException
	{
		object.setMsgNumber(mis.getInt());
		object.setBlockSeatStatus(mis.getInt());
		object.setBlockedSeatTimeOutAt(mis.getLong());
		// FXConversionFactor is a nested object. The cast throws if the stream holds a different
		// type here.
		object.setFXConversionFactor((FXConversionFactor)getInternalObject(mis));
		object.setFppAvailable(mis.getInt());
		object.setFppBuyIn(mis.getInt());
		object.setLevelChangeInfo(getStringEx(mis));
		object.setMessageToClient(getStringEx(mis));
		object.setNewMcPlayer(mis.getBoolean());
		object.setSeatNumber(mis.getByte());
		object.setUserBalance(mis.getLong());
		object.setUserBalanceGC(mis.getLong());
		object.setValidFreeRolls(mis.getInt());
		// These three are out of alphabetical position. Keep them last and in this order on both
		// sides.
		object.setConversationId(mis.getLong());
		object.setResponseId(mis.getInt());
		object.setGDollarBalanceGC(mis.getLong());
	}

	public void write(IMessageOutputStream  mos, BlockSeatResponse object ) throws IOException
	{
		mos.put(object.getMsgNumber());
		mos.put(object.getBlockSeatStatus());
		mos.put(object.getBlockedSeatTimeOutAt());
		put(object.getFXConversionFactor(),mos);
		mos.put(object.getFppAvailable());
		mos.put(object.getFppBuyIn());
		put(object.getLevelChangeInfo(), mos);
		put(object.getMessageToClient(), mos);
		mos.put(object.getNewMcPlayer());
		mos.put(object.getSeatNumber());
		mos.put(object.getUserBalance());
		mos.put(object.getUserBalanceGC());
		mos.put(object.getValidFreeRolls());
		mos.put(object.getConversationId());
		mos.put(object.getResponseId());
		mos.put(object.getGDollarBalanceGC());
	}

	/**
	 * Poker message factory: read and write pairs that convert poker table,
	 * tournament and game messages to and from the message streams.
	 */
	/**
	 * Reads CanPlayerRegisterResponse in exactly the order the matching write emits it. Fields
	 * carry no tag or length, so adding, dropping or reordering a line here without the same
	 * change in write shifts every later field and misreads the rest of the message.
	 */
	public void read(IMessageInputStream stream,CanPlayerRegisterResponse data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setBalance(stream.getLong());
		// Strings read with getStringEx pair with put(value, stream) on the write side, not
		// stream.put. Mixing the two forms leaves the stream out of step.
		data.setErrorMessage((getStringEx(stream)));
		
		data.setFppBalance(stream.getLong());
		data.setFppBuyIn(stream.getLong());
		data.setFreeRollBalance(stream.getLong());
		
		// Nested object rebuilt through getInternalObject and cast. If the stream holds another
		// type at this point the cast throws ClassCastException.
		data.setFxRateDetails(((FXRateDetails)this.getInternalObject(stream)));
		
		data.setFxSnapshotId(stream.getLong());
		
		data.setIsFreerollOnlyTourny(stream.getBoolean());
		data.setIsRealMoney(stream.getBoolean());
		data.setMtctId(stream.getInt());
		data.setIsPasswordTrny(stream.getBoolean());
		
		data.setBuyInType(stream.getInt());
		// Read as one byte, so write must emit a byte-wide value here or every later field is
		// misaligned.
		data.setNoOfEntriesUsed(stream.getByte());
		data.setRebuyBuyIn(stream.getInt());
		data.setRebuyFee(stream.getInt());
		data.setAddonBuyIn(stream.getInt());
		data.setAddonFee(stream.getInt());
		
		data.setPrizeType(stream.getInt());
		
		data.setAllowLateRegistrationTillLevel(stream.getInt());
		data.setConsiderLRCloseConfig(stream.getBoolean());
		data.setLrCloseTime(stream.getLong());
		
		// Last field of the message. Appending new fields after it, in both methods, leaves the
		// earlier fields reading as before.
		data.setTdBalance(stream.getLong());	
	}
	
	/**
	 * Mirror of read: the same fields, in the same order, with the same widths and string forms.
	 */
	public void write(IMessageOutputStream stream,CanPlayerRegisterResponse data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getBalance());
		put(data.getErrorMessage(),stream);
		
		stream.put(data.getFppBalance());
		stream.put(data.getFppBuyIn());
		stream.put(data.getFreeRollBalance());
		
		// Written through the factory's put so the read side can rebuild it with
		// getInternalObject.
		this.put((data.getFxRateDetails()), stream);
		
		stream.put(data.getFxSnapshotId());
		
		stream.put(data.getIsFreerollOnlyTourny());
		stream.put(data.getIsRealMoney());
		stream.put(data.getMtctId());
		stream.put(data.getIsPasswordTrny());
		
		stream.put(data.getBuyInType());
		stream.put(data.getNoOfEntriesUsed());
		stream.put(data.getRebuyBuyIn());
		stream.put(data.getRebuyFee());
		stream.put(data.getAddonBuyIn());
		stream.put(data.getAddonFee());
		
		stream.put(data.getPrizeType());
		
		stream.put(data.getAllowLateRegistrationTillLevel());
		stream.put(data.getConsiderLRCloseConfig());
		stream.put(data.getLrCloseTime());
		
		stream.put(data.getTdBalance());
	}
	
	/**
	 * CloseTable keeps DelayInSecs before Message and the ath fields last. Write follows the same
	 * order.
	 */
	public void read(IMessageInputStream stream,CloseTable data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setDelayInSecs(stream.getInt());
		data.setMessage(getStringEx(stream));
		data.setTableId(stream.getInt());
		data.setAthBlockTime(stream.getLong());
		data.setAthStrikePresent(stream.getBoolean());
	}
	
	public void write(IMessageOutputStream stream,CloseTable data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getDelayInSecs());
		put(data.getMessage(),stream);
		stream.put(data.getTableId());
		stream.put(data.getAthBlockTime());
		stream.put(data.getAthStrikePresent());
	}
	
	public void read(IMessageInputStream stream,CreatePvtTableResponse data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setPrivateTableType((PvtTableType)getInternalObject(stream));
		data.setResponseId(stream.getInt());
		data.setTableName(getStringEx(stream));
		data.setTimeOut(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,CreatePvtTableResponse data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getPrivateTableType()), stream);
		stream.put(data.getResponseId());
		put(data.getTableName(),stream);
		stream.put(data.getTimeOut());
	}
	
	public void read(IMessageInputStream stream,Chat data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		// A vector read with getVector pairs with put(vector, true, stream) on the write side.
		data.setMessages(getVector(stream));
		// Sender uses the plain getString/stream.put pair, unlike the getStringEx fields. Write
		// must keep stream.put for it.
		data.setSender(stream.getString());
		data.setType(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,Chat data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put(data.getMessages(),true,stream);
		stream.put(data.getSender());
		stream.put(data.getType());
	}
	
	public void read(IMessageInputStream stream,HandStrength data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setHandDescription(getStringEx(stream));
		data.setIsHigh(stream.getBoolean());
		data.setBoardType(stream.getInt());
		// Cards is a plain string here, not a vector as in ShowCards.
		data.setCards(stream.getString());
		data.setRank(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,HandStrength data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put(data.getHandDescription(),stream);
		stream.put(data.getIsHigh());
		stream.put(data.getBoardType());
		stream.put(data.getCards());
		stream.put(data.getRank());
	}
	
	public void read(IMessageInputStream stream,JoinTableResponse data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		// The conversion factor comes first and the table status last. Both are nested objects and
		// must be cast to the type write put at that position.
		data.setFXConversionFactor(((FXConversionFactor)this.getInternalObject(stream)));
		data.setMessageToShow(getStringEx(stream));
		data.setResponseId(stream.getInt());
		data.setTableStatus((GameTableStatus)getInternalObject(stream));
	}
	
	public void write(IMessageOutputStream stream,JoinTableResponse data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getFXConversionFactor()), stream);
		put(data.getMessageToShow(),stream);
		stream.put(data.getResponseId());
		put((data.getTableStatus()), stream);
	}
	
	public void read(IMessageInputStream stream,MessageOnTable data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setFont((PPFont)getInternalObject(stream));
		data.setMsgText(getStringEx(stream));
		data.setStatus(stream.getInt());
		data.setTableInfoId(stream.getInt());
		// Url uses plain getString while MsgText just before it uses getStringEx. The two must not
		// be swapped on either side.
		data.setUrl(stream.getString());
		data.setX_coord(stream.getInt());
		data.setY_coord(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,MessageOnTable data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getFont()), stream);
		put(data.getMsgText(),stream);
		stream.put(data.getStatus());
		stream.put(data.getTableInfoId());
		stream.put(data.getUrl());
		stream.put(data.getX_coord());
		stream.put(data.getY_coord());
	}
	
	public void read(IMessageInputStream stream,MoveToTable data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setGts((GameTableStatus)getInternalObject(stream));
		data.setOldTableToBeRemoved(stream.getInt());
		data.setText(getStringEx(stream));
		data.setTimeOut(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,MoveToTable data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getGts()), stream);
		stream.put(data.getOldTableToBeRemoved());
		put(data.getText(),stream);
		stream.put(data.getTimeOut());
	}
	
	public void read(IMessageInputStream stream,MTCTRebuyAddonDialogInfo data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setAccountBalance(stream.getLong());
		data.setAddonDialog(stream.getBoolean());
		data.setBuyIn(stream.getInt());
		data.setBuysLeft(stream.getInt());
		data.setBuysTillNow(stream.getInt());
		data.setChipCount(stream.getInt());
		data.setDialogCloseTime(stream.getInt());
		data.setErrorMessage(getStringEx(stream));
		data.setFee(stream.getInt());
		
		data.setFxRateDetails((FXRateDetails)getInternalObject(stream));
		
		data.setIsTrnyFeeTypePercent(stream.getBoolean());
		data.setPlayerBroke(stream.getBoolean());
		data.setRebuyEndBreakNumber(stream.getInt());
		
		data.setSynchronizedBreakTrny(stream.getBoolean());
		// Read as a short, so TrnyFeePercent must be written two bytes wide.
		data.setTrnyFeePercent(stream.getShort());
		data.setRebuyEndMode(stream.getInt());
		data.setRebuyEndValue(stream.getInt());
		
		data.setTdBalance(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream,MTCTRebuyAddonDialogInfo data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getAccountBalance());
		stream.put(data.getAddonDialog());
		stream.put(data.getBuyIn());
		stream.put(data.getBuysLeft());
		stream.put(data.getBuysTillNow());
		stream.put(data.getChipCount());
		stream.put(data.getDialogCloseTime());
		put(data.getErrorMessage(),stream);
		stream.put(data.getFee());
		
		put((data.getFxRateDetails()), stream);
		
		stream.put(data.getIsTrnyFeeTypePercent());
		stream.put(data.getPlayerBroke());
		stream.put(data.getRebuyEndBreakNumber());
		
		stream.put(data.getSynchronizedBreakTrny());
		stream.put(data.getTrnyFeePercent());
		stream.put(data.getRebuyEndMode());
		stream.put(data.getRebuyEndValue());
		
		stream.put(data.getTdBalance());
	}
	
	public void read(IMessageInputStream stream,ShowCards data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		// BestCards is a plain string while Cards is a vector. The two are read in different
		// forms.
		data.setBestCards(stream.getString());
		data.setCards(getVector(stream));
		// Hi is read before Lo. Swapping the order on one side only swaps the two descriptions
		// without any error.
		data.setHandStrengthHi(getStringEx(stream));
		data.setHandStrengthLo(getStringEx(stream));
		// SeatNo and ShowCardsType are single bytes; Show sits between them.
		data.setSeatNo(stream.getByte());
		data.setShow(stream.getBoolean());
		data.setShowCardsType(stream.getByte());
	}
	
	public void write(IMessageOutputStream stream,ShowCards data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getBestCards());
		put(data.getCards(),true,stream);
		put(data.getHandStrengthHi(),stream);
		put(data.getHandStrengthLo(),stream);
		stream.put(data.getSeatNo());
		stream.put(data.getShow());
		stream.put(data.getShowCardsType());
	}
	
	public void read(IMessageInputStream stream,ShowCongrats data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setCongratsType(stream.getInt());
		data.setDesc(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream,ShowCongrats data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getCongratsType());
		put(data.getDesc(),stream);
	}
	
	public void read(IMessageInputStream stream,ShowInfoOnTable data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setCountDown(stream.getBoolean());
		data.setMessage(getStringEx(stream));
		data.setTime(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream,ShowInfoOnTable data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getCountDown());
		put(data.getMessage(),stream);
		stream.put(data.getTime());
	}
	
	public void read(IMessageInputStream stream,TourneyLevelInfo data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setHighstake(stream.getLong());
		data.setLevelInfo(getStringEx(stream));
		data.setLowstake(stream.getLong());
		data.setNextLevelValue(stream.getLong());
		// RemainingHands is a string, placed between long and int fields.
		data.setRemainingHands(getStringEx(stream));
		data.setLevelNo(stream.getInt());
		data.setNextLevelNo(stream.getInt());
		
		data.setBlindLevelType(stream.getInt());
		
		data.setNextLevelLowStake(stream.getLong());
		data.setNextLevelHighStake(stream.getLong());
		data.setAnte(stream.getLong());
		data.setNextLevelAnte(stream.getLong());
		// LevelNewInfo is a second getStringEx string, after the next-level stake and ante fields.
		data.setLevelNewInfo(getStringEx(stream));
		
		data.setNoOfPlacesPaid(stream.getInt());
		data.setNoOfPlayers(stream.getInt());
		data.setAverageStack(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream,TourneyLevelInfo data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getHighstake());
		put(data.getLevelInfo(),stream);
		stream.put(data.getLowstake());
		stream.put(data.getNextLevelValue());
		put(data.getRemainingHands(),stream);
		stream.put(data.getLevelNo());
		stream.put(data.getNextLevelNo());
		
		stream.put(data.getBlindLevelType());
		
		stream.put(data.getNextLevelLowStake());
		stream.put(data.getNextLevelHighStake());
		stream.put(data.getAnte());
		stream.put(data.getNextLevelAnte());
		put(data.getLevelNewInfo(),stream);
		
		stream.put(data.getNoOfPlacesPaid());
		stream.put(data.getNoOfPlayers());
		stream.put(data.getAverageStack());
	}
	
	public void read(IMessageInputStream stream,RefreshTablesList data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setRefreshTablesList(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream,RefreshTablesList data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put(data.getRefreshTablesList(),true,stream);
	}
	
	public void read(IMessageInputStream stream,MTCTResponse data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setConversationId(stream.getLong());
		data.setMessage(getStringEx(stream));
		data.setMtctID(stream.getInt());
		data.setResponseId(stream.getInt());
		// TrackerIdList is a vector in the middle of the message. Fields after it are read only
		// once the whole vector has been consumed.
		data.setTrackerIdList(getVector(stream));
		data.setIsRematchRegRes(stream.getBoolean());
		data.setParticipantNo(stream.getInt());
		data.setFreeRollReturned(stream.getBoolean());
	}
	
	public void write(IMessageOutputStream stream,MTCTResponse data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getConversationId());
		put(data.getMessage(),stream);
		stream.put(data.getMtctID());
		stream.put(data.getResponseId());
		put(data.getTrackerIdList(),true,stream);
		stream.put(data.getIsRematchRegRes());
		stream.put(data.getParticipantNo());
		stream.put(data.getFreeRollReturned());
	}
	
	public void read(IMessageInputStream stream,MsgTrafficStats data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setTrafficStats(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream,MsgTrafficStats data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put(data.getTrafficStats(),stream);
	}
	
	/**
	 * Option carries no message number, unlike the top-level messages. In this file it appears as
	 * a nested object in LimitGameOption and SelectOption.
	 */
	public void read(IMessageInputStream stream,Option data)throws IOException
	{
		data.setAmount(stream.getLong());
		data.setOptionId(stream.getInt());
		data.setOptionTitle(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream,Option data)throws IOException
	{
		stream.put(data.getAmount());
		stream.put(data.getOptionId());
		put(data.getOptionTitle(),true,stream);
	}
	
	/**
	 * LimitGameOption has no message number and nests a full Option between MaxRaiseLimit and
	 * SliderAmount.
	 */
	public void read(IMessageInputStream stream,LimitGameOption data)throws IOException
	{
		data.setClientAmt(stream.getLong());
		data.setIsMaxRaiseAllIn(stream.getBoolean());
		data.setMaxRaiseLimit(stream.getLong());
		data.setOption((Option)getInternalObject(stream));
		data.setSliderAmount(stream.getLong());
		data.setCurrentMaxBet(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream,LimitGameOption data)throws IOException
	{
		stream.put(data.getClientAmt());
		stream.put(data.getIsMaxRaiseAllIn());
		stream.put(data.getMaxRaiseLimit());
		put((data.getOption()),stream);
		stream.put(data.getSliderAmount());
		stream.put(data.getCurrentMaxBet());
	}
	
	/**
	 * AutoOption has no message number. It is nested in SelectedAutoOption and cast back to
	 * AutoOption there.
	 */
	public void read(IMessageInputStream stream,AutoOption data)throws IOException
	{
		data.setAmount(stream.getLong());
		data.setAutoOptionId(stream.getInt());
		data.setIsAllIn(stream.getBoolean());
		data.setTitle(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream,AutoOption data)throws IOException
	{
		stream.put(data.getAmount());
		stream.put(data.getAutoOptionId());
		stream.put(data.getIsAllIn());
		put(data.getTitle(),true,stream);
	}
	
	public void read(IMessageInputStream stream,SelectOption data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		// Two single-byte fields come before the nested Option. Write must keep both byte-wide.
		data.setDisplayedOptionsForSecs(stream.getByte());
		data.setMouseClickSimulationType(stream.getByte());
		data.setOption((Option)getInternalObject(stream));
		data.setOptionSelectedAt(stream.getLong());
		data.setOptionSetId(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream,SelectOption data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getDisplayedOptionsForSecs());
		stream.put(data.getMouseClickSimulationType());
		put((data.getOption()),stream);
		stream.put(data.getOptionSelectedAt());
		stream.put(data.getOptionSetId());
	}
	
	public void read(IMessageInputStream stream,SelectedAutoOption data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setAutoOption((AutoOption)getInternalObject(stream));
	}
	
	public void write(IMessageOutputStream stream,SelectedAutoOption data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getAutoOption()),stream);
	}
	
	public void read(IMessageInputStream stream,InviteBuddyRequest data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setGameTableStatus((GameTableStatus)getInternalObject(stream));
		// Both InvitingBuddy and Message use plain getString here, while other messages read their
		// Message field with getStringEx.
		data.setInvitingBuddy(stream.getString());
		data.setMessage(stream.getString());
		data.setTableId(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,InviteBuddyRequest data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getGameTableStatus()), stream);
		stream.put(data.getInvitingBuddy());
		stream.put(data.getMessage());
		stream.put(data.getTableId());
	}
	
	public void read(IMessageInputStream stream,SeatAvailable data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setForGlobalWaitlist(stream.getBoolean());
		data.setGameTableStatus((GameTableStatus)getInternalObject(stream));
		data.setSeatNumber(stream.getInt());
		data.setTableId(stream.getInt());
		data.setTimeOut(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream,SeatAvailable data)throws IOException
	{
		stream.put(data.getMsgNumber());
		stream.put(data.getForGlobalWaitlist());
		put((data.getGameTableStatus()), stream);
		stream.put(data.getSeatNumber());
		stream.put(data.getTableId());
		stream.put(data.getTimeOut());
	}
	
	public void read(IMessageInputStream stream,DealMakingChat data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		// The whole Chat, with its own fields, is carried as one nested object inside
		// DealMakingChat.
		data.setChat((Chat) getInternalObject(stream));
	}
	
	public void write(IMessageOutputStream stream,DealMakingChat data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put((data.getChat()), stream);
	}
	
	/**
	 * GameStatus mixes ints, longs, a byte, six vectors and a nested object. Each vector read
	 * pairs with a put(vector, true, stream) at the same position in write.
	 */
	public void read(IMessageInputStream stream,GameStatus data)throws IOException
	{
		data.setMsgNumber(stream.getInt());
		data.setCommunityHand(getVector(stream));
		data.setCurrentStake(stream.getInt());
		data.setDealer(stream.getInt());
		data.setGameId(stream.getLong());
		data.setJackpotRake(stream.getInt());
		data.setPlayers(getVector(stream));
		data.setPots(getVector(stream));
		data.setRabbitCommunityCards(getVector(stream));
		data.setRake(stream.getInt());
		data.setReservedSeats(getVector(stream));
		data.setRoundCount(stream.getInt());
		// SeatNo is one byte here while the other counts in this message are ints.
		data.setSeatNo(stream.getByte());
		data.setTourneyGameStatus(stream.getInt());
		// Nested TourneyLevelInfo, cast on read. Another type at this position throws
		// ClassCastException.
		data.setTrnyLevelInfo((TourneyLevelInfo)getInternalObject(stream));
		data.setTrnyStartedAt(stream.getLong());
		data.setWaitingNo(stream.getInt());
		data.setWaitingStatus(stream.getInt());
		data.setWaitingUsersCount(stream.getInt());
		// CommunityHand2 comes after the waiting fields, not next to CommunityHand. Its position
		// is fixed by write.
		data.setCommunityHand2(getVector(stream));
		data.setBoosterType(stream.getInt());
		data.setBoosterValFromBB(stream.getInt());
		data.setBoosterValToBB(stream.getInt());
		// The booster percentages are longs, while the BB bounds just before them are ints.
		data.setBoosterWinnerPerc(stream.getLong());
		data.setBoosterLooserPerc(stream.getLong());
		
	}
	
	/**
	 * Mirror of read(GameStatus): the same order, widths and vector form, field for field.
	 */
	public void write(IMessageOutputStream stream,GameStatus data)throws IOException
	{
		stream.put(data.getMsgNumber());
		put(data.getCommunityHand(),true,stream);
		stream.put(data.getCurrentStake());
		stream.put(data.getDealer());
		stream.put(data.getGameId());
		stream.put(data.getJackpotRake());
		put(data.getPlayers(),true,stream);
		put(data.getPots(),true,stream);
		put(data.getRabbitCommunityCards(),true,stream);
		stream.put(data.getRake());
		put(data.getReservedSeats(),true,stream);
		stream.put(data.getRoundCount());
		stream.put(data.getSeatNo());
		stream.put(data.getTourneyGameStatus());
		put((data.getTrnyLevelInfo()), stream);
		stream.put(data.getTrnyStartedAt());
		stream.put(data.getWaitingNo());
		stream.put(data.getWaitingStatus());
		stream.put(data.getWaitingUsersCount());
		put(data.getCommunityHand2(),true,stream);
		stream.put(data.getBoosterType());
		stream.put(data.getBoosterValFromBB());
		stream.put(data.getBoosterValToBB());
		stream.put(data.getBoosterWinnerPerc());
		stream.put(data.getBoosterLooserPerc());
		
	}
    /**
     * Each read/write overload pair here fixes the wire layout of one message type. The stream carries
     * no field names, so write must put fields in exactly the order, and with exactly the widths, that
     * read takes them. Changing one side alone misaligns every later field.
     */
    /**
     * Reads an STTReplayRequest from the stream.
     * @param stream the input stream
     * @param req the request to fill
     * @throws IOException on any read error
     */
    public void read(IMessageInputStream stream, STTReplayRequest req) throws IOException
    {
        req.setMsgNumber(stream.getInt());
        req.setTableInfoId(stream.getInt());
    }

    /**
     * Writes an STTReplayRequest to the stream.
     * @param stream the output stream
     * @param req the request to write
     * @throws IOException on any write error
     */
    public void write(IMessageOutputStream stream, STTReplayRequest req) throws IOException
    {
        stream.put(req.getMsgNumber());
        stream.put(req.getTableInfoId());
    }

    public void read(IMessageInputStream stream, STTReplayResponse obj)
    throws IOException
    {
        obj.setMsgNumber(stream.getInt());
        obj.setAccountName(stream.getString());
        obj.setPeerId(stream.getInt());
        obj.setSeatNo(stream.getInt());
        obj.setStatus(stream.getInt());
        obj.setTableId(stream.getInt());
        // The table name is read with getStringEx and written with the factory's put(String,
        // stream), not the stream's own string methods. The earlier account name uses the plain
        // pair, so the two kinds of string field must not be swapped on one side only.
        obj.setTableName(getStringEx(stream));
    }

    public void write(IMessageOutputStream stream, STTReplayResponse obj)
    throws IOException
    {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getAccountName());
        stream.put(obj.getPeerId());
        stream.put(obj.getSeatNo());
        stream.put(obj.getStatus());
        stream.put(obj.getTableId());
        // This must stay paired with getStringEx in the read overload above.
        put(obj.getTableName(), stream);
    }

    public void read(IMessageInputStream stream, RequestTournamentHH obj)
    throws IOException
    {
        obj.setMsgNumber(stream.getInt());
        obj.setTrnyId(stream.getLong());
    }

    public void write(IMessageOutputStream stream, RequestTournamentHH obj)
    throws IOException
    {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getTrnyId());
    }

    public void read(IMessageInputStream stream, TimeDelayInfo obj)
    throws IOException
    {
        obj.setMsgNumber(stream.getInt());
        // The delay is an int of milliseconds, so the largest value is 2147483647 ms, about 24.8
        // days.
        obj.setDelayInMillis(stream.getInt());
        obj.setType(stream.getByte());
    }

    public void write(IMessageOutputStream stream, TimeDelayInfo obj)
    throws IOException
    {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getDelayInMillis());
        stream.put(obj.getType());
    }

    public void read(IMessageInputStream stream, CasinoTrnyLevelInfo obj)
    throws IOException
    {   
        // No message number comes first, unlike the top-level messages in this class. The first
        // field on the wire is the duration.
        obj.setDuration(stream.getInt());
        obj.setGamesCount(stream.getInt());
        obj.setLevelId(stream.getInt());
        obj.setLevelStructId(stream.getInt());
        obj.setMaxBet(stream.getInt());
        obj.setMinBet(stream.getInt());
    }

    public void write(IMessageOutputStream stream, CasinoTrnyLevelInfo obj)
    throws IOException
    {   
        stream.put(obj.getDuration());
        stream.put(obj.getGamesCount());
        stream.put(obj.getLevelId());
        stream.put(obj.getLevelStructId());
        stream.put(obj.getMaxBet());
        stream.put(obj.getMinBet());
    }

    public void read(IMessageInputStream stream, TBTTourneyResult obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // Player ranks come before the nested result, so the vector must be fully consumed before
        // getInternalObject starts.
        obj.setPlayersRanks(getVector(stream));
        // The cast fails with ClassCastException if the nested object read here is not a
        // TourneyResult.
        obj.setTrnyResult((TourneyResult)getInternalObject(stream));
        obj.setTrnyRunTimeInSec(stream.getInt());
    }

    public void write(IMessageOutputStream stream, TBTTourneyResult obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        // The ranks vector goes before the nested result, matching the read order.
        put(obj.getPlayersRanks(), true, stream);
        put(obj.getTrnyResult(), stream);
        stream.put(obj.getTrnyRunTimeInSec());
    }

    public void read(IMessageInputStream stream, TBTMinEndTime obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setMinEndTime(stream.getInt());
    }

    public void write(IMessageOutputStream stream, TBTMinEndTime obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getMinEndTime());
    }

    public void read(IMessageInputStream stream, PlayerTourneyRank obj)
    throws IOException {
        // No leading message number here; the rank is the first field.
        obj.setRank(stream.getInt());
        obj.setScreenName(stream.getString());
        obj.setWinAmount(stream.getInt());
    }

    public void write(IMessageOutputStream stream, PlayerTourneyRank obj)
    throws IOException {
        stream.put(obj.getRank());
        stream.put(obj.getScreenName());
        stream.put(obj.getWinAmount());
    }

    public void read(IMessageInputStream stream, StayIn obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setAccepted(stream.getBoolean());
        obj.setAmount(stream.getInt());
        // Seat number is a single byte here. STTReplayResponse sends it as an int. The width comes
        // from the getter's type on write, so changing that type changes the wire size.
        obj.setSeatNo(stream.getByte());
    }

    public void write(IMessageOutputStream stream, StayIn obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getAccepted());
        stream.put(obj.getAmount());
        stream.put(obj.getSeatNo());
    }

    public void read(IMessageInputStream stream, PostStayIn obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setAmount(stream.getInt());
        obj.setTimeOutAt(stream.getInt());
    }

    public void write(IMessageOutputStream stream, PostStayIn obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getAmount());
        stream.put(obj.getTimeOutAt());
    }

    public void read(IMessageInputStream stream, TableMessage obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // Message and table name use the getStringEx/put pair, but the tag action between them
        // uses the plain string pair. Keep each field on its own reader.
        obj.setMessage(getStringEx(stream));
        obj.setTagId(stream.getByte());
        obj.setTagAction(stream.getString());
        obj.setTableName(getStringEx(stream));
    }

    public void write(IMessageOutputStream stream, TableMessage obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getMessage(), stream);
        stream.put(obj.getTagId());
        stream.put(obj.getTagAction());
        put(obj.getTableName(), stream);
    }

    public void read(IMessageInputStream stream, WaitlistCriteriaType obj)
    throws IOException {   // internal obj
        // No message number is read. JoinWaitlist and JoinWaitlistResponse read this type through
        // getInternalObject.
        obj.setDpAny(stream.getBoolean());
        obj.setGamePlayTypeAny(stream.getBoolean());
        obj.setMinPlayers(stream.getByte());
        obj.setTableInfoid(stream.getInt());
    }

    public void write(IMessageOutputStream stream, WaitlistCriteriaType obj)
    throws IOException {   // internal obj
        stream.put(obj.getDpAny());
        stream.put(obj.getGamePlayTypeAny());
        stream.put(obj.getMinPlayers());
        stream.put(obj.getTableInfoid());
    }

    public void read(IMessageInputStream stream, JoinWaitlist obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // The nested criteria object sits between the message number and the table id. The cast
        // throws if it is not a WaitlistCriteriaType.
        obj.setCriteria((WaitlistCriteriaType)getInternalObject(stream));
        obj.setTableid(stream.getInt());
    }

    public void write(IMessageOutputStream stream, JoinWaitlist obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getCriteria(), stream);
        stream.put(obj.getTableid());
    }

    public void read(IMessageInputStream stream, JoinWaitlistResponse obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // Same criteria layout as JoinWaitlist, but a boolean status sits before the table id.
        obj.setCriteria((WaitlistCriteriaType)getInternalObject(stream));
        obj.setStatus(stream.getBoolean());
        obj.setTableId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, JoinWaitlistResponse obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getCriteria(), stream);
        stream.put(obj.getStatus());
        stream.put(obj.getTableId());
    }

    public void read(IMessageInputStream stream, UnjoinWaitlist obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setSuccess(stream.getBoolean());
        obj.setTableId(stream.getInt());
        obj.setTableInfoId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, UnjoinWaitlist obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getSuccess());
        stream.put(obj.getTableId());
        stream.put(obj.getTableInfoId());
    }

    public void read(IMessageInputStream stream, UnjoinAllWaitlist obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // Table ids arrive as one vector. Every vector field in this class is written with
        // put(..., true, stream) and read back with getVector.
        obj.setTableids(getVector(stream));
    }

    public void write(IMessageOutputStream stream, UnjoinAllWaitlist obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getTableids(), true, stream);
    }

    public void read(IMessageInputStream stream, JoinWaitlistRefresh obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setJoinedLists(getVector(stream));
    }

    public void write(IMessageOutputStream stream, JoinWaitlistRefresh obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getJoinedLists(), true, stream);
    }

    public void read(IMessageInputStream stream, ChatOffMessage obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setChatIndicator(stream.getBoolean());
        obj.setSeatNo(stream.getByte());
    }

    public void write(IMessageOutputStream stream, ChatOffMessage obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getChatIndicator());
        stream.put(obj.getSeatNo());
    }

    public void read(IMessageInputStream stream, MTCTDynaLiteralUpdate msgObj)
    throws IOException {
        msgObj.setMsgNumber(stream.getInt());
        // The dynamic updates are a raw byte array followed by a long id. The array must be fully
        // consumed before the id can be read.
        msgObj.setDynaUpdates(stream.getBytes());
        msgObj.setMtctDynaUpdateId(stream.getLong());
    }

    public void write(IMessageOutputStream stream, MTCTDynaLiteralUpdate msgObj)
    throws IOException {
        stream.put(msgObj.getMsgNumber());
        stream.put(msgObj.getDynaUpdates());
        stream.put(msgObj.getMtctDynaUpdateId());
    }

    // begin - QS messages
    public void read(IMessageInputStream stream, QSParam obj)
    throws IOException {
        // QSParam has no message number and starts with the operator id.
        obj.setOperatorId(stream.getInt());
        obj.setParamId(stream.getInt());
        obj.setValue(stream.getString());
    }

    public void write(IMessageOutputStream stream, QSParam obj)
    throws IOException {
        stream.put(obj.getOperatorId());
        stream.put(obj.getParamId());
        stream.put(obj.getValue());
    }

    public void read(IMessageInputStream stream, QSRequest obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // Three vectors are read here, with the request id and type in between. Their order must
        // match the three put calls in write.
        obj.setParamList(getVector(stream));
        obj.setRequestId(stream.getInt());
        obj.setRequestType(stream.getByte());
        obj.setTabTypes(getVector(stream));
        obj.setTableIdList(getVector(stream));
    }

    public void write(IMessageOutputStream stream, QSRequest obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getParamList(), true, stream);
        stream.put(obj.getRequestId());
        stream.put(obj.getRequestType());
        put(obj.getTabTypes(), true, stream);
        put(obj.getTableIdList(), true, stream);
    }

    public void read(IMessageInputStream stream, QSError obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // The error code is a single byte here, while QSResult carries its error code as an int.
        obj.setErrorCode(stream.getByte());
        obj.setRequestId(stream.getInt());
        // The block time is read as a long after the request id.
        obj.setAthBlockTime(stream.getLong());
    }

    public void write(IMessageOutputStream stream, QSError obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getErrorCode());
        stream.put(obj.getRequestId());
        stream.put(obj.getAthBlockTime());
    }

    public void read(IMessageInputStream stream, QSResponse obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        obj.setRequestId(stream.getInt());
        obj.setResultList(getVector(stream));
    }

    public void write(IMessageOutputStream stream, QSResponse obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getRequestId());
        put(obj.getResultList(), true, stream);
    }

    public void read(IMessageInputStream stream, QSResult obj)
    throws IOException {
        // QSResult has no message number and starts with a long expiry time.
        obj.setBlockSeatExpiresAt(stream.getLong());
        obj.setErrorCode(stream.getInt());
        // Fuzzy params are a hashtable read with getHashtable. Write sends it with put(..., true,
        // stream).
        obj.setFuzzyParams(getHashtable(stream));
        obj.setIsExact(stream.getBoolean());
        obj.setPeerId(stream.getInt());
        // Rank, seat number and waitlist status are each one byte.
        obj.setRank(stream.getByte());
        obj.setSeatNo(stream.getByte());
        obj.setTableId(stream.getInt());
        obj.setTableInfoId(stream.getInt());
        obj.setWaitListStatus(stream.getByte());
    }

    public void write(IMessageOutputStream stream, QSResult obj)
    throws IOException {
        stream.put(obj.getBlockSeatExpiresAt());
        stream.put(obj.getErrorCode());
        put(obj.getFuzzyParams(), true, stream);
        stream.put(obj.getIsExact());
        stream.put(obj.getPeerId());
        stream.put(obj.getRank());
        stream.put(obj.getSeatNo());
        stream.put(obj.getTableId());
        stream.put(obj.getTableInfoId());
        stream.put(obj.getWaitListStatus());
    }

    public void read(IMessageInputStream stream, QSBlockSeatCancel obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // The list is read with getVector; write sends it with put(..., true, stream).
        obj.setPeerTableList(getVector(stream));
    }

    public void write(IMessageOutputStream stream, QSBlockSeatCancel obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        put(obj.getPeerTableList(), true, stream);
    }

    public void read(IMessageInputStream stream, PeerTables obj)
    throws IOException {
        // PeerTables has no message number: a peer id followed by a vector of table ids.
        obj.setPeerId(stream.getInt());
        obj.setTableIdList(getVector(stream));
   }

    public void write(IMessageOutputStream stream, PeerTables obj)
    throws IOException {
        stream.put(obj.getPeerId());
        put(obj.getTableIdList(), true, stream);
   }

    public void read(IMessageInputStream stream, DealHighCards obj) throws IOException {
        obj.setMsgNumber(stream.getInt());
        // The high-card seat is one byte, read before the vector of dealt cards.
        obj.setHighCardSeat(stream.getByte());
        obj.setPlayerDealCards(getVector(stream));
    }

    public void write(IMessageOutputStream stream, DealHighCards obj) throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getHighCardSeat());
        put(obj.getPlayerDealCards(), true, stream);
    }

    public void read(IMessageInputStream stream, MegaPotPrize obj)
    throws IOException {
        obj.setMsgNumber(stream.getInt());
        // The prize is a long, unlike the int amounts in StayIn and PostStayIn.
        obj.setMegaPotPrize(stream.getLong());

    }

    public void write(IMessageOutputStream stream, MegaPotPrize obj)
    throws IOException {
        stream.put(obj.getMsgNumber());
        stream.put(obj.getMegaPotPrize());
    }

	public void read(IMessageInputStream stream, CalendarAlert msgObj) throws IOException
	{
		// CalendarAlert has no message number and starts with a timestamp. The alert type is a
		// short, the only short field in this class.
		msgObj.setAlertTime(stream.getTimestamp());
	    msgObj.setAlertType(stream.getShort());
		msgObj.setEmail(stream.getString());        
		msgObj.setMtctId(stream.getInt());
	}

	public void write(IMessageOutputStream stream, CalendarAlert msgObj) throws IOException
	{
	    stream.put(msgObj.getAlertTime());
	    stream.put(msgObj.getAlertType());
		stream.put(msgObj.getEmail()); 
		stream.put(msgObj.getMtctId());
	}

	public void read(IMessageInputStream stream, SetCalendarAlert msgObj) throws IOException
	{
		// Same layout as CalendarAlert, with a leading message number.
		msgObj.setMsgNumber(stream.getInt());
		msgObj.setAlertTime(stream.getTimestamp());
	    msgObj.setAlertType(stream.getShort());
		msgObj.setEmail(stream.getString());        
		msgObj.setMtctId(stream.getInt());
	}

	public void write(IMessageOutputStream stream, SetCalendarAlert msgObj) throws IOException
	{
	    // The message number goes first, then the same fields in the same order as the
	    // CalendarAlert write.
	    stream.put(msgObj.getMsgNumber());
	    stream.put(msgObj.getAlertTime());
	    stream.put(msgObj.getAlertType());
		stream.put(msgObj.getEmail()); 
		stream.put(msgObj.getMtctId());
	}

	public void read(IMessageInputStream stream, MTCTLevel msgObj) throws IOException {
		// Small blind is the last field, not next to big blind. Ante and both blinds are longs,
		// while blind level value and level are ints.
		msgObj.setAnte(stream.getLong());
		msgObj.setBigBlind(stream.getLong());
		msgObj.setBlindLevelValue(stream.getInt());
		msgObj.setLevel(stream.getInt());
		msgObj.setSmallBlind(stream.getLong());
	}

	public void write(IMessageOutputStream stream, MTCTLevel msgObj) throws IOException {
		// Order must stay ante, big blind, blind level value, level, small blind to match read.
		stream.put(msgObj.getAnte());
		stream.put(msgObj.getBigBlind());
		stream.put(msgObj.getBlindLevelValue());
		stream.put(msgObj.getLevel());
		stream.put(msgObj.getSmallBlind());
	}

	public void read(IMessageInputStream stream, PrePromoTicker msgObj) throws IOException
	{   
		msgObj.setMsgNumber(stream.getInt());
		// The start date travels as a long, not as a timestamp like CalendarAlert's alert time.
		msgObj.setStartDate(stream.getLong());
	}

	public void write(IMessageOutputStream stream, PrePromoTicker msgObj) throws IOException
	{
		stream.put(msgObj.getMsgNumber());
		stream.put(msgObj.getStartDate());
	}

	public void read(IMessageInputStream stream, PromoUpdateTicker msgObj) throws IOException
	{
		msgObj.setMsgNumber(stream.getInt());
		msgObj.setAmount(stream.getLong());
		// The countdown is an int between two longs; the widths must match the read side.
		msgObj.setCountDownHands(stream.getInt());
		msgObj.setHandCounter(stream.getLong());
	}

	public void write(IMessageOutputStream stream, PromoUpdateTicker msgObj) throws IOException
	{
		stream.put(msgObj.getMsgNumber());
		stream.put(msgObj.getAmount());
		stream.put(msgObj.getCountDownHands());
		stream.put(msgObj.getHandCounter());
	}

	public void read(IMessageInputStream stream, RatHoleResponse msgObj) throws IOException 
	{
		msgObj.setMsgNumber(stream.getInt());
		// The nested object must be a BlockSeatResponse or the cast throws. The minimum amount
		// follows it as a long.
		msgObj.setBlockSeatResponse((BlockSeatResponse) getInternalObject(stream));
		msgObj.setMinAmount(stream.getLong());
	}

	public void write(IMessageOutputStream stream, RatHoleResponse msgObj) throws IOException {
		stream.put(msgObj.getMsgNumber());        
		put(msgObj.getBlockSeatResponse(),stream);
		stream.put(msgObj.getMinAmount());

	}

	public void read(IMessageInputStream stream, FXConversionData msgObj) throws IOException 
	{
		msgObj.setMsgNumber(stream.getInt());
		// The nested object must be an FXConversionFactor or the cast throws.
		msgObj.setFxFactor((FXConversionFactor)getInternalObject(stream));
	}

	public void write(IMessageOutputStream stream, FXConversionData msgObj) throws IOException {
		stream.put(msgObj.getMsgNumber());        
		put(msgObj.getFxFactor(),stream);
	}

	    /**
	     * Only a read overload exists in this class for MTCTLobbyData, so its field order must
	     * match whatever produces the bytes elsewhere. Name, BuyInInfo and TournamentDescription
	     * go through getStringEx, while the other strings use stream.getString; keep each field on
	     * the reader it already uses.
	     */
	    public void read (IMessageInputStream stream, MTCTLobbyData obj) throws IOException
	    {
	        
	              //  bool
	              obj.setAddonSupported(stream.getBoolean());
	                   
	                  //  bool
	              obj.setAllowLateRegistration(stream.getBoolean());
	                   
	                  //  int
	              obj.setAllowLateRegistrationTillLevel(stream.getInt());
	                   
	                  //  string
	              obj.setAllowedCountryCodes(stream.getString());
	                   
	                  //  Timestamp
	              obj.setAnnounceTime(stream.getTimestamp());
	                   
	                  //  int
	              obj.setBountyAmount(stream.getInt());
	                   
	                  //  int
	              obj.setBuyIn(stream.getInt());
	                   
	                  //  string
	              obj.setBuyInInfo(getStringEx(stream));
	                   
	                  //  byte
	              obj.setColorCode(stream.getByte());
	                   
	                  //  int
	              obj.setEntryFee(stream.getInt());
	                   
	                  //  string
	              obj.setFirstRankPlayerName(stream.getString());
	                   
	                  //  string
	              obj.setGameCurrency(stream.getString());
	                   
	                  //  byte
	              obj.setGamePlayType(stream.getByte());
	                   
	                  //  int
	              obj.setGameType(stream.getInt());
	                   
	                  //  bool
	              obj.setIsQuinteTourney(stream.getBoolean());
	                   
	                  //  bool
	              obj.setLateRegInProgress(stream.getBoolean());
	                   
	                  //  int
	              obj.setLimitType(stream.getInt());
	                   
	                  //  int
	              obj.setMaxParticipants(stream.getInt());
	                   
	                  //  int
	              obj.setMaxSeats(stream.getInt());
	                   
	                //  vec
	              obj.setMtctEvents(getVector(stream));
	                   
	                  //  int
	              obj.setMtctId(stream.getInt());
	                   
	                  //  int
	              obj.setMtsgId(stream.getInt());
	                   
	                  //  int
	              obj.setMttType(stream.getInt());
	                   
	                  //  string
	              obj.setName(getStringEx(stream));
	                   
	                  //  int
	              obj.setNoOfParticipants(stream.getInt());
	                   
	                  //  int
	              obj.setNoOfPlayers(stream.getInt());
	                   
	                  //  int
	              obj.setPartyPoints(stream.getInt());
	                   
	                  //  int
	              obj.setQuintepokChampFee(stream.getInt());
	                   
	                  //  byte
	              obj.setRebuyAddonStatus(stream.getByte());
	                   
	                  //  Timestamp
	              obj.setRegistrationEndTime(stream.getTimestamp());
	                   
	                  //  Timestamp
	              obj.setRegistrationStartTime(stream.getTimestamp());
	                   
	                  //  int
	              obj.setStatus(stream.getInt());
	                   
	                  //  long
	              obj.setTotalPrizePool(stream.getLong());
	                   
	                  //  int
	              obj.setTotalRoundCount(stream.getInt());
	                   
	                  //  string
	              obj.setTournamentDescription(getStringEx(stream));
	                   
	                  //  int
	              obj.setTourneyCurrentLevel(stream.getInt());
	                   
	                  //  Timestamp
	              obj.setTourneyEndTime(stream.getTimestamp());
	                   
	                  //  Timestamp
	              obj.setTourneyStartTime(stream.getTimestamp());
	                   
	                  //  int
	              obj.setTrnyMinPlrs(stream.getInt());
	                   
	                  //  int
	              obj.setTrnyTypeId(stream.getInt());
	                   
	                  //  long
	              obj.setUnRegOffset(stream.getLong());
	                   
	                              //  bool
	              obj.setUnregClosed(stream.getBoolean());
	                   
	    }
	// Read and write methods for lobby, tournament event and request messages.
	/**
	 * Writes a full lobby record. Fields carry no tags, so this order is the wire format. A reader
	 * must take each field in exactly this order and with the same width. Adding, dropping or
	 * swapping one field shifts every field after it.
	 */
	public void write(IMessageOutputStream ms, MTCTLobbyData obj) throws IOException
	{
		ms.put(obj.getAddonSupported());

		ms.put(obj.getAllowLateRegistration());

		ms.put(obj.getAllowLateRegistrationTillLevel());

		ms.put(obj.getAllowedCountryCodes());

		ms.put(obj.getAnnounceTime());

		ms.put(obj.getBountyAmount());

		ms.put(obj.getBuyIn());

		// buyInInfo goes through the factory's own put rather than ms.put. Elsewhere in this class
		// that form is read back with getStringEx, not mi.getString, so the two string forms
		// cannot be swapped.
		put(obj.getBuyInInfo(), ms);

		ms.put(obj.getColorCode());

		ms.put(obj.getEntryFee());

		ms.put(obj.getFirstRankPlayerName());

		ms.put(obj.getGameCurrency());

		ms.put(obj.getGamePlayType());

		ms.put(obj.getGameType());

		ms.put(obj.getIsQuinteTourney());

		ms.put(obj.getLateRegInProgress());

		ms.put(obj.getLimitType());

		ms.put(obj.getMaxParticipants());

		ms.put(obj.getMaxSeats());

		// Collections are written with the factory's put and the flag true. The readers in this
		// class take such values back with getVector or getHashtable.
		put(obj.getMtctEvents(), true, ms);

		ms.put(obj.getMtctId());

		ms.put(obj.getMtsgId());

		ms.put(obj.getMttType());

		// The name is written with the same factory string form as buyInInfo, not the plain ms.put
		// form used for the nearby string fields.
		put(obj.getName(), ms);

		ms.put(obj.getNoOfParticipants());

		ms.put(obj.getNoOfPlayers());

		ms.put(obj.getPartyPoints());

		ms.put(obj.getQuintepokChampFee());

		ms.put(obj.getRebuyAddonStatus());

		ms.put(obj.getRegistrationEndTime());

		ms.put(obj.getRegistrationStartTime());

		ms.put(obj.getStatus());

		// ms.put picks its overload from the getter's static type, so the getter's type sets how
		// many bytes go out. MTCTPrizePoolChangeEvent reads the same value with getLong.
		ms.put(obj.getTotalPrizePool());

		ms.put(obj.getTotalRoundCount());

		// The description uses the factory string form, like the name and buyInInfo.
		put(obj.getTournamentDescription(), ms);

		ms.put(obj.getTourneyCurrentLevel());

		ms.put(obj.getTourneyEndTime());

		ms.put(obj.getTourneyStartTime());

		ms.put(obj.getTrnyMinPlrs());

		ms.put(obj.getTrnyTypeId());

		ms.put(obj.getUnRegOffset());

		ms.put(obj.getUnregClosed());
	}


	/**
	 * Event messages here start straight with mtctId and carry no message number. The read order
	 * must match the write below field for field.
	 */
	public void read(IMessageInputStream mi, MTCTRegistrationChangeEvent msg) throws IOException
	{
		msg.setMtctId(mi.getInt());

		msg.setNoOfParticipants(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTRegistrationChangeEvent obj) throws IOException
	{
		ms.put(obj.getMtctId());

		ms.put(obj.getNoOfParticipants());
	}


	/**
	 * Booleans, ints and strings differ in width, so reading these five fields in any order other
	 * than the write's misplaces every field after the first mismatch.
	 */
	public void read(IMessageInputStream mi, MTCTStatusChangeEvent msg) throws IOException
	{
		msg.setFirstRankPlayerName(mi.getString());

		msg.setLateRegInProgress(mi.getBoolean());

		msg.setMtctId(mi.getInt());

		msg.setStatus(mi.getInt());

		msg.setUnregClosed(mi.getBoolean());
	}


	public void write(IMessageOutputStream ms, MTCTStatusChangeEvent obj) throws IOException
	{
		ms.put(obj.getFirstRankPlayerName());

		ms.put(obj.getLateRegInProgress());

		ms.put(obj.getMtctId());

		ms.put(obj.getStatus());

		ms.put(obj.getUnregClosed());
	}


	public void read(IMessageInputStream mi, MTCTDeleteEvent msg) throws IOException
	{
		msg.setMtctId(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTDeleteEvent obj) throws IOException
	{
		ms.put(obj.getMtctId());
	}


	public void read(IMessageInputStream mi, MTCTLevelChangeEvent msg) throws IOException
	{
		msg.setCurrentLevel(mi.getInt());

		msg.setMtctId(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTLevelChangeEvent obj) throws IOException
	{
		ms.put(obj.getCurrentLevel());

		ms.put(obj.getMtctId());
	}


	public void read(IMessageInputStream mi, MTCTPlayerCountChangeEvent msg) throws IOException
	{
		msg.setMtctId(mi.getInt());

		msg.setPlayerCount(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTPlayerCountChangeEvent obj) throws IOException
	{
		ms.put(obj.getMtctId());

		ms.put(obj.getPlayerCount());
	}


	public void read(IMessageInputStream mi, MTCTPrizePoolChangeEvent msg) throws IOException
	{
		msg.setMtctId(mi.getInt());

		// The prize pool is read as a long. Reading it with getInt would take too few bytes and
		// leave the rest to be misread as the next message's data.
		msg.setTotalPrizePool(mi.getLong());
	}


	public void write(IMessageOutputStream ms, MTCTPrizePoolChangeEvent obj) throws IOException
	{
		ms.put(obj.getMtctId());

		ms.put(obj.getTotalPrizePool());
	}


	public void read(IMessageInputStream mi, MTCTLobbySnapshotChange msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setSnapshotId(mi.getInt());

		// Tab ids come last as a vector, paired with put(..., true, ms) in the write.
		msg.setTabIds(getVector(mi));
	}


	public void write(IMessageOutputStream ms, MTCTLobbySnapshotChange obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getSnapshotId());

		put(obj.getTabIds(), true, ms);
	}


	public void read(IMessageInputStream mi, ScratchCardTicker msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		// Ticker data is a long, unlike the int fields around it.
		msg.setTickerData(mi.getLong());
	}


	public void write(IMessageOutputStream ms, ScratchCardTicker obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getTickerData());
	}


	public void read(IMessageInputStream mi, RelocateTable msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setTableId(mi.getInt());

		// The target server is an int that follows the table id. Both ends must keep that order.
		msg.setTargetServer(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RelocateTable obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getTableId());

		ms.put(obj.getTargetServer());
	}


	public void read(IMessageInputStream mi, MTCTCustomPropertyChangeEvent msg) throws IOException
	{
		msg.setAllowedCountryCodes(mi.getString());

		// getStringEx pairs with the factory put used for buyInInfo in the write. mi.getString
		// here would read a different form.
		msg.setBuyInInfo(getStringEx(mi));

		msg.setMtctId(mi.getInt());

		msg.setPartyPoints(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTCustomPropertyChangeEvent obj) throws IOException
	{
		ms.put(obj.getAllowedCountryCodes());

		put(obj.getBuyInInfo(), ms);

		ms.put(obj.getMtctId());

		ms.put(obj.getPartyPoints());
	}


	/**
	 * The order here is not alphabetical: rank, then participantNo, then eliminatedPosition. It
	 * must stay the same as the write, since all three are ints and a swap would not fail but
	 * would quietly mix up the values.
	 */
	public void read(IMessageInputStream mi, MTCTPlayerKickedOut msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setMtctId(mi.getInt());

		msg.setRank(mi.getInt());

		msg.setParticipantNo(mi.getInt());

		msg.setEliminatedPosition(mi.getInt());
	}


	public void write(IMessageOutputStream ms, MTCTPlayerKickedOut obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getMtctId());

		ms.put(obj.getRank());

		ms.put(obj.getParticipantNo());

		ms.put(obj.getEliminatedPosition());
	}


	public void read(IMessageInputStream mi, MTCTParticipantNamesOnRequest msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setMtctId(mi.getInt());

		// Participants arrive as a hashtable, paired with put(..., true, ms) in the write.
		msg.setParticipants(getHashtable(mi));
	}


	public void write(IMessageOutputStream ms, MTCTParticipantNamesOnRequest obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getMtctId());

		put(obj.getParticipants(), true, ms);
	}


	public void read(IMessageInputStream mi, RequestMTCTParticipantNamesOnSearchString msg)
		   throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setMtctId(mi.getInt());

		// The search string is a plain string, read with getString to match ms.put in the write.
		msg.setSearchString(mi.getString());
	}


	public void write(IMessageOutputStream ms, RequestMTCTParticipantNamesOnSearchString obj)
		   throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getMtctId());

		ms.put(obj.getSearchString());
	}


	/**
	 * conversationId is a long, while requestType and tableCategory are single bytes. Reading
	 * either byte with getInt would take too many bytes.
	 */
	public void read(IMessageInputStream mi, JoinTableQS msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setConversationId(mi.getLong());

		msg.setRequestType(mi.getByte());

		msg.setTableCategory(mi.getByte());
	}


	public void write(IMessageOutputStream ms, JoinTableQS obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getConversationId());

		// The byte width on the wire comes from the static return type of getRequestType. If that
		// type became int, this line would still compile but would write more bytes than the read
		// takes with getByte.
		ms.put(obj.getRequestType());

		ms.put(obj.getTableCategory());
	}


	/**
	 * Here the password string sits between the long conversationId and the four byte fields, and
	 * source is last. This order does not follow the names and must match the write.
	 */
	public void read(IMessageInputStream mi, JoinTableAutoBuyIn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setConversationId(mi.getLong());

		msg.setPassword(mi.getString());

		msg.setRequestType(mi.getByte());

		msg.setSeatNumber(mi.getByte());

		msg.setTableCategory(mi.getByte());

		msg.setSource(mi.getByte());
	}


	public void write(IMessageOutputStream ms, JoinTableAutoBuyIn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getConversationId());

		ms.put(obj.getPassword());

		ms.put(obj.getRequestType());

		// The seat number goes out as whatever width getSeatNumber returns. The read takes it with
		// getByte.
		ms.put(obj.getSeatNumber());

		ms.put(obj.getTableCategory());

		ms.put(obj.getSource());
	}


	public void read(IMessageInputStream mi, JoinTableSTTReplay msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, JoinTableSTTReplay obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, SitResponse msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setConversationId(mi.getLong());

		msg.setResponseId(mi.getInt());

		// The response text uses the factory string form, and the tracker id list a vector. The
		// write must use the matching put calls in the same order.
		msg.setSitResponseToClient(getStringEx(mi));

		msg.setTrackerIdList(getVector(mi));
	}


	public void write(IMessageOutputStream ms, SitResponse obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getConversationId());

		ms.put(obj.getResponseId());

		put(obj.getSitResponseToClient(), ms);

		put(obj.getTrackerIdList(), true, ms);
	}


	public void read(IMessageInputStream mi, AutoBuyInError msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setConversationId(mi.getLong());

		// The error code is an int after the long conversationId.
		msg.setErrorCode(mi.getInt());
	}


	public void write(IMessageOutputStream ms, AutoBuyInError obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getConversationId());

		ms.put(obj.getErrorCode());
	}


	public void read(IMessageInputStream mi, BlockSeatCancel msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		// The request type here is one byte, as in the join messages.
		msg.setRequestType(mi.getByte());
	}


	public void write(IMessageOutputStream ms, BlockSeatCancel obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getRequestType());
	}


	public void read(IMessageInputStream mi, ItaliaAuthorizationCodes msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());

		msg.setMtctId(mi.getInt());

		// Both ids are plain strings, participation id first. Swapping them would not fail but
		// would exchange the values.
		msg.setParticipationId(mi.getString());

		msg.setSessionId(mi.getString());
	}


	public void write(IMessageOutputStream ms, ItaliaAuthorizationCodes obj) throws IOException
	{
		ms.put(obj.getMsgNumber());

		ms.put(obj.getMtctId());

		ms.put(obj.getParticipationId());

		ms.put(obj.getSessionId());
	}


	/**
	 * Each request from here to the end carries only its message number. The class alone tells the
	 * request apart, on/off pairs included. So each type needs its own read and write overload,
	 * and the payload is one int in each direction.
	 */
	public void read(IMessageInputStream mi, RequestAutoCheckOff msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoCheckOff obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoCheckOn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoCheckOn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoOptionsOptionsMappings msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoOptionsOptionsMappings obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestBuddiesList msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestBuddiesList obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestChatOffDisabled msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestChatOffDisabled obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestChatOffEnabled msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestChatOffEnabled obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestCurrentPlayerRegistration msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestCurrentPlayerRegistration obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingExit msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingExit obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingReject msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingReject obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingView msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingView obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestFoldToAnyBetOn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestFoldToAnyBetOn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestListOfPVTTableTypes msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestListOfPVTTableTypes obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestMtctRebuyDialogCancel msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestMtctRebuyDialogCancel obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestNoBuddiesList msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestNoBuddiesList obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestRegainPlayer msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestRegainPlayer obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestFoldToAnyBetOff msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestFoldToAnyBetOff obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestSendJackpotSnapshots msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestSendJackpotSnapshots obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestTourneyPrizeInfo msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestTourneyPrizeInfo obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestWaitingPlayers msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestWaitingPlayers obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutopostBlindAndFoldOff msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutopostBlindAndFoldOff obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoPostBlindAndFoldOn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoPostBlindAndFoldOn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoPostBlindOff msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoPostBlindOff obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoPostBlindOn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoPostBlindOn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutorebuyOff msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutorebuyOff obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestAutoRebuyOn msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestAutoRebuyOn obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingAllConfirmed msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingAllConfirmed obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingConfirm msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingConfirm obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingNo msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingNo obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestDealMakingYes msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestDealMakingYes obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}


	public void read(IMessageInputStream mi, RequestGameStatus msg) throws IOException
	{
		msg.setMsgNumber(mi.getInt());
	}


	public void write(IMessageOutputStream ms, RequestGameStatus obj) throws IOException
	{
		ms.put(obj.getMsgNumber());
	}
	/**
	 * Each message type has a read and a write overload, and the two must handle the same fields in
	 * the same order with the same primitive widths. The stream has no field tags, so one extra,
	 * missing or reordered field shifts every later value in this message and in the messages after
	 * it. Java picks the overload from the argument's declared type at compile time, so a caller
	 * holding the message as a supertype reaches a different method, not these.
	 */
	/**
	 * The layout is int msgNumber, long conversationId, byte tableCategory. This is the only
	 * request here whose body carries more than the message number.
	 */
	public void read(IMessageInputStream in, RequestLeaveTable request) throws IOException
	{
		request.setMsgNumber(in.getInt());
		request.setConversationId(in.getLong());
		// tableCategory is read as a single byte, after the long conversationId. The write side
		// depends on getTableCategory() returning a byte to pick the same width.
		request.setTableCategory(in.getByte());
	}

	/**
	 * This writes in the same order the read above consumes: int, long, byte.
	 */
	public void write(IMessageOutputStream out, RequestLeaveTable request) throws IOException 
	{
		out.put(request.getMsgNumber());
		out.put(request.getConversationId());
		out.put(request.getTableCategory());
	}

	/**
	 * Here and in the other single-line pairs, the body is only the int message number, and the
	 * message type alone carries the meaning. Adding a field means changing both read and write
	 * and every peer that exchanges this message.
	 */
	public void read(IMessageInputStream in, RequestMuckLosingHandOff request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestMuckLosingHandOff request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestMuckLosingHandOn request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestMuckLosingHandOn request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestSitoutAtNextBBOff request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestSitoutAtNextBBOff request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestSitoutAtNextBBOn request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestSitoutAtNextBBOn request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestSitoutNextHandOff request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestSitoutNextHandOff request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestSitoutNextHandOn request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestSitoutNextHandOn request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestWaitforBigblindOff request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestWaitforBigblindOff request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestWaitForBigBlindOn request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestWaitForBigBlindOn request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestAdviseToBuyMoreChips request) throws IOException 
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestAdviseToBuyMoreChips request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}
	
	/**
	 * The body is only the message number, the same as the other table and deal-making requests
	 * that follow.
	 */
	public void read(IMessageInputStream in, RequestCloseGameTable request) throws IOException {
		request.setMsgNumber(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestCloseGameTable request) throws IOException {
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestDealMakingEnded request) throws IOException {
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingEnded request) throws IOException {
		out.put(request.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, RequestDealMakingGameClosed request) throws IOException {
		request.setMsgNumber(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestDealMakingGameClosed request) throws IOException {
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestDealMakingGameToContinue rdmgtc) throws IOException
	{
		rdmgtc.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingGameToContinue rdmgtc) throws IOException
	{
		out.put(rdmgtc.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestDealMakingHide request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingHide request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestDealMakingPayoutVetoed request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestDealMakingPayoutVetoed request) throws IOException {
		out.put(request.getMsgNumber());
	}
	
	/**
	 * Every deal-making request and response in this class sends only its message number. No deal
	 * amounts or identifiers travel in these bodies.
	 */
	public void read(IMessageInputStream in, RequestDealMakingStarted request) throws IOException {
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingStarted request) throws IOException {
		out.put(request.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, RequestDealMakingTimeout request) throws IOException {
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingTimeout request) throws IOException {
		out.put(request.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, RequestDealMakingVetoed request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestDealMakingVetoed request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, RequestEndOfTbt request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestEndOfTbt request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestEndOfTheGame request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestEndOfTheGame request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, RequestKillGametableSilently request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestKillGametableSilently request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	/**
	 * Despite the resync purpose in the name, this carries no time value, only the message number.
	 */
	public void read(IMessageInputStream in, RequestServerClosckReSync request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestServerClosckReSync request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, RequestShowSitButtons request) throws IOException
	{
		request.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestShowSitButtons request) throws IOException 
	{
		out.put(request.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseAddonFailureAddonExceeded response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		// Strings go through the inherited getStringEx/put pair, which together define the string
		// framing. Reading with one helper and writing with something else would leave the two
		// sides disagreeing on where the string ends.
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseAddonFailureAddonExceeded response) throws IOException 
	{
		out.put(response.getMsgNumber());
		// This is the write half of the getStringEx framing used in the matching read. The
		// description comes after the message number in both.
		put(response.getDesc(), out);
	}
	
	/**
	 * This has no description field, unlike the other addon failures. A peer that expects a string
	 * here would read into the next message.
	 */
	public void read(IMessageInputStream in, ResponseAddonFailureDBError response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseAddonFailureDBError response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseAddonFailureInsufficientBalance response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseAddonFailureInsufficientBalance response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}

	/**
	 * The layout is msgNumber, conversationId, then the description string. The conversation id
	 * sits between the two, so it must be read before getStringEx.
	 */
	public void read(IMessageInputStream in, ResponseAddonSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setConversationId(in.getLong());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseAddonSuccess response) throws IOException 
	{
		// The conversation id is written second, matching the read. Moving it after the
		// description would desynchronise the reader.
		out.put(response.getMsgNumber());
		out.put(response.getConversationId());
		put(response.getDesc(), out);
	}
	
	public void read(IMessageInputStream in, ResponseAllinResetFailed response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseAllinResetFailed response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseAllinResetNotRequired response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseAllinResetNotRequired response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	/**
	 * Of the all-in reset replies, only the pending one carries a description. Failed,
	 * not-required and success send the message number alone.
	 */
	public void read(IMessageInputStream in, ResponseAllinResetPending response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseAllinResetPending response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}
	
	public void read(IMessageInputStream in, ResponseAllinResetSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseAllinResetSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsDBError response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseBuyMoreChipsDBError response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsNotAPlayer response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseBuyMoreChipsNotAPlayer response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsNotAvailable response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseBuyMoreChipsNotAvailable response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsPlaying response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseBuyMoreChipsPlaying response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	/**
	 * The wire order is msgNumber, conversationId, partner balance, real-money balance, rebuy
	 * amount, then refreshBalanceTypes. The three amounts are all longs, so swapping two of them
	 * on one side raises no error and just exchanges the values. Keep this order in step with the
	 * write below.
	 */
	public void read(IMessageInputStream in, ResponseBuyMoreChipsSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setConversationId(in.getLong());
		response.setPartnerBalanceAC(in.getLong());
		response.setRealMoneyBalanceAC(in.getLong());
		response.setRebuyAmountAC(in.getLong());
		// This field is read as a single byte. On the write side the put overload is chosen by the
		// getter's return type, so that getter must keep returning a byte to match.
		response.setRefreshBalanceTypes(in.getByte());
	}

	/**
	 * This must mirror the read above field for field, including the single-byte
	 * refreshBalanceTypes at the end.
	 */
	public void write(IMessageOutputStream out, ResponseBuyMoreChipsSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
		out.put(response.getConversationId());
		out.put(response.getPartnerBalanceAC());
		out.put(response.getRealMoneyBalanceAC());
		out.put(response.getRebuyAmountAC());
		out.put(response.getRefreshBalanceTypes());
	}

	public void read(IMessageInputStream in, ResponseChatRequestPermissionDenied response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseChatRequestPermissionDenied response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseDealMakingConfirmSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseDealMakingConfirmSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseDealMakingRejectSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseDealMakingRejectSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseDealMakingSubmitFailure response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseDealMakingSubmitFailure response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseDealMakingSubmitSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseDealMakingSubmitSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseGeneralErrorMessage response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseGeneralErrorMessage response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseHandHistoryFail response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseHandHistoryFail response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseHandHistorySuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseHandHistorySuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseHURematchAccepted response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseHURematchAccepted response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseHURematchRejected response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseHURematchRejected response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	public void read(IMessageInputStream in, ResponseHURematchTimeout response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseHURematchTimeout response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	/**
	 * The layout is the int message number followed by one string read through getStringEx.
	 */
	public void read(IMessageInputStream in, ResponseJPWelcomeMsg response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseJPWelcomeMsg response) throws IOException 
	{	
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}

	public void read(IMessageInputStream in, ResponseNOBuddiesListSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseNOBuddiesListSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	
	/**
	 * The closed, failure and pending rebuy replies all share the same int-plus-string layout.
	 * Only the success reply adds a conversation id.
	 */
	public void read(IMessageInputStream in, ResponseRebuyAddonClosed response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuyAddonClosed response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}

	/**
	 * The rebuy DB-error reply carries a description, but the addon DB-error reply above does not.
	 * Layouts are not uniform within a family, so check each pair before copying one to another.
	 */
	public void read(IMessageInputStream in, ResponseRebuyFailureDBError response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuyFailureDBError response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}
	
	public void read(IMessageInputStream in, ResponseRebuyFailureImproperChipBalance response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuyFailureImproperChipBalance response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}
	
	public void read(IMessageInputStream in, ResponseRebuyFailureInsufficientBalance response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuyFailureInsufficientBalance response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}
	
	public void read(IMessageInputStream in, ResponseRebuyFailureRebuysExceeded response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuyFailureRebuysExceeded response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}

	/**
	 * This has the same three-field layout as the addon success reply: int, long, string.
	 * ResponseRebuySuccessPending below drops the conversation id.
	 */
	public void read(IMessageInputStream in, ResponseRebuySuccess response) throws IOException
	{	
		response.setMsgNumber(in.getInt());
		response.setConversationId(in.getLong());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuySuccess response) throws IOException 
	{
		// This mirrors the read: the int, then the long conversation id, then the description
		// through the inherited string writer.
		out.put(response.getMsgNumber());
		out.put(response.getConversationId());
		put(response.getDesc(), out);
	}
	
	/**
	 * This carries no conversation id, unlike ResponseRebuySuccess. Only msgNumber and the
	 * description are on the wire.
	 */
	public void read(IMessageInputStream in, ResponseRebuySuccessPending response) throws IOException
	{
		response.setMsgNumber(in.getInt());
		response.setDesc(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ResponseRebuySuccessPending response) throws IOException 
	{
		out.put(response.getMsgNumber());
		put(response.getDesc(), out);
	}

	public void read(IMessageInputStream in, ResponseRegainPlayerFailed response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseRegainPlayerFailed response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseRegainPlayerSuccess response) throws IOException
	{
		response.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseRegainPlayerSuccess response) throws IOException 
	{
		out.put(response.getMsgNumber());
	}
	/**
	 * Each message is a fixed sequence of fields with no per-field tags, so a read method and its
	 * write method must handle the same fields in the same order and with the same types. Changing one
	 * side only misaligns every field after it, and every later message on the same stream.
	 */
	/**
	 * These messages carry only their message number. The reader still consumes that leading int,
	 * so it must be written even when there is no other payload.
	 */
	public void read(IMessageInputStream stream, ResponseShowCardsOptionShow msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseShowCardsOptionShow msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, ResponseReceivedExpiredOptions msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseReceivedExpiredOptions msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, ResponseShowCardsOptionDontShow msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseShowCardsOptionDontShow msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, ResponseShowCardsOptionMuck msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseShowCardsOptionMuck msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	/**
	 * Descriptions go through getStringEx and put(String, stream) rather than the plain stream
	 * string accessors. A field written with one pair must be read with the same pair.
	 */
	public void read(IMessageInputStream stream, ResponseBuyMoreChipsAllowedAmount msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setDesc(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsAllowedAmount msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getDesc(), stream);
	}
	
	/**
	 * The conversation id is a long and the response id an int. Swapping those widths on either
	 * side shifts every field that follows.
	 */
	public void read(IMessageInputStream stream, RGLimitErrorMsg msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setErrorMsg(getStringEx(stream));
		msg.setConversationId(stream.getLong());
		msg.setResponseId(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, RGLimitErrorMsg msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getErrorMsg(), stream);
		stream.put(msg.getConversationId());
		stream.put(msg.getResponseId());
	}

	/**
	 * All three ids use the plain stream string accessors, unlike the extended pair used for
	 * descriptions. Moving only one side to getStringEx breaks the pairing.
	 */
	public void read(IMessageInputStream stream, ItaliaAuthorizationCodesForTable msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setMtctId(stream.getString());
		msg.setParticipationId(stream.getString());
		msg.setSessionId(stream.getString());
	}
	
	public void write(IMessageOutputStream stream, ItaliaAuthorizationCodesForTable msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getMtctId());
		stream.put(msg.getParticipationId());
		stream.put(msg.getSessionId());
	}

	/**
	 * The chat type goes after the body as a single byte. It is read with getByte, so the put
	 * overload picked by getMsgType's return type must write a byte.
	 */
	public void read(IMessageInputStream stream, PokerChatRequest msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setMessageBody(stream.getString());
		msg.setMsgType(stream.getByte());
	}
	
	public void write(IMessageOutputStream stream, PokerChatRequest msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getMessageBody());
		stream.put(msg.getMsgType());
	}

	public void read(IMessageInputStream stream, RequestUserBalance msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, RequestUserBalance msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream stream, RequestAddMorePlayMoney msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, RequestAddMorePlayMoney msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, WaitingPlayersForLobby msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setPosition(stream.getInt());
		msg.setTableId(stream.getInt());
		msg.setWaitListCount(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, WaitingPlayersForLobby msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getPosition());
		stream.put(msg.getTableId());
		stream.put(msg.getWaitListCount());
	}
	
	/**
	 * Fields here follow name order rather than meaning. A new field must take the same slot on
	 * both sides. Every collection in this class is written with the flag true, and getHashtable
	 * reads what that call writes.
	 */
	public void read(IMessageInputStream stream, ArjelEndOfTheGameEventReq msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setConversationId(stream.getLong());
		msg.setGameType(stream.getByte());
		msg.setHandNumber(stream.getLong());
		msg.setLowerStake(stream.getLong());
		// The rounds map sits between two longs. A wrong collection call here misreads the
		// tournament id and upper stake as well.
		msg.setRoundsInfo(getHashtable(stream));
		msg.setTournId(stream.getInt());
		msg.setUpperStake(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream, ArjelEndOfTheGameEventReq msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getConversationId());
		stream.put(msg.getGameType());
		stream.put(msg.getHandNumber());
		stream.put(msg.getLowerStake());
		put(msg.getRoundsInfo(), true, stream);
		stream.put(msg.getTournId());
		stream.put(msg.getUpperStake());
	}

	/**
	 * The three maps are read back in the order they were written: rake, show cards, tourney
	 * session ids.
	 */
	public void read(IMessageInputStream stream, ArjelEndOfTheGameEventRes msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setConversationId(stream.getLong());
		msg.setIsValidGameData(stream.getBoolean());
		msg.setRakeDetails(getHashtable(stream));
		msg.setShowCardsDetails(getHashtable(stream));
		msg.setTourneySessionids(getHashtable(stream));
		// The trailing object is read through getInternalObject and cast. A different object type
		// at this slot throws ClassCastException.
		msg.setAllPlayersCards((ArjelPlayerCards)getInternalObject(stream));
	}
	
	public void write(IMessageOutputStream stream, ArjelEndOfTheGameEventRes msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getConversationId());
		stream.put(msg.getIsValidGameData());
		put(msg.getRakeDetails(), true, stream);
		put(msg.getShowCardsDetails(), true, stream);
		put(msg.getTourneySessionids(), true, stream);
		put(msg.getAllPlayersCards(), stream);
	}

	/**
	 * This type and the other Arjel record types down to ArjelGameSummaryPlayerInfo read and write
	 * no message number. Their body starts directly with the first field, so no leading int may be
	 * added on one side only.
	 */
	public void read(IMessageInputStream stream, ArjelBlindsRoundData msg) throws IOException
	{
		msg.setBlindRoundPlayerData(getHashtable(stream));
		msg.setDate(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream, ArjelBlindsRoundData msg) throws IOException
	{
		put(msg.getBlindRoundPlayerData(), true, stream);
		stream.put(msg.getDate());
	}

	public void read(IMessageInputStream stream, ArjelPlayerCards msg) throws IOException
	{
		msg.setCards(getHashtable(stream));
	}
	
	public void write(IMessageOutputStream stream, ArjelPlayerCards msg) throws IOException
	{
		put(msg.getCards(), true, stream);
	}

	public void read(IMessageInputStream stream, ArjelGameAllPlayersAction msg) throws IOException
	{
		msg.setActions(getHashtable(stream));
	}
	
	public void write(IMessageOutputStream stream, ArjelGameAllPlayersAction msg) throws IOException
	{
		put(msg.getActions(), true, stream);
	}

	public void read(IMessageInputStream stream, ArjelGameLongValue msg) throws IOException
	{
		msg.setValue(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream, ArjelGameLongValue msg) throws IOException
	{
		stream.put(msg.getValue());
	}

	/**
	 * The dealt cards are a plain string followed by a long date, and nothing more.
	 */
	public void read(IMessageInputStream stream, ArjelGameCards msg) throws IOException
	{
		msg.setCardsDealt(stream.getString());
		msg.setDate(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream, ArjelGameCards msg) throws IOException
	{
		stream.put(msg.getCardsDealt());
		stream.put(msg.getDate());
	}

	public void read(IMessageInputStream stream, ArjelGameSummary msg) throws IOException
	{
		msg.setSummary(getHashtable(stream));
	}
	
	public void write(IMessageOutputStream stream, ArjelGameSummary msg) throws IOException
	{
		put(msg.getSummary(), true, stream);
	}

	/**
	 * Amounts are longs but the blind type and seat number are ints. The player id string sits
	 * between them, so the widths on each side of it must match exactly.
	 */
	public void read(IMessageInputStream stream, ArjelBlindsRoundPlayerData msg) throws IOException
	{
		msg.setAnteAmtIfPosted(stream.getLong());
		msg.setBlindAmtIfPosted(stream.getLong());
		msg.setBlindTypeIfPosted(stream.getInt());
		msg.setGameStartAmt(stream.getLong());
		msg.setPlayerId(stream.getString());
		msg.setSeatNo(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ArjelBlindsRoundPlayerData msg) throws IOException
	{
		stream.put(msg.getAnteAmtIfPosted());
		stream.put(msg.getBlindAmtIfPosted());
		stream.put(msg.getBlindTypeIfPosted());
		stream.put(msg.getGameStartAmt());
		stream.put(msg.getPlayerId());
		stream.put(msg.getSeatNo());
	}

	/**
	 * Action and seat number are ints, amount and date are longs. Reordering the two longs would
	 * not fail; it would silently swap amount and date.
	 */
	public void read(IMessageInputStream stream, ArjelGamePlayerAction msg) throws IOException
	{
		msg.setAction(stream.getInt());
		msg.setActionAmtIfAny(stream.getLong());
		msg.setDate(stream.getLong());
		msg.setSeatNo(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ArjelGamePlayerAction msg) throws IOException
	{
		stream.put(msg.getAction());
		stream.put(msg.getActionAmtIfAny());
		stream.put(msg.getDate());
		stream.put(msg.getSeatNo());
	}

	/**
	 * Nine fields in fixed order. The won flag is the only boolean, and the two show-cards ints
	 * come last.
	 */
	public void read(IMessageInputStream stream, ArjelGameSummaryPlayerInfo msg) throws IOException
	{
		msg.setHandStrengthCards(stream.getString());
		msg.setNetAmount(stream.getLong());
		msg.setTotalBetInGame(stream.getLong());
		msg.setWon(stream.getBoolean());
		// Initial balance, end balance and rake are three consecutive longs. Swapping any two on
		// one side goes undetected and exchanges their values.
		msg.setInitialBalance(stream.getLong());
		msg.setEndBlance(stream.getLong());
		msg.setRake(stream.getLong());
		msg.setShowCards(stream.getInt());
		msg.setShowCardsRound(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ArjelGameSummaryPlayerInfo msg) throws IOException
	{
		stream.put(msg.getHandStrengthCards());
		stream.put(msg.getNetAmount());
		stream.put(msg.getTotalBetInGame());
		stream.put(msg.getWon());
		stream.put(msg.getInitialBalance());
		stream.put(msg.getEndBlance());
		stream.put(msg.getRake());
		stream.put(msg.getShowCards());
		stream.put(msg.getShowCardsRound());
	}

	public void read(IMessageInputStream stream, ResponseShowRabbitHunt msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseShowRabbitHunt msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, FoldNShowOption msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setTimeOut(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, FoldNShowOption msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getTimeOut());
	}
	
	public void read(IMessageInputStream stream, ResponseFoldNShowFirstCard msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseFoldNShowFirstCard msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, ResponseFoldNShowSecondCard msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseFoldNShowSecondCard msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream stream, ResponseFoldNShowBoth msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseFoldNShowBoth msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	/**
	 * Screen names come before full names. The two vectors are read separately, so nothing here
	 * checks that they have the same length or that entries line up.
	 */
	public void read(IMessageInputStream stream, ProPlayerList msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setProPlayerScreenNames(getVector(stream));
		msg.setProPlayerFullNames(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream, ProPlayerList msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getProPlayerScreenNames(), true, stream);
		put(msg.getProPlayerFullNames(), true, stream);
	}

	/**
	 * The nested messages travel as one vector. The lobby and table composites share this layout
	 * but are distinct overloads.
	 */
	public void read(IMessageInputStream stream, CompositeLobbyMessage msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setMessages(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream, CompositeLobbyMessage msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getMessages(), true, stream);
	}

	public void read(IMessageInputStream stream, CompositeTableMessage msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setMessages(getVector(stream));
	}
	
	public void write(IMessageOutputStream stream, CompositeTableMessage msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getMessages(), true, stream);
	}

	/**
	 * Balances and states each arrive as one map after the message number. The map contents are
	 * not checked here.
	 */
	public void read(IMessageInputStream stream, PlayerBalances msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setBalances(getHashtable(stream));
	}
	
	public void write(IMessageOutputStream stream, PlayerBalances msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getBalances(), true, stream);
	}

	public void read(IMessageInputStream stream, PlayerStates msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setStates(getHashtable(stream));
	}
	
	public void write(IMessageOutputStream stream, PlayerStates msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getStates(), true, stream);
	}

	/**
	 * The boolean sits between the two ints. Moving it on one side shifts the remaining count.
	 */
	public void read(IMessageInputStream stream, BeginnerStatus msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setAllowedAPD(stream.getInt());
		msg.setIsFirstLogin(stream.getBoolean());
		msg.setRemainingAPDs(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, BeginnerStatus msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getAllowedAPD());
		stream.put(msg.getIsFirstLogin());
		stream.put(msg.getRemainingAPDs());
	}

	/**
	 * Three single-byte positions with no message number, written in the order big blind, dealer,
	 * small blind. Read and write must keep that order because a swap still decodes without error.
	 */
	public void read(IMessageInputStream stream, LobbyBigBlindChange msg) throws IOException
	{
		msg.setBigBlindPosition(stream.getByte());
		msg.setDealerPosition(stream.getByte());
		msg.setSmallBlindPosition(stream.getByte());
	}
	
	public void write(IMessageOutputStream stream, LobbyBigBlindChange msg) throws IOException
	{
		stream.put(msg.getBigBlindPosition());
		stream.put(msg.getDealerPosition());
		stream.put(msg.getSmallBlindPosition());
	}
	
	/**
	 * The nested position object sits between the message number and the table id. It is read with
	 * getInternalObject and cast, so any other type at that slot throws ClassCastException.
	 */
	public void read(IMessageInputStream stream, DealerSbAndBbPositions msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setLobbyBigBlindChange((LobbyBigBlindChange)getInternalObject(stream));
		msg.setTableId(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, DealerSbAndBbPositions msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getLobbyBigBlindChange(), stream);
		stream.put(msg.getTableId());
	}

	public void read(IMessageInputStream stream, ResponseBuyMoreChipsInsuffPokerFund msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsInsuffPokerFund msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream stream, ResponseBuyMoreChipsInsuffPartnerFund msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsInsuffPartnerFund msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream stream, ResponseBuyMoreChipsPokerTxnError msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setErrorMessageToShow(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsPokerTxnError msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getErrorMessageToShow(), stream);
	}

	public void read(IMessageInputStream stream, ResponseBuyMoreChipsWalletTxnError msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setErrorMessageToShow(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsWalletTxnError msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getErrorMessageToShow(), stream);
	}

	/**
	 * Six longs and then the refresh-types byte last. Two adjacent longs swapped on one side would
	 * decode without error but report one balance as the other.
	 */
	public void read(IMessageInputStream stream, UserAllBalance msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setPartnerBalanceAC(stream.getLong());
		msg.setPartnerBalanceGC(stream.getLong());
		msg.setPartnerPlayBalance(stream.getLong());
		msg.setPlayMoneyBalance(stream.getLong());
		msg.setRealMoneyBalance(stream.getLong());
		msg.setRealMoneyBalanceGC(stream.getLong());
		msg.setRefreshBalanceTypes(stream.getByte());
	}
	
	public void write(IMessageOutputStream stream, UserAllBalance msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getPartnerBalanceAC());
		stream.put(msg.getPartnerBalanceGC());
		stream.put(msg.getPartnerPlayBalance());
		stream.put(msg.getPlayMoneyBalance());
		stream.put(msg.getRealMoneyBalance());
		stream.put(msg.getRealMoneyBalanceGC());
		stream.put(msg.getRefreshBalanceTypes());
	}

	public void read(IMessageInputStream stream, RequestUserBalancePartnerPlayer msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, RequestUserBalancePartnerPlayer msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream stream, ResponseBuyMoreChipsMultiple msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, ResponseBuyMoreChipsMultiple msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream stream, RequestCloseClient msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setDesc(getStringEx(stream));
	}
	
	public void write(IMessageOutputStream stream, RequestCloseClient msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		put(msg.getDesc(), stream);
	}

	public void read(IMessageInputStream stream, AnonymousPlayerInfo msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setAnonymousName(stream.getString());
		msg.setScreenName(stream.getString());
		msg.setSeatNo(stream.getInt());
	}
	
	public void write(IMessageOutputStream stream, AnonymousPlayerInfo msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getAnonymousName());
		stream.put(msg.getScreenName());
		stream.put(msg.getSeatNo());
	}

	/**
	 * The currency string sits between the bet and win amounts, both longs.
	 */
	public void read(IMessageInputStream stream, ResponseBetAndWinSummary msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setBetAmount(stream.getLong());
		msg.setGameCurrency(stream.getString());
		msg.setWinAmount(stream.getLong());
	}
	
	public void write(IMessageOutputStream stream, ResponseBetAndWinSummary msg) throws IOException
	{
		stream.put(msg.getMsgNumber());
		stream.put(msg.getBetAmount());
		stream.put(msg.getGameCurrency());
		stream.put(msg.getWinAmount());
	}

	/**
	 * Reads the message number, conversation id, hand number and then the per-player map. Any
	 * writer of this message must use the same order and widths.
	 */
	public void read(IMessageInputStream stream, ArjelEndOfTheGameSeatData msg) throws IOException
	{
		msg.setMsgNumber(stream.getInt());
		msg.setConversationId(stream.getLong());
		msg.setHandNumber(stream.getLong());
		msg.setPlayersInfo(getHashtable(stream));
	}
	
	/**
	 * Reads and writes pool, entry, balance, reconnect and chat messages
	 * to and from the message streams.
	 */
	/**
	 * Each read and write pair in this class must list the same fields in the same order and with
	 * the same primitive types. Reads take values by position, with no tag or length per field, so
	 * one swapped, added or retyped field shifts every value after it.
	 */
	public void write(IMessageOutputStream outputStream, ArjelEndOfTheGameSeatData value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getConversationId());
		outputStream.put(value.getHandNumber());
		// Every vector in this class is written with put(list, true, stream) and read back with
		// getVector. Any new vector field should keep that same pairing.
		put(value.getPlayersInfo(), true, outputStream);
	}
		
		
	public void read(IMessageInputStream inputStream, PoolAvailabilityRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setCurrentEntries(getVector(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolAvailabilityRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		put(value.getCurrentEntries(), true, outputStream);
	}
	
	public void read(IMessageInputStream inputStream, JoinPoolRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setNoOfEntries(inputStream.getInt());
		// The buy-in amount is a long here. The min and max buy-in in PoolAvailabilityResponse and
		// PrevPlayingFastPokerPools are ints.
		value.setBuyInAmount(inputStream.getLong());
		value.setRebuyToMax(inputStream.getBoolean());
		value.setConversationId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, JoinPoolRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getNoOfEntries());
		outputStream.put(value.getBuyInAmount());
		outputStream.put(value.getRebuyToMax());
		outputStream.put(value.getConversationId());
	}
	
	
	public void read(IMessageInputStream inputStream, LeavePoolRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		value.setConversationId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, LeavePoolRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getConversationId());
	}
	
	
	public void read(IMessageInputStream inputStream, PoolAvailabilityResponse value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setUserBalance(inputStream.getLong());
		value.setTimeOutAt(inputStream.getLong());
		// Two string forms are in use here. getStringEx is matched by the factory's put(String,
		// stream), and getString is matched by outputStream.put. messageToClient and poolName use
		// the first form and gameCurrency uses the second, so moving a field to the other form
		// breaks the match with the writer.
		value.setMessageToClient(getStringEx(inputStream));
		// The conversion factor is read back as a generic internal object and cast. A null passes
		// the cast unchanged, but an object of another type at this position throws
		// ClassCastException.
		value.setFXConversionFactor((FXConversionFactor)getInternalObject(inputStream));
		value.setPoolAvailabiltyStatus(inputStream.getInt());
		value.setMaxBuyin(inputStream.getInt());
		value.setMinBuyin(inputStream.getInt());
		value.setPoolName(getStringEx(inputStream));
		value.setTableTypeId(inputStream.getInt());
		value.setGameTypeId(inputStream.getInt());
		value.setMaxNoOfSeats(inputStream.getInt());
		value.setStakesLowerLimit(inputStream.getInt());
		value.setStakesUpperLimit(inputStream.getInt());
		value.setTableLimitType(inputStream.getInt());
		value.setSmallBlind(inputStream.getInt());
		value.setBigBlind(inputStream.getInt());
		value.setGameCurrency(inputStream.getString());
		value.setGroupId(inputStream.getInt());
		value.setHUTabletype(inputStream.getInt());
		// Table category is a single byte, unlike the int fields around it. The writer relies on
		// getTableCategory() selecting the byte overload of put.
		value.setTableCategory(inputStream.getByte());
		value.setAnteCashAmount(inputStream.getInt());
		value.setGDollarBalance(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolAvailabilityResponse value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getUserBalance());
		outputStream.put(value.getTimeOutAt());
		put(value.getMessageToClient(), outputStream);
		put(value.getFXConversionFactor(), outputStream);
		outputStream.put(value.getPoolAvailabiltyStatus());
		outputStream.put(value.getMaxBuyin());
		outputStream.put(value.getMinBuyin());
		put(value.getPoolName(), outputStream);
		outputStream.put(value.getTableTypeId());
		outputStream.put(value.getGameTypeId());
		outputStream.put(value.getMaxNoOfSeats());
		outputStream.put(value.getStakesLowerLimit());
		outputStream.put(value.getStakesUpperLimit());
		outputStream.put(value.getTableLimitType());
		outputStream.put(value.getSmallBlind());
		outputStream.put(value.getBigBlind());
		outputStream.put(value.getGameCurrency());
		outputStream.put(value.getGroupId());
		outputStream.put(value.getHUTabletype());
		outputStream.put(value.getTableCategory());
		outputStream.put(value.getAnteCashAmount());
		outputStream.put(value.getGDollarBalance());
	}
	
	
	public void read(IMessageInputStream inputStream, JoinPoolResponse value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setUserBalance(inputStream.getLong());
		value.setNoOfEntriesRejected(inputStream.getInt());
		value.setEntryIds(getVector(inputStream));
		// PlayerStatus is read as an internal object and cast, the same way as the conversion
		// factor two fields later. The entry ids and tracker ids on either side are vectors.
		value.setPlayerStatus((PlayerStatus)getInternalObject(inputStream));
		value.setMessageToClient(getStringEx(inputStream));
		value.setFXConversionFactor((FXConversionFactor)getInternalObject(inputStream));
		value.setPoolJoinStatus(inputStream.getInt());
		value.setTrackerIdList(getVector(inputStream));
	}
		
		
	public void write(IMessageOutputStream outputStream, JoinPoolResponse value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getUserBalance());
		outputStream.put(value.getNoOfEntriesRejected());
		put(value.getEntryIds(), true, outputStream);
		put(value.getPlayerStatus(), outputStream);
		put(value.getMessageToClient(), outputStream);
		put(value.getFXConversionFactor(), outputStream);
		outputStream.put(value.getPoolJoinStatus());
		put(value.getTrackerIdList(), true, outputStream);
	}
	
	/************************************************
	 * 
	 *  Fast poker related messages 
	 * 
	 * 
	 ***********************************************/
	
	
	public void read(IMessageInputStream inputStream, ReqQuickFoldToBetOrRaiseOn value) throws IOException {
		// The On and Off request types in this section carry only the message number. Which
		// setting is meant comes from the message type itself, not from any field.
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqQuickFoldToBetOrRaiseOn value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	
	public void read(IMessageInputStream inputStream, ReqQuickFoldToBetOrRaiseOff value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqQuickFoldToBetOrRaiseOff value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	
	public void read(IMessageInputStream inputStream, ReqSitoutNextBlindOn value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqSitoutNextBlindOn value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	
	public void read(IMessageInputStream inputStream, ReqSitoutNextBlindOff value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqSitoutNextBlindOff value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, RequestFoldAndWatchOn value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, RequestFoldAndWatchOn value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	
	public void read(IMessageInputStream inputStream, RequestFoldAndWatchOff value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, RequestFoldAndWatchOff value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, PoolRebuyRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setAmount(inputStream.getLong());
		value.setEntryId(inputStream.getLong());
		value.setConversationId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolRebuyRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getAmount());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getConversationId());
	}
	
	
	public void read(IMessageInputStream inputStream, PoolRebuyResponse value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setUserBalance(inputStream.getLong());
		value.setMessageToClient(getStringEx(inputStream));
		// The rebuy response places the conversion factor between the client text and the int
		// status. The rebuy amount and entry id after the status are both longs.
		value.setFXConversionFactor((FXConversionFactor)getInternalObject(inputStream));
		value.setRebuyStatus(inputStream.getInt());
		value.setRebuyAmount(inputStream.getLong());
		value.setEntryId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolRebuyResponse value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getUserBalance());
		put(value.getMessageToClient(), outputStream);
		put(value.getFXConversionFactor(), outputStream);
		outputStream.put(value.getRebuyStatus());
		outputStream.put(value.getRebuyAmount());
		outputStream.put(value.getEntryId());
	}
	
	public void read(IMessageInputStream inputStream, AddPlayMoneyToPoolRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, AddPlayMoneyToPoolRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	
	/**
	 * Unlike the rebuy response, this one carries no conversion factor, so the int status directly
	 * follows the client text.
	 */
	public void read(IMessageInputStream inputStream, AddPlayMoneyToPoolResponse value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setUpdatedPlayMoney(inputStream.getLong());
		value.setMessageToClient(getStringEx(inputStream));
		value.setAddPlayMoneyStatus(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, AddPlayMoneyToPoolResponse value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getUpdatedPlayMoney());
		put(value.getMessageToClient(), outputStream);
			
		outputStream.put(value.getAddPlayMoneyStatus());
		outputStream.put(value.getEntryId());
	}	
	
	public void read(IMessageInputStream inputStream, BackToPoolRequest value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
		
		
	public void write(IMessageOutputStream outputStream, BackToPoolRequest value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	public void read(IMessageInputStream inputStream, PoolStartGameNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		// The entry id is a long and the table id is an int. PoolEndGameNotification uses the same
		// three-field layout.
		value.setTableId(inputStream.getInt());
		
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolStartGameNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getTableId());
	}
	
	public void read(IMessageInputStream inputStream, PoolWaitingNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolWaitingNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	
	public void read(IMessageInputStream inputStream, PoolEndGameNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		value.setTableId(inputStream.getInt());
	}
		
	
	public void write(IMessageOutputStream outputStream, PoolEndGameNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getTableId());
	}
	
	public void read(IMessageInputStream inputStream, PoolSitOutNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
		
	
	public void write(IMessageOutputStream outputStream, PoolSitOutNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	public void read(IMessageInputStream inputStream, PoolKickoutNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		value.setMessageToClient(getStringEx(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolKickoutNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		put(value.getMessageToClient(), outputStream);
	}
	
	public void read(IMessageInputStream inputStream, ReqNextHandOffFoldAndWatch value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqNextHandOffFoldAndWatch value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, PoolRequestUserBalance value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
	
	public void write(IMessageOutputStream outputStream, PoolRequestUserBalance value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	public void read(IMessageInputStream inputStream, PoolUserBalance value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setPlayMoneyBalance(inputStream.getLong());
		value.setRealMoneyBalance(inputStream.getLong());
		value.setRealMoneyBalanceGC(inputStream.getLong());
		value.setEntryId(inputStream.getLong());
		// balanceFor is a single byte placed between entryId and GDollarBalanceGC. The four
		// balances around it are all longs.
		value.setBalanceFor(inputStream.getByte());
		value.setGDollarBalanceGC(inputStream.getLong());
	}
	
	public void write(IMessageOutputStream outputStream, PoolUserBalance value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getPlayMoneyBalance());
		outputStream.put(value.getRealMoneyBalance());
		outputStream.put(value.getRealMoneyBalanceGC());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getBalanceFor());
		outputStream.put(value.getGDollarBalanceGC());
	}
	
	public void read(IMessageInputStream inputStream, ReqNextHandOnFoldAndWatch value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, ReqNextHandOnFoldAndWatch value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, RequestEndOfTheGameFastPoker value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, RequestEndOfTheGameFastPoker value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, PoolRequestUserReconnect value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryIds(getVector(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolRequestUserReconnect value)throws IOException{
		outputStream.put(value.getMsgNumber());
		put(value.getEntryIds(), true, outputStream);
	}
	
	public void read(IMessageInputStream inputStream, PoolUserReconnectResponse value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setPlayerEntryStatuses(getVector(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolUserReconnectResponse value)throws IOException{
		outputStream.put(value.getMsgNumber());
		put(value.getPlayerEntryStatuses(), true, outputStream);
	}
	
	/**
	 * Unlike every other type in this class, this one starts with no int message number. The first
	 * value read is the long entry id.
	 */
	public void read(IMessageInputStream inputStream, PlayerEntryStatus value) throws IOException {
		value.setPlayerEntryId(inputStream.getLong());
		value.setEntryStatus(inputStream.getInt());
		value.setActiveTableId(inputStream.getInt());
		value.setBalance(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PlayerEntryStatus value)throws IOException{
		outputStream.put(value.getPlayerEntryId());
		outputStream.put(value.getEntryStatus());
		outputStream.put(value.getActiveTableId());
		outputStream.put(value.getBalance());
	}
	
	public void read(IMessageInputStream inputStream, PoolShutdownNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		value.setMessageToClient(getStringEx(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolShutdownNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		put(value.getMessageToClient(), outputStream);
	}
	
	
	public void read(IMessageInputStream inputStream, ShowScreenOnPool value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
		value.setScreenType(inputStream.getInt());
		value.setAlertMessageToShow(getStringEx(inputStream));
		value.setAlertMessageType(inputStream.getInt());
		value.setTitleMessage(getStringEx(inputStream));
		// isMandatory is a boolean placed between the title and the failure text. All four texts
		// in this message use the extended string form.
		value.setIsMandatory(inputStream.getBoolean());
		value.setFailureMessage(getStringEx(inputStream));
		value.setCancelMessage(getStringEx(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, ShowScreenOnPool value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
		outputStream.put(value.getScreenType());
		put(value.getAlertMessageToShow(), outputStream);
		outputStream.put(value.getAlertMessageType());
		put(value.getTitleMessage(), outputStream);
		outputStream.put(value.getIsMandatory());
		put(value.getFailureMessage(), outputStream);
		put(value.getCancelMessage(), outputStream);
	}
	
	
	/**
	 * The fields from maxBuyin through tableCategory follow the same order and types as in
	 * PoolAvailabilityResponse. That message goes on with the ante and GDollar balance, while this
	 * one ends at tableCategory.
	 */
	public void read(IMessageInputStream inputStream, PrevPlayingFastPokerPools value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryIds(getVector(inputStream));
		value.setFastPoolId(inputStream.getInt());
		value.setPlayerStatus((PlayerStatus)getInternalObject(inputStream));
		// poolDomain uses the plain string form, while poolName a few fields later uses the
		// extended form.
		value.setPoolDomain(inputStream.getString());
		value.setFXConversionFactor((FXConversionFactor)getInternalObject(inputStream));
		value.setMaxBuyin(inputStream.getInt());
		value.setMinBuyin(inputStream.getInt());
		value.setPoolName(getStringEx(inputStream));
		value.setTableTypeId(inputStream.getInt());
		value.setGameTypeId(inputStream.getInt());
		value.setMaxNoOfSeats(inputStream.getInt());
		value.setStakesLowerLimit(inputStream.getInt());
		value.setStakesUpperLimit(inputStream.getInt());
		value.setTableLimitType(inputStream.getInt());
		value.setSmallBlind(inputStream.getInt());
		value.setBigBlind(inputStream.getInt());
		value.setGameCurrency(inputStream.getString());
		value.setGroupId(inputStream.getInt());
		value.setHUTabletype(inputStream.getInt());
		value.setTableCategory(inputStream.getByte());
	}
	
	
	public void write(IMessageOutputStream outputStream, PrevPlayingFastPokerPools value)throws IOException{
		outputStream.put(value.getMsgNumber());
		put(value.getEntryIds(), true, outputStream);
		outputStream.put(value.getFastPoolId());
		put(value.getPlayerStatus(), outputStream);
		outputStream.put(value.getPoolDomain());
		put(value.getFXConversionFactor(), outputStream);
		outputStream.put(value.getMaxBuyin());
		outputStream.put(value.getMinBuyin());
		put(value.getPoolName(), outputStream);
		outputStream.put(value.getTableTypeId());
		outputStream.put(value.getGameTypeId());
		outputStream.put(value.getMaxNoOfSeats());
		outputStream.put(value.getStakesLowerLimit());
		outputStream.put(value.getStakesUpperLimit());
		outputStream.put(value.getTableLimitType());
		outputStream.put(value.getSmallBlind());
		outputStream.put(value.getBigBlind());
		outputStream.put(value.getGameCurrency());
		outputStream.put(value.getGroupId());
		outputStream.put(value.getHUTabletype());
		outputStream.put(value.getTableCategory());
	}
	
	
	public void read(IMessageInputStream inputStream, PoolFraudPlayerKickoutNotification value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		value.setEntryId(inputStream.getLong());
	}
	
	
	public void write(IMessageOutputStream outputStream, PoolFraudPlayerKickoutNotification value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getEntryId());
	}
	
	public void read(IMessageInputStream inputStream, QFToAnyBetPlayerQuickFolded value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
	}
	
	
	public void write(IMessageOutputStream outputStream, QFToAnyBetPlayerQuickFolded value)throws IOException{
		outputStream.put(value.getMsgNumber());
	}
	
	public void read(IMessageInputStream inputStream, HyperLinkedDealerChat value) throws IOException {
		value.setMsgNumber(inputStream.getInt());
		// sender and tagAction use the plain string form, and message and tableName use the
		// extended form. tagId is a single byte.
		value.setSender(inputStream.getString());
		value.setType(inputStream.getInt());
		value.setMessage(getStringEx(inputStream));
		value.setTagId(inputStream.getByte());
		value.setTagAction(inputStream.getString());
		value.setTableName(getStringEx(inputStream));
	}
	
	
	public void write(IMessageOutputStream outputStream, HyperLinkedDealerChat value)throws IOException{
		outputStream.put(value.getMsgNumber());
		outputStream.put(value.getSender());
		outputStream.put(value.getType());
		put(value.getMessage(), outputStream);
		outputStream.put(value.getTagId());
		outputStream.put(value.getTagAction());
		put(value.getTableName(), outputStream);
	}
	/**
	 * Reads and writes message bodies field by field with no tags or lengths, so each read must
	 * consume exactly the types, in exactly the order, that its matching write produces. Moving,
	 * adding or changing the width of one field on one side shifts every later field of the message.
	 */
	public void read(IMessageInputStream in, ResponseRebuyAddonAccClosureFailure msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		// The factory helper getStringEx pairs with the factory put(String, out) used in write.
		// Fields written with out.put are read back with in.getString instead, so change both
		// sides together.
		msg.setRebuyAddonAccountClosureFailureMessage(getStringEx(in));
		msg.setResponseId(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseRebuyAddonAccClosureFailure msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		put(msg.getRebuyAddonAccountClosureFailureMessage(), out);
		out.put(msg.getResponseId());
	}

	/**
	 * The three ints are read as game type, limit type, then value. These records are the elements
	 * of the recommended stakes vector.
	 */
	public void read(IMessageInputStream in, RecommendedStakeLimit stakeLimit) throws IOException
	{
		stakeLimit.setGameType(in.getInt());
		stakeLimit.setLimitType(in.getInt());
		stakeLimit.setValue(in.getInt());
	}

	public void write(IMessageOutputStream out, RecommendedStakeLimit stakeLimit) throws IOException
	{
		out.put(stakeLimit.getGameType());
		out.put(stakeLimit.getLimitType());
		out.put(stakeLimit.getValue());
	}

	public void read(IMessageInputStream in, RecommendedStakesMessage msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setRecommendedStakesLimits(getVector(in));
	}

	public void write(IMessageOutputStream out, RecommendedStakesMessage msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		// The flag passed with the vector is also used by the other vector fields in this class.
		// The matching read is getVector, so the list format is set by the factory and not by this
		// method.
		put(msg.getRecommendedStakesLimits(), true, out);
	}

	public void read(IMessageInputStream in, PokerPlayerProtectionInfo msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setProtectionLevel(in.getInt());
	}

	public void write(IMessageOutputStream out, PokerPlayerProtectionInfo msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getProtectionLevel());
	}

	public void read(IMessageInputStream in, RequestJoinTableWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestJoinTableWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseJoinTableWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setStatus(in.getBoolean());
		msg.setTableId(in.getInt());
		msg.setResponseId(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseJoinTableWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getStatus());
		out.put(msg.getTableId());
		out.put(msg.getResponseId());
	}

	public void read(IMessageInputStream in, RequestUnjoinTableWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestUnjoinTableWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
	}

	public void read(IMessageInputStream in, ResponseUnjoinTableWaitlist msg) throws IOException
	{
		// This response has no response id after the table id, unlike the join response above.
		// Adding one requires the same change in write and in every peer that reads it.
		msg.setMsgNumber(in.getInt());
		msg.setStatus(in.getBoolean());
		msg.setTableId(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseUnjoinTableWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getStatus());
		out.put(msg.getTableId());
	}

	public void read(IMessageInputStream in, GlobalWaitlistCriteria waitlistCriteria) throws IOException
	{
		// The widths differ: game type, table type, limit type, min players and max seats are read
		// as single bytes, while the rest are ints or booleans. Each getByte or getInt here must
		// match the type of the getter written at the same position.
		waitlistCriteria.setGameTypeId(in.getByte());
		waitlistCriteria.setTableTypeId(in.getByte());
		waitlistCriteria.setGamePlayType(in.getInt());
		waitlistCriteria.setTableLimitType(in.getByte());
		waitlistCriteria.setStakesLowerLimit(in.getInt());
		waitlistCriteria.setStakesUpperLimit(in.getInt());
		waitlistCriteria.setMinPlayers(in.getByte());
		waitlistCriteria.setMaxSeats(in.getByte());
		waitlistCriteria.setDpAny(in.getInt());
		waitlistCriteria.setIsBeginner(in.getBoolean());
		waitlistCriteria.setIncludeAnteCashGames(in.getBoolean());
	}

	public void write(IMessageOutputStream out, GlobalWaitlistCriteria waitlistCriteria) throws IOException
	{
		out.put(waitlistCriteria.getGameTypeId());
		out.put(waitlistCriteria.getTableTypeId());
		out.put(waitlistCriteria.getGamePlayType());
		out.put(waitlistCriteria.getTableLimitType());
		out.put(waitlistCriteria.getStakesLowerLimit());
		out.put(waitlistCriteria.getStakesUpperLimit());
		out.put(waitlistCriteria.getMinPlayers());
		out.put(waitlistCriteria.getMaxSeats());
		out.put(waitlistCriteria.getDpAny());
		out.put(waitlistCriteria.getIsBeginner());
		out.put(waitlistCriteria.getIncludeAnteCashGames());
	}

	public void read(IMessageInputStream in, RequestJoinGlobalWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		// The nested criteria comes through the factory's object reader, and write uses the
		// factory put for it. The cast throws ClassCastException if the stream holds any other
		// object type at this position.
		msg.setWaitlistCriteria(((GlobalWaitlistCriteria) getInternalObject(in)));
		msg.setRequestId(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestJoinGlobalWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		put(msg.getWaitlistCriteria(), out);
		out.put(msg.getRequestId());
	}

	public void read(IMessageInputStream in, ResponseJoinGlobalWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setStatus(in.getBoolean());
		msg.setRequestId(in.getInt());
		msg.setResponseId(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseJoinGlobalWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getStatus());
		out.put(msg.getRequestId());
		out.put(msg.getResponseId());
	}

	public void read(IMessageInputStream in, RequestUnjoinGlobalWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setWaitlistCriteria(((GlobalWaitlistCriteria) getInternalObject(in)));
		msg.setRequestId(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestUnjoinGlobalWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		put(msg.getWaitlistCriteria(), out);
		out.put(msg.getRequestId());
	}

	public void read(IMessageInputStream in, ResponseUnjoinGlobalWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setStatus(in.getBoolean());
		msg.setRequestId(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseUnjoinGlobalWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getStatus());
		out.put(msg.getRequestId());
	}

	public void read(IMessageInputStream in, RequestJoinOtherDomainWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setTableid(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestJoinOtherDomainWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableid());
	}

	public void read(IMessageInputStream in, ResponseJoinOtherDomainWaitlist msg) throws IOException
	{
		// Table id comes before status here, unlike the table waitlist responses where status
		// comes first. Keep each message's own order rather than aligning them.
		msg.setMsgNumber(in.getInt());
		msg.setTableId(in.getInt());
		msg.setStatus(in.getBoolean());
	}

	public void write(IMessageOutputStream out, ResponseJoinOtherDomainWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableId());
		out.put(msg.getStatus());
	}

	public void read(IMessageInputStream in, RequestUnjoinOtherDomainWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setTableid(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestUnjoinOtherDomainWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableid());
	}

	public void read(IMessageInputStream in, ResponseUnjoinOtherDomainWaitlist msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setTableId(in.getInt());
		msg.setStatus(in.getBoolean());
	}

	public void write(IMessageOutputStream out, ResponseUnjoinOtherDomainWaitlist msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableId());
		out.put(msg.getStatus());
	}

	/**
	 * This is a nested value with no leading message number, like the other non-message types in
	 * this class. It is only valid where another message writes it in place.
	 */
	public void read(IMessageInputStream in, ArjelGTPlayerData playerData) throws IOException
	{
		// The strings use the stream's own getString/put pair, not getStringEx. A peer must encode
		// these three strings the same way.
		playerData.setPlayerAccountName(in.getString());
		playerData.setPlayerFrontEndId(in.getString());
		playerData.setPlayerIp(in.getString());
		playerData.setSessionId(in.getLong());
		playerData.setTrnyIbsSessionId(in.getLong());
	}

	public void write(IMessageOutputStream out, ArjelGTPlayerData playerData) throws IOException
	{
		out.put(playerData.getPlayerAccountName());
		out.put(playerData.getPlayerFrontEndId());
		out.put(playerData.getPlayerIp());
		out.put(playerData.getSessionId());
		out.put(playerData.getTrnyIbsSessionId());
	}

	/**
	 * The invitees vector comes last, after the challenge id, creator and type.
	 */
	public void read(IMessageInputStream in, ChallengeDetails challengeDetails) throws IOException
	{
		challengeDetails.setChallengeId(in.getInt());
		challengeDetails.setCreator(in.getString());
		challengeDetails.setChallengeType(in.getInt());
		challengeDetails.setInvitees(getVector(in));
	}

	public void write(IMessageOutputStream out, ChallengeDetails challengeDetails) throws IOException
	{
		out.put(challengeDetails.getChallengeId());
		out.put(challengeDetails.getCreator());
		out.put(challengeDetails.getChallengeType());
		put(challengeDetails.getInvitees(), true, out);
	}

	public void read(IMessageInputStream in, AcceptChallengeRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
	}

	public void write(IMessageOutputStream out, AcceptChallengeRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
	}

	public void read(IMessageInputStream in, AcceptChallengeResponse msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
		msg.setErrorCode(in.getInt());
		// Two nested objects follow in this order: table status, then challenge details. Each is
		// read with the factory object reader.
		msg.setGameTableStatus(((GameTableStatus) getInternalObject(in)));
		msg.setChallengeDetails(((ChallengeDetails) getInternalObject(in)));
	}

	public void write(IMessageOutputStream out, AcceptChallengeResponse msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
		out.put(msg.getErrorCode());
		put(msg.getGameTableStatus(), out);
		put(msg.getChallengeDetails(), out);
	}

	public void read(IMessageInputStream in, CreateChallengeHUCashRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setTableInfoId(in.getInt());
		// The flag is read before the message text. Both strings are stream strings, and the
		// challenge id closes the message.
		msg.setIsDefaultMessage(in.getBoolean());
		msg.setMessage(in.getString());
		msg.setInvitee(in.getString());
		msg.setChallengeId(in.getInt());
	}

	public void write(IMessageOutputStream out, CreateChallengeHUCashRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableInfoId());
		out.put(msg.getIsDefaultMessage());
		out.put(msg.getMessage());
		out.put(msg.getInvitee());
		out.put(msg.getChallengeId());
	}

	public void read(IMessageInputStream in, CreateChallengeHUCashResponse msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setTableId(in.getInt());
		msg.setErrorCode(in.getInt());
		msg.setGameTableStatus(((GameTableStatus) getInternalObject(in)));
		msg.setInvitee(in.getString());
	}

	public void write(IMessageOutputStream out, CreateChallengeHUCashResponse msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getTableId());
		out.put(msg.getErrorCode());
		put(msg.getGameTableStatus(), out);
		out.put(msg.getInvitee());
	}

	public void read(IMessageInputStream in, CreateChallengeHUSNGRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		// The order is buy-in, fee, game type, limit type, speed, then the message fields. All are
		// ints, so a swap is not caught when reading.
		msg.setBuyIn(in.getInt());
		msg.setFee(in.getInt());
		msg.setGameType(in.getInt());
		msg.setLimitType(in.getInt());
		msg.setSpeed(in.getInt());
		msg.setIsDefaultMessage(in.getBoolean());
		msg.setMessage(in.getString());
		msg.setInvitee(in.getString());
		msg.setChallengeId(in.getInt());
	}

	public void write(IMessageOutputStream out, CreateChallengeHUSNGRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getBuyIn());
		out.put(msg.getFee());
		out.put(msg.getGameType());
		out.put(msg.getLimitType());
		out.put(msg.getSpeed());
		out.put(msg.getIsDefaultMessage());
		out.put(msg.getMessage());
		out.put(msg.getInvitee());
		out.put(msg.getChallengeId());
	}

	public void read(IMessageInputStream in, CreateChallengeHUSNGResponse msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setMtctId(in.getInt());
		msg.setErrorCode(in.getInt());
		// The details object follows the mtct id and error code.
		msg.setChallengeDetails(((ChallengeDetails) getInternalObject(in)));
	}

	public void write(IMessageOutputStream out, CreateChallengeHUSNGResponse msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getMtctId());
		out.put(msg.getErrorCode());
		put(msg.getChallengeDetails(), out);
	}

	public void read(IMessageInputStream in, RejectChallengeRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
	}

	public void write(IMessageOutputStream out, RejectChallengeRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
	}

	public void read(IMessageInputStream in, RejectChallengeResponse msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
		msg.setErrorCode(in.getInt());
	}

	public void write(IMessageOutputStream out, RejectChallengeResponse msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
		out.put(msg.getErrorCode());
	}

	public void read(IMessageInputStream in, ChallengeInvitationRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
		// The text uses getStringEx, matching the factory put in write.
		msg.setMsg(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ChallengeInvitationRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
		put(msg.getMsg(), out);
	}

	public void read(IMessageInputStream in, ChallengeCancelledMessage msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeId(in.getInt());
		msg.setTableId(in.getInt());
		// The message text is the last field and uses getStringEx. Any new field has to be added
		// at the same position on both sides.
		msg.setMessage(getStringEx(in));
	}

	public void write(IMessageOutputStream out, ChallengeCancelledMessage msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeId());
		out.put(msg.getTableId());
		put(msg.getMessage(), out);
	}

	public void read(IMessageInputStream in, ChallengeHistoryData historyData) throws IOException
	{
		historyData.setChallengeId(in.getInt());
		historyData.setChallengeType(in.getInt());
		historyData.setChallengeStatus(in.getInt());
		historyData.setGameType(in.getInt());
		historyData.setLimitType(in.getInt());
		// The five amounts are read in a fixed order: lower stake, upper stake, buy-in, win, then
		// opponent win. Swapping two leaves the types valid but the values attached to the wrong
		// fields.
		historyData.setLStakeCurrencyAmount(((CurrencyAmount) getInternalObject(in)));
		historyData.setUStakeCurrencyAmount(((CurrencyAmount) getInternalObject(in)));
		historyData.setBuyinCurrencyAmount(((CurrencyAmount) getInternalObject(in)));
		historyData.setWinCurrencyAmount(((CurrencyAmount) getInternalObject(in)));
		historyData.setOpponentWinCurrencyAmount(((CurrencyAmount) getInternalObject(in)));
		historyData.setMaxSeat(in.getInt());
		historyData.setOccupiedSeat(in.getInt());
		// The opponent name is a stream string, not a getStringEx string.
		historyData.setOpponent(in.getString());
		historyData.setIsSender(in.getBoolean());
		historyData.setCreatorName(in.getString());
		historyData.setTableId(in.getInt());
	}

	public void write(IMessageOutputStream out, ChallengeHistoryData historyData) throws IOException
	{
		out.put(historyData.getChallengeId());
		out.put(historyData.getChallengeType());
		out.put(historyData.getChallengeStatus());
		out.put(historyData.getGameType());
		out.put(historyData.getLimitType());
		put(historyData.getLStakeCurrencyAmount(), out);
		put(historyData.getUStakeCurrencyAmount(), out);
		put(historyData.getBuyinCurrencyAmount(), out);
		put(historyData.getWinCurrencyAmount(), out);
		put(historyData.getOpponentWinCurrencyAmount(), out);
		out.put(historyData.getMaxSeat());
		out.put(historyData.getOccupiedSeat());
		out.put(historyData.getOpponent());
		out.put(historyData.getIsSender());
		out.put(historyData.getCreatorName());
		out.put(historyData.getTableId());
	}

	public void read(IMessageInputStream in, ChallengeHistoryRequest msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		msg.setChallengeType(in.getInt());
		msg.setIsSender(in.getBoolean());
		msg.setIsRegistering(in.getBoolean());
		msg.setIsPlaying(in.getBoolean());
		msg.setIsCompleted(in.getBoolean());
	}

	public void write(IMessageOutputStream out, ChallengeHistoryRequest msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getChallengeType());
		out.put(msg.getIsSender());
		out.put(msg.getIsRegistering());
		out.put(msg.getIsPlaying());
		out.put(msg.getIsCompleted());
	}

	public void read(IMessageInputStream in, ChallengeHistoryResponse msg) throws IOException
	{
		// The response code precedes the history list. Each list element is a ChallengeHistoryData
		// record.
		msg.setMsgNumber(in.getInt());
		msg.setResponseCode(in.getInt());
		msg.setChallengeHistoryDataList(getVector(in));
	}

	public void write(IMessageOutputStream out, ChallengeHistoryResponse msg) throws IOException
	{
		out.put(msg.getMsgNumber());
		out.put(msg.getResponseCode());
		put(msg.getChallengeHistoryDataList(), true, out);
	}

	public void read(IMessageInputStream in, ChallengeTemplate challengeTemplate) throws IOException
	{
		challengeTemplate.setGameTypeId(in.getInt());
		challengeTemplate.setLimitType(in.getInt());
		// Amounts and ints are interleaved here. Fee comes after table info id and speed, not next
		// to the buy-in, and max seats and max buy-in are plain ints at the end.
		challengeTemplate.setCaStakesOrBlindsLowerLimit(((CurrencyAmount) getInternalObject(in)));
		challengeTemplate.setCaStakesOrBlindsHigherLimit(((CurrencyAmount) getInternalObject(in)));
		challengeTemplate.setCaBuyIn(((CurrencyAmount) getInternalObject(in)));
		challengeTemplate.setTableInfoId(in.getInt());
		challengeTemplate.setSpeed(in.getInt());
		challengeTemplate.setCaFee(((CurrencyAmount) getInternalObject(in)));
		challengeTemplate.setMaxSeats(in.getInt());
		challengeTemplate.setMaxBuyin(in.getInt());
	}

	public void write(IMessageOutputStream out, ChallengeTemplate challengeTemplate) throws IOException
	{
		out.put(challengeTemplate.getGameTypeId());
		out.put(challengeTemplate.getLimitType());
		put(challengeTemplate.getCaStakesOrBlindsLowerLimit(), out);
		put(challengeTemplate.getCaStakesOrBlindsHigherLimit(), out);
		put(challengeTemplate.getCaBuyIn(), out);
		out.put(challengeTemplate.getTableInfoId());
		out.put(challengeTemplate.getSpeed());
		put(challengeTemplate.getCaFee(), out);
		out.put(challengeTemplate.getMaxSeats());
		out.put(challengeTemplate.getMaxBuyin());
	}

	public void read(IMessageInputStream in, ChallengeTemplatesList msg) throws IOException
	{
		msg.setMsgNumber(in.getInt());
		// The three lists are read in this fixed order: heads-up cash, heads-up SNG, then private
		// tables. A writer must emit them in the same order.
		msg.setHuCashChallengeTemplatesList(getVector(in));
		msg.setHuSNGChallengeTemplatesList(getVector(in));
		msg.setPrivateTablesTemplatesList(getVector(in));
	}
	
	/*
	 * Read and write methods that convert challenge, rematch, free roll, table stakes,
	 * and tournament-related messages to and from a message stream.
	 */
	/**
	 * Each write in this class starts with the message number and then puts the fields in a fixed
	 * order that the reader has to consume identically. Nothing in these methods marks where a
	 * field ends. Adding, dropping, reordering or resizing a field on only one side corrupts
	 * everything after it. The three lists here all use the vector form with the true flag.
	 */
	public void write(IMessageOutputStream socket, ChallengeTemplatesList msg) throws IOException {
		socket.put(msg.getMsgNumber());
		put(msg.getHuCashChallengeTemplatesList(),true,socket);
		put(msg.getHuSNGChallengeTemplatesList(),true,socket);
		put(msg.getPrivateTablesTemplatesList(),true,socket);
	}
	
	/**
	 * A message without payload carries only its message number.
	 */
	public void read(IMessageInputStream socket, RequestListOfChallengeTemplates msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, RequestListOfChallengeTemplates msg) throws IOException {
		socket.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream socket, DeletePrivateTableRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableId(socket.getInt());
		msg.setChallengeId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, DeletePrivateTableRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableId());
		socket.put(msg.getChallengeId());
	}
	
	public void read(IMessageInputStream socket, DeletePrivateTableResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableDeleted(socket.getBoolean());
		msg.setTableId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, DeletePrivateTableResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableDeleted());
		socket.put(msg.getTableId());
	}
	
	public void read(IMessageInputStream socket, PrivateTableInvitationRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setChallengeId(socket.getInt());
		// getStringEx reads what the factory's put(String, socket) writes in the matching write
		// method. A plain socket.getString here would misread the field.
		msg.setMsg(getStringEx(socket));
		// getInternalObject reads what the factory's put(object, socket) writes. The cast throws
		// ClassCastException if the stream carries an object of another type.
		msg.setGameTableStatus((GameTableStatus)getInternalObject(socket));
	}
	
	public void write(IMessageOutputStream socket, PrivateTableInvitationRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getChallengeId());
		put(msg.getMsg(),socket);
		put(msg.getGameTableStatus(),socket);
	}
	
	public void read(IMessageInputStream socket, CreatePrivateTableResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableId(socket.getInt());
		msg.setErrorCode(socket.getInt());
		msg.setGameTableStatus((GameTableStatus)getInternalObject(socket));
	}
	
	public void write(IMessageOutputStream socket, CreatePrivateTableResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableId());
		socket.put(msg.getErrorCode());
		put(msg.getGameTableStatus(),socket);
	}
	
	public void read(IMessageInputStream socket, CreatePrivateTableRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableInfoId(socket.getInt());
		msg.setIsDefaultMessage(socket.getBoolean());
		// The text and the password use socket.getString, not the factory's getStringEx, and the
		// writer pairs them with socket.put. Switching either string form on one side only breaks
		// the layout.
		msg.setMessage(socket.getString());
		// getVector reads back what put(vector, true, socket) writes. Every vector in this class
		// is written with that true flag.
		msg.setInvitee(getVector(socket));
		msg.setPassword(socket.getString());
	}
	
	public void write(IMessageOutputStream socket, CreatePrivateTableRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableInfoId());
		socket.put(msg.getIsDefaultMessage());
		socket.put(msg.getMessage());
		put(msg.getInvitee(),true,socket);
		socket.put(msg.getPassword());
	}
	
	public void read(IMessageInputStream socket, NotifyPrivateTableCreator msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableId(socket.getInt());
		msg.setInvitee(socket.getString());
	}
	
	public void write(IMessageOutputStream socket, NotifyPrivateTableCreator msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableId());
		socket.put(msg.getInvitee());
	}
	
	public void read(IMessageInputStream socket, HUSNGRankResultWithRematchRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setHuRematchDialogueTime(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
		msg.setGameType(socket.getInt());
		msg.setTournamentName(getStringEx(socket));
		msg.setBuyIn(socket.getInt());
		msg.setFee(socket.getInt());
		msg.setCurrentUserScreenName(socket.getString());
		msg.setOtherUserScreenName(socket.getString());
		msg.setRankInfo(getVector(socket));
		msg.setHasTouneyTicket(socket.getBoolean());
		// Here the buy-in type and ticket type are single bytes. SNGRankResultWithReplayRequest
		// reads its buy-in type as an int, so the widths differ between the two messages and must
		// stay as each writer puts them.
		msg.setBuyinType(socket.getByte());
		msg.setRank(socket.getInt());
		msg.setParticipantNo(socket.getInt());
		msg.setTicketType(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, HUSNGRankResultWithRematchRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getHuRematchDialogueTime());
		socket.put(msg.getTargetSNGId());
		socket.put(msg.getGameType());
		put(msg.getTournamentName(),socket);
		socket.put(msg.getBuyIn());
		socket.put(msg.getFee());
		socket.put(msg.getCurrentUserScreenName());
		socket.put(msg.getOtherUserScreenName());
		put(msg.getRankInfo(),true,socket);
		socket.put(msg.getHasTouneyTicket());
		socket.put(msg.getBuyinType());
		socket.put(msg.getRank());
		socket.put(msg.getParticipantNo());
		socket.put(msg.getTicketType());
	}
	
	public void read(IMessageInputStream socket, RequestHUSNGRematchAccepted msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		// The ticket choice is a byte, not a boolean, and the writer must put a byte to match.
		msg.setUseTourneyTicket(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, RequestHUSNGRematchAccepted msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getUseTourneyTicket());
	}
	
	public void read(IMessageInputStream socket, RequestHUSNGRematchRejected msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, RequestHUSNGRematchRejected msg) throws IOException {
		socket.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream socket, RequestHUSNGRematchAcceptedAck msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
	}

	public void write(IMessageOutputStream socket, RequestHUSNGRematchAcceptedAck msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTargetSNGId());
	}

	public void read(IMessageInputStream socket, ResponseHUSNGRematchAccepted msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
		msg.setRematchMTCTId(socket.getInt());
		msg.setBuyIn(socket.getInt());
		// Domain is an int in this message but a single byte in the free roll messages.
		msg.setDomain(socket.getInt());
		// The FX snapshot id is a long, so reading it with getInt would desynchronise whatever
		// follows it.
		msg.setFxSnapshotId(socket.getLong());
	}

	public void write(IMessageOutputStream socket, ResponseHUSNGRematchAccepted msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTargetSNGId());
		socket.put(msg.getRematchMTCTId());
		socket.put(msg.getBuyIn());
		socket.put(msg.getDomain());
		socket.put(msg.getFxSnapshotId());
	}

	public void read(IMessageInputStream socket, ResponseHUSNGRematchRejected msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
	}
				
		public void write(IMessageOutputStream socket, ResponseHUSNGRematchRejected msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTargetSNGId());
		}

	public void read(IMessageInputStream socket, ResponseHUSNGRematchTimeout msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
	}

	public void write(IMessageOutputStream socket, ResponseHUSNGRematchTimeout msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTargetSNGId());
	}

	public void read(IMessageInputStream socket, ResponseHUSNGRematchBuyInFailed msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTargetSNGId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, ResponseHUSNGRematchBuyInFailed msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTargetSNGId());
	}
	
	public void read(IMessageInputStream socket, SNGRankResultWithReplayRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTemplateId(socket.getInt());
		msg.setBuyInType(socket.getInt());
		msg.setBuyIn(socket.getInt());
		msg.setFee(socket.getInt());
		msg.setTournamentName(getStringEx(socket));
		msg.setGameType(socket.getInt());
		msg.setRankInfo(getVector(socket));
		msg.setRank(socket.getInt());
		msg.setParticipantNo(socket.getInt());
		msg.setMtctId(socket.getInt());
		msg.setNumberOfTourneyTickets(socket.getInt());
		// The balance and the FX snapshot id are longs. The FX details object follows as an
		// internal object, and the ticket type ends the record as a byte.
		msg.setAccBalanceGC(socket.getLong());
		msg.setFxSnapshotID(socket.getLong());
		// The cast throws ClassCastException if the internal object in the stream is not
		// FXRateDetails.
		msg.setFxDetails((FXRateDetails)getInternalObject(socket));
		msg.setTicketType(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, SNGRankResultWithReplayRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTemplateId());
		socket.put(msg.getBuyInType());
		socket.put(msg.getBuyIn());
		socket.put(msg.getFee());
		put(msg.getTournamentName(),socket);
		socket.put(msg.getGameType());
		put(msg.getRankInfo(),true,socket);
		socket.put(msg.getRank());
		socket.put(msg.getParticipantNo());
		socket.put(msg.getMtctId());
		socket.put(msg.getNumberOfTourneyTickets());
		socket.put(msg.getAccBalanceGC());
		socket.put(msg.getFxSnapshotID());
		put(msg.getFxDetails(),socket);
		socket.put(msg.getTicketType());
	}
	/**
	 * This record has no leading message number, so the tournament id is the first field on both
	 * sides. Adding a message number to only one side would shift every later field.
	 */
	public void read(IMessageInputStream socket, TournamentRegisteredPlayerInfo msg) throws IOException {
		msg.setMtctId(socket.getInt());
		msg.setBrandId(socket.getString());
		msg.setRank(socket.getInt());
		msg.setParticipantNo(socket.getInt());
		msg.setTournamentCategory(socket.getInt());
		msg.setTableId(socket.getInt());
		msg.setSngJackpotId(socket.getInt());
		msg.setEliminatedPosition(socket.getInt());
		msg.setRegType(socket.getInt());
		msg.setQualifiedChips(socket.getLong());
	}
	
	public void write(IMessageOutputStream socket, TournamentRegisteredPlayerInfo msg) throws IOException {
		socket.put(msg.getMtctId());
		socket.put(msg.getBrandId());
		socket.put(msg.getRank());
		socket.put(msg.getParticipantNo());
		socket.put(msg.getTournamentCategory());
		socket.put(msg.getTableId());
		socket.put(msg.getSngJackpotId());
		socket.put(msg.getEliminatedPosition());
		socket.put(msg.getRegType());
		socket.put(msg.getQualifiedChips());
	}
	
	public void read(IMessageInputStream socket, CanJoinPrivateTableRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, CanJoinPrivateTableRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream socket, CanJoinPrivateTableResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setTableId(socket.getInt());
		msg.setResponseCode(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, CanJoinPrivateTableResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getTableId());
		socket.put(msg.getResponseCode());
	}
	
	public void read(IMessageInputStream socket, UserFreeRollList msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setUserName(socket.getString());
		msg.setFreeRollIds(getVector(socket));
		// Domain is a single byte here, while ResponseHUSNGRematchAccepted carries it as an int.
		msg.setDomain(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, UserFreeRollList msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getUserName());
		put(msg.getFreeRollIds(),true,socket);
		socket.put(msg.getDomain());
	}
	
	public void read(IMessageInputStream socket, AddedFreeRoll msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setUserName(socket.getString());
		msg.setFreeRollId(socket.getInt());
		msg.setDomain(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, AddedFreeRoll msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getUserName());
		socket.put(msg.getFreeRollId());
		socket.put(msg.getDomain());
	}
	
	public void read(IMessageInputStream socket, RemovedFreeRoll msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setUserName(socket.getString());
		msg.setFreeRollId(socket.getInt());
		msg.setDomain(socket.getByte());
	}
	
	public void write(IMessageOutputStream socket, RemovedFreeRoll msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getUserName());
		socket.put(msg.getFreeRollId());
		socket.put(msg.getDomain());
	}
	
	public void read(IMessageInputStream socket, TableStakesInfoRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, TableStakesInfoRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream socket, TableStakesInfoResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setLevelId(socket.getInt());
		// The real stakes list comes before the play stakes list, in the same order the writer
		// puts them. TableStakeLevelInfoResponse keeps that order too, but it has no level id.
		msg.setRealTableStakesInfo(getVector(socket));
		msg.setPlayTableStakesInfo(getVector(socket));
	}
	
	public void write(IMessageOutputStream socket, TableStakesInfoResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getLevelId());
		put(msg.getRealTableStakesInfo(),true,socket);
		put(msg.getPlayTableStakesInfo(),true,socket);
	}
	
	public void read(IMessageInputStream socket, UncalledBetReturn msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setPlayerId(socket.getString());
		// The returned amount is a long while the pot number is an int, and the writer's getters
		// must keep those widths.
		msg.setUncalledBetAmount(socket.getLong());
		msg.setPotNo(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, UncalledBetReturn msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getPlayerId());
		socket.put(msg.getUncalledBetAmount());
		socket.put(msg.getPotNo());
	}
	
	/**
	 * Like TournamentRegisteredPlayerInfo, this record has no leading message number, and the
	 * stake id is the first field. The writer below must start the same way.
	 */
	public void read(IMessageInputStream socket, TableStakesInfo msg) throws IOException {
		msg.setStakeId(socket.getInt());
		msg.setBrandId(socket.getString());
		msg.setTableCategory(socket.getInt());
		msg.setGameType(socket.getInt());
		msg.setLimitType(socket.getInt());
		msg.setLowerStake(socket.getInt());
		msg.setUpperStake(socket.getInt());
		msg.setSmallBlind(socket.getInt());
		msg.setBigBlind(socket.getInt());
		msg.setTrnyBuyin(socket.getInt());
		msg.setTrnyFee(socket.getInt());
		msg.setIsFFInfo(socket.getBoolean());
		msg.setLevelId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, TableStakesInfo msg) throws IOException {
		socket.put(msg.getStakeId());
		socket.put(msg.getBrandId());
		socket.put(msg.getTableCategory());
		socket.put(msg.getGameType());
		socket.put(msg.getLimitType());
		socket.put(msg.getLowerStake());
		socket.put(msg.getUpperStake());
		socket.put(msg.getSmallBlind());
		socket.put(msg.getBigBlind());
		socket.put(msg.getTrnyBuyin());
		socket.put(msg.getTrnyFee());
		socket.put(msg.getIsFFInfo());
		socket.put(msg.getLevelId());
	}
	
	public void read(IMessageInputStream socket, TableStakeLevelInfoRequest msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, TableStakeLevelInfoRequest msg) throws IOException {
		socket.put(msg.getMsgNumber());
	}
	
	public void read(IMessageInputStream socket, TableStakeLevelInfoResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setRealTableStakesInfo(getVector(socket));
		msg.setPlayTableStakesInfo(getVector(socket));
	}
	
	public void write(IMessageOutputStream socket, TableStakeLevelInfoResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		put(msg.getRealTableStakesInfo(),true,socket);
		put(msg.getPlayTableStakesInfo(),true,socket);
	}
	
	public void read(IMessageInputStream socket, ContentLockingAccessDeniedResponse msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setLevelId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, ContentLockingAccessDeniedResponse msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getLevelId());
	}
	
	public void read(IMessageInputStream socket, MTTournamentFinalTable msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setMtctId(socket.getInt());
		msg.setTableId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, MTTournamentFinalTable msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getMtctId());
		socket.put(msg.getTableId());
	}

	public void read(IMessageInputStream socket, ResponseBuyMoreChipsNotAllowed msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setErrorMessageToShow(getStringEx(socket));
	}

	public void write(IMessageOutputStream socket, ResponseBuyMoreChipsNotAllowed msg) throws IOException {
		socket.put(msg.getMsgNumber());
		put(msg.getErrorMessageToShow(), socket);
	}
	
	public void read(IMessageInputStream socket, PoolForcedSitOutNotification msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		// The entry id is a long and the reason is a single byte.
		msg.setEntryId(socket.getLong());
		msg.setReasonId(socket.getByte());
	}
	
	
	public void write(IMessageOutputStream socket, PoolForcedSitOutNotification msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getEntryId());
		socket.put(msg.getReasonId());
	}
	
	/**
	 * The message text comes before the response id here. ResponseRebuyAddonGenericFailure uses
	 * the opposite order, so the two layouts are not interchangeable.
	 */
	public void read(IMessageInputStream socket, ResponseRebuyGenericFailure msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setMessage(getStringEx(socket));
		msg.setResponseId(socket.getInt());
	}
	
	public void write(IMessageOutputStream socket, ResponseRebuyGenericFailure msg) throws IOException {
		socket.put(msg.getMsgNumber());
		put(msg.getMessage(),socket);
		socket.put(msg.getResponseId());
	}
	/**
	 * Unlike ResponseRebuyGenericFailure, this type puts the response id before the message text.
	 * Each reader must follow the order of its own writer, not the order of the sibling type.
	 */
	public void read(IMessageInputStream socket, ResponseRebuyAddonGenericFailure msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setResponseId(socket.getInt());
		msg.setMessage(getStringEx(socket));
	}

	public void write(IMessageOutputStream socket, ResponseRebuyAddonGenericFailure msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getResponseId());
		put(msg.getMessage(),socket);
	}

	public void read(IMessageInputStream socket, SitOutInfoNotification msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setReasonId(socket.getByte());
	}
	

	public void write(IMessageOutputStream socket, SitOutInfoNotification msg) throws IOException {
		socket.put(msg.getMsgNumber());
		socket.put(msg.getReasonId());
	}

	public void read(IMessageInputStream socket, TournamentBackendUnRegistrationsInfo msg) throws IOException {
		msg.setMsgNumber(socket.getInt());
		msg.setUnregistredMtcts(getVector(socket));
	}

	public void write(IMessageOutputStream socket, TournamentBackendUnRegistrationsInfo msg) throws IOException {
		socket.put(msg.getMsgNumber());
		put(msg.getUnregistredMtcts(),true,socket);
	}
	/*
	 * Reads and writes the messages of the poker protocol.
	 */
	/**
	 * Each read method must consume exactly what its write method emits: the same fields, in the
	 * same order, with the same stream calls. No field names or lengths sit between values, so one
	 * mismatched step shifts every later value of the message. Most messages begin with the
	 * message number as an int.
	 */
	public void read(IMessageInputStream is, TournamentBackendUnRegistrationsInfoAck cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	/**
	 * os.put is picked by the getter's declared Java type. Changing a getter from int to long, or
	 * from byte to int, changes what is written while read keeps its old call.
	 */
	public void write(IMessageOutputStream os, TournamentBackendUnRegistrationsInfoAck cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	public void read(IMessageInputStream is, TournamentShowAddonPopup cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setBuyIn(is.getInt());
		cls.setChipCount(is.getInt());
		// The account balance is the only long in this message. Its getter must stay long so the
		// write side matches getLong.
		cls.setAccountBalance(is.getLong());
		cls.setDialogTime(is.getInt());
		cls.setFee(is.getInt());
		cls.setCostIncludesFee(is.getBoolean());
	}
	public void write(IMessageOutputStream os, TournamentShowAddonPopup cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getBuyIn());
		os.put(cls.getChipCount());
		os.put(cls.getAccountBalance());
		os.put(cls.getDialogTime());
		os.put(cls.getFee());
		os.put(cls.getCostIncludesFee());
	}
		
	public void read(IMessageInputStream is, AppFriendsListRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setAccessToken(is.getString());
	}
	public void write(IMessageOutputStream os, AppFriendsListRequest cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getAccessToken());
	}
	
	public void read(IMessageInputStream is, AppFriendsListResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		// Two vectors in a row. getVector must be paired with put(vector, true, os) on the write
		// side, or the reader loses its place for the second vector.
		cls.setAppFBFriendDetails(getVector(is));
		cls.setOtherFBFriendDetails(getVector(is));
	}
	public void write(IMessageOutputStream os, AppFriendsListResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		put(cls.getAppFBFriendDetails(), true, os);
		put(cls.getOtherFBFriendDetails(), true, os);
	}
	
	public void read(IMessageInputStream is, GamingSessionTimedOutPopUp cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSessionTimeOutDurationInMins(is.getLong());
	}
	public void write(IMessageOutputStream os, GamingSessionTimedOutPopUp cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getSessionTimeOutDurationInMins());
	}
		
	public void read(IMessageInputStream is, UnblockGamingSessionTimedOutPlayer cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	public void write(IMessageOutputStream os, UnblockGamingSessionTimedOutPlayer cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	
	public void read(IMessageInputStream is, GamingSessionTimedOutPopUpAck cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	public void write(IMessageOutputStream os, GamingSessionTimedOutPopUpAck cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	
	public void read(IMessageInputStream is, SitOutWarningOn cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setWarningType(is.getInt());
		cls.setTimerExpiryTimeAt(is.getLong());
	}
	public void write(IMessageOutputStream os, SitOutWarningOn cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getWarningType());
		os.put(cls.getTimerExpiryTimeAt());
	}
		
	public void read(IMessageInputStream is, SitOutWarningOff cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	public void write(IMessageOutputStream os, SitOutWarningOff cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	
	/**
	 * This type has no message number, unlike the top-level messages here. It travels nested
	 * inside other messages through getInternalObject and put(object, os).
	 */
	public void read(IMessageInputStream is, PlayerBalanceInfo cls) throws IOException {
		cls.setPreviousBalance(is.getLong());
		cls.setTransactionAmount(is.getLong());
		cls.setCurrentBalance(is.getLong());
		cls.setSessionId(is.getLong());
	}
	public void write(IMessageOutputStream os, PlayerBalanceInfo cls) throws IOException {
		os.put(cls.getPreviousBalance());
		os.put(cls.getTransactionAmount());
		os.put(cls.getCurrentBalance());
		os.put(cls.getSessionId());
	}
	
	public void read(IMessageInputStream is, FRONTALLeavePoolResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		// The entry id is a long, read before the nested balance object.
		cls.setEntryId(is.getLong());
		// The nested object must read back as a PlayerBalanceInfo, or this cast throws
		// ClassCastException. The writer's put(cls.getBalanceInfo(), os) has to produce that type
		// at this position.
		cls.setBalanceInfo((PlayerBalanceInfo) getInternalObject(is));
		cls.setResponseId(is.getInt());
		// Time and conversation id are both longs, so swapping them would parse silently.
		cls.setTime(is.getLong());
		cls.setConversationId(is.getLong());
		cls.setSessionId(is.getLong());
	}
	public void write(IMessageOutputStream os, FRONTALLeavePoolResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEntryId());
		put(cls.getBalanceInfo(), os);
		os.put(cls.getResponseId());
		os.put(cls.getTime());
		os.put(cls.getConversationId());
		os.put(cls.getSessionId());
	}
	
	public void read(IMessageInputStream is, FRONTALJoinPoolResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setPoolName(is.getString());
		// The map is read with getHashtable and written with put(map, true, os). These two calls
		// form a pair and must be changed together.
		cls.setBalanceInfoMap(getHashtable(is));
		cls.setMinBuyIn(is.getInt());
		cls.setMaxBuyIn(is.getInt());
		cls.setResponseId(is.getInt());
		cls.setTime(is.getLong());
		cls.setConversationId(is.getLong());
	}
	public void write(IMessageOutputStream os, FRONTALJoinPoolResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getPoolName());
		put(cls.getBalanceInfoMap(), true, os);
		os.put(cls.getMinBuyIn());
		os.put(cls.getMaxBuyIn());
		os.put(cls.getResponseId());
		os.put(cls.getTime());
		os.put(cls.getConversationId());
	}
	
	public void read(IMessageInputStream is, FRONTALPoolRebuyResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setEntryId(is.getLong());
		cls.setBalanceInfo((PlayerBalanceInfo) getInternalObject(is));
		cls.setMinBuyIn(is.getInt());
		cls.setMaxBuyIn(is.getInt());
		cls.setResponseId(is.getInt());
		cls.setTime(is.getLong());
		cls.setConversationId(is.getLong());
		// Pool name is last here but second in FRONTALJoinPoolResponse. Layouts are per message
		// and must not be copied from one to another.
		cls.setPoolName(is.getString());
	}
	public void write(IMessageOutputStream os, FRONTALPoolRebuyResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEntryId());
		put(cls.getBalanceInfo(), os);
		os.put(cls.getMinBuyIn());
		os.put(cls.getMaxBuyIn());
		os.put(cls.getResponseId());
		os.put(cls.getTime());
		os.put(cls.getConversationId());
		os.put(cls.getPoolName());
	}
	
	public void read(IMessageInputStream is, SaveMTTPlayerAutoRebuyAddonPreferences cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		// Both options are single bytes, in rebuy then addon order.
		// SaveMTTPlayerAutoRebuyAddonPreferences uses the identical layout.
		cls.setAutoRebuyOption(is.getByte());
		cls.setAutoAddonOption(is.getByte());
	}
	public void write(IMessageOutputStream os, SaveMTTPlayerAutoRebuyAddonPreferences cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getAutoRebuyOption());
		os.put(cls.getAutoAddonOption());
	}
	
	public void read(IMessageInputStream is, MTTPlayerAutoRebuyAddonPreferences cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setAutoRebuyOption(is.getByte());
		cls.setAutoAddonOption(is.getByte());
	}
	public void write(IMessageOutputStream os, MTTPlayerAutoRebuyAddonPreferences cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getAutoRebuyOption());
		os.put(cls.getAutoAddonOption());
	}
	
	public void read(IMessageInputStream is, CountryBlockEventRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setEventName(is.getString());
	}
	public void write(IMessageOutputStream os, CountryBlockEventRequest cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEventName());
	}
	
	public void read(IMessageInputStream is, CountryBlockEventResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setEventName(is.getString());
		cls.setPermissionFlag(is.getBoolean());
		// The error code is read with getStringEx, but the event name uses getString. The two
		// string forms are not interchangeable. getStringEx pairs with put(value, os), and
		// getString pairs with os.put(value).
		cls.setErrorCode(getStringEx(is));
	} 
	public void write(IMessageOutputStream os, CountryBlockEventResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEventName());
		os.put(cls.getPermissionFlag());
		put(cls.getErrorCode(), os);
	}
	
	public void read(IMessageInputStream is, PoolItaliaAuthorizationCodes cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setEntryId(is.getLong());
		// Session id is a string in this message, while PlayerBalanceInfo and
		// FRONTALLeavePoolResponse carry it as a long.
		cls.setSessionId(is.getString());
		cls.setParticipationId(is.getString());
	}
	public void write(IMessageOutputStream os, PoolItaliaAuthorizationCodes cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEntryId());
		os.put(cls.getSessionId());
		os.put(cls.getParticipationId());
	}
	
	public void read(IMessageInputStream is, PoolPartnerRebuyRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setAmount(is.getLong());
		cls.setEntryId(is.getLong());
		// The partner-wallet choice is a byte, not a boolean. The getter must return byte to keep
		// the width.
		cls.setIncludePartnerWallet(is.getByte());
		cls.setConversationId(is.getLong());
	}
	public void write(IMessageOutputStream os, PoolPartnerRebuyRequest cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getAmount());
		os.put(cls.getEntryId());
		os.put(cls.getIncludePartnerWallet());
		os.put(cls.getConversationId());
	}
	
	public void read(IMessageInputStream is, PoolRequestUserBalancePartnerPlayer cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setEntryId(is.getLong());
	}
	public void write(IMessageOutputStream os, PoolRequestUserBalancePartnerPlayer cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getEntryId());
	}
	
	public void read(IMessageInputStream is, PoolUserAllBalance cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setPlayMoneyBalance(is.getLong());
		cls.setRealMoneyBalance(is.getLong());
		cls.setRealMoneyBalanceGC(is.getLong());
		cls.setPartnerBalanceAC(is.getLong());
		cls.setPartnerBalanceGC(is.getLong());
		cls.setPartnerPlayBalance(is.getLong());
		cls.setEntryId(is.getLong());
		// The two trailing fields are bytes following seven longs. Any new field must be added at
		// the same position in both methods.
		cls.setBalanceFor(is.getByte());
		cls.setRefreshBalanceTypes(is.getByte());
	}
	public void write(IMessageOutputStream os, PoolUserAllBalance cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getPlayMoneyBalance());
		os.put(cls.getRealMoneyBalance());
		os.put(cls.getRealMoneyBalanceGC());
		os.put(cls.getPartnerBalanceAC());
		os.put(cls.getPartnerBalanceGC());
		os.put(cls.getPartnerPlayBalance());
		os.put(cls.getEntryId());
		os.put(cls.getBalanceFor());
		os.put(cls.getRefreshBalanceTypes());
	}
	
	public void read(IMessageInputStream is, ShowPlayNow cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setShowPlayNowBtn(is.getBoolean());
	}
	public void write(IMessageOutputStream os, ShowPlayNow cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getShowPlayNowBtn());
	}
		
	public void read(IMessageInputStream is, DoPlayNow cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	public void write(IMessageOutputStream os, DoPlayNow cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	
	public void read(IMessageInputStream is, RemovePlayNow cls) throws IOException {
		cls.setMsgNumber(is.getInt());
	}
	public void write(IMessageOutputStream os, RemovePlayNow cls) throws IOException {
		os.put(cls.getMsgNumber());
	}
	
	public void read(IMessageInputStream is, TournamentParticipantRankInfo cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setMtctId(is.getInt());
		cls.setTournamentCategory(is.getByte());
		cls.setParticipantNo(is.getInt());
		cls.setRank(is.getInt());
		// The rank vector sits between ints. Its framing comes from getVector / put(vector, true,
		// os).
		cls.setRankInfo(getVector(is));
		cls.setDialogDisplayTimeInsSecs(is.getInt());
		cls.setReentryAllowed(is.getBoolean());
		cls.setEliminatedPosition(is.getInt());
		// Four CurrencyAmount objects follow in a fixed order: win, bounty, ticket value, tokens.
		// Swapping two would still parse, because the types are equal, but the amounts would land
		// in the wrong fields without any error.
		cls.setWinAmount((CurrencyAmount)getInternalObject(is));
		cls.setBountyAmount((CurrencyAmount)getInternalObject(is));
		cls.setTicketValue((CurrencyAmount)getInternalObject(is));
		cls.setTournamentTokens((CurrencyAmount)getInternalObject(is));
		cls.setTicketType(is.getByte());
		// The name uses the getStringEx form, matched by put(name, os) on the write side.
		cls.setName(getStringEx(is));
		cls.setBuyIn(is.getInt());
		cls.setEntryFee(is.getInt());
		cls.setAccountBalance(is.getLong());
		cls.setTicketAvailable(is.getBoolean());
		// The FX snapshot id is a long. TournamentParticipantRankInfo and SNGJPPlayNowResponse
		// both carry it, at different positions.
		cls.setFxSnapshotID(is.getLong());
		cls.setFlightedNextPhaseNo(is.getInt());
		cls.setQualifiedChips(is.getLong());
		cls.setTdBalance(is.getLong());
	}
	public void write(IMessageOutputStream os, TournamentParticipantRankInfo cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getMtctId());
		os.put(cls.getTournamentCategory());
		os.put(cls.getParticipantNo());
		os.put(cls.getRank());
		put(cls.getRankInfo(), true, os);
		os.put(cls.getDialogDisplayTimeInsSecs());
		os.put(cls.getReentryAllowed());
		os.put(cls.getEliminatedPosition());
		put(cls.getWinAmount(), os);
		put(cls.getBountyAmount(), os);
		put(cls.getTicketValue(), os);
		put(cls.getTournamentTokens(), os);
		os.put(cls.getTicketType());
		put(cls.getName(), os);
		os.put(cls.getBuyIn());
		os.put(cls.getEntryFee());
		os.put(cls.getAccountBalance());
		os.put(cls.getTicketAvailable());
		os.put(cls.getFxSnapshotID());
		os.put(cls.getFlightedNextPhaseNo());
		os.put(cls.getQualifiedChips());
		os.put(cls.getTdBalance());
	}
	
	public void read(IMessageInputStream is, TourneyRegistrationStatus cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setMtctId(is.getInt());
		cls.setRegistrationsOpen(is.getBoolean());
	}
	public void write(IMessageOutputStream os, TourneyRegistrationStatus cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getMtctId());
		os.put(cls.getRegistrationsOpen());
	}
	
	public void read(IMessageInputStream is, PlayerStatuses cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setPlayerStatuses(getVector(is));
	}
	public void write(IMessageOutputStream os, PlayerStatuses cls) throws IOException {
		os.put(cls.getMsgNumber());
		put(cls.getPlayerStatuses(), true, os);
	}
	
	public void read(IMessageInputStream is, HUDAnonymousState cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setIsAnonymousState(is.getBoolean());
	}
	public void write(IMessageOutputStream os, HUDAnonymousState cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getIsAnonymousState());
	}
	
	public void read(IMessageInputStream is, SNGJPPlayNowRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSngJackpotID(is.getInt());
		cls.setEntries(is.getInt());
		cls.setConversationId(is.getLong());
	}
	public void write(IMessageOutputStream os, SNGJPPlayNowRequest cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getSngJackpotID());
		os.put(cls.getEntries());
		os.put(cls.getConversationId());
	}
	
	public void read(IMessageInputStream is, SNGJPPlayNowResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSngJackpotID(is.getInt());
		// Response code, requested entries and available entries are three consecutive ints. Their
		// order is the only thing that tells them apart.
		cls.setResponseCode(is.getInt());
		cls.setRequestedEntries(is.getInt());
		cls.setAvailableEntries(is.getInt());
		// The response message uses getStringEx, matched by put(message, os). Fields after it are
		// read only if it consumes exactly what the writer emitted.
		cls.setResponseMessage(getStringEx(is));
		cls.setAccountBalance(is.getLong());
		cls.setAvailableTickets(is.getInt());
		cls.setFxSnapshotID(is.getLong());
		// Nested FXRateDetails object. The cast fails with ClassCastException if anything else is
		// found at this position.
		cls.setFxDetails((FXRateDetails)getInternalObject(is));
		cls.setTdBalance(is.getLong());
		cls.setRemainingEntries(is.getInt());
	}
	public void write(IMessageOutputStream os, SNGJPPlayNowResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getSngJackpotID());
		os.put(cls.getResponseCode());
		os.put(cls.getRequestedEntries());
		os.put(cls.getAvailableEntries());
		put(cls.getResponseMessage(), os);
		os.put(cls.getAccountBalance());
		os.put(cls.getAvailableTickets());
		os.put(cls.getFxSnapshotID());
		put(cls.getFxDetails(), os);
		os.put(cls.getTdBalance());
		os.put(cls.getRemainingEntries());
	}

	public void read(IMessageInputStream is, SNGJPRegistrationRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSngJackpotID(is.getInt());
		cls.setEntries(is.getInt());
		// Tickets to use sits between entries and the conversation id. The source type byte is
		// last.
		cls.setTicketsToUse(is.getInt());
		cls.setConversationId(is.getLong());
		cls.setSourceType(is.getByte());
	}
	public void write(IMessageOutputStream os, SNGJPRegistrationRequest cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getSngJackpotID());
		os.put(cls.getEntries());
		os.put(cls.getTicketsToUse());
		os.put(cls.getConversationId());
		os.put(cls.getSourceType());
	}
	
	public void read(IMessageInputStream is, SNGJPRegistrationResponse cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSngJackpotID(is.getInt());
		cls.setStatus(is.getByte());
		// Registration infos come first, then failure details. Both are vectors written with
		// put(vector, true, os), so their order must match on both sides.
		cls.setSngJPRegistrationInfos(getVector(is));
		cls.setSngjpRegistrationFailureDetails(getVector(is));
		cls.setConversationId(is.getLong());
	}
	public void write(IMessageOutputStream os, SNGJPRegistrationResponse cls) throws IOException {
		os.put(cls.getMsgNumber());
		os.put(cls.getSngJackpotID());
		os.put(cls.getStatus());
		put(cls.getSngJPRegistrationInfos(), true, os);
		put(cls.getSngjpRegistrationFailureDetails(), true, os);
		os.put(cls.getConversationId());
	}
	
	/**
	 * No message number is read, unlike the top-level messages here. The five fields are all ints.
	 */
	public void read(IMessageInputStream is, SNGJPRegistrationInfo cls) throws IOException {
		cls.setSngJackpotID(is.getInt());
		cls.setSngJPInstanceID(is.getInt());
		cls.setTableId(is.getInt());
		// Participant number comes after the table id in this layout.
		cls.setParticipantNo(is.getInt());
		cls.setStatus(is.getInt());
	}
	public void write(IMessageOutputStream os, SNGJPRegistrationInfo cls) throws IOException {
		os.put(cls.getSngJackpotID());
		os.put(cls.getSngJPInstanceID());
		os.put(cls.getTableId());
		os.put(cls.getParticipantNo());
		os.put(cls.getStatus());
	}
	
	public void read(IMessageInputStream is, SNGJPUnRegistrationRequest cls) throws IOException {
		cls.setMsgNumber(is.getInt());
		cls.setSngJackpotID(is.getInt());
		// Table id is read before the instance id here, while SNGJPRegistrationInfo reads the
		// instance id before the table id. Both are ints, so mixing up the orders would parse
		// silently with the two values swapped.
		cls.setTableId(is.getInt());
		cls.setSngJPInstanceID(is.getInt());
		cls.setParticipantNo(is.getInt());
		cls.setConversationId(is.getLong());
	}

    /**
     This class is responsible for linking Message number and Message classes with
     method to read and write from stream
     */
    /**
        This method puts the UnRegisterSitNGoJackpot
        */
    public void write(IMessageOutputStream os, SNGJPUnRegistrationRequest jackpotParams) throws IOException
    {
        // Each put overload is picked by the getter's declared type, so a getter's return type
        // sets that field's width on the wire. Changing a getter from byte to int, for example,
        // changes the layout the reader must match.
        os.put(jackpotParams.getMsgNumber());
        // The table ID sits between the jackpot ID and the instance ID in this request. The
        // response has a response code in that slot instead.
        os.put(jackpotParams.getSngJackpotID());
        os.put(jackpotParams.getTableId());
        os.put(jackpotParams.getSngJPInstanceID());
        os.put(jackpotParams.getParticipantNo());
        os.put(jackpotParams.getConversationId());
    }

    /**
        This method gets the sitNGoRegistrationReplay of unregistering
        */
    public void read(IMessageInputStream is, SNGJPUnRegistrationResponse unRegistrationReply) throws IOException
    {
        // The reply keeps the request's IDs and conversation ID but replaces the table ID with a
        // response code. The text message comes just before the conversation ID, which is read
        // last as a long.
        unRegistrationReply.setMsgNumber(is.getInt());
        unRegistrationReply.setSngJackpotID(is.getInt());
        unRegistrationReply.setResponseCode(is.getInt());
        unRegistrationReply.setSngJPInstanceID(is.getInt());
        unRegistrationReply.setParticipantNo(is.getInt());
        // The response message uses the getStringEx form, and write pairs it with put(String, os).
        unRegistrationReply.setResponseMessage(getStringEx(is));
        unRegistrationReply.setConversationId(is.getLong());
    }

    /**
        This method puts the sitNGoRegistrationReplay of unregistering
        */
    public void write(IMessageOutputStream os, SNGJPUnRegistrationResponse unRegistrationReply) throws IOException
    {
        os.put(unRegistrationReply.getMsgNumber());
        os.put(unRegistrationReply.getSngJackpotID());
        os.put(unRegistrationReply.getResponseCode());
        os.put(unRegistrationReply.getSngJPInstanceID());
        os.put(unRegistrationReply.getParticipantNo());
        put(unRegistrationReply.getResponseMessage(), os);
        os.put(unRegistrationReply.getConversationId());
    }

    /**
        This method gets the Sng Jackpot Info
        */
    public void read(IMessageInputStream is, SNGJackpotInfo sngJackpotInfo) throws IOException
    {
        // Unlike most readers here, this one reads no message number first. The stream must
        // already be positioned on the jackpot ID, and write likewise starts with the ID.
        sngJackpotInfo.setSngJackpotID(is.getInt());
        // The name uses getStringEx, but the currency, peer ID and background image use plain
        // getString. Each field must keep the same string form in read and write, or every later
        // field shifts.
        sngJackpotInfo.setName(getStringEx(is));
        sngJackpotInfo.setBuyIn(is.getInt());
        sngJackpotInfo.setTourneyFee(is.getInt());
        sngJackpotInfo.setGameCurrency(is.getString());
        // The type, max seats, max registrations and game play type are single bytes, while the
        // game type and limit type in between are ints. Keep the widths exactly as write puts
        // them.
        sngJackpotInfo.setSngJPType(is.getByte());
        sngJackpotInfo.setGameType(is.getInt());
        sngJackpotInfo.setLimitType(is.getInt());
        sngJackpotInfo.setMaxSeats(is.getByte());
        sngJackpotInfo.setMaxRegistrations(is.getByte());
        sngJackpotInfo.setGamePlayType(is.getByte());
        // Both the original and the "New" multiplier ranges travel in this record. The min and max
        // pair comes before the payout info, the selected value and the new pair come after it,
        // and that order must not change.
        sngJackpotInfo.setMinMultiplier(is.getInt());
        sngJackpotInfo.setMaxMultiplier(is.getInt());
        sngJackpotInfo.setServerPeerId(is.getString());
        // The nested payout info is read through getInternalObject and cast. If the stream holds a
        // different object type at this point, the cast throws ClassCastException and the rest of
        // the record is not read.
        sngJackpotInfo.setSngJPPayoutInfo((SNGJPPayoutInfo)getInternalObject(is));
        sngJackpotInfo.setSelectedMultiplier(is.getInt());
        sngJackpotInfo.setMinMultiplierNew(is.getInt());
        sngJackpotInfo.setMaxMultiplierNew(is.getInt());
        sngJackpotInfo.setTableBackgroundImage(is.getString());
        sngJackpotInfo.setCardType(is.getInt());
    }

    /**
        This method puts the Sng Jackpot Info
        */
    public void write(IMessageOutputStream os, SNGJackpotInfo sngJackpotInfo) throws IOException
    {
        os.put(sngJackpotInfo.getSngJackpotID());
        put(sngJackpotInfo.getName(), os);
        os.put(sngJackpotInfo.getBuyIn());
        os.put(sngJackpotInfo.getTourneyFee());
        os.put(sngJackpotInfo.getGameCurrency());
        os.put(sngJackpotInfo.getSngJPType());
        os.put(sngJackpotInfo.getGameType());
        os.put(sngJackpotInfo.getLimitType());
        os.put(sngJackpotInfo.getMaxSeats());
        os.put(sngJackpotInfo.getMaxRegistrations());
        os.put(sngJackpotInfo.getGamePlayType());
        os.put(sngJackpotInfo.getMinMultiplier());
        os.put(sngJackpotInfo.getMaxMultiplier());
        os.put(sngJackpotInfo.getServerPeerId());
        put(sngJackpotInfo.getSngJPPayoutInfo(),os);
        os.put(sngJackpotInfo.getSelectedMultiplier());
        os.put(sngJackpotInfo.getMinMultiplierNew());
        os.put(sngJackpotInfo.getMaxMultiplierNew());
        os.put(sngJackpotInfo.getTableBackgroundImage());
        os.put(sngJackpotInfo.getCardType());
    }

    // Reads a payout animation in the same order that write puts it. The payout data vector and
    // the nested payout info sit between the animation type and the selected multipliers.
    public void read(IMessageInputStream is, SNGJPPayoutAnimation snGJPPayoutAnimation) throws IOException
    {
        snGJPPayoutAnimation.setMsgNumber(is.getInt());
        snGJPPayoutAnimation.setSngJackpotID(is.getInt());
        snGJPPayoutAnimation.setSngJPInstanceID(is.getInt());
        snGJPPayoutAnimation.setSngJPTableId(is.getInt());
        snGJPPayoutAnimation.setSngJPType(is.getByte());
        snGJPPayoutAnimation.setAnimationType(is.getByte());
        snGJPPayoutAnimation.setAnimationPayOutData(getVector(is));
        snGJPPayoutAnimation.setSngJPPayoutInfo((SNGJPPayoutInfo)getInternalObject(is));
        snGJPPayoutAnimation.setSelectedMultiplier(is.getInt());
        snGJPPayoutAnimation.setSelectedMultiplierNew(is.getInt());
        snGJPPayoutAnimation.setTableBackgroundImage(is.getString());
        snGJPPayoutAnimation.setBuyin(is.getInt());
        snGJPPayoutAnimation.setSngCardType(is.getInt());
        snGJPPayoutAnimation.setExpoAnimationInMillis(is.getLong());
        snGJPPayoutAnimation.setMaxMultiplierConfigured(is.getInt());
    }

    public void write(IMessageOutputStream os, SNGJPPayoutAnimation snGJPPayoutAnimation) throws IOException
    {
        os.put(snGJPPayoutAnimation.getMsgNumber());
        os.put(snGJPPayoutAnimation.getSngJackpotID());
        os.put(snGJPPayoutAnimation.getSngJPInstanceID());
        os.put(snGJPPayoutAnimation.getSngJPTableId());
        os.put(snGJPPayoutAnimation.getSngJPType());
        os.put(snGJPPayoutAnimation.getAnimationType());
        // The true flag passed with the vector must produce the layout that getVector in read
        // expects. The other vector writes in this class pass the same flag.
        put(snGJPPayoutAnimation.getAnimationPayOutData(),true,os);
        put(snGJPPayoutAnimation.getSngJPPayoutInfo(), os);
        os.put(snGJPPayoutAnimation.getSelectedMultiplier());
        os.put(snGJPPayoutAnimation.getSelectedMultiplierNew());
        os.put(snGJPPayoutAnimation.getTableBackgroundImage());
        os.put(snGJPPayoutAnimation.getBuyin());
        os.put(snGJPPayoutAnimation.getSngCardType());
        os.put(snGJPPayoutAnimation.getExpoAnimationInMillis());
        os.put(snGJPPayoutAnimation.getMaxMultiplierConfigured());
    }

    // The payout info carries a nested bounty info object, and that object carries its own vector
    // of winners. A change to any of these three layouts shifts every record that embeds payout
    // info.
    public void read(IMessageInputStream is, SNGJPPayoutInfo snGJPPayoutInfo) throws IOException
    {
        snGJPPayoutInfo.setMsgNumber(is.getInt());
        snGJPPayoutInfo.setSngJackpotID(is.getInt());
        snGJPPayoutInfo.setSngJPInstanceID(is.getInt());
        snGJPPayoutInfo.setSngJPType(is.getByte());
        // The total prize is a long, while the per prize amounts inside the vector are read by the
        // SNGJPPrizeInfo method. The payout type byte comes last, after the nested bounty object.
        snGJPPayoutInfo.setTotalPrize(is.getLong());
        snGJPPayoutInfo.setPrizesInfo(getVector(is));
        snGJPPayoutInfo.setSngJPBountyInfo((SNGJPBountyInfo)getInternalObject(is));
        snGJPPayoutInfo.setPayoutType(is.getByte());
    }

    public void write(IMessageOutputStream os, SNGJPPayoutInfo snGJPPayoutInfo) throws IOException
    {
        os.put(snGJPPayoutInfo.getMsgNumber());
        os.put(snGJPPayoutInfo.getSngJackpotID());
        os.put(snGJPPayoutInfo.getSngJPInstanceID());
        os.put(snGJPPayoutInfo.getSngJPType());
        os.put(snGJPPayoutInfo.getTotalPrize());
        put(snGJPPayoutInfo.getPrizesInfo(),true,os);
        put(snGJPPayoutInfo.getSngJPBountyInfo(), os);
        os.put(snGJPPayoutInfo.getPayoutType());
    }

    // A prize entry has no message number. It is read as rank (int), amount (long) and type
    // (byte).
    public void read(IMessageInputStream is, SNGJPPrizeInfo sngJPPrizeInfo) throws IOException
    {
        sngJPPrizeInfo.setRank(is.getInt());
        sngJPPrizeInfo.setPrizeAmount(is.getLong());
        sngJPPrizeInfo.setPrizeType(is.getByte());
    }

    public void write(IMessageOutputStream os, SNGJPPrizeInfo sngJPPrizeInfo) throws IOException
    {
        os.put(sngJPPrizeInfo.getRank());
        os.put(sngJPPrizeInfo.getPrizeAmount());
        os.put(sngJPPrizeInfo.getPrizeType());
    }

    // The bounty amount here is an int, while each winner's amount in the vector is a long. Keep
    // both widths matched with write.
    public void read(IMessageInputStream is, SNGJPBountyInfo sngJPBountyInfo) throws IOException
    {
        sngJPBountyInfo.setMsgNumber(is.getInt());
        sngJPBountyInfo.setBountyPlayerScrName(is.getString());
        sngJPBountyInfo.setBountyAmount(is.getInt());
        sngJPBountyInfo.setBountyWinnersInfo(getVector(is));
    }

    public void write(IMessageOutputStream os,SNGJPBountyInfo sngJPBountyInfo) throws IOException
    {
        os.put(sngJPBountyInfo.getMsgNumber());
        os.put(sngJPBountyInfo.getBountyPlayerScrName());
        os.put(sngJPBountyInfo.getBountyAmount());
        put(sngJPBountyInfo.getBountyWinnersInfo(),true,os);
    }

    // A winner entry has no message number, only a screen name and a long amount.
    public void read(IMessageInputStream is, SNGJPBountyWinner sngJPBountyWinner) throws IOException
    {
        sngJPBountyWinner.setScreenName(is.getString());
        sngJPBountyWinner.setAmount(is.getLong());
    }

    public void write(IMessageOutputStream os, SNGJPBountyWinner sngJPBountyWinner) throws IOException
    {
        os.put(sngJPBountyWinner.getScreenName());
        os.put(sngJPBountyWinner.getAmount());
    }

	/**
        This method gets the Sng Jackpot game about to start message
        */
    public void read(IMessageInputStream is, SNGJPGameAboutToStart sngjpGameAboutToStart) throws IOException
    {
        // The start time is sent as a string rather than a timestamp. The payout info object sits
        // between it and the background image.
        sngjpGameAboutToStart.setMsgNumber(is.getInt());
        sngjpGameAboutToStart.setSngJackpotID(is.getInt());
        sngjpGameAboutToStart.setTableId(is.getInt());
        sngjpGameAboutToStart.setSngJPInstanceID(is.getInt());
        sngjpGameAboutToStart.setGamePlayStartTime(is.getString());
        sngjpGameAboutToStart.setSngJackpotPayoutInfo((SNGJPPayoutInfo)getInternalObject(is));
        sngjpGameAboutToStart.setTableBackgroundImage(is.getString());
    }

    /**
        This method puts the Sng Jackpot game about to start message
        */
    public void write(IMessageOutputStream os, SNGJPGameAboutToStart sngjpGameAboutToStart) throws IOException
    {
        os.put(sngjpGameAboutToStart.getMsgNumber());
        os.put(sngjpGameAboutToStart.getSngJackpotID());
        os.put(sngjpGameAboutToStart.getTableId());
        os.put(sngjpGameAboutToStart.getSngJPInstanceID());
        os.put(sngjpGameAboutToStart.getGamePlayStartTime());
        put(sngjpGameAboutToStart.getSngJackpotPayoutInfo(),os);
        os.put(sngjpGameAboutToStart.getTableBackgroundImage());
    }

    /**
        This method gets the Sng Jackpot tournament rank info
        */
    public void read(IMessageInputStream is, SNGJPTournamentRankInfo tournamentRankInfo) throws IOException
    {
        // This is the longest record here. Both sides use the same order: IDs and rank, the win
        // amount object, two flags around the account balance, the FX snapshot ID, and then the FX
        // details object.
        tournamentRankInfo.setMsgNumber(is.getInt());
        tournamentRankInfo.setSngJackpotID(is.getInt());
        tournamentRankInfo.setInstanceID(is.getInt());
        tournamentRankInfo.setParticipantNo(is.getInt());
        tournamentRankInfo.setRank(is.getInt());
        tournamentRankInfo.setWinAmount((CurrencyAmount)getInternalObject(is));
        tournamentRankInfo.setReplayAllowed(is.getBoolean());
        tournamentRankInfo.setAccountBalance(is.getLong());
        tournamentRankInfo.setTicketAvailable(is.getBoolean());
        tournamentRankInfo.setFxSnapshotID(is.getLong());
        tournamentRankInfo.setFxDetails((FXRateDetails)getInternalObject(is));
        // The bounty, ticket value and tournament token amounts are three CurrencyAmount objects
        // in a fixed order. Swapping two of them would still cast cleanly but would put the values
        // in the wrong fields.
        tournamentRankInfo.setBountyAmount((CurrencyAmount)getInternalObject(is));
        tournamentRankInfo.setTicketValue((CurrencyAmount)getInternalObject(is));
        tournamentRankInfo.setTournamentTokens((CurrencyAmount)getInternalObject(is));
        // The ticket type is a single byte, placed between the last amount object and the ticket
        // only flag.
        tournamentRankInfo.setTicketType(is.getByte());
        tournamentRankInfo.setTicketOnly(is.getBoolean());
        tournamentRankInfo.setTdBalance(is.getLong());
        tournamentRankInfo.setAvailableTickets(is.getInt());

    }

    /**
        This method puts the Sng Jackpot tournament rank info
        */
    public void write(IMessageOutputStream os,SNGJPTournamentRankInfo tournamentRankInfo) throws IOException
    {
        os.put(tournamentRankInfo.getMsgNumber());
        os.put(tournamentRankInfo.getSngJackpotID());
        os.put(tournamentRankInfo.getInstanceID());
        os.put(tournamentRankInfo.getParticipantNo());
        os.put(tournamentRankInfo.getRank());
        put(tournamentRankInfo.getWinAmount(),os);
        os.put(tournamentRankInfo.getReplayAllowed());
        os.put(tournamentRankInfo.getAccountBalance());
        os.put(tournamentRankInfo.getTicketAvailable());
        os.put(tournamentRankInfo.getFxSnapshotID());
        put(tournamentRankInfo.getFxDetails(),os);
        put(tournamentRankInfo.getBountyAmount(), os);
        put(tournamentRankInfo.getTicketValue(), os);
        put(tournamentRankInfo.getTournamentTokens(), os);
        os.put(tournamentRankInfo.getTicketType());
        os.put(tournamentRankInfo.getTicketOnly());
        os.put(tournamentRankInfo.getTdBalance());
        os.put(tournamentRankInfo.getAvailableTickets());
    }

    /**
        This method gets the Sng Jackpot registration failure details
        */
    public void read(IMessageInputStream is, SNGJPRegistrationFailureDetails snGjpRegistrationFailureDetails) throws IOException
    {
        // There is no message number here. The error code comes first and then the text in the
        // getStringEx form.
        snGjpRegistrationFailureDetails.setErrorCode(is.getInt());
        snGjpRegistrationFailureDetails.setErrorMessage(getStringEx(is));
    }

    /**
        This method puts the Sng Jackpot registration failure details
        */
    public void write(IMessageOutputStream os,SNGJPRegistrationFailureDetails snGJPRegistrationFailureDetails) throws IOException
    {
        os.put(snGJPRegistrationFailureDetails.getErrorCode());
        put(snGJPRegistrationFailureDetails.getErrorMessage(),os);
    }

    // The display time is read between the message vector and the nested bounty info, matching
    // write.
    public void read(IMessageInputStream is, SNGJPBountyAwardInfo snGJPBountyAwardInfo) throws IOException
    {
        snGJPBountyAwardInfo.setMsgNumber(is.getInt());
        snGJPBountyAwardInfo.setBountyWinningMessage(getVector(is));
        snGJPBountyAwardInfo.setTimeToDisplay(is.getInt());
        snGJPBountyAwardInfo.setSngJPBountyInfo((SNGJPBountyInfo)getInternalObject(is));
    }

    public void write(IMessageOutputStream os,SNGJPBountyAwardInfo snGJPBountyAwardInfo) throws IOException
    {
        os.put(snGJPBountyAwardInfo.getMsgNumber());
        put(snGJPBountyAwardInfo.getBountyWinningMessage(),true,os);
        os.put(snGJPBountyAwardInfo.getTimeToDisplay());
        put(snGJPBountyAwardInfo.getSngJPBountyInfo(), os);
    }

    public void read(IMessageInputStream is, EnableChat enableChat) throws IOException
    {
        enableChat.setMsgNumber(is.getInt());
        enableChat.setEnabled(is.getBoolean());
    }

    public void write(IMessageOutputStream os,EnableChat enableChat) throws IOException
    {
        os.put(enableChat.getMsgNumber());
        os.put(enableChat.getEnabled());
    }

    public void read(IMessageInputStream is, WatchersInfo watchersInfo) throws IOException
    {
        watchersInfo.setMsgNumber(is.getInt());
        watchersInfo.setWatchersCount(is.getInt());
    }

    public void write(IMessageOutputStream os,WatchersInfo watchersInfo) throws IOException
    {
        os.put(watchersInfo.getMsgNumber());
        os.put(watchersInfo.getWatchersCount());
    }

    // The three tables are read in a fixed order: bounty on head, special, and then top up. Each
    // needs a matching put with the true flag in write.
    public void read(IMessageInputStream is, PlayersBountyInfo playersBountyInfo) throws IOException
    {
        playersBountyInfo.setMsgNumber(is.getInt());
        playersBountyInfo.setAllPlayersBountyOnHeadValues(getHashtable(is));
        playersBountyInfo.setSpecialBountyValues(getHashtable(is));
        playersBountyInfo.setAllPlayersBountyTopUpValues(getHashtable(is));
    }

    public void write(IMessageOutputStream os, PlayersBountyInfo playersBountyInfo) throws IOException
    {
        os.put(playersBountyInfo.getMsgNumber());
        put(playersBountyInfo.getAllPlayersBountyOnHeadValues(), true,os);
        put(playersBountyInfo.getSpecialBountyValues(), true, os);
        put(playersBountyInfo.getAllPlayersBountyTopUpValues(), true,os);
    }

    // The winners table comes second here, ahead of the on head and top up tables. This order
    // differs from PlayersBountyInfo, so the two layouts cannot be swapped.
    public void read(IMessageInputStream is, ProgressiveBountyAnimationInfo progressiveBountyAnimationInfo) throws IOException
    {
        progressiveBountyAnimationInfo.setMsgNumber(is.getInt());
        progressiveBountyAnimationInfo.setKoPlayersScrNames(getVector(is));
        progressiveBountyAnimationInfo.setWinnersBountyValues(getHashtable(is));
        progressiveBountyAnimationInfo.setAllPlayersBountyOnHeadValues(getHashtable(is));
        progressiveBountyAnimationInfo.setAllPlayersBountyTopUpValues(getHashtable(is));
    }

    public void write(IMessageOutputStream os, ProgressiveBountyAnimationInfo progressiveBountyAnimationInfo) throws IOException
    {
        os.put(progressiveBountyAnimationInfo.getMsgNumber());
        put(progressiveBountyAnimationInfo.getKoPlayersScrNames(),true,os);
        put(progressiveBountyAnimationInfo.getWinnersBountyValues(), true,os);
        put(progressiveBountyAnimationInfo.getAllPlayersBountyOnHeadValues(), true, os);
        put(progressiveBountyAnimationInfo.getAllPlayersBountyTopUpValues(), true, os);
    }

    // The day start and resume times use getTimestamp and put, not strings. The tournament type is
    // a single byte between two ints.
    public void read(IMessageInputStream is, TourneyPauseInfo tourneyPauseInfo) throws IOException
    {
        tourneyPauseInfo.setMsgNumber(is.getInt());
        tourneyPauseInfo.setDayStartTime(is.getTimestamp());
        tourneyPauseInfo.setPauseType(is.getInt());
        tourneyPauseInfo.setPauseValue(is.getInt());
        tourneyPauseInfo.setTournamentType(is.getByte());
        tourneyPauseInfo.setFlightedType(is.getInt());
        tourneyPauseInfo.setFlightedDisplayId(is.getInt());
        tourneyPauseInfo.setResumeTime(is.getTimestamp());
    }

    public void write(IMessageOutputStream os, TourneyPauseInfo tourneyPauseInfo) throws IOException
    {
        os.put(tourneyPauseInfo.getMsgNumber());
        os.put(tourneyPauseInfo.getDayStartTime());
        os.put(tourneyPauseInfo.getPauseType());
        os.put(tourneyPauseInfo.getPauseValue());
        os.put(tourneyPauseInfo.getTournamentType());
        os.put(tourneyPauseInfo.getFlightedType());
        os.put(tourneyPauseInfo.getFlightedDisplayId());
        os.put(tourneyPauseInfo.getResumeTime());
    }

    // This record carries only its message number.
    public void read(IMessageInputStream is, RemoveTourneyPauseInfo removeTourneyPauseInfo) throws IOException
    {
        removeTourneyPauseInfo.setMsgNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, RemoveTourneyPauseInfo removeTourneyPauseInfo) throws IOException
    {
        os.put(removeTourneyPauseInfo.getMsgNumber());
    }

    // The screen name and full name vectors are read in this order. Write must put them in the
    // same order.
    public void read(IMessageInputStream is, PromoWinnerPlayerList promoWinnerPlayerList) throws IOException
    {
        promoWinnerPlayerList.setMsgNumber(is.getInt());
        promoWinnerPlayerList.setPromoWinnerPlayerScreenNames(getVector(is));
        promoWinnerPlayerList.setPromoWinnerPlayerFullNames(getVector(is));
    }

    public void write(IMessageOutputStream os, PromoWinnerPlayerList promoWinnerPlayerList) throws IOException
    {
        os.put(promoWinnerPlayerList.getMsgNumber());
        put(promoWinnerPlayerList.getPromoWinnerPlayerScreenNames(),true,os);
        put(promoWinnerPlayerList.getPromoWinnerPlayerFullNames(),true,os);
    }

    // The message text is in the getStringEx form, and the entry ID follows it as a long.
    public void read(IMessageInputStream is, ResponseLossLimitExceed responseLossLimitExceed) throws IOException
    {
        responseLossLimitExceed.setMsgNumber(is.getInt());
        responseLossLimitExceed.setMessage(getStringEx(is));
        responseLossLimitExceed.setEntryId(is.getLong());
    }

    public void write(IMessageOutputStream os,ResponseLossLimitExceed responseLossLimitExceed) throws IOException
    {
        os.put(responseLossLimitExceed.getMsgNumber());
        put(responseLossLimitExceed.getMessage(),os);
        os.put(responseLossLimitExceed.getEntryId());
    }

    public void read(IMessageInputStream is, BetLimitErrorMessage betLimitErrorMessage) throws IOException
    {
        betLimitErrorMessage.setMsgNumber(is.getInt());
        betLimitErrorMessage.setErrorMsg(getStringEx(is));
    }

    public void write(IMessageOutputStream os, BetLimitErrorMessage betLimitErrorMessage) throws IOException
    {
        os.put(betLimitErrorMessage.getMsgNumber());
        put(betLimitErrorMessage.getErrorMsg(),os);
    }

    public void read(IMessageInputStream is, LoginSessionTimeoutIntimation loginSessionTimeoutIntimation) throws IOException
    {
        loginSessionTimeoutIntimation.setMsgNumber(is.getInt());
        loginSessionTimeoutIntimation.setTimeLeft(is.getInt());
    }

    public void write(IMessageOutputStream os, LoginSessionTimeoutIntimation loginSessionTimeoutIntimation) throws IOException
    {
        os.put(loginSessionTimeoutIntimation.getMsgNumber());
        os.put(loginSessionTimeoutIntimation.getTimeLeft());
    }

    // This record carries only its message number.
    public void read(IMessageInputStream is, ReadLatestRandomSeatingFlag readLatestRandomSeatingFlag) throws IOException
    {
        readLatestRandomSeatingFlag.setMsgNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, ReadLatestRandomSeatingFlag readLatestRandomSeatingFlag) throws IOException
    {
        os.put(readLatestRandomSeatingFlag.getMsgNumber());
    }

    public void read(IMessageInputStream is, GameCurrencyDetailsList gameCurrencyDetailsList) throws IOException
    {
        gameCurrencyDetailsList.setMsgNumber(is.getInt());
        gameCurrencyDetailsList.setCurrenciesDetails(getVector(is));
    }

    public void write(IMessageOutputStream os, GameCurrencyDetailsList gameCurrencyDetailsList) throws IOException
    {
        os.put(gameCurrencyDetailsList.getMsgNumber());
        put(gameCurrencyDetailsList.getCurrenciesDetails(),true,os);
    }

    // This record carries only its message number.
    public void read(IMessageInputStream is, GeneralRequestAddMorePlayMoney generalRequestAddMorePlayMoney) throws IOException
    {
        generalRequestAddMorePlayMoney.setMsgNumber(is.getInt());
    }

    public void write(IMessageOutputStream os, GeneralRequestAddMorePlayMoney generalRequestAddMorePlayMoney) throws IOException
    {
        os.put(generalRequestAddMorePlayMoney.getMsgNumber());
    }

    // The response ID is an int and the updated play money is a long.
    public void read(IMessageInputStream is, MorePlayMoneyGeneralResponse morePlayMoneyGeneralResponse) throws IOException
    {
        morePlayMoneyGeneralResponse.setMsgNumber(is.getInt());
        morePlayMoneyGeneralResponse.setResponseId(is.getInt());
        morePlayMoneyGeneralResponse.setUpdatedPlayMoney(is.getLong());
    }

    public void write(IMessageOutputStream os, MorePlayMoneyGeneralResponse morePlayMoneyGeneralResponse) throws IOException
    {
        os.put(morePlayMoneyGeneralResponse.getMsgNumber());
        os.put(morePlayMoneyGeneralResponse.getResponseId());
        os.put(morePlayMoneyGeneralResponse.getUpdatedPlayMoney());
    }

    // The amount and the conversation ID are both longs, read in this order.
    public void read(IMessageInputStream is, ReduceChips reduceChips) throws IOException 
    {
        reduceChips.setMsgNumber(is.getInt());
        reduceChips.setAmount(is.getLong());
        reduceChips.setConversationId(is.getLong());
    }

    public void write(IMessageOutputStream os, ReduceChips _reduceChips) throws IOException
    {
        os.put(_reduceChips.getMsgNumber());
        os.put(_reduceChips.getAmount());
        os.put(_reduceChips.getConversationId());
    }

    public void read(IMessageInputStream is, ReduceChipsResponse _reduceChipsResponse) throws IOException 
    {
        _reduceChipsResponse.setMsgNumber(is.getInt());
        _reduceChipsResponse.setErrorMessageToShow(getStringEx(is));
    }

    public void write(IMessageOutputStream os, ReduceChipsResponse _reduceChipsResponse) throws IOException
    {
        os.put(_reduceChipsResponse.getMsgNumber());
        put( _reduceChipsResponse.getErrorMessageToShow(),os);
    }


    // The session status is an int and the available limit is a long.
    public void read(IMessageInputStream is, SessionTimeRemainingInfo sessionTimeRemainingInfo) throws IOException
    {
        sessionTimeRemainingInfo.setMsgNumber(is.getInt());
        sessionTimeRemainingInfo.setSessionStatus(is.getInt());
        sessionTimeRemainingInfo.setAvailableSessionLimit(is.getLong());
        
    }

    public void write(IMessageOutputStream os, SessionTimeRemainingInfo sessionTimeRemainingInfo) throws IOException
    {
        os.put(sessionTimeRemainingInfo.getMsgNumber());
        os.put(sessionTimeRemainingInfo.getSessionStatus());
        os.put(sessionTimeRemainingInfo.getAvailableSessionLimit());
    }


    // The currency code uses plain getString and sits between the net win amount and the wager
    // amount. All three amounts are longs.
    public void read(IMessageInputStream is, RealityCheckSummaryPopUp realityCheckSummaryPopUp) throws IOException
    {
        realityCheckSummaryPopUp.setMsgNumber(is.getInt());
        realityCheckSummaryPopUp.setSessionDuration(is.getInt());
        realityCheckSummaryPopUp.setNetWinAmount(is.getLong());
        realityCheckSummaryPopUp.setCurrencyCode(is.getString());
        realityCheckSummaryPopUp.setWagerAmt(is.getLong());
        realityCheckSummaryPopUp.setWinAmt(is.getLong());
    }

    public void write(IMessageOutputStream os, RealityCheckSummaryPopUp realityCheckSummaryPopUp) throws IOException
    {
        os.put(realityCheckSummaryPopUp.getMsgNumber());
        os.put(realityCheckSummaryPopUp.getSessionDuration());
        os.put(realityCheckSummaryPopUp.getNetWinAmount());
        os.put(realityCheckSummaryPopUp.getCurrencyCode());
        os.put(realityCheckSummaryPopUp.getWagerAmt());
        os.put(realityCheckSummaryPopUp.getWinAmt());
    }


    // The client action type is an int and is read after the message number.
    public void read(IMessageInputStream is, RealityCheckSummaryPopUpAck realityCheckSummaryPopUpAck) throws IOException
    {
        realityCheckSummaryPopUpAck.setMsgNumber(is.getInt());
        realityCheckSummaryPopUpAck.setClientActionType(is.getInt());
    }

    public void write(IMessageOutputStream os, RealityCheckSummaryPopUpAck realityCheckSummaryPopUpAck) throws IOException
    {
        os.put(realityCheckSummaryPopUpAck.getMsgNumber());
        os.put(realityCheckSummaryPopUpAck.getClientActionType());
    }

    // The pool ID is an int and the entry ID is a long.
    public void read(IMessageInputStream is, ClosePoolEntry poolEntry) throws IOException
    {
        poolEntry.setMsgNumber(is.getInt());
        poolEntry.setPoolId(is.getInt());
        poolEntry.setEntryId(is.getLong());
    }
    public void write(IMessageOutputStream os, ClosePoolEntry poolEntry) throws IOException
    {
        os.put(poolEntry.getMsgNumber());
        os.put(poolEntry.getPoolId());
        os.put(poolEntry.getEntryId());
    }

	
	/**
	 * Each message type has a read and a write overload, picked by the message's static type. A read
	 * must consume exactly the fields its write produces, in the same order and with the same getter
	 * widths, because the stream carries no field names. One mismatch shifts every later field and
	 * leaves no error at the point of the slip.
	 */
	/**
	 * The message number always comes first in every message here. The other fields follow in the
	 * order the matching write emits them.
	 */
	public void read(IMessageInputStream in, PlayerGameSessionData msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setAccountName(in.getString());
		msg.setTableOrPoolId(in.getInt());
		msg.setEntryId(in.getLong());
		msg.setTotalBetInGC(in.getLong());
		msg.setTotalWinInGC(in.getLong());
	}

	public void write(IMessageOutputStream out, PlayerGameSessionData msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getAccountName());
		out.put(msg.getTableOrPoolId());
		out.put(msg.getEntryId());
		out.put(msg.getTotalBetInGC());
		out.put(msg.getTotalWinInGC());
	}
	
	public void read(IMessageInputStream in, PlayerVerificationStatus msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setVerified(in.getBoolean());
	}

	public void write(IMessageOutputStream out, PlayerVerificationStatus msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getVerified());
	}

	/**
	 * The seat number travels as a string in this message, while most others send it with getByte.
	 * Each message keeps its own width, so seat handling cannot be shared blindly between them.
	 */
	public void read(IMessageInputStream in, SelectedOptionNew msg) throws IOException {
		msg.setMsgNumber(in.getInt());
     	msg.setSeatNo(in.getString());
     	msg.setOptionId(in.getString());
     	msg.setAmount(in.getLong());
     	msg.setIsAllIn(in.getBoolean());
     	msg.setBetVector(getVector(in));
	}

	public void write(IMessageOutputStream out, SelectedOptionNew msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put       (msg.getSeatNo());
		out.put       (msg.getOptionId());
		out.put       (msg.getAmount());
		out.put       (msg.getIsAllIn());
		// The bet vector is written last, after the all-in flag, so the read must call getVector
		// only after getBoolean.
		put(msg.getBetVector(), true, out);
	}
	
	public void read(IMessageInputStream in, ReqShowEmoji msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setEmojiId(in.getInt());
		
	}
	public void write(IMessageOutputStream out, ReqShowEmoji msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getEmojiId());
	}
	
	public void read(IMessageInputStream in, ShowEmoji msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setEmojiId(in.getInt());
		// Seat numbers here go over the wire as a single byte, so only values that fit in a Java
		// byte can be sent.
		msg.setFromPlayerSeatNo(in.getByte());
		
	}
	public void write(IMessageOutputStream out, ShowEmoji msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getEmojiId());
		out.put(msg.getFromPlayerSeatNo());
	}  
	public void read(IMessageInputStream in, ShowRabbit msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setRabbitValue(in.getInt());
		msg.setGameId(in.getLong());
		
	}
	public void write(IMessageOutputStream out, ShowRabbit msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getRabbitValue());
		out.put(msg.getGameId());
	}  
	public void read(IMessageInputStream in, ReqEnableRabbit msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setGameId(in.getLong());
		
	}
	public void write(IMessageOutputStream out, ReqEnableRabbit msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getGameId());
	}  
	public void read(IMessageInputStream in, BroadcastShowRabbit msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setSeatNo(in.getByte());
		msg.setGameId(in.getLong());

	}
	public void write(IMessageOutputStream out, BroadcastShowRabbit msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getSeatNo());
		out.put(msg.getGameId());
	}
	public void read(IMessageInputStream in, ReqThrowAnimation msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setAnimationId(in.getInt());
		msg.setDestinationPlayerSeatNo(in.getByte());

	}
	public void write(IMessageOutputStream out, ReqThrowAnimation msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getAnimationId());
		out.put(msg.getDestinationPlayerSeatNo());

	}
	public void read(IMessageInputStream in, ResThrowAnimation msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setStatus(in.getBoolean());

	}
	public void write(IMessageOutputStream out, ResThrowAnimation msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getStatus());

	}

	public void read(IMessageInputStream in, ThrowAnimation msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setAnimationId(in.getInt());
		msg.setFromPlayerSeatNo(in.getByte());
		msg.setToPlayerSeatNo(in.getByte());
	}
	public void write(IMessageOutputStream out, ThrowAnimation msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getAnimationId());
		out.put(msg.getFromPlayerSeatNo());
		out.put(msg.getToPlayerSeatNo());
	}

	/**
	 * This message carries nothing but its message number, so read and write each touch exactly
	 * one int.
	 */
	public void read(IMessageInputStream in, GetPokerDiamondBalance msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		
	}

	public void write(IMessageOutputStream out, GetPokerDiamondBalance msg) throws IOException {
		out.put(msg.getMsgNumber());
		
	}
	
	public void read(IMessageInputStream in, ProbabilityOfWinning msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		// The map is written with put(..., true, out) and read back with getHashtable. These two
		// calls must stay paired for the map's encoding to line up.
		msg.setPlayerWinPercent(getHashtable(in));
		
	}

	public void write(IMessageOutputStream out, ProbabilityOfWinning msg) throws IOException {
		out.put(msg.getMsgNumber());
		put(msg.getPlayerWinPercent(), true, out);
		
	}
	
	public void read(IMessageInputStream in, DiamondBalance msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setCurrPromoCurrBalance(in.getLong());
		
	}
	public void write(IMessageOutputStream out, DiamondBalance msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getCurrPromoCurrBalance());
		
	}

	public void read(IMessageInputStream in, ReqEnablePlayerRunittwiceState msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setPlayerRITState(in.getInt());
		
	}
	public void write(IMessageOutputStream out, ReqEnablePlayerRunittwiceState msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getPlayerRITState());
		
	}
	
	public void read(IMessageInputStream in, RequestHUPairTable msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setSelected (in.getBoolean());
		
	}
	
	public void write(IMessageOutputStream out, RequestHUPairTable msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getSelected());
		
	}

	public void read(IMessageInputStream in, HUPairTableSelectStatus msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setSelected(in.getBoolean());
		// The tables vector follows the selected flag on both sides; the read keeps that order.
		msg.setTables(getVector(in));
		
	}
	public void write(IMessageOutputStream out, HUPairTableSelectStatus msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getSelected());
		put(msg.getTables(), true, out);
		
	}
	
	public void read(IMessageInputStream in, PlayersBountyWonInfo msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setBoountyAmountWon(getHashtable(in));
		
	}
	
	public void write(IMessageOutputStream out, PlayersBountyWonInfo msg) throws IOException {
		out.put(msg.getMsgNumber());
		put(msg.getBoountyAmountWon(), true, out);
	}

	public void read(IMessageInputStream in, ITMInformation msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setPrizeAmount(in.getInt());
		msg.setNextPrizeRank(in.getInt());
		msg.setNextPrizeAmount(in.getInt());
	}
	
	public void write(IMessageOutputStream out, ITMInformation msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getPrizeAmount());
		out.put(msg.getNextPrizeRank());
		out.put(msg.getNextPrizeAmount());
	}
	
	public void read(IMessageInputStream in, ShowHUPairTable msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setOpponetName(in.getString());
		
	}
	
	public void write(IMessageOutputStream out, ShowHUPairTable msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getOpponetName());
		
	}
	
	public void read(IMessageInputStream in, RCPUActionAcknowledgement msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setAccountName(in.getString());
		msg.setRcpuAction(in.getString());
		msg.setResponseId(in.getInt());
		
	}
	
	public void write(IMessageOutputStream out, RCPUActionAcknowledgement msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getAccountName());
		out.put(msg.getRcpuAction());
		out.put(msg.getResponseId());
		
	}
	
	public void read(IMessageInputStream in, RequestJoinTableAutoBuyin msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		// The decoded object is cast to GameTableStatus. If the stream holds another type at this
		// point, the cast throws ClassCastException and the message is left without its table
		// status. A null result passes the cast.
		msg.setTableStatus((GameTableStatus)getInternalObject(in));
		
	}
	public void write(IMessageOutputStream out, RequestJoinTableAutoBuyin msg) throws IOException {
		out.put(msg.getMsgNumber());
		put(msg.getTableStatus(), out);
		
	}
	
	public void read(IMessageInputStream in, DepositedFriendCount msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setReferredCount(in.getLong());
		
	}
	
	public void write(IMessageOutputStream out, DepositedFriendCount msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getReferredCount());
		
	}

	public void read(IMessageInputStream in, HUEvenGame msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setEvenGame(in.getBoolean());
		
	}
	
	public void write(IMessageOutputStream out, HUEvenGame msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getEvenGame());
		
	}

	/**
	 * Like the other request types here, this carries only the message number.
	 */
	public void read(IMessageInputStream in, RequestPlayerNoteId msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		
	}
	
	public void write(IMessageOutputStream out, RequestPlayerNoteId msg) throws IOException {
		out.put(msg.getMsgNumber());
		
	}
	
	public void read(IMessageInputStream in, ResponsePlayerNoteId msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setPlayerNoteId(in.getString());
		
	}
	
	public void write(IMessageOutputStream out, ResponsePlayerNoteId msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getPlayerNoteId());
		
	}
	
	/**
	 * Only the message number is sent; the club details come back in ResponseUserClubDetails as a
	 * vector.
	 */
	public void read(IMessageInputStream in, RequestUserClubDetails msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		
	}
	
	public void write(IMessageOutputStream out, RequestUserClubDetails msg) throws IOException {
		out.put(msg.getMsgNumber());
		
	}
	
	public void read(IMessageInputStream in, UserClubDetails msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setClubId(in.getInt());
		msg.setClubName(in.getString());
		msg.setClubMememberShipStatus(in.getInt());
		msg.setUserType(in.getInt());
		// The join date is read with getTimestamp. The write relies on out.put overload resolution
		// for the getter's type, so changing that field's type silently changes what is written.
		msg.setJoinDate(in.getTimestamp());
		
	}
	
	public void write(IMessageOutputStream out, UserClubDetails msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getClubId());
		out.put(msg.getClubName());
		out.put(msg.getClubMememberShipStatus());
		out.put(msg.getUserType());
		out.put(msg.getJoinDate());
	}
	
	public void read(IMessageInputStream in, UserClubRemoved msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setClubId(in.getInt());
	}
	
	public void write(IMessageOutputStream out, UserClubRemoved msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getClubId());
	}
	
	public void read(IMessageInputStream in, ResponseUserClubDetails msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setUserClubDetails(getVector(in));
		
	}
	
	public void write(IMessageOutputStream out, ResponseUserClubDetails msg) throws IOException {
		out.put(msg.getMsgNumber());
		put(msg.getUserClubDetails(), true, out);
		
	}
	
	public void read(IMessageInputStream in, ClubNameApproved msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setClubId(in.getInt());
		msg.setClubName(in.getString());
	}
	
	public void write(IMessageOutputStream out, ClubNameApproved msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getClubId());
		out.put(msg.getClubName());
	}
	
	public void read(IMessageInputStream in, UserClubMemeberShipApproved msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setClubId(in.getInt());
	}
	
	public void write(IMessageOutputStream out, UserClubMemeberShipApproved msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getClubId());
	}
	
	public void read(IMessageInputStream in, UserClubMemeberTypeChange msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setClubId(in.getInt());
		msg.setUserType(in.getInt());
	}
	
	public void write(IMessageOutputStream out, UserClubMemeberTypeChange msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getClubId());
		out.put(msg.getUserType());
	}
	
	public void read(IMessageInputStream in, RequestRealName msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setScreenName(in.getString());
		msg.setGameId(in.getLong());
		msg.setSeatNo(in.getByte());
	}
	
	public void write(IMessageOutputStream out, RequestRealName msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getScreenName());
		out.put(msg.getGameId());
		out.put(msg.getSeatNo());
	}
	
	/**
	 * Three strings in a row can be reordered without any error from the stream. A swap would only
	 * show up as the wrong name reaching the other end.
	 */
	public void read(IMessageInputStream in, ResponseRealName msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setScreenName(in.getString());
		msg.setFullName(in.getString());
		msg.setRealName(in.getString());
		msg.setGameId(in.getLong());
		msg.setSeatNo(in.getByte());
	}
	
	public void write(IMessageOutputStream out, ResponseRealName msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getScreenName());
		out.put(msg.getFullName());
		out.put(msg.getRealName());
		out.put(msg.getGameId());
		out.put(msg.getSeatNo());
	}
	
	/**
	 * Both vectors are read with the same call, so swapping tableIds and ffEntryIds raises no
	 * error; each value would just land in the other field. failedTableId must still be read after
	 * both vectors.
	 */
	public void read(IMessageInputStream in, PlayerTableList msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setTableIds(getVector(in));
		msg.setFfEntryIds(getVector(in));
		msg.setFailedTableId(in.getInt());
		
	}
	public void write(IMessageOutputStream out, PlayerTableList msg) throws IOException {
		out.put(msg.getMsgNumber());
		put(msg.getTableIds(), true, out);
		put(msg.getFfEntryIds(), true, out);
		out.put (msg.getFailedTableId());
		
	}
	
	/**
	 * The layout is three ints, then three longs, then a boolean. Widths must match the write one
	 * for one, or everything after the first slip is misread.
	 */
	public void read(IMessageInputStream in, TableBoosterTriggered msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setBoosterType (in.getInt());
		msg.setFromBB(in.getInt());
		msg.setToBB(in.getInt());
		msg.setGameId(in.getLong());
		msg.setWinnerPerc(in.getLong());
		msg.setLooserPerc(in.getLong());
		msg.setShortAnimation(in.getBoolean());
		
	}
	public void write(IMessageOutputStream out, TableBoosterTriggered msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put (msg.getBoosterType());
		out.put (msg.getFromBB());
		out.put (msg.getToBB());
		out.put (msg.getGameId());
		out.put (msg.getWinnerPerc());
		out.put (msg.getLooserPerc());
		out.put (msg.getShortAnimation());
		
	}
	/**
	 * tableId is read as a long here. The conf-type map comes last, after every fixed-width field.
	 */
	public void read(IMessageInputStream in, BroadcastTableBoosterTrigger msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setBoosterType (in.getInt());
		msg.setFromBB(in.getInt());
		msg.setToBB(in.getInt());
		msg.setGameId(in.getLong());
		msg.setTableId(in.getLong());
		msg.setBroadcastConfTypeVSGames(getHashtable(in));
		
	}
	public void write(IMessageOutputStream out, BroadcastTableBoosterTrigger msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put (msg.getBoosterType());
		out.put (msg.getFromBB());
		out.put (msg.getToBB());
		out.put (msg.getGameId());
		out.put (msg.getTableId());
		put(msg.getBroadcastConfTypeVSGames(),true, out);
	}
	/**
	 * Here gameId comes before boosterType, unlike TableBoosterTriggered and
	 * BroadcastTableBoosterTrigger. Copying a field list from one booster message to another would
	 * misalign it.
	 */
	public void read(IMessageInputStream in, TableBoosterWinners msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setGameId(in.getLong());
		msg.setBoosterType (in.getInt());
		msg.setBoosterMultiplyValue(in.getLong());
		msg.setBoosterCalcValue(in.getLong());
		// The winners vector and the prize-reveal range vector are read back to back in that
		// order, matching the two put calls in write.
		msg.setBoosterWinners(getVector(in));
		msg.setPrizeRevealBoosterRangeVals(getVector(in));
		msg.setShortAnimation(in.getBoolean());
	}
	public void write(IMessageOutputStream out, TableBoosterWinners msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getGameId());
		out.put (msg.getBoosterType());
		out.put (msg.getBoosterMultiplyValue());
		out.put (msg.getBoosterCalcValue());
		put(msg.getBoosterWinners(),true, out);
		put(msg.getPrizeRevealBoosterRangeVals(),true, out);
		out.put (msg.getShortAnimation());
		
		
	}
	/**
	 * Seat number comes last, after the winner flag, and is read as a byte.
	 */
	public void read(IMessageInputStream in, BoosterWinners msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setScreenName(in.getString());
		msg.setWinAmount(in.getLong());
		msg.setIsWinner(in.getBoolean());
		msg.setSeatNo(in.getByte());
	}
	public void write(IMessageOutputStream out, BoosterWinners msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getScreenName());
		out.put(msg.getWinAmount());
		out.put(msg.getIsWinner());
		out.put(msg.getSeatNo());
	}
	public void read(IMessageInputStream in, FRSessionTimer msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setSessionTimeRemaining(in.getLong());
	}
	public void write(IMessageOutputStream out, FRSessionTimer msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getSessionTimeRemaining());
	} 
	/**
	 * The total prize is read as a long but the first prize as an int. The write uses the matching
	 * getters, so widening either field means changing both sides together.
	 */
	public void read(IMessageInputStream in, ITMAdditionalInformation msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setTotalPrizeAmount(in.getLong());
		msg.setFirstPrizeAmount(in.getInt());
	}
	public void write(IMessageOutputStream out, ITMAdditionalInformation msg) throws IOException {
		out.put(msg.getMsgNumber());
		out.put(msg.getTotalPrizeAmount());
		out.put(msg.getFirstPrizeAmount());
	}
	/**
	 * The tax map is decoded with getHashtable, so whatever sends this message must encode it the
	 * way that helper reads it.
	 */
	public void read(IMessageInputStream in, ResponseGermanTaxValue msg) throws IOException {
		msg.setMsgNumber(in.getInt());
		msg.setGermanTaxInPercCentsMap(getHashtable(in));
	}

	

	/**
	 * Read and write pairs that serialise the game, session, limit and equity message types
	 * to and from the message streams.
	 */
	/**
	 * Each read below must take exactly the fields, in the same order and widths, that its paired
	 * write puts; a read that drifts from its write misreads every field after the drift. This
	 * write sends the message number, then the tax map through the factory's collection writer.
	 */
	public void write(IMessageOutputStream out, ResponseGermanTaxValue message) throws IOException
	{
		out.put(message.getMsgNumber());
		put(message.getGermanTaxInPercCentsMap(), true, out);
	}//~ end of method
	
	/**
	 * Close time and remaining time are plain longs, but the start time uses the stream's
	 * timestamp calls, so that field needs getTimestamp, not getLong.
	 */
	public void read(IMessageInputStream in, TournamentLateRegistrationDetails message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setLrCloseTime(in.getLong());
		message.setRemainingLRTime(in.getLong());
		message.setTourneyStartTime(in.getTimestamp());
	}

	public void write(IMessageOutputStream out, TournamentLateRegistrationDetails  message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getLrCloseTime());
		out.put(message.getRemainingLRTime());
		out.put(message.getTourneyStartTime());
	}//~ end of method

	/**
	 * The currency string comes first and the limit type string last. The three amounts between
	 * them are consecutive longs, so reordering them on one side only raises no error; it silently
	 * swaps pending, limit and total loss.
	 */
	public void read(IMessageInputStream in,LossLimitDetails message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setCurrency(in.getString());
		message.setPendingAmt(in.getLong());
		message.setPlayerLimitAmt(in.getLong());
		message.setTotalLossAmt(in.getLong());
		message.setLimitType(in.getString());
	}

	public void write(IMessageOutputStream out, LossLimitDetails  message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getCurrency());
		out.put(message.getPendingAmt());
		out.put(message.getPlayerLimitAmt());
		out.put(message.getTotalLossAmt());
		out.put(message.getLimitType());

	}//~ end of method
	
	public void read(IMessageInputStream in, LossLimitResponse message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setAccountName(in.getString());
		message.setLimitsDetails(getVector(in));
	}

	public void write(IMessageOutputStream out, LossLimitResponse message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getAccountName());
		put(message.getLimitsDetails(),true,out);
	}//~ end of method
	
	/**
	 * The order is string, four ints, string, int. The four minute values share a width, so
	 * swapping two of them on one side only goes unnoticed.
	 */
	public void read(IMessageInputStream in, SessionLimitsResponse message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setLimitType(in.getString());
		message.setPercentageElapsed(in.getInt());
		message.setSessionLimitElaspedMins(in.getInt());
		message.setSessionLimitConfiguredMins(in.getInt());
		message.setSessionLimitRemainingMins(in.getInt());
		message.setAccountName(in.getString());
		message.setUseCase(in.getInt());
	}
	public void write(IMessageOutputStream out, SessionLimitsResponse message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getLimitType());
		out.put(message.getPercentageElapsed());
		out.put(message.getSessionLimitElaspedMins());
		out.put(message.getSessionLimitConfiguredMins());
		out.put(message.getSessionLimitRemainingMins());
		out.put(message.getAccountName());
		out.put(message.getUseCase());
	}
	
	public void read(IMessageInputStream in, ResponseFoldNShowCards message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setHoleCards(getVector(in));
	}
	
	public void write(IMessageOutputStream out, ResponseFoldNShowCards message) throws IOException
	{
		out.put(message.getMsgNumber());
		put(message.getHoleCards(), true, out);
	} //~ end of method
	
	/**
	 * The game id is a long between two ints. The four cashout-equity types all open with the same
	 * prefix: message number, int table id, long game id.
	 */
	public void read(IMessageInputStream in, RequestCashoutEquity message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setTableId(in.getInt());
		message.setGameId(in.getLong());
		message.setRequestCode(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestCashoutEquity message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getTableId());
		out.put(message.getGameId());
		out.put(message.getRequestCode());
	} //~ end of method
	
	public void read(IMessageInputStream in, PlayerCashedOutEquityStatus message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setTableId(in.getInt());
		message.setGameId(in.getLong());
		message.setSeatNo(in.getInt());
		message.setCashedoutStatus(in.getInt());
	}
	
	public void write(IMessageOutputStream out, PlayerCashedOutEquityStatus message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getTableId());
		out.put(message.getGameId());
		out.put(message.getSeatNo());
		out.put(message.getCashedoutStatus());
	} //~ end of method
	
	/**
	 * Unlike the other types here, this one carries no message number. Its fields start at the
	 * seat number, then two hashtables, then the long all-pots total.
	 */
	public void read(IMessageInputStream in, PlayerCashoutEquityDetails message) throws IOException
	{
		message.setSeatNo(in.getInt());
		message.setEquityPercentage(getHashtable(in));
		message.setEquityValue(getHashtable(in));
		message.setAllPotsTotEquityWin(in.getLong());
	}
	
	public void write(IMessageOutputStream out, PlayerCashoutEquityDetails message) throws IOException
	{
		out.put(message.getSeatNo());
		put(message.getEquityPercentage(), true, out);
		put(message.getEquityValue(), true, out);
		out.put(message.getAllPotsTotEquityWin());
	} //~ end of method
	
	/**
	 * The six scalar fields come before the trailing vector and must keep this order and these
	 * widths on both sides. The vector's elements are decoded by the base factory's getVector.
	 */
	public void read(IMessageInputStream in, PlayersCashoutEquityDetails message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setTableId(in.getInt());
		message.setGameId(in.getLong());
		message.setSurcharge(in.getInt());
		message.setGeneratedAt(in.getLong());
		message.setTimeOutPeriod(in.getInt());
		message.setPlayerCashoutEquityDetails(getVector(in));
	}
	
	public void write(IMessageOutputStream out, PlayersCashoutEquityDetails message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getTableId());
		out.put(message.getGameId());
		out.put(message.getSurcharge());
		out.put(message.getGeneratedAt());
		out.put(message.getTimeOutPeriod());
		put(message.getPlayerCashoutEquityDetails(), true, out);
	} //~ end of method
	
	/**
	 * Equity percentage and value are both plain ints here, while the per-player details carry
	 * them as hashtables and the all-pots total as a long.
	 */
	public void read(IMessageInputStream in, ResponseCashoutEquity message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setTableId(in.getInt());
		message.setGameId(in.getLong());
		message.setStatusCode(in.getInt());
		message.setEquityPercentage(in.getInt());
		message.setEquityValue(in.getInt());
	}
	
	public void write(IMessageOutputStream out, ResponseCashoutEquity message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getTableId());
		out.put(message.getGameId());
		out.put(message.getStatusCode());
		out.put(message.getEquityPercentage());
		out.put(message.getEquityValue());
	} //~ end of method
	
	/**
	 * The seat number is read as a single byte here, while the other seat numbers in this class
	 * are ints. The write side picks its out.put overload from the getter's declared type, so that
	 * type must also produce one byte, or the cards and later fields shift.
	 */
	public void read(IMessageInputStream in, ShowCards2 message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setSeatNo(in.getByte());
		message.setCards(getVector(in));
		// Hand strength pairs getStringEx with the factory's put(String, out), while best cards
		// pair the stream's own getString and put. Each field must keep its own pair on both
		// sides.
		message.setHandStrengthHi2(getStringEx(in));
		message.setBestCards(in.getString());
	}

	public void write(IMessageOutputStream out, ShowCards2 message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getSeatNo());
		put(message.getCards(), true, out);
		put(message.getHandStrengthHi2(), out);
		out.put(message.getBestCards());
	} //~ end of method

	public void read(IMessageInputStream in, PlayerATHStrike message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setAthBlockExpireTime(in.getTimestamp());
	}

	public void write(IMessageOutputStream out, PlayerATHStrike message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getAthBlockExpireTime());
	} //~ end of method
	public void read(IMessageInputStream in, ATHStrikeHandCountConfiguration message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setMinimumHandsCount(in.getInt());
	}

	public void write(IMessageOutputStream out, ATHStrikeHandCountConfiguration message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getMinimumHandsCount());
	} //~ end of method
	/**
	 * The boolean sits between the int seat number and the long balance, so its wire width decides
	 * where the balance starts.
	 */
	public void read(IMessageInputStream in, ResponseUserTableBalanceReduceChips message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setSeatNo(in.getInt());
		message.setReduceChipsApplied(in.getBoolean());
		message.setPlayerBalance(in.getLong());
	}
	
	public void write(IMessageOutputStream out, ResponseUserTableBalanceReduceChips message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getSeatNo());
		out.put(message.getReduceChipsApplied());
		out.put(message.getPlayerBalance());
		
	} //~ end of method	
	/**
	 * The balance limit is an int, unlike the long balances elsewhere in this class, and the
	 * currency string comes after it.
	 */
	public void read(IMessageInputStream in, TableReduceBalanceLimit message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setBalanceLimit(in.getInt());
		message.setGameCurrency(in.getString());
	}
	
	public void write(IMessageOutputStream out, TableReduceBalanceLimit message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getBalanceLimit());
		out.put(message.getGameCurrency());
	} //~ end of method	
	
	/**
	 * Only the message number goes on the wire, as with the other number-only types in this class.
	 */
	public void read(IMessageInputStream in, RequestTableLimitBalance message) throws IOException
	{
		message.setMsgNumber(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestTableLimitBalance message) throws IOException
	{
		out.put(message.getMsgNumber());
	} //~ end of method
	public void read(IMessageInputStream in, PlayedGamesCount message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setCount(in.getInt());
	}
	public void write(IMessageOutputStream out, PlayedGamesCount message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getCount());
	} //~ end of method
	public void read(IMessageInputStream in, CanLeaveTable message) throws IOException
	{
		message.setMsgNumber(in.getInt());
	}
	public void write(IMessageOutputStream out, CanLeaveTable message) throws IOException
	{
		out.put(message.getMsgNumber());
	} //~ end of method
	/**
	 * The error text uses getStringEx and is followed by a long block time, the same tail as
	 * CanSitOutResponse and ATHAutoSitOutMsg.
	 */
	public void read(IMessageInputStream in, CanLeaveTableResponse message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setResponseCode(in.getByte());
		message.setErrorMessage(getStringEx(in));
		message.setAthBlockTime(in.getLong());
	}

	public void write(IMessageOutputStream out, CanLeaveTableResponse message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getResponseCode());
		put(message.getErrorMessage(), out);
		out.put(message.getAthBlockTime());
	} //~ end of method 

	public void read(IMessageInputStream in, CanSitOut message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setRequestType(in.getByte());
	}
	public void write(IMessageOutputStream out, CanSitOut message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getRequestType());
	} //~ end of method
	/**
	 * The request type byte comes last, after the block time, not next to the response code. Apart
	 * from it, the layout matches CanLeaveTableResponse.
	 */
	public void read(IMessageInputStream in, CanSitOutResponse message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setResponseCode(in.getByte());
		message.setErrorMessage(getStringEx(in));
		message.setAthBlockTime(in.getLong());
		message.setRequestType(in.getByte());
	}

	public void write(IMessageOutputStream out, CanSitOutResponse message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getResponseCode());
		put(message.getErrorMessage(), out);
		out.put(message.getAthBlockTime());
		out.put(message.getRequestType());
	} //~ end of method 
	public void read(IMessageInputStream in, ATHAutoSitOutMsg message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setErrorMessage(getStringEx(in));
		message.setAthBlockTime(in.getLong());
	}

	public void write(IMessageOutputStream out, ATHAutoSitOutMsg message) throws IOException
	{
		out.put(message.getMsgNumber());
		put(message.getErrorMessage(), out);
		out.put(message.getAthBlockTime());
	} //~ end of method 	
	public void read(IMessageInputStream in, TourneyCancelled message) throws IOException
	{
		message.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, TourneyCancelled message) throws IOException
	{
		out.put(message.getMsgNumber());		
	} //~ end of method 	
	
	/**
	 * The two join flags are split by the location status byte: boolean, byte, boolean, int. Both
	 * sides must keep this interleaving.
	 */
	public void read(IMessageInputStream in, UserLocationStatus message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setIsRMJoinTableAllowed(in.getBoolean());
		message.setLocationStatus(in.getByte());		
		message.setIsPMJoinTableAllowed(in.getBoolean());
		message.setErrorCode(in.getInt());
	}
	public void write(IMessageOutputStream out, UserLocationStatus message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getIsRMJoinTableAllowed());
		out.put(message.getLocationStatus());
		out.put(message.getIsPMJoinTableAllowed());
		out.put(message.getErrorCode());
	} //~ end of method 
	public void read(IMessageInputStream in, ShowPopup message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setPopupId(in.getInt());
		message.setDescription(in.getString());
	}

	public void write(IMessageOutputStream out, ShowPopup message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getPopupId());
		out.put(message.getDescription());
		
	} //~ end of method	
	public void read(IMessageInputStream in, ResponseGeolocationStatus message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setErrorCode(in.getInt());		
	}
	public void write(IMessageOutputStream out, ResponseGeolocationStatus message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getErrorCode());		
	} //~ end of method 
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsGeoLocationBlocked message) throws IOException
	{
		message.setMsgNumber(in.getInt());		
	}
	public void write(IMessageOutputStream out, ResponseBuyMoreChipsGeoLocationBlocked message) throws IOException
	{
		out.put(message.getMsgNumber());		
	} //~ end of method 
	
	/**
	 * Three longs follow the status int: session limit, elapsed time and logged-in-since. Swapping
	 * them causes no decode error, so the write must match this order exactly.
	 */
	public void read(IMessageInputStream in, SessionLimitNotification message) throws IOException
	{
		message.setMsgNumber(in.getInt());		
		message.setSessionStatus(in.getInt());
		message.setUserSessionLimit(in.getLong());		
		message.setSessionTimeElapsed(in.getLong());
		message.setLoggedInSince(in.getLong());		
		message.setIsTimeLimitUpdated(in.getBoolean());
	}
	public void write(IMessageOutputStream out, SessionLimitNotification message) throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getSessionStatus());		
		out.put(message.getUserSessionLimit());
		out.put(message.getSessionTimeElapsed());		
		out.put(message.getLoggedInSince());
		out.put(message.getIsTimeLimitUpdated());
	} //~ end of method 
	public void read(IMessageInputStream in, SessionReset message) throws IOException
	{
		message.setMsgNumber(in.getInt());		
	}
	public void write(IMessageOutputStream out, SessionReset message) throws IOException
	{
		out.put(message.getMsgNumber());		
	} //~ end of method
	
	public void read(IMessageInputStream in, SessionTimeRemainingNotification message) throws IOException
	{
		message.setMsgNumber(in.getInt());		
		message.setReminderEventType(in.getInt());		
	}
	public void write(IMessageOutputStream out, SessionTimeRemainingNotification message) throws IOException
	{
		out.put(message.getMsgNumber());		
		out.put(message.getReminderEventType());		
	} //~ end of method
	
	/**
	 * The limit type uses the stream's plain string calls. The failure descriptions below use
	 * getStringEx instead.
	 */
	public void read(IMessageInputStream in, ResponseBuyMoreChipsSessiontimeExpired message) throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setLimitType(in.getString());
		
	}
	public void write(IMessageOutputStream out, ResponseBuyMoreChipsSessiontimeExpired message) throws IOException
	{
		out.put(message.getMsgNumber());	
		out.put(message.getLimitType());
		
	} //~ end of method 
	
	/**
	 * This type and ResponseBuyMoreChipsLossLimitExceeded share one layout: int message number,
	 * int error code, then the description through getStringEx.
	 */
	public void read(IMessageInputStream in, ResponseAddonRebuyFailure message) throws IOException
	{
		message.setMsgNumber(in.getInt());	
		message.setErrorCode(in.getInt());
		message.setDesc(getStringEx(in));
		
	}
	public void write(IMessageOutputStream out, ResponseAddonRebuyFailure message) throws IOException
	{
		out.put(message.getMsgNumber());	
		out.put(message.getErrorCode());
		put(message.getDesc(), out);
		
	} //~ end of method 	
	
	public void read(IMessageInputStream in, ResponseBuyMoreChipsLossLimitExceeded message) throws IOException
	{
		message.setMsgNumber(in.getInt());	
		message.setErrorCode(in.getInt());
		message.setDesc(getStringEx(in));
		
	}
	public void write(IMessageOutputStream out, ResponseBuyMoreChipsLossLimitExceeded message) throws IOException
	{
		out.put(message.getMsgNumber());	
		out.put(message.getErrorCode());
		put(message.getDesc(), out);
		
	} //~ end of method 
	
	public void read(IMessageInputStream in, BlockPlayerOnInvalidLocation message)throws IOException
	{
		message.setMsgNumber(in.getInt());		
		message.setGameDetails(in.getString());	
	}
	
	public void write(IMessageOutputStream out, BlockPlayerOnInvalidLocation  message)throws IOException
	{
		out.put(message.getMsgNumber());		
		out.put(message.getGameDetails());	
	}
	
	
	public void read(IMessageInputStream in, RequestSessionLimitsData message)throws IOException
	{
		message.setMsgNumber(in.getInt());
	}
	
	public void write(IMessageOutputStream out, RequestSessionLimitsData  message)throws IOException
	{
		out.put(message.getMsgNumber());		
	}
	
	/**
	 * The limits go daily, monthly, weekly for both session and deposit limits, not daily, weekly,
	 * monthly. All seven are ints, as is the maximum credit balance, so a reorder on one side only
	 * swaps values without any error.
	 */
	public void read(IMessageInputStream in, ResponseSessionLimitsData message)throws IOException
	{
		message.setMsgNumber(in.getInt());		
		message.setDailySessionLimit(in.getInt());
		message.setMonthlySessionLimit(in.getInt());	
		message.setWeeklySessionLimit(in.getInt());		
		message.setDailyDepositLimit(in.getInt());
		message.setMonthlyDepositLimit(in.getInt());	
		message.setWeeklyDepositLimit(in.getInt());
		message.setMaximumCreditBal(in.getInt());
		message.setAccountName(in.getString());
	}
	
	public void write(IMessageOutputStream out, ResponseSessionLimitsData  message)throws IOException
	{
		out.put(message.getMsgNumber());		
		out.put(message.getDailySessionLimit());
		out.put(message.getMonthlySessionLimit());	
		out.put(message.getWeeklySessionLimit());
		out.put(message.getDailyDepositLimit());		
		out.put(message.getMonthlyDepositLimit());	
		out.put(message.getWeeklyDepositLimit());	
		out.put(message.getMaximumCreditBal());
		out.put(message.getAccountName());
	}
	
	/**
	 * These are five consecutive longs. Only their position tells current balance, initial
	 * balance, stake, loss and profit apart.
	 */
	public void read(IMessageInputStream in, NetPositionDetails message)throws IOException
	{
		message.setMsgNumber(in.getInt());		
		message.setCurrentBalance(in.getLong());
		message.setInitialBalance(in.getLong());	
		message.setTotalStake(in.getLong());		
		message.setLoss(in.getLong());	
		message.setProfit(in.getLong());	
	}
	
	public void write(IMessageOutputStream out, NetPositionDetails  message)throws IOException
	{
		out.put(message.getMsgNumber());		
		out.put(message.getCurrentBalance());
		out.put(message.getInitialBalance());	
		out.put(message.getTotalStake());
		out.put(message.getLoss());		
		out.put(message.getProfit());	
	}
	
	public void read(IMessageInputStream in, ForceLogOutRequest message)throws IOException
	{
		message.setMsgNumber(in.getInt());	
		message.setErrorCode(in.getInt());
	}
	
	public void write(IMessageOutputStream out, ForceLogOutRequest  message)throws IOException
	{
		out.put(message.getMsgNumber());		
		out.put(message.getErrorCode());
	}
	
	public void read(IMessageInputStream in, MultiConnectionPostLoginSyncupMessage message)throws IOException
	{
		message.setMsgNumber(in.getInt());		
	}
	
	public void write(IMessageOutputStream out, MultiConnectionPostLoginSyncupMessage  message)throws IOException
	{
		out.put(message.getMsgNumber());		
	}
	
	/**
	 * The active flag comes before the long first-activated time, so the boolean's width sets
	 * where the time starts.
	 */
	public void read(IMessageInputStream in, ResponseElapsedTime message)throws IOException
	{
		message.setMsgNumber(in.getInt());
		message.setActiveStatus(in.getBoolean());
		message.setFirstActivatedTime(in.getLong());
	}
	
	public void write(IMessageOutputStream out, ResponseElapsedTime  message)throws IOException
	{
		out.put(message.getMsgNumber());
		out.put(message.getActiveStatus());
		out.put(message.getFirstActivatedTime());
	}
}
