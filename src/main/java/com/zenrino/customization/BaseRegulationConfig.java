/*
 * Regulation-specific hooks and flags for table and login screens, used through a configured
 * implementation or the EMPTY fallback.
 */
package com.zenrino.customization;

import com.zenrino.customization.delegates.TableClockDelegate;
import com.zenrino.customization.delegates.TableInfoGameRulesDelegate;

public interface BaseRegulationConfig {
    /**
     * The fallback returns null for both delegates and for the warning text, and false for both
     * display flags. Callers using it must handle null rather than expect a default delegate.
     */
    BaseRegulationConfig EMPTY = new BaseRegulationConfig() {
        @Override
        public TableClockDelegate getTableClockDelegate() {
            return null;
        }

        @Override
        public boolean shallDisplayConvRateInTableInfo() {
            return false;
        }

        @Override
        public boolean shallDisplayUKLicenseAtLogin() {
            return false;
        }

        @Override
        public TableInfoGameRulesDelegate getTableInfoGameRulesDelegate() {
            return null;
        }

        @Override
        public String getBuyinAutoPostBlindWarning() {
            return null;
        }
    };

    TableClockDelegate getTableClockDelegate();

    boolean shallDisplayConvRateInTableInfo();

    boolean shallDisplayUKLicenseAtLogin();

    TableInfoGameRulesDelegate getTableInfoGameRulesDelegate();

    /**
     * EMPTY returns null here, so null must be read as no warning.
     */
    String getBuyinAutoPostBlindWarning();
}
