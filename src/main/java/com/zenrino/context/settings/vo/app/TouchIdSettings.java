package com.zenrino.context.settings.vo.app;

/**
 * Holds one flag, which is false until setUseTouchIdAtNextLoginEnabled is called.
 */
public class TouchIdSettings {
    private boolean useTouchIdAtNextLoginEnabled;

    public boolean isUseTouchIdAtNextLoginEnabled() {
        return useTouchIdAtNextLoginEnabled;
    }

    public void setUseTouchIdAtNextLoginEnabled(boolean enabled) {
        useTouchIdAtNextLoginEnabled = enabled;
    }
}
