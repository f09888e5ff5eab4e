/*
 * Names the ways a login can fail and maps raw numeric error codes onto those names.
 * isContactUsRequired marks the names for which it returns true, and the reason from
 * fromRawPosapiCode can be passed straight to it.
 */
package com.zenrino.posapi.auth;

public enum PosApiLoginResponseFailureReason {
	AUTHENTICATION_FAILED,
	ACCOUNT_HACKING_SUSPECT,
	IP_BLOCKED,
	ACCESS_BLOCKED,
	LOGIN_FAILURE_REASON_COUNTRY_BLOCK,
	BLOCKED,
	BLOCKED_ON_SUSPICION,
	REGRETFULLY_BLOCKED,
	TECHNICAL_ERROR,
	LOGIN_FAILURE_REASON_FRAUD,
	ACCOUNT_ISSUE,
	BLOCKED_BY_SELF_EXCLUSION,
	CLOSED,
	KYC_ERROR,
	UNFINISHED_REGISTRATON,
	DOB_OR_PASSWORD_BLOCKED,
	RMP_OR_PRMP_KYC_BLOCKED,
	CURRENCY_BLOCKED,
	REQUEST_FAILED,
	OTHER_ERROR,
	BANNER_LIST,
	NOT_FUL_FILL_KYC,
	AAMS_SUB_REGISTER_KO,
	AAMS_SUB_REGISTER_TO,
	SWEDEN_BANK_ID_LOGIN_ISSUE,
	SWEDEN_BANK_ID_ACCOUNT_NOT_FOUND,
	SWEDEN_BANK_ID_AUTHORIZATION_PENDING,
	SWEDEN_BANK_ID_UNAUTHORIZATION,
	FAILED_SELF_EXCLUSION,
	FAILED_171_LOGIN_ID_HAS_TO_BE_EMAIL_ID_AND_NOT_USER_ID,
	FAILED_172_USER_EMAIL_ID_LINKED_WITH_MULTIPLE_ACCOUNTS,
	FAILED_COOL_OFF,
	LOGIN_FAILURE_REASON_SELF_EXCLUSION_ERROR_MESSAGE,
	ERROR_101_SELF_EXCLUSION,
	ERROR_3500_SELF_EXCLUSION;

	/**
	 * Returns true for the twenty listed reasons and false for all others. The false cases include
	 * AUTHENTICATION_FAILED, every SWEDEN_BANK_ID reason, FAILED_COOL_OFF and the self-exclusion
	 * reasons other than BLOCKED_BY_SELF_EXCLUSION. A null argument throws NullPointerException
	 * from the switch.
	 */
	public static boolean isContactUsRequired(PosApiLoginResponseFailureReason loginFailureReason) {
		switch (loginFailureReason) {
			case LOGIN_FAILURE_REASON_COUNTRY_BLOCK:
			case LOGIN_FAILURE_REASON_FRAUD:
			case ACCOUNT_ISSUE:
			case CLOSED:
			case REGRETFULLY_BLOCKED:
			case BLOCKED:
			case ACCOUNT_HACKING_SUSPECT:
			case IP_BLOCKED:
			case ACCESS_BLOCKED:
			case BLOCKED_ON_SUSPICION:
			case TECHNICAL_ERROR:
			case BLOCKED_BY_SELF_EXCLUSION:
			case UNFINISHED_REGISTRATON:
			case DOB_OR_PASSWORD_BLOCKED:
			case RMP_OR_PRMP_KYC_BLOCKED:
			case CURRENCY_BLOCKED:
			case BANNER_LIST:
			case NOT_FUL_FILL_KYC:
			case AAMS_SUB_REGISTER_KO:
			case AAMS_SUB_REGISTER_TO:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Several codes share one reason: 603, 605 and 607 give BLOCKED, and 606, 611, 676 and 677
	 * give ACCESS_BLOCKED. 601 and 661 to 669, except 663, give CLOSED, and 678 and 696 give
	 * LOGIN_FAILURE_REASON_COUNTRY_BLOCK. Any unlisted code, including 0 and negatives, returns
	 * OTHER_ERROR. Example: 663 gives ACCOUNT_ISSUE, for which isContactUsRequired is true, while
	 * 1750 gives FAILED_COOL_OFF, for which it is false.
	 */
	public static PosApiLoginResponseFailureReason fromRawPosapiCode(int posApiLoginCodeRaw) {
		switch(posApiLoginCodeRaw) {
			case 171:
				return FAILED_171_LOGIN_ID_HAS_TO_BE_EMAIL_ID_AND_NOT_USER_ID;
			case 172:
				return FAILED_172_USER_EMAIL_ID_LINKED_WITH_MULTIPLE_ACCOUNTS;
			case 600:
				return AUTHENTICATION_FAILED;
			case 605:
			case 607:
			case 603:
				return BLOCKED;
			case 608:
				return BLOCKED_ON_SUSPICION;
			case 609:
				return REGRETFULLY_BLOCKED;
			case 610:
				return TECHNICAL_ERROR;
			case 606:
			case 611:
				return ACCESS_BLOCKED;
			case 690:
			case 675:
				return IP_BLOCKED;
			case 601:
				return CLOSED;
			case 602:
				return BLOCKED_BY_SELF_EXCLUSION;
			case 616:
				return AAMS_SUB_REGISTER_KO;
			case 617:
				return AAMS_SUB_REGISTER_TO;
			case 613:
				return ACCOUNT_HACKING_SUSPECT;
			case 676:
			case 677:
				return ACCESS_BLOCKED;
			case 660:
				return LOGIN_FAILURE_REASON_FRAUD;
			case 661:
			case 662:
			case 664:
			case 665:
			case 666:
			case 667:
			case 668:
			case 669:
				return CLOSED;
			case 663:
				return ACCOUNT_ISSUE;
			case 635:
				return UNFINISHED_REGISTRATON;
			case 655:
				return DOB_OR_PASSWORD_BLOCKED;
			case 694:
				return RMP_OR_PRMP_KYC_BLOCKED;
			case 695:
				return CURRENCY_BLOCKED;
			case 678:
			case 696:
				return LOGIN_FAILURE_REASON_COUNTRY_BLOCK;
			case 699:
				return FAILED_SELF_EXCLUSION;
			case 693:
				return NOT_FUL_FILL_KYC;
			case 1700:
				return SWEDEN_BANK_ID_LOGIN_ISSUE;
			case 1701:
				return SWEDEN_BANK_ID_ACCOUNT_NOT_FOUND;
			case 1702:
				return SWEDEN_BANK_ID_AUTHORIZATION_PENDING;
			case 1703:
				return SWEDEN_BANK_ID_UNAUTHORIZATION;
            case 1750:
                return FAILED_COOL_OFF;
			case 101:
				return ERROR_101_SELF_EXCLUSION;
			case 1720:
				return LOGIN_FAILURE_REASON_SELF_EXCLUSION_ERROR_MESSAGE;
			case 3500:
				return ERROR_3500_SELF_EXCLUSION;
			default:
				return OTHER_ERROR;
		}
	}
}
