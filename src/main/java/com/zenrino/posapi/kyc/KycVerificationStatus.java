package com.zenrino.posapi.kyc;

/**
 * KYC status kept with the user profile after login, taken from the PosAPI KYC data.
 */
public class KycVerificationStatus {

    /**
     * verificationStatus value of a verified account.
     */
    public static final int STATUS_VERIFIED = 1;

    private final int kycVerificationType;
    private final int kycVerificationStatus;
    private final int kycVerificationDaysLeft;

    public KycVerificationStatus(int kycVerificationType, int kycVerificationStatus, int kycVerificationDaysLeft) {
        this.kycVerificationType = kycVerificationType;
        this.kycVerificationStatus = kycVerificationStatus;
        this.kycVerificationDaysLeft = kycVerificationDaysLeft;
    }

    public boolean isKycVerified() {
        return kycVerificationStatus == STATUS_VERIFIED;
    }

    /**
     * Days left of the grace period before verification is required.
     */
    public int getKycVerificationDaysLeft() {
        return kycVerificationDaysLeft;
    }
}
