/*
 * Extends the basic auth profile with partner login data: user and session tokens, an account id,
 * a last-login time, a workflow type, a KYC verification status and a separate backend sso. Each
 * constructor fills a different subset of fields, and fields it skips stay null or 0. The tokens,
 * account id and last-login time are final once built. The KYC status can only be set through the
 * copying constructor and cleared with resetKycVerificationStatus.
 */
package com.zenrino.context.state;

import com.zenrino.posapi.kyc.KycVerificationStatus;
import com.zenrino.utils.BwinexData;

public class WhiteLabelAuthUserProfile extends AuthUserProfile {
    private final String userToken;
    private final String sessionToken;
    private final String accountId;
    private final long lastLoginTime;
    private int workflowType;
    private KycVerificationStatus kycVerificationStatus;
    private String backendSso;

    public WhiteLabelAuthUserProfile(String userId, String sso, String userToken, String sessionToken, String accountId, long lastLoginTime) {
        super(userId, sso);
        this.userToken = userToken;
        this.sessionToken = sessionToken;
        this.accountId = accountId;
        this.lastLoginTime = lastLoginTime;
        workflowType = 0;
        kycVerificationStatus = null;
    }

    public WhiteLabelAuthUserProfile(String userId, String sso, String userToken, String sessionToken, String accountId, long lastLoginTime, int workflowType) {
        super(userId, sso);
        this.userToken = userToken;
        this.sessionToken = sessionToken;
        this.accountId = accountId;
        this.lastLoginTime = lastLoginTime;
        this.workflowType = workflowType;
        kycVerificationStatus = null;
    }

    /**
     * Passes backendSso as the inherited sso too and stores it in backendSso; the other
     * constructors leave backendSso null until setBackendSso is called.
     */
    public WhiteLabelAuthUserProfile(String userId, String backendSso) {
        super(userId, backendSso);
        this.backendSso = backendSso;
        userToken = null;
        sessionToken = null;
        accountId = null;
        lastLoginTime = 0L;
        kycVerificationStatus = null;
    }

    /**
     * Copies every field from source except backendSso, which is left null, and uses the given KYC
     * status instead of the source's; partnerSessionId keeps its empty default.
     */
    public WhiteLabelAuthUserProfile(WhiteLabelAuthUserProfile source, KycVerificationStatus kycVerificationStatus) {
        super(source.userId, source.sso);
        userToken = source.userToken;
        sessionToken = source.sessionToken;
        accountId = source.accountId;
        lastLoginTime = source.lastLoginTime;
        workflowType = source.workflowType;
        this.kycVerificationStatus = kycVerificationStatus;
    }

	public WhiteLabelAuthUserProfile(BwinexData bwinexData) {
		// Chains to the six-argument constructor with no tokens and a last-login time of 0, then
		// sets partnerSessionId, which that constructor leaves empty.
		this(bwinexData.getUserName(), bwinexData.getSso(), null, null, null, 0);
		this.partnerSessionId = bwinexData.getPartnetSessionId();
	}

	public WhiteLabelAuthUserProfile(BwinexData bwinexData, String accountId) {
		this(bwinexData.getUserName(), bwinexData.getSso(), null, null, accountId, 0);
		this.partnerSessionId = bwinexData.getPartnetSessionId();
	}
	
	/**
	 * Here backendSso only reaches the inherited sso, and the backendSso field stays null.
	 */
	public WhiteLabelAuthUserProfile(String userName, String backendSso,String accountId, String partnerSessionId) {
		this(userName, backendSso, null, null, accountId, 0);
		this.partnerSessionId = partnerSessionId;
	}

	public String getSessionToken() {
        return sessionToken;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public KycVerificationStatus getKycVerificationStatus() {
        return kycVerificationStatus;
    }

    public void resetKycVerificationStatus() {
        kycVerificationStatus = null;
    }

    public void setBackendSso(String backendSso) {
        this.backendSso = backendSso;
    }

    public String getBackendSso() {
        return backendSso;
    }
    
    public int getWorkflowType() {
        return workflowType;
    }
}
