/*
 * Default per-brand feature switches and settings, one overridable method each, so a brand
 * subclass changes only what differs. EMPTY is a ready-made instance for when no brand config is
 * present. Its overrides return the same values as the base methods, with one exception:
 * isUniversalSitoutEnabled returns false instead of true.
 */
package com.zenrino.customization;

import com.zenrino.utils.NumberFormatter;

public class BaseBrandCustomizationConfig {
    /**
     * The field is not final, so other code can replace this instance.
     */
    public static BaseBrandCustomizationConfig EMPTY = new BaseBrandCustomizationConfig() {
        @Override
        public boolean sngJackpotsSupported() {
            return true;
        }

        @Override
        public boolean shouldRequestBalanceInfo() {
            return false;
        }

        @Override
        public NumberFormatter.FormatType currencyFormatType() {
            return NumberFormatter.FormatType.NORMAL;
        }

        @Override
        public boolean pokerLiveSupported() {
            return false;
        }

        @Override
        public boolean inAppNotificationAllowedOnAnyState() {
            return true;
        }

        @Override
        public boolean isAnonymousSnGPlayerName() {
            return false;
        }

        @Override
        public boolean shouldPreventSleepMode() {
            return false;
        }

        @Override
        public boolean isUniversalSitoutEnabled() {
            // The one value that differs from the base default, which is true.
            return false;
        }
    };

    public boolean sngJackpotsSupported() {
        return true;
    }

    public boolean shouldRequestBalanceInfo() {
        return false;
    }

    public NumberFormatter.FormatType currencyFormatType() {
        // Brands that use another currency number format override this.
        return NumberFormatter.FormatType.NORMAL;
    }

    public boolean pokerT$Supported() {
        return false;
    }

    public boolean isBrowserStackEnabled() {
        return true;
    }

    public boolean pokerLiveSupported() {
        return false;
    }

    public int getPLPTotalFrames() {
        // Default frame count of 74 unless a brand overrides it.
        return 74;
    }

    public boolean isM2Brand() {
        return false;
    }

    public boolean isDotITLiquidity() {
        return false;
    }

    public boolean inAppNotificationAllowedOnAnyState() {
        return true;
    }

    public boolean isCommonMenuHeaderEnabled() {
        return false;
    }

    public boolean isPoolLobbyEnabled() {
        return false;
    }

    public boolean isSpinsLobbyEnabled() {
        return false;
    }

    public boolean isDotComLabel() {
        return false;
    }

    public boolean isNewAnimationSngjpEnabled() {
        return false;
    }

    public boolean isAnonymousSnGPlayerName() {
        return false;
    }

    public boolean isNewLobbyEnabled() {
        return false;
    }

    public boolean isDsOrPMULabel() {
        return false;
    }

    public boolean shouldPreventSleepMode() {
        return false;
    }

    public boolean shouldMoveSplashScreenLogoToCenter() {
        return false;
    }

    public boolean isUniversalSitoutEnabled() {
        // Only the base default is true; EMPTY overrides it to false.
        return true;
    }

    public boolean isNJBrand() {
        return false;
    }

    public boolean isOntarioBrand() {
        return false;
    }

    public boolean isPortraitDialogEnabled() {
        return false;
    }

    public boolean canRegisterToWhiteLabelSessionComponent() {
        return false;
    }

    public boolean isDeBrand() {
        return false;
    }

    public boolean isPortRingLobbyEnabled() {
        return false;
    }
}
