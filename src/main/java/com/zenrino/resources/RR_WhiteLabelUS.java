/*
 * Holds string resource keys for US-specific messages, grouped in a nested class named string.
 * Each field's value is identical to its own name. A lookup such as ResourcesManager.getString
 * therefore returns either the bundle text for that key or, when the bundle lacks it, the key text
 * itself.
 */
package com.zenrino.resources;

public final class RR_WhiteLabelUS {

	public static final class string {

		public static String usnj_rg_message = "usnj_rg_message";	
		public static String usnj_mobile_phone_required_message = "usnj_mobile_phone_required_message";

		public static String usnj_table_session_expired_error_message = "usnj_table_session_expired_error_message";
		public static String usnj_table_location_error_message = "usnj_table_location_error_message";

		/**
		 * The session limit keys cover the limits message, a variant for when no limits are set, a
		 * notification title and body, a settings button label and a timeout popup title.
		 */
		public static String usnj_session_limits_msg = "usnj_session_limits_msg"; 
		public static String usnj_session_limits_notset_msg = "usnj_session_limits_notset_msg";
		public static String usnj_session_limits_notify_title = "usnj_session_limits_notify_title";
		public static String usnj_session_limits_notify_message = "usnj_session_limits_notify_message";
		public static String usnj_settings_button_text = "usnj_settings_button_text";
        public static String usnj_session_timeout_popup_title = "usnj_session_timeout_popup_title";

		public static String usnj_location_service_disabled_header = "usnj_location_service_disabled_header";
		public static String usnj_location_service_disabled_message = "usnj_location_service_disabled_message";

		/**
		 * The gl keys pair headers with bodies for check failures and for status changes between
		 * valid, invalid and unknown. Numbered keys such as usnj_gl_msg10 and usnj_gl_msg11 are
		 * separate keys, not an ordered series.
		 */
		public static String usnj_gl_check_failed_header = "usnj_gl_check_failed_header";
		public static String usnj_gl_check_failed = "usnj_gl_check_failed";
		public static String usnj_gl_msg1 = "usnj_gl_msg1";
		public static String usnj_gl_msg11 = "usnj_gl_msg11";
		public static String usnj_gl_msg10 = "usnj_gl_msg10";
		public static String usnj_gl_header1 = "usnj_gl_header1";
		public static String usnj_gl_header2 = "usnj_gl_header2";
		public static String usnj_gl_header3 = "usnj_gl_header3";
		public static String usnj_gl_header4 = "usnj_gl_header4";
		public static String usnj_gl_change_valid_to_invalid = "usnj_gl_change_valid_to_invalid";
		public static String usnj_gl_change_valid_to_unknown = "usnj_gl_change_valid_to_unknown";
		public static String usnj_gl_invalid_or_unknown = "usnj_gl_invalid_or_unknown";
		public static String usnj_gl_invalid_or_unknown_header = "usnj_gl_invalid_or_unknown_header";
		public static String usnj_gl_change_valid_to_invalid_header = "usnj_gl_change_valid_to_invalid_header";
		public static String usnj_gl_change_valid_to_unknown_header = "usnj_gl_change_valid_to_unknown_header";
		public static String usnj_gl_change_invalid_or_unknown_to_valid_header = "usnj_gl_change_invalid_or_unknown_to_valid_header";

	}
}
