/*
 * Gson-mapped configuration naming the environment, the API base URLs and the access id.
 * generatedTs is transient, so Gson neither reads nor writes it.
 */
package com.zenrino.posapi.dynacon;

import com.zenrino.utils.ArrayUtils;
import com.zenrino.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class PosApiDynaconConfig {
    @SerializedName("env_dynacon_name")
    public String envName;

    @SerializedName("pos_api_urls")
    public String[] posApiUrls;

    @SerializedName("pos_api_accessid")
    public String posApiAccessId;

    /**
     * The JSON key "abEnabled" fills the field ebEnabled.
     */
    @SerializedName("abEnabled")
    public boolean ebEnabled;

    private transient long generatedTs;

    public long getGeneratedTs() {
        return generatedTs;
    }

    public String[] getPosApiUrls() {
        return posApiUrls;
    }

    public void setGeneratedTs(long generatedTs) {
        this.generatedTs = generatedTs;
    }

    /**
     * True only when there is at least one URL and both the access id and the environment name are
     * non-empty; ebEnabled is not checked.
     */
    public boolean sanityCheck() {
        return !ArrayUtils.isNullOrEmpty(posApiUrls) && !StringUtils.isNullOrEmpty(posApiAccessId) && !StringUtils.isNullOrEmpty(envName);
    }
 }
