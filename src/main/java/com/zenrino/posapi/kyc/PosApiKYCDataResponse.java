/*
 * Holds an immutable snapshot of a KYC status reply. build parses the JSON with Gson into the
 * private KYCDataJsonVO, and the private constructor copies every value into a public final field
 * of the same name. Because build is the only way to create an instance, callers never see a
 * partly filled object. Keys missing from the JSON keep Java defaults (false, 0 or null), and
 * empty input gives an object made entirely of those defaults.
 */
package com.zenrino.posapi.kyc;

import com.google.gson.Gson;

public class PosApiKYCDataResponse {

    /**
     * A missing key leaves the booleans false and the ints 0, so a 0 here can mean either a real
     * zero or no data; the String statuses become null instead.
     */
    public final boolean isKycStarted;
    public final boolean kycMaxAttemptsReached;
    public final boolean ssnVerificationMaxAttemptsReached;
    public final String addressVerificationStatus;
    public final String ageVerificationStatus;
    public final String amlVerificationStatus;
    public final String blackListVerificationStatus;
    public final String idVerificationStatus;
    public final String ssnVerificationStatus;
    public final int accountStatus;
    public final int ageVerificationGraceDays;
    public final int bankIdVerificationStatus;
    public final int emailVerificationStatus;
    public final int graceDaysBeforeNextAction;
    public final int idVerificationGraceDays;
    public final int kycAttempts;
    public final int kycMaxAttempts;
    public final int personalIdVerificationStatus;
    public final int secretPinVerificationStatus;
    public final int ssnVerificationAttempts;
    public final int ssnVerificationMaxAttempts;
    public final int verificationDaysLeft;
    public final int verificationStatus;
    public final int verificationType;

    /**
     * Copies field by field, so a new key needs a field in KYCDataJsonVO, a public field here and
     * an assignment in this constructor; Gson silently ignores JSON keys that have no matching
     * field.
     */
    private PosApiKYCDataResponse(KYCDataJsonVO kycDataJsonVO) {
        isKycStarted = kycDataJsonVO.isKycStarted;
        kycMaxAttemptsReached = kycDataJsonVO.kycMaxAttemptsReached;
        ssnVerificationMaxAttemptsReached = kycDataJsonVO.ssnVerificationMaxAttemptsReached;
        addressVerificationStatus = kycDataJsonVO.addressVerificationStatus;
        ageVerificationStatus = kycDataJsonVO.ageVerificationStatus;
        amlVerificationStatus = kycDataJsonVO.amlVerificationStatus;
        blackListVerificationStatus = kycDataJsonVO.blackListVerificationStatus;
        idVerificationStatus = kycDataJsonVO.idVerificationStatus;
        ssnVerificationStatus = kycDataJsonVO.ssnVerificationStatus;
        accountStatus = kycDataJsonVO.accountStatus;
        ageVerificationGraceDays = kycDataJsonVO.ageVerificationGraceDays;
        bankIdVerificationStatus = kycDataJsonVO.bankIdVerificationStatus;
        emailVerificationStatus = kycDataJsonVO.emailVerificationStatus;
        graceDaysBeforeNextAction = kycDataJsonVO.graceDaysBeforeNextAction;
        idVerificationGraceDays = kycDataJsonVO.idVerificationGraceDays;
        kycAttempts = kycDataJsonVO.kycAttempts;
        kycMaxAttempts = kycDataJsonVO.kycMaxAttempts;
        personalIdVerificationStatus = kycDataJsonVO.personalIdVerificationStatus;
        secretPinVerificationStatus = kycDataJsonVO.secretPinVerificationStatus;
        ssnVerificationAttempts = kycDataJsonVO.ssnVerificationAttempts;
        ssnVerificationMaxAttempts = kycDataJsonVO.ssnVerificationMaxAttempts;
        verificationDaysLeft = kycDataJsonVO.verificationDaysLeft;
        verificationStatus = kycDataJsonVO.verificationStatus;
        verificationType = kycDataJsonVO.verificationType;
    }

    public static PosApiKYCDataResponse build(String jsonStr) {
        Gson gson = new Gson();
        // Gson throws on malformed JSON and nothing here catches it, so the exception reaches the
        // caller of build.
        KYCDataJsonVO kycDataJsonVO = gson.fromJson(jsonStr, KYCDataJsonVO.class);
        // Gson returns null for empty input; a default VO keeps the constructor from dereferencing
        // null and yields an all-default response.
        if (kycDataJsonVO == null) {
            kycDataJsonVO = new KYCDataJsonVO();
        }
        return new PosApiKYCDataResponse(kycDataJsonVO);
    }

    /**
     * Gson fills this private class by reflection, and build also creates one directly as the
     * all-defaults fallback.
     */
    private static class KYCDataJsonVO {
        // Field names match the JSON keys for serialisation with gson
        protected boolean isKycStarted;
        protected boolean kycMaxAttemptsReached;
        protected boolean ssnVerificationMaxAttemptsReached;
        protected String addressVerificationStatus;
        protected String ageVerificationStatus;
        protected String amlVerificationStatus;
        protected String blackListVerificationStatus;
        protected String idVerificationStatus;
        protected String ssnVerificationStatus;
        protected int accountStatus;
        protected int ageVerificationGraceDays;
        protected int bankIdVerificationStatus;
        protected int emailVerificationStatus;
        protected int graceDaysBeforeNextAction;
        protected int idVerificationGraceDays;
        protected int kycAttempts;
        protected int kycMaxAttempts;
        protected int personalIdVerificationStatus;
        protected int secretPinVerificationStatus;
        protected int ssnVerificationAttempts;
        protected int ssnVerificationMaxAttempts;
        protected int verificationDaysLeft;
        protected int verificationStatus;
        protected int verificationType;
    }
}
