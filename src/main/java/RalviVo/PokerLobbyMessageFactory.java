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

/**
 * Routes each lobby message to the read overload for its exact runtime class. This method reads
 * nothing from the stream itself: the caller must already have built an instance of the right
 * class, and only that choice decides which overload fills it.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory
{
    /**
     * A null message throws NullPointerException at message.getClass() before anything is read. An
     * IOException from any typed overload passes straight through to the caller.
     */
    public void read(IMessageInputStream istream, Message message) throws IOException
    {
        // There is no default branch. A class whose id matches no case leaves the switch without
        // reading, so the message keeps whatever state it had and nothing is consumed from the
        // stream here. Because the key comes from getClass(), an instance of a subclass is routed
        // only if getClassId gives that subclass one of these ids.
        switch (getClassId(message.getClass()))
        {
            // Every case follows one pattern, and three things must hold. The case value must be
            // the id getClassId returns for the class cast beneath it, or the cast throws
            // ClassCastException or the message falls out unread. The cast is what makes Java pick
            // the typed overload at compile time; without it, read(istream, message) would bind
            // back to this method and recurse until StackOverflowError. The break keeps the
            // message from falling into the next case, whose cast would throw unless the message
            // were also an instance of that class. Cases are listed in ascending id order only for
            // lookup; a switch on int does not depend on case order.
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

            // No case handles 86039, so a class with that id falls out of the switch unread. A new
            // case added here needs the cast class to match whatever getClassId maps to 86039.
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

            case 86075:
                read(istream, (LSDynamicLanguagePackUpdate) message);
                break;

            case 86076:
                read(istream, (RequestMTCTLobbyData) message);
                break;

            case 86077:
                read(istream, (ResponseMTCTLobbyData) message);
                break;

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

            // Ids 86151 through 86155 have no case here, so classes with those ids are left unread
            // by this method.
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

            // No case handles 86172; a message whose class maps to it leaves the switch without
            // being read.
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

            // No case handles 86180; a message whose class maps to it leaves the switch without
            // being read.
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
            	// From here on, the case bodies are indented with tabs rather than spaces. This
            	// changes nothing at run time, but it matters when matching lines by text.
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

            // No case handles 86193; a message whose class maps to it leaves the switch without
            // being read.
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

            // Ids 86242 and 86243 have no case, so classes with those ids fall out of the switch
            // unread.
            case 86244:
            	read(istream, (LSHeadsUpParticipantStatus) message);
            	break;

            // Ids 86245 and 86246 have no case, so classes with those ids fall out of the switch
            // unread.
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

            // The ids jump from 86258 to 86273, so 86259 through 86272 have no case, and any class
            // mapped to one of them is left unread here. Ids added in that range need their own
            // case, with the same cast-and-break form as the rest.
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

            // No case handles 86289, so a class mapped to it is left unread. 86291 is the highest
            // id this switch handles; anything above it also falls out with no read and no error.
            case 86290:
            	read(istream, (RequestPxTablesGridOnPageNumber) message);
            	break;

            case 86291:
            	read(istream, (RequestPxPlayersGridOnPageNumber) message);
            	break;
        }
    }
}
