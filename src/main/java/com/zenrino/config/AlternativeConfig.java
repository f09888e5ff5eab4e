/*
 * Holds alternative environment settings: one shared common config plus an array of environment
 * entries. Each entry has a name, a redirect URL, anti-blocking domains, two URL formats and its
 * own config. The classes expose only getters and two checks, and those checks decide which of the
 * two routing options an entry uses.
 */
package com.zenrino.config;

import com.zenrino.posapi.dynacon.PosApiDynaconConfig;
import com.zenrino.utils.StringUtils;

public class AlternativeConfig {
    public static class EnvEntry {
        String name;
        String redirectUrl;
        String[] abDomains;
        String abHostListUrlFmt;
        String abRemoteConfigUrlFmt;
        PosApiDynaconConfig config;

        public String getName() {
            return name;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String[] getAbDomains() {
            return abDomains;
        }

        public String getAbHostListUrlFmt() {
            return abHostListUrlFmt;
        }

        public String getAbRemoteConfigUrlFmt() {
            return abRemoteConfigUrlFmt;
        }

        public PosApiDynaconConfig getConfig() {
            return config;
        }

        /**
         * The redirect counts only when the anti-blocking settings are incomplete. An entry with
         * all three anti-blocking values set reports no redirect, even if redirectUrl is filled
         * in.
         */
        public boolean hasRedirectUrl(){
            return !hasAntiblockinUrls() && !StringUtils.isNullOrEmpty(redirectUrl);
        }

        public boolean hasAntiblockinUrls() {
            // All three values must be non-null; an empty domain array still passes.
            return abDomains != null && abHostListUrlFmt != null && abRemoteConfigUrlFmt != null;
        }
    }

    PosApiDynaconConfig common;
    EnvEntry[] environments;

    public PosApiDynaconConfig getCommon() {
        return common;
    }

    public EnvEntry[] getEnvironments() {
        return environments;
    }
}
