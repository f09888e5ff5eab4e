/*
 * Builds the short title for a poker table info dialog from a variant name, a limit abbreviation
 * and a game code. getInfoDialogTitle joins the variant and the text from getGameTypeText, which
 * combines getLimitType and gameType.
 */
package com.zenrino.utils;

import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameType;

public class LobbyUtils {

    public static int poolTableCount;
    public static boolean isOnBoardShown;

    public static String getInfoDialogTitle(PokerGameType gameType, PokerBettingLimitType limitType, String variant) {
        return String.format("%s %s", variant, getGameTypeText(gameType, limitType));
    }

    /**
     * Joins the limit code and game code with no separator: NO_LIMIT with TEXAS_HOLDEM gives
     * "NLH", so variant "Classic" yields "Classic NLH". Short deck, or a limit with no code,
     * leaves a single space in place of the limit, so the title then has two spaces after the
     * variant.
     */
    private static String getGameTypeText(PokerGameType gameType, PokerBettingLimitType limitType) {
        String sLimit = "";
        String sGame = "";

        if( gameType != PokerGameType.SHORT_DECK ) {
            sLimit = getLimitType(limitType);
        }

        if( sLimit == null || sLimit.length() <= 0 ) {
            sLimit = " ";
        }

        sGame = gameType(gameType);
        if( sGame != null && sGame.length() > 0 ) {
            sLimit = sLimit + sGame;
        }

        return sLimit;
    }
    private static String getLimitType( PokerBettingLimitType limit ) {
        String str = "";

        if( limit == PokerBettingLimitType.FIXED_LIMIT ) {
            str = "FL";
        } else if( limit == PokerBettingLimitType.NO_LIMIT ) {
            str = "NL";
        } else if( limit == PokerBettingLimitType.POT_LIMIT ) {
            str = "PL";
        }

        return str;
    }

    /**
     * Unlisted game types, and null, give "", which leaves only the limit part.
     */
    private static String gameType( PokerGameType gameType ) {
        String str = "";

        if( gameType == PokerGameType.SHORT_DECK ) {
            str = PGPokerData.valueToString( gameType.simplify() );
        } else if( gameType == PokerGameType.TEXAS_HOLDEM || gameType == PokerGameType.EASY_HOLDEM || gameType == PokerGameType.DOUBLE_HOLDEM ) {
            str = "H";
        } else if( gameType == PokerGameType.OMAHA_HI || gameType == PokerGameType.OMAHA_HI_LOW ) {
            str = "O";
        } else if( gameType == PokerGameType.STUD || gameType == PokerGameType.STUD_HI_LOW ) {
            str = "7H";
        }

        return str;
    }
}
