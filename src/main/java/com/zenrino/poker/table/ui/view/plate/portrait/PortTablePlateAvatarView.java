/*
 * Draws the avatar image and then a mask bitmap with DST_IN, which keeps avatar pixels only where
 * the mask is opaque. The hardware layer gives the view its own layer, so the mask composites
 * against this view's pixels alone. A negative avatar id draws nothing at all.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.droid.lib.R;

public class PortTablePlateAvatarView extends ImageView {
    /**
     * Starts at 0; -1 is the id that suppresses both drawing and mask setup.
     */
    protected int avatarResId;
    protected Paint maskPaint;
    protected BitmapDrawable maskDrawable;
    /**
     * The mask is loaded once and cached, so a subclass must set this before the first
     * setAvatarResource call with a valid id.
     */
    protected int maskImageId = R.drawable.table_plate_avatar_mask_left;

    public PortTablePlateAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void draw(Canvas canvas) {
        // Skips even the background, so the view stays fully blank.
        if (avatarResId < 0)
            return;

        super.draw(canvas);

        if (avatarResId >= 0 && maskDrawable != null)
            canvas.drawBitmap(maskDrawable.getBitmap(), 0, 0, maskPaint);
    }

    public void setAvatarResource(int avatarId){
        // Repeating the current id does nothing; since the field starts at 0, a first call with 0
        // does not set the image.
        if (avatarResId == avatarId)
            return;

        avatarResId = avatarId;
        setImageResource(avatarResId);

        // The mask drawable and paint are created once and reused; the cast requires the mask
        // resource to be a bitmap drawable.
        if (avatarId != -1){
            if (maskDrawable==null)
                maskDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(),maskImageId);
            if (maskPaint==null){
                maskPaint = new Paint();
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            }
        }
        invalidate();
    }
}
