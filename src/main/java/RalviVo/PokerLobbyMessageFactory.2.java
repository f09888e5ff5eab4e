package RalviVo;

import common.Message;
import common.PGMessageFactory;
import common.interfaces.IMessageOutputStream;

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
 * Serialises lobby messages by mapping each message's class id to the write overload for that
 * exact type. Each case label and its cast must stay paired. Adding a message type means adding
 * its import and a case here, or its messages pass through write without producing output or an
 * exception.
 */
public class PokerLobbyMessageFactory extends PGMessageFactory
{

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
		// The id is looked up from the runtime class, so a null messageIn throws
		// NullPointerException here, before anything reaches the stream. The unchecked casts below
		// hold only while getClassId returns each of these ids for exactly the class that its case
		// casts to.
		int classId = getClassId(messageIn.getClass());
		// Every case must end in break. Without one, control falls into the next case, whose cast
		// names a different type and throws ClassCastException after the first message has already
		// been written. Java rejects duplicate case labels at compile time, so one id can never
		// reach two writers.
		switch (classId)
	    {

		case 86017:
			// The cast is what picks the typed overload, because Java chooses overloads from the
			// static type at compile time. If messageIn were passed uncast, or cast to a type with
			// no more specific overload, the call would resolve back to this method. That would
			// find the same id again and recurse until StackOverflowError.
			write(os, (LSTabIdLastUpdatedTime) messageIn);
			break;

		case 86018:
			// For example, a message whose class maps to 86018 is cast to RequestLobbyUpdate and
			// handed to the RequestLobbyUpdate overload. No other case runs, and the switch exits
			// at the break.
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
			// Requests and responses share this one switch, so the same mapping serves whichever
			// side is writing.
			write(os, (RequestPlayerList)messageIn);
			break;

		case 86032:
			write(os, (LSPlayerInfo)messageIn);
			break;

		case 86033:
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


		// No case handles 86039, so a message with that id leaves the switch unwritten.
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
		// Ids 86151 through 86155 have no case; the numbering resumes at 86156.
		case 86156:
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
		// 86172 has no case and is skipped.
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
		// 86180 has no case and is skipped.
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
	    // 86193 has no case and is skipped.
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
		// 86242 and 86243 have no case.
		case 86244:
			write(os, (LSHeadsUpParticipantStatus)messageIn);
			break;
		// 86245 and 86246 have no case.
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
		// The fourteen ids 86259 through 86272 have no case, so messages with them write nothing.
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
		// 86289 has no case. 86291 is the highest id handled, and any higher id falls out of the
		// switch unwritten.
		case 86290:
            write(os, (RequestPxTablesGridOnPageNumber)messageIn);
			break;
		case 86291:
            write(os, (RequestPxPlayersGridOnPageNumber)messageIn);
			break;
		}

	}




}
