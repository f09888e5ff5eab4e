/*
 * Maps numeric message ids to lobby message classes and converts each of those messages to and
 * from message streams, field by field. The constructor fills the inherited classes table and then
 * mirrors it into the inherited ids table, so a class can be turned back into its number. The
 * generic read and write methods look up the id of the message's runtime class and switch to a
 * typed overload. That overload reads or writes the class's fields in one fixed order. Composite
 * messages read nested objects, vectors and hashtables through helpers inherited from
 * PGMessageFactory, so each typed read has to take exactly the sequence its typed write puts.
 */
package RalviVo;

import common.Message;
import common.PGMessageFactory;
import common.interfaces.IMessageInputStream;
import java.io.IOException;
import messages.AddFavoriteCard;
import messages.ChangeTabRequest;
import messages.DeleteCard;
import messages.DeleteFavoriteCard;
import messages.FFCard;
import messages.FavoriteCards;
import messages.LSCurrencyAmount;
import messages.LSDealerBlindPositions;
import messages.LSDeletedPoolDetails;
import messages.LSDeletedPoolInfoDetails;
import messages.LSDeletedTableDetails;
import messages.LSDeletedTableInfoDetails;
import messages.LSDynamicLanguagePackUpdate;
import messages.LSFeaturedTableDetailsDeltaUpdate;
import messages.LSFlightedData;
import messages.LSFlightedNextDayDetails;
import messages.LSHeadsUpParticipantStatus;
import messages.LSHeadsUpTourenyPlayerSequence;
import messages.LSItaliaAuthorizationCodes;
import messages.LSLobbyCardDeltaUpdate;
import messages.LSMTCTCustomPropertyChangeEvent;
import messages.LSMTCTDeleteEvent;
import messages.LSMTCTDetailsDeltaUpdate;
import messages.LSMTCTEventsQualifiersChangeEvent;
import messages.LSMTCTFirstRankChangeEvent;
import messages.LSMTCTLateRegistrationChangeEvent;
import messages.LSMTCTLevelChangeEvent;
import messages.LSMTCTLobbyData;
import messages.LSMTCTPlayerCountChangeEvent;
import messages.LSMTCTPrizePoolChangeEvent;
import messages.LSMTCTRegistrationChangeEvent;
import messages.LSMTCTStartTimeChangeEvent;
import messages.LSMTCTStatusChangeEvent;
import messages.LSMTCTUnRegistrationCloseChangeEvent;
import messages.LSMTCTUpdateChanges;
import messages.LSMTCTUpdateMinChanges;
import messages.LSMixMaxData;
import messages.LSMixMaxEntry;
import messages.LSMultiDayChangeData;
import messages.LSMultiDayData;
import messages.LSMultiDayWiseData;
import messages.LSPlayerBalances;
import messages.LSPlayerInfo;
import messages.LSPlayerListDeltaUpdate;
import messages.LSPoolDetails;
import messages.LSPoolDetailsDeltaUpdate;
import messages.LSPoolGameStats;
import messages.LSPoolInfoDetails;
import messages.LSPoolInfoDetailsDeltaUpdate;
import messages.LSPoolPlayerCount;
import messages.LSPoolPlayerCountDeltaUpdate;
import messages.LSPoolPlayerInfo;
import messages.LSPoolPlayerListDeltaUpdate;
import messages.LSPoolRemovePlayerInfo;
import messages.LSPrizeDetailsMessage;
import messages.LSReentryInfo;
import messages.LSRemovedPlayerInfo;
import messages.LSRequestMTCTId;
import messages.LSRequestMTCTIdRes;
import messages.LSSNGPromoUpdate;
import messages.LSSTTTableGameStatus;
import messages.LSTabIdDynamicLanguagePackDetails;
import messages.LSTabIdLastUpdatedTime;
import messages.LSTabIdMTCTDetails;
import messages.LSTabIdPoolDetails;
import messages.LSTabIdTableDetails;
import messages.LSTabIdTableInfoDeltaUpdate;
import messages.LSTabIdTableInfoDetails;
import messages.LSTableDetails;
import messages.LSTableDetailsDeltaUpdate;
import messages.LSTableGameStats;
import messages.LSTableInfoDeltaUpdate;
import messages.LSTableInfoDetails;
import messages.LSTableInfoUpdate;
import messages.LSTableOccupancyChange;
import messages.LSTableOccupancyDeltaUpdate;
import messages.LSTopCardsOrderDeltaUpdate;
import messages.LSTourneyBlindLevel;
import messages.LSTourneyBlindStructureDetails;
import messages.LSTourneyCompletionChangeEvent;
import messages.LSTourneyCustomPropertyChange;
import messages.LSTourneyDealMakingChange;
import messages.LSTourneyDeleteChange;
import messages.LSTourneyEventsQualifiersChange;
import messages.LSTourneyLateRegistrationChange;
import messages.LSTourneyLevelChange;
import messages.LSTourneyLobbyData;
import messages.LSTourneyLobbyStackInfo;
import messages.LSTourneyParticipantName;
import messages.LSTourneyParticipantStatus;
import messages.LSTourneyPlayerCountChange;
import messages.LSTourneyPlayerGridRow;
import messages.LSTourneyPrizeInfo;
import messages.LSTourneyRebuyAddonChange;
import messages.LSTourneyRebuyAddonInfo;
import messages.LSTourneyRegistrationChange;
import messages.LSTourneyRoundChange;
import messages.LSTourneyRoundInfo;
import messages.LSTourneyShootoutInfo;
import messages.LSTourneyStartTimeChange;
import messages.LSTourneyStatusChange;
import messages.LSTourneySyncAddonBreakTimeChange;
import messages.LSTourneyTablePlayer;
import messages.LSTourneyTablesGridRowDetails;
import messages.LSTourneyTimeBank;
import messages.LSTourneyTimeToAct;
import messages.LSTourneyUnRegistrationCloseChangeEvent;
import messages.LSTourneyWatcherCountChange;
import messages.LobbyPlayerTableCounts;
import messages.MTCTFontDetails;
import messages.MTSGCard;
import messages.MTTCard;
import messages.OneClickTourneyLateRegistrationChange;
import messages.OneClickTourneyRegistrationChange;
import messages.OneClickTourneyStatusChange;
import messages.OneClickTourneyTicketCardChanges;
import messages.OneClickTourneyUnregistrationCloseChange;
import messages.PLSAuthenticationRequest;
import messages.PLSAuthenticationResponse;
import messages.PMUQuintePokCounter;
import messages.PlayerLobbyToGameplayTrackerInfo;
import messages.PromoSNGTemplate;
import messages.RequestFFDataOnClick;
import messages.RequestFeatureGamesLobbyUpdate;
import messages.RequestGroupLobbyUpdate;
import messages.RequestLSHeadsUpTourenyPlayerSequence;
import messages.RequestLSLobbyDyna;
import messages.RequestLSMTCTParticipantNames;
import messages.RequestLSPlayerTableCounts;
import messages.RequestLSPlayerTourneyTabInfo;
import messages.RequestLSTourneyParticipantNames;
import messages.RequestLobbyActive;
import messages.RequestLobbyConfig;
import messages.RequestLobbyDyna;
import messages.RequestLobbyUnSubscribe;
import messages.RequestLobbyUpdate;
import messages.RequestLobbyUpdateOneClick;
import messages.RequestMTCTLobbyData;
import messages.RequestMTCTLobbyGridOnPageNumber;
import messages.RequestMTCTLobbyGridOnScreenName;
import messages.RequestMTCTLobbyPlayerTablesUnSubscribe;
import messages.RequestMTCTLobbyPlayersUnSubscribe;
import messages.RequestMTCTLobbyTablesOnPageNumber;
import messages.RequestMTCTLobbyTablesOnScreenName;
import messages.RequestMTCTLobbyTablesUnSubscribe;
import messages.RequestMonitorMTCTTable;
import messages.RequestOpenMTCTLobby;
import messages.RequestPlayerList;
import messages.RequestPlayerSearch;
import messages.RequestPlayerTrackInfo;
import messages.RequestPoolPlayerList;
import messages.RequestPxPlayersGridOnPageNumber;
import messages.RequestPxTablesGridOnPageNumber;
import messages.RequestQuickSeatFastForward;
import messages.RequestQuickSeatRing;
import messages.RequestSNGGroupRegister;
import messages.RequestSNGInstance;
import messages.RequestSNGJPFeed;
import messages.RequestSNGJPLobbyData;
import messages.RequestSNGJPObserverUpdate;
import messages.RequestSNGJPPlayNowUpdate;
import messages.RequestSNGPromoUpdate;
import messages.RequestSNGQuickRegister;
import messages.RequestSNGQuickRegisterAdvanced;
import messages.RequestSatellitesData;
import messages.RequestSearchMTCTParticipantNames;
import messages.RequestSimilarMTCT;
import messages.RequestTableForMTCTParticipant;
import messages.RequestTourneyCount;
import messages.RequestTourneyLobbyActive;
import messages.RequestTourneySearchMTCTParticipantNames;
import messages.RequestUnSubscribePlayerTrackInfo;
import messages.ResponseAddFavoriteCard;
import messages.ResponseDeleteFavoriteCard;
import messages.ResponseDynaDetailsDeltaChanges;
import messages.ResponseFFDataOnClick;
import messages.ResponseFeatureGamesLobbyUpdate;
import messages.ResponseGroupCashDetailsList;
import messages.ResponseLSDynaDeltaChanges;
import messages.ResponseLSHeadsUpTourenyPlayerSequence;
import messages.ResponseLSMTCTParticipantNames;
import messages.ResponseLSMTCTStatus;
import messages.ResponseLSPlayerTourneyTabInfo;
import messages.ResponseLSTourneyParticipantNames;
import messages.ResponseLobbyConfig;
import messages.ResponseLobbyDyna;
import messages.ResponseLobbyUpdateOneClick;
import messages.ResponseMTCTDetailsList;
import messages.ResponseMTCTDynaDetailsList;
import messages.ResponseMTCTLobbyData;
import messages.ResponseMTCTTableInfoForParticipant;
import messages.ResponseMyTicketsCount;
import messages.ResponsePlayerList;
import messages.ResponsePlayerSearch;
import messages.ResponsePlayerTrackInfo;
import messages.ResponsePoolDetailsList;
import messages.ResponsePoolInfoDetailsList;
import messages.ResponsePoolPlayerList;
import messages.ResponseQuickSeatFastForward;
import messages.ResponseQuickSeatRing;
import messages.ResponseSNGGroupRegister;
import messages.ResponseSNGInstance;
import messages.ResponseSNGJPFeed;
import messages.ResponseSNGJPFeedDelta;
import messages.ResponseSNGJPLobbyData;
import messages.ResponseSNGJPObserverDeltaChanges;
import messages.ResponseSNGJPObserverUpdate;
import messages.ResponseSNGJPPlayNowDeltaChanges;
import messages.ResponseSNGJPPlayNowUpdate;
import messages.ResponseSNGPromoDeltaChanges;
import messages.ResponseSNGPromoUpdate;
import messages.ResponseSNGQuickRegister;
import messages.ResponseSNGQuickRegisterAdvanced;
import messages.ResponseSatellitesData;
import messages.ResponseSimilarMTCT;
import messages.ResponseTableDetailsList;
import messages.ResponseTableInfoDetailsList;
import messages.ResponseTickersUpdate;
import messages.ResponseTourenyLobbyPlayersGrid;
import messages.ResponseTourenyLobbyTablesGrid;
import messages.ResponseTourenyTablePlayerList;
import messages.ResponseTourneyCount;
import messages.ResponseTourneyIdsAcceptingFreerolls;
import messages.ResponseTourneyLobbyDeltaChanges;
import messages.ResponseTourneyLobbyDetails;
import messages.ResponseTourneyParticipantStatus;
import messages.ResponseWaitList;
import messages.ResultQuickSeatRing;
import messages.RingGameCard;
import messages.RingPlayerSearchResultTable;
import messages.SNGCard;
import messages.SNGJPCard;
import messages.SNGJPCardDeleteEvent;
import messages.SNGJPInstanceCard;
import messages.SNGJPInstanceCardDeleteEvent;
import messages.SNGJPInstanceWatchers;
import messages.SNGJPWinner;
import messages.SNGJPWinnerDeleteEvent;
import messages.SNGPromoDeleteEvent;
import messages.SNGPromoSNGTemplateDeleteEvent;
import messages.SNGPromoUpdate;
import messages.STTPlayerSearchResultTable;
import messages.SearchResultForPlayer;
import messages.UpdateCardLastPlayed;
import messages.UpdateCardMTTRegistrantCount;
import messages.UpdateCardMTTRegistrationStatus;
import messages.UpdateCardTag;
import common.interfaces.IMessageOutputStream;
import java.util.Hashtable;
import java.util.Vector;



/**
 * Declares no fields of its own. The classes and ids tables it fills are inherited, and every
 * overload below only reads or sets fields on the message object passed in, so one instance can
 * serve any number of messages one after another.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory
{
    /**
     * Registers each lobby message class under its id. The ids rise from 86017 to 86291 but with
     * gaps. No class is registered under 86039, 86151 to 86155, 86172, 86180, 86193, 86242, 86243,
     * 86245, 86246, 86259 to 86272 or 86289, so a lookup of any of those numbers in this table
     * finds nothing. A new message type needs an unused number here, a case with that number in
     * both read and write, and a typed read and write overload pair.
     */
    public PokerLobbyMessageFactory()
    {
        // Each number must be the same one used by the matching case in read and in write below.
        // Those cases cast the message to the class named here, so if a number and a cast ever
        // disagreed, the cast would throw ClassCastException instead of reaching a typed overload.
        classes.put(86017, LSTabIdLastUpdatedTime.class);
        classes.put(86018, RequestLobbyUpdate.class);
        classes.put(86019, RequestLobbyActive.class);
        classes.put(86020, LSTableInfoDetails.class);
        classes.put(86021, LSDeletedTableInfoDetails.class);
        classes.put(86022, ResponseTableInfoDetailsList.class);
        classes.put(86023, LSTableInfoDeltaUpdate.class);
        // Ids 86024 to 86030 hold the table details group: a full record, its deleted form, the
        // per-tab block, the list response, the game stats, the occupancy change and the delta
        // update. Each of these has its own read and write pair further down.
        classes.put(86024, LSTableDetails.class);
        classes.put(86025, LSDeletedTableDetails.class);
        classes.put(86026, LSTabIdTableDetails.class);
        classes.put(86027, ResponseTableDetailsList.class);
        classes.put(86028, LSTableGameStats.class);
        classes.put(86029, LSTableOccupancyChange.class);
        classes.put(86030, LSTableDetailsDeltaUpdate.class);
        classes.put(86031, RequestPlayerList.class);
        classes.put(86032, LSPlayerInfo.class);
        classes.put(86033, LSDealerBlindPositions.class);
        classes.put(86034, ResponsePlayerList.class);
        classes.put(86035, LSPlayerBalances.class);
        classes.put(86036, LSRemovedPlayerInfo.class);
        classes.put(86037, LSPlayerListDeltaUpdate.class);
        classes.put(86038, RequestPlayerSearch.class);
        // 86040 directly follows 86038 because 86039 carries no class in this table. Reusing that
        // number later would still need new cases in both dispatchers.
        classes.put(86040, SearchResultForPlayer.class);
        classes.put(86041, ResponsePlayerSearch.class);
        classes.put(86042, LSPoolInfoDetails.class);
        classes.put(86043, LSDeletedPoolInfoDetails.class);
        classes.put(86044, ResponsePoolInfoDetailsList.class);
        classes.put(86045, LSPoolInfoDetailsDeltaUpdate.class);
        classes.put(86046, LSPoolDetails.class);
        classes.put(86047, LSDeletedPoolDetails.class);
        classes.put(86048, LSTabIdPoolDetails.class);
        classes.put(86049, ResponsePoolDetailsList.class);
        classes.put(86050, LSPoolPlayerCount.class);
        classes.put(86051, LSPoolGameStats.class);
        classes.put(86052, LSPoolDetailsDeltaUpdate.class);
        classes.put(86053, RequestPoolPlayerList.class);
        classes.put(86054, LSPoolPlayerInfo.class);
        classes.put(86055, ResponsePoolPlayerList.class);
        classes.put(86056, LSPoolRemovePlayerInfo.class);
        classes.put(86057, LSPoolPlayerListDeltaUpdate.class);
        classes.put(86058, ResponseWaitList.class);
        // From 86059 the MTCT and tourney lobby messages begin. Several of them, such as
        // LSMTCTLobbyData and the LSTourney*Info types, are read both as standalone messages and
        // as nested objects inside larger records.
        classes.put(86059, LSMTCTLobbyData.class);
        classes.put(86060, LSTabIdMTCTDetails.class);
        classes.put(86061, ResponseMTCTDetailsList.class);
        classes.put(86062, LSMTCTDeleteEvent.class);
        classes.put(86063, LSMTCTStatusChangeEvent.class);
        classes.put(86064, LSMTCTCustomPropertyChangeEvent.class);
        classes.put(86065, LSMTCTLevelChangeEvent.class);
        classes.put(86066, LSMTCTPrizePoolChangeEvent.class);
        classes.put(86067, LSMTCTFirstRankChangeEvent.class);
        classes.put(86068, LSMTCTPlayerCountChangeEvent.class);
        classes.put(86069, LSMTCTRegistrationChangeEvent.class);
        classes.put(86070, LSMTCTLateRegistrationChangeEvent.class);
        classes.put(86071, LSMTCTUnRegistrationCloseChangeEvent.class);
        classes.put(86072, LSMTCTDetailsDeltaUpdate.class);
        classes.put(86073, ResponseMTCTDynaDetailsList.class);
        classes.put(86074, LSTabIdDynamicLanguagePackDetails.class);
        classes.put(86075, LSDynamicLanguagePackUpdate.class);
        classes.put(86076, RequestMTCTLobbyData.class);
        classes.put(86077, ResponseMTCTLobbyData.class);
        classes.put(86078, LSTourneyRoundInfo.class);
        classes.put(86079, LSTourneyPrizeInfo.class);
        classes.put(86080, LSTourneyRebuyAddonInfo.class);
        classes.put(86081, LSTourneyShootoutInfo.class);
        classes.put(86082, LSTourneyLobbyStackInfo.class);
        classes.put(86083, LSHeadsUpTourenyPlayerSequence.class);
        classes.put(86084, LSTourneyBlindLevel.class);
        classes.put(86085, LSTourneyBlindStructureDetails.class);
        classes.put(86086, LSTourneyLobbyData.class);
        classes.put(86087, LSTourneyCustomPropertyChange.class);
        classes.put(86088, LSTourneyDealMakingChange.class);
        classes.put(86089, LSTourneyLateRegistrationChange.class);
        classes.put(86090, LSTourneyLevelChange.class);
        classes.put(86091, LSTourneyPlayerGridRow.class);
        classes.put(86092, LSTourneyRebuyAddonChange.class);
        classes.put(86093, LSTourneyRegistrationChange.class);
        classes.put(86094, LSTourneyRoundChange.class);
        classes.put(86095, LSTourneyStatusChange.class);
        classes.put(86096, LSTourneySyncAddonBreakTimeChange.class);
        classes.put(86097, LSTourneyTablePlayer.class);
        classes.put(86098, LSTourneyTablesGridRowDetails.class);
        classes.put(86099, LSTourneyUnRegistrationCloseChangeEvent.class);
        classes.put(86100, LSTourneyWatcherCountChange.class);
        classes.put(86101, LSTourneyPlayerCountChange.class);
        classes.put(86102, LSTourneyParticipantName.class);
        classes.put(86103, RequestMonitorMTCTTable.class);
        classes.put(86104, RequestLobbyDyna.class);
        classes.put(86105, RequestMTCTLobbyGridOnPageNumber.class);
        classes.put(86106, RequestMTCTLobbyGridOnScreenName.class);
        classes.put(86107, RequestMTCTLobbyTablesOnPageNumber.class);
        classes.put(86108, RequestMTCTLobbyTablesOnScreenName.class);
        classes.put(86109, RequestLSMTCTParticipantNames.class);
        classes.put(86110, RequestOpenMTCTLobby.class);
        classes.put(86111, ResponseLobbyDyna.class);
        classes.put(86112, ResponseLSMTCTParticipantNames.class);
        classes.put(86113, ResponseTourenyLobbyPlayersGrid.class);
        classes.put(86114, ResponseTourenyLobbyTablesGrid.class);
        classes.put(86115, ResponseTourenyTablePlayerList.class);
        classes.put(86116, ResponseTourneyLobbyDeltaChanges.class);
        classes.put(86117, ResponseTourneyLobbyDetails.class);
        classes.put(86118, LSSTTTableGameStatus.class);
        classes.put(86119, RingPlayerSearchResultTable.class);
        classes.put(86120, STTPlayerSearchResultTable.class);
        classes.put(86121, ResponseDynaDetailsDeltaChanges.class);
        classes.put(86122, RequestLobbyUnSubscribe.class);
        classes.put(86123, ResponseTourneyParticipantStatus.class);
        classes.put(86124, LSTourneyParticipantStatus.class);
        classes.put(86125, RequestTableForMTCTParticipant.class);
        classes.put(86126, ResponseMTCTTableInfoForParticipant.class);
        classes.put(86127, LSTourneyCompletionChangeEvent.class);
        // Ids 86128 to 86132 register the five card types. Each card type has its own overload
        // pair because their field lists and field widths differ.
        classes.put(86128, FFCard.class);
        classes.put(86129, MTTCard.class);
        classes.put(86130, RingGameCard.class);
        classes.put(86131, MTSGCard.class);
        classes.put(86132, SNGCard.class);
        classes.put(86133, ResponseLobbyUpdateOneClick.class);
        classes.put(86134, RequestQuickSeatFastForward.class);
        classes.put(86135, ResponseQuickSeatFastForward.class);
        classes.put(86136, RequestQuickSeatRing.class);
        classes.put(86137, ResponseQuickSeatRing.class);
        classes.put(86138, LSCurrencyAmount.class);
        classes.put(86139, RequestSearchMTCTParticipantNames.class);
        classes.put(86140, RequestLSHeadsUpTourenyPlayerSequence.class);
        classes.put(86141, ResponseLSHeadsUpTourenyPlayerSequence.class);
        classes.put(86142, ResponseLSMTCTStatus.class);
        classes.put(86143, LSMTCTStartTimeChangeEvent.class);
        classes.put(86144, LSTourneyStartTimeChange.class);
        classes.put(86145, LSMTCTEventsQualifiersChangeEvent.class);
        classes.put(86146, LSTourneyEventsQualifiersChange.class);
        classes.put(86147, LSPoolPlayerCountDeltaUpdate.class);
        classes.put(86148, LSTableOccupancyDeltaUpdate.class);
        classes.put(86149, LSTourneyDeleteChange.class);
        classes.put(86150, RequestLSPlayerTableCounts.class);
        // Nothing is registered between 86150 and 86156, so ResultQuickSeatRing is the first class
        // after the gap of five numbers.
        classes.put(86156, ResultQuickSeatRing.class);
        classes.put(86157, RequestLobbyUpdateOneClick.class);
        classes.put(86158, LSLobbyCardDeltaUpdate.class);
        classes.put(86159, DeleteCard.class);
        classes.put(86160, UpdateCardLastPlayed.class);
        classes.put(86161, UpdateCardMTTRegistrationStatus.class);
        classes.put(86162, UpdateCardMTTRegistrantCount.class);
        classes.put(86163, UpdateCardTag.class);
        classes.put(86164, PlayerLobbyToGameplayTrackerInfo.class);
        classes.put(86165, RequestLobbyConfig.class);
        classes.put(86166, ResponseLobbyConfig.class);
        classes.put(86167, LSTopCardsOrderDeltaUpdate.class);
        classes.put(86168, AddFavoriteCard.class);
        classes.put(86169, DeleteFavoriteCard.class);
        classes.put(86170, ResponseDeleteFavoriteCard.class);
        classes.put(86171, ResponseAddFavoriteCard.class);
        // 86172 is skipped, so FavoriteCards sits at 86173 right after ResponseAddFavoriteCard at
        // 86171.
        classes.put(86173, FavoriteCards.class);
        classes.put(86174, RequestSNGQuickRegister.class);
        classes.put(86175, ResponseSNGQuickRegister.class);
        classes.put(86176, OneClickTourneyStatusChange.class);
        classes.put(86177, OneClickTourneyRegistrationChange.class);
        classes.put(86178, OneClickTourneyLateRegistrationChange.class);
        classes.put(86179, OneClickTourneyTicketCardChanges.class);
        // 86180 has no class, so the numbering jumps from the one-click ticket card changes at
        // 86179 to 86181.
        classes.put(86181, LSItaliaAuthorizationCodes.class);
        classes.put(86182, LobbyPlayerTableCounts.class);
        classes.put(86183, RequestSNGQuickRegisterAdvanced.class);
        classes.put(86184, ResponseSNGQuickRegisterAdvanced.class);
        classes.put(86185, OneClickTourneyUnregistrationCloseChange.class);
        classes.put(86186, ChangeTabRequest.class);
        classes.put(86187, PMUQuintePokCounter.class);
        classes.put(86188, ResponseTickersUpdate.class);
        classes.put(86189, RequestTourneyLobbyActive.class);
        classes.put(86190, RequestSNGGroupRegister.class);
        classes.put(86191, ResponseSNGGroupRegister.class);
        classes.put(86192, ResponseTourneyIdsAcceptingFreerolls.class);
        // 86193 is left unused between the freeroll ids response at 86192 and
        // ResponseMyTicketsCount at 86194.
        classes.put(86194, ResponseMyTicketsCount.class);
        classes.put(86195, SNGPromoUpdate.class);
        classes.put(86196, LSSNGPromoUpdate.class);
        classes.put(86197, RequestSNGInstance.class);
        classes.put(86198, ResponseSNGInstance.class);
        classes.put(86199, RequestTourneyCount.class);
        classes.put(86200, ResponseTourneyCount.class);
        classes.put(86201, LSPrizeDetailsMessage.class);
        classes.put(86202, RequestLSPlayerTourneyTabInfo.class);
        classes.put(86203, ResponseLSPlayerTourneyTabInfo.class);
        classes.put(86204, LSRequestMTCTId.class);
        classes.put(86205, LSRequestMTCTIdRes.class);
        classes.put(86206, RequestSNGJPPlayNowUpdate.class);
        classes.put(86207, ResponseSNGJPPlayNowUpdate.class);
        classes.put(86208, ResponseSNGJPPlayNowDeltaChanges.class);
        // Ids 86206 to 86231 cover the SNGJP play-now, observer, feed and lobby messages and the
        // SNG promo messages. Their request and response pairs sit next to each other, and the
        // delete events follow the records they refer to.
        classes.put(86209, SNGJPCard.class);
        classes.put(86210, SNGJPCardDeleteEvent.class);
        classes.put(86211, RequestSNGJPObserverUpdate.class);
        classes.put(86212, ResponseSNGJPObserverUpdate.class);
        classes.put(86213, ResponseSNGJPObserverDeltaChanges.class);
        classes.put(86214, SNGJPInstanceCard.class);
        classes.put(86215, SNGJPInstanceCardDeleteEvent.class);
        classes.put(86216, RequestSNGJPFeed.class);
        classes.put(86217, SNGJPWinner.class);
        classes.put(86218, ResponseSNGJPFeed.class);
        classes.put(86219, ResponseSNGJPFeedDelta.class);
        classes.put(86220, RequestSNGJPLobbyData.class);
        classes.put(86221, ResponseSNGJPLobbyData.class);
        classes.put(86222, SNGJPWinnerDeleteEvent.class);
        classes.put(86223, RequestFFDataOnClick.class);
        classes.put(86224, ResponseFFDataOnClick.class);
        classes.put(86225, PromoSNGTemplate.class);
        classes.put(86226, RequestSNGPromoUpdate.class);
        classes.put(86227, ResponseSNGPromoUpdate.class);
        classes.put(86228, SNGPromoDeleteEvent.class);
        classes.put(86229, SNGPromoSNGTemplateDeleteEvent.class);
        classes.put(86230, ResponseSNGPromoDeltaChanges.class);
        classes.put(86231, SNGJPInstanceWatchers.class);
        classes.put(86232, LSMultiDayWiseData.class);
        classes.put(86233, LSMultiDayData.class);
        classes.put(86234, LSMultiDayChangeData.class);
        classes.put(86235, LSFlightedNextDayDetails.class);
        classes.put(86236, LSFlightedData.class);
        classes.put(86237, RequestFeatureGamesLobbyUpdate.class);
        classes.put(86238, ResponseFeatureGamesLobbyUpdate.class);
        classes.put(86239, LSFeaturedTableDetailsDeltaUpdate.class);
        classes.put(86240, LSMixMaxEntry.class);
        classes.put(86241, LSMixMaxData.class);
        // 86242 and 86243 are not registered, so LSHeadsUpParticipantStatus takes 86244 right
        // after the mix-max pair at 86240 and 86241.
        classes.put(86244, LSHeadsUpParticipantStatus.class);
        // 86245 and 86246 are skipped before the three MTCT unsubscribe requests at 86247 to
        // 86249.
        classes.put(86247, RequestMTCTLobbyPlayersUnSubscribe.class);
        classes.put(86248, RequestMTCTLobbyTablesUnSubscribe.class);
        classes.put(86249, RequestMTCTLobbyPlayerTablesUnSubscribe.class);
        classes.put(86250, RequestPlayerTrackInfo.class);
        classes.put(86251, RequestUnSubscribePlayerTrackInfo.class);
        classes.put(86252, ResponsePlayerTrackInfo.class);
        classes.put(86253, LSMTCTUpdateChanges.class);
        classes.put(86254, LSMTCTUpdateMinChanges.class);
        classes.put(86255, RequestTourneySearchMTCTParticipantNames.class);
        classes.put(86256, RequestLSTourneyParticipantNames.class);
        classes.put(86257, ResponseLSTourneyParticipantNames.class);
        classes.put(86258, MTCTFontDetails.class);
        // The fourteen numbers 86259 to 86272 carry no class, so RequestSimilarMTCT starts the
        // next block at 86273.
        classes.put(86273, RequestSimilarMTCT.class);
        classes.put(86274, ResponseSimilarMTCT.class);
        classes.put(86275, LSReentryInfo.class);
        classes.put(86276, LSTableInfoUpdate.class);
        classes.put(86277, LSTabIdTableInfoDetails.class);
        classes.put(86278, RequestGroupLobbyUpdate.class);
        classes.put(86279, ResponseGroupCashDetailsList.class);
        classes.put(86280, RequestSatellitesData.class);
        classes.put(86281, ResponseSatellitesData.class);
        classes.put(86282, LSTourneyTimeToAct.class);
        classes.put(86283, LSTourneyTimeBank.class);
        classes.put(86284, ResponseLSDynaDeltaChanges.class);
        classes.put(86285, RequestLSLobbyDyna.class);
        classes.put(86286, LSTabIdTableInfoDeltaUpdate.class);
        classes.put(86287, PLSAuthenticationRequest.class);
        classes.put(86288, PLSAuthenticationResponse.class);
        // 86289 is not registered, so the two Px grid requests use 86290 and 86291.
        classes.put(86290, RequestPxTablesGridOnPageNumber.class);
        classes.put(86291, RequestPxPlayersGridOnPageNumber.class);

        // Builds the reverse table from class to id. It has to run after every put above, because
        // a class registered after this loop would get no entry in ids. For example, the entry
        // (86017, LSTabIdLastUpdatedTime.class) becomes LSTabIdLastUpdatedTime.class mapped to
        // 86017. No class is registered twice in the list above, so each class ends up with
        // exactly one id.
        for (java.util.Map.Entry<Integer, Class> entry : classes.entrySet())
            ids.put(entry.getValue(), entry.getKey());
    }

    /**
     * Chooses the typed overload from the message's runtime class. The id of message.getClass()
     * selects a case, and the cast in that case makes the compiler bind the call to the overload
     * for that exact type. Without the cast the call would resolve to this same
     * read(IMessageInputStream, Message) method again and recurse. The caller supplies an already
     * created message; this method only fills its fields from istream.
     */
    public void read(IMessageInputStream istream, Message message) throws IOException
    {
        // There is no default branch. A class whose id has no case here leaves the method without
        // any read from istream, and its fields keep whatever values they already had.
        switch (getClassId(message.getClass()))
        {
            // The case labels repeat the constructor's ids one for one. For example, a
            // ResponsePlayerList has id 86034, lands on case 86034 and is filled by
            // read(IMessageInputStream, ResponsePlayerList).
            case 86017:
                read(istream, (LSTabIdLastUpdatedTime) message);
                break;

            case 86018:
                read(istream, (RequestLobbyUpdate) message);
                break;

            case 86019:
                read(istream, (RequestLobbyActive) message);
                break;

            case 86020:
                read(istream, (LSTableInfoDetails) message);
                break;

            case 86021:
                read(istream, (LSDeletedTableInfoDetails) message);
                break;

            case 86022:
                read(istream, (ResponseTableInfoDetailsList) message);
                break;

            case 86023:
                read(istream, (LSTableInfoDeltaUpdate) message);
                break;

            case 86024:
                read(istream, (LSTableDetails) message);
                break;

            case 86025:
                read(istream, (LSDeletedTableDetails) message);
                break;

            case 86026:
                read(istream, (LSTabIdTableDetails) message);
                break;

            case 86027:
                read(istream, (ResponseTableDetailsList) message);
                break;

            case 86028:
                read(istream, (LSTableGameStats) message);
                break;

            case 86029:
                read(istream, (LSTableOccupancyChange) message);
                break;

            case 86030:
                read(istream, (LSTableDetailsDeltaUpdate) message);
                break;

            case 86031:
                read(istream, (RequestPlayerList) message);
                break;

            case 86032:
                read(istream, (LSPlayerInfo) message);
                break;

            // LSDealerBlindPositions is also read as a nested object inside ResponsePlayerList.
            // This case lets the same typed overload fill it when it arrives as a message of its
            // own.
            case 86033:
                read(istream, (LSDealerBlindPositions) message);
                break;

            case 86034:
                read(istream, (ResponsePlayerList) message);
                break;

            case 86035:
                read(istream, (LSPlayerBalances) message);
                break;

            case 86036:
                read(istream, (LSRemovedPlayerInfo) message);
                break;

            case 86037:
                read(istream, (LSPlayerListDeltaUpdate) message);
                break;

            case 86038:
                read(istream, (RequestPlayerSearch) message);
                break;

            case 86040:
                read(istream, (SearchResultForPlayer) message);
                break;

            case 86041:
                read(istream, (ResponsePlayerSearch) message);
                break;

            case 86042:
                read(istream, (LSPoolInfoDetails) message);
                break;

            case 86043:
                read(istream, (LSDeletedPoolInfoDetails) message);
                break;

            case 86044:
                read(istream, (ResponsePoolInfoDetailsList) message);
                break;

            case 86045:
                read(istream, (LSPoolInfoDetailsDeltaUpdate) message);
                break;

            case 86046:
                read(istream, (LSPoolDetails) message);
                break;

            case 86047:
                read(istream, (LSDeletedPoolDetails) message);
                break;

            case 86048:
                read(istream, (LSTabIdPoolDetails) message);
                break;

            case 86049:
                read(istream, (ResponsePoolDetailsList) message);
                break;

            case 86050:
                read(istream, (LSPoolPlayerCount) message);
                break;

            case 86051:
                read(istream, (LSPoolGameStats) message);
                break;

            case 86052:
                read(istream, (LSPoolDetailsDeltaUpdate) message);
                break;

            case 86053:
                read(istream, (RequestPoolPlayerList) message);
                break;

            case 86054:
                read(istream, (LSPoolPlayerInfo) message);
                break;

            case 86055:
                read(istream, (ResponsePoolPlayerList) message);
                break;

            case 86056:
                read(istream, (LSPoolRemovePlayerInfo) message);
                break;

            case 86057:
                read(istream, (LSPoolPlayerListDeltaUpdate) message);
                break;

            case 86058:
                read(istream, (ResponseWaitList) message);
                break;

            // LSMTCTLobbyData is the largest record read here and is also nested inside
            // LSTourneyLobbyData. Both paths end in the same typed overload, so a change to its
            // field order affects both.
            case 86059:
                read(istream, (LSMTCTLobbyData) message);
                break;

            case 86060:
                read(istream, (LSTabIdMTCTDetails) message);
                break;

            case 86061:
                read(istream, (ResponseMTCTDetailsList) message);
                break;

            case 86062:
                read(istream, (LSMTCTDeleteEvent) message);
                break;

            case 86063:
                read(istream, (LSMTCTStatusChangeEvent) message);
                break;

            case 86064:
                read(istream, (LSMTCTCustomPropertyChangeEvent) message);
                break;

            case 86065:
                read(istream, (LSMTCTLevelChangeEvent) message);
                break;

            case 86066:
                read(istream, (LSMTCTPrizePoolChangeEvent) message);
                break;

            case 86067:
                read(istream, (LSMTCTFirstRankChangeEvent) message);
                break;

            case 86068:
                read(istream, (LSMTCTPlayerCountChangeEvent) message);
                break;

            case 86069:
                read(istream, (LSMTCTRegistrationChangeEvent) message);
                break;

            case 86070:
                read(istream, (LSMTCTLateRegistrationChangeEvent) message);
                break;

            case 86071:
                read(istream, (LSMTCTUnRegistrationCloseChangeEvent) message);
                break;

            case 86072:
                read(istream, (LSMTCTDetailsDeltaUpdate) message);
                break;

            case 86073:
                read(istream, (ResponseMTCTDynaDetailsList) message);
                break;

            case 86074:
                read(istream, (LSTabIdDynamicLanguagePackDetails) message);
                break;

            // LSDynamicLanguagePackUpdate is nested in several responses and the per-tab language
            // block. Its own case makes its single-map read reachable directly by id as well.
            case 86075:
                read(istream, (LSDynamicLanguagePackUpdate) message);
                break;

            case 86076:
                read(istream, (RequestMTCTLobbyData) message);
                break;

            case 86077:
                read(istream, (ResponseMTCTLobbyData) message);
                break;

            // Ids 86078 to 86085 register the tourney sub-records. LSTourneyLobbyData later reads
            // these same types as nested objects in a fixed order.
            case 86078:
                read(istream, (LSTourneyRoundInfo) message);
                break;

            case 86079:
                read(istream, (LSTourneyPrizeInfo) message);
                break;

            case 86080:
                read(istream, (LSTourneyRebuyAddonInfo) message);
                break;

            case 86081:
                read(istream, (LSTourneyShootoutInfo) message);
                break;

            case 86082:
                read(istream, (LSTourneyLobbyStackInfo) message);
                break;

            case 86083:
                read(istream, (LSHeadsUpTourenyPlayerSequence) message);
                break;

            case 86084:
                read(istream, (LSTourneyBlindLevel) message);
                break;

            case 86085:
                read(istream, (LSTourneyBlindStructureDetails) message);
                break;

            case 86086:
                read(istream, (LSTourneyLobbyData) message);
                break;

            case 86087:
                read(istream, (LSTourneyCustomPropertyChange) message);
                break;

            case 86088:
                read(istream, (LSTourneyDealMakingChange) message);
                break;

            case 86089:
                read(istream, (LSTourneyLateRegistrationChange) message);
                break;

            case 86090:
                read(istream, (LSTourneyLevelChange) message);
                break;

            case 86091:
                read(istream, (LSTourneyPlayerGridRow) message);
                break;

            case 86092:
                read(istream, (LSTourneyRebuyAddonChange) message);
                break;

            case 86093:
                read(istream, (LSTourneyRegistrationChange) message);
                break;

            case 86094:
                read(istream, (LSTourneyRoundChange) message);
                break;

            case 86095:
                read(istream, (LSTourneyStatusChange) message);
                break;

            case 86096:
                read(istream, (LSTourneySyncAddonBreakTimeChange) message);
                break;

            case 86097:
                read(istream, (LSTourneyTablePlayer) message);
                break;

            case 86098:
                read(istream, (LSTourneyTablesGridRowDetails) message);
                break;

            case 86099:
                read(istream, (LSTourneyUnRegistrationCloseChangeEvent) message);
                break;

            case 86100:
                read(istream, (LSTourneyWatcherCountChange) message);
                break;

            case 86101:
                read(istream, (LSTourneyPlayerCountChange) message);
                break;

            case 86102:
                read(istream, (LSTourneyParticipantName) message);
                break;

            case 86103:
                read(istream, (RequestMonitorMTCTTable) message);
                break;

            case 86104:
                read(istream, (RequestLobbyDyna) message);
                break;

            case 86105:
                read(istream, (RequestMTCTLobbyGridOnPageNumber) message);
                break;

            case 86106:
                read(istream, (RequestMTCTLobbyGridOnScreenName) message);
                break;

            case 86107:
                read(istream, (RequestMTCTLobbyTablesOnPageNumber) message);
                break;

            case 86108:
                read(istream, (RequestMTCTLobbyTablesOnScreenName) message);
                break;

            case 86109:
                read(istream, (RequestLSMTCTParticipantNames) message);
                break;

            case 86110:
                read(istream, (RequestOpenMTCTLobby) message);
                break;

            case 86111:
                read(istream, (ResponseLobbyDyna) message);
                break;

            case 86112:
                read(istream, (ResponseLSMTCTParticipantNames) message);
                break;

            case 86113:
                read(istream, (ResponseTourenyLobbyPlayersGrid) message);
                break;

            case 86114:
                read(istream, (ResponseTourenyLobbyTablesGrid) message);
                break;

            case 86115:
                read(istream, (ResponseTourenyTablePlayerList) message);
                break;

            case 86116:
                read(istream, (ResponseTourneyLobbyDeltaChanges) message);
                break;

            case 86117:
                read(istream, (ResponseTourneyLobbyDetails) message);
                break;

            case 86118:
                read(istream, (LSSTTTableGameStatus) message);
                break;

            case 86119:
                read(istream, (RingPlayerSearchResultTable) message);
                break;

            case 86120:
                read(istream, (STTPlayerSearchResultTable) message);
                break;

            case 86121:
                read(istream, (ResponseDynaDetailsDeltaChanges) message);
                break;

            case 86122:
                read(istream, (RequestLobbyUnSubscribe) message);
                break;

            case 86123:
                read(istream, (ResponseTourneyParticipantStatus) message);
                break;

            case 86124:
                read(istream, (LSTourneyParticipantStatus) message);
                break;

            case 86125:
                read(istream, (RequestTableForMTCTParticipant) message);
                break;

            case 86126:
                read(istream, (ResponseMTCTTableInfoForParticipant) message);
                break;

            case 86127:
                read(istream, (LSTourneyCompletionChangeEvent) message);
                break;

            // The five card cases from 86128 to 86132 each route to a different overload. A card's
            // class alone decides which field list is read.
            case 86128:
                read(istream, (FFCard) message);
                break;

            case 86129:
                read(istream, (MTTCard) message);
                break;

            case 86130:
                read(istream, (RingGameCard) message);
                break;

            case 86131:
                read(istream, (MTSGCard) message);
                break;

            case 86132:
                read(istream, (SNGCard) message);
                break;

            case 86133:
                read(istream, (ResponseLobbyUpdateOneClick) message);
                break;

            case 86134:
                read(istream, (RequestQuickSeatFastForward) message);
                break;

            case 86135:
                read(istream, (ResponseQuickSeatFastForward) message);
                break;

            case 86136:
                read(istream, (RequestQuickSeatRing) message);
                break;

            case 86137:
                read(istream, (ResponseQuickSeatRing) message);
                break;

            case 86138:
                read(istream, (LSCurrencyAmount) message);
                break;

            case 86139:
                read(istream, (RequestSearchMTCTParticipantNames) message);
                break;

            case 86140:
                read(istream, (RequestLSHeadsUpTourenyPlayerSequence) message);
                break;

            case 86141:
                read(istream, (ResponseLSHeadsUpTourenyPlayerSequence) message);
                break;

            case 86142:
                read(istream, (ResponseLSMTCTStatus) message);
                break;

            case 86143:
                read(istream, (LSMTCTStartTimeChangeEvent) message);
                break;

            case 86144:
                read(istream, (LSTourneyStartTimeChange) message);
                break;

            case 86145:
                read(istream, (LSMTCTEventsQualifiersChangeEvent) message);
                break;

            case 86146:
                read(istream, (LSTourneyEventsQualifiersChange) message);
                break;

            case 86147:
                read(istream, (LSPoolPlayerCountDeltaUpdate) message);
                break;

            case 86148:
                read(istream, (LSTableOccupancyDeltaUpdate) message);
                break;

            case 86149:
                read(istream, (LSTourneyDeleteChange) message);
                break;

            case 86150:
                read(istream, (RequestLSPlayerTableCounts) message);
                break;

            // 86156 follows 86150 here, matching the gap in the constructor. No case exists for
            // the numbers in between because no class is registered under them.
            case 86156:
                read(istream, (ResultQuickSeatRing) message);
                break;

            case 86157:
                read(istream, (RequestLobbyUpdateOneClick) message);
                break;

            case 86158:
                read(istream, (LSLobbyCardDeltaUpdate) message);
                break;

            case 86159:
                read(istream, (DeleteCard) message);
                break;

            case 86160:
                read(istream, (UpdateCardLastPlayed) message);
                break;

            case 86161:
                read(istream, (UpdateCardMTTRegistrationStatus) message);
                break;

            case 86162:
                read(istream, (UpdateCardMTTRegistrantCount) message);
                break;

            case 86163:
                read(istream, (UpdateCardTag) message);
                break;

            case 86164:
                read(istream, (PlayerLobbyToGameplayTrackerInfo) message);
                break;

            case 86165:
                read(istream, (RequestLobbyConfig) message);
                break;

            case 86166:
                read(istream, (ResponseLobbyConfig) message);
                break;

            case 86167:
                read(istream, (LSTopCardsOrderDeltaUpdate) message);
                break;

            case 86168:
                read(istream, (AddFavoriteCard) message);
                break;

            case 86169:
                read(istream, (DeleteFavoriteCard) message);
                break;

            case 86170:
                read(istream, (ResponseDeleteFavoriteCard) message);
                break;

            case 86171:
                read(istream, (ResponseAddFavoriteCard) message);
                break;

            case 86173:
                read(istream, (FavoriteCards) message);
                break;

            case 86174:
                read(istream, (RequestSNGQuickRegister) message);
                break;

            case 86175:
                read(istream, (ResponseSNGQuickRegister) message);
                break;

            case 86176:
                read(istream, (OneClickTourneyStatusChange) message);
                break;

            case 86177:
                read(istream, (OneClickTourneyRegistrationChange) message);
                break;

            case 86178:
                read(istream, (OneClickTourneyLateRegistrationChange) message);
                break;

            case 86179:
                read(istream, (OneClickTourneyTicketCardChanges) message);
                break;

            case 86181:
                read(istream, (LSItaliaAuthorizationCodes) message);
                break;

            case 86182:
                read(istream, (LobbyPlayerTableCounts) message);
                break;

            case 86183:
                read(istream, (RequestSNGQuickRegisterAdvanced) message);
                break;

            case 86184:
                read(istream, (ResponseSNGQuickRegisterAdvanced) message);
                break;

            case 86185:
                read(istream, (OneClickTourneyUnregistrationCloseChange) message);
                break;

            case 86186:
                read(istream, (ChangeTabRequest) message);
                break;

            case 86187:
                read(istream, (PMUQuintePokCounter) message);
                break;

            case 86188:
                read(istream, (ResponseTickersUpdate) message);
                break;

            case 86189:
            	read(istream, (RequestTourneyLobbyActive) message);
            	break;

            case 86190:
            	read(istream, (RequestSNGGroupRegister) message);
            	break;

            case 86191:
            	read(istream, (ResponseSNGGroupRegister) message);
            	break;

            case 86192:
            	read(istream, (ResponseTourneyIdsAcceptingFreerolls) message);
            	break;

            case 86194:
            	read(istream, (ResponseMyTicketsCount) message);
            	break;

            case 86195:
            	read(istream, (SNGPromoUpdate) message);
            	break;

            case 86196:
            	read(istream, (LSSNGPromoUpdate) message);
            	break;

            case 86197:
            	read(istream, (RequestSNGInstance) message);
            	break;

            case 86198:
            	read(istream, (ResponseSNGInstance) message);
            	break;

            case 86199:
            	read(istream, (RequestTourneyCount) message);
            	break;

            case 86200:
            	read(istream, (ResponseTourneyCount) message);
            	break;

            case 86201:
            	read(istream, (LSPrizeDetailsMessage) message);
            	break;

            case 86202:
            	read(istream, (RequestLSPlayerTourneyTabInfo) message);
            	break;

            case 86203:
            	read(istream, (ResponseLSPlayerTourneyTabInfo) message);
            	break;

            case 86204:
            	read(istream, (LSRequestMTCTId) message);
            	break;

            case 86205:
            	read(istream, (LSRequestMTCTIdRes) message);
            	break;

            case 86206:
            	read(istream, (RequestSNGJPPlayNowUpdate) message);
            	break;

            case 86207:
            	read(istream, (ResponseSNGJPPlayNowUpdate) message);
            	break;

            case 86208:
            	read(istream, (ResponseSNGJPPlayNowDeltaChanges) message);
            	break;

            case 86209:
            	read(istream, (SNGJPCard) message);
            	break;

            case 86210:
            	read(istream, (SNGJPCardDeleteEvent) message);
            	break;

            case 86211:
            	read(istream, (RequestSNGJPObserverUpdate) message);
            	break;

            case 86212:
            	read(istream, (ResponseSNGJPObserverUpdate) message);
            	break;

            case 86213:
            	read(istream, (ResponseSNGJPObserverDeltaChanges) message);
            	break;

            case 86214:
            	read(istream, (SNGJPInstanceCard) message);
            	break;

            case 86215:
            	read(istream, (SNGJPInstanceCardDeleteEvent) message);
            	break;

            case 86216:
            	read(istream, (RequestSNGJPFeed) message);
            	break;

            case 86217:
            	read(istream, (SNGJPWinner) message);
            	break;

            case 86218:
            	read(istream, (ResponseSNGJPFeed) message);
            	break;

            case 86219:
            	read(istream, (ResponseSNGJPFeedDelta) message);
            	break;

            case 86220:
            	read(istream, (RequestSNGJPLobbyData) message);
            	break;

            case 86221:
            	read(istream, (ResponseSNGJPLobbyData) message);
            	break;

            case 86222:
            	read(istream, (SNGJPWinnerDeleteEvent) message);
            	break;

            case 86223:
            	read(istream, (RequestFFDataOnClick) message);
            	break;

            case 86224:
            	read(istream, (ResponseFFDataOnClick) message);
            	break;

            case 86225:
            	read(istream, (PromoSNGTemplate) message);
            	break;

            case 86226:
            	read(istream, (RequestSNGPromoUpdate) message);
            	break;

            case 86227:
            	read(istream, (ResponseSNGPromoUpdate) message);
            	break;

            case 86228:
            	read(istream, (SNGPromoDeleteEvent) message);
            	break;

            case 86229:
            	read(istream, (SNGPromoSNGTemplateDeleteEvent) message);
            	break;

            case 86230:
            	read(istream, (ResponseSNGPromoDeltaChanges) message);
            	break;

            case 86231:
            	read(istream, (SNGJPInstanceWatchers) message);
            	break;

            // The multi-day and flighted types at 86232 to 86236 are read both standalone and
            // nested, inside LSMTCTLobbyData, LSFlightedData and LSMTCTUpdateChanges.
            case 86232:
            	read(istream, (LSMultiDayWiseData) message);
            	break;

            case 86233:
            	read(istream, (LSMultiDayData) message);
            	break;

            case 86234:
            	read(istream, (LSMultiDayChangeData) message);
            	break;

            case 86235:
            	read(istream, (LSFlightedNextDayDetails) message);
            	break;

            case 86236:
            	read(istream, (LSFlightedData) message);
            	break;

            case 86237:
            	read(istream, (RequestFeatureGamesLobbyUpdate) message);
            	break;

            case 86238:
            	read(istream, (ResponseFeatureGamesLobbyUpdate) message);
            	break;

            case 86239:
            	read(istream, (LSFeaturedTableDetailsDeltaUpdate) message);
            	break;

            case 86240:
            	read(istream, (LSMixMaxEntry) message);
            	break;

            case 86241:
            	read(istream, (LSMixMaxData) message);
            	break;

            case 86244:
            	read(istream, (LSHeadsUpParticipantStatus) message);
            	break;

            case 86247:
            	read(istream, (RequestMTCTLobbyPlayersUnSubscribe) message);
            	break;

            case 86248:
            	read(istream, (RequestMTCTLobbyTablesUnSubscribe) message);
            	break;

            case 86249:
            	read(istream, (RequestMTCTLobbyPlayerTablesUnSubscribe) message);
            	break;

            case 86250:
            	read(istream, (RequestPlayerTrackInfo) message);
            	break;

            case 86251:
            	read(istream, (RequestUnSubscribePlayerTrackInfo) message);
            	break;

            case 86252:
            	read(istream, (ResponsePlayerTrackInfo) message);
            	break;

            case 86253:
            	read(istream, (LSMTCTUpdateChanges) message);
            	break;

            case 86254:
            	read(istream, (LSMTCTUpdateMinChanges) message);
            	break;

            case 86255:
            	read(istream, (RequestTourneySearchMTCTParticipantNames) message);
            	break;

            case 86256:
            	read(istream, (RequestLSTourneyParticipantNames) message);
            	break;

            case 86257:
            	read(istream, (ResponseLSTourneyParticipantNames) message);
            	break;

            case 86258:
            	read(istream, (MTCTFontDetails) message);
            	break;

            case 86273:
            	read(istream, (RequestSimilarMTCT) message);
            	break;

            case 86274:
            	read(istream, (ResponseSimilarMTCT) message);
            	break;

            case 86275:
            	read(istream, (LSReentryInfo) message);
            	break;

            case 86276:
            	read(istream, (LSTableInfoUpdate) message);
            	break;

            case 86277:
            	read(istream, (LSTabIdTableInfoDetails) message);
            	break;

            case 86278:
            	read(istream, (RequestGroupLobbyUpdate) message);
            	break;

            case 86279:
            	read(istream, (ResponseGroupCashDetailsList) message);
            	break;

            case 86280:
            	read(istream, (RequestSatellitesData) message);
            	break;

            case 86281:
            	read(istream, (ResponseSatellitesData) message);
            	break;

            // LSTourneyTimeToAct and LSTourneyTimeBank are nested at the end of
            // LSTourneyLobbyData. A time bank appears there twice, so both positions use the
            // overload this case reaches.
            case 86282:
            	read(istream, (LSTourneyTimeToAct) message);
            	break;

            case 86283:
            	read(istream, (LSTourneyTimeBank) message);
            	break;

            case 86284:
            	read(istream, (ResponseLSDynaDeltaChanges) message);
            	break;

            case 86285:
            	read(istream, (RequestLSLobbyDyna) message);
            	break;

            case 86286:
            	read(istream, (LSTabIdTableInfoDeltaUpdate) message);
            	break;

            case 86287:
            	read(istream, (PLSAuthenticationRequest) message);
            	break;

            case 86288:
            	read(istream, (PLSAuthenticationResponse) message);
            	break;

            case 86290:
            	read(istream, (RequestPxTablesGridOnPageNumber) message);
            	break;

            case 86291:
            	read(istream, (RequestPxPlayersGridOnPageNumber) message);
            	break;
        }
    }

	/**
	 * Writes the Message to the MessageOutputStream by dispatching on its class id
	 * to the matching typed write overload. Unknown class ids are ignored.
	 *
	 * @param os the output stream to write the message data to
	 * @param messageIn the message to be written
	 * @throws IOException If an I/O error writing to the stream occurs
	 */
	@Override
	public void write(IMessageOutputStream os, Message messageIn) throws IOException
	{
		// Each case below must cast to the same class as the read case with the same number.
		// Otherwise a message could be written by one type's overload and later read back by
		// another's, and every field after the first difference would land in the wrong setter.
		int classId = getClassId(messageIn.getClass());
		// As in read, the cast picks the typed write overload at compile time. Dropping a cast
		// would resolve the call back to this method and recurse.
		switch (classId)
	    {

		case 86017:
			write(os, (LSTabIdLastUpdatedTime) messageIn);
			break;

		case 86018:
			write(os, (RequestLobbyUpdate )messageIn);
			break;

		case 86019:
			write(os, (RequestLobbyActive)messageIn);
			break;

		case 86020:
			write(os, (LSTableInfoDetails)messageIn);
			break;

		case 86021:
			write(os,(LSDeletedTableInfoDetails)messageIn);
			break;

		case 86022:
			write(os,(ResponseTableInfoDetailsList)messageIn);
			break;

		case 86023:
			write(os, (LSTableInfoDeltaUpdate)messageIn);
			break;


		case 86024:
			write(os, (LSTableDetails)messageIn);
			break;

		case 86025:
			write(os, (LSDeletedTableDetails)messageIn);
			break;

		case 86026:
			write(os, (LSTabIdTableDetails)messageIn);
			break;

		case 86027:
			write(os, (ResponseTableDetailsList)messageIn);
			break;

		case 86028:
			write(os, (LSTableGameStats)messageIn);
			break;

		case 86029:
			write(os, (LSTableOccupancyChange)messageIn);
			break;

		case 86030:
			write(os, (LSTableDetailsDeltaUpdate)messageIn);
			break;

		case 86031:
			write(os, (RequestPlayerList)messageIn);
			break;

		case 86032:
			write(os, (LSPlayerInfo)messageIn);
			break;

		case 86033:
			// LSDealerBlindPositions written here as a standalone message uses the same overload
			// that ResponsePlayerList relies on for its nested positions.
			write(os, (LSDealerBlindPositions)messageIn);
			break;

		case 86034:
			write(os, (ResponsePlayerList)messageIn);
			break;

		case 86035:
			write(os, (LSPlayerBalances)messageIn);
			break;

		case 86036:
			write(os, (LSRemovedPlayerInfo)messageIn);
			break;

		case 86037:
			write(os, (LSPlayerListDeltaUpdate)messageIn);
			break;

		case 86038:
			write(os, (RequestPlayerSearch)messageIn);
			break;


		case 86040:
			write(os, (SearchResultForPlayer)messageIn);
			break;

		case 86041:
			write(os, (ResponsePlayerSearch)messageIn);
			break;

		case 86042:
			write(os, (LSPoolInfoDetails)messageIn);
			break;

		case 86043:
			write(os, (LSDeletedPoolInfoDetails)messageIn);
			break;

		case 86044:
			write(os, (ResponsePoolInfoDetailsList)messageIn);
			break;

		case 86045:
			write(os, (LSPoolInfoDetailsDeltaUpdate)messageIn);
			break;

		case 86046:
			write(os, (LSPoolDetails)messageIn);
			break;

		case 86047:
			write(os, (LSDeletedPoolDetails)messageIn);
			break;

		case 86048:
			write(os, (LSTabIdPoolDetails)messageIn);
			break;

		case 86049:
			write(os, (ResponsePoolDetailsList)messageIn);
			break;

		case 86050:
			write(os, (LSPoolPlayerCount)messageIn);
			break;

		case 86051:
			write(os, (LSPoolGameStats)messageIn);
			break;

		case 86052:
			write(os, (LSPoolDetailsDeltaUpdate)messageIn);
			break;

		case 86053:
			write(os, (RequestPoolPlayerList)messageIn);
			break;

		case 86054:
			write(os, (LSPoolPlayerInfo)messageIn);
			break;

		case 86055:
			write(os, (ResponsePoolPlayerList)messageIn);
			break;

		case 86056:
			write(os, (LSPoolRemovePlayerInfo)messageIn);
			break;
		case 86057:
			write(os, (LSPoolPlayerListDeltaUpdate)messageIn);
			break;

		case 86058:
			write(os, (ResponseWaitList)messageIn);
			break;

		case 86059:
			// LSMTCTLobbyData written standalone and as the main lobby data inside
			// LSTourneyLobbyData goes through the same field sequence, so both stay in step with
			// its single read overload.
			write(os, (LSMTCTLobbyData)messageIn);
			break;

		case 86060:
			write(os, (LSTabIdMTCTDetails)messageIn);
			break;

		case 86061:
			write(os, (ResponseMTCTDetailsList)messageIn);
			break;

		case 86062:
			write(os, (LSMTCTDeleteEvent)messageIn);
			break;

		case 86063:
			write(os, (LSMTCTStatusChangeEvent)messageIn);
			break;

		case 86064:
			write(os, (LSMTCTCustomPropertyChangeEvent)messageIn);
			break;

		case 86065:
			write(os, (LSMTCTLevelChangeEvent)messageIn);
			break;

		case 86066:
			write(os, (LSMTCTPrizePoolChangeEvent)messageIn);
			break;

		case 86067:
			write(os, (LSMTCTFirstRankChangeEvent)messageIn);
			break;

		case 86068:
			write(os, (LSMTCTPlayerCountChangeEvent)messageIn);
			break;

		case 86069:
			write(os, (LSMTCTRegistrationChangeEvent)messageIn);
			break;

		case 86070:
			write(os, (LSMTCTLateRegistrationChangeEvent)messageIn);
			break;

		case 86071:
			write(os, (LSMTCTUnRegistrationCloseChangeEvent)messageIn);
			break;

		case 86072:
			write(os, (LSMTCTDetailsDeltaUpdate)messageIn);
			break;

		case 86073:
			write(os, (ResponseMTCTDynaDetailsList)messageIn);
			break;

		case 86074:
			write(os, (LSTabIdDynamicLanguagePackDetails)messageIn);
			break;

		case 86075:
			write(os, (LSDynamicLanguagePackUpdate)messageIn);
			break;

		case 86076:
			write(os, (RequestMTCTLobbyData)messageIn);
			break;

		case 86077:
			write(os, (ResponseMTCTLobbyData)messageIn);
			break;

		case 86078:
			write(os, (LSTourneyRoundInfo)messageIn);
			break;

		case 86079:
			write(os, (LSTourneyPrizeInfo)messageIn);
			break;

		case 86080:
			write(os, (LSTourneyRebuyAddonInfo)messageIn);
			break;

		case 86081:
			write(os, (LSTourneyShootoutInfo)messageIn);
			break;

		case 86082:
			write(os, (LSTourneyLobbyStackInfo)messageIn);
			break;

		case 86083:
			write(os, (LSHeadsUpTourenyPlayerSequence)messageIn);
			break;

		case 86084:
			write(os, (LSTourneyBlindLevel)messageIn);
			break;
		case 86085:
			write(os, (LSTourneyBlindStructureDetails)messageIn);
			break;
		case 86086:
			write(os, (LSTourneyLobbyData)messageIn);
			break;
		case 86087:
			write(os, (LSTourneyCustomPropertyChange)messageIn);
			break;
		case 86088:
			write(os, (LSTourneyDealMakingChange)messageIn);
			break;
		case 86089:
			write(os, (LSTourneyLateRegistrationChange)messageIn);
			break;
		case 86090:
			write(os, (LSTourneyLevelChange)messageIn);
			break;
		case 86091:
			write(os, (LSTourneyPlayerGridRow)messageIn);
			break;
		case 86092:
			write(os, (LSTourneyRebuyAddonChange)messageIn);
			break;
		case 86093:
			write(os, (LSTourneyRegistrationChange)messageIn);
			break;
		case 86094:
			write(os, (LSTourneyRoundChange)messageIn);
			break;
		case 86095:
			write(os, (LSTourneyStatusChange)messageIn);
			break;
		case 86096:
			write(os, (LSTourneySyncAddonBreakTimeChange)messageIn);
			break;
		case 86097:
			write(os, (LSTourneyTablePlayer)messageIn);
			break;
		case 86098:
			write(os, (LSTourneyTablesGridRowDetails)messageIn);
			break;
		case 86099:
			write(os, (LSTourneyUnRegistrationCloseChangeEvent)messageIn);
			break;
		case 86100:
			write(os, (LSTourneyWatcherCountChange)messageIn);
			break;
		case 86101:
			write(os, (LSTourneyPlayerCountChange)messageIn);
			break;
		case 86102:
			write(os, (LSTourneyParticipantName)messageIn);
			break;
		case 86103:
			 write(os,(RequestMonitorMTCTTable)messageIn);
			break;
		case 86104:
			 write(os,(RequestLobbyDyna)messageIn);
			 break;
		case 86105:
			 write(os,(RequestMTCTLobbyGridOnPageNumber)messageIn);
			 break;
		case 86106:
			 write(os,(RequestMTCTLobbyGridOnScreenName)messageIn);
			 break;
		case 86107:
			write(os,(RequestMTCTLobbyTablesOnPageNumber)messageIn);
			break;
		case 86108:
			write(os,(RequestMTCTLobbyTablesOnScreenName)messageIn);
			break;
		case 86109:
			write(os,(RequestLSMTCTParticipantNames)messageIn);
			break;
		case 86110:
			write(os,(RequestOpenMTCTLobby)messageIn);
			break;
		case 86111:
			write(os,(ResponseLobbyDyna)messageIn);
			break;
		case 86112:
			write(os,(ResponseLSMTCTParticipantNames)messageIn);
			break;
		case 86113:
			 write(os,(ResponseTourenyLobbyPlayersGrid)messageIn);
			break;
		case 86114:
			write(os,(ResponseTourenyLobbyTablesGrid)messageIn);
			break;
		case 86115:
			write(os,(ResponseTourenyTablePlayerList)messageIn);
			break;
	    case 86116:
	         write(os,(ResponseTourneyLobbyDeltaChanges)messageIn);
	    	break;
	    case 86117:
	        write(os,(ResponseTourneyLobbyDetails)messageIn);
	    	 break;
	    case 86118:
	    	 write(os,(LSSTTTableGameStatus)messageIn);
	    	 break;
	    case 86119:
	    	write(os,(RingPlayerSearchResultTable)messageIn);
	    	 break;
	    case 86120:
	    	 write(os,(STTPlayerSearchResultTable)messageIn);
	    	 break;
	    case 86121:
	    	 write(os,(ResponseDynaDetailsDeltaChanges)messageIn);
	    	 break;
	    case 86122:
	    	write(os,(RequestLobbyUnSubscribe)messageIn);
	    	 break;
	    case 86123:
	    	write(os,(ResponseTourneyParticipantStatus)messageIn);
			   break;
	    case 86124:
	    	write(os,(LSTourneyParticipantStatus)messageIn);
	    	 break;
	    case 86125:
	    	write(os,(RequestTableForMTCTParticipant)messageIn);
	    	 break;
	    case 86126:
	    	write(os,(ResponseMTCTTableInfoForParticipant)messageIn);
	    	 break;
	    case 86127:
        	write(os, (LSTourneyCompletionChangeEvent)messageIn);
        	break;
		case 86128:
			// Each card type has its own writer because the field lists differ. A card therefore
			// has to be written and read under the same class for its fields to line up.
			write(os,(FFCard)messageIn);
			break;
		case 86129:
			write(os,(MTTCard)messageIn);
			break;
        case 86130:
			write(os,(RingGameCard)messageIn);
			break;
        case 86131:
			write(os,(MTSGCard)messageIn);
			break;
        case 86132:
        	write(os, (SNGCard) messageIn);
            break;
        case 86133:
        	write(os, (ResponseLobbyUpdateOneClick) messageIn);
            break;

        case 86134:
            write(os, (RequestQuickSeatFastForward) messageIn);
            break;
        case 86135:
        	write(os, (ResponseQuickSeatFastForward) messageIn);
            break;
        case 86136:
        	write(os, (RequestQuickSeatRing) messageIn);
            break;
        case 86137:
        	write(os, (ResponseQuickSeatRing) messageIn);
            break;
        case 86138:
        	write(os, (LSCurrencyAmount) messageIn);
            break;
            case 86139:
				write(os,(RequestSearchMTCTParticipantNames)messageIn);
				break;
			case 86140:
				write(os,(RequestLSHeadsUpTourenyPlayerSequence)messageIn);
				break;
			case 86141:
				write(os,(ResponseLSHeadsUpTourenyPlayerSequence)messageIn);
				break;
			case 86142:
				write(os,(ResponseLSMTCTStatus)messageIn);
				break;
            case 86143:
        		write(os, (LSMTCTStartTimeChangeEvent)messageIn);
        		break;
            case 86144:
        		write(os, (LSTourneyStartTimeChange)messageIn);
        		break;
            case 86145:
				write(os,(LSMTCTEventsQualifiersChangeEvent)messageIn);
				break;
			case 86146:
				write(os,(LSTourneyEventsQualifiersChange)messageIn);
				break;
        case 86147:
        	write(os,(LSPoolPlayerCountDeltaUpdate)messageIn);
        	break;
        case 86148:
        	write(os,(LSTableOccupancyDeltaUpdate)messageIn);
        	break;
            case 86149:
        	write(os, (LSTourneyDeleteChange)messageIn);
            break;
        case 86150:
        	write(os,(RequestLSPlayerTableCounts)messageIn);
        	break;
		case 86156:
			// The write cases skip 86151 to 86155 exactly as read does, so the two switches cover
			// the same set of numbers.
			write(os, (ResultQuickSeatRing)messageIn);
			break;
		case 86157:
			write(os, (RequestLobbyUpdateOneClick)messageIn);
			break;
		case 86158:
			write(os, (LSLobbyCardDeltaUpdate)messageIn);
			break;
		case 86159:
			write(os, (DeleteCard)messageIn);
			break;
		case 86160:
			write(os, (UpdateCardLastPlayed)messageIn);
			break;
		case 86161:
			write(os, (UpdateCardMTTRegistrationStatus)messageIn);
			break;
		case 86162:
			write(os, (UpdateCardMTTRegistrantCount)messageIn);
			break;
		case 86163:
			write(os, (UpdateCardTag)messageIn);
			break;
		case 86164:
			write(os ,(PlayerLobbyToGameplayTrackerInfo)messageIn);
			break;
		case 86165:
			write(os ,(RequestLobbyConfig)messageIn);
			break;
		case 86166:
			write(os ,(ResponseLobbyConfig)messageIn);
			break;
		case 86167:
			write(os ,(LSTopCardsOrderDeltaUpdate)messageIn);
			break;
		case 86168:
			write(os ,(AddFavoriteCard)messageIn);
			break;
		case 86169:
			write(os ,(DeleteFavoriteCard)messageIn);
			break;
		case 86170:
			write(os ,(ResponseDeleteFavoriteCard)messageIn);
			break;
		case 86171:
			write(os ,(ResponseAddFavoriteCard)messageIn);
			break;
		case 86173:
			write(os ,(FavoriteCards)messageIn);
			break;
		case 86174:
			write(os ,(RequestSNGQuickRegister)messageIn);
			break;
		case 86175:
			write(os ,(ResponseSNGQuickRegister)messageIn);
			break;
		case 86176:
			write(os ,(OneClickTourneyStatusChange)messageIn);
			break;
		case 86177:
			write(os ,(OneClickTourneyRegistrationChange)messageIn);
			break;
		case 86178:
			write(os ,(OneClickTourneyLateRegistrationChange)messageIn);
			break;
		case 86179:
			write(os ,(OneClickTourneyTicketCardChanges)messageIn);
			break;
		case 86181:
			write(os ,(LSItaliaAuthorizationCodes)messageIn);
			break;
		case 86182:
			write(os ,(LobbyPlayerTableCounts)messageIn);
			break;
		case 86183:
			write(os ,(RequestSNGQuickRegisterAdvanced)messageIn);
			break;
		case 86184:
			write(os ,(ResponseSNGQuickRegisterAdvanced)messageIn);
			break;
		case 86185:
			write(os ,(OneClickTourneyUnregistrationCloseChange)messageIn);
			break;
		case 86186:
			write(os,(ChangeTabRequest)messageIn);
			break;
        case 86187:
			write(os,(PMUQuintePokCounter)messageIn);
        break;
		case 86188:
			write(os,(ResponseTickersUpdate)messageIn);
			break;
		case 86189:
			 write(os ,(RequestTourneyLobbyActive)messageIn);
		     break;
		case 86190:
			 write(os ,(RequestSNGGroupRegister)messageIn);
	     break;
	    case 86191:
			 write(os ,(ResponseSNGGroupRegister)messageIn);
	     break;
	    case 86192:
			 write(os ,(ResponseTourneyIdsAcceptingFreerolls)messageIn);
	     break;
	    case 86194:
			 write(os ,(ResponseMyTicketsCount)messageIn);
		     break;

		case 86195:
			write(os, (SNGPromoUpdate) messageIn);
			break;

		case 86196:
			write(os, (LSSNGPromoUpdate) messageIn);
			break;

			case 86197:
				 write(os ,(RequestSNGInstance)messageIn);
				 break;

			case 86198:
				 write(os ,(ResponseSNGInstance)messageIn);
				 break;

			case 86199:
				 write(os ,(RequestTourneyCount)messageIn);
				 break;

			case 86200:
				 write(os ,(ResponseTourneyCount)messageIn);
				 break;
			case 86201:
         write(os, (LSPrizeDetailsMessage)messageIn);
         break;
         case 86202:
   		       write(os ,(RequestLSPlayerTourneyTabInfo)messageIn);
   		       break;
   		case 86203:
   			      write(os ,(ResponseLSPlayerTourneyTabInfo)messageIn);
   			      break;
   		case 86204:
            write(os, (LSRequestMTCTId)messageIn);
            break;
        case 86205:
            write(os, (LSRequestMTCTIdRes)messageIn);
            break;
        case 86206:
			write(os, (RequestSNGJPPlayNowUpdate)messageIn);
			break;
		case 86207:
			write(os, (ResponseSNGJPPlayNowUpdate)messageIn);
			break;
		case 86208:
			write(os, (ResponseSNGJPPlayNowDeltaChanges)messageIn);
			break;
		case 86209:
			write(os, (SNGJPCard)messageIn);
			break;
		case 86210:
			write(os, (SNGJPCardDeleteEvent)messageIn);
			break;
		case 86211:
			write(os, (RequestSNGJPObserverUpdate)messageIn);
			break;
		case 86212:
			write(os, (ResponseSNGJPObserverUpdate)messageIn);
			break;
		case 86213:
			write(os, (ResponseSNGJPObserverDeltaChanges)messageIn);
			break;
		case 86214:
			write(os, (SNGJPInstanceCard)messageIn);
			break;
		case 86215:
			write(os, (SNGJPInstanceCardDeleteEvent)messageIn);
			break;
		case 86216:
			write(os, (RequestSNGJPFeed)messageIn);
			break;
		case 86217:
			write(os, (SNGJPWinner)messageIn);
			break;
		case 86218:
			write(os, (ResponseSNGJPFeed)messageIn);
			break;
		case 86219:
			write(os, (ResponseSNGJPFeedDelta)messageIn);
			break;
		case 86220:
			write(os, (RequestSNGJPLobbyData)messageIn);
			break;
		case 86221:
			write(os, (ResponseSNGJPLobbyData)messageIn);
			break;
		case 86222:
			write(os, (SNGJPWinnerDeleteEvent)messageIn);
			break;
		case 86223:
			write(os, (RequestFFDataOnClick)messageIn);
			break;
		case 86224:
			write(os, (ResponseFFDataOnClick)messageIn);
			break;
		case 86225:
			write(os, (PromoSNGTemplate)messageIn);
			break;
		case 86226:
			write(os, (RequestSNGPromoUpdate)messageIn);
			break;
		case 86227:
			write(os, (ResponseSNGPromoUpdate)messageIn);
			break;
		case 86228:
			write(os, (SNGPromoDeleteEvent)messageIn);
			break;
		case 86229:
			write(os, (SNGPromoSNGTemplateDeleteEvent)messageIn);
			break;
		case 86230:
			write(os, (ResponseSNGPromoDeltaChanges)messageIn);
			break;
		case 86231:
			write(os, (SNGJPInstanceWatchers)messageIn);
			break;
		case 86232:
			write(os, (LSMultiDayWiseData)messageIn);
			break;
		case 86233:
			write(os, (LSMultiDayData)messageIn);
			break;
        case 86234:
        	write(os, (LSMultiDayChangeData)messageIn);
        	break;
		case 86235:
        	write(os, (LSFlightedNextDayDetails)messageIn);
        	break;
		case 86236:
        	// LSFlightedData written here also nests an LSFlightedNextDayDetails, which its writer
        	// puts through put(obj, out) in the middle of its scalar fields.
        	write(os, (LSFlightedData)messageIn);
        	break;
		case 86237:
			write(os,(RequestFeatureGamesLobbyUpdate)messageIn);
			break;
		case 86238:
			write(os,(ResponseFeatureGamesLobbyUpdate)messageIn);
			break;
		case 86239:
			write(os, (LSFeaturedTableDetailsDeltaUpdate)messageIn);
			break;
		case 86240:
			write(os, (LSMixMaxEntry)messageIn);
			break;
		case 86241:
			write(os, (LSMixMaxData)messageIn);
			break;
		case 86244:
			write(os, (LSHeadsUpParticipantStatus)messageIn);
			break;
		case 86247:
			write(os, (RequestMTCTLobbyPlayersUnSubscribe)messageIn);
			break;
		case 86248:
			write(os, (RequestMTCTLobbyTablesUnSubscribe)messageIn);
			break;
		case 86249:
			write(os, (RequestMTCTLobbyPlayerTablesUnSubscribe)messageIn);
			break;
        case 86250:
			write(os, (RequestPlayerTrackInfo)messageIn);
			break;
		case 86251:
			write(os, (RequestUnSubscribePlayerTrackInfo)messageIn);
			break;
		case 86252:
			write(os, (ResponsePlayerTrackInfo)messageIn);
			break;
		case 86253:
			write(os, (LSMTCTUpdateChanges)messageIn);
			break;
		case 86254:
			write(os, (LSMTCTUpdateMinChanges)messageIn);
			break;
		case 86255:
			write(os, (RequestTourneySearchMTCTParticipantNames)messageIn);
			break;
		case 86256:
			write(os, (RequestLSTourneyParticipantNames)messageIn);
			break;
		case 86257:
			write(os, (ResponseLSTourneyParticipantNames)messageIn);
			break;
		case 86258:
			write(os, (MTCTFontDetails)messageIn);
			break;
		case 86273:
			write(os, (RequestSimilarMTCT)messageIn);
			break;
		case 86274:
			write(os, (ResponseSimilarMTCT)messageIn);
			break;
		case 86275:
			write(os, (LSReentryInfo)messageIn);
			break;
		case 86276:
			write(os, (LSTableInfoUpdate)messageIn);
			break;
        case 86277:
			write(os, (LSTabIdTableInfoDetails)messageIn);
			break;
        case 86278:
			write(os,(RequestGroupLobbyUpdate)messageIn);
			break;
         case 86279:
		    write(os, (ResponseGroupCashDetailsList)messageIn);
		    break;
		case 86280:
			write(os,(RequestSatellitesData)messageIn);
			break;
		case 86281:
			write(os, (ResponseSatellitesData)messageIn);
			break;
		case 86282:
			write(os, (LSTourneyTimeToAct)messageIn);
			break;
		case 86283:
			write(os, (LSTourneyTimeBank)messageIn);
			break;
		case 86284:
			write(os,(ResponseLSDynaDeltaChanges)messageIn);
			break;
		case 86285:
			write(os, (RequestLSLobbyDyna)messageIn);
			break;
		case 86286:
			write(os, (LSTabIdTableInfoDeltaUpdate)messageIn);
			break;
		case 86287:
			write(os, (PLSAuthenticationRequest)messageIn);
			break;
		case 86288:
			write(os, (PLSAuthenticationResponse)messageIn);
			break;
		case 86290:
            // The last two cases match the constructor's final entries, 86290 and 86291. The read
            // switch ends at the same two numbers.
            write(os, (RequestPxTablesGridOnPageNumber)messageIn);
			break;
		case 86291:
            write(os, (RequestPxPlayersGridOnPageNumber)messageIn);
			break;
		}

	}
	// Read and write methods that convert lobby table, pool, player and search messages
	// to and from streams.
	public void read(IMessageInputStream is, LSTabIdLastUpdatedTime object) throws IOException{
		// Reads the tab id as an int and then the snapshot time as a long. Write below puts them
		// in that order, and read tells the two values apart only by their position.
		object.setTabId(is.getInt());
		object.setSnapShotTimeInNanos(is.getLong());
	}
	public void write(IMessageOutputStream os, LSTabIdLastUpdatedTime object) throws IOException{
		os.put(object.getTabId());
		os.put(object.getSnapShotTimeInNanos());
	}
	/**
	 * Reads eight fields: message number, active flag, the tab snapshot time vector, table id,
	 * table info snapshot time, request type, and then the FF and MTCT snapshot lists. Each
	 * getVector here pairs with a put(list, true, os) at the same position in write.
	 */
	public void read(IMessageInputStream is, RequestLobbyUpdate object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setActive(is.getBoolean());
		object.setTabSnapshotTimeInNanosList(getVector(is));
		object.setTableId(is.getInt());
		object.setTableInfoSnapShotTimeInNanos(is.getLong());
		object.setRequestType(is.getInt());
		object.setFfTabSnapShotList(getVector(is));
		object.setMtctTabSnapShotList(getVector(is));
	}
	/**
	 * Writes the eight fields in read's order. Inserting a value here without inserting the same
	 * value at the same point in read would hand it to setActive, and every later setter would
	 * receive a value meant for the field before it.
	 */
	public void write(IMessageOutputStream os, RequestLobbyUpdate object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getActive());
		put(object.getTabSnapshotTimeInNanosList(), true, os);
		os.put(object.getTableId());
		os.put(object.getTableInfoSnapShotTimeInNanos());
		os.put(object.getRequestType());
		put(object.getFfTabSnapShotList(), true, os);
		put(object.getMtctTabSnapShotList(), true, os);
	}
	/**
	 * Carries only the message number and the active flag, as an int followed by a boolean.
	 * RequestLobbyUpdate begins with these same two fields.
	 */
	public void read(IMessageInputStream is, RequestLobbyActive object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setActive(is.getBoolean());
	}
	public void write(IMessageOutputStream os, RequestLobbyActive object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getActive());
	}
	
	/**
	 * Reads the table info record field by field with mixed widths. Table type, category, group,
	 * seat count and game type are single bytes, most amounts are ints, and tournament chips is a
	 * long. Read takes fields purely by position, so each getByte, getShort, getInt or getLong
	 * must match the put that write makes at the same place. That put is decided by the return
	 * type of the getter used there.
	 */
	public void read(IMessageInputStream is, LSTableInfoDetails object) throws IOException{
		object.setTableInfoId(is.getInt());
		object.setTableTypeId(is.getByte());
		object.setTableCategory(is.getByte());
		object.setGroupId(is.getByte());
		object.setMaxNoOfSeats(is.getByte());
		object.setGameTypeId(is.getByte());
		object.setStakesLowerLimit(is.getInt());
		object.setStakesUpperLimit(is.getInt());
		object.setTourneyBuyIn(is.getInt());
		object.setTourneyEntryFee(is.getInt());
		object.setTableLimitType(is.getByte());
		object.setMinBuyInAmount(is.getInt());
		object.setMaxBuyInAmount(is.getInt());
		object.setSmallBlind(is.getInt());
		object.setBigBlind(is.getInt());
		object.setAnte(is.getInt());
		object.setBringIn(is.getInt());
		object.setAutoLoad(is.getBoolean());
		object.setAllowPlayerToSit(is.getBoolean());
		// The tab ids vector sits between the scalar fields. Its contents are taken before the
		// disconnect protection type is read, so a vector that write put with a different length
		// or content would shift everything after it.
		object.setTabIds(getVector(is));
		object.setDisconProtectType(is.getInt());
		object.setJackpotId(is.getInt());
		// The countdown time is the one short in this record, followed by the table colour code as
		// a byte. The getters in write have to keep returning these types for the widths to agree.
		object.setCountDownTime(is.getShort());
		object.setTableColorCode(is.getByte());
		
		// The country restriction id, private table type, game play type and family id continue
		// the sequence as int, byte, int and byte.
		object.setSttCountryRestrictionId(is.getInt());	
		object.setPvtTableType(is.getByte());
		object.setGamePlayType(is.getInt());
		object.setFamilyId(is.getByte());
		
		object.setFppBuyIn(is.getInt());
		object.setTbtMaxTime(is.getByte());
		object.setIsTBTRandomized(is.getBoolean());		

		// Tournament chips is read as a long, between the TBT randomised flag and the game
		// currency string.
		object.setTrnyChips(is.getLong());
		
		// For multi currency support
		object.setGameCurrency(is.getString());
		// The game currency just above is a plain stream string, unlike the names that other
		// records read through getStringEx. Write uses os.put for it, so both sides keep the same
		// string form.
		object.setIsChampionshipTable(is.getBoolean());
		
		object.setHuTableType(is.getByte());
		// brandIdList is the second vector in this record. Its getVector must stay right after the
		// HU table type byte to match put(getBrandIdList(), true, os) in write.
		object.setBrandIdList(getVector(is));
		
		object.setIsBeginner(is.getBoolean());
		object.setProtectionLevel(is.getInt());
		
		object.setTableProfileType(is.getInt());
		// The featured table image URL is a plain string between two ints, the table profile type
		// and the featured feed order.
		object.setFeaturedTableImageUrl(is.getString());
		object.setFeaturedTableFeedOrder(is.getInt());
		object.setTrickettsRoom(is.getBoolean());
		object.setSubLiquidityType(is.getInt());
		object.setFfPool(is.getBoolean());
		object.setRealNameTable(is.getBoolean());
		object.setAnteCashAmount(is.getInt());

		object.setRestrictedRoomId(is.getInt());	
		object.setClubId(is.getInt());
		object.setTablesCount(is.getInt());
		object.setPlayersCount(is.getInt());
		// The name here is read with the stream's getString, while LSTableDetails reads its table
		// name with getStringEx. Write matches each choice, so changing the string form on one
		// side only would break the pairing.
		object.setName(is.getString());
		object.setGroupingDisbaled(is.getBoolean());
	}
	/**
	 * Puts the same fields in the same order as the read overload above. The put overload the
	 * compiler picks for each value follows its getter's declared type, so a getter that returns a
	 * byte must be read back with getByte.
	 */
	public void write(IMessageOutputStream os, LSTableInfoDetails object) throws IOException{
		os.put(object.getTableInfoId());
		os.put(object.getTableTypeId());
		os.put(object.getTableCategory());
		os.put(object.getGroupId());
		os.put(object.getMaxNoOfSeats());
		os.put(object.getGameTypeId());
		os.put(object.getStakesLowerLimit());
		os.put(object.getStakesUpperLimit());
		os.put(object.getTourneyBuyIn());
		os.put(object.getTourneyEntryFee());
		os.put(object.getTableLimitType());
		os.put(object.getMinBuyInAmount());
		os.put(object.getMaxBuyInAmount());
		os.put(object.getSmallBlind());
		os.put(object.getBigBlind());
		os.put(object.getAnte());
		os.put(object.getBringIn());
		os.put(object.getAutoLoad());
		os.put(object.getAllowPlayerToSit());
		// The tab ids go out as a list with the true flag, which every collection put in this file
		// passes, at the position where read calls getVector.
		put(object.getTabIds(), true, os);
		os.put(object.getDisconProtectType());
		os.put(object.getJackpotId());
		os.put(object.getCountDownTime());
		os.put(object.getTableColorCode());
		os.put(object.getSttCountryRestrictionId());
		os.put(object.getPvtTableType());
		os.put(object.getGamePlayType());
		os.put(object.getFamilyId());
		os.put(object.getFppBuyIn());
		os.put(object.getTbtMaxTime());
		os.put(object.getIsTBTRandomized());
		
		os.put(object.getTrnyChips());
		
		// Multiple currency support
		os.put(object.getGameCurrency());
		// The championship flag follows the currency here, as in read. The HU table type and the
		// brand id list come next on both sides.
		os.put(object.getIsChampionshipTable());
		
		os.put(object.getHuTableType());
		put(object.getBrandIdList(), true, os);
		
		os.put(object.getIsBeginner());
		os.put(object.getProtectionLevel());
		
		os.put(object.getTableProfileType());
		os.put(object.getFeaturedTableImageUrl());
		os.put(object.getFeaturedTableFeedOrder());
		os.put(object.getTrickettsRoom());
		os.put(object.getSubLiquidityType());
		os.put(object.getFfPool());
		os.put(object.getRealNameTable());
		os.put(object.getAnteCashAmount());
		os.put(object.getRestrictedRoomId());
		os.put(object.getClubId());
		os.put(object.getTablesCount());
		os.put(object.getPlayersCount());
		os.put(object.getName());
		os.put(object.getGroupingDisbaled());
	}
	
	/**
	 * A deleted table info entry is reduced to the table info id alone, read as one int.
	 */
	public void read(IMessageInputStream is, LSDeletedTableInfoDetails object) throws IOException{
		object.setTableInfoId(is.getInt());
	}
	public void write(IMessageOutputStream os, LSDeletedTableInfoDetails object) throws IOException{
		os.put(object.getTableInfoId());
	}

	/**
	 * Reads the snapshot time and the full-update flag before the vectors of current and deleted
	 * table infos, and reads the clear-all flag last. Write keeps that order.
	 */
	public void read(IMessageInputStream is, ResponseTableInfoDetailsList object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setSnapShotTimeInNanos(is.getLong());
		object.setFullUpdate(is.getBoolean());
		object.setTableInfos(getVector(is));
		object.setDeletedTableInfos(getVector(is));
		object.setClearAllTabIdSnapShots(is.getBoolean());
	}
	public void write(IMessageOutputStream os, ResponseTableInfoDetailsList object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getSnapShotTimeInNanos());
		os.put(object.getFullUpdate());
		put(object.getTableInfos(), true, os);
		put(object.getDeletedTableInfos(), true, os);
		os.put(object.getClearAllTabIdSnapShots());
	}
	/**
	 * Unlike ResponseTableInfoDetailsList, this delta form has no full-update or clear-all flag.
	 * It carries only the message number, the snapshot time, and the updated and deleted vectors.
	 */
	public void read(IMessageInputStream is, LSTableInfoDeltaUpdate object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setSnapShotInNanos(is.getLong());
		object.setTableInfos(getVector(is));
		object.setDeletedTableInfos(getVector(is));
	}
	public void write(IMessageOutputStream os, LSTableInfoDeltaUpdate object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getSnapShotInNanos());
		put(object.getTableInfos(), true, os);
		put(object.getDeletedTableInfos(), true, os);
	}
	/**
	 * Fields are read in the order write puts them, not grouped by meaning. The averages and
	 * counts come first. The table name, read with getStringEx, sits between the table info id and
	 * the game status byte, and the challenge type int ends the record.
	 */
	public void read(IMessageInputStream is, LSTableDetails object) throws IOException{
		object.setAvgFlopSeen(is.getShort());
		object.setAvgPot(is.getLong());
		object.setHandsPerHour(is.getShort());
		object.setPlayerCount(is.getInt());
		object.setReservedSeatsCount(is.getByte());
		object.setServerPeerId(is.getInt());
		object.setTableId(is.getInt());
		object.setTableInfoId(is.getInt());
		object.setTableName(getStringEx(is));
		object.setTourneyGameStatus(is.getByte());
		object.setWaitingCount(is.getInt());
		object.setChallengeType(is.getInt());
	}
	/**
	 * Writes the table name with the inherited put(value, os) helper to pair with getStringEx in
	 * read. Every other field goes through os.put directly.
	 */
	public void write(IMessageOutputStream os, LSTableDetails object) throws IOException{
		os.put(object.getAvgFlopSeen());
		os.put(object.getAvgPot());
		os.put(object.getHandsPerHour());
		os.put(object.getPlayerCount());
		os.put(object.getReservedSeatsCount());
		os.put(object.getServerPeerId());
		os.put(object.getTableId());
		os.put(object.getTableInfoId());
		put(object.getTableName(), os);
		os.put(object.getTourneyGameStatus());
		os.put(object.getWaitingCount());
		os.put(object.getChallengeType());
	}
	/**
	 * A deleted table entry carries only the table id.
	 */
	public void read(IMessageInputStream is, LSDeletedTableDetails object) throws IOException{
		object.setTableId(is.getInt());
	}
	public void write(IMessageOutputStream os, LSDeletedTableDetails object) throws IOException{
		os.put(object.getTableId());
	}

	/**
	 * The per-tab block has no message number of its own. It holds the snapshot time, the
	 * full-update flag, and the current and deleted table vectors.
	 */
	public void read(IMessageInputStream is, LSTabIdTableDetails object) throws IOException{
		object.setSnapShotTimeInNanos(is.getLong());
		object.setFullUpdate(is.getBoolean());
		object.setTables(getVector(is));
		object.setDeletedTables(getVector(is));
	}
	public void write(IMessageOutputStream os, LSTabIdTableDetails object) throws IOException{
		os.put(object.getSnapShotTimeInNanos());
		os.put(object.getFullUpdate());
		put(object.getTables(), true, os);
		put(object.getDeletedTables(), true, os);
	}

	/**
	 * The tab-to-details map is read with getHashtable and written with put(map, true, os). The
	 * clear-all flag follows the map here, whereas ResponsePoolDetailsList puts its flag before
	 * the map, so the two layouts cannot be swapped.
	 */
	public void read(IMessageInputStream is, ResponseTableDetailsList object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setTabIdTableDetailsMap(getHashtable(is));
		object.setClearAllTabIdSnapShots(is.getBoolean());
	}
	public void write(IMessageOutputStream os, ResponseTableDetailsList object) throws IOException{
		os.put(object.getMsgNumber());
		put(object.getTabIdTableDetailsMap(), true, os);
		os.put(object.getClearAllTabIdSnapShots());
	}

	/**
	 * The same three statistics as in LSTableDetails, led by the table id. The average pot is a
	 * long, and hands per hour and flops seen are shorts, in a different order from
	 * LSTableDetails.
	 */
	public void read(IMessageInputStream is, LSTableGameStats object) throws IOException{
		object.setTableId(is.getInt());
		object.setAvgPot(is.getLong());
		object.setHandsPerHour(is.getShort());
		object.setAvgFlopSeen(is.getShort());
	}
	public void write(IMessageOutputStream os, LSTableGameStats object) throws IOException{
		os.put(object.getTableId());
		os.put(object.getAvgPot());
		os.put(object.getHandsPerHour());
		os.put(object.getAvgFlopSeen());
	}

	/**
	 * The reserved count is a byte between two ints, so read must call getByte at that point to
	 * stay aligned with the write below.
	 */
	public void read(IMessageInputStream is, LSTableOccupancyChange object) throws IOException{
		object.setTableId(is.getInt());
		object.setPlayerCount(is.getInt());
		object.setReservedCount(is.getByte());
		object.setWaitingCount(is.getInt());
	}
	public void write(IMessageOutputStream os, LSTableOccupancyChange object) throws IOException{
		os.put(object.getTableId());
		os.put(object.getPlayerCount());
		os.put(object.getReservedCount());
		os.put(object.getWaitingCount());
	}
	/**
	 * The delta update carries a tab id and a snapshot time before its vector of delta events.
	 * LSPoolDetailsDeltaUpdate and LSMTCTDetailsDeltaUpdate use the same four-field layout.
	 */
	public void read(IMessageInputStream is, LSTableDetailsDeltaUpdate object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setTabId(is.getInt());
		object.setSnapShotTimeInNanos(is.getLong());
		object.setDeltaEvents(getVector(is));
	}
	public void write(IMessageOutputStream os, LSTableDetailsDeltaUpdate object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getTabId());
		os.put(object.getSnapShotTimeInNanos());
		put(object.getDeltaEvents(), true, os);
	}

	/**
	 * Asks for one table's players: a message number and a table id, both ints.
	 */
	public void read(IMessageInputStream is, RequestPlayerList object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setTableId(is.getInt());
	}
	public void write(IMessageOutputStream os, RequestPlayerList object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getTableId());
	}
	/**
	 * The screen name is a plain string. The seating position and status are ints, and the balance
	 * between them is a long.
	 */
	public void read(IMessageInputStream is, LSPlayerInfo object) throws IOException{
		object.setScreenName(is.getString());
		object.setSeatingPosition(is.getInt());
		object.setBalance(is.getLong());
		object.setSeatingStatus(is.getInt());
	}
	public void write(IMessageOutputStream os, LSPlayerInfo object) throws IOException{
		os.put(object.getScreenName());
		os.put(object.getSeatingPosition());
		os.put(object.getBalance());
		os.put(object.getSeatingStatus());
	}

	/**
	 * All three positions are single bytes, read in the order big blind, dealer, small blind. That
	 * order has to match write, not the setter names.
	 */
	public void read(IMessageInputStream is, LSDealerBlindPositions object) throws IOException{
		object.setBigBlindPosition(is.getByte());
		object.setDealerPosition(is.getByte());
		object.setSmallBlindPosition(is.getByte());
	}
	public void write(IMessageOutputStream os, LSDealerBlindPositions object) throws IOException{
		os.put(object.getBigBlindPosition());
		os.put(object.getDealerPosition());
		os.put(object.getSmallBlindPosition());
	}

	/**
	 * The dealer and blind positions come from getInternalObject and are cast to
	 * LSDealerBlindPositions. If the stream yields another type at this point, the cast throws
	 * ClassCastException. Write puts the same object with put(obj, os) after the players vector.
	 */
	public void read(IMessageInputStream is, ResponsePlayerList object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setTableId(is.getInt());
		object.setPlayers(getVector(is));
		object.setDealerBlindPositions((LSDealerBlindPositions)getInternalObject(is));
	}
	public void write(IMessageOutputStream os, ResponsePlayerList object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getTableId());
		put(object.getPlayers(), true, os);
		put(object.getDealerBlindPositions(), os);
	}
	/**
	 * Consists of one hashtable of balances and nothing else, so its read and its write are each a
	 * single call.
	 */
	public void read(IMessageInputStream is, LSPlayerBalances object) throws IOException{
		object.setPlayerBalances(getHashtable(is));
	}
	public void write(IMessageOutputStream os, LSPlayerBalances object) throws IOException{
		put(object.getPlayerBalances(), true, os);
	}
	/**
	 * A removed player is identified by screen name only, read as a plain string.
	 */
	public void read(IMessageInputStream is, LSRemovedPlayerInfo object) throws IOException{
		object.setScreenName(is.getString());
	}
	public void write(IMessageOutputStream os, LSRemovedPlayerInfo object) throws IOException{
		os.put(object.getScreenName());
	}
	/**
	 * Same shape as the table and pool delta updates, but keyed by table id, with no snapshot
	 * time.
	 */
	public void read(IMessageInputStream is, LSPlayerListDeltaUpdate object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setTableId(is.getInt());
		object.setDeltaEvents(getVector(is));
	}
	public void write(IMessageOutputStream os, LSPlayerListDeltaUpdate object) throws IOException{
		os.put(object.getMsgNumber());
		os.put(object.getTableId());
		put(object.getDeltaEvents(), true, os);
	}
	/**
	 * The ids to search travel as one vector after the message number.
	 */
	public void read(IMessageInputStream is, RequestPlayerSearch object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setPlayerIdsToSearch(getVector(is));
	}
	public void write(IMessageOutputStream os, RequestPlayerSearch object) throws IOException{
		os.put(object.getMsgNumber());
		put(object.getPlayerIdsToSearch(), true, os);
	}
	/**
	 * Pairs a screen name with the vector of tables found for it. ResponsePlayerSearch below
	 * carries these results in its own vector.
	 */
	public void read(IMessageInputStream is, SearchResultForPlayer object) throws IOException{
		object.setScreenName(is.getString());
		object.setFoundTables(getVector(is));
	}
	public void write(IMessageOutputStream os, SearchResultForPlayer object) throws IOException{
		os.put(object.getScreenName());
		put(object.getFoundTables(),true, os);
	}
	/**
	 * The results vector follows the message number, and write puts it with the same true flag.
	 */
	public void read(IMessageInputStream is, ResponsePlayerSearch object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setResult(getVector(is));
	}
	public void write(IMessageOutputStream os, ResponsePlayerSearch object) throws IOException{
		os.put(object.getMsgNumber());
		put(object.getResult(),true,os);
	}
	/**
	 * The pool name goes through getStringEx and the game currency through getString, and write
	 * uses put(name, os) and os.put(currency) to match. Category and colour code are bytes. The
	 * max buy-in is read before the min buy-in, and write keeps that order too.
	 */
	public void read(IMessageInputStream is, LSPoolInfoDetails object) throws IOException{
		object.setPoolId(is.getInt());
		object.setPoolName(getStringEx(is));
		object.setNoOfSeats(is.getInt());
		object.setGameType(is.getInt());
		object.setTableInfoId(is.getInt());
		object.setSmallBlindAmount(is.getInt());
		object.setBigBlindAmount(is.getInt());
		object.setGameCurrency(is.getString());
		object.setPoolTypeId(is.getInt());
		object.setLimitType(is.getInt());
		object.setCategory(is.getByte());
		object.setSubLiquidityType(is.getInt());
		object.setColorCode(is.getByte());
		object.setAnteCashAmount(is.getInt());
		object.setMaxBuyInAmount(is.getInt());
		object.setMinBuyInAmount(is.getInt());
	}
	public void write(IMessageOutputStream os, LSPoolInfoDetails object) throws IOException{
		os.put(object.getPoolId());
		put(object.getPoolName(), os);
		os.put(object.getNoOfSeats());
		os.put(object.getGameType());
		os.put(object.getTableInfoId());
		os.put(object.getSmallBlindAmount());
		os.put(object.getBigBlindAmount());
		os.put(object.getGameCurrency());
		os.put(object.getPoolTypeId());
		os.put(object.getLimitType());
		os.put(object.getCategory());
		os.put(object.getSubLiquidityType());
		os.put(object.getColorCode());
		os.put(object.getAnteCashAmount());
		os.put(object.getMaxBuyInAmount());
		os.put(object.getMinBuyInAmount());
	}
	/**
	 * A deleted pool info entry carries only the pool id.
	 */
	public void read(IMessageInputStream is, LSDeletedPoolInfoDetails object) throws IOException{
		object.setPoolId(is.getInt());
	}
	public void write(IMessageOutputStream os, LSDeletedPoolInfoDetails object) throws IOException{
		os.put(object.getPoolId());
	}
	/**
	 * Same layout as ResponseTableInfoDetailsList, with pool infos in place of table infos:
	 * message number, snapshot time, full flag, two vectors, and then the clear-all flag.
	 */
	public void read(IMessageInputStream is, ResponsePoolInfoDetailsList object) throws IOException{
		object.setMsgNumber(is.getInt());
		object.setSnapShotTimeInNanos(is.getLong());
		object.setFullUpdate(is.getBoolean());
		object.setPoolInfos(getVector(is));
		object.setDeletedPoolInfos(getVector(is));
		object.setClearAllTabIdSnapShots(is.getBoolean());
	}

    /**
     * Writes the six fields in read's order. The clear-all flag goes last, after both vectors.
     */
    public void write(IMessageOutputStream out, ResponsePoolInfoDetailsList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getSnapShotTimeInNanos());
        out.put(message.getFullUpdate());
        put(message.getPoolInfos(), true, out);
        put(message.getDeletedPoolInfos(), true, out);
        out.put(message.getClearAllTabIdSnapShots());
    }

    /**
     * The pool delta keeps the message number and the snapshot time ahead of the updated and
     * deleted pool info vectors, with no flags.
     */
    public void read(IMessageInputStream in, LSPoolInfoDetailsDeltaUpdate message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setSnapShotTimeInNanos(in.getLong());
        message.setPoolInfos(getVector(in));
        message.setDeletedPoolInfos(getVector(in));
    }

    public void write(IMessageOutputStream out, LSPoolInfoDetailsDeltaUpdate message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getSnapShotTimeInNanos());
        put(message.getPoolInfos(), true, out);
        put(message.getDeletedPoolInfos(), true, out);
    }

    /**
     * Hands per hour and average flops per seen are shorts, while average stack and average pot
     * are longs, and the two widths alternate. A width change on one side would shift every field
     * read after it, ending with the server peer id.
     */
    public void read(IMessageInputStream in, LSPoolDetails message) throws IOException {

        message.setTableInfoId(in.getInt());
        message.setPoolId(in.getInt());
        message.setPlayerCount(in.getInt());
        message.setHandsPerHour(in.getShort());
        message.setAvgStack(in.getLong());
        message.setAvgFlopsPerSeen(in.getShort());
        message.setAvgPot(in.getLong());
        message.setServerPeerId(in.getInt());
    }

    /**
     * Writes the eight pool detail values in read's order. The short and long getters have to keep
     * those return types for the widths to agree.
     */
    public void write(IMessageOutputStream out, LSPoolDetails message) throws IOException {

        out.put(message.getTableInfoId());
        out.put(message.getPoolId());
        out.put(message.getPlayerCount());
        out.put(message.getHandsPerHour());
        out.put(message.getAvgStack());
        out.put(message.getAvgFlopsPerSeen());
        out.put(message.getAvgPot());
        out.put(message.getServerPeerId());
    }

    /**
     * A deleted pool entry carries only the pool id.
     */
    public void read(IMessageInputStream in, LSDeletedPoolDetails message) throws IOException {

        message.setPoolId(in.getInt());
    }

    public void write(IMessageOutputStream out, LSDeletedPoolDetails message) throws IOException {

        out.put(message.getPoolId());
    }

    /**
     * The per-tab pool block matches LSTabIdTableDetails: snapshot time, full-update flag, and
     * then the pools and deleted pools vectors.
     */
    public void read(IMessageInputStream in, LSTabIdPoolDetails message) throws IOException {

        message.setSnapShotTimeInNanos(in.getLong());
        message.setFullUpdate(in.getBoolean());
        message.setPools(getVector(in));
        message.setDeletedPools(getVector(in));
    }

    public void write(IMessageOutputStream out, LSTabIdPoolDetails message) throws IOException {

        out.put(message.getSnapShotTimeInNanos());
        out.put(message.getFullUpdate());
        put(message.getPools(), true, out);
        put(message.getDeletedPools(), true, out);
    }

    /**
     * Reads the clear-all flag before the hashtable, the reverse of ResponseTableDetailsList, and
     * write follows this pool-specific order.
     */
    public void read(IMessageInputStream in, ResponsePoolDetailsList message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setClearAllTabIdSnapShots(in.getBoolean());
        message.setTabIdPoolDetailsMap(getHashtable(in));
    }

    public void write(IMessageOutputStream out, ResponsePoolDetailsList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getClearAllTabIdSnapShots());
        put(message.getTabIdPoolDetailsMap(), true, out);
    }

    /**
     * Two ints, the pool id and then the player count. This record is also nested inside
     * LSPoolPlayerCountDeltaUpdate.
     */
    public void read(IMessageInputStream in, LSPoolPlayerCount message) throws IOException {

        message.setPoolId(in.getInt());
        message.setPlayerCount(in.getInt());
    }

    public void write(IMessageOutputStream out, LSPoolPlayerCount message) throws IOException {

        out.put(message.getPoolId());
        out.put(message.getPlayerCount());
    }

    /**
     * The same statistics as in LSPoolDetails without the table info id, player count and server
     * peer id. The short and long fields alternate in the same pattern.
     */
    public void read(IMessageInputStream in, LSPoolGameStats message) throws IOException {

        message.setPoolId(in.getInt());
        message.setHandsPerHour(in.getShort());
        message.setAvgStack(in.getLong());
        message.setAvgFlopsPerSeen(in.getShort());
        message.setAvgPot(in.getLong());
    }

    public void write(IMessageOutputStream out, LSPoolGameStats message) throws IOException {

        out.put(message.getPoolId());
        out.put(message.getHandsPerHour());
        out.put(message.getAvgStack());
        out.put(message.getAvgFlopsPerSeen());
        out.put(message.getAvgPot());
    }

    /**
     * Matches LSTableDetailsDeltaUpdate field for field: message number, tab id, snapshot time and
     * delta events.
     */
    public void read(IMessageInputStream in, LSPoolDetailsDeltaUpdate message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setTabId(in.getInt());
        message.setSnapShotTimeInNanos(in.getLong());
        message.setDeltaEvents(getVector(in));
    }

    public void write(IMessageOutputStream out, LSPoolDetailsDeltaUpdate message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getTabId());
        out.put(message.getSnapShotTimeInNanos());
        put(message.getDeltaEvents(), true, out);
    }

    /**
     * Asks for the players of one pool, identified by pool id.
     */
    public void read(IMessageInputStream in, RequestPoolPlayerList message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setPoolId(in.getInt());
    }

    public void write(IMessageOutputStream out, RequestPoolPlayerList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getPoolId());
    }

    /**
     * The number of entries is read as a short after the screen name.
     */
    public void read(IMessageInputStream in, LSPoolPlayerInfo message) throws IOException {

        message.setScreenName(in.getString());
        message.setNoOfEntreis(in.getShort());
    }

    public void write(IMessageOutputStream out, LSPoolPlayerInfo message) throws IOException {

        out.put(message.getScreenName());
        out.put(message.getNoOfEntreis());
    }

    /**
     * The player vector follows the pool id. Each element is an LSPoolPlayerInfo as far as the
     * write side produces them.
     */
    public void read(IMessageInputStream in, ResponsePoolPlayerList message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setPoolId(in.getInt());
        message.setPlayers(getVector(in));
    }

    public void write(IMessageOutputStream out, ResponsePoolPlayerList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getPoolId());
        put(message.getPlayers(), true, out);
    }

    /**
     * A removed pool player is named by screen name alone.
     */
    public void read(IMessageInputStream in, LSPoolRemovePlayerInfo message) throws IOException {

        message.setScreenName(in.getString());
    }

    public void write(IMessageOutputStream out, LSPoolRemovePlayerInfo message) throws IOException {

        out.put(message.getScreenName());
    }

    /**
     * Carries the pool id and a delta event vector, without a snapshot time.
     */
    public void read(IMessageInputStream in, LSPoolPlayerListDeltaUpdate message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setPoolId(in.getInt());
        message.setDeltaEvents(getVector(in));
    }

    public void write(IMessageOutputStream out, LSPoolPlayerListDeltaUpdate message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getPoolId());
        put(message.getDeltaEvents(), true, out);
    }

    /**
     * The position and the size are separate ints after the table id, with the position first.
     */
    public void read(IMessageInputStream in, ResponseWaitList message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setTableId(in.getInt());
        message.setPosition(in.getInt());
        message.setSize(in.getInt());
    }

    public void write(IMessageOutputStream out, ResponseWaitList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getTableId());
        out.put(message.getPosition());
        out.put(message.getSize());
    }

    /**
     * Reads the largest record in this factory as one fixed sequence of scalars, strings,
     * timestamps, vectors and nested objects, and write lists the same getters in the same order.
     * Buy-in info, name, description and short name use getStringEx, and the other text fields use
     * getString. Each nested object comes from getInternalObject and is cast to its type.
     */
    public void read(IMessageInputStream in, LSMTCTLobbyData message) throws IOException {

        message.setAddonSupported(in.getBoolean());
        message.setAllowLateRegistration(in.getBoolean());
        message.setAllowLateRegistrationTillLevel(in.getInt());
        message.setAllowedCountryCodes(in.getString());
        // The announce time is read as a timestamp. The registration end and start times and the
        // tourney end and start times below are timestamps too, while the late-registration close
        // and remaining times further down are plain longs.
        message.setAnnounceTime(in.getTimestamp());
        message.setBountyAmount(in.getInt());
        message.setBuyIn(in.getInt());
        // Buy-in info is the first getStringEx field here. Write pairs it with put(getBuyInInfo(),
        // out) at the same position.
        message.setBuyInInfo(getStringEx(in));
        message.setColorCode(in.getByte());
        message.setEntryFee(in.getInt());
        message.setFirstRankPlayerName(in.getString());
        message.setGameCurrency(in.getString());
        message.setGamePlayType(in.getByte());
        message.setGameType(in.getInt());
        message.setIsQuinteTourney(in.getBoolean());
        message.setLateRegInProgress(in.getBoolean());
        message.setLimitType(in.getInt());
        message.setMaxParticipants(in.getInt());
        message.setMaxSeats(in.getInt());
        // The MTCT events vector is the first of several vectors in this record, placed between
        // max seats and the mtct id.
        message.setMtctEvents(getVector(in));
        message.setMtctId(in.getInt());
        message.setMtsgId(in.getInt());
        message.setMttType(in.getInt());
        message.setName(getStringEx(in));
        message.setNoOfParticipants(in.getInt());
        message.setNoOfPlayers(in.getInt());
        message.setPartyPoints(in.getInt());
        message.setQuintepokChampFee(in.getInt());
        message.setRebuyAddonStatus(in.getByte());
        message.setRegistrationEndTime(in.getTimestamp());
        message.setRegistrationStartTime(in.getTimestamp());
        message.setStatus(in.getInt());
        // The total prize pool is a long, between the status int and the total round count int.
        message.setTotalPrizePool(in.getLong());
        message.setTotalRoundCount(in.getInt());
        message.setTournamentDescription(getStringEx(in));
        message.setTourneyCurrentLevel(in.getInt());
        message.setTourneyEndTime(in.getTimestamp());
        message.setTourneyStartTime(in.getTimestamp());
        message.setTrnyMinPlrs(in.getInt());
        message.setTrnyTypeId(in.getInt());
        // The unregistration offset is a long, followed by the unregistration-closed flag.
        message.setUnRegOffset(in.getLong());
        message.setUnregClosed(in.getBoolean());
        // The qualifiers and tab ids are two vectors read back to back. Write puts them in the
        // same order.
        message.setQualifiers(getVector(in));
        message.setTabIds(getVector(in));
        message.setImage(in.getString());
        message.setIsLink(in.getBoolean());
        message.setFeaturedPosition(in.getInt());
        message.setIsFeatured(in.getBoolean());
        message.setOverLayText(in.getString());
        message.setShortName(getStringEx(in));
        message.setTournamentCategory(in.getInt());
        message.setTournamentType(in.getInt());
        // The tourney fee percent is a short, followed by the flag that says whether the fee type
        // is a percent.
        message.setTrnyFeePercent(in.getShort());
        message.setIsTrnyFeeTypePercent(in.getBoolean());
        message.setTemplateId(in.getInt());
        message.setPasswordProtected(in.getBoolean());
        message.setParticipantEntryType(in.getInt());
        message.setPlayerEntriesAllowed(in.getInt());
        message.setEventSeriesType(in.getInt());
        message.setFlightedMTTType(in.getByte());
        // The event series types vector comes right after the single event series type int and the
        // flighted MTT type byte, so the singular and plural fields must not trade places.
        message.setEventSeriesTypes(getVector(in));
        message.setBountyType(in.getByte());
        message.setBountyTopUpPercentage(in.getInt());
        // The multi-day and flighted data are nested objects cast to LSMultiDayData and
        // LSFlightedData. Both types also have their own ids, 86233 and 86236, so the dispatchers
        // can reach their typed overloads as well.
        message.setMultiDayData((LSMultiDayData) getInternalObject(in));
        message.setFlightedData((LSFlightedData) getInternalObject(in));
        // The guaranteed prize pool ranges vector sits between the two nested objects and the
        // blind level type byte.
        message.setGuaranteedPrizePoolRanges(getVector(in));
        message.setBlindLevelType(in.getByte());
        message.setSubLiquidityType(in.getInt());
        message.setGenderAllowed(in.getString());
        // Mix-max data (86241), font details (86258) and re-entry info (86275) are more nested
        // objects, placed between scalar fields. Write calls put(obj, out) for each at the same
        // positions.
        message.setMixmaxData((LSMixMaxData) getInternalObject(in));
        message.setGuaranteedAmount(in.getLong());
        message.setFontDetails((MTCTFontDetails) getInternalObject(in));
        message.setLrCloseTime(in.getLong());
        message.setRemainingLRTime(in.getLong());
        message.setRealNameGame(in.getBoolean());
        message.setAgeRestrictionValue(in.getInt());
        message.setReentryInfo((LSReentryInfo) getInternalObject(in));
        // The default chips and the big blind amount are longs. The speed filter type int and the
        // on-demand flag end the record on both sides.
        message.setDefaultChips(in.getLong());
        message.setBigBlindAmount(in.getLong());
        message.setSpeedFilterType(in.getInt());
        message.setOnDemandMTCT(in.getBoolean());
    }

    /**
     * Each put(value, out) call for a string here pairs with a getStringEx in read, and each
     * out.put of a string pairs with a getString. Using the other call for one field would leave
     * the two sides using different string forms for it.
     */
    public void write(IMessageOutputStream out, LSMTCTLobbyData message) throws IOException {

        out.put(message.getAddonSupported());
        out.put(message.getAllowLateRegistration());
        out.put(message.getAllowLateRegistrationTillLevel());
        out.put(message.getAllowedCountryCodes());
        out.put(message.getAnnounceTime());
        out.put(message.getBountyAmount());
        out.put(message.getBuyIn());
        put(message.getBuyInInfo(), out);
        out.put(message.getColorCode());
        out.put(message.getEntryFee());
        out.put(message.getFirstRankPlayerName());
        out.put(message.getGameCurrency());
        out.put(message.getGamePlayType());
        out.put(message.getGameType());
        out.put(message.getIsQuinteTourney());
        out.put(message.getLateRegInProgress());
        out.put(message.getLimitType());
        out.put(message.getMaxParticipants());
        out.put(message.getMaxSeats());
        put(message.getMtctEvents(), true, out);
        out.put(message.getMtctId());
        out.put(message.getMtsgId());
        out.put(message.getMttType());
        put(message.getName(), out);
        out.put(message.getNoOfParticipants());
        out.put(message.getNoOfPlayers());
        out.put(message.getPartyPoints());
        out.put(message.getQuintepokChampFee());
        out.put(message.getRebuyAddonStatus());
        out.put(message.getRegistrationEndTime());
        out.put(message.getRegistrationStartTime());
        out.put(message.getStatus());
        out.put(message.getTotalPrizePool());
        out.put(message.getTotalRoundCount());
        put(message.getTournamentDescription(), out);
        out.put(message.getTourneyCurrentLevel());
        out.put(message.getTourneyEndTime());
        out.put(message.getTourneyStartTime());
        out.put(message.getTrnyMinPlrs());
        out.put(message.getTrnyTypeId());
        out.put(message.getUnRegOffset());
        out.put(message.getUnregClosed());
        put(message.getQualifiers(), true, out);
        put(message.getTabIds(), true, out);
        out.put(message.getImage());
        out.put(message.getIsLink());
        out.put(message.getFeaturedPosition());
        out.put(message.getIsFeatured());
        out.put(message.getOverLayText());
        put(message.getShortName(), out);
        out.put(message.getTournamentCategory());
        out.put(message.getTournamentType());
        out.put(message.getTrnyFeePercent());
        out.put(message.getIsTrnyFeeTypePercent());
        out.put(message.getTemplateId());
        out.put(message.getPasswordProtected());
        out.put(message.getParticipantEntryType());
        out.put(message.getPlayerEntriesAllowed());
        out.put(message.getEventSeriesType());
        out.put(message.getFlightedMTTType());
        put(message.getEventSeriesTypes(), true, out);
        out.put(message.getBountyType());
        out.put(message.getBountyTopUpPercentage());
        put(message.getMultiDayData(), out);
        put(message.getFlightedData(), out);
        put(message.getGuaranteedPrizePoolRanges(), true, out);
        out.put(message.getBlindLevelType());
        out.put(message.getSubLiquidityType());
        out.put(message.getGenderAllowed());
        put(message.getMixmaxData(), out);
        out.put(message.getGuaranteedAmount());
        put(message.getFontDetails(), out);
        out.put(message.getLrCloseTime());
        out.put(message.getRemainingLRTime());
        out.put(message.getRealNameGame());
        out.put(message.getAgeRestrictionValue());
        put(message.getReentryInfo(), out);
        out.put(message.getDefaultChips());
        out.put(message.getBigBlindAmount());
        out.put(message.getSpeedFilterType());
        out.put(message.getOnDemandMTCT());
    }

    /**
     * Unlike the table and pool per-tab blocks, the two MTCT vectors come before the snapshot time
     * and full-update flag. A third vector of updated entries follows them.
     */
    public void read(IMessageInputStream in, LSTabIdMTCTDetails message) throws IOException {

        message.setMtcts(getVector(in));
        message.setDeletedMtcts(getVector(in));
        message.setSnapShotTimeInNanos(in.getLong());
        message.setFullUpdate(in.getBoolean());
        message.setUpdatemtcts(getVector(in));
    }

    public void write(IMessageOutputStream out, LSTabIdMTCTDetails message) throws IOException {

        put(message.getMtcts(), true, out);
        put(message.getDeletedMtcts(), true, out);
        out.put(message.getSnapShotTimeInNanos());
        out.put(message.getFullUpdate());
        put(message.getUpdatemtcts(), true, out);
    }

    /**
     * Puts the clear-all flag before the hashtable, as the pool response does and unlike the table
     * response.
     */
    public void read(IMessageInputStream in, ResponseMTCTDetailsList message) throws IOException {

        message.setMsgNumber(in.getInt());
        message.setClearAllTabIdSnapShots(in.getBoolean());
        message.setTabIdMtctDetailsMap(getHashtable(in));
    }

    public void write(IMessageOutputStream out, ResponseMTCTDetailsList message) throws IOException {

        out.put(message.getMsgNumber());
        out.put(message.getClearAllTabIdSnapShots());
        put(message.getTabIdMtctDetailsMap(), true, out);
    }

    /**
     * An MTCT delete carries only the mtct id.
     */
    public void read(IMessageInputStream in, LSMTCTDeleteEvent message) throws IOException {

        message.setMtctId(in.getInt());
    }

    public void write(IMessageOutputStream out, LSMTCTDeleteEvent message) throws IOException {

        out.put(message.getMtctId());
    }

    /**
     * Two ints, the mtct id and the new status.
     */
    public void read(IMessageInputStream in, LSMTCTStatusChangeEvent message) throws IOException {

        message.setMtctId(in.getInt());
        message.setStatus(in.getInt());
    }

    public void write(IMessageOutputStream out, LSMTCTStatusChangeEvent message) throws IOException {

        out.put(message.getMtctId());
        out.put(message.getStatus());
    }

    /**
     * The mtct id is read third here, after the country codes and buy-in info, not first as in
     * most of the other MTCT change events.
     */
    public void read(IMessageInputStream in, LSMTCTCustomPropertyChangeEvent message) throws IOException {

        message.setAllowedCountryCodes(in.getString());
        message.setBuyInInfo(getStringEx(in));
        message.setMtctId(in.getInt());
        message.setPartyPoints(in.getInt());
    }

    public void write(IMessageOutputStream out, LSMTCTCustomPropertyChangeEvent message) throws IOException {

        out.put(message.getAllowedCountryCodes());
        put(message.getBuyInInfo(), out);
        out.put(message.getMtctId());
        out.put(message.getPartyPoints());
    }

    /**
     * The current level comes before the mtct id. The seat size is an int and the big blind a
     * long, as the last field.
     */
    public void read(IMessageInputStream in, LSMTCTLevelChangeEvent message) throws IOException {

        message.setCurrentLevel(in.getInt());
        message.setMtctId(in.getInt());
        message.setCurrSeatSize(in.getInt());
        message.setBigBlindAmount(in.getLong());
    }

    public void write(IMessageOutputStream out, LSMTCTLevelChangeEvent message) throws IOException {

        out.put(message.getCurrentLevel());
        out.put(message.getMtctId());
        out.put(message.getCurrSeatSize());
        out.put(message.getBigBlindAmount());
    }

    /**
     * The total prize pool is a long between the mtct id and the number of places paid.
     */
    public void read(IMessageInputStream in, LSMTCTPrizePoolChangeEvent message) throws IOException {

        message.setMtctId(in.getInt());
        message.setTotalPrizePool(in.getLong());
        message.setPlacesPaid(in.getInt());
    }

    public void write(IMessageOutputStream out, LSMTCTPrizePoolChangeEvent message) throws IOException {

        out.put(message.getMtctId());
        out.put(message.getTotalPrizePool());
        out.put(message.getPlacesPaid());
    }

	 /**
	  * The end time is read as a timestamp after the first-rank player's name.
	  */
	 public void read(IMessageInputStream inp,LSMTCTFirstRankChangeEvent message) throws IOException{	
			message.setMtctId(inp.getInt());
			 message.setFirstRankPlayerName(inp.getString());
			 message.setTourneyEndTime(inp.getTimestamp());
		}
	 public void write(IMessageOutputStream out,LSMTCTFirstRankChangeEvent message) throws IOException {	
			out.put(message.getMtctId());
			out.put(message.getFirstRankPlayerName());
			out.put(message.getTourneyEndTime());
		}


	/**
	 * Two ints, the mtct id and the player count.
	 */
	public void read(IMessageInputStream inp,LSMTCTPlayerCountChangeEvent message) throws IOException{	
		message.setMtctId(inp.getInt());
		message.setPlayerCount(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSMTCTPlayerCountChangeEvent message) throws IOException {	
		out.put(message.getMtctId());
		out.put(message.getPlayerCount());
	}


	/**
	 * Two ints, the mtct id and the participant count.
	 */
	public void read(IMessageInputStream inp,LSMTCTRegistrationChangeEvent message) throws IOException{	
		message.setMtctId(inp.getInt());
		message.setNoOfParticipants(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSMTCTRegistrationChangeEvent message) throws IOException {	
		out.put(message.getMtctId());
		out.put(message.getNoOfParticipants());
	}


	/**
	 * The late-registration flag is followed by two longs, the close time and the remaining time.
	 */
	public void read(IMessageInputStream inp,LSMTCTLateRegistrationChangeEvent message) throws IOException{	
		message.setMtctId(inp.getInt());
		 message.setLateRegInProgress(inp.getBoolean());
		 message.setLrCloseTime(inp.getLong());
		 message.setRemainingLRTime(inp.getLong());
	}
	public void write(IMessageOutputStream out,LSMTCTLateRegistrationChangeEvent message) throws IOException {	
		out.put(message.getMtctId());
		out.put(message.getLateRegInProgress());
		out.put(message.getLrCloseTime());
		out.put(message.getRemainingLRTime());
	}

	/**
	 * The mtct id and one boolean for unregistration closed.
	 */
	public void read(IMessageInputStream inp,LSMTCTUnRegistrationCloseChangeEvent message) throws IOException{	
		message.setMtctId(inp.getInt());
		message.setUnregClosed(inp.getBoolean());
	}
	public void write(IMessageOutputStream out,LSMTCTUnRegistrationCloseChangeEvent message) throws IOException {	
		out.put(message.getMtctId());
		out.put(message.getUnregClosed());
	}

	/**
	 * The same four-field delta layout used for tables and pools, here for MTCT details.
	 */
	public void read(IMessageInputStream inp,LSMTCTDetailsDeltaUpdate message) throws IOException{	
		 message.setMsgNumber(inp.getInt());
		message.setTabId(inp.getInt());
		 message.setSnapShotTimeInNanos(inp.getLong());
		 message.setDeltaEvents(getVector(inp));	
	}
	public void write(IMessageOutputStream out,LSMTCTDetailsDeltaUpdate message) throws IOException{	
		 out.put(message.getMsgNumber());
		out.put(message.getTabId());
		 out.put(message.getSnapShotTimeInNanos());
		 put(message.getDeltaEvents(),true,out);	
	}


	/**
	 * Wraps a language pack update after the message number. The cast to
	 * LSDynamicLanguagePackUpdate throws if the stream yields another type.
	 */
	public void read(IMessageInputStream inp,ResponseMTCTDynaDetailsList message) throws IOException{	
		 message.setMsgNumber(inp.getInt());
		 message.setDynamicLanguagePackUpdate((LSDynamicLanguagePackUpdate)getInternalObject(inp));
	}
	public void write(IMessageOutputStream out,ResponseMTCTDynaDetailsList message) throws IOException{	
		 out.put(message.getMsgNumber());
		put(message.getDynamicLanguagePackUpdate(),out);
		
	}


	/**
	 * The nested language pack comes first here, before the snapshot time and the full flag.
	 * Per-tab blocks elsewhere start with the snapshot time.
	 */
	public void read(IMessageInputStream inp,LSTabIdDynamicLanguagePackDetails message) throws IOException{	
		 message.setDynamicLanguagePackUpdate((LSDynamicLanguagePackUpdate)getInternalObject(inp));
		 message.setSnapShotTimeInNanos(inp.getLong());
		message.setFullUpdate(inp.getBoolean());
	}
	public void write(IMessageOutputStream out,LSTabIdDynamicLanguagePackDetails message) throws IOException{	
		put(message.getDynamicLanguagePackUpdate(),out);
		 out.put(message.getSnapShotTimeInNanos());
		out.put(message.getFullUpdate());
		
	}

	/**
	 * Holds only the literals map. It is read as a nested object by ResponseMTCTDynaDetailsList,
	 * LSTabIdDynamicLanguagePackDetails, ResponseMTCTLobbyData, ResponseLobbyDyna and
	 * ResponseSNGJPLobbyData.
	 */
	public void read(IMessageInputStream inp,LSDynamicLanguagePackUpdate message) throws IOException{
		message.setLiteralsMap(getHashtable(inp));
	}
	public void write(IMessageOutputStream out,LSDynamicLanguagePackUpdate message) throws IOException{
		put(message.getLiteralsMap(), true, out);
	}

	/**
	 * The tourney request type is a byte and the tourney type an int. The response below also
	 * carries a tourney request type byte, at its end.
	 */
	public void read(IMessageInputStream inp,RequestMTCTLobbyData message) throws IOException{	
		 message.setMsgNumber(inp.getInt());
		message.setMtctIds(getVector(inp));
		message.setTourneyRequestType(inp.getByte());
		message.setTournyType(inp.getInt());
	}
	public void write(IMessageOutputStream out,RequestMTCTLobbyData message) throws IOException {	
		out.put(message.getMsgNumber());
		put(message.getMtctIds(),true,out);
		out.put(message.getTourneyRequestType());
		out.put(message.getTournyType());
	}

	
	/**
	 * The MTCT details vector is followed by a nested language pack and then the request type
	 * byte.
	 */
	public void read(IMessageInputStream inp,ResponseMTCTLobbyData message) throws IOException{
		message.setMsgNumber(inp.getInt());
		message.setMtctDetails(getVector(inp));
		message.setDynaDetails((LSDynamicLanguagePackUpdate)getInternalObject(inp));
		 message.setTourneyRequestType(inp.getByte());
	}
	public void write(IMessageOutputStream out,ResponseMTCTLobbyData message) throws IOException{	
		out.put(message.getMsgNumber());
		put(message.getMtctDetails(),true,out);
		put(message.getDynaDetails(),out);
		out.put(message.getTourneyRequestType());
	}

	/**
	 * The next round start is a long read before the current round byte. LSTourneyRoundChange
	 * reads the same two values in the opposite order.
	 */
	public void read(IMessageInputStream inp,LSTourneyRoundInfo message) throws IOException{	
		message.setNextRoundBeginsAt((inp.getLong()));
		message.setCurrentRound(inp.getByte());
	}
	public void write(IMessageOutputStream out,LSTourneyRoundInfo message) throws IOException {	
		out.put(message.getNextRoundBeginsAt());
		out.put(message.getCurrentRound());
	}


	/**
	 * Holds seven long amounts. The deal distributed amount comes first; the other six follow in a
	 * run after the message text and the prize message vector. The message uses getStringEx, and
	 * the places-paid int ends the record.
	 */
	public void read(IMessageInputStream inp,LSTourneyPrizeInfo message) throws IOException{	
		message.setDealDistributed(inp.getLong());
		message.setIgnorePrizesUpdate(inp.getBoolean());
		message.setMessage(getStringEx(inp));
		message.setPrizeMessages(getVector(inp));
		message.setRemainingPrizePool(inp.getLong());
		message.setTotalDistributed(inp.getLong());
		message.setTotalPrizePool(inp.getLong());
		message.setMainPrizePool(inp.getLong());
		message.setBountyPrizePool(inp.getLong());
		message.setCollectedPrizePool(inp.getLong());
		message.setConsiderLRCloseConfig(inp.getBoolean());
		message.setPlacesPaid(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSTourneyPrizeInfo message) throws IOException{	
		out.put(message.getDealDistributed());
		out.put(message.getIgnorePrizesUpdate());
		put(message.getMessage(),out);
		put(message.getPrizeMessages(), true, out);
		out.put(message.getRemainingPrizePool());
		out.put(message.getTotalDistributed());
		out.put(message.getTotalPrizePool());
		out.put(message.getMainPrizePool());
		out.put(message.getBountyPrizePool());
		out.put(message.getCollectedPrizePool());
		out.put(message.getConsiderLRCloseConfig());
		out.put(message.getPlacesPaid());
	}


	/**
	 * Reads fifteen fields. All are ints except the addon-supported boolean, fourth in line, and
	 * the rebuy-addon status byte, seventh.
	 */
	public void read(IMessageInputStream inp,LSTourneyRebuyAddonInfo message) throws IOException{	
		 message.setAddonChips(inp.getInt());
		 message.setAddonBuyIn(inp.getInt());
		message.setAddonCountTillNow(inp.getInt());
		 message.setAddonSupported(inp.getBoolean());
		 message.setMaxAddonCount(inp.getInt());
		 message.setMaxRebuyCount(inp.getInt());
		 message.setRebuyAddonStatus(inp.getByte());
		 message.setRebuyChips(inp.getInt());
		 message.setRebuyBuyIn(inp.getInt());
		 message.setRebuyCountTillNow(inp.getInt());
		 message.setRebuyEndBreakNumber(inp.getInt());
		 message.setRebuyFee(inp.getInt());
		 message.setAddonFee(inp.getInt());
		 message.setRebuyEndMode(inp.getInt());
		 message.setRebuyEndValue(inp.getInt());
	}
	/**
	 * Writes the fifteen fields in read's order. The boolean and byte getters keep their positions
	 * four and seven.
	 */
	public void write(IMessageOutputStream out,LSTourneyRebuyAddonInfo message) throws IOException{	
	 out.put(message.getAddonChips());
		out.put(message.getAddonBuyIn());
		out.put(message.getAddonCountTillNow());
		out.put(message.getAddonSupported());
		out.put(message.getMaxAddonCount());
		out.put(message.getMaxRebuyCount());
		out.put(message.getRebuyAddonStatus());
		out.put(message.getRebuyChips());
		out.put(message.getRebuyBuyIn());
		 out.put(message.getRebuyCountTillNow());
		 out.put(message.getRebuyEndBreakNumber());
		 out.put(message.getRebuyFee());
		 out.put(message.getAddonFee());
		out.put(message.getRebuyEndMode());
		out.put(message.getRebuyEndValue());
		
	}


	/**
	 * Reads eighteen ints: four player counts, then twelve prizes in the order 11, 12, 13, 21, 22,
	 * 23, 31, 32, 33, 41, 42, 43, then the total round count and the next break duration.
	 */
	public void read(IMessageInputStream inp,LSTourneyShootoutInfo message) throws IOException{	
		 message.setPlayerCount1(inp.getInt());
		 message.setPlayerCount2(inp.getInt());
		 message.setPlayerCount3(inp.getInt());
		 message.setPlayerCount4(inp.getInt());

		message.setPrize11(inp.getInt());
		message.setPrize12(inp.getInt());
		message.setPrize13(inp.getInt());
		message.setPrize21(inp.getInt());
		 message.setPrize22(inp.getInt());
		 message.setPrize23(inp.getInt());

		message.setPrize31(inp.getInt());
		message.setPrize32(inp.getInt());
		message.setPrize33(inp.getInt());
		 message.setPrize41(inp.getInt());
		 message.setPrize42(inp.getInt());
		 message.setPrize43(inp.getInt());
		 message.setTotalRoundCount(inp.getInt());
		 message.setNextShootoutBreakDuration(inp.getInt());

	}
	/**
	 * Writes the eighteen ints in the same order as read, so the prize numbering must stay in the
	 * same sequence on both sides.
	 */
	public void write(IMessageOutputStream out,LSTourneyShootoutInfo message) throws IOException{	
	 out.put(message.getPlayerCount1());
		out.put(message.getPlayerCount2());
		out.put(message.getPlayerCount3());
		out.put(message.getPlayerCount4());
		out.put(message.getPrize11());
		out.put(message.getPrize12());
		out.put(message.getPrize13());
		out.put(message.getPrize21());
		 out.put(message.getPrize22());
		 out.put(message.getPrize23());

		out.put(message.getPrize31());
		out.put(message.getPrize32());
		out.put(message.getPrize33());
		out.put(message.getPrize41());
		out.put(message.getPrize42());
		out.put(message.getPrize43());
		out.put(message.getTotalRoundCount());
		out.put(message.getNextShootoutBreakDuration());
	}


	/**
	 * Four stack figures are longs, and the mtct id sits among them as an int. The table and
	 * watcher counts end the record.
	 */
	public void read(IMessageInputStream inp,LSTourneyLobbyStackInfo message) throws IOException{	
		message.setAverageStack(inp.getLong());
		message.setChipsInPlay(inp.getLong());
		message.setLargestStack(inp.getLong());
		 message.setMtctId(inp.getInt());
		message.setSmallestStack(inp.getLong());
		 message.setTotalTablesCount(inp.getInt());
		 message.setWatchersCount(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSTourneyLobbyStackInfo message) throws IOException{	
	 out.put(message.getAverageStack());
		out.put(message.getChipsInPlay());
		out.put(message.getLargestStack());
		out.put(message.getMtctId());
		out.put(message.getSmallestStack());
		 out.put(message.getTotalTablesCount());
		 out.put(message.getWatchersCount());
	}


	/**
	 * The bye-round flag comes between the mtct id and the order vector. This record is also
	 * nested in LSTourneyLobbyData and in ResponseLSHeadsUpTourenyPlayerSequence.
	 */
	public void read(IMessageInputStream inp,LSHeadsUpTourenyPlayerSequence message) throws IOException{	
		message.setMtctId(inp.getInt());
		message.setIsByeRound(inp.getBoolean());
		message.setOrderList(getVector(inp));
	}

	public void write(IMessageOutputStream out,LSHeadsUpTourenyPlayerSequence message) throws IOException{	
		out.put(message.getMtctId());
		out.put(message.getIsByeRound());
		put(message.getOrderList(),true,out);
	}


	/**
	 * The ante, big blind and small blind are longs, with the blind level value and the level as
	 * ints between them.
	 */
	public void read(IMessageInputStream inp,LSTourneyBlindLevel message) throws IOException{	
		message.setAnte(inp.getLong());
		message.setBigBlind(inp.getLong());
		message.setBlindLevelValue(inp.getInt());
		 message.setLevel(inp.getInt());
		message.setSmallBlind(inp.getLong());
	}
	public void write(IMessageOutputStream out,LSTourneyBlindLevel message) throws IOException{	
		out.put(message.getAnte());
		out.put(message.getBigBlind());
		out.put(message.getBlindLevelValue());
		out.put(message.getLevel());
		out.put(message.getSmallBlind());
	}

	/**
	 * Holds only the blind structure vector. LSTourneyLobbyData reads it as a nested object.
	 */
	public void read(IMessageInputStream inp,LSTourneyBlindStructureDetails message) throws IOException{	
		message.setBlindStructureDetails(getVector(inp));
	}
	public void write(IMessageOutputStream out,LSTourneyBlindStructureDetails message) throws IOException{	
		put(message.getBlindStructureDetails(),true,out);
		
	}


	/**
	 * Reads a block of scalars and then eight nested objects in a fixed order, starting with the
	 * main LSMTCTLobbyData. Then come the bye-round vector and four scalars, and finally three
	 * more nested objects: time to act and the pre-flop and post-flop time banks. Each cast has to
	 * name the type that write put at that position.
	 */
	public void read(IMessageInputStream inp,LSTourneyLobbyData message) throws IOException{	
		message.setMtctId(inp.getInt());
		 message.setSynchronisedBreakTrny(inp.getBoolean());
		message.setDefaultChips(inp.getLong());
		message.setInfo(getStringEx(inp));
		 message.setIsTrnyFeeTypePercent(inp.getBoolean());
		message.setBreakDuration(inp.getInt());
		message.setBreakInterval(inp.getInt());
		message.setDealMakingOn(inp.getBoolean());
		message.setNoOfDealMakings(inp.getShort());
		message.setNextBreakTime(inp.getLong());
		message.setNextLevelValue(inp.getLong());
		// Each of these eight casts relies on the position alone, because getInternalObject
		// returns a general object. Swapping two puts in write would make a cast here throw
		// ClassCastException.
		message.setMainLobbyData((LSMTCTLobbyData)getInternalObject(inp));
		message.setTourneyRoundInfo((LSTourneyRoundInfo)getInternalObject(inp));
		message.setPrizeInfo((LSTourneyPrizeInfo)getInternalObject(inp));
		message.setRebuyAddonInfo((LSTourneyRebuyAddonInfo)getInternalObject(inp));
		message.setShootoutInfo((LSTourneyShootoutInfo)getInternalObject(inp));
		message.setStackInfo((LSTourneyLobbyStackInfo)getInternalObject(inp));
		message.setBlindStructureDetails((LSTourneyBlindStructureDetails)getInternalObject(inp));
		message.setHeadsUpTourenyPlayerSequence((LSHeadsUpTourenyPlayerSequence)getInternalObject(inp));
		message.setByeRoundOrderList(getVector(inp));
		message.setAddedPrizePool(inp.getLong());
		message.setRingFencedAmount(inp.getLong());
		message.setFinalTableHandsPerLevel(inp.getInt());
		message.setNextLevelChangeType(inp.getInt());
		message.setTimetoAct((LSTourneyTimeToAct)getInternalObject(inp));
		// The pre-flop and post-flop time banks are both LSTourneyTimeBank, so only their order
		// tells them apart. Writing them the other way round would go unnoticed by the casts.
		message.setPreFlopTimeBank((LSTourneyTimeBank)getInternalObject(inp));
		message.setPostFlopTimeBank((LSTourneyTimeBank)getInternalObject(inp));
	}
	/**
	 * Writes every scalar, nested object and vector in read's order. Each put(obj, out) here must
	 * line up with a getInternalObject cast of the same type.
	 */
	public void write(IMessageOutputStream out,LSTourneyLobbyData message) throws IOException{	
		out.put(message.getMtctId());
		out.put(message.getSynchronisedBreakTrny());
		out.put(message.getDefaultChips());
		put(message.getInfo(),out);
		out.put(message.getIsTrnyFeeTypePercent());
		out.put(message.getBreakDuration());
		out.put(message.getBreakInterval());
		 out.put(message.getDealMakingOn());
		out.put(message.getNoOfDealMakings());
		out.put(message.getNextBreakTime());
		out.put(message.getNextLevelValue());
		put(message.getMainLobbyData(),out);
		put(message.getTourneyRoundInfo(),out);
		put(message.getPrizeInfo(),out);
		put(message.getRebuyAddonInfo(),out);
		put(message.getShootoutInfo(),out);
		put(message.getStackInfo(),out);
		put(message.getBlindStructureDetails(),out);
		put(message.getHeadsUpTourenyPlayerSequence(),out);
		put(message.getByeRoundOrderList(),true,out);
		out.put(message.getAddedPrizePool());
		 out.put(message.getRingFencedAmount());
		 out.put(message.getFinalTableHandsPerLevel());
		 out.put(message.getNextLevelChangeType());
		put(message.getTimetoAct(),out);
		put(message.getPreFlopTimeBank(),out);
		put(message.getPostFlopTimeBank(),out);
		
	}
	
	/**
	 * Holds the same three fields as LSMTCTCustomPropertyChangeEvent without the mtct id, in a
	 * different order: buy-in info, party points, then country codes.
	 */
	public void read(IMessageInputStream inp,LSTourneyCustomPropertyChange message) throws IOException{
		 message.setBuyInInfo(getStringEx(inp));
		message.setPartyPoints(inp.getInt());
		message.setAllowedCountryCodes(inp.getString());
	}
	public void write(IMessageOutputStream out,LSTourneyCustomPropertyChange message) throws IOException{	
		put(message.getBuyInInfo(),out);
		out.put(message.getPartyPoints());
		out.put(message.getAllowedCountryCodes());
	}


	/**
	 * The deal-making count is a short, read before the deal-making flag.
	 */
	public void read(IMessageInputStream inp,LSTourneyDealMakingChange message) throws IOException{	
		message.setNoOfDealMakings(inp.getShort());
		message.setDealMakingOn(inp.getBoolean());
	}
	public void write(IMessageOutputStream out,LSTourneyDealMakingChange message) throws IOException{	
		out.put(message.getNoOfDealMakings());
		out.put(message.getDealMakingOn());
	}


	/**
	 * Mirrors LSMTCTLateRegistrationChangeEvent without the mtct id: one flag and two longs.
	 */
	public void read(IMessageInputStream inp,LSTourneyLateRegistrationChange message) throws IOException{	
		message.setLateRegInProgress(inp.getBoolean());
		message.setLrCloseTime(inp.getLong());
		message.setRemainingLRTime(inp.getLong());
	}
	public void write(IMessageOutputStream out,LSTourneyLateRegistrationChange message) throws IOException{	
		out.put(message.getLateRegInProgress());
		out.put(message.getLrCloseTime());
		out.put(message.getRemainingLRTime());
	}


	/**
	 * Two ints, the level and the current seat size.
	 */
	public void read(IMessageInputStream inp,LSTourneyLevelChange message) throws IOException{	
		message.setLevel(inp.getInt());
		message.setCurrSeatSize(inp.getInt());
	}
	public void write(IMessageOutputStream out,LSTourneyLevelChange message) throws IOException{	
		out.put(message.getLevel());
		out.put(message.getCurrSeatSize());
	}


	/**
	 * The prize type and the user TTP award type are bytes, and the chips and qualified chips are
	 * longs. The bio country code is a plain string between the display rank and the bounty value.
	 */
	public void read(IMessageInputStream inp,LSTourneyPlayerGridRow message) throws IOException{	
		message.setBountyOnPlayerHead(inp.getInt());
		message.setChips(inp.getLong());
		message.setChipsRank(inp.getInt());
		message.setNoOfBounties(inp.getInt());
		message.setParticipantno(inp.getInt());
		message.setPrizeAmt(inp.getInt());
		message.setPrizeMsgTemplateId(inp.getInt());
		message.setPrizeType(inp.getByte());
		message.setRank(inp.getInt());
		message.setTotalBountyWon(inp.getInt());
		message.setUserTTPAwardType(inp.getByte());
		message.setDisplayRank(inp.getInt());
		message.setBioCountryCode(inp.getString());
		message.setBountyValue(inp.getInt());
		message.setQualifiedChips(inp.getLong());
	}

	/**
	 * Reads and writes poker lobby messages field by field from and to message streams.
	 */
	public void write(IMessageOutputStream os, LSTourneyPlayerGridRow object) throws IOException {
		// Writes the grid row in read's order, so the two byte getters and two long getters stay
		// at the same positions as their reads.
		os.put(object.getBountyOnPlayerHead());
		os.put(object.getChips());
		os.put(object.getChipsRank());
		os.put(object.getNoOfBounties());
		os.put(object.getParticipantno());
		os.put(object.getPrizeAmt());
		os.put(object.getPrizeMsgTemplateId());
		os.put(object.getPrizeType());
		os.put(object.getRank());
		os.put(object.getTotalBountyWon());
		os.put(object.getUserTTPAwardType());
		os.put(object.getDisplayRank());
		os.put(object.getBioCountryCode());
		os.put(object.getBountyValue());
		os.put(object.getQualifiedChips());
	}

	/**
	 * The two counts are ints, and the rebuy-addon status is a byte at the end.
	 */
	public void read(IMessageInputStream is, LSTourneyRebuyAddonChange object) throws IOException {
		object.setRebuyCountTillNow(is.getInt());
		object.setAddonCountTillNow(is.getInt());
		object.setRebuyAddonStatus(is.getByte());
	}

	public void write(IMessageOutputStream os, LSTourneyRebuyAddonChange object) throws IOException {
		os.put(object.getRebuyCountTillNow());
		os.put(object.getAddonCountTillNow());
		os.put(object.getRebuyAddonStatus());
	}

	/**
	 * A single int with the new participant count.
	 */
	public void read(IMessageInputStream is, LSTourneyRegistrationChange object) throws IOException {
		object.setNoOfParticipants(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyRegistrationChange object) throws IOException {
		os.put(object.getNoOfParticipants());
	}

	/**
	 * The current round byte comes first here, the reverse of LSTourneyRoundInfo, and a break
	 * duration int follows.
	 */
	public void read(IMessageInputStream is, LSTourneyRoundChange object) throws IOException {
		object.setCurrentRound(is.getByte());
		object.setNextRoundBeginsAt(is.getLong());
		object.setNextShootoutBreakDuration(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyRoundChange object) throws IOException {
		os.put(object.getCurrentRound());
		os.put(object.getNextRoundBeginsAt());
		os.put(object.getNextShootoutBreakDuration());
	}

	/**
	 * A single int status.
	 */
	public void read(IMessageInputStream is, LSTourneyStatusChange object) throws IOException {
		object.setStatus(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyStatusChange object) throws IOException {
		os.put(object.getStatus());
	}

	/**
	 * Two longs, the next break time and the next level value, then the level change type int.
	 */
	public void read(IMessageInputStream is, LSTourneySyncAddonBreakTimeChange object) throws IOException {
		object.setNextBreakTime(is.getLong());
		object.setNextLevelValue(is.getLong());
		object.setLevelChangeType(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneySyncAddonBreakTimeChange object) throws IOException {
		os.put(object.getNextBreakTime());
		os.put(object.getNextLevelValue());
		os.put(object.getLevelChangeType());
	}

	/**
	 * The balance is a long, followed by four ints for bounty and participant fields.
	 */
	public void read(IMessageInputStream is, LSTourneyTablePlayer object) throws IOException {
		object.setBalance(is.getLong());
		object.setBountyOnPlayerHead(is.getInt());
		object.setNoOfBounties(is.getInt());
		object.setParticipantNo(is.getInt());
		object.setTotalBountyWon(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyTablePlayer object) throws IOException {
		os.put(object.getBalance());
		os.put(object.getBountyOnPlayerHead());
		os.put(object.getNoOfBounties());
		os.put(object.getParticipantNo());
		os.put(object.getTotalBountyWon());
	}

	/**
	 * The largest and smallest stack are longs, separated by the player count and server peer id,
	 * and followed by the table id and number.
	 */
	public void read(IMessageInputStream is, LSTourneyTablesGridRowDetails object) throws IOException {
		object.setLargestStack(is.getLong());
		object.setPlayerCount(is.getInt());
		object.setServerPeerId(is.getInt());
		object.setSmallestStack(is.getLong());
		object.setTableId(is.getInt());
		object.setTableNumber(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyTablesGridRowDetails object) throws IOException {
		os.put(object.getLargestStack());
		os.put(object.getPlayerCount());
		os.put(object.getServerPeerId());
		os.put(object.getSmallestStack());
		os.put(object.getTableId());
		os.put(object.getTableNumber());
	}

	/**
	 * A single unregistration-closed flag without an mtct id.
	 */
	public void read(IMessageInputStream is, LSTourneyUnRegistrationCloseChangeEvent object) throws IOException {
		object.setUnregClosed(is.getBoolean());
	}

	public void write(IMessageOutputStream os, LSTourneyUnRegistrationCloseChangeEvent object) throws IOException {
		os.put(object.getUnregClosed());
	}

	/**
	 * A single int watcher count.
	 */
	public void read(IMessageInputStream is, LSTourneyWatcherCountChange object) throws IOException {
		object.setWatchersCount(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyWatcherCountChange object) throws IOException {
		os.put(object.getWatchersCount());
	}

	/**
	 * A single int player count.
	 */
	public void read(IMessageInputStream is, LSTourneyPlayerCountChange object) throws IOException {
		object.setPlayerCount(is.getInt());
	}

	public void write(IMessageOutputStream os, LSTourneyPlayerCountChange object) throws IOException {
		os.put(object.getPlayerCount());
	}

	/**
	 * Pairs a participant number with a plain string screen name.
	 */
	public void read(IMessageInputStream is, LSTourneyParticipantName object) throws IOException {
		object.setParticipantNo(is.getInt());
		object.setScreenName(is.getString());
	}

	public void write(IMessageOutputStream os, LSTourneyParticipantName object) throws IOException {
		os.put(object.getParticipantNo());
		os.put(object.getScreenName());
	}

	/**
	 * Four ints: message number, mtct id, table number and tournament category.
	 */
	public void read(IMessageInputStream is, RequestMonitorMTCTTable object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setTableNo(is.getInt());
		object.setTournamentCategory(is.getInt());
	}

	public void write(IMessageOutputStream os, RequestMonitorMTCTTable object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getTableNo());
		os.put(object.getTournamentCategory());
	}

	/**
	 * Template ids travel as a vector. RequestLSLobbyDyna further down carries a single template
	 * id int instead.
	 */
	public void read(IMessageInputStream is, RequestLobbyDyna object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setTemplateIds(getVector(is));
		object.setTournyType(is.getInt());
	}

	public void write(IMessageOutputStream os, RequestLobbyDyna object) throws IOException {
		os.put(object.getMsgNumber());
		put(object.getTemplateIds(), true, os);
		os.put(object.getTournyType());
	}

	/**
	 * The OnPageNumber and OnScreenName grid requests differ only in the third field, an int page
	 * number or a plain screen name string. Both end with a keep-table-subscription flag, while
	 * the two tables requests below end with a keep-player-subscription flag.
	 */
	public void read(IMessageInputStream is, RequestMTCTLobbyGridOnPageNumber object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setPageNumber(is.getInt());
		object.setTournamentCategory(is.getInt());
		object.setKeepTableSubscription(is.getBoolean());
	}

	public void write(IMessageOutputStream os, RequestMTCTLobbyGridOnPageNumber object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getPageNumber());
		os.put(object.getTournamentCategory());
		os.put(object.getKeepTableSubscription());
	}

	/**
	 * Same layout as the page-number variant, with the screen name string where the page number
	 * was.
	 */
	public void read(IMessageInputStream is, RequestMTCTLobbyGridOnScreenName object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setScreenName(is.getString());
		object.setTournamentCategory(is.getInt());
		object.setKeepTableSubscription(is.getBoolean());
	}

	public void write(IMessageOutputStream os, RequestMTCTLobbyGridOnScreenName object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getScreenName());
		os.put(object.getTournamentCategory());
		os.put(object.getKeepTableSubscription());
	}

	/**
	 * The tables version of the page request. Its last flag keeps the player subscription instead
	 * of the table one.
	 */
	public void read(IMessageInputStream is, RequestMTCTLobbyTablesOnPageNumber object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setPageNumber(is.getInt());
		object.setTournamentCategory(is.getInt());
		object.setKeepPlayerSubscription(is.getBoolean());
	}

	public void write(IMessageOutputStream os, RequestMTCTLobbyTablesOnPageNumber object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getPageNumber());
		os.put(object.getTournamentCategory());
		os.put(object.getKeepPlayerSubscription());
	}

	/**
	 * The screen-name version of the tables request, ending with the keep-player-subscription
	 * flag.
	 */
	public void read(IMessageInputStream is, RequestMTCTLobbyTablesOnScreenName object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setScreenName(is.getString());
		object.setTournamentCategory(is.getInt());
		object.setKeepPlayerSubscription(is.getBoolean());
	}

	public void write(IMessageOutputStream os, RequestMTCTLobbyTablesOnScreenName object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getScreenName());
		os.put(object.getTournamentCategory());
		os.put(object.getKeepPlayerSubscription());
	}

	/**
	 * The participant numbers vector sits between the mtct id and the tournament category.
	 */
	public void read(IMessageInputStream is, RequestLSMTCTParticipantNames object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setParticipantNos(getVector(is));
		object.setTournamentCategory(is.getInt());
	}

	public void write(IMessageOutputStream os, RequestLSMTCTParticipantNames object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		put(object.getParticipantNos(), true, os);
		os.put(object.getTournamentCategory());
	}

	/**
	 * The lobby status is a byte read before the mtct id.
	 */
	public void read(IMessageInputStream is, RequestOpenMTCTLobby object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setLobbyStatus(is.getByte());
		object.setMtctId(is.getInt());
		object.setTournamentCategory(is.getInt());
	}

	public void write(IMessageOutputStream os, RequestOpenMTCTLobby object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getLobbyStatus());
		os.put(object.getMtctId());
		os.put(object.getTournamentCategory());
	}

	/**
	 * A language pack update nested after the message number, cast on read.
	 */
	public void read(IMessageInputStream is, ResponseLobbyDyna object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setDynaDetails((LSDynamicLanguagePackUpdate)getInternalObject(is));
	}

	public void write(IMessageOutputStream os, ResponseLobbyDyna object) throws IOException {
		os.put(object.getMsgNumber());
		put(object.getDynaDetails(), os);
	}

	/**
	 * The participant names arrive as a vector here. The tourney response further down carries
	 * them in a hashtable.
	 */
	public void read(IMessageInputStream is, ResponseLSMTCTParticipantNames object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setParticipantNames(getVector(is));
	}

	public void write(IMessageOutputStream os, ResponseLSMTCTParticipantNames object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		put(object.getParticipantNames(), true, os);
	}

	/**
	 * The total page count comes before the page vector here. The tables grid response below reads
	 * its page rows before the total page count.
	 */
	public void read(IMessageInputStream is, ResponseTourenyLobbyPlayersGrid object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setPageNo(is.getInt());
		object.setTotalPages(is.getInt());
		object.setPage(getVector(is));
	}

	public void write(IMessageOutputStream os, ResponseTourenyLobbyPlayersGrid object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getPageNo());
		os.put(object.getTotalPages());
		put(object.getPage(), true, os);
	}

	/**
	 * The page rows come before the total pages, and a delta-update flag ends the record.
	 */
	public void read(IMessageInputStream is, ResponseTourenyLobbyTablesGrid object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setPageNo(is.getInt());
		object.setPageRows(getVector(is));
		object.setTotalPages(is.getInt());
		object.setIsDeltaUpdate(is.getBoolean());
	}

	public void write(IMessageOutputStream os, ResponseTourenyLobbyTablesGrid object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getPageNo());
		put(object.getPageRows(), true, os);
		os.put(object.getTotalPages());
		os.put(object.getIsDeltaUpdate());
	}

	/**
	 * The table players vector follows the mtct id and the table number.
	 */
	public void read(IMessageInputStream is, ResponseTourenyTablePlayerList object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setTableNo(is.getInt());
		object.setMtctTablePlayers(getVector(is));
	}

	public void write(IMessageOutputStream os, ResponseTourenyTablePlayerList object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		os.put(object.getTableNo());
		put(object.getMtctTablePlayers(), true, os);
	}

	/**
	 * The delta events vector follows the mtct id.
	 */
	public void read(IMessageInputStream is, ResponseTourneyLobbyDeltaChanges object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setMtctId(is.getInt());
		object.setDeltaEvents(getVector(is));
	}

	public void write(IMessageOutputStream os, ResponseTourneyLobbyDeltaChanges object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getMtctId());
		put(object.getDeltaEvents(), true, os);
	}

	/**
	 * Wraps one nested LSTourneyLobbyData, which in turn holds its own nested records. Reading
	 * this message therefore runs the whole tourney lobby sequence.
	 */
	public void read(IMessageInputStream is, ResponseTourneyLobbyDetails object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setLsTourneyLobbyData((LSTourneyLobbyData)getInternalObject(is));
	}

	public void write(IMessageOutputStream os, ResponseTourneyLobbyDetails object) throws IOException {
		os.put(object.getMsgNumber());
		put(object.getLsTourneyLobbyData(), os);
	}

	/**
	 * The tourney game status is a byte here. STTPlayerSearchResultTable reads a field of that
	 * name as an int.
	 */
	public void read(IMessageInputStream is, LSSTTTableGameStatus object) throws IOException {
		object.setTableId(is.getInt());
		object.setTourneyGameStatus(is.getByte());
	}

	public void write(IMessageOutputStream os, LSSTTTableGameStatus object) throws IOException {
		os.put(object.getTableId());
		os.put(object.getTourneyGameStatus());
	}

	/**
	 * The table type is a byte, while seats, game type, limit type, group and category are ints
	 * here, unlike the byte fields of LSTableInfoDetails. Each type has its own overload, so their
	 * widths are independent.
	 */
	public void read(IMessageInputStream is, RingPlayerSearchResultTable object) throws IOException {
		object.setTableId(is.getInt());
		object.setTableTypeId(is.getByte());
		object.setTableName(getStringEx(is));
		object.setMaxNoOfSeats(is.getInt());
		object.setGameTypeId(is.getInt());
		object.setPlayerCount(is.getInt());
		object.setTableLimitType(is.getInt());
		object.setGameCurrency(is.getString());
		object.setGroupId(is.getInt());
		object.setTableCategory(is.getInt());
		object.setStakesLowerLimit(is.getInt());
		object.setStakesUpperLimit(is.getInt());
		object.setWaitListCount(is.getInt());
	}

	public void write(IMessageOutputStream os, RingPlayerSearchResultTable object) throws IOException {
		os.put(object.getTableId());
		os.put(object.getTableTypeId());
		put(object.getTableName(), os);
		os.put(object.getMaxNoOfSeats());
		os.put(object.getGameTypeId());
		os.put(object.getPlayerCount());
		os.put(object.getTableLimitType());
		os.put(object.getGameCurrency());
		os.put(object.getGroupId());
		os.put(object.getTableCategory());
		os.put(object.getStakesLowerLimit());
		os.put(object.getStakesUpperLimit());
		os.put(object.getWaitListCount());
	}

	/**
	 * Shares its first ten fields and their types with RingPlayerSearchResultTable. It then
	 * carries tourney buy-in, entry fee, fpp buy-in, game status and max buy-in instead of the
	 * stakes and wait list count.
	 */
	public void read(IMessageInputStream is, STTPlayerSearchResultTable object) throws IOException {
		object.setTableId(is.getInt());
		object.setTableTypeId(is.getByte());
		object.setTableName(getStringEx(is));
		object.setMaxNoOfSeats(is.getInt());
		object.setGameTypeId(is.getInt());
		object.setPlayerCount(is.getInt());
		object.setTableLimitType(is.getInt());
		object.setGameCurrency(is.getString());
		object.setGroupId(is.getInt());
		object.setTableCategory(is.getInt());
		object.setTourneyBuyIn(is.getInt());
		object.setTourneyEntryFee(is.getInt());
		object.setFppBuyIn(is.getInt());
		object.setTourneyGameStatus(is.getInt());
		object.setMaxBuyInAmount(is.getInt());
	}

	public void write(IMessageOutputStream os, STTPlayerSearchResultTable object) throws IOException {
		os.put(object.getTableId());
		os.put(object.getTableTypeId());
		put(object.getTableName(), os);
		os.put(object.getMaxNoOfSeats());
		os.put(object.getGameTypeId());
		os.put(object.getPlayerCount());
		os.put(object.getTableLimitType());
		os.put(object.getGameCurrency());
		os.put(object.getGroupId());
		os.put(object.getTableCategory());
		os.put(object.getTourneyBuyIn());
		os.put(object.getTourneyEntryFee());
		os.put(object.getFppBuyIn());
		os.put(object.getTourneyGameStatus());
		os.put(object.getMaxBuyInAmount());
	}

	/**
	 * A template id and plain string content come before the literals map.
	 */
	public void read(IMessageInputStream is, ResponseDynaDetailsDeltaChanges object) throws IOException {
		object.setMsgNumber(is.getInt());
		object.setTemplateId(is.getInt());
		object.setContent(is.getString());
		object.setLiteralsMap(getHashtable(is));
	}

	public void write(IMessageOutputStream os, ResponseDynaDetailsDeltaChanges object) throws IOException {
		os.put(object.getMsgNumber());
		os.put(object.getTemplateId());
		os.put(object.getContent());
		put(object.getLiteralsMap(), true, os);
	}

	/**
	 * Only the message number, as one int.
	 */
	public void read(IMessageInputStream is, RequestLobbyUnSubscribe object) throws IOException {
		object.setMsgNumber(is.getInt());
	}

	public void write(IMessageOutputStream os, RequestLobbyUnSubscribe object) throws IOException {
		os.put(object.getMsgNumber());
	}

    /**
     * The status map follows the message number and mtct id. LSTourneyParticipantStatus below
     * carries the same map alone.
     */
    public void read(IMessageInputStream istream, ResponseTourneyParticipantStatus dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setMtctId(istream.getInt());

        dataObj.setParticipantStatus(getHashtable(istream));

    }

    public void write(IMessageOutputStream ostream, ResponseTourneyParticipantStatus dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getMtctId());

        put(dataObj.getParticipantStatus(), true, ostream);

    }

    /**
     * One hashtable of participant status and nothing else.
     */
    public void read(IMessageInputStream istream, LSTourneyParticipantStatus dataObj) throws IOException {
        dataObj.setParticipantStatus(getHashtable(istream));

    }

    public void write(IMessageOutputStream ostream, LSTourneyParticipantStatus dataObj) throws IOException {
        put(dataObj.getParticipantStatus(), true, ostream);

    }

    /**
     * The screen name is a plain string between the mtct id and the tournament category, and the
     * participant number ends the record.
     */
    public void read(IMessageInputStream istream, RequestTableForMTCTParticipant dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setMtctId(istream.getInt());
        dataObj.setScreenName(istream.getString());
        dataObj.setTournamentCategory(istream.getInt());
        dataObj.setParticipantNo(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, RequestTableForMTCTParticipant dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getMtctId());
        ostream.put(dataObj.getScreenName());
        ostream.put(dataObj.getTournamentCategory());
        ostream.put(dataObj.getParticipantNo());

    }

    /**
     * Five ints, ending with the table sequence number.
     */
    public void read(IMessageInputStream istream, ResponseMTCTTableInfoForParticipant dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setMtctId(istream.getInt());
        dataObj.setServerPeerId(istream.getInt());
        dataObj.setTableId(istream.getInt());
        dataObj.setTableSeqNumber(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, ResponseMTCTTableInfoForParticipant dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getMtctId());
        ostream.put(dataObj.getServerPeerId());
        ostream.put(dataObj.getTableId());
        ostream.put(dataObj.getTableSeqNumber());

    }

    /**
     * The same two values as LSMTCTFirstRankChangeEvent without the mtct id: a plain string name
     * and a timestamp.
     */
    public void read(IMessageInputStream istream, LSTourneyCompletionChangeEvent dataObj) throws IOException {
        dataObj.setFirstRankPlayerName(istream.getString());
        dataObj.setTourneyEndTime(istream.getTimestamp());

    }

    public void write(IMessageOutputStream ostream, LSTourneyCompletionChangeEvent dataObj) throws IOException {
        ostream.put(dataObj.getFirstRankPlayerName());
        ostream.put(dataObj.getTourneyEndTime());

    }

    /**
     * The first twelve fields match RingGameCard in order and type. The image URL indicator is an
     * int, not a boolean, on every card type here. FFCard then adds a pool id, the buy-in limits
     * and a pool name read with getStringEx.
     */
    public void read(IMessageInputStream istream, FFCard dataObj) throws IOException {
        dataObj.setCardId(istream.getInt());
        dataObj.setLowerStakesOrBlinds(istream.getInt());
        dataObj.setHigherStakesOrBlinds(istream.getInt());
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setGameSpeed(istream.getInt());
        dataObj.setTag(istream.getInt());
        dataObj.setImageName(istream.getString());
        dataObj.setIsImageURL(istream.getInt());
        dataObj.setGameCurrency(istream.getString());
        dataObj.setLastPlayed(istream.getBoolean());
        dataObj.setPoolId(istream.getInt());
        dataObj.setMinBuyin(istream.getInt());
        dataObj.setMaxBuyin(istream.getInt());
        dataObj.setPoolName(getStringEx(istream));

    }

    /**
     * Writes the pool name last with put(name, ostream), pairing with getStringEx in read.
     */
    public void write(IMessageOutputStream ostream, FFCard dataObj) throws IOException {
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getLowerStakesOrBlinds());
        ostream.put(dataObj.getHigherStakesOrBlinds());
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getGameSpeed());
        ostream.put(dataObj.getTag());
        ostream.put(dataObj.getImageName());
        ostream.put(dataObj.getIsImageURL());
        ostream.put(dataObj.getGameCurrency());
        ostream.put(dataObj.getLastPlayed());
        ostream.put(dataObj.getPoolId());
        ostream.put(dataObj.getMinBuyin());
        ostream.put(dataObj.getMaxBuyin());
        put(dataObj.getPoolName(), ostream);

    }

    /**
     * The featured flag is a boolean on MTTCard but an int on MTSGCard. Status and buy-in type are
     * bytes on both, while SNGCard reads its buy-in type as an int. The short name uses
     * getStringEx, and the freeroll ids are a vector in the middle.
     */
    public void read(IMessageInputStream istream, MTTCard dataObj) throws IOException {
        dataObj.setCardId(istream.getInt());
        dataObj.setBuyIn(istream.getInt());
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setGameSpeed(istream.getInt());
        dataObj.setTag(istream.getInt());
        dataObj.setImageName(istream.getString());
        dataObj.setIsImageURL(istream.getInt());
        dataObj.setGameCurrency(istream.getString());
        dataObj.setIsFeatured(istream.getBoolean());
        dataObj.setTourneyId(istream.getInt());
        dataObj.setScheduledTime(istream.getLong());
        dataObj.setShortName(getStringEx(istream));
        dataObj.setOverlayText(istream.getString());
        dataObj.setStatus(istream.getByte());
        dataObj.setRegistrationStatus(istream.getBoolean());
        dataObj.setNoOfRegistrants(istream.getInt());
        dataObj.setBuyInType(istream.getByte());
        dataObj.setTourneyFee(istream.getInt());
        dataObj.setFreeRollIdList(getVector(istream));
        dataObj.setIsEvent(istream.getBoolean());
        dataObj.setEventName(istream.getString());
        dataObj.setColorCode(istream.getInt());
        dataObj.setQuintepokChampFee(istream.getInt());
        dataObj.setBountyAmount(istream.getInt());
        dataObj.setPartyPoints(istream.getInt());
        dataObj.setUnregClosed(istream.getBoolean());
        dataObj.setParticipantEntryType(istream.getInt());
        dataObj.setPlayerEntriesAllowed(istream.getInt());

    }

    /**
     * Writes the thirty fields in read's order. The freeroll id vector has to stay between the
     * tourney fee and the event flag.
     */
    public void write(IMessageOutputStream ostream, MTTCard dataObj) throws IOException {
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getBuyIn());
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getGameSpeed());
        ostream.put(dataObj.getTag());
        ostream.put(dataObj.getImageName());
        ostream.put(dataObj.getIsImageURL());
        ostream.put(dataObj.getGameCurrency());
        ostream.put(dataObj.getIsFeatured());
        ostream.put(dataObj.getTourneyId());
        ostream.put(dataObj.getScheduledTime());
        put(dataObj.getShortName(), ostream);
        ostream.put(dataObj.getOverlayText());
        ostream.put(dataObj.getStatus());
        ostream.put(dataObj.getRegistrationStatus());
        ostream.put(dataObj.getNoOfRegistrants());
        ostream.put(dataObj.getBuyInType());
        ostream.put(dataObj.getTourneyFee());
        put(dataObj.getFreeRollIdList(), true, ostream);
        ostream.put(dataObj.getIsEvent());
        ostream.put(dataObj.getEventName());
        ostream.put(dataObj.getColorCode());
        ostream.put(dataObj.getQuintepokChampFee());
        ostream.put(dataObj.getBountyAmount());
        ostream.put(dataObj.getPartyPoints());
        ostream.put(dataObj.getUnregClosed());
        ostream.put(dataObj.getParticipantEntryType());
        ostream.put(dataObj.getPlayerEntriesAllowed());

    }

    /**
     * Ends with a plain string unique code, a favourite flag and a protection level. SNGCard also
     * carries the unique code and the favourite flag near its end.
     */
    public void read(IMessageInputStream istream, RingGameCard dataObj) throws IOException {
        dataObj.setCardId(istream.getInt());
        dataObj.setLowerStakesOrBlinds(istream.getInt());
        dataObj.setHigherStakesOrBlinds(istream.getInt());
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setGameSpeed(istream.getInt());
        dataObj.setTag(istream.getInt());
        dataObj.setImageName(istream.getString());
        dataObj.setIsImageURL(istream.getInt());
        dataObj.setGameCurrency(istream.getString());
        dataObj.setLastPlayed(istream.getBoolean());
        dataObj.setMinBuyin(istream.getInt());
        dataObj.setMaxBuyin(istream.getInt());
        dataObj.setUniqueCode(istream.getString());
        dataObj.setFavourite(istream.getBoolean());
        dataObj.setProtectionLevel(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, RingGameCard dataObj) throws IOException {
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getLowerStakesOrBlinds());
        ostream.put(dataObj.getHigherStakesOrBlinds());
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getGameSpeed());
        ostream.put(dataObj.getTag());
        ostream.put(dataObj.getImageName());
        ostream.put(dataObj.getIsImageURL());
        ostream.put(dataObj.getGameCurrency());
        ostream.put(dataObj.getLastPlayed());
        ostream.put(dataObj.getMinBuyin());
        ostream.put(dataObj.getMaxBuyin());
        ostream.put(dataObj.getUniqueCode());
        ostream.put(dataObj.getFavourite());
        ostream.put(dataObj.getProtectionLevel());

    }

    /**
     * The name here is read with getStringEx near the end, after the bounty amount and before
     * party points and max participants.
     */
    public void read(IMessageInputStream istream, MTSGCard dataObj) throws IOException {
        dataObj.setCardId(istream.getInt());
        dataObj.setBuyIn(istream.getInt());
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setGameSpeed(istream.getInt());
        dataObj.setTag(istream.getInt());
        dataObj.setImageName(istream.getString());
        dataObj.setIsImageURL(istream.getInt());
        dataObj.setGameCurrency(istream.getString());
        dataObj.setIsFeatured(istream.getInt());
        dataObj.setTourneyId(istream.getInt());
        dataObj.setSngGame(istream.getInt());
        dataObj.setStatus(istream.getByte());
        dataObj.setNoOfRegistrants(istream.getInt());
        dataObj.setBuyInType(istream.getByte());
        dataObj.setTourneyFee(istream.getInt());
        dataObj.setFreeRollIdList(getVector(istream));
        dataObj.setColorCode(istream.getInt());
        dataObj.setQuintepokChampFee(istream.getInt());
        dataObj.setBountyAmount(istream.getInt());
        dataObj.setName(getStringEx(istream));
        dataObj.setPartyPoints(istream.getInt());
        dataObj.setMaxParticipants(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, MTSGCard dataObj) throws IOException {
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getBuyIn());
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getGameSpeed());
        ostream.put(dataObj.getTag());
        ostream.put(dataObj.getImageName());
        ostream.put(dataObj.getIsImageURL());
        ostream.put(dataObj.getGameCurrency());
        ostream.put(dataObj.getIsFeatured());
        ostream.put(dataObj.getTourneyId());
        ostream.put(dataObj.getSngGame());
        ostream.put(dataObj.getStatus());
        ostream.put(dataObj.getNoOfRegistrants());
        ostream.put(dataObj.getBuyInType());
        ostream.put(dataObj.getTourneyFee());
        put(dataObj.getFreeRollIdList(), true, ostream);
        ostream.put(dataObj.getColorCode());
        ostream.put(dataObj.getQuintepokChampFee());
        ostream.put(dataObj.getBountyAmount());
        put(dataObj.getName(), ostream);
        ostream.put(dataObj.getPartyPoints());
        ostream.put(dataObj.getMaxParticipants());

    }

    /**
     * Unlike the other cards, the template id, buy-in, fee, buy-in type and freeroll id vector
     * come right after the card id, before the game type.
     */
    public void read(IMessageInputStream istream, SNGCard dataObj) throws IOException {
        dataObj.setCardId(istream.getInt());
        dataObj.setTourneyTemplateId(istream.getInt());
        dataObj.setBuyIn(istream.getInt());
        dataObj.setTourneyFee(istream.getInt());
        dataObj.setBuyInType(istream.getInt());
        dataObj.setFreeRollIdList(getVector(istream));
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setGameSpeed(istream.getInt());
        dataObj.setTag(istream.getInt());
        dataObj.setImageName(istream.getString());
        dataObj.setIsImageURL(istream.getInt());
        dataObj.setGameCurrency(istream.getString());
        dataObj.setLastPlayed(istream.getBoolean());
        dataObj.setSngGame(istream.getInt());
        dataObj.setName(getStringEx(istream));
        dataObj.setPartyPoints(istream.getInt());
        dataObj.setUniqueCode(istream.getString());
        dataObj.setFavourite(istream.getBoolean());

    }

    public void write(IMessageOutputStream ostream, SNGCard dataObj) throws IOException {
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getTourneyTemplateId());
        ostream.put(dataObj.getBuyIn());
        ostream.put(dataObj.getTourneyFee());
        ostream.put(dataObj.getBuyInType());
        put(dataObj.getFreeRollIdList(), true, ostream);
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getGameSpeed());
        ostream.put(dataObj.getTag());
        ostream.put(dataObj.getImageName());
        ostream.put(dataObj.getIsImageURL());
        ostream.put(dataObj.getGameCurrency());
        ostream.put(dataObj.getLastPlayed());
        ostream.put(dataObj.getSngGame());
        put(dataObj.getName(), ostream);
        ostream.put(dataObj.getPartyPoints());
        ostream.put(dataObj.getUniqueCode());
        ostream.put(dataObj.getFavourite());

    }

    /**
     * Reads ten fields: the card map, two order vectors, the lobby type, the snapshot time, the
     * full-update flag, the deleted card ids, the clear-all flag and the tourney ticket cards
     * vector. Write keeps all ten in this order.
     */
    public void read(IMessageInputStream istream, ResponseLobbyUpdateOneClick dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setAllCardsMap(getHashtable(istream));
        dataObj.setAllCardsOrder(getVector(istream));
        dataObj.setTopCardsOrder(getVector(istream));
        dataObj.setLobbyType(istream.getInt());
        dataObj.setSnapShotTimeInNanos(istream.getLong());
        dataObj.setIsFullUpdate(istream.getBoolean());
        dataObj.setDeletedCardIds(getVector(istream));
        dataObj.setClearAllOneClickUpdate(istream.getBoolean());
        dataObj.setTourneyTicketCards(getVector(istream));

    }

    public void write(IMessageOutputStream ostream, ResponseLobbyUpdateOneClick dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        put(dataObj.getAllCardsMap(), true, ostream);
        put(dataObj.getAllCardsOrder(), true, ostream);
        put(dataObj.getTopCardsOrder(), true, ostream);
        ostream.put(dataObj.getLobbyType());
        ostream.put(dataObj.getSnapShotTimeInNanos());
        ostream.put(dataObj.getIsFullUpdate());
        put(dataObj.getDeletedCardIds(), true, ostream);
        ostream.put(dataObj.getClearAllOneClickUpdate());
        put(dataObj.getTourneyTicketCards(), true, ostream);

    }

    /**
     * Eight ints, ending with the buy-in value.
     */
    public void read(IMessageInputStream istream, RequestQuickSeatFastForward dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setRequestId(istream.getInt());
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setLowerStakesOrBlinds(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setSpeedType(istream.getInt());
        dataObj.setBuyInValue(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, RequestQuickSeatFastForward dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getRequestId());
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getLowerStakesOrBlinds());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getSpeedType());
        ostream.put(dataObj.getBuyInValue());

    }

    /**
     * Four ints: message number, request id, response code and pool id.
     */
    public void read(IMessageInputStream istream, ResponseQuickSeatFastForward dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setRequestId(istream.getInt());
        dataObj.setResponseCode(istream.getInt());
        dataObj.setPoolId(istream.getInt());

    }

    public void write(IMessageOutputStream ostream, ResponseQuickSeatFastForward dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getRequestId());
        ostream.put(dataObj.getResponseCode());
        ostream.put(dataObj.getPoolId());

    }

    /**
     * Mixes widths. Selected buy-in, min buy-in and buy-in amount are longs, the action button id
     * is a byte, and two booleans mark real-name table and rebuy to max. The table id list and the
     * previously searched seats are vectors. Lower stakes is read early and upper stakes near the
     * end, so the two are not adjacent on either side.
     */
    public void read(IMessageInputStream istream, RequestQuickSeatRing dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setRequestId(istream.getInt());
        dataObj.setTableIdList(getVector(istream));
        dataObj.setGameType(istream.getInt());
        dataObj.setLimitType(istream.getInt());
        dataObj.setLowerStakesOrBlinds(istream.getInt());
        dataObj.setMaxSeats(istream.getInt());
        dataObj.setSpeedType(istream.getInt());
        dataObj.setSelectedBuyIn(istream.getLong());
        dataObj.setMinBuyIn(istream.getLong());
        dataObj.setNoOfTables(istream.getInt());
        dataObj.setAnonymousFlag(istream.getInt());
        dataObj.setActionType(istream.getInt());
        dataObj.setCardId(istream.getInt());
        dataObj.setBeginnerFlag(istream.getInt());
        dataObj.setPrevSearchedSeats(getVector(istream));
        dataObj.setProtectionLevel(istream.getInt());
        dataObj.setActionButtonId(istream.getByte());
        dataObj.setSubLiquidityType(istream.getInt());
        dataObj.setRealNameTable(istream.getBoolean());
        dataObj.setAnteAmount(istream.getInt());
        dataObj.setRestrictedRoomId(istream.getInt());
        dataObj.setClubId(istream.getInt());
        dataObj.setNoOfSeats(istream.getInt());
        dataObj.setBuyInAmount(istream.getLong());
        dataObj.setUpperStakesOrBlinds(istream.getInt());
        dataObj.setRebuyToMax(istream.getBoolean());

    }

    /**
     * Writes the twenty-seven fields in read's order. The previously searched seats vector stays
     * between the beginner flag and the protection level.
     */
    public void write(IMessageOutputStream ostream, RequestQuickSeatRing dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getRequestId());
        put(dataObj.getTableIdList(), true, ostream);
        ostream.put(dataObj.getGameType());
        ostream.put(dataObj.getLimitType());
        ostream.put(dataObj.getLowerStakesOrBlinds());
        ostream.put(dataObj.getMaxSeats());
        ostream.put(dataObj.getSpeedType());
        ostream.put(dataObj.getSelectedBuyIn());
        ostream.put(dataObj.getMinBuyIn());
        ostream.put(dataObj.getNoOfTables());
        ostream.put(dataObj.getAnonymousFlag());
        ostream.put(dataObj.getActionType());
        ostream.put(dataObj.getCardId());
        ostream.put(dataObj.getBeginnerFlag());
        put(dataObj.getPrevSearchedSeats(), true, ostream);
        ostream.put(dataObj.getProtectionLevel());
        ostream.put(dataObj.getActionButtonId());
        ostream.put(dataObj.getSubLiquidityType());
        ostream.put(dataObj.getRealNameTable());
        ostream.put(dataObj.getAnteAmount());
        ostream.put(dataObj.getRestrictedRoomId());
        ostream.put(dataObj.getClubId());
        ostream.put(dataObj.getNoOfSeats());
        ostream.put(dataObj.getBuyInAmount());
        ostream.put(dataObj.getUpperStakesOrBlinds());
        ostream.put(dataObj.getRebuyToMax());

    }

    /**
     * The response code is a byte here, while ResponseQuickSeatFastForward reads its response code
     * as an int. Two longs end the record.
     */
    public void read(IMessageInputStream istream, ResponseQuickSeatRing dataObj) throws IOException {
        dataObj.setMsgNumber(istream.getInt());
        dataObj.setRequestId(istream.getInt());
        dataObj.setResponseCode(istream.getByte());
        dataObj.setResultList(getVector(istream));
        dataObj.setCardId(istream.getInt());
        dataObj.setPrevSearchedSeats(getVector(istream));
        dataObj.setNextRecommendedSeater(istream.getInt());
        dataObj.setAthBlockTime(istream.getLong());
        dataObj.setResponseErrorValue(istream.getLong());

    }

    public void write(IMessageOutputStream ostream, ResponseQuickSeatRing dataObj) throws IOException {
        ostream.put(dataObj.getMsgNumber());
        ostream.put(dataObj.getRequestId());
        ostream.put(dataObj.getResponseCode());
        put(dataObj.getResultList(), true, ostream);
        ostream.put(dataObj.getCardId());
        put(dataObj.getPrevSearchedSeats(), true, ostream);
        ostream.put(dataObj.getNextRecommendedSeater());
        ostream.put(dataObj.getAthBlockTime());
        ostream.put(dataObj.getResponseErrorValue());

    }

    /**
     * A plain string currency code followed by a long amount.
     */
    public void read(IMessageInputStream istream, LSCurrencyAmount dataObj) throws IOException {
        dataObj.setCurrencyCode(istream.getString());
        dataObj.setCurrencyAmount(istream.getLong());

    }

    public void write(IMessageOutputStream ostream, LSCurrencyAmount dataObj) throws IOException {
        ostream.put(dataObj.getCurrencyCode());
        ostream.put(dataObj.getCurrencyAmount());

    }
    /**
     * The search string is a plain string between the mtct id and the tournament category.
     */
    public void read(IMessageInputStream stream, RequestSearchMTCTParticipantNames message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setMtctId(stream.getInt());
        message.setSearchString(stream.getString());
        message.setTournamentCategory(stream.getInt());
    }

    public void write(IMessageOutputStream stream, RequestSearchMTCTParticipantNames message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getMtctId());
        stream.put(message.getSearchString());
        stream.put(message.getTournamentCategory());
    }

    /**
     * Three ints: message number, mtct id and tournament category.
     */
    public void read(IMessageInputStream stream, RequestLSHeadsUpTourenyPlayerSequence message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setMtctId(stream.getInt());
        message.setTournamentCategory(stream.getInt());
    }

    public void write(IMessageOutputStream stream, RequestLSHeadsUpTourenyPlayerSequence message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getMtctId());
        stream.put(message.getTournamentCategory());
    }

    /**
     * Wraps one nested LSHeadsUpTourenyPlayerSequence after the message number.
     */
    public void read(IMessageInputStream stream, ResponseLSHeadsUpTourenyPlayerSequence message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setLsHeadsUpTourenyPlayerSequence((LSHeadsUpTourenyPlayerSequence) getInternalObject(stream));
    }

    public void write(IMessageOutputStream stream, ResponseLSHeadsUpTourenyPlayerSequence message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getLsHeadsUpTourenyPlayerSequence(), stream);
    }

    /**
     * Three ints, ending with the response id.
     */
    public void read(IMessageInputStream stream, ResponseLSMTCTStatus message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setMtctId(stream.getInt());
        message.setResponseId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseLSMTCTStatus message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getMtctId());
        stream.put(message.getResponseId());
    }

    /**
     * The mtct id and a start time timestamp.
     */
    public void read(IMessageInputStream stream, LSMTCTStartTimeChangeEvent message) throws IOException
    {
        message.setMtctId(stream.getInt());
        message.setTourneyStartTime(stream.getTimestamp());
    }

    public void write(IMessageOutputStream stream, LSMTCTStartTimeChangeEvent message) throws IOException
    {
        stream.put(message.getMtctId());
        stream.put(message.getTourneyStartTime());
    }

    /**
     * A single start time timestamp without an mtct id.
     */
    public void read(IMessageInputStream stream, LSTourneyStartTimeChange message) throws IOException
    {
        message.setTourneyStartTime(stream.getTimestamp());
    }

    public void write(IMessageOutputStream stream, LSTourneyStartTimeChange message) throws IOException
    {
        stream.put(message.getTourneyStartTime());
    }

    /**
     * Two vectors, events and then qualifiers, after the mtct id.
     */
    public void read(IMessageInputStream stream, LSMTCTEventsQualifiersChangeEvent message) throws IOException
    {
        message.setMtctId(stream.getInt());
        message.setMtctEvents(getVector(stream));
        message.setQualifiers(getVector(stream));
    }

    public void write(IMessageOutputStream stream, LSMTCTEventsQualifiersChangeEvent message) throws IOException
    {
        stream.put(message.getMtctId());
        put(message.getMtctEvents(), true, stream);
        put(message.getQualifiers(), true, stream);
    }

    /**
     * The same two vectors as the MTCT form, without the mtct id.
     */
    public void read(IMessageInputStream stream, LSTourneyEventsQualifiersChange message) throws IOException
    {
        message.setMtctEvents(getVector(stream));
        message.setQualifiers(getVector(stream));
    }

    public void write(IMessageOutputStream stream, LSTourneyEventsQualifiersChange message) throws IOException
    {
        put(message.getMtctEvents(), true, stream);
        put(message.getQualifiers(), true, stream);
    }

    /**
     * Wraps a single LSPoolPlayerCount after the message number. That nested type also has its own
     * id, 86050.
     */
    public void read(IMessageInputStream stream, LSPoolPlayerCountDeltaUpdate message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setLsPoolPlayerCount((LSPoolPlayerCount) getInternalObject(stream));
    }

    public void write(IMessageOutputStream stream, LSPoolPlayerCountDeltaUpdate message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getLsPoolPlayerCount(), stream);
    }

    /**
     * Wraps a single LSTableOccupancyChange, id 86029, after the message number.
     */
    public void read(IMessageInputStream stream, LSTableOccupancyDeltaUpdate message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setLsTableOccupancyChange((LSTableOccupancyChange) getInternalObject(stream));
    }

    public void write(IMessageOutputStream stream, LSTableOccupancyDeltaUpdate message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getLsTableOccupancyChange(), stream);
    }

    /**
     * A message number and one subscribed flag.
     */
    public void read(IMessageInputStream stream, RequestLSPlayerTableCounts message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setSubscribed(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, RequestLSPlayerTableCounts message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getSubscribed());
    }

    /**
     * Six ints and then the seat block expiry as the one long, read last.
     */
    public void read(IMessageInputStream stream, ResultQuickSeatRing message) throws IOException
    {
        message.setTableId(stream.getInt());
        message.setTableInfoId(stream.getInt());
        message.setMaxNoOfSeats(stream.getInt());
        message.setPeerId(stream.getInt());
        message.setErrorCode(stream.getInt());
        message.setSeatNo(stream.getInt());
        message.setBlockSeatExpiresAt(stream.getLong());
    }

    public void write(IMessageOutputStream stream, ResultQuickSeatRing message) throws IOException
    {
        stream.put(message.getTableId());
        stream.put(message.getTableInfoId());
        stream.put(message.getMaxNoOfSeats());
        stream.put(message.getPeerId());
        stream.put(message.getErrorCode());
        stream.put(message.getSeatNo());
        stream.put(message.getBlockSeatExpiresAt());
    }

    /**
     * The lobby type is an int before the snapshot time long.
     */
    public void read(IMessageInputStream stream, RequestLobbyUpdateOneClick message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setLobbyType(stream.getInt());
        message.setSnapShotTimeInNanos(stream.getLong());
    }

    public void write(IMessageOutputStream stream, RequestLobbyUpdateOneClick message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getLobbyType());
        stream.put(message.getSnapShotTimeInNanos());
    }

    /**
     * Two vectors, the delta updates and then the all-cards order, come before the snapshot time.
     * The lobby type follows the snapshot time here, while ResponseLobbyUpdateOneClick puts its
     * lobby type before its snapshot time.
     */
    public void read(IMessageInputStream stream, LSLobbyCardDeltaUpdate message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setDeltaUpdatesList(getVector(stream));
        message.setAllCardsOrder(getVector(stream));
        message.setSnapShotTimeInNanos(stream.getLong());
        message.setLobbyType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, LSLobbyCardDeltaUpdate message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getDeltaUpdatesList(), true, stream);
        put(message.getAllCardsOrder(), true, stream);
        stream.put(message.getSnapShotTimeInNanos());
        stream.put(message.getLobbyType());
    }

    /**
     * A single card id.
     */
    public void read(IMessageInputStream stream, DeleteCard message) throws IOException
    {
        message.setCardId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, DeleteCard message) throws IOException
    {
        stream.put(message.getCardId());
    }

    /**
     * A card id and the last-played flag.
     */
    public void read(IMessageInputStream stream, UpdateCardLastPlayed message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setLastPlayed(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, UpdateCardLastPlayed message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getLastPlayed());
    }

    /**
     * The card id, status and registration flag are read as byte, byte and boolean. The getters in
     * write decide the widths that are put, and they must stay byte, byte and boolean for this
     * read to line up.
     */
    public void read(IMessageInputStream stream, UpdateCardMTTRegistrationStatus message) throws IOException
    {
        message.setCardId(stream.getByte());
        message.setStatus(stream.getByte());
        message.setRegistrationStatus(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, UpdateCardMTTRegistrationStatus message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getStatus());
        stream.put(message.getRegistrationStatus());
    }

    /**
     * Two ints, the card id and the registrant count.
     */
    public void read(IMessageInputStream stream, UpdateCardMTTRegistrantCount message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setRegistrantCount(stream.getInt());
    }

    public void write(IMessageOutputStream stream, UpdateCardMTTRegistrantCount message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getRegistrantCount());
    }

    /**
     * The tag is a byte here, while the card records read their tag as an int. The last-played
     * flag follows.
     */
    public void read(IMessageInputStream stream, UpdateCardTag message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setTag(stream.getByte());
        message.setLastPlayed(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, UpdateCardTag message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getTag());
        stream.put(message.getLastPlayed());
    }

    /**
     * Holds two vectors: the tracker ids in the middle and the top card ids last. The player
     * account name is a plain string before the tag int.
     */
    public void read(IMessageInputStream stream, PlayerLobbyToGameplayTrackerInfo message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setCardId(stream.getInt());
        message.setLobbyType(stream.getInt());
        message.setOriginalCardPosition(stream.getInt());
        message.setCurrentCardPosition(stream.getInt());
        message.setTrackerIdList(getVector(stream));
        message.setFilterUsedByPlayer(stream.getInt());
        message.setCardType(stream.getInt());
        message.setTourneyId(stream.getInt());
        message.setPlayerAccountName(stream.getString());
        message.setTag(stream.getInt());
        message.setTopCardIds(getVector(stream));
    }

    public void write(IMessageOutputStream stream, PlayerLobbyToGameplayTrackerInfo message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getCardId());
        stream.put(message.getLobbyType());
        stream.put(message.getOriginalCardPosition());
        stream.put(message.getCurrentCardPosition());
        put(message.getTrackerIdList(), true, stream);
        stream.put(message.getFilterUsedByPlayer());
        stream.put(message.getCardType());
        stream.put(message.getTourneyId());
        stream.put(message.getPlayerAccountName());
        stream.put(message.getTag());
        put(message.getTopCardIds(), true, stream);
    }

    /**
     * The md5sum is a plain string between the message number and the logged-in flag.
     */
    public void read(IMessageInputStream stream, RequestLobbyConfig message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setMd5sum(stream.getString());
        message.setIsLogedIn(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, RequestLobbyConfig message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getMd5sum());
        stream.put(message.getIsLogedIn());
    }

    /**
     * The md5sum follows the tab config text here, but follows the message number in the request.
     */
    public void read(IMessageInputStream stream, ResponseLobbyConfig message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setTabConfigText(stream.getString());
        message.setMd5sum(stream.getString());
    }

    public void write(IMessageOutputStream stream, ResponseLobbyConfig message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getTabConfigText());
        stream.put(message.getMd5sum());
    }

    /**
     * The top cards order vector sits between the message number and the lobby type.
     */
    public void read(IMessageInputStream stream, LSTopCardsOrderDeltaUpdate message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setTopCardsOrder(getVector(stream));
        message.setLobbyType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, LSTopCardsOrderDeltaUpdate message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getTopCardsOrder(), true, stream);
        stream.put(message.getLobbyType());
    }

    /**
     * The cards to add travel as one vector.
     */
    public void read(IMessageInputStream stream, AddFavoriteCard message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setCards(getVector(stream));
    }

    public void write(IMessageOutputStream stream, AddFavoriteCard message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getCards(), true, stream);
    }

    /**
     * The favourite id is a plain string, not an int.
     */
    public void read(IMessageInputStream stream, DeleteFavoriteCard message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setFavoriteId(stream.getString());
    }

    public void write(IMessageOutputStream stream, DeleteFavoriteCard message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getFavoriteId());
    }

    /**
     * ResponseDeleteFavoriteCard and ResponseAddFavoriteCard share one layout: message number, int
     * response code, string favourite id.
     */
    public void read(IMessageInputStream stream, ResponseDeleteFavoriteCard message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setResponseCode(stream.getInt());
        message.setFavoriteId(stream.getString());
    }

    public void write(IMessageOutputStream stream, ResponseDeleteFavoriteCard message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getResponseCode());
        stream.put(message.getFavoriteId());
    }

    /**
     * Same layout as the delete response just above.
     */
    public void read(IMessageInputStream stream, ResponseAddFavoriteCard message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setResponseCode(stream.getInt());
        message.setFavoriteId(stream.getString());
    }

    public void write(IMessageOutputStream stream, ResponseAddFavoriteCard message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getResponseCode());
        stream.put(message.getFavoriteId());
    }

    /**
     * The favourites vector follows the message number.
     */
    public void read(IMessageInputStream stream, FavoriteCards message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setFavorites(getVector(stream));
    }

    public void write(IMessageOutputStream stream, FavoriteCards message) throws IOException
    {
        stream.put(message.getMsgNumber());
        put(message.getFavorites(), true, stream);
    }

    /**
     * The selected buy-in type is a byte, and the conversation id is a long read last.
     */
    public void read(IMessageInputStream stream, RequestSNGQuickRegister message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setRequestId(stream.getInt());
        message.setCardId(stream.getInt());
        message.setSelectedBuyInType(stream.getByte());
        message.setBuyInValue(stream.getInt());
        message.setSngTemplateId(stream.getInt());
        message.setConversationId(stream.getLong());
    }

    public void write(IMessageOutputStream stream, RequestSNGQuickRegister message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getRequestId());
        stream.put(message.getCardId());
        stream.put(message.getSelectedBuyInType());
        stream.put(message.getBuyInValue());
        stream.put(message.getSngTemplateId());
        stream.put(message.getConversationId());
    }

    /**
     * The error message uses getStringEx, the response id is a byte, and the tracker ids are a
     * vector. ResponseSNGGroupRegister below uses this layout without the card id, and
     * ResponseSNGQuickRegisterAdvanced drops both the card id and the conversation id.
     */
    public void read(IMessageInputStream stream, ResponseSNGQuickRegister message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setRequestId(stream.getInt());
        message.setCardId(stream.getInt());
        message.setFxSnapShotId(stream.getLong());
        message.setErrorMessage(getStringEx(stream));
        message.setMtctId(stream.getInt());
        message.setResponseId(stream.getByte());
        message.setTrackerIdList(getVector(stream));
        message.setConversationId(stream.getLong());
        message.setParticipantNo(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseSNGQuickRegister message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getRequestId());
        stream.put(message.getCardId());
        stream.put(message.getFxSnapShotId());
        put(message.getErrorMessage(), stream);
        stream.put(message.getMtctId());
        stream.put(message.getResponseId());
        put(message.getTrackerIdList(), true, stream);
        stream.put(message.getConversationId());
        stream.put(message.getParticipantNo());
    }

    /**
     * The card id and a status byte.
     */
    public void read(IMessageInputStream stream, OneClickTourneyStatusChange message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setStatus(stream.getByte());
    }

    public void write(IMessageOutputStream stream, OneClickTourneyStatusChange message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getStatus());
    }

    /**
     * The card id and the participant count.
     */
    public void read(IMessageInputStream stream, OneClickTourneyRegistrationChange message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setNoOfParticipants(stream.getInt());
    }

    public void write(IMessageOutputStream stream, OneClickTourneyRegistrationChange message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getNoOfParticipants());
    }

    /**
     * The card id and the late-registration flag.
     */
    public void read(IMessageInputStream stream, OneClickTourneyLateRegistrationChange message) throws IOException
    {
        message.setCardId(stream.getInt());
        message.setLateRegInProgress(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, OneClickTourneyLateRegistrationChange message) throws IOException
    {
        stream.put(message.getCardId());
        stream.put(message.getLateRegInProgress());
    }

    /**
     * Holds only a vector of card ids.
     */
    public void read(IMessageInputStream stream, OneClickTourneyTicketCardChanges message) throws IOException
    {
        message.setCardIds(getVector(stream));
    }

    public void write(IMessageOutputStream stream, OneClickTourneyTicketCardChanges message) throws IOException
    {
        put(message.getCardIds(), true, stream);
    }

    /**
     * The participation and session ids are plain strings after the mtct id.
     */
    public void read(IMessageInputStream stream, LSItaliaAuthorizationCodes message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setMtctId(stream.getInt());
        message.setParticipationId(stream.getString());
        message.setSessionId(stream.getString());
    }

    public void write(IMessageOutputStream stream, LSItaliaAuthorizationCodes message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getMtctId());
        stream.put(message.getParticipationId());
        stream.put(message.getSessionId());
    }

    /**
     * Three ints: message number, player count and table count.
     */
    public void read(IMessageInputStream stream, LobbyPlayerTableCounts message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setPlayerCount(stream.getInt());
        message.setTableCount(stream.getInt());
    }

    public void write(IMessageOutputStream stream, LobbyPlayerTableCounts message) throws IOException
    {
        stream.put(message.getMsgNumber());
        stream.put(message.getPlayerCount());
        stream.put(message.getTableCount());
    }

    /**
     * Five ints. The game type setter here is named setGametype.
     */
    public void read(IMessageInputStream stream, RequestSNGQuickRegisterAdvanced message) throws IOException
    {
        message.setMsgNumber(stream.getInt());
        message.setRequestId(stream.getInt());
        message.setGametype(stream.getInt());
        message.setLimitType(stream.getInt());
        message.setBuyInValue(stream.getInt());
    }
    /**
     * Read and write methods that convert tournament lobby, SNG and freeroll messages
     * to and from the message streams.
     */
    public void write(IMessageOutputStream stream, RequestSNGQuickRegisterAdvanced msg) throws IOException {
        // Writes the five ints in read's order.
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getGametype());
        stream.put(msg.getLimitType());
        stream.put(msg.getBuyInValue());
    }

    /**
     * The quick-register response layout without the card id and the conversation id. The fx
     * snapshot id is a long and the error message uses getStringEx.
     */
    public void read(IMessageInputStream stream, ResponseSNGQuickRegisterAdvanced msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setRequestId(stream.getInt());
        msg.setFxSnapShotId(stream.getLong());
        msg.setErrorMessage(getStringEx(stream));
        msg.setMtctId(stream.getInt());
        msg.setResponseId(stream.getByte());
        msg.setTrackerIdList(getVector(stream));
        msg.setParticipantNo(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseSNGQuickRegisterAdvanced msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getFxSnapShotId());
        put(msg.getErrorMessage(), stream);
        stream.put(msg.getMtctId());
        stream.put(msg.getResponseId());
        put(msg.getTrackerIdList(), true, stream);
        stream.put(msg.getParticipantNo());
    }

    /**
     * Carries only the card id, without the closed flag that LSMTCTUnRegistrationCloseChangeEvent
     * has.
     */
    public void read(IMessageInputStream stream, OneClickTourneyUnregistrationCloseChange msg) throws IOException {
        msg.setCardId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, OneClickTourneyUnregistrationCloseChange msg) throws IOException {
        stream.put(msg.getCardId());
    }

    /**
     * A message number and a lobby type id.
     */
    public void read(IMessageInputStream stream, ChangeTabRequest msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setLobbyTypeId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ChangeTabRequest msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getLobbyTypeId());
    }

    /**
     * The championship amount is a long, the counter status a byte and the mtct id an int, all
     * after the message number.
     */
    public void read(IMessageInputStream stream, PMUQuintePokCounter msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setChampionshipAmount(stream.getLong());
        msg.setCounterStatus(stream.getByte());
        msg.setMtctid(stream.getInt());
    }

    public void write(IMessageOutputStream stream, PMUQuintePokCounter msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getChampionshipAmount());
        stream.put(msg.getCounterStatus());
        stream.put(msg.getMtctid());
    }

    /**
     * A tickers vector after the message number.
     */
    public void read(IMessageInputStream stream, ResponseTickersUpdate msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setTickers(getVector(stream));
    }

    public void write(IMessageOutputStream stream, ResponseTickersUpdate msg) throws IOException {
        stream.put(msg.getMsgNumber());
        put(msg.getTickers(), true, stream);
    }

    /**
     * The active flag comes second, before the mtct id and the tournament category.
     */
    public void read(IMessageInputStream stream, RequestTourneyLobbyActive msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setActive(stream.getBoolean());
        msg.setMtctId(stream.getInt());
        msg.setTournamentCategory(stream.getInt());
    }

    public void write(IMessageOutputStream stream, RequestTourneyLobbyActive msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getActive());
        stream.put(msg.getMtctId());
        stream.put(msg.getTournamentCategory());
    }

    /**
     * Four ints before a long conversation id.
     */
    public void read(IMessageInputStream stream, RequestSNGGroupRegister msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setRequestId(stream.getInt());
        msg.setSngTemplateId(stream.getInt());
        msg.setBuyInValue(stream.getInt());
        msg.setConversationId(stream.getLong());
    }

    public void write(IMessageOutputStream stream, RequestSNGGroupRegister msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getSngTemplateId());
        stream.put(msg.getBuyInValue());
        stream.put(msg.getConversationId());
    }

    /**
     * The quick-register response layout without the card id: fx snapshot id, error message
     * through getStringEx, mtct id, response id byte, tracker vector, conversation id and
     * participant number.
     */
    public void read(IMessageInputStream stream, ResponseSNGGroupRegister msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setRequestId(stream.getInt());
        msg.setFxSnapShotId(stream.getLong());
        msg.setErrorMessage(getStringEx(stream));
        msg.setMtctId(stream.getInt());
        msg.setResponseId(stream.getByte());
        msg.setTrackerIdList(getVector(stream));
        msg.setConversationId(stream.getLong());
        msg.setParticipantNo(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseSNGGroupRegister msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getFxSnapShotId());
        put(msg.getErrorMessage(), stream);
        stream.put(msg.getMtctId());
        stream.put(msg.getResponseId());
        put(msg.getTrackerIdList(), true, stream);
        stream.put(msg.getConversationId());
        stream.put(msg.getParticipantNo());
    }

    /**
     * The tourney ids vector comes before the full-update flag.
     */
    public void read(IMessageInputStream stream, ResponseTourneyIdsAcceptingFreerolls msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setTourneyIds(getVector(stream));
        msg.setIsFullUpdate(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, ResponseTourneyIdsAcceptingFreerolls msg) throws IOException {
        stream.put(msg.getMsgNumber());
        put(msg.getTourneyIds(), true, stream);
        stream.put(msg.getIsFullUpdate());
    }

    /**
     * A message number and a count.
     */
    public void read(IMessageInputStream stream, ResponseMyTicketsCount msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setCount(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseMyTicketsCount msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getCount());
    }

    /**
     * LSSNGPromoUpdate below carries the same three fields without the message number.
     */
    public void read(IMessageInputStream stream, SNGPromoUpdate msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setPromoAvailable(stream.getBoolean());
        msg.setPromoId(stream.getInt());
        msg.setTimeStamp(stream.getLong());
    }

    public void write(IMessageOutputStream stream, SNGPromoUpdate msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getPromoAvailable());
        stream.put(msg.getPromoId());
        stream.put(msg.getTimeStamp());
    }

    /**
     * A flag, a promo id and a long timestamp value, in the same order as the message form above.
     */
    public void read(IMessageInputStream stream, LSSNGPromoUpdate msg) throws IOException {
        msg.setPromoAvailable(stream.getBoolean());
        msg.setPromoId(stream.getInt());
        msg.setTimeStamp(stream.getLong());
    }

    public void write(IMessageOutputStream stream, LSSNGPromoUpdate msg) throws IOException {
        stream.put(msg.getPromoAvailable());
        stream.put(msg.getPromoId());
        stream.put(msg.getTimeStamp());
    }

    /**
     * The source type and the tourney category are bytes. The response below repeats both after
     * its response id byte.
     */
    public void read(IMessageInputStream stream, RequestSNGInstance msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setRequestId(stream.getInt());
        msg.setSngTemplateId(stream.getInt());
        msg.setSourceType(stream.getByte());
        msg.setTourneyCategory(stream.getByte());
    }

    public void write(IMessageOutputStream stream, RequestSNGInstance msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getSngTemplateId());
        stream.put(msg.getSourceType());
        stream.put(msg.getTourneyCategory());
    }

    /**
     * Three ints and then three bytes: response id, source type and tourney category.
     */
    public void read(IMessageInputStream stream, ResponseSNGInstance msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setRequestId(stream.getInt());
        msg.setMtctId(stream.getInt());
        msg.setResponseId(stream.getByte());
        msg.setSourceType(stream.getByte());
        msg.setTourneyCategory(stream.getByte());
    }

    public void write(IMessageOutputStream stream, ResponseSNGInstance msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getRequestId());
        stream.put(msg.getMtctId());
        stream.put(msg.getResponseId());
        stream.put(msg.getSourceType());
        stream.put(msg.getTourneyCategory());
    }

    /**
     * The tab ids vector comes before the request type, and two boolean filters end the record.
     */
    public void read(IMessageInputStream stream, RequestTourneyCount msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setTabIds(getVector(stream));
        msg.setRequestType(stream.getInt());
        msg.setFilterHeadsUp(stream.getBoolean());
        msg.setFilter7CardStud(stream.getBoolean());
    }

    public void write(IMessageOutputStream stream, RequestTourneyCount msg) throws IOException {
        stream.put(msg.getMsgNumber());
        put(msg.getTabIds(), true, stream);
        stream.put(msg.getRequestType());
        stream.put(msg.getFilterHeadsUp());
        stream.put(msg.getFilter7CardStud());
    }

    /**
     * Three ints, ending with the request type.
     */
    public void read(IMessageInputStream stream, ResponseTourneyCount msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setTrnyCount(stream.getInt());
        msg.setRequestType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseTourneyCount msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getTrnyCount());
        stream.put(msg.getRequestType());
    }

    /**
     * The prize message uses getStringEx, the tooltip is a vector and the ticket type a byte.
     */
    public void read(IMessageInputStream stream, LSPrizeDetailsMessage msg) throws IOException {
        msg.setPrizeMessage(getStringEx(stream));
        msg.setTooltip(getVector(stream));
        msg.setTicketType(stream.getByte());
    }

    public void write(IMessageOutputStream stream, LSPrizeDetailsMessage msg) throws IOException {
        put(msg.getPrizeMessage(), stream);
        put(msg.getTooltip(), true, stream);
        stream.put(msg.getTicketType());
    }

    /**
     * The screen name is a plain string between the tournament category and the table id.
     */
    public void read(IMessageInputStream stream, RequestLSPlayerTourneyTabInfo msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setMtctId(stream.getInt());
        msg.setTournamentCategory(stream.getInt());
        msg.setScreenName(stream.getString());
        msg.setTableId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, RequestLSPlayerTourneyTabInfo msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getMtctId());
        stream.put(msg.getTournamentCategory());
        stream.put(msg.getScreenName());
        stream.put(msg.getTableId());
    }

    /**
     * Four stack figures and the next break value are longs. The remaining player count, the
     * player's position and the table id are ints.
     */
    public void read(IMessageInputStream stream, ResponseLSPlayerTourneyTabInfo msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setChipsInPlay(stream.getLong());
        msg.setLargestStackSize(stream.getLong());
        msg.setSmallestStackSize(stream.getLong());
        msg.setAverageStackSize(stream.getLong());
        msg.setNumberOfPlayerRemaining(stream.getInt());
        msg.setNextBreakInSecs(stream.getLong());
        msg.setPlayerCurrentPosition(stream.getInt());
        msg.setTableId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseLSPlayerTourneyTabInfo msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getChipsInPlay());
        stream.put(msg.getLargestStackSize());
        stream.put(msg.getSmallestStackSize());
        stream.put(msg.getAverageStackSize());
        stream.put(msg.getNumberOfPlayerRemaining());
        stream.put(msg.getNextBreakInSecs());
        stream.put(msg.getPlayerCurrentPosition());
        stream.put(msg.getTableId());
    }

    /**
     * A message number and a freeroll id.
     */
    public void read(IMessageInputStream stream, LSRequestMTCTId msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setFreerollId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, LSRequestMTCTId msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getFreerollId());
    }

    /**
     * A message number and an mtct id.
     */
    public void read(IMessageInputStream stream, LSRequestMTCTIdRes msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setMtctId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, LSRequestMTCTIdRes msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getMtctId());
    }

    /**
     * The domain is a byte here, between the snapshot time and the request type.
     */
    public void read(IMessageInputStream stream, RequestSNGJPPlayNowUpdate msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setLastSnapShotTimeInNanos(stream.getLong());
        msg.setDomain(stream.getByte());
        msg.setRequestType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, RequestSNGJPPlayNowUpdate msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getLastSnapShotTimeInNanos());
        stream.put(msg.getDomain());
        stream.put(msg.getRequestType());
    }

    /**
     * The domain is a byte in this response, while ResponseSNGJPFeed reads its domain as an int.
     * The card and deleted-card vectors sit on either side of the full-update flag.
     */
    public void read(IMessageInputStream stream, ResponseSNGJPPlayNowUpdate msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setLastSnapShotTimeInNanos(stream.getLong());
        msg.setDomain(stream.getByte());
        msg.setSngJPCards(getVector(stream));
        msg.setIsFullUpdate(stream.getBoolean());
        msg.setDeletedSNGJPCards(getVector(stream));
        msg.setRequestType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseSNGJPPlayNowUpdate msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getLastSnapShotTimeInNanos());
        stream.put(msg.getDomain());
        put(msg.getSngJPCards(), true, stream);
        stream.put(msg.getIsFullUpdate());
        put(msg.getDeletedSNGJPCards(), true, stream);
        stream.put(msg.getRequestType());
    }

    /**
     * The delta events vector sits between the domain byte and the request type.
     */
    public void read(IMessageInputStream stream, ResponseSNGJPPlayNowDeltaChanges msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setSnapShotTimeInNanos(stream.getLong());
        msg.setDomain(stream.getByte());
        msg.setDeltaEvents(getVector(stream));
        msg.setRequestType(stream.getInt());
    }

    public void write(IMessageOutputStream stream, ResponseSNGJPPlayNowDeltaChanges msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getSnapShotTimeInNanos());
        stream.put(msg.getDomain());
        put(msg.getDeltaEvents(), true, stream);
        stream.put(msg.getRequestType());
    }

    /**
     * The name and summary use getStringEx, while the promotional titles, currency, more-info URL
     * and image id use getString. The SNGJP type, max registrations, game play type, buy-in type
     * and payout type are bytes, and the fee percent is a short.
     */
    public void read(IMessageInputStream stream, SNGJPCard msg) throws IOException {
        msg.setSngJPId(stream.getInt());
        msg.setName(getStringEx(stream));
        msg.setBuyIn(stream.getInt());
        msg.setTourneyFee(stream.getInt());
        msg.setIsTrnyFeeTypePercent(stream.getBoolean());
        msg.setTrnyFeePercent(stream.getShort());
        msg.setGameCurrency(stream.getString());
        msg.setSngJPType(stream.getByte());
        msg.setGameType(stream.getInt());
        msg.setLimitType(stream.getInt());
        msg.setMaxSeats(stream.getInt());
        msg.setMaxRegistrations(stream.getByte());
        msg.setGamePlayType(stream.getByte());
        msg.setMinMultiplier(stream.getInt());
        msg.setMaxMultiplier(stream.getInt());
        msg.setDefaultChips(stream.getLong());
        msg.setBuyInType(stream.getByte());
        msg.setTournmentTicketList(getVector(stream));
        msg.setIsPasswordProtected(stream.getBoolean());
        msg.setServerPeerId(stream.getInt());
        msg.setWinUptoAmount(stream.getLong());
        msg.setPromotionalTitle(stream.getString());
        msg.setPromotionalSubTitle(stream.getString());
        msg.setPayOutType(stream.getByte());
        msg.setTotalPrizeValue(stream.getLong());
        msg.setJackpotTemplateId(stream.getInt());
        msg.setSummary(getStringEx(stream));
        msg.setMoreInfoUrl(stream.getString());
        msg.setBlindDuration(stream.getInt());
        msg.setSubLiquidityType(stream.getInt());
        msg.setImageId(stream.getString());
        msg.setCustomisedImage(stream.getBoolean());
        msg.setCardType(stream.getInt());
        msg.setCardPropertiesId(stream.getInt());
    }

    /**
     * Writes the thirty-four fields in read's order. The tournament ticket vector stays between
     * the buy-in type byte and the password flag.
     */
    public void write(IMessageOutputStream stream, SNGJPCard msg) throws IOException {
        stream.put(msg.getSngJPId());
        put(msg.getName(), stream);
        stream.put(msg.getBuyIn());
        stream.put(msg.getTourneyFee());
        stream.put(msg.getIsTrnyFeeTypePercent());
        stream.put(msg.getTrnyFeePercent());
        stream.put(msg.getGameCurrency());
        stream.put(msg.getSngJPType());
        stream.put(msg.getGameType());
        stream.put(msg.getLimitType());
        stream.put(msg.getMaxSeats());
        stream.put(msg.getMaxRegistrations());
        stream.put(msg.getGamePlayType());
        stream.put(msg.getMinMultiplier());
        stream.put(msg.getMaxMultiplier());
        stream.put(msg.getDefaultChips());
        stream.put(msg.getBuyInType());
        put(msg.getTournmentTicketList(), true, stream);
        stream.put(msg.getIsPasswordProtected());
        stream.put(msg.getServerPeerId());
        stream.put(msg.getWinUptoAmount());
        stream.put(msg.getPromotionalTitle());
        stream.put(msg.getPromotionalSubTitle());
        stream.put(msg.getPayOutType());
        stream.put(msg.getTotalPrizeValue());
        stream.put(msg.getJackpotTemplateId());
        put(msg.getSummary(), stream);
        stream.put(msg.getMoreInfoUrl());
        stream.put(msg.getBlindDuration());
        stream.put(msg.getSubLiquidityType());
        stream.put(msg.getImageId());
        stream.put(msg.getCustomisedImage());
        stream.put(msg.getCardType());
        stream.put(msg.getCardPropertiesId());
    }

    /**
     * A single SNGJP id.
     */
    public void read(IMessageInputStream stream, SNGJPCardDeleteEvent msg) throws IOException {
        msg.setSngJPId(stream.getInt());
    }

    public void write(IMessageOutputStream stream, SNGJPCardDeleteEvent msg) throws IOException {
        stream.put(msg.getSngJPId());
    }

    /**
     * The same first three fields as the play-now request, without the request type.
     */
    public void read(IMessageInputStream stream, RequestSNGJPObserverUpdate msg) throws IOException {
        msg.setMsgNumber(stream.getInt());
        msg.setLastSnapShotTimeInNanos(stream.getLong());
        msg.setDomain(stream.getByte());
    }

    public void write(IMessageOutputStream stream, RequestSNGJPObserverUpdate msg) throws IOException {
        stream.put(msg.getMsgNumber());
        stream.put(msg.getLastSnapShotTimeInNanos());
        stream.put(msg.getDomain());
    }
	/*
	 * Reads and writes the poker lobby SNG, promo, multi-day, flighted and feature
	 * games lobby messages from and to streams.
	 */
	public void read(IMessageInputStream in, PromoSNGTemplate promoSNGTemplate) throws IOException
	{
		// The SNG name uses getStringEx and the currency getString. The template id and the order
		// number come last.
		promoSNGTemplate.setSngName(getStringEx(in));
		promoSNGTemplate.setBuyIn(in.getInt());
		promoSNGTemplate.setTourneyFee(in.getInt());
		promoSNGTemplate.setMaxSeats(in.getInt());
		promoSNGTemplate.setGameCurrency(in.getString());
		promoSNGTemplate.setTemplateId(in.getInt());
		promoSNGTemplate.setSngTemplateOrderNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, PromoSNGTemplate promoSNGTemplate) throws IOException
	{
		put(promoSNGTemplate.getSngName(), out);
		out.put(promoSNGTemplate.getBuyIn());
		out.put(promoSNGTemplate.getTourneyFee());
		out.put(promoSNGTemplate.getMaxSeats());
		out.put(promoSNGTemplate.getGameCurrency());
		out.put(promoSNGTemplate.getTemplateId());
		out.put(promoSNGTemplate.getSngTemplateOrderNumber());
	}

	/**
	 * A message number and the last snapshot time.
	 */
	public void read(IMessageInputStream in, RequestSNGPromoUpdate requestSNGPromoUpdate) throws IOException
	{
		requestSNGPromoUpdate.setMsgNumber(in.getInt());
		requestSNGPromoUpdate.setLastSnapShotTimeInNanos(in.getLong());
	}

	public void write(IMessageOutputStream out, RequestSNGPromoUpdate requestSNGPromoUpdate) throws IOException
	{
		out.put(requestSNGPromoUpdate.getMsgNumber());
		out.put(requestSNGPromoUpdate.getLastSnapShotTimeInNanos());
	}

	/**
	 * The local vec is reassigned for the second vector. Each setter receives its own getVector
	 * result, so the two fields do not share a vector.
	 */
	public void read(IMessageInputStream in, ResponseSNGPromoUpdate responseSNGPromoUpdate) throws IOException
	{
		responseSNGPromoUpdate.setMsgNumber(in.getInt());

		Vector vec = getVector(in);
		responseSNGPromoUpdate.setPromoSNGTemplates(vec);

		vec = getVector(in);
		responseSNGPromoUpdate.setDeletedSNGTemplateIds(vec);

		responseSNGPromoUpdate.setPromoName(getStringEx(in));
		responseSNGPromoUpdate.setPromotionId(in.getInt());

		responseSNGPromoUpdate.setLastSnapShotTimeInNanos(in.getLong());
		responseSNGPromoUpdate.setIsFullUpdate(in.getBoolean());
	}

	/**
	 * The same local is reassigned on this side too. Each put sends the list returned by its own
	 * getter, in read's order.
	 */
	public void write(IMessageOutputStream out, ResponseSNGPromoUpdate responseSNGPromoUpdate) throws IOException
	{
		out.put(responseSNGPromoUpdate.getMsgNumber());

		java.util.List vec = responseSNGPromoUpdate.getPromoSNGTemplates();
		put(vec, true, out);

		vec = responseSNGPromoUpdate.getDeletedSNGTemplateIds();
		put(vec, true, out);

		put(responseSNGPromoUpdate.getPromoName(), out);
		out.put(responseSNGPromoUpdate.getPromotionId());

		out.put(responseSNGPromoUpdate.getLastSnapShotTimeInNanos());
		out.put(responseSNGPromoUpdate.getIsFullUpdate());
	}

	/**
	 * A single promotion id.
	 */
	public void read(IMessageInputStream in, SNGPromoDeleteEvent sngPromoDeleteEvent) throws IOException
	{
		sngPromoDeleteEvent.setPromotionId(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGPromoDeleteEvent sngPromoDeleteEvent) throws IOException
	{
		out.put(sngPromoDeleteEvent.getPromotionId());
	}

	/**
	 * The promotion id and the template id, in that order.
	 */
	public void read(IMessageInputStream in, SNGPromoSNGTemplateDeleteEvent sngPromoSNGTemplateDeleteEvent) throws IOException
	{
		sngPromoSNGTemplateDeleteEvent.setPromotionId(in.getInt());
		sngPromoSNGTemplateDeleteEvent.setSngTemplateId(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGPromoSNGTemplateDeleteEvent sngPromoSNGTemplateDeleteEvent) throws IOException
	{
		out.put(sngPromoSNGTemplateDeleteEvent.getPromotionId());
		out.put(sngPromoSNGTemplateDeleteEvent.getSngTemplateId());
	}

	/**
	 * The delta events vector comes before the snapshot time here.
	 */
	public void read(IMessageInputStream in, ResponseSNGPromoDeltaChanges responseSNGPromoDeltaChanges) throws IOException
	{
		responseSNGPromoDeltaChanges.setMsgNumber(in.getInt());
		Vector vec = getVector(in);
		responseSNGPromoDeltaChanges.setDeltaEvents(vec);
		responseSNGPromoDeltaChanges.setLastSnapShotTimeInNanos(in.getLong());
	}

	public void write(IMessageOutputStream out, ResponseSNGPromoDeltaChanges responseSNGPromoDeltaChanges) throws IOException
	{
		out.put(responseSNGPromoDeltaChanges.getMsgNumber());
		java.util.List vec = responseSNGPromoDeltaChanges.getDeltaEvents();
		put(vec, true, out);
		out.put(responseSNGPromoDeltaChanges.getLastSnapShotTimeInNanos());
	}

	/**
	 * Three ints: observer card id, tournament id and watcher count.
	 */
	public void read(IMessageInputStream in, SNGJPInstanceWatchers sngJPInstanceWatchers) throws IOException
	{
		sngJPInstanceWatchers.setObserverCardId(in.getInt());
		sngJPInstanceWatchers.setTournamentID(in.getInt());
		sngJPInstanceWatchers.setWatchersCount(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGJPInstanceWatchers sngJPInstanceWatchers) throws IOException
	{
		out.put(sngJPInstanceWatchers.getObserverCardId());
		out.put(sngJPInstanceWatchers.getTournamentID());
		out.put(sngJPInstanceWatchers.getWatchersCount());
	}

	/**
	 * The resume time is the one timestamp among four ints.
	 */
	public void read(IMessageInputStream in, LSMultiDayWiseData lsMultiDayWiseData) throws IOException
	{
		lsMultiDayWiseData.setPauseType(in.getInt());
		lsMultiDayWiseData.setPauseValue(in.getInt());
		lsMultiDayWiseData.setResumeTime(in.getTimestamp());
		lsMultiDayWiseData.setResumeLevel(in.getInt());
		lsMultiDayWiseData.setDisplayType(in.getInt());
	}

	public void write(IMessageOutputStream out, LSMultiDayWiseData lsMultiDayWiseData) throws IOException
	{
		out.put(lsMultiDayWiseData.getPauseType());
		out.put(lsMultiDayWiseData.getPauseValue());
		out.put(lsMultiDayWiseData.getResumeTime());
		out.put(lsMultiDayWiseData.getResumeLevel());
		out.put(lsMultiDayWiseData.getDisplayType());
	}

	/**
	 * The days vector comes last, after the current day start timestamp.
	 */
	public void read(IMessageInputStream in, LSMultiDayData lsMultiDayData) throws IOException
	{
		lsMultiDayData.setNoOfDays(in.getInt());
		lsMultiDayData.setCurrentDay(in.getInt());
		lsMultiDayData.setPrevDaysRunTime(in.getInt());
		lsMultiDayData.setCurrentDayStartTime(in.getTimestamp());

		Vector vec = getVector(in);

		lsMultiDayData.setDays(vec);
	}

	public void write(IMessageOutputStream out, LSMultiDayData lsMultiDayData) throws IOException
	{
		out.put(lsMultiDayData.getNoOfDays());
		out.put(lsMultiDayData.getCurrentDay());
		out.put(lsMultiDayData.getPrevDaysRunTime());
		out.put(lsMultiDayData.getCurrentDayStartTime());

		java.util.List vec = lsMultiDayData.getDays();
		put(vec, true, out);
	}

	/**
	 * The current day start is a timestamp among four ints.
	 */
	public void read(IMessageInputStream in, LSMultiDayChangeData lsMultiDayChangeData) throws IOException
	{
		lsMultiDayChangeData.setCurrentDay(in.getInt());
		lsMultiDayChangeData.setPrevDaysRunTime(in.getInt());
		lsMultiDayChangeData.setCurrentDayStartTime(in.getTimestamp());
		lsMultiDayChangeData.setNextDay(in.getInt());
		lsMultiDayChangeData.setNextDayResumeLevel(in.getInt());
	}

	public void write(IMessageOutputStream out, LSMultiDayChangeData lsMultiDayChangeData) throws IOException
	{
		out.put(lsMultiDayChangeData.getCurrentDay());
		out.put(lsMultiDayChangeData.getPrevDaysRunTime());
		out.put(lsMultiDayChangeData.getCurrentDayStartTime());
		out.put(lsMultiDayChangeData.getNextDay());
		out.put(lsMultiDayChangeData.getNextDayResumeLevel());
	}

	/**
	 * An mtct id and a start timestamp. This record is nested inside LSFlightedData.
	 */
	public void read(IMessageInputStream in, LSFlightedNextDayDetails lsFlightedNextDayDetails) throws IOException
	{
		lsFlightedNextDayDetails.setMtctId(in.getInt());
		lsFlightedNextDayDetails.setStartTime(in.getTimestamp());
	}

	public void write(IMessageOutputStream out, LSFlightedNextDayDetails lsFlightedNextDayDetails) throws IOException
	{
		out.put(lsFlightedNextDayDetails.getMtctId());
		out.put(lsFlightedNextDayDetails.getStartTime());
	}

	/**
	 * The next-day details are a nested object cast to LSFlightedNextDayDetails, read between the
	 * pause fields and the default chips long.
	 */
	public void read(IMessageInputStream in, LSFlightedData lsFlightedData) throws IOException
	{
		lsFlightedData.setPauseType(in.getInt());
		lsFlightedData.setPauseValue(in.getInt());

		lsFlightedData.setNextDayMTT((LSFlightedNextDayDetails) getInternalObject(in));

		lsFlightedData.setDefaultChips(in.getLong());
		lsFlightedData.setFlightedBuyinOption(in.getInt());
		lsFlightedData.setFlightedDisplayId(in.getInt());
	}

	public void write(IMessageOutputStream out, LSFlightedData lsFlightedData) throws IOException
	{
		out.put(lsFlightedData.getPauseType());
		out.put(lsFlightedData.getPauseValue());
		put(lsFlightedData.getNextDayMTT(), out);
		out.put(lsFlightedData.getDefaultChips());
		out.put(lsFlightedData.getFlightedBuyinOption());
		out.put(lsFlightedData.getFlightedDisplayId());
	}

	/**
	 * The same first three fields as RequestLobbyUpdate, then only the table info snapshot time.
	 * There is no table id, request type, or FF and MTCT list.
	 */
	public void read(IMessageInputStream in, RequestFeatureGamesLobbyUpdate requestFeatureGamesLobbyUpdate) throws IOException
	{
		requestFeatureGamesLobbyUpdate.setMsgNumber(in.getInt());
		requestFeatureGamesLobbyUpdate.setActive(in.getBoolean());
		Vector vec = getVector(in);
		requestFeatureGamesLobbyUpdate.setTabSnapshotTimeInNanosList(vec);
		requestFeatureGamesLobbyUpdate.setTableInfoSnapShotTimeInNanos(in.getLong());
	}

	public void write(IMessageOutputStream out, RequestFeatureGamesLobbyUpdate requestFeatureGamesLobbyUpdate) throws IOException
	{
		out.put(requestFeatureGamesLobbyUpdate.getMsgNumber());
		out.put(requestFeatureGamesLobbyUpdate.getActive());
		java.util.List vec = requestFeatureGamesLobbyUpdate.getTabSnapshotTimeInNanosList();
		put(vec, true, out);
		out.put(requestFeatureGamesLobbyUpdate.getTableInfoSnapShotTimeInNanos());
	}

	/**
	 * The map comes before the two table info vectors here. The read side holds it in a Hashtable.
	 */
	public void read(IMessageInputStream in, ResponseFeatureGamesLobbyUpdate responseFeatureGamesLobbyUpdate) throws IOException
	{
		responseFeatureGamesLobbyUpdate.setMsgNumber(in.getInt());

		Hashtable hs = getHashtable(in);
		responseFeatureGamesLobbyUpdate.setTabIdTableDetailsMap(hs);

		Vector vec = getVector(in);
		responseFeatureGamesLobbyUpdate.setTableInfos(vec);

		vec = getVector(in);
		responseFeatureGamesLobbyUpdate.setDeletedTableInfos(vec);
	}

	/**
	 * The write side only needs java.util.Map and java.util.List for the getters' values.
	 */
	public void write(IMessageOutputStream out, ResponseFeatureGamesLobbyUpdate responseFeatureGamesLobbyUpdate) throws IOException
	{
		out.put(responseFeatureGamesLobbyUpdate.getMsgNumber());

		java.util.Map hs = responseFeatureGamesLobbyUpdate.getTabIdTableDetailsMap();
		put(hs, true, out);

		java.util.List vec = responseFeatureGamesLobbyUpdate.getTableInfos();
		put(vec, true, out);

		vec = responseFeatureGamesLobbyUpdate.getDeletedTableInfos();
		put(vec, true, out);
	}

	/**
	 * Same four-field delta layout as LSTableDetailsDeltaUpdate.
	 */
	public void read(IMessageInputStream in, LSFeaturedTableDetailsDeltaUpdate lsFeaturedTableDetailsDeltaUpdate) throws IOException
	{
		lsFeaturedTableDetailsDeltaUpdate.setMsgNumber(in.getInt());
		lsFeaturedTableDetailsDeltaUpdate.setTabId(in.getInt());
		lsFeaturedTableDetailsDeltaUpdate.setSnapShotTimeInNanos(in.getLong());
		Vector vec = getVector(in);
		lsFeaturedTableDetailsDeltaUpdate.setDeltaEvents(vec);
	}

	public void write(IMessageOutputStream out, LSFeaturedTableDetailsDeltaUpdate lsFeaturedTableDetailsDeltaUpdate) throws IOException
	{
		out.put(lsFeaturedTableDetailsDeltaUpdate.getMsgNumber());
		out.put(lsFeaturedTableDetailsDeltaUpdate.getTabId());
		out.put(lsFeaturedTableDetailsDeltaUpdate.getSnapShotTimeInNanos());
		java.util.List vec = lsFeaturedTableDetailsDeltaUpdate.getDeltaEvents();
		put(vec, true, out);
	}

	/**
	 * Three ints: the start of the range, the end of the range and the value.
	 */
	public void read(IMessageInputStream in, LSMixMaxEntry mixMaxEntry) throws IOException
	{
		mixMaxEntry.setStartRange(in.getInt());
		mixMaxEntry.setEndRange(in.getInt());
		mixMaxEntry.setValue(in.getInt());
	}

	public void write(IMessageOutputStream out, LSMixMaxEntry mixMaxEntry) throws IOException
	{
		out.put(mixMaxEntry.getStartRange());
		out.put(mixMaxEntry.getEndRange());
		out.put(mixMaxEntry.getValue());
	}

	/**
	 * The mix-max type int precedes the entries vector.
	 */
	public void read(IMessageInputStream in, LSMixMaxData mixMaxData) throws IOException
	{
		mixMaxData.setMixmaxType(in.getInt());

		Vector vec = getVector(in);
		mixMaxData.setMixmaxEntries(vec);
	}

	public void write(IMessageOutputStream out, LSMixMaxData mixMaxData) throws IOException
	{
		out.put(mixMaxData.getMixmaxType());

		// var takes its type from getMixmaxEntries and needs Java 10 or later. The other writers
		// in this class declare java.util.List explicitly.
		var vec = mixMaxData.getMixmaxEntries();
		put(vec, true, out);
	}

	/**
	 * The status is an int here. The instance display type and the SNGJP type are bytes, and the
	 * start time is a timestamp. The name uses getStringEx.
	 */
	public void read(IMessageInputStream in, SNGJPInstanceCard sngJPInstanceCard) throws IOException
	{
		sngJPInstanceCard.setSngJPId(in.getInt());
		sngJPInstanceCard.setTournamentID(in.getInt());
		sngJPInstanceCard.setTableId(in.getInt());
		sngJPInstanceCard.setBuyIn(in.getInt());
		sngJPInstanceCard.setTourneyFee(in.getInt());
		sngJPInstanceCard.setIsTrnyFeeTypePercent(in.getBoolean());
		sngJPInstanceCard.setTrnyFeePercent(in.getShort());
		sngJPInstanceCard.setTotalPrizePool(in.getLong());
		sngJPInstanceCard.setGameCurrency(in.getString());
		sngJPInstanceCard.setObserverCardId(in.getInt());
		sngJPInstanceCard.setStatus(in.getInt());
		sngJPInstanceCard.setRemainingPlayers(in.getInt());
		sngJPInstanceCard.setName(getStringEx(in));
		sngJPInstanceCard.setGameType(in.getInt());
		sngJPInstanceCard.setMaxSeats(in.getInt());
		sngJPInstanceCard.setGamePlayType(in.getInt());
		sngJPInstanceCard.setLimitType(in.getInt());
		sngJPInstanceCard.setInstanceDisplayType(in.getByte());
		sngJPInstanceCard.setSngJPType(in.getByte());
		sngJPInstanceCard.setWatchersCount(in.getInt());
		sngJPInstanceCard.setStartTime(in.getTimestamp());
		sngJPInstanceCard.setImageId(in.getString());
		sngJPInstanceCard.setCustomisedImage(in.getBoolean());
		sngJPInstanceCard.setCardType(in.getInt());
	}

	/**
	 * Writes the twenty-four fields in read's order. The name is written with put(name, out).
	 */
	public void write(IMessageOutputStream out, SNGJPInstanceCard sngJPInstanceCard) throws IOException
	{
		out.put(sngJPInstanceCard.getSngJPId());
		out.put(sngJPInstanceCard.getTournamentID());
		out.put(sngJPInstanceCard.getTableId());
		out.put(sngJPInstanceCard.getBuyIn());
		out.put(sngJPInstanceCard.getTourneyFee());
		out.put(sngJPInstanceCard.getIsTrnyFeeTypePercent());
		out.put(sngJPInstanceCard.getTrnyFeePercent());
		out.put(sngJPInstanceCard.getTotalPrizePool());
		out.put(sngJPInstanceCard.getGameCurrency());
		out.put(sngJPInstanceCard.getObserverCardId());
		out.put(sngJPInstanceCard.getStatus());
		out.put(sngJPInstanceCard.getRemainingPlayers());
		put(sngJPInstanceCard.getName(), out);
		out.put(sngJPInstanceCard.getGameType());
		out.put(sngJPInstanceCard.getMaxSeats());
		out.put(sngJPInstanceCard.getGamePlayType());
		out.put(sngJPInstanceCard.getLimitType());
		out.put(sngJPInstanceCard.getInstanceDisplayType());
		out.put(sngJPInstanceCard.getSngJPType());
		out.put(sngJPInstanceCard.getWatchersCount());
		out.put(sngJPInstanceCard.getStartTime());
		out.put(sngJPInstanceCard.getImageId());
		out.put(sngJPInstanceCard.getCustomisedImage());
		out.put(sngJPInstanceCard.getCardType());
	}

	/**
	 * A single observer card id.
	 */
	public void read(IMessageInputStream in, SNGJPInstanceCardDeleteEvent sngJPInstanceCardDeleteEvent) throws IOException
	{
		sngJPInstanceCardDeleteEvent.setObserverCardId(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGJPInstanceCardDeleteEvent sngJPInstanceCardDeleteEvent) throws IOException
	{
		out.put(sngJPInstanceCardDeleteEvent.getObserverCardId());
	}

	/**
	 * The snapshot time long sits between two ints.
	 */
	public void read(IMessageInputStream in, RequestSNGJPFeed requestSNGJPFeed) throws IOException
	{
		requestSNGJPFeed.setMsgNumber(in.getInt());
		requestSNGJPFeed.setLastSnapShotTimeInNanos(in.getLong());
		requestSNGJPFeed.setRequestType(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestSNGJPFeed requestSNGJPFeed) throws IOException
	{
		out.put(requestSNGJPFeed.getMsgNumber());
		out.put(requestSNGJPFeed.getLastSnapShotTimeInNanos());
		out.put(requestSNGJPFeed.getRequestType());
	}

	/**
	 * The award time is a plain long, not a timestamp. The screen name and currency are plain
	 * strings.
	 */
	public void read(IMessageInputStream in, SNGJPWinner sngJPWinner) throws IOException
	{
		sngJPWinner.setFeedId(in.getInt());
		sngJPWinner.setScreenName(in.getString());
		sngJPWinner.setWinningAmount(in.getLong());
		sngJPWinner.setWinningType(in.getInt());
		sngJPWinner.setGameCurrency(in.getString());
		sngJPWinner.setBuyIn(in.getInt());
		sngJPWinner.setMultiplier(in.getInt());
		sngJPWinner.setAwardTime(in.getLong());
		sngJPWinner.setCardPropertiesId(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGJPWinner sngJPWinner) throws IOException
	{
		out.put(sngJPWinner.getFeedId());
		out.put(sngJPWinner.getScreenName());
		out.put(sngJPWinner.getWinningAmount());
		out.put(sngJPWinner.getWinningType());
		out.put(sngJPWinner.getGameCurrency());
		out.put(sngJPWinner.getBuyIn());
		out.put(sngJPWinner.getMultiplier());
		out.put(sngJPWinner.getAwardTime());
		out.put(sngJPWinner.getCardPropertiesId());
	}

	/**
	 * The domain is an int here. The deleted feed ids are read before the winners vector.
	 */
	public void read(IMessageInputStream in, ResponseSNGJPFeed responseSNGJPFeed) throws IOException
	{
		responseSNGJPFeed.setMsgNumber(in.getInt());
		responseSNGJPFeed.setLastSnapShotTimeInNanos(in.getLong());
		responseSNGJPFeed.setDomain(in.getInt());

		Vector vec = getVector(in);
		responseSNGJPFeed.setDeletedFeedIds(vec);

		vec = getVector(in);
		responseSNGJPFeed.setSngJPWinners(vec);

		responseSNGJPFeed.setIsFullUpdate(in.getBoolean());
		responseSNGJPFeed.setRequestType(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseSNGJPFeed responseSNGJPFeed) throws IOException
	{
		out.put(responseSNGJPFeed.getMsgNumber());
		out.put(responseSNGJPFeed.getLastSnapShotTimeInNanos());
		out.put(responseSNGJPFeed.getDomain());

		java.util.List vec = responseSNGJPFeed.getDeletedFeedIds();
		put(vec, true, out);

		vec = responseSNGJPFeed.getSngJPWinners();
		put(vec, true, out);

		out.put(responseSNGJPFeed.getIsFullUpdate());
		out.put(responseSNGJPFeed.getRequestType());
	}

	/**
	 * The delta events vector sits between the domain int and the request type.
	 */
	public void read(IMessageInputStream in, ResponseSNGJPFeedDelta responseSNGJPFeedDelta) throws IOException
	{
		responseSNGJPFeedDelta.setMsgNumber(in.getInt());
		responseSNGJPFeedDelta.setLastSnapShotTimeInNanos(in.getLong());
		responseSNGJPFeedDelta.setDomain(in.getInt());

		Vector vec = getVector(in);
		responseSNGJPFeedDelta.setDeltaEvents(vec);

		responseSNGJPFeedDelta.setRequestType(in.getInt());
	}

	public void write(IMessageOutputStream out, ResponseSNGJPFeedDelta responseSNGJPFeedDelta) throws IOException
	{
		out.put(responseSNGJPFeedDelta.getMsgNumber());
		out.put(responseSNGJPFeedDelta.getLastSnapShotTimeInNanos());
		out.put(responseSNGJPFeedDelta.getDomain());

		java.util.List vec = responseSNGJPFeedDelta.getDeltaEvents();
		put(vec, true, out);

		out.put(responseSNGJPFeedDelta.getRequestType());
	}

	/**
	 * A single feed id, under the setter name setFeedID.
	 */
	public void read(IMessageInputStream in, SNGJPWinnerDeleteEvent sngJPWinnerDeleteEvent) throws IOException
	{
		sngJPWinnerDeleteEvent.setFeedID(in.getInt());
	}

	public void write(IMessageOutputStream out, SNGJPWinnerDeleteEvent sngJPWinnerDeleteEvent) throws IOException
	{
		out.put(sngJPWinnerDeleteEvent.getFeedID());
	}

	/**
	 * Only the message number.
	 */
	public void read(IMessageInputStream in, RequestFFDataOnClick requestFFDataOnClick) throws IOException
	{
		requestFFDataOnClick.setMsgNumber(in.getInt());
	}

	public void write(IMessageOutputStream out, RequestFFDataOnClick requestFFDataOnClick) throws IOException
	{
		out.put(requestFFDataOnClick.getMsgNumber());
	}

	/**
	 * The card map follows the message number.
	 */
	public void read(IMessageInputStream in, ResponseFFDataOnClick responseFFDataOnClick) throws IOException
	{
		responseFFDataOnClick.setMsgNumber(in.getInt());

		Hashtable hs = getHashtable(in);
		responseFFDataOnClick.setAllCardsMap(hs);
	}

	public void write(IMessageOutputStream out, ResponseFFDataOnClick responseFFDataOnClick) throws IOException
	{
		out.put(responseFFDataOnClick.getMsgNumber());

		java.util.Map hs = responseFFDataOnClick.getAllCardsMap();
		put(hs, true, out);
	}

	/**
	 * The tournament ids vector comes before the request type byte.
	 */
	public void read(IMessageInputStream in, RequestSNGJPLobbyData requestSNGJPLobbyData) throws IOException
	{
		requestSNGJPLobbyData.setMsgNumber(in.getInt());

		Vector vec = getVector(in);
		requestSNGJPLobbyData.setTournamentIDs(vec);

		requestSNGJPLobbyData.setTourneyRequestType(in.getByte());
	}

	public void write(IMessageOutputStream out, RequestSNGJPLobbyData requestSNGJPLobbyData) throws IOException
	{
		out.put(requestSNGJPLobbyData.getMsgNumber());

		java.util.List vec = requestSNGJPLobbyData.getTournamentIDs();
		put(vec, true, out);

		out.put(requestSNGJPLobbyData.getTourneyRequestType());
	}

	/**
	 * The instance details vector is followed by a nested language pack and the request type byte.
	 */
	public void read(IMessageInputStream in, ResponseSNGJPLobbyData responseSNGJPLobbyData) throws IOException
	{
		responseSNGJPLobbyData.setMsgNumber(in.getInt());

		Vector vec = getVector(in);
		responseSNGJPLobbyData.setSngJPInstanceDetails(vec);

		responseSNGJPLobbyData.setDynaDetails((LSDynamicLanguagePackUpdate) getInternalObject(in));

		responseSNGJPLobbyData.setTourneyRequestType(in.getByte());
	}

	public void write(IMessageOutputStream out, ResponseSNGJPLobbyData responseSNGJPLobbyData) throws IOException
	{
		out.put(responseSNGJPLobbyData.getMsgNumber());

		java.util.List vec = responseSNGJPLobbyData.getSngJPInstanceDetails();
		put(vec, true, out);

		put(responseSNGJPLobbyData.getDynaDetails(), out);

		out.put(responseSNGJPLobbyData.getTourneyRequestType());
	}

	/**
	 * The full-update flag sits between the two vectors, the instance cards and the deleted
	 * observer card ids.
	 */
	public void read(IMessageInputStream in, ResponseSNGJPObserverUpdate responseSNGJPObserverUpdate) throws IOException
	{
		responseSNGJPObserverUpdate.setMsgNumber(in.getInt());
		responseSNGJPObserverUpdate.setLastSnapShotTimeInNanos(in.getLong());
		responseSNGJPObserverUpdate.setDomain(in.getByte());

		Vector vec = getVector(in);
		responseSNGJPObserverUpdate.setSngJPInstanceCards(vec);

		responseSNGJPObserverUpdate.setIsFullUpdate(in.getBoolean());

		vec = getVector(in);
		responseSNGJPObserverUpdate.setDeletedObserverCardIds(vec);
	}

	public void write(IMessageOutputStream out, ResponseSNGJPObserverUpdate responseSNGJPObserverUpdate) throws IOException
	{
		out.put(responseSNGJPObserverUpdate.getMsgNumber());
		out.put(responseSNGJPObserverUpdate.getLastSnapShotTimeInNanos());
		out.put(responseSNGJPObserverUpdate.getDomain());

		java.util.List vec = responseSNGJPObserverUpdate.getSngJPInstanceCards();
		put(vec, true, out);

		out.put(responseSNGJPObserverUpdate.getIsFullUpdate());

		vec = responseSNGJPObserverUpdate.getDeletedObserverCardIds();
		put(vec, true, out);
	}

	/**
	 * The delta events vector ends the record, after the domain byte.
	 */
	public void read(IMessageInputStream in, ResponseSNGJPObserverDeltaChanges responseSNGJPObserverDeltaChanges) throws IOException
	{
		responseSNGJPObserverDeltaChanges.setMsgNumber(in.getInt());
		responseSNGJPObserverDeltaChanges.setSnapShotTimeInNanos(in.getLong());
		responseSNGJPObserverDeltaChanges.setDomain(in.getByte());

		Vector vec = getVector(in);
		responseSNGJPObserverDeltaChanges.setDeltaEvents(vec);
	}

	public void write(IMessageOutputStream out, ResponseSNGJPObserverDeltaChanges responseSNGJPObserverDeltaChanges) throws IOException
	{
		out.put(responseSNGJPObserverDeltaChanges.getMsgNumber());
		out.put(responseSNGJPObserverDeltaChanges.getSnapShotTimeInNanos());
		out.put(responseSNGJPObserverDeltaChanges.getDomain());

		java.util.List vec = responseSNGJPObserverDeltaChanges.getDeltaEvents();
		put(vec, true, out);
	}

	/**
	 * Read and write methods that move lobby message objects to and from streams.
	 */
	/** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream, LSMTCTUpdateMinChanges aObject) throws IOException
	{
		//update content
		aObject.setMtctId(aInputStream.getInt());
		// This record holds a subset of LSMTCTUpdateChanges in the same relative order. It leaves
		// out the buy-in info, party points, country codes, first-rank name, end time,
		// unregistration-closed flag and multi-day change data.
		aObject.setCurrentLevel(aInputStream.getInt());
		aObject.setLateRegInProgress(aInputStream.getBoolean());
		aObject.setPlayerCount(aInputStream.getInt());
		aObject.setTotalPrizePool(aInputStream.getLong());
		aObject.setNoOfParticipants(aInputStream.getInt());
		aObject.setStatus(aInputStream.getInt());
		
		// Events and qualifiers are two vectors read back to back, followed by the start timestamp
		// and the max seats int.
		aObject.setEvents(getVector(aInputStream));							
		aObject.setQualifiers(getVector(aInputStream));
		
		aObject.setTourneyStartTime(aInputStream.getTimestamp());
		
		aObject.setMaxSeats(aInputStream.getInt());

	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream, LSMTCTUpdateMinChanges aObject) throws IOException
	{
		//update content
		aOutputStream.put(aObject.getMtctId());
		// Writes the eleven fields in read's order. The two vectors sit between the status int and
		// the start time.
		aOutputStream.put(aObject.getCurrentLevel());
		aOutputStream.put(aObject.getLateRegInProgress());
		aOutputStream.put(aObject.getPlayerCount());
		aOutputStream.put(aObject.getTotalPrizePool());
		aOutputStream.put(aObject.getNoOfParticipants());
		aOutputStream.put(aObject.getStatus());
		
		put(aObject.getEvents(), true, aOutputStream);
		put(aObject.getQualifiers(), true, aOutputStream);
		
		aOutputStream.put(aObject.getTourneyStartTime());
		
		aOutputStream.put(aObject.getMaxSeats());
		
	}
	
	/** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream, LSMTCTUpdateChanges aObject) throws IOException
	{
		//update content
		aObject.setMtctId(aInputStream.getInt());
		// After the current level come the buy-in info through getStringEx, party points, and two
		// plain strings for country codes and the first-rank name.
		aObject.setCurrentLevel(aInputStream.getInt());
		aObject.setBuyInInfo(getStringEx(aInputStream));
		aObject.setPartyPoints(aInputStream.getInt());
		aObject.setAllowedCountryCodes(aInputStream.getString());
		aObject.setFirstRankPlayerName(aInputStream.getString());
		aObject.setTourneyEndTime(aInputStream.getTimestamp());
		aObject.setLateRegInProgress(aInputStream.getBoolean());
		aObject.setPlayerCount(aInputStream.getInt());
		aObject.setTotalPrizePool(aInputStream.getLong());
		aObject.setNoOfParticipants(aInputStream.getInt());
		aObject.setStatus(aInputStream.getInt());
		aObject.setUnregClosed(aInputStream.getBoolean());
		// The multi-day change data is a nested object cast to LSMultiDayChangeData, id 86234,
		// read between the unregistration-closed flag and the events vector.
		aObject.setMultiDayChangeData((LSMultiDayChangeData)getInternalObject (aInputStream));
		
		aObject.setEvents(getVector(aInputStream));							
		aObject.setQualifiers(getVector(aInputStream));
		
		aObject.setTourneyStartTime(aInputStream.getTimestamp());
		aObject.setMaxSeats(aInputStream.getInt());

	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream, LSMTCTUpdateChanges aObject) throws IOException
	{
		//update content
		aOutputStream.put(aObject.getMtctId());
		// Writes all eighteen fields in read's order. The buy-in info and the nested change data
		// go through the inherited put helpers.
		aOutputStream.put(aObject.getCurrentLevel());
		put(aObject.getBuyInInfo(), aOutputStream);
		aOutputStream.put(aObject.getPartyPoints());
		aOutputStream.put(aObject.getAllowedCountryCodes());
		aOutputStream.put(aObject.getFirstRankPlayerName());
		aOutputStream.put(aObject.getTourneyEndTime());
		aOutputStream.put(aObject.getLateRegInProgress());
		aOutputStream.put(aObject.getPlayerCount());
		aOutputStream.put(aObject.getTotalPrizePool());
		aOutputStream.put(aObject.getNoOfParticipants());
		aOutputStream.put(aObject.getStatus());
		aOutputStream.put(aObject.getUnregClosed());
		put(aObject.getMultiDayChangeData(),aOutputStream);
		
		put(aObject.getEvents(), true, aOutputStream);
		put(aObject.getQualifiers(), true, aOutputStream);
		
		aOutputStream.put(aObject.getTourneyStartTime());
		
		aOutputStream.put(aObject.getMaxSeats());
		
	}
	

	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutputStream, LSTourneyDeleteChange aObject ) throws IOException
	{
		
	}

	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInputStream, LSTourneyDeleteChange aObject ) throws IOException
	{

	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream,
			LSHeadsUpParticipantStatus aObject) throws IOException {
		// The write method appears before read for this type. Only the field order matters:
		// participant number, then status, both ints.
		aOutputStream.put(aObject.getParticipantNo());
		aOutputStream.put(aObject.getStatus());		
	}

	/** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream,
			LSHeadsUpParticipantStatus aObject) throws IOException {
		// Reads the two ints in the order write puts them.
		aObject.setParticipantNo(aInputStream.getInt());
		aObject.setStatus(aInputStream.getInt());		
	}

	/**
	 * The three unsubscribe requests and the two player track info requests below share one
	 * layout: message number, mtct id and tournament category, all ints.
	 */
	public void read ( IMessageInputStream aInput, RequestMTCTLobbyPlayersUnSubscribe aObject )
	throws IOException
{
	aObject.setMsgNumber ( aInput.getInt() );
	aObject.setMtctId ( aInput.getInt() );
	aObject.setTournamentCategory(aInput.getInt());
}

public void write ( IMessageOutputStream aOutput, RequestMTCTLobbyPlayersUnSubscribe aObject )
	throws IOException
{
	// Writes the three ints in read's order.
	aOutput.put ( aObject.getMsgNumber() );
	aOutput.put ( aObject.getMtctId() );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, RequestMTCTLobbyTablesUnSubscribe aObject )
throws IOException
{
	// Same three-int layout as the players unsubscribe request.
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestMTCTLobbyTablesUnSubscribe aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber () );
	aOutput.put ( aObject.getMtctId () );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, RequestMTCTLobbyPlayerTablesUnSubscribe aObject )
throws IOException
{
	// Same three-int layout, for the player-tables unsubscribe.
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestMTCTLobbyPlayerTablesUnSubscribe aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber () );
	aOutput.put ( aObject.getMtctId () );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, RequestPlayerTrackInfo aObject )
throws IOException
{
	// Same three-int layout, for the player track info request.
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestPlayerTrackInfo aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber () );
	aOutput.put ( aObject.getMtctId () );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, RequestUnSubscribePlayerTrackInfo aObject )
throws IOException
{
	// Same three-int layout, for the track info unsubscribe.
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestUnSubscribePlayerTrackInfo aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber () );
	aOutput.put ( aObject.getMtctId () );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, ResponsePlayerTrackInfo aObject )
throws IOException
{
	// The mtct id is read as a long here, unlike the requests above that read it as an int. The
	// getter used in write must return a long for the two sides to agree. The chips in play is
	// also a long.
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getLong ( ) );
	aObject.setChipsInPlay (aInput.getLong ( ) );
	aObject.setPlayerCurrentPosition (aInput.getInt ());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, ResponsePlayerTrackInfo aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber () );
	aOutput.put ( aObject.getMtctId () );
	aOutput.put((aObject.getChipsInPlay()));
	aOutput.put(aObject.getPlayerCurrentPosition());
}

public void read ( IMessageInputStream aInput, RequestTourneySearchMTCTParticipantNames aObject )
throws IOException
{
	// The search string is a plain string between the mtct id and the tournament category, as in
	// RequestSearchMTCTParticipantNames.
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setSearchString ( aInput.getString ( ) );
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestTourneySearchMTCTParticipantNames aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber() );
	aOutput.put ( aObject.getMtctId() );
	aOutput.put ( aObject.getSearchString() );
	aOutput.put ( aObject.getTournamentCategory() );
}
public void read ( IMessageInputStream aInput, RequestLSTourneyParticipantNames aObject )
throws IOException
{
	// Same layout as RequestLSMTCTParticipantNames: the participant numbers vector between the
	// mtct id and the category.
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setParticipantNos(getVector(aInput));
	aObject.setTournamentCategory(aInput.getInt());
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, RequestLSTourneyParticipantNames aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber() );
	aOutput.put ( aObject.getMtctId() );
	put (aObject.getParticipantNos(), true, aOutput );
	aOutput.put ( aObject.getTournamentCategory() );
}

public void read ( IMessageInputStream aInput, ResponseLSTourneyParticipantNames aObject )
throws IOException
{
	// The names arrive in a hashtable here, unlike the vector in ResponseLSMTCTParticipantNames.
	aObject.setMsgNumber ( aInput.getInt ( ) );
	aObject.setMtctId ( aInput.getInt ( ) );
	aObject.setParticipantNames(getHashtable(aInput));
}

/** {@inheritDoc} */
public void write ( IMessageOutputStream aOutput, ResponseLSTourneyParticipantNames aObject )
throws IOException
{
	aOutput.put ( aObject.getMsgNumber() );
	aOutput.put ( aObject.getMtctId() );
	put ( aObject.getParticipantNames(), true, aOutput );
}

	/** {@inheritDoc} */
public void read(IMessageInputStream aInputStream, MTCTFontDetails aObject)
		throws IOException {
	// Three shorts: the font id and then the prefix and suffix font ids.
	aObject.setFontId(aInputStream.getShort());
	aObject.setPrefixFontId(aInputStream.getShort());
	aObject.setSuffixFontId(aInputStream.getShort());	
	
}

/** {@inheritDoc} */
public void write(IMessageOutputStream aOutputStream, MTCTFontDetails aObject)
		throws IOException {
	aOutputStream.put(aObject.getFontId());
	aOutputStream.put(aObject.getPrefixFontId());
	aOutputStream.put(aObject.getSuffixFontId());	
	
}

public void read(IMessageInputStream aInputStream, RequestSimilarMTCT aObject)
throws IOException {
    // The template id comes before the mtct id.
    aObject.setMsgNumber(aInputStream.getInt());
	aObject.setTemplateId(aInputStream.getInt());
	aObject.setMtctId(aInputStream.getInt());
	
}

/** {@inheritDoc} */
public void write(IMessageOutputStream aOutputStream, RequestSimilarMTCT aObject)
		throws IOException {
	aOutputStream.put(aObject.getMsgNumber());
	aOutputStream.put(aObject.getTemplateId());
	aOutputStream.put(aObject.getMtctId());
	
}

public void read(IMessageInputStream aInputStream, ResponseSimilarMTCT aObject)
throws IOException {
    // A message number and an mtct id.
    aObject.setMsgNumber(aInputStream.getInt());
	aObject.setMtctId(aInputStream.getInt());
	
}

/** {@inheritDoc} */
public void write(IMessageOutputStream aOutputStream, ResponseSimilarMTCT aObject)
		throws IOException {
	aOutputStream.put(aObject.getMsgNumber());
	aOutputStream.put(aObject.getMtctId());
	
}

/** {@inheritDoc} */
public void read(IMessageInputStream aInputStream, LSReentryInfo aObject)
		throws IOException {
	// The buy-in and the fee are ints, and the chips are a long.
	aObject.setReentryBuyIn(aInputStream.getInt());
	aObject.setReentryFee(aInputStream.getInt());
    aObject.setReentryChips(aInputStream.getLong());	
	
}

/** {@inheritDoc} */
public void write(IMessageOutputStream aOutputStream, LSReentryInfo aObject)
		throws IOException {
	aOutputStream.put(aObject.getReentryBuyIn());
	aOutputStream.put(aObject.getReentryFee());
	aOutputStream.put(aObject.getReentryChips());	
	
}
	
	
	
	/** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream, LSTableInfoUpdate aObject)
			throws IOException {
		// Three ints: table info id, player count and table count.
		aObject.setTableInfoId(aInputStream.getInt());
		aObject.setPlayerCount(aInputStream.getInt());
		aObject.setTableCount(aInputStream.getInt());
		
	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream, LSTableInfoUpdate aObject)
			throws IOException {
		aOutputStream.put(aObject.getTableInfoId());
		aOutputStream.put(aObject.getPlayerCount());
		aOutputStream.put(aObject.getTableCount());
		
	}
	
	
	
	/** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream, LSTabIdTableInfoDetails aObject)
			throws IOException {
		// A third vector of updated table infos follows the current and deleted ones, unlike
		// LSTabIdTableDetails, which has only two vectors.
		aObject.setSnapShotTimeInNanos(aInputStream.getLong());
		aObject.setFullUpdate(aInputStream.getBoolean());		
		aObject.setTableInfos(getVector (aInputStream ));
		aObject.setDeletedTableInfos(getVector (aInputStream ));
		aObject.setUpdatedTableInfos(getVector (aInputStream ));
		
	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream, LSTabIdTableInfoDetails aObject)
			throws IOException {
		aOutputStream.put(aObject.getSnapShotTimeInNanos());
		aOutputStream.put(aObject.getFullUpdate());
		put(aObject.getTableInfos(), true, aOutputStream );
		put(aObject.getDeletedTableInfos(), true, aOutputStream );
		put(aObject.getUpdatedTableInfos(), true, aOutputStream );
		
	}

	
	/** {@inheritDoc} */
    public void read (final IMessageInputStream aInput, final RequestGroupLobbyUpdate aObject)
    		throws IOException {
    	// Like RequestLobbyUpdate without the table id, the table info snapshot time and the MTCT
    	// list: message number, active flag, snapshot vector, request type and FF list.
    	aObject.setMsgNumber (aInput.getInt());
    	aObject.setActive(aInput.getBoolean());
    	aObject.setTabSnapshotTimeInNanosList ( getVector ( aInput ) );
    	aObject.setRequestType(aInput.getInt());
    	aObject.setFfTabSnapShotList(getVector ( aInput ));    	
    	
    }
    
	/** {@inheritDoc} */
	 public void write (
	    	final IMessageOutputStream aOutput, final RequestGroupLobbyUpdate aObject
	    ) throws IOException {
	    	aOutput.put (aObject.getMsgNumber());
	    	aOutput.put(aObject.getActive());
	    	put (aObject.getTabSnapshotTimeInNanosList(), true, aOutput );
	    	aOutput.put(aObject.getRequestType());
	    	put (aObject.getFfTabSnapShotList(),true, aOutput);
	}
	 
	 /** {@inheritDoc} */
    public void read (final IMessageInputStream aInput, final ResponseGroupCashDetailsList aObject)
    		throws IOException {
    	// Holds two hashtables with the clear-all flag between them. Write keeps the table info
    	// map first and the table details map last.
    	aObject.setMsgNumber (aInput.getInt());
    	aObject.setTabIdTableInfoDetailsMap(getHashtable ( aInput ));
    	aObject.setClearAllTabIdSnapShots(aInput.getBoolean());
    	aObject.setTabIdTableDetailsMap(getHashtable ( aInput ));
    	
    	
    }
    /** {@inheritDoc} */
    public void write (final IMessageOutputStream aOutput, final ResponseGroupCashDetailsList aObject)
    		throws IOException {
    	aOutput.put (aObject.getMsgNumber());
    	put (aObject.getTabIdTableInfoDetailsMap(), true, aOutput );
    	aOutput.put(aObject.getClearAllTabIdSnapShots());
    	put (aObject.getTabIdTableDetailsMap(),true, aOutput);
    }   
    
    
    	
  /** {@inheritDoc} */
	public void read(IMessageInputStream aInputStream, RequestSatellitesData aObject)
			throws IOException {

		// The satellite ids vector follows the mtct id.
		aObject.setMsgNumber(aInputStream.getInt());
		aObject.setMtctId(aInputStream.getInt());
		aObject.setSatelliteMTTCTIds(getVector(aInputStream));
		
	}

	/** {@inheritDoc} */
	public void write(IMessageOutputStream aOutputStream, RequestSatellitesData aObject)
			throws IOException {

		aOutputStream.put(aObject.getMsgNumber());
		aOutputStream.put(aObject.getMtctId());
		put(aObject.getSatelliteMTTCTIds(), true, aOutputStream);
		
	}

	   /** {@inheritDoc} */
		public void read(IMessageInputStream aInputStream, ResponseSatellitesData aObject)
				throws IOException {

			// The satellite details vector and the literals map end the record.
			aObject.setMsgNumber(aInputStream.getInt());
			aObject.setMtctId(aInputStream.getInt());
			aObject.setSatelliteMTTCTDetails(getVector(aInputStream));
			aObject.setLiteralsMap(getHashtable(aInputStream));
			
		}

		/** {@inheritDoc} */
		public void write(IMessageOutputStream aOutputStream, ResponseSatellitesData aObject)
				throws IOException {

			aOutputStream.put(aObject.getMsgNumber());
			aOutputStream.put(aObject.getMtctId());
			put(aObject.getSatelliteMTTCTDetails(), true, aOutputStream);
			put(aObject.getLiteralsMap(), true, aOutputStream);
			
		}
		
	

/**
 * Purpose: Internal Interfaces for read and write LSTourneyTimeToAct object.
 * 
 */

	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInputStream, LSTourneyTimeToAct aObject ) throws IOException
	{
		// Two ints: the pre-flop standard time and the flop standard time.
		aObject.setPreFlopStandardTime(aInputStream.getInt());
		aObject.setFlopStandardTime(aInputStream.getInt());
	}

	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutputStream, LSTourneyTimeToAct aObject ) throws IOException
	{
		aOutputStream.put(aObject.getPreFlopStandardTime());
		aOutputStream.put(aObject.getFlopStandardTime());
	}	

	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInputStream, LSTourneyTimeBank aObject ) throws IOException
	{
		// Four ints, in the order initial time bank, replenish time, replenish rate and cap.
		aObject.setInitialTimeBankInSeconds(aInputStream.getInt());
		aObject.setReplenishTimeInSeconds(aInputStream.getInt());
		aObject.setRateOfReplenishTimeInMInutes(aInputStream.getInt());
		aObject.setTimeBankCapInSeconds(aInputStream.getInt());
	}

	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutputStream, LSTourneyTimeBank aObject ) throws IOException
	{
		aOutputStream.put(aObject.getInitialTimeBankInSeconds());
		aOutputStream.put(aObject.getReplenishTimeInSeconds());
		aOutputStream.put(aObject.getRateOfReplenishTimeInMInutes());
		aOutputStream.put(aObject.getTimeBankCapInSeconds());
	}	
	
	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInput, LSTabIdTableInfoDeltaUpdate aObject )
	throws IOException
	{
		// Same four-field delta layout as LSTableDetailsDeltaUpdate, for table infos.
		aObject.setMsgNumber ( aInput.getInt() );
		aObject.setTabId ( aInput.getInt() );
		aObject.setSnapShotTimeInNanos ( aInput.getLong() );
		aObject.setDeltaEvents(getVector (aInput ));
		
	}
	
	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutput, LSTabIdTableInfoDeltaUpdate aObject )
	throws IOException
	{
      aOutput.put(aObject.getMsgNumber());
      aOutput.put(aObject.getTabId());
      aOutput.put(aObject.getSnapShotTimeInNanos());
      put(aObject.getDeltaEvents(), true, aOutput);
	}

	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInput, RequestLSLobbyDyna aObject )
	throws IOException
	{
		// A single template id int, where RequestLobbyDyna sends a vector of template ids.
		aObject.setMsgNumber ( aInput.getInt() );
		aObject.setTemplateId ( aInput.getInt() );
		aObject.setTournyType ( aInput.getInt() );
	}
	
	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutput, RequestLSLobbyDyna aObject )
	throws IOException
	{
      aOutput.put(aObject.getMsgNumber());
      aOutput.put(aObject.getTemplateId());
      aOutput.put(aObject.getTournyType());
	}
	
	
	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInput, ResponseLSDynaDeltaChanges aObject )
	throws IOException
	{
		// The literals map follows the message number.
		aObject.setMsgNumber ( aInput.getInt() );
		aObject.setLiteralsMap(getHashtable(aInput));
       
		
	}
	
	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutput, ResponseLSDynaDeltaChanges aObject )
	throws IOException
	{
      aOutput.put(aObject.getMsgNumber());
      put(aObject.getLiteralsMap(), true, aOutput);
	}

	
	
	
	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInput, PLSAuthenticationRequest aObject )
	throws IOException
	{
		// The login id and the gtid are plain strings after the message number.
		aObject.setMsgNumber ( aInput.getInt() );
		aObject.setLoginId(aInput.getString());
       
		aObject.setGtid(aInput.getString());
		
	}
	
	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutput, PLSAuthenticationRequest aObject )
	throws IOException
	{
      aOutput.put(aObject.getMsgNumber());
      aOutput.put(aObject.getLoginId());
      aOutput.put(aObject.getGtid());
	}

	
	/** {@inheritDoc} */
	public void read ( IMessageInputStream aInput, PLSAuthenticationResponse aObject )
	throws IOException
	{
		// The login id string comes before the authentication result flag.
		aObject.setMsgNumber ( aInput.getInt() );
		aObject.setLoginId(aInput.getString());
		aObject.setIsAuthSuccess(aInput.getBoolean());
		
	}
	
	/** {@inheritDoc} */
	public void write ( IMessageOutputStream aOutput, PLSAuthenticationResponse aObject )
	throws IOException
	{
      aOutput.put(aObject.getMsgNumber());
      aOutput.put(aObject.getLoginId());
      aOutput.put(aObject.getIsAuthSuccess());
	}
	
	/**
	 * Reads data from the aInput stream to aObject.
	 * @param aInput
	 * @param aObject
	 * @throws IOException
	 */

	public void read ( IMessageInputStream aInput, RequestPxTablesGridOnPageNumber aObject )
	throws IOException
	{
		// Like RequestMTCTLobbyTablesOnPageNumber without the tournament category, ending with the
		// keep-player-subscription flag.
		aObject.setMsgNumber ( aInput.getInt() );
		aObject.setMtctId(aInput.getInt());
		aObject.setPageNumber(aInput.getInt());
		aObject.setKeepPlayerSubscription(aInput.getBoolean());
		
	}
	
	/**
	 * Writes the contents of aObject to aOutput.
	 * @param aOutput
	 * @param aObject
	 * @throws IOException
	 */

	public void write ( IMessageOutputStream aOutput, RequestPxTablesGridOnPageNumber aObject )
	throws IOException
	{
	    // Writes the four fields in read's order.
	    aOutput.put(aObject.getMsgNumber());
	    aOutput.put(aObject.getMtctId());
        aOutput.put(aObject.getPageNumber());
        aOutput.put(aObject.getKeepPlayerSubscription());
	}


	
	/**
	 * Reads data from the aInput stream to aObject.
	 * @param aInput
	 * @param aObject
	 * @throws IOException
	 */

	public void read ( IMessageInputStream aInput, RequestPxPlayersGridOnPageNumber aObject )
			throws IOException {
		// The players counterpart of the request above, ending with the keep-table-subscription
		// flag.
		aObject.setMsgNumber(aInput.getInt() );
		aObject.setMtctId(aInput .getInt());
		aObject.setPageNumber(aInput.getInt());
		aObject.setKeepTableSubscription(aInput.getBoolean());
	}

	/**
	 * Writes the contents of aObject to aOutput.
	 * @param aOutput
	 * @param aObject
	 * @throws IOException
	 */

	public void write ( IMessageOutputStream aOutput, RequestPxPlayersGridOnPageNumber aObject )
			throws IOException {
		// Writes the four fields in read's order, the last write in the class.
		aOutput.put(aObject.getMsgNumber());
		aOutput.put(aObject.getMtctId());
		aOutput.put(aObject.getPageNumber());
		aOutput.put(aObject.getKeepTableSubscription());
	}
}
