package com.velrivel.poker.lobby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.poker.AppHost;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.ui.state.MainMenuActivityState;

import java.util.ArrayList;
import java.util.List;

/** Test helpers of the lobby tests: open a lobby as the main menu's tile does, read what a lobby list shows. */
final class Lobbies {
    private Lobbies() { }

    /** The main menu's tile click for the given game type (MainMenuActivityState.onMenuButtonPressed(item)). */
    static boolean openFromTile(PokerAppConfig.GAME_TYPE_ID type) {
        MainMenuActivityState menu = (MainMenuActivityState) ActivityStateStack.getTopState();
        PokerAppConfig config = menu.appContext().appConfig();
        for (PokerAppConfig.MainMenuItem item : config.getTileMenuListForRealMoney()) {
            if (item.getTypeId() == type) {
                menu.onMenuButtonPressed(item);
                return true;
            }
        }
        return false;
    }

    /** The texts of the views with id cellIdName in the shown rows of the list with id listIdName. */
    static List<String> rowTexts(AppHost host, String listIdName, String cellIdName) {
        List<String> out = new ArrayList<>();
        View list = host.find(listIdName);
        if (!(list instanceof RecyclerView)) return out;
        int id = list.getResources().getIdentifier(cellIdName, "id", list.getContext().getPackageName());
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            View cell = g.getChildAt(i).findViewById(id);
            if (cell instanceof TextView && cell.isShown()) out.add(String.valueOf(((TextView) cell).getText()));
        }
        return out;
    }

    /** What a list shows, for failure messages. */
    static String describe(AppHost host, String listIdName) {
        View v = host.find(listIdName);
        if (!(v instanceof RecyclerView)) return listIdName + " not shown (top " + host.top() + ")";
        RecyclerView rv = (RecyclerView) v;
        return listIdName + ": adapter " + (rv.getAdapter() == null ? "none" : rv.getAdapter().getItemCount() + " items")
                + ", " + rv.getChildCount() + " rows, " + rv.getWidth() + "x" + rv.getHeight() + parents(rv);
    }

    private static String parents(View v) {
        StringBuilder sb = new StringBuilder();
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View pv = (View) p;
            sb.append(" < ").append(pv.getClass().getSimpleName()).append(' ').append(pv.getWidth()).append('x').append(pv.getHeight());
        }
        return sb.toString();
    }
}
