/*
 * Extends the config-map resolver with white-label tracker values and a help-language prefix.
 * Tracker ids are read from the trackers data in the app settings, which must be
 * WhiteLabelAppSettings for the cast to succeed. A missing tracker value becomes an empty string
 * instead of null. Any other id falls through to the superclass domain-map lookup, which can still
 * return null.
 */
package com.zenrino.context.state.vars;

import com.zenrino.app.utils.AppUtils;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.WhiteLabelAppSettings;
import com.zenrino.context.settings.vo.app.WhiteLabelTrackersDataVo;

public class WhiteLabelAppConfigVariableResolver extends AppConfigVariableResolver {

    public WhiteLabelAppConfigVariableResolver(AppContext appContext) {
        super(appContext);
    }

    @Override
    public String get(String paramId) {
        String returnValue;
        // Fetched before the switch on every call, so even ids handled by the superclass need the
        // settings cast to succeed.
        final WhiteLabelTrackersDataVo whiteLabelTrackersDataVo = ((WhiteLabelAppSettings) this.appContext.appSettings()).getWhiteLabelTrackersDataVo();
        switch (paramId) {
            case WhiteLabelAppVariableIds.config.wmId:
                returnValue = whiteLabelTrackersDataVo.getWmId();
                // Empty rather than null, so a composite resolver stops here and substitutes
                // nothing instead of falling through to later resolvers.
                if (returnValue == null) {
                    returnValue = "";
                }
                break;
            case WhiteLabelAppVariableIds.config.campaign:
                returnValue = whiteLabelTrackersDataVo.getCampaign();
                if (returnValue == null) {
                    returnValue = "";
                }
                break;
            case WhiteLabelAppVariableIds.config.bTag:
                returnValue = whiteLabelTrackersDataVo.getbTag();
                if (returnValue == null) {
                    returnValue = "";
                }
                break;
            case WhiteLabelAppVariableIds.config.tDpeh:
                returnValue = whiteLabelTrackersDataVo.gettDpeh();
                if (returnValue == null) {
                    returnValue = "";
                }
                break;
            case WhiteLabelAppVariableIds.config.invId:
                // The afsub ids go through helpers that fetch the trackers data again and apply
                // the same null-to-empty rule.
                returnValue = getAfSub5();
                break;
            case WhiteLabelAppVariableIds.config.promoID:
                returnValue = getAfSub6();
                break;
            case WhiteLabelAppVariableIds.config.bonusCode:
                returnValue = getAfSub7();
                break;
            case WhiteLabelAppVariableIds.app.helpLangPrefix:
                // Turns a language code into a help prefix: en becomes www, el becomes gr, and any
                // other code is kept as is, e.g. de stays de.
                String lang = AppUtils.getAppLanguage();
                if (lang.equals("en")) {
                    lang = "www";
                } else if (lang.equals("el")) {
                    lang = "gr";
                }
                returnValue = lang;
                break;
            default:
                // Unmatched ids, including the channel id, are looked up in the app domain map.
                returnValue = super.get(paramId);
        }
        return returnValue;
    }

    /**
     * getAfSub5, getAfSub6 and getAfSub7 differ only in which tracker field they read, and each
     * returns an empty string for null.
     */
    private String getAfSub5() {
        String valueString = ((WhiteLabelAppSettings) this.appContext.appSettings()).getWhiteLabelTrackersDataVo().getAfSub5();
        return valueString == null ? "" : valueString;
    }

    private String getAfSub6() {
        String valueString = ((WhiteLabelAppSettings) this.appContext.appSettings()).getWhiteLabelTrackersDataVo().getAfSub6();
        return valueString == null ? "" : valueString;
    }

    private String getAfSub7() {
        String valueString = ((WhiteLabelAppSettings) this.appContext.appSettings()).getWhiteLabelTrackersDataVo().getAfSub7();
        return valueString == null ? "" : valueString;
    }

}
