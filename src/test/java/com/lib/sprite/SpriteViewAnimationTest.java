package com.lib.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.lib.sprite.ui.SpriteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays a 2x2 sprite sheet of coloured 10 px cells (red, green / blue, yellow) with 3 frames on a
 * SpriteView whose surface is a bitmap, one tick at a time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class SpriteViewAnimationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A SpriteView that draws on a bitmap instead of a hardware surface. */
    private static class BitmapSpriteView extends SpriteView {
        final Bitmap surface;

        BitmapSpriteView(Context context, int width, int height) {
            super(context);
            surface = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override
        public Canvas lockCanvas() {
            return new Canvas(surface);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }
    }

    private static Bitmap sheet() {
        Bitmap sheet = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sheet);
        Paint paint = new Paint();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int cell = 0; cell < 4; cell++) {
            paint.setColor(colours[cell]);
            int left = (cell % 2) * 10;
            int top = (cell / 2) * 10;
            canvas.drawRect(left, top, left + 10, top + 10, paint);
        }
        return sheet;
    }

    private SpriteView.Builder builder(boolean loop) {
        SpriteView.Builder builder = new SpriteView.Builder(context)
                .setTotalFrames(3)
                .setLoopEnabled(loop)
                .setDrawUsingCenter(false);
        builder.setSpriteSheet(sheet());
        return builder;
    }

    @Test
    public void loopingSheetShowsItsFramesInOrderAndWrapsToTheFirst() {
        BitmapSpriteView view = new BitmapSpriteView(context, 10, 10);
        view.applySpriteAnimation(builder(true), 10, 10);

        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            view.tick();
            shown.add(view.surface.getPixel(5, 5));
            assertEquals(shown.get(i).intValue(), view.surface.getPixel(9, 9));
        }

        assertEquals(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE,
                Color.RED, Color.GREEN, Color.BLUE, Color.RED), shown);
    }

    @Test
    public void singlePassCallsBackOnceAndIsRemovedFromTheSurface() {
        BitmapSpriteView view = new BitmapSpriteView(context, 10, 10);
        int[] calls = {0};
        view.applySpriteAnimation(builder(false).setAnimCallBack(() -> calls[0]++), 10, 10);

        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            view.tick();
            shown.add(view.surface.getPixel(5, 5));
        }
        assertEquals(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE), shown);
        assertEquals(0, calls[0]);

        for (int i = 0; i < 3; i++) {
            view.tick();
        }
        assertEquals(1, calls[0]);
        assertEquals(Color.TRANSPARENT, view.surface.getPixel(5, 5));
    }

    @Test
    public void spriteMovesFromItsStartToItsTargetInTheFixedDuration() {
        BitmapSpriteView view = new BitmapSpriteView(context, 40, 20);
        view.applySpriteAnimation(builder(true)
                .setFromPosX(1).setFromPosY(1)
                .setToPosX(25).setToPosY(5), 10, 10);

        view.tick();
        assertNotEquals(Color.TRANSPARENT, view.surface.getPixel(5, 5));
        assertEquals(Color.TRANSPARENT, view.surface.getPixel(30, 10));

        ShadowSystemClock.advanceBy(Duration.ofMillis(700));
        view.tick();
        assertEquals(Color.TRANSPARENT, view.surface.getPixel(5, 5));
        assertNotEquals(Color.TRANSPARENT, view.surface.getPixel(30, 10));
    }
}
