/*
 * Draws one playing card, either as a cell cut from a shared atlas bitmap or as a back image. The
 * constructor decodes or reuses the atlas, divides it into card cells, and sizes its own bounds
 * and the back drawable's bounds to one cell. setCardIndex picks the cell, and draw scales that
 * cell into the bounds. With no atlas or a negative index, the back drawable is drawn instead.
 * Alpha and color filters go to both paints, so either face fades or tints the same way.
 */
package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class CardImageDrawable extends Drawable {

    private final Drawable backDrawable;
    private final Bitmap atlasBitmap;

    private int cardIndex = -1;
    /**
     * Row remap used when fourColorDeck is set: suit rows 0 and 1 are read from rows 4 and 5, and
     * rows 2 and 3 stay put. It covers rows 0 to 3 only, so in that mode cardIndex must be below
     * 52.
     */
    private int[] twoColorDeckMap = {4, 5, 2, 3};
    private Paint paint;
    private Rect cardInAtlasRect;
    private int cardWidth = -1;
    private int cardHeight = -1;
    private boolean fourColorDeck = false;
    private static HashMap<Integer, WeakReference<Bitmap>> cardAtlasBitmaps;

    public CardImageDrawable(Context context, int cardAtlasResId, int cardBackResId, int cardRabbitResId) {

        // mutate gives this instance its own drawable state, so setAlpha and setColorFilter here
        // don't change other users of the same back resource.
        this.backDrawable = ContextCompat.getDrawable(context, cardBackResId).mutate();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        if (cardAtlasResId != 0) {
            // The atlas holds 13 columns of card values and 6 rows of suits
            this.atlasBitmap = allocateAtlasBitmap(context, cardAtlasResId);
            cardWidth = atlasBitmap.getWidth() / 13;
            cardHeight = atlasBitmap.getHeight() / 6;
        } else {
            atlasBitmap = null;
            cardWidth = backDrawable.getIntrinsicWidth();
            cardHeight = backDrawable.getIntrinsicHeight();
        }
        this.setBounds(new Rect(0, 0, cardWidth, cardHeight));
        backDrawable.setBounds(new Rect(0, 0, cardWidth, cardHeight));

        this.cardInAtlasRect = new Rect(0, 0, cardWidth, cardHeight);
    }

    /**
     * Intrinsic size comes from the back drawable even when an atlas is used, so it can differ
     * from the atlas cell size.
     */
    @Override public int getIntrinsicHeight() {
        return backDrawable.getIntrinsicHeight();
    }

    @Override public int getIntrinsicWidth() {
        return backDrawable.getIntrinsicWidth();
    }

    public void setCardIndex(int cardIndex) {
        this.cardIndex = cardIndex;
        this.invalidateSelf();
    }

    public void setFourColorDeckCard(boolean isFourColorDeck) {
        this.fourColorDeck = isFourColorDeck;
    }

    public void setFourColorDeck(boolean isFourColorDeck) {
        this.fourColorDeck = isFourColorDeck;
        this.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cardIndex < 0 || atlasBitmap == null) {
            backDrawable.draw(canvas);
        } else {
            // Example: cardIndex 14 gives column 1, row 1. With fourColorDeck, row 1 becomes row
            // 5, so the source rect spans x from cardWidth to 2*cardWidth and y from 5*cardHeight
            // to 6*cardHeight.
            int tableX = cardIndex % 13;
            int tableY = cardIndex / 13;
            int realTableY = fourColorDeck ? twoColorDeckMap[tableY] : tableY;
            cardInAtlasRect.left = (tableX) * cardWidth;
            cardInAtlasRect.right = cardInAtlasRect.left + cardWidth;
            cardInAtlasRect.top = realTableY * cardHeight;
            cardInAtlasRect.bottom = cardInAtlasRect.top + cardHeight;
            canvas.drawBitmap(atlasBitmap, cardInAtlasRect, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
        backDrawable.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        backDrawable.setColorFilter(colorFilter);
    }

    @Override public int getOpacity() {
        return PixelFormat.OPAQUE;
    }


    /**
     * The static map is shared by every instance, so views using the same atlas resource share one
     * decoded bitmap while any of them holds it. Once the bitmap is collected, the next call
     * decodes again and replaces the entry.
     */
    private Bitmap allocateAtlasBitmap(Context resourcesConsumer, int resId) {
        if (cardAtlasBitmaps == null) {
            cardAtlasBitmaps = new HashMap<>();
        }
        WeakReference<Bitmap> bitmapWeakReference = cardAtlasBitmaps.get(resId);
        Bitmap atlasBitmap;
        if (bitmapWeakReference == null || bitmapWeakReference.get() == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inScaled false keeps the bitmap at the file's pixel size instead of scaling it for
            // screen density, so the 13 by 6 grid division matches the file.
            options.inScaled = false;
            atlasBitmap = BitmapFactory.decodeResource(resourcesConsumer.getResources(), resId, options);
            cardAtlasBitmaps.put(resId, new WeakReference<>(atlasBitmap));
        } else {
            atlasBitmap = bitmapWeakReference.get();
        }
        return atlasBitmap;
    }
}
