package com.lib.sprite.spritesheet;

import com.lib.sprite.models.FrameDimens;

import java.util.List;

/**
 * A sheet whose frames sit anywhere and have their own sizes, as listed in its metadata.
 */
public class CustomSpriteSheet extends SpriteSheet {

    private final List<FrameDimens> mFrameDimens;

    public CustomSpriteSheet(List<FrameDimens> frameDimens, Boolean spriteLoop) {
        super(0f, 0f, frameDimens.size(), 0);
        mFrameDimens = frameDimens;
        this.spriteLoop = spriteLoop;
        setFramePosition(0);
    }

    @Override
    protected void setFramePosition(int frame) {
        // Called from the super constructor before the list is set.
        if (mFrameDimens == null || mFrameDimens.isEmpty()) {
            return;
        }
        FrameDimens dimens = mFrameDimens.get(frame);
        dx = dimens.fromX;
        dy = dimens.fromY;
        frameWidth = dimens.width;
        frameHeight = dimens.height;
    }
}
