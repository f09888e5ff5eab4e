/*
 * Turns tournament and sit-and-go registration responses from the server into display-ready
 * message bundles, then into dialog presenters. Each messageFor method reads a response or failure
 * code, uses server-sent text rendered through one shared string resolver where the case allows,
 * and otherwise falls back to fixed resource strings; the timeout methods return fixed strings
 * only. A MessageBundle carries the text, an optional title, optional link spans and a message
 * code, and makePresenterForMessage reads those fields to choose between a linked-text dialog, a
 * stake-limit dialog with a navigation listener, or a plain OK dialog. Two paths also read the
 * live real-money balance and app config, letting a negative balance replace any other text.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.location.utils.GeoLocationUserMessageHelper;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.CanPlayerRegisterResponse;
import messages.MTCTResponse;
import messages.ResponseSNGQuickRegister;
import messages.SNGJPPlayNowResponse;
import messages.SNGJPRegistrationFailureDetails;
import messages.SNGJPRegistrationResponse;
import messages.SNGJPUnRegistrationResponse;

/**
 * Keeps only two fields, both set when the instance is made, so one builder can serve many
 * responses in turn.
 */
public class PGMtctResponseErrorMessageBuilder {

	/**
	 * Used both as an MTCT response id and as the messageCode that makePresenterForMessage turns
	 * into the stake-limit dialog.
	 */
	private static final int R_MTCT_REGISTER_FAILURE_STAKE_LIMITS = 289;
	/**
	 * Checked only in makePresenterForMessage; among the builders here, only
	 * messageForRegistrationProposal can yield it, because it uses the error template id as the
	 * message code.
	 */
	private static final int ERROR_RG_STAKE_LIMIT_VIOLATION = 206654;
	private static final int PARTY_POKER_GS_IT_MTCT_REG_TENTATIVE = 54143;
	private static final int PARTY_POKER_GS_TOURNAMENTS_FR_LOSS_LIMIT = 214199;
	/**
	 * Template ids are compared with the id of the server's message template, so they only matter
	 * when the response carries a message.
	 */
	private static final int PARTY_POKER_GS_TOURNAMENTS_ERRMSG_SomeProblem = 10921;
	private static final int PARTY_POKER_DB_TRADE_MTCTREGISTER_AlreadyRegistered = 12148;
	private static final int PARTY_POKER_DB_TRADE_BUYCHIPS_AccountFrozen = 11202;
	private static final int PARTY_POKER_GS_TOURNAMENTS_ERRMSG_NotRealPlayer = 12190;
	private static final int PARTY_POKER_GS_TOURNAMENTS_ERRMSG_BONUSSUPPRESSION = 210456;

    /**
     * Set as messageCode for MTCT response id -6; every other case in messageForMtctResponse
     * leaves -1, 289 or 290.
     */
    public static final int MSG_CODE_HU_BYEPLAYER = 0;

	/**
	 * Value object passed from the messageFor methods to makePresenterForMessage; the title is the
	 * only public non-final field, and spannableLinks is private, so only the outer class reads
	 * it.
	 */
	public static class MessageBundle {
		public final int messageCode;

		public final String errorMessage;
		public String errorMessageTitle;
		private Map<String, String> spannableLinks;

		public final ExtraAction extraAction;
		public final String extraActionUrl;

		/**
		 * Full constructor; the other three delegate to it or fill a subset, leaving unset
		 * references null.
		 */
		public MessageBundle(int messageCode, String errorMessage, String errorMessageTitle, Map<String, String> spannableLinks, ExtraAction extraAction, String extraActionUrl) {
			this.messageCode = messageCode;
			this.errorMessage = errorMessage;
			this.errorMessageTitle = errorMessageTitle;
			this.spannableLinks = spannableLinks;
			this.extraAction = extraAction;
			this.extraActionUrl = extraActionUrl;
		}

		/**
		 * Leaves spannableLinks null, so bundles built here never take the linked-text dialog
		 * path.
		 */
		public MessageBundle(int messageCode, String errorMessage, ExtraAction extraAction, String extraActionUrl, String errorMessageTitle) {
			this.messageCode = messageCode;
			this.errorMessage = errorMessage;
			this.extraAction = extraAction;
			this.extraActionUrl = extraActionUrl;
			this.errorMessageTitle = errorMessageTitle;
		}

		/**
		 * Gives code -1 and leaves title and links null; used for plain fallback and timeout
		 * messages.
		 */
		public MessageBundle(String errorMessage, ExtraAction extraAction, String extraActionUrl) {
			messageCode = -1; 
			this.errorMessage = errorMessage;
			this.extraAction = extraAction;
			this.extraActionUrl = extraActionUrl;
		}
		
		public MessageBundle(String errorMessage, String errorMessageTitle, Map<String, String> spannableLinks, ExtraAction extraAction, String extraActionUrl) {
			this(-1, errorMessage, errorMessageTitle, spannableLinks, extraAction, extraActionUrl);
		}
	}

	/**
	 * Of these, only SHOW_MESSAGE_ANYWAY is assigned by the builders here, for MTCT response ids
	 * 271 and 272.
	 */
	public enum ExtraAction {
		OPEN_EXT_BROWSER, OPEN_WEB_PAGE, SHOW_MESSAGE_ANYWAY,
	}

	private final StringExUtils stringExUtils;

	public PGMtctResponseErrorMessageBuilder(AppContext appContext) {
		// The MTCT string resolver is fetched once here from session state and reused by every
		// method that renders server text.
		stringExUtils = new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolverMtct(), NumberFormatter.EMPTY, true);
	}

	/**
	 * Maps the MTCT response id to text, title and code, and returns null whenever no text
	 * results: any id not listed, or 270, 290, 271, 272 and -31 without a server message. Callers
	 * must handle null.
	 */
	public MessageBundle messageForMtctResponse(MTCTResponse accountMessage) {
		int errorCode = accountMessage.getResponseId();
		// Read from the global application controller on each call; may be null, which the -26/268
		// branch checks before use.
		PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();

		// Stays -1 when the response has no message; -1 matches none of the template constants, so
		// it reaches the generic fallback in the -26/268 branch.
		int errorTemplateId = -1;
		if (accountMessage.getMessage() != null) {
			errorTemplateId = accountMessage.getMessage().getTemplateID();
		}

		String errorMessage = null;
        String errorMessageTitle = null;
		ExtraAction extraAction = null;
		String extraUrl = null;
        Map<String, String> spannableLinks = null;
        // Stays -1 unless a case sets it: 0 for -6, 289 for the stake-limit case and 290 for the
        // weekly loss limit.
        int messageCode =-1;
		switch (errorCode) {
		case 270:
			if (accountMessage.getMessage() != null) {
				errorMessage = stringExUtils.makeString(accountMessage.getMessage());
			}
            break;
		case -26:
		case 268:
                // -26 and 268 share the text logic below; only -26 gets the loss-limit title.
                if (errorCode == -26) {
                    errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
                }
                // Balance is read fresh each call. Example: negative balance enabled and a balance
                // of -500 give the insufficient-cash string for code 268, even when the server
                // sent text.
                long amount = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
				if (appConfig != null
						&& appConfig.isNegativeBalanceEnabled()
						&& amount < 0) {
					errorMessage = ResourcesManager
							.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err_Ontario);
				} else if (accountMessage.getMessage() != null) {
					errorMessage = stringExUtils.makeString(accountMessage
							.getMessage());
				}

				// No server text: pick a message from the error template
				if (errorMessage == null) {
					if (errorTemplateId == PARTY_POKER_GS_TOURNAMENTS_ERRMSG_NotRealPlayer) {
						errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_not_real_player_err);
					} else if (errorTemplateId == PARTY_POKER_GS_TOURNAMENTS_ERRMSG_SomeProblem) {
						errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_some_problem);
					} else if (errorTemplateId == PARTY_POKER_DB_TRADE_BUYCHIPS_AccountFrozen) {
						errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_account_frozen_err);
					} else if (errorTemplateId == PARTY_POKER_DB_TRADE_MTCTREGISTER_AlreadyRegistered) {
						errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_already_regsitered_err);
					} else if(errorTemplateId == PARTY_POKER_GS_TOURNAMENTS_ERRMSG_BONUSSUPPRESSION) {
                        errorMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_tournaments_errmsg_bonussuppression);
                    } else {
						errorMessage = ResourcesManager
								.getString(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
					}
				}
				break;
			case 277:
                errorMessageTitle = null;
				errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_duplicate_registration_err);
				break;
            case 287:
                errorMessageTitle = null;
				errorMessage = ResourcesManager.getString(RR_basepokerapp.string.sit_response_fraud_kickout_err);
				break;
		case 2600:
			errorMessageTitle = null;
			errorMessage = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
			break;
			case 2501:
				errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_rg_reason_err);
				break;
			case 2507:
				errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_register_paswordfailure_message);
				break;
			case -36:
				errorMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
				break;
			case -35:
				errorMessage = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
				break;
			case -34:
				errorMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
				break;
			case -33:
				errorMessage = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
				break;
		case -20:
		case -11:
			errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_some_problem);
			break;
            case -10:
                errorMessageTitle = null;
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_reg_already_closed_err);
                break;
            case -9:
                errorMessageTitle = null;
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_reg_closed_err);
                break;
            case -8:
                errorMessageTitle = null;
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_no_screen_name_err);
                break;
		case -6:
			errorMessageTitle = null;
			errorMessage = ResourcesManager
					.getString(RR_basepokerapp.string.lobby_mtt_heads_up_bye_player);
            // Replaces the default -1 with MSG_CODE_HU_BYEPLAYER for this case.
            messageCode = MSG_CODE_HU_BYEPLAYER;
			break;
		case -4:
		case -5:
			errorMessageTitle = null;
			errorMessage = ResourcesManager
					.getString(RR_basepokerapp.string.join_mtt_insufficient_funds_tourney_error);
			break;
		case -3:
			errorMessageTitle = null;
			errorMessage = ResourcesManager
					.getString(RR_basepokerapp.string.join_mtt_already_regsitered_err);
			break;
		case -2:
			errorMessageTitle = null;
			errorMessage = ResourcesManager
					.getString(RR_basepokerapp.string.join_mtt_reg_not_started_err);
			break;
		case -25:
			errorMessage = stringExUtils.makeString(accountMessage.getMessage());
			break;
        case R_MTCT_REGISTER_FAILURE_STAKE_LIMITS:
            errorMessageTitle = null;
			// Code 289 sends the bundle to the stake-limit dialog in makePresenterForMessage.
			messageCode =R_MTCT_REGISTER_FAILURE_STAKE_LIMITS;
            errorMessage = stringExUtils.makeString(accountMessage.getMessage());
            break;
                case 290:
					// The title is set even when the server text is missing, but errorMessage then
					// stays null and the method returns null, so the title is dropped.
					errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
		            if(accountMessage.getMessage() != null){
					 errorMessage = stringExUtils.makeString(accountMessage.getMessage());
		            }
                    messageCode = 290;
                break;
		case 2503:
			errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyplayer_err);
			break;
		case 2504:
			errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyagent_err);
			break;
                 case -31: 	
                if(accountMessage.getMessage()!= null) {
                             // Insertion-ordered map from one link label to its URL; a non-null
                             // map makes makePresenterForMessage choose the V2 dialog that renders
                             // links.
                             spannableLinks = new LinkedHashMap<String, String>();
                             spannableLinks.put("bzga.de", "https://www.bzga.de");
                           errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                           errorMessage = stringExUtils.makeString(accountMessage.getMessage());
                }
                break;
		case 271:
		case 272:
                if(accountMessage.getMessage()!= null) {
                errorMessage = stringExUtils.makeString(accountMessage
                        .getMessage());
                // Set only together with server text, so a bundle for 271 or 272 with this action
                // always has a message.
                extraAction = ExtraAction.SHOW_MESSAGE_ANYWAY;
               }
                break;

		}
		// No bundle without text, even if a title or code was set above.
		if (errorMessage != null) {
			MessageBundle message = new MessageBundle(messageCode, errorMessage,
						  errorMessageTitle, spannableLinks, extraAction,
						  extraUrl);
			return message;
		}
		return null;
	}

	/**
	 * Always returns a bundle with text: a fixed override for two template ids, else the rendered
	 * server text, else the generic register failure.
	 */
	public MessageBundle messageForRegistrationProposal(
			CanPlayerRegisterResponse canPlayerRegisterResponse) {
		String registrationProposalErrorMessage;

		// -1 when no message is attached; that id matches neither override below.
		int errorTemplateId = canPlayerRegisterResponse.getErrorMessage() != null ? canPlayerRegisterResponse.getErrorMessage().getTemplateID() : -1;

		registrationProposalErrorMessage = stringExUtils.makeString(canPlayerRegisterResponse.getErrorMessage());
		String errorMessageTitle = null;
		// The two template overrides win over any rendered server text; the generic fallback
		// applies only when rendering produced null.
		if(errorTemplateId == PARTY_POKER_GS_TOURNAMENTS_ERRMSG_BONUSSUPPRESSION){
			registrationProposalErrorMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_tournaments_errmsg_bonussuppression);
		} else if (errorTemplateId == PARTY_POKER_GS_TOURNAMENTS_FR_LOSS_LIMIT) {
			errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
			registrationProposalErrorMessage = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_214199);
		}
        else if (registrationProposalErrorMessage == null) {
			registrationProposalErrorMessage = ResourcesManager
					.getString(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
		}
		// Uses the template id as messageCode, so a template id of 289 or 206654 sends this bundle
		// to the stake-limit dialog.
		return new MessageBundle(errorTemplateId, registrationProposalErrorMessage, null, null, errorMessageTitle);
	}

	/**
	 * Every branch assigns result, so the method never returns null; unknown response ids get the
	 * generic register failure like id 0.
	 */
	public MessageBundle messageForSngQuickRegisterResponse(ResponseSNGQuickRegister sngQuickRegisterResponse) {
		MessageBundle result;
		switch (sngQuickRegisterResponse.getResponseId()) {
			case 0:
				result = getMessageBundle(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
				break;
			case 15:
				result = getMessageBundle(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyplayer_err);
				break;
			case 12:
				// Server text is used only when present; otherwise the generic failure keeps the
				// message non-null.
				if (sngQuickRegisterResponse.getErrorMessage() != null) {
					result = new MessageBundle(
							stringExUtils.makeString(sngQuickRegisterResponse.getErrorMessage()),
							null,
							null
					);
				} else {
					result = getMessageBundle(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
				}
				break;
			case 3:
				result = getMessageBundle(RR_basepokerapp.string.mtt_qs_no_results_found_message);
				break;
			case 25:
				result = getMessageBundle(RR_basepokerapp.string.join_mtt_insufficient_funds_err);
				break;
			case 20:
				result = getMessageBundle(RR_basepokerapp.string.sit_response_fraud_kickout_err);
				break;
			case 5:
				result = getMessageBundle(RR_basepokerapp.string.join_mtt_not_real_player_err);
				break;
            case 14:
                if (sngQuickRegisterResponse.getErrorMessage() != null) {
                    String errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                    // Keeps response id 14 as messageCode, which makePresenterForMessage uses to
                    // force the weekly-loss-limit title over the caller's title.
                    result = new MessageBundle(sngQuickRegisterResponse.getResponseId(),
                            stringExUtils.makeString(sngQuickRegisterResponse.getErrorMessage()),
                            null,
                            null, errorMessageTitle);
                } else {
                    result = getMessageBundle(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
                }
                break;
			default:
				result = getMessageBundle(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
				break;
		}

		return result;
	}

	/**
	 * Builds a code -1 bundle with no title, action or URL from one resource string.
	 */
	private MessageBundle getMessageBundle(String resourceId) {
		return new MessageBundle(ResourcesManager.getString(resourceId), null, null);
	}

    /**
     * Shared by every stake-limit dialog from this builder; only the OK button navigates, any
     * other choice does nothing here.
     */
    private BasicMessagePopupPresenter.Listener mDialogEventListener = (presenter, buttonOk) -> {
        if (buttonOk) {
            RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage();
        }
    };

	/**
	 * Checks run in order: link spans first, then the stake-limit codes, then code 14, else a
	 * plain OK dialog. A bundle with links and code 289 therefore gets the linked dialog, and the
	 * stake-limit title and listener are not used.
	 */
	public DialogPresenter makePresenterForMessage(String dialogTitle, MessageBundle message) {
		String errorMessage;
		if (message != null) {
			errorMessage = message.errorMessage;
		} else {
			// A null bundle is shown with the unregister generic failure under the caller's title.
			errorMessage = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_unregister_genericfailure_message);
		}

		if (message != null && message.spannableLinks != null) {
            return BasicMessagePopupV2Presenter.okDialog(dialogTitle, errorMessage, message.spannableLinks);
        }
        else if (message != null && (message.messageCode == R_MTCT_REGISTER_FAILURE_STAKE_LIMITS || message.messageCode == ERROR_RG_STAKE_LIMIT_VIOLATION)) {
            // Uses its own fixed title and ignores dialogTitle; the listener opens the limits page
            // on OK.
            return BasicMessagePopupPresenter.rgStakesLimitDialog(ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title), errorMessage, mDialogEventListener);
        } else {
			// Example: a quick-register response 14 with server text yields code 14 here, so the
			// dialog shows the weekly-loss-limit title instead of dialogTitle.
			if(message != null && message.messageCode == 14) {
                String errorTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                return BasicMessagePopupPresenter.okDialog(errorTitle, errorMessage);
			} else {
				return BasicMessagePopupPresenter.okDialog(dialogTitle, errorMessage);
			}
		}
	}

	/**
	 * Always returns a bundle whose messageCode is the raw response code; message stays null for
	 * -40, and for -31 when the server sent no text.
	 */
	public MessageBundle messageForSngJpRegistrationProposal(SNGJPPlayNowResponse sngJpPlayNowResponse) {
		String message = null;
        String title = null;
        Map<String,String> spannableLinks = null;
        switch (sngJpPlayNowResponse.getResponseCode()) {
            case -40:
                title = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                if(sngJpPlayNowResponse.getResponseMessage()!= null) {
                    message = stringExUtils.makeString(sngJpPlayNowResponse.getResponseMessage());
                }
				break;
            // With server text this case gets the app name title and one link span; without it
            // only a title is set and the message stays null.
            case -31:
                if(sngJpPlayNowResponse.getResponseMessage()!= null) {
                     spannableLinks = new LinkedHashMap<String, String>();
                     spannableLinks.put("bzga.de", "https://www.bzga.de");
                    title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                    message =  stringExUtils.makeString(sngJpPlayNowResponse.getResponseMessage());
                } else {
                    title = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
                }
                break;
			case -23:
				GeoLocationUserMessageHelper.GLMessageEventType eventType = GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME;
				// Uses the geolocation helper's text for the game-start event rather than a
				// resource string.
				message = GeoLocationUserMessageHelper.messageTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME);
				break;
			case -35:
				message = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
				break;
			case -36:
				message = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
				break;
			case -2:
				message = ResourcesManager.getString(RR_basepokerapp.string.ticketsrequired_errormsg);
				break;
			case -33:
				message = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
				break;
			case -4:
				message = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message);
				break;
            case -34:
                message = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
                break;
			case 2600:
				title = null;
				message = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
				break;
			default:
				// Unlisted codes prefer server text; if none results, the generic text gets the
				// code appended. Example: code 7 with no message gives the generic text followed
				// by "(7)".
				StringEx sngJpPlayNowResponseMessage = sngJpPlayNowResponse.getResponseMessage();
				if (sngJpPlayNowResponseMessage != null) {
					message = stringExUtils.makeString(sngJpPlayNowResponseMessage);
				}
				if (message == null) {
					message = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message) + "(" + sngJpPlayNowResponse.getResponseCode() + ")";
				}
				break;
		}
        // The action and URL are always null; the links are non-null only for -31 with server
        // text.
        return new MessageBundle(sngJpPlayNowResponse.getResponseCode(), message, title,spannableLinks ,null, null);
	}

	/**
	 * Reads only the first failure detail; an empty or null list leaves the common error title and
	 * falls through to the fallbacks below.
	 */
	public MessageBundle messageForSngJpRegisterResponse(SNGJPRegistrationResponse sngJpRegistrationResponse) {
        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
		String errorMsg = null;
		SNGJPRegistrationFailureDetails regErrorDetail = null;
        String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
		List details = sngJpRegistrationResponse.getSngjpRegistrationFailureDetails();
		// Holds a raw List, so the element is cast to SNGJPRegistrationFailureDetails.
		if(details != null && !sngJpRegistrationResponse.getSngjpRegistrationFailureDetails().isEmpty()){
			regErrorDetail = (SNGJPRegistrationFailureDetails) sngJpRegistrationResponse.getSngjpRegistrationFailureDetails().get(0);
		}
		if(regErrorDetail != null){
			if(regErrorDetail.getErrorCode() == -24){
				title = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title);
				errorMsg = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
			} else if (regErrorDetail.getErrorCode() == -31) {
				StringEx message = regErrorDetail.getErrorMessage();
				if (message != null) {
					errorMsg = stringExUtils.makeString(message);
				}
			} else if (regErrorDetail.getErrorCode() == -33) {
				errorMsg = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
			}  else if (regErrorDetail.getErrorCode() == -34) {
                errorMsg = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
            }  else if (regErrorDetail.getErrorCode() == -35) {
                errorMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
            } else if (regErrorDetail.getErrorCode() == -36) {
                errorMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
            } else if(regErrorDetail.getErrorCode() == -40){
                title = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
				StringEx message = regErrorDetail.getErrorMessage();
				if (message != null) {
					errorMsg = stringExUtils.makeString(message);
				}
			}
			else if(regErrorDetail.getErrorCode() == 2600){
				errorMsg = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
				}
			else {
				// Unlisted detail codes use server text when present; -26 also gets the loss-limit
				// title.
				StringEx message = regErrorDetail.getErrorMessage();
				if (message != null) {
					errorMsg = stringExUtils.makeString(message);
				}
                if(regErrorDetail.getErrorCode() == -26){
                    title = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
                }
			}
		}
		// The balance check runs after all detail handling, so with negative balance enabled and a
		// balance below zero it replaces even the -24 or -33 text, keeping the title chosen above.
		long amount = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
		if (appConfig != null && appConfig.isNegativeBalanceEnabled() && amount < 0) {
			errorMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err_Ontario);
		} else if (errorMsg == null) {
			errorMsg = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message);
		}
        // Always code -1, so none of these bundles reach the stake-limit or code 14 paths in
        // makePresenterForMessage.
        return new MessageBundle(-1, errorMsg, null, null, title);
	}

	public MessageBundle messageForSngJpUnregisterResponse(SNGJPUnRegistrationResponse sngJpUnRegistrationResponse) {
		// Server text is rendered first; only codes other than 269 get the generic fallback, so
		// for 269 with no text the message may stay null and makePresenterForMessage shows it as
		// given.
		String errorMsg = stringExUtils.makeString(sngJpUnRegistrationResponse.getResponseMessage());
		if (sngJpUnRegistrationResponse.getResponseCode() != 269
				&& errorMsg == null) {
			errorMsg = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message);
		}
		return new MessageBundle(errorMsg, null, null);
	}
	
	/**
	 * Timeout builders ignore any response and return a fixed string with code -1.
	 */
	public MessageBundle messageForSngJpRegisterTimeout() {
		String errorMsg = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message);
		return new MessageBundle(errorMsg, null, null);
	}

	public MessageBundle messageForSngJpUnregisterTimeout() {
		String errorMsg = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_unregister_genericfailure_message);
		return new MessageBundle(errorMsg, null, null);
	}
	
	/**
	 * Register and unregister timeouts use the matching MTCT generic failure strings.
	 */
	public MessageBundle messageForMtctRegisterTimeout() {
		String errorMsg = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_register_genericfailure_message);
		return new MessageBundle(errorMsg, null, null);
	}

	public MessageBundle messageForMtctUnregisterTimeout() {
		String errorMsg = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_unregister_genericfailure_message);
		return new MessageBundle(errorMsg, null, null);
	}
}
