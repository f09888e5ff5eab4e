/*
 * Resolves a lobby text color id to an opaque RGB color from the backend font map. It falls back
 * to grey (58, 58, 58) when there is no app context or no entry for the id.
 */
package com.zenrino.ui.utils;

import android.graphics.Color;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.LobbyFontDetails;

import java.util.Map;

public class LobbyColorCode {

    public static int getTextColor(int colorCodeID) {
        int red = 58;
        int green = 58;
        int blue = 58;
        AppContext appContext = BaseApplicationController.instance().appContext();
        int color = 0;
        if (appContext != null) {
            Map<Integer, LobbyFontDetails> lobbyFontMap = appContext.sessionState()
                    .backendDataState().getLobbyFontMap();
            // An entry is used only when the map exists, is non-empty and holds the id; each
            // component then goes through the shift below, so -56 becomes 200 and -1 becomes 255.
            if (lobbyFontMap != null && lobbyFontMap.size() > 0
                    && lobbyFontMap.containsKey(colorCodeID)) {
                // negative component values are shifted back into the 0..255 range
                red = lobbyFontMap.get(colorCodeID).getRed() > -1 ? lobbyFontMap.get(colorCodeID)
                        .getRed() : lobbyFontMap.get(colorCodeID).getRed() + 256;
                green = lobbyFontMap.get(colorCodeID).getGreen() > -1 ? lobbyFontMap.get(colorCodeID)
                        .getGreen() : lobbyFontMap.get(colorCodeID).getGreen() + 256;
                blue = lobbyFontMap.get(colorCodeID).getBlue() > -1 ? lobbyFontMap.get(colorCodeID)
                        .getBlue() : lobbyFontMap.get(colorCodeID).getBlue() + 256;
                color = Color.rgb(red, green, blue);
            } else {
                color = Color.rgb(red, green, blue);
            }
        } else {
            color = Color.rgb(red, green, blue);
        }
        return color;
    }

}
