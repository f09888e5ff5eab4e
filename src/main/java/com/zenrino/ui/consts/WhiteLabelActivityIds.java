/*
 * String ids for screens whose names end in WebActivityId, each value equal to its field name and
 * grouped by blank lines.
 */
package com.zenrino.ui.consts;

public class WhiteLabelActivityIds {

    public static final String ForgotPasswordWebActivityId = "ForgotPasswordWebActivityId";

    public static final String OfflineMessagesWebActivityId = "OfflineMessagesWebActivityId";

    /**
     * Paired ids in one group still hold distinct values, so each screen stays separately
     * addressable.
     */
    public static final String SwedenBankIdWebActivityId = "SwedenBankIdWebActivityId";
    public static final String SwedenPanicWebActivityId = "SwedenPanicWebActivityId";

    public static final String M1NJInterceptorWebActivityId = "M1NJInterceptorWebActivityId";
    public static final String M2InterceptorWebActivityId = "M2InterceptorWebActivityId";

    public static final String VanillaRegisterWebActivityId = "VanillaRegisterWebActivityId";
    public static final String VanillaGenericWebActivityId = "VanillaGenericWebActivityId";

    public static final String CasinoWrapperWebActivityId = "CasinoWrapperWebActivityId";
}
