package com.lib.sprite.drawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.models.FrameDimens;
import com.lib.sprite.spritesheet.CustomSpriteSheet;
import com.lib.sprite.spritesheet.ImageSequenceSpriteSheet;
import com.lib.sprite.spritesheet.SpriteSheet;
import com.lib.sprite.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * An IDrawer which draws frame by frame sequenced through a given Spritesheet. The SpriteSheet's
 * current frame is automatically incremented upon each update.
 */
public class SpriteSheetDrawer extends BaseDrawer {

    /**
     * Held weakly so the drawer does not keep the Context alive; get() may return null once it is
     * collected.
     */
    protected WeakReference<Context> mContext; //使用方法中注入
    private boolean mIsCompressedAsset;  //构造方法中从参数注入，默认为：false
    private String mImageSequence;  //设置图片名称关键词，用于从assets获取真实的图片
    protected boolean mIsSpriteAnimation = true;  //是否为精灵动画  默认为true
    protected boolean mDpSize = false; //根据dp设置大小   默认为false
    protected float mBitmapDpWidth; //根据dp设置最后控件大小的宽度
    protected float mBitmapDpHeight;  //根据dp设置最后控件大小的高度
    /**
     * Counts draw calls from 1 up to mFrequency. The frame advances only when the two are equal.
     */
    private int mDrawingNum = 1; //当前绘制计数，与mFrequency比较   默认为1
    /**
     * Must be at least 1. A smaller value is never matched by mDrawingNum, so the frame never
     * advances.
     */
    private int mFrequency = 1; //每绘制多少次更新一帧，默认为1

    /**
     * Spritesheet object which we will get frame images from.
     */
    protected SpriteSheet mSpriteSheet;

    /**
     * In sprite mode this is the whole sheet. In image-sequence mode it is replaced by the newly
     * decoded frame on every draw.
     */
    private Bitmap mBitmap;
    /**
     * Both rects are reused across draws so drawing allocates no new Rect.
     */
    private final Rect mBitmapRect;
    private final Rect mBounds;
    protected Boolean scaleWithinViewBounds = false;//在view的边界内缩放比例   默认为：false
    protected Boolean isCenteredinView = false;//在View坐标中心   默认为：false
    private Boolean drawUsingCenter = true;//从图片中心画  默认为：true
    private int leftPadding = 0;//左边的补白  默认为：0
    private int topPadding = 0;//上边的补白
    private int rightPadding = 0;//右边的补白
    private int bottomPadding = 0;//下边的补白
    private float xOffset = 0f;//x坐标补偿
    private float yOffset = 0f;//y坐标补偿


    public Boolean isCentered() {
        return isCenteredinView;
    }

    /**
     * 在View内 居中
     */
    public void setCentered(Boolean isCenteredinView) {
        this.isCenteredinView = isCenteredinView;
    }

    /**
     * Constructs a default SpriteSheetDrawer.
     *
     * @param bitmap      The bitmap to get the frames from.
     * @param spriteSheet The SpriteSheet instance for the frames.
     */
    public SpriteSheetDrawer(Bitmap bitmap, SpriteSheet spriteSheet) {
        super(new Paint());
        mSpriteSheet = spriteSheet;
        mBitmap = bitmap;
        mBitmapRect = new Rect();
        mBounds = new Rect();
    }

    /**
     * Constructs a SpriteSheetDrawer and creates a SpriteSheet with the provided parameters.
     *
     * @param bitmap       The bitmap to get the frames from.
     * @param frameWidth   The width of each frame in the sprite sheet.
     * @param frameHeight  The height of each frame in the sprite sheet.
     * @param totalSprites The number of sprites/frames to contain, though may not equal the number
     *                     of total frames in the sprite sheet.
     */
    public SpriteSheetDrawer(
            Bitmap bitmap, float frameWidth, float frameHeight, int totalSprites) {
        // Column count is the sheet width divided by the frame width, truncated: 1000 px / 300
        // gives 3 columns. The bitmap must not be null here.
        this(bitmap, new SpriteSheet(frameWidth,
                frameHeight,
                totalSprites,
                (int) (bitmap.getWidth() / frameWidth)));
    }

    public SpriteSheetDrawer(String imageSequence, int sequenceLength, boolean isCompressedAsset) {
        // No bitmap is held; each frame is loaded from assets at draw time.
        this(null, new ImageSequenceSpriteSheet(sequenceLength));
        mIsCompressedAsset = isCompressedAsset;
        mImageSequence = imageSequence;
        mIsSpriteAnimation = false;
    }

    public SpriteSheetDrawer(Bitmap bitmap, List<FrameDimens> frameDimens, Boolean spriteLoop) {
        this(bitmap, new CustomSpriteSheet(frameDimens, spriteLoop));
    }

    /**
     * Constructs a SpriteSheetDrawer and creates a SpriteSheet with the provided parameters.
     *
     * @param bitmap       The bitmap to get the frames from.
     * @param frameWidth   播放过程中的单个精灵的 宽度
     * @param frameHeight  播放过程中的单个精灵的 高度
     * @param totalSprites 单元格/框数。精灵动画的总帧数
     * @param columnCount  列数
     */
    public SpriteSheetDrawer(
            Bitmap bitmap,
            float frameWidth,
            float frameHeight,
            int totalSprites,
            int columnCount) {
        this(bitmap, new SpriteSheet(frameWidth,
                frameHeight,
                totalSprites,
                columnCount));
    }

    /**
     * 设置context    SpriteSheetDrawer
     *
     * @param mContext #
     * @return #
     */
    public SpriteSheetDrawer setContext(Context mContext) {
        this.mContext = new WeakReference<>(mContext);
        return this;
    }

    /**
     * Size the drawer in human-useful dp units.
     *
     * @param context #
     * @return #
     */
    public SpriteSheetDrawer dpSize(Context context) {
        this.mDpSize = true;
        // Converted once, from the frame size at call time. Later changes to frameWidth are not
        // picked up.
        this.mBitmapDpWidth = Util.convertPixelsToDp(mSpriteSheet.frameWidth, context);
        this.mBitmapDpHeight = Util.convertPixelsToDp(mSpriteSheet.frameHeight, context);
        return this;
    }

    /**
     * Makes the SpriteSheet loop indefinitely.
     *
     * @param active #
     * @return #
     */
    public SpriteSheetDrawer spriteLoop(boolean active) {
        mSpriteSheet.spriteLoop = active;

        return this;
    }

    /**
     * Sets the number of sprite iterations.
     *
     * @param number #
     * @return #
     */
    public SpriteSheetDrawer setIterations(Integer number) {
        mSpriteSheet.mSpriteIterations = number;

        return this;
    }


    /**
     * Set the start off frame to be played
     *
     * @param frameNum #
     * @return #
     */
    public SpriteSheetDrawer setStartOffFrame(int frameNum) {
        mSpriteSheet.mStartFrame = frameNum;
        return this;
    }


    public SpriteSheetDrawer frequency(int frequency) {
        mFrequency = frequency;

        return this;
    }

    public SpriteSheetDrawer customFrameList(List<Integer> customList) {
        mSpriteSheet.customFrameList = customList;
        return this;
    }

    public SpriteSheetDrawer spriteLoopNum(int num) {
        mSpriteSheet.spriteLoopNum = num;
        return this;
    }

    public SpriteSheetDrawer spriteAnimationEndCallBack(AnimCallBack spriteAnimationEndCallBack) {
        mSpriteSheet.setSpriteSheetFinishCallback(spriteAnimationEndCallBack);
        return this;
    }

    /**
     * Sets the floating point position relative to the width and height of a sprite's frame at which
     * to apply scale transformations. Defaults to drawer's center (0.5f, 0.5f).
     * 设置相对于放置的宽度和高度的浮动点位置，在此处应用于缩放变换。默认为绘图器中心
     *
     * @param xPos #
     * @param yPos #
     * @return #
     */
    public SpriteSheetDrawer scaleRegistration(float xPos, float yPos) {
        setScaleRegistration(xPos, yPos);
        return this;
    }

    /**
     * Sets the floating point position relative to the width and height of a sprite's frame at which
     * to apply rotations. Defaults to drawer's center (0.5f, 0.5f).
     * <p>
     * 设置相对于放置的宽度和高度的浮动点位置，在该浮动点上应用旋转。默认为绘图器中心
     *
     * @param xPos #
     * @param yPos #
     * @return #
     */
    public SpriteSheetDrawer rotateRegistration(float xPos, float yPos) {
        setRotateRegistration(xPos, yPos);
        return this;
    }


    /**
     * helps you pause or unpause the sprites anytime you want
     *
     * @param pause
     */
    public void spritePause(boolean pause) {
        this.mSpriteSheet.setSpritePause(pause);
    }


    public boolean isSpritePause() {
        return this.mSpriteSheet.isSpritePause();
    }


    public SpriteSheetDrawer centerInView() {
        isCenteredinView = true;
        return this;
    }

    public SpriteSheetDrawer drawUsingCenter(boolean enable) {
        drawUsingCenter = enable;
        return this;
    }

    public SpriteSheetDrawer scaleWithinBounds() {
        scaleWithinViewBounds = true;
        return this;
    }


    public SpriteSheetDrawer xyOffset(float x, float y) {
        xOffset = x;
        yOffset = y;
        return this;
    }

    public SpriteSheetDrawer usePadding(int left, int top, int right, int bottom) {
        leftPadding = left;
        rightPadding = right;
        topPadding = top;
        bottomPadding = bottom;
        return this;
    }

    /**
     * 这个是true的就是精灵动画，
     * 这个是false的就是图片序列   GIF
     *
     * @param isImageSequence
     * @return
     */
    public SpriteSheetDrawer setSpriteAnimation(boolean isImageSequence) {
        mIsSpriteAnimation = isImageSequence;
        return this;
    }

    /**
     * 使用参数 设置图片展示的方式：true = 是精灵动画；false = 是图片序列
     *
     * @param screen 屏幕的 画布
     * @param x      x
     * @param y      y
     * @param alpha  透明度
     */
    @Override
    protected void draw(Canvas screen, float x, float y, int alpha) {
        // Defaults to true; the image-sequence constructors switch it off.
        if (mIsSpriteAnimation) {
            drawUsingSpriteSheet(screen, x, y, alpha);
        } else {
            drawUsingImageSequence(screen, x, y, alpha);

        }
    }

    /**
     * 使用精灵图片的方式进行展示
     *
     * @param screen 画布
     * @param x      x坐标
     * @param y      y坐标
     * @param alpha  透明度
     */
    private void drawUsingSpriteSheet(Canvas screen, float x, float y, int alpha) {
        if (mBitmap == null) {
            return;
        }

        // A recycled bitmap cannot be drawn, so the reference is dropped and later draws return at
        // the null check.
        if (mBitmap.isRecycled()) {
            mBitmap = null;
            return;
        }

        mPaint.setAlpha(alpha);
        // dx/dy are read after this call, so the source rect follows any frame advance made on
        // this draw.
        updateSpriteFrame();
        mBitmapRect.set((int) mSpriteSheet.dx,
                (int) mSpriteSheet.dy,
                (int) (mSpriteSheet.dx + mSpriteSheet.frameWidth),
                (int) (mSpriteSheet.dy + mSpriteSheet.frameHeight));

        float actualWidth = this.mSpriteSheet.frameWidth;
        float actualHeight = this.mSpriteSheet.frameHeight;
        int screenWidth = screen.getWidth();
        int screenHeight = screen.getHeight();
        // Only the destination size changes. The source rect stays in sheet pixels.
        if (mDpSize) {
            actualWidth = mBitmapDpWidth;
            actualHeight = mBitmapDpHeight;
        }

        // Aspect fit inside the canvas. A 100x50 frame (aspect 2) on a 400x400 canvas keeps width
        // 400 and gets height 400/2 = 200.
        if (scaleWithinViewBounds) {
            float wantedAspect = actualWidth / (actualHeight);
            actualWidth = screenWidth;
            actualHeight = screenHeight;
            if ((actualWidth / actualHeight) > wantedAspect) {
                actualWidth = (int) (actualHeight * wantedAspect);
            } else {
                actualHeight = (int) (actualWidth / wantedAspect);
            }
        }

        float startX = x;
        float startY = y;
        // Replaces the caller's x and y entirely.
        if (isCenteredinView) {
            startX = (screenWidth - actualWidth) / 2;
            startY = (screenHeight - actualHeight) / 2;
        }

        // Treats the start point as the image's center instead of its top-left corner.
        if (drawUsingCenter && !isCenteredinView) {
            startX -= actualWidth / 2;
            startY -= actualHeight / 2;
        }
        // Padding shrinks the rect from each side and the offset shifts it. startX 10, width 100,
        // padding 5/5 and xOffset 2 give left 17 and right 107.
        mBounds.set((int) startX + leftPadding + (int) xOffset,
                (int) startY + topPadding + (int) yOffset,
                (int) (startX + actualWidth) - rightPadding + (int) xOffset,
                (int) (startY + actualHeight) - bottomPadding + (int) yOffset);

        screen.drawBitmap(mBitmap, mBitmapRect, mBounds, mPaint);
    }

    /**
     * 根据当前帧的位置从assets中获取Bitmap
     *
     * @return Bitmap
     */
    protected Bitmap getBitmapFromPosition() {
        // For mImageSequence "walk" at frame 7, compressed, the path is "sequences/walk0007.webp".
        String assetPath = "sequences/" + mImageSequence + getQualifiedIndex(mSpriteSheet.currentFrame) + (mIsCompressedAsset ? ".webp" : ".png");
        Context context = mContext == null ? null : mContext.get();
        if (context == null) {
            return null;
        }
        // A missing asset is logged and yields null, so that draw is skipped.
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    private void drawUsingImageSequence(Canvas screen, float x, float y, int alpha) {
        // Decodes a fresh bitmap on every draw call, whatever mFrequency is.
        mBitmap = getBitmapFromPosition();
        if (mBitmap == null) {
            return;
        }
        if (mBitmap.isRecycled()) {
            mBitmap = null;
            return;
        }

        mPaint.setAlpha(alpha);
        // Unlike the sprite path, the bitmap was already decoded for the current frame, so an
        // advance here shows up on the next draw.
        updateSpriteFrame();
        mBitmapRect.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());

        // The destination size comes from the decoded image's own pixels, not from the sheet's
        // frame size.
        float actualWidth = this.mBitmap.getWidth();
        float actualHeight = this.mBitmap.getHeight();
        int screenWidth = screen.getWidth();
        int screenHeight = screen.getHeight();
        if (mDpSize) {
            actualWidth = mBitmapDpWidth;
            actualHeight = mBitmapDpHeight;
        }

        if (scaleWithinViewBounds) {
            float wantedAspect = actualWidth / (actualHeight);
            actualWidth = screenWidth;
            actualHeight = screenHeight;
            if ((actualWidth / actualHeight) > wantedAspect) {
                actualWidth = (int) (actualHeight * wantedAspect);
            } else {
                actualHeight = (int) (actualWidth / wantedAspect);
            }
        }

        float startX = x;
        float startY = y;
        if (isCenteredinView) {
            startX = (screenWidth - actualWidth) / 2;
            startY = (screenHeight - actualHeight) / 2;
        }

        if (drawUsingCenter && !isCenteredinView) {
            startX -= actualWidth / 2;
            startY -= actualHeight / 2;
        }

        mBounds.set((int) startX + leftPadding + (int) xOffset,
                (int) startY + topPadding + (int) yOffset,
                (int) (startX + actualWidth) - rightPadding + (int) xOffset,
                (int) (startY + actualHeight) - bottomPadding + (int) yOffset);

        screen.drawBitmap(mBitmap, mBitmapRect, mBounds, mPaint);
    }

    /**
     * 获取补零到至少4位的十进制数字字符串
     *
     * @param index 需要获取的参数：
     * @return 补零后的数字字符串
     */
    private String getQualifiedIndex(int index) {
        // Pads to at least four digits: 7 becomes "0007", 42 becomes "0042", and 12345 is left
        // unchanged.
        StringBuilder sb = new StringBuilder();
        if (index < 10) {
            sb.append("000");
        } else if (index < 100) {
            sb.append("00");
        } else if (index < 1000) {
            sb.append("0");
        }
        sb.append(index);
        return sb.toString();
    }

    /**
     * Updates the SpriteSheet's current frame.
     */
    private synchronized void updateSpriteFrame() {
        if (mDrawingNum != mFrequency) {
            mDrawingNum++;
        } else {
            mDrawingNum = 1;
            mSpriteSheet.updateFrame();
        }
    }


    @Override
    public float getWidth() {
        // Reports the unscaled frame size (or the dp size), not the bounds actually drawn after
        // scaling or padding.
        return mDpSize ? mBitmapDpWidth : mSpriteSheet.frameWidth;
    }

    @Override
    public float getHeight() {
        return mDpSize ? mBitmapDpHeight : mSpriteSheet.frameHeight;
    }
}
