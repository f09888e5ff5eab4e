package com.velrivel.poker.mainmenu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrivel.poker.AppHost;

/** What the main-menu tests read off the screen: the game tiles shown; opening the drawer. */
final class MainMenuScreen {
    private MainMenuScreen() { }

    /** Game tiles laid out in the main menu's grid (-1 while the grid isn't shown). */
    static int tilesShown(AppHost host) {
        View rv = host.find("main_lobby_rv");
        if (!(rv instanceof RecyclerView) || rv.getHeight() == 0) return -1;
        return ((RecyclerView) rv).getChildCount();
    }

    /** Opens the drawer with the top panel's menu button; true once its list is shown. */
    static boolean openDrawer(AppHost host) throws Exception {
        return host.tap("left_image_container") && host.until(() -> {
            drawFrame(host);
            return host.find("left_drawer") != null;
        }, 10_000);
    }

    /**
     * Draws the top activity once, as the screen would on each frame: the drawer slides open while it is drawn
     * (DrawerLayout moves it in computeScroll), and Robolectric draws nothing by itself.
     */
    static void drawFrame(AppHost host) {
        View root = host.top().getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
    }
}
