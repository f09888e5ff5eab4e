/*
 * Turns a login reply in JSON into a result object. Gson fills a private mirror class, and the
 * private constructor copies the plain fields, reads two flags from ClaimValues, pulls error
 * details from values when code is non-zero, and derives needKYCData from PostLoginValues. build
 * is the only caller of that constructor.
 */
package com.zenrino.posapi.auth;

import com.zenrino.utils.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosApiLoginResponse {
	public static final String AAMSTO = "AAMSTO";
	public static final String DISPLAY_PROFILE_UPDATE_PAGE = "DISPLAY_PROFILE_UPDATE_PAGE";
	public static final int WORKFLOW_NONE = 0;

	public final boolean realPlayer;
	public final String accountId;
	public final String sessionToken;
	public final String ssoToken;
	public final String userToken;
	public String userName;
	public final String screenName;
	public final String language;
	public final String lastLoginUTC;
	public final int workflowType;
	public final String superCookie;
	public final boolean registrationCompleted;
	public final boolean gamingDeclarationFlag;
	public final int errorCode, subErrorCode;
	public final String errorMessage;
	public String coolOffTime;
	public String selfExclusionEndDate;
	public int selfExclusionCode;
	public boolean needKYCData;

	public static final String GAMING_DECLARATION_KEY = "http://api.bwin.com/v3/user/gamingDeclarationFlag";
	public static final String REGISTRATION_COMPLETED_KEY = "http://api.bwin.com/v3/user/registrationCompleted";

	/**
	 * Simple struct to resolve POSAPI JSON response. Used by GSON only
	 */
	private static class JsonVO {
		protected boolean realPlayer;
		protected String language;
		protected String userToken;
		protected String ssoToken;
		protected String sessionToken;
		protected String userName;
		protected String accountId;
		protected String screenName;
		protected String lastLoginUTC;
		protected String superCookie;
		/**
		 * Gson binds by field name, so these capitalised fields match capitalised JSON keys. Each
		 * entry is read as a map with Key and Value strings.
		 */
		protected List<Map> ClaimValues;
		protected List<Map> PostLoginValues;
		/**
		 * values, code and message hold the error details. code stays 0 when the reply has none,
		 * and the constructor then skips all error parsing.
		 */
		List<Map> values;
		protected int workflowType;
		int code;
		protected String message;
	}

	private PosApiLoginResponse(JsonVO vo) {
		accountId = vo.accountId;
		realPlayer = vo.realPlayer;
		sessionToken = vo.sessionToken;
		ssoToken = vo.ssoToken;
		userToken = vo.userToken;
		userName = vo.userName;
		screenName = vo.screenName;
		language = vo.language;
		lastLoginUTC = vo.lastLoginUTC;
		workflowType = vo.workflowType;
		superCookie = vo.superCookie;
		registrationCompleted = getRegistrationCompletedValue(vo);
		gamingDeclarationFlag = getGamingDeclarationFlagValue(vo);
		int parsedSubErrorCode = 0;

		// Error details are read only when code is non-zero. The first values entry may hold one
		// of three keys. A SubErrorCode value that is not a number makes Integer.valueOf throw
		// NumberFormatException out of build.
		if (vo.code != 0) {
			if (vo.values != null && vo.values.size() > 0) {
				Map firstErrorData = vo.values.get(0);
				String errorDataKey = (String) firstErrorData.get("Key");
				if (errorDataKey != null && errorDataKey.equals("SubErrorCode"))
					parsedSubErrorCode = Integer.valueOf((String) firstErrorData.get("Value"));
				else if (errorDataKey != null && errorDataKey.equals("COOLOFF_END_DATE"))
					coolOffTime = (String) firstErrorData.get("Value");
				else if (errorDataKey != null && errorDataKey.equals("RG_CLOSED_END_DATE"))
					selfExclusionEndDate = (String) firstErrorData.get("Value");
			}
			if (vo.values != null) {
				Map selfExclusionCodeData = new HashMap();
				// The self-exclusion entry is read at index 2 when there are three or more
				// entries, otherwise at index 1. With only one entry, the empty map yields a null
				// key and selfExclusionCode stays 0. Example: with two entries, entry 1 is checked
				// for SELF_EXCLUSION_CODE.
				if (vo.values.size() > 2) {
					selfExclusionCodeData = vo.values.get(2);
				} else if (vo.values.size() > 1) {
					selfExclusionCodeData = vo.values.get(1);
				}
				String selfExclusionCodeDataKey = (String) selfExclusionCodeData.get("Key");
				if (selfExclusionCodeDataKey != null && selfExclusionCodeDataKey.equals("SELF_EXCLUSION_CODE")) {
					this.selfExclusionCode = Integer.valueOf((String) selfExclusionCodeData.get("Value"));
				}
			}
		}
		errorCode = vo.code;
		subErrorCode = parsedSubErrorCode;
		errorMessage = vo.message;

		// needKYCData stays false when PostLoginValues is missing or empty. Otherwise entries with
		// a null or empty key or value are dropped, and a repeated key keeps its last value. The
		// flag is then true unless DISPLAY_PROFILE_UPDATE_PAGE or AAMSTO parses to true, ignoring
		// case. Example: DISPLAY_PROFILE_UPDATE_PAGE set to false with no AAMSTO gives true.
		if (vo.PostLoginValues != null && !vo.PostLoginValues.isEmpty()) {
			Map<String, String> kycMap = new HashMap<>();
			for (Map item : vo.PostLoginValues) {
				String kycKey = (String) item.get("Key");
				String kycValue = (String) item.get("Value");

				if (!StringUtils.isNullOrEmpty(kycKey) && !StringUtils.isNullOrEmpty(kycValue)) {
					kycMap.put(kycKey, kycValue);
				}
			}

			boolean displayProfileUpdatePage = false, aamsto = false;

			if (kycMap.containsKey(DISPLAY_PROFILE_UPDATE_PAGE)) {
				displayProfileUpdatePage = Boolean.parseBoolean(kycMap.get(DISPLAY_PROFILE_UPDATE_PAGE));
			}

			if (kycMap.containsKey(AAMSTO)) {
				aamsto = Boolean.parseBoolean(kycMap.get(AAMSTO));
			}

			needKYCData = !(displayProfileUpdatePage || aamsto);
		}
	}

	/**
	 * Returns true unless the first claim with the registration key has the exact value false. No
	 * claims, or no matching claim, also gives true.
	 */
	private boolean getRegistrationCompletedValue(JsonVO vo) {
		if (vo.ClaimValues != null) {
			for (Map claimValue : vo.ClaimValues) {
				if (((String) claimValue.get("Key")).equals(REGISTRATION_COMPLETED_KEY)) {
					// only the first matching claim is considered
					return !((String) claimValue.get("Value")).equals("false");
				}
			}
		}
		return true;
	}

	/**
	 * Returns true only when the first claim with the gaming declaration key has the exact value
	 * N. No claims, or no matching claim, gives false.
	 */
	private boolean getGamingDeclarationFlagValue(JsonVO vo) {
		if (vo.ClaimValues != null) {
			for (Map claimValue : vo.ClaimValues) {
				if (((String) claimValue.get("Key")).equals(GAMING_DECLARATION_KEY)) {
					// only the first matching claim is considered
					return ((String) claimValue.get("Value")).equals("N");
				}
			}
		}
		return false;
	}

	/**
	 * Gson returns null for an empty string, and that null is passed on as the result. Malformed
	 * JSON makes Gson throw JsonSyntaxException.
	 */
	public static PosApiLoginResponse build(String loginResponseJsonString) { 
		JsonVO jsonVO = new Gson().fromJson(loginResponseJsonString, JsonVO.class);
		if (jsonVO != null)
			return new PosApiLoginResponse(jsonVO);
		else
			return null;
	}

	@Override
	public String toString() {
		// The ssoToken line prints a fixed mask instead of the token.
		return new StringBuffer().append("\nParams:")
		.append("\nrealPlayer: " + realPlayer)
		.append("\nsessionToken: " + sessionToken)
		.append("\nssoToken: XXXXXXX " )
		.append("\nuserToken: " + userToken)
		.append("\nuserName: " + userName)
		.append("\nscreenName: " + screenName)
		.append("\nlanguage: " + language)
		.append("\nlastLoginUTC: " + lastLoginUTC)
		.append("\nworkflowType: " + workflowType)
		.append("\nerrorCode: " + errorCode)
		.append("\nsubErrorCode: " + subErrorCode)
		.append("\nerrorMessage: " + errorMessage)
		.append("\nsuperCookie: " + superCookie)
		.toString();
	}

}
