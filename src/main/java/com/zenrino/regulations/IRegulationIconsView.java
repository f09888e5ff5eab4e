package com.zenrino.regulations;

/**
 * View that shows the regulator icons (age limits, responsible gaming links …) and reports taps
 * on them.
 */
public interface IRegulationIconsView {

    interface Listener {
        /**
         * itemId tells which icon was tapped (e.g. a WhiteLabelRegulationItemIds value).
         */
        void onRegulationIconClick(IRegulationIconsView sender, Object itemId);
    }

    void setListener(Listener listener);

    void setVisibility(boolean visible);
}
