/*
 * Brand id constants, plus lookups keyed on the brand id string that the app config returns from
 * getPgBrandId(). The static helpers decide whether a balance is shown and whether a brand belongs
 * to the IT group. The instance method maps a brand id to a liquidity pool and throws an unchecked
 * exception for any brand it does not map. Every check compares strings exactly and is
 * case-sensitive.
 */
package com.zenrino.config;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.state.PayPalStateHelper;

public class LocalBrandConfig {
    /**
     * Each constant is matched against getPgBrandId() output by exact string equality.
     */
    public static final String SB_COM = "SBCOM";
    public static final String PARTY_SE = "PARTYSE";
    public static final String BORGATA_PA = "BORGATAPA";
    public static final String BETMGM_PA = "BETMGMPA";
    public static final String BETMGM_ONCA = "BETMGMONCA";
    public static final String BETMGM_MI = "BETMGMMI";

    public static final String PLAY_MGM = "PLAYMGM";
    public static final String PMU = "PMU";
    public static final String PREMIUM = "PREMIUM";
    public static final String PREMIUM_DE = "PREMIUMDE";
    public static final String PPPA = "PPPA";
    public static final String PPIT = "PPIT";
    public static final String PPNJ = "PPNJ";

    public static final String BWIN_COM = "BWINCOM";
    public static final String BWIN_BE = "BWINBE";
    public static final String BWIN_DK = "BWINDK";
    public static final String BWIN_ES = "BWINES";
    public static final String BWIN_IT = "BWINIT";
    public static final String BWIN_DE = "BWINDE";
    public static final String BWIN_FR = "BWINFR";
    public static final String BWIN_ONCA = "BWINONCA";
    public static final String BWIN_GR = "BWINGR";

    public static final String BOR_POKER = "BORPOKER";
    public static final String PRTY_PREM = "PRTYPREM";
    public static final String PARTY_ONCA = "PARTYONCA";

    public static final String PP_MX = "PPMX";

    public static final String PARTY_POKER = "PARTYPOKER";
    public static final String PARTY_FR = "PARTYFR";
    public static final String PARTY_ES = "PARTYES";
    /**
     * Name and value differ here: PARTY_DE holds "PPDE". LADBROKES_COM and LADBROKES_BE below also
     * hold values unlike their names, so compare by value, not by name.
     */
    public static final String PARTY_DE = "PPDE";
    public static final String LADBROKES_COM = "LADBROKEUK";
    public static final String LADBROKES_BE = "EUROBETBE";
    public static final String CORAL_UK = "CORAL";

    public static final String DANSKESPIL = "DANSKESPIL";
    public static final String CRYSTALBET = "CRYSTALBET";
    public static final String GIOCOD = "GIOCOD";

    public static final String OPTIBET_LV = "OPTIBETLV";
    public static final String OPTIBET_EE = "OPTIBETEE";
    public static final String OPTIBET_LT = "OPTIBETLT";

    /**
     * True whenever PayPalStateHelper.isPayPalTransferBrand() is true. Otherwise it is true only
     * for the exact id "BWINGR". The brand id is read first, but equals is reached only when the
     * PayPal check is false, so a null id throws NullPointerException only in that case.
     */
    public static boolean shouldShowBalance(AppContext context) {
        String brand = context.appConfig().getPgBrandId();
        return PayPalStateHelper.isPayPalTransferBrand() ||
                brand.equals(LocalBrandConfig.BWIN_GR);
    }

    /**
     * Delegates to the String overload with the brand id from the context's app config.
     */
    public static boolean isITBrand(AppContext context){
        return isITBrand(context.appConfig().getPgBrandId());
    }

    /**
     * A switch on a String throws NullPointerException for a null brand. Only the three ids PPIT,
     * BWINIT and GIOCOD return true; "bwinit" in lower case returns false.
     */
    public static boolean isITBrand(String brand) {
        switch (brand) {
            case PPIT:
            case BWIN_IT:
            case GIOCOD:
                return true;
            default:
                return false;
        }
    }

    /**
     * Uses no instance state. PPIT, BWINIT and GIOCOD give DOT_IT_LIQUIDITY, PPNJ gives
     * DOT_NJ_LIQUIDITY and PARTYPOKER gives DOT_COM_LIQUIDITY. Any other id, for example
     * "BWINCOM", throws LabelNotFoundException instead of returning a value.
     */
    public LiquidityType getLiquidityType(String brandId) {
        LiquidityType liquidityType;

        switch (brandId) {
            case PPIT:
            case BWIN_IT:
            case GIOCOD:
                liquidityType = LiquidityType.DOT_IT_LIQUIDITY;
                break;
            case PPNJ:
                liquidityType = LiquidityType.DOT_NJ_LIQUIDITY;
                break;
            case PARTY_POKER:
                liquidityType = LiquidityType.DOT_COM_LIQUIDITY;
                break;
            default:
                throw new LabelNotFoundException("Label not found. Please check brand configuration");
        }
        return liquidityType;
    }

    /**
     * Unchecked, so callers need not declare it. The type is package-private, so code outside this
     * package can only catch it as a RuntimeException.
     */
    static class LabelNotFoundException extends RuntimeException {
        public LabelNotFoundException(String error) {
            super(error);
        }
    }

    /**
     * Of these values, getLiquidityType returns only DOT_COM, DOT_IT and DOT_NJ.
     */
    public enum LiquidityType {
        DOT_COM_LIQUIDITY,
        DOT_IT_LIQUIDITY,
        DOT_EUROPE_SINGLE_LIQUIDITY,
        DOT_NJ_LIQUIDITY,
        DOT_PA_LIQUIDITY
    }
}
