/*
 * Turns a failed login response into a MessageBundle with a title, message text, optional
 * subtitle, contact-us flag and link map. getErrorMessage maps the raw error code to a failure
 * reason. The cool-off and self-exclusion reasons return early, with text built by the helper
 * methods. All other reasons pick a string resource id, which is resolved at the end. Reasons
 * without special handling are looked up in a static reason-to-resource map, with a generic
 * authentication-failed string as fallback. All text is read through ResourcesManager.
 */
package com.zenrino.auth.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.posapi.auth.PosApiLoginResponse;
import com.zenrino.posapi.auth.PosApiLoginResponseFailureReason;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WhiteLabelAuthErrorMessageBuilder {

    /**
     * Keys are failure reasons and values are string resource ids; the static block fills it once,
     * and the shown code only reads it afterwards.
     */
    private static Map<PosApiLoginResponseFailureReason,String> resIdToLoginFailureReasonMap = new HashMap<PosApiLoginResponseFailureReason, String>();

	/**
	 * Country-block sub-codes that select the country-block text instead of the invalid-location
	 * text; isMatchingSubErrorCodes compares against them.
	 */
	private static final int COUNTRY_BLOCK_SUB_ERROR1 = 64073;
	private static final int COUNTRY_BLOCK_SUB_ERROR2 = 64076;
	private static final int COUNTRY_BLOCK_SUB_ERROR3 = 64075;
	private static final int COUNTRY_BLOCK_SUB_ERROR4 = 64779;
	
    static {
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.AUTHENTICATION_FAILED, 				RR_basepokerapp.string.pos_api_authentication_failed_err);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.LOGIN_FAILURE_REASON_FRAUD, 			RR_basepokerapp.string.authbackend_fraud_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.LOGIN_FAILURE_REASON_COUNTRY_BLOCK, 	RR_basepokerapp.string.authbackend_location_invalid);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.UNFINISHED_REGISTRATON, 				RR_basepokerapp.string.pos_api_unfinished_registration_err);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.DOB_OR_PASSWORD_BLOCKED,          	RR_basepokerapp.string.pos_api_dob_password_blocked_err);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.RMP_OR_PRMP_KYC_BLOCKED, 				RR_basepokerapp.string.pos_api_rmp_kyc_blocked_err);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.CURRENCY_BLOCKED, 					RR_basepokerapp.string.pos_api_currency_blocked_err);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.ACCOUNT_HACKING_SUSPECT, 			RR_basepokerapp.string.pos_api_account_hacking_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.IP_BLOCKED, 							RR_basepokerapp.string.pos_api_ip_blocked_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.ACCESS_BLOCKED, 						RR_basepokerapp.string.pos_api_access_blocked_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.BLOCKED, 								RR_basepokerapp.string.pos_api_blocked_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.BLOCKED_ON_SUSPICION, 				RR_basepokerapp.string.pos_api_blocked_on_suspicion_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.REGRETFULLY_BLOCKED, 					RR_basepokerapp.string.pos_api_error_609);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.TECHNICAL_ERROR, 						RR_basepokerapp.string.pos_api_technical_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.ACCOUNT_ISSUE, 						RR_basepokerapp.string.pos_api_account_issue_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.BLOCKED_BY_SELF_EXCLUSION,    		RR_basepokerapp.string.pos_api_blocked_by_selfexclusion_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.CLOSED, 								RR_basepokerapp.string.pos_api_closed_error);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.OTHER_ERROR, 							RR_basepokerapp.string.authbackend_authentication_failed);
        
        // A put with an existing key replaces its value; these lines store the same id as above,
        // so OTHER_ERROR keeps a single entry.
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.OTHER_ERROR, 							RR_basepokerapp.string.authbackend_authentication_failed);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.OTHER_ERROR, 							RR_basepokerapp.string.authbackend_authentication_failed);
       
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.SWEDEN_BANK_ID_LOGIN_ISSUE,      		RR_basepokerapp.string.sweden_bank_id_login_issue);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.SWEDEN_BANK_ID_ACCOUNT_NOT_FOUND,   	RR_basepokerapp.string.sweden_bank_id_account_not_found);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.SWEDEN_BANK_ID_AUTHORIZATION_PENDING,	RR_basepokerapp.string.sweden_bank_id_authorization_pending);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.SWEDEN_BANK_ID_UNAUTHORIZATION,    	RR_basepokerapp.string.sweden_bank_id_unauthorization);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.FAILED_171_LOGIN_ID_HAS_TO_BE_EMAIL_ID_AND_NOT_USER_ID,  RR_basepokerapp.string.pos_api_error_171);
        resIdToLoginFailureReasonMap.put(PosApiLoginResponseFailureReason.FAILED_172_USER_EMAIL_ID_LINKED_WITH_MULTIPLE_ACCOUNTS,  RR_basepokerapp.string.pos_api_error_172);
    }

    public static MessageBundle getErrorMessage(PosApiLoginResponse loginResp) {

        // Default title and resource id; every branch that falls through to the end replaces resId
        // before it is resolved.
        String resId = RR_basepokerapp.string.authbackend_login_failed;
        String title = ResourcesManager.getString(resId);
        String subTitleResId = null;
        String errorMsg;
        String subTitle = null;
        Map<String,String> linksMap = null;
        PosApiLoginResponseFailureReason langError = PosApiLoginResponseFailureReason.fromRawPosapiCode(loginResp.errorCode);
        
        // Computed before branching, so every returned bundle, early or final, carries the same
        // contact-us flag for this reason.
        boolean showContactUsButton = PosApiLoginResponseFailureReason.isContactUsRequired(langError);

        // With a subErrorCode such as 64076, the country-block text is chosen; any other sub-code
        // gives the invalid-location text.
        if(langError == PosApiLoginResponseFailureReason.LOGIN_FAILURE_REASON_COUNTRY_BLOCK) {
        	if(isMatchingSubErrorCodes(loginResp)) {
        		// Sets the same string the title already holds, so the title stays unchanged in
        		// this branch.
        		title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
        		resId = RR_basepokerapp.string.authbackend_country_block_error;
        	} else {
        		resId = RR_basepokerapp.string.authbackend_location_invalid;
        	}
        } else if(langError == PosApiLoginResponseFailureReason.AAMS_SUB_REGISTER_KO) {
        	resId = RR_basepokerapp.string.pos_api_error_616;
        } else if(langError == PosApiLoginResponseFailureReason.AAMS_SUB_REGISTER_TO) {
        	resId = RR_basepokerapp.string.pos_api_error_617;
        } else if (langError == PosApiLoginResponseFailureReason.FAILED_SELF_EXCLUSION) {
            resId = RR_basepokerapp.string.posapi_login_self_exclusion;
            title = ResourcesManager.getString(RR_basepokerapp.string.error_title_account_inaccessible);
            errorMsg = ResourcesManager.getString(resId);
            return new MessageBundle(errorMsg, showContactUsButton, title, null, null);


        } else if (langError == PosApiLoginResponseFailureReason.FAILED_COOL_OFF) {
            // The cool-off time goes into the message text; the title is the same as in the
            // self-exclusion branch.
            String coolOffMessage = buildCoolOffMessage(loginResp.coolOffTime);
            title = ResourcesManager.getString(RR_basepokerapp.string.error_title_account_inaccessible);
            errorMsg = coolOffMessage;
            return new MessageBundle(errorMsg, showContactUsButton, title, null, null);
        } else if (langError == PosApiLoginResponseFailureReason.LOGIN_FAILURE_REASON_SELF_EXCLUSION_ERROR_MESSAGE){
        	title = ResourcesManager.getString(RR_basepokerapp.string.login_failed);
	        errorMsg = buildSelfExclusionLoginFailureMessage();
	        return new MessageBundle(errorMsg, showContactUsButton, title, null, null);
        } else if(langError == PosApiLoginResponseFailureReason.ERROR_101_SELF_EXCLUSION && loginResp.selfExclusionCode != 0){
        	title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
        	subTitleResId = RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_TITLE;
        	subTitle = ResourcesManager.getString(subTitleResId);
	        errorMsg = buildSelfExclusionMessage(loginResp.selfExclusionCode, loginResp.selfExclusionEndDate);
	        linksMap = buildSpannableLinks();
	        return new MessageBundle(errorMsg, showContactUsButton, title, subTitle, linksMap);
        } else if (langError == PosApiLoginResponseFailureReason.ERROR_3500_SELF_EXCLUSION) {
        	title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_login_failed);
        	// The raw errorCode serves as the duration code, so the 3500 text is chosen only when
        	// errorCode is 3500. Any value other than 1 to 6 or 3500 yields an empty message.
        	errorMsg = buildSelfExclusionMessage(loginResp.errorCode, loginResp.selfExclusionEndDate);
        	subTitleResId = RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_TITLE;
        	subTitle = ResourcesManager.getString(subTitleResId);
	        linksMap = buildSpannableLinks();
	        return new MessageBundle(errorMsg, showContactUsButton, title, subTitle, linksMap);
        } else {
            // containsKey guards the lookup because get would return null, and getString throws
            // NullPointerException for a null key.
            resId = resIdToLoginFailureReasonMap.containsKey(langError) ? resIdToLoginFailureReasonMap.get(langError) :  RR_basepokerapp.string.authbackend_authentication_failed;
        }

        // Resolves the resource id for every branch that did not return early.
        errorMsg = ResourcesManager.getString(resId);

        return new MessageBundle(errorMsg, showContactUsButton, title, subTitle, linksMap);
    }

    /**
     * Maps the tokens <ch> and <cu> to URLs resolved from the application context; a new map is
     * built on each call.
     */
    private static Map<String, String> buildSpannableLinks() {
		Map<String, String> spannableLinks = new HashMap<String, String>();
		String clickHereUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:ukse-error-clickhere-url");
		String contactUsUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:ukse-error-contactus-url");
		spannableLinks.put("<ch>", clickHereUrl);
		spannableLinks.put("<cu>", contactUsUrl);
		return spannableLinks;
	}
    
    /**
     * Parses with the first pattern and re-formats with the second; throws ParseException when the
     * input does not match the first pattern. New formatter instances are created per call, so no
     * formatter is shared between calls.
     */
    public static String formatDate(String date, String initDateFormat, String endDateFormat) throws ParseException  {

        Date initDate = new SimpleDateFormat(initDateFormat).parse(date);
        SimpleDateFormat formatter = new SimpleDateFormat(endDateFormat);
        String parsedDate = formatter.format(initDate);

        return parsedDate;
    }

	private static String buildSelfExclusionMessage(int selfExclusionDurationCode, String selfExclusionEndDate) {
		String result = "";
		// Resource text inserted into the first %@ placeholder for codes 4, 5 and 3500.
		String targetDateFormat = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_LABEL_NAME);
		// Fallback kept if formatting fails; a null end date also makes parse throw, which the
		// catch absorbs, leaving an empty string.
		String parsedEndDate = selfExclusionEndDate != null ? selfExclusionEndDate : "";
		try {

			parsedEndDate = formatDate(selfExclusionEndDate, "yyyy-MM-dd hh:mm:ss", "MM/dd/yyyy");

		} catch (Exception pe) {
			pe.printStackTrace();
		}
		// Each code picks its own template. Code 4 fills the first %@ with the label text and
		// every remaining %@ with the end date. Codes 1 and 4 are the only ones that use the date.
		if (selfExclusionDurationCode == 1)
			result = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_1).replace("%@", parsedEndDate);
		else if (selfExclusionDurationCode == 2)
			result =  ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_2);
		else if (selfExclusionDurationCode == 3)
			result = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_3);
		else if (selfExclusionDurationCode == 4)
			result = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_4).replaceFirst("%@", targetDateFormat).replace("%@", parsedEndDate);
		else if (selfExclusionDurationCode == 5)
			result = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_5).replaceFirst("%@", targetDateFormat);
		else if (selfExclusionDurationCode == 6)
			result = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_101_6);
		else if (selfExclusionDurationCode == 3500) 
			result = ResourcesManager.getString(RR_basepokerapp.string.ACCOUNT_SELF_EXCLUDED_ERROR_3500).replaceFirst("%@", targetDateFormat);
		
		// An unknown duration code returns the empty string set at the start.
		return result;
	}

    /**
     * Returns the blocked-by-self-exclusion text when coolOffTime is null. Otherwise it formats
     * the cool-off template with the time. If String.format throws, the unformatted cool-off
     * template is returned, because it was assigned before formatting.
     */
    private static String buildCoolOffMessage(String coolOffTime) {
        String coolOffMessage = ResourcesManager
                .getString(RR_basepokerapp.string.pos_api_blocked_by_selfexclusion_error);

        if (coolOffTime != null) {
            try {
                coolOffMessage = ResourcesManager
                        .getString(RR_basepokerapp.string.posapi_login_cool_off);
                coolOffMessage = String.format(coolOffMessage, coolOffTime);
            } catch (Exception e) {
                LoggerD.e("Failed to get cool off time from error message", e);
            }
        }

        return coolOffMessage;
    }


    /**
     * Returns true for any of the four country-block sub-codes and false for every other value.
     */
    private static boolean isMatchingSubErrorCodes(PosApiLoginResponse loginResp) {
    	int errorcode = loginResp.subErrorCode;
    	switch(errorcode){
    		case COUNTRY_BLOCK_SUB_ERROR1:
    		case COUNTRY_BLOCK_SUB_ERROR2:
    		case COUNTRY_BLOCK_SUB_ERROR3:
    		case  COUNTRY_BLOCK_SUB_ERROR4:
    			return true;
    	}
		return false;
	}

    /**
     * Fills the template with the title of the first self-exclusion email entry. When the context
     * or config is null, the list is empty, or formatting throws, the unformatted template is
     * returned.
     */
    private static String buildSelfExclusionLoginFailureMessage() {
        String errorMessage = ResourcesManager.getString(RR_basepokerapp.string.party_poker_mobile_login_self_exclusion_login_failure_message);
        try{
            AppContext appContext = BaseApplicationController.instance().appContext();
            if(appContext != null && appContext.appConfig() != null
                    && appContext.appConfig().getSelfExclusionPlayerEmailData().size() > 0){
              PokerAppConfig.SelfExclusionPlayerData mvo =	appContext.appConfig().getSelfExclusionPlayerEmailData().get(0);
              errorMessage = String.format(errorMessage, mvo.getTitle());
            }
        }catch(Exception e){
            LoggerD.e("Failed to get Self Exclusion Login Failure error message", e);
        }
        return errorMessage;
     }

    /**
     * errorMessage and showContactUsButton are final; title, subTitle and spannableLinks are null
     * unless a constructor or caller sets them.
     */
    public static class MessageBundle {
        public final String errorMessage;
        public final boolean showContactUsButton;
        public String title;
        public String subTitle;
        public Map<String, String> spannableLinks;

        public MessageBundle(String errorMessage, boolean showContactUsButton) {
            this.errorMessage = errorMessage;
            this.showContactUsButton = showContactUsButton;
        }

        public MessageBundle(String errorMessage, boolean showContactUsButton, String title) {
            this.errorMessage = errorMessage;
            this.showContactUsButton = showContactUsButton;
            this.title = title;
        }

        public MessageBundle(String errorMessage, boolean showContactUsButton, String title, String subTitle, Map<String, String> spannableLinks) {
            this.errorMessage = errorMessage;
            this.showContactUsButton = showContactUsButton;
            this.title = title;
            this.subTitle = subTitle;
            this.spannableLinks = spannableLinks;
        }
    }
}
