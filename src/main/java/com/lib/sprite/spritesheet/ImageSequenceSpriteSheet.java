package com.lib.sprite.spritesheet;

/**
 * Frames that are separate images: only the frame number is tracked. The drawer loads the image
 * for currentFrame before it advances, so the sequence starts on frame 0 itself.
 */
public class ImageSequenceSpriteSheet extends SpriteSheet {

    public ImageSequenceSpriteSheet(int sequenceLength) {
        super(0f, 0f, sequenceLength, 0);
        mPosition = 0;
    }
}
