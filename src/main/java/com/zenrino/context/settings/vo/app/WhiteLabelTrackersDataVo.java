/*
 * Holds affiliate tracking values (wmId, campaign, bTag, tDpeh and afSub5 to afSub7) as plain
 * strings, plus a flag for whether AML user data has been handled. Each value has a getter and a
 * setter with no checks, so null or empty strings are stored exactly as given.
 */
package com.zenrino.context.settings.vo.app;

/**
 * Stored information related to affiliate campaigns.
 */
public class WhiteLabelTrackersDataVo {

	/**
	 * wmId and amlUserDataHandled are package-private rather than private, so other classes in
	 * this package can read and write them without the accessors.
	 */
	String wmId;
	private String campaign;
	private String afSub5;
	private String afSub6;
	private String afSub7;
	private String bTag;
	private String tDpeh;

    /**
     * Starts false and changes only through setAmlUserDataHandled or direct access from within the
     * package.
     */
    boolean amlUserDataHandled;
	public String getCampaign() {
		return campaign;
	}

	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}

	public String getWmId() {
		return wmId;
	}

	public void setWmId(String wmId) {
		this.wmId = wmId;
	}

    public boolean isAmlUserDataHandled() {
        return amlUserDataHandled;
    }

	public String getbTag() {
		return bTag;
	}

	public void setbTag(String bTag) {
		this.bTag = bTag;
	}

	public String gettDpeh() {
		return tDpeh;
	}

	public void settDpeh(String tDpeh) {
		this.tDpeh = tDpeh;
	}

    public void setAmlUserDataHandled(boolean amlUserDataHandled) {
        this.amlUserDataHandled = amlUserDataHandled;
    }

    public String getAfSub5() {
        return afSub5;
    }

    public void setAfSub5(String afSub5) {
        this.afSub5 = afSub5;
    }

    public String getAfSub6() {
        return afSub6;
    }

    public void setAfSub6(String afSub6) {
        this.afSub6 = afSub6;
    }

    public String getAfSub7() {
        return afSub7;
    }

    public void setAfSub7(String afSub7) {
        this.afSub7 = afSub7;
    }
}
