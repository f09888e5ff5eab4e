/*
 * Loads sprite-sheet frame data from app assets and turns it into SpriteView animations or cropped
 * card bitmaps, and also offers a few view-position helpers. For metadata, parseSpriteAnimMetaFile
 * reads the JSON asset and parses it with FrameDimensDeserializer. getFrameDimenList or
 * getSpriteFrames then pick frames from the parsed FrameDimensMeta, and startSpriteAnimation gives
 * that list, along with a SpriteView.Builder, to the view. The card methods cut rectangles out of
 * one bitmap with Bitmap.createBitmap and can scale them. Every method is static and none share
 * state.
 */
package com.lib.sprite.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.sprite.models.FrameDimens;
import com.lib.sprite.models.FrameDimensMeta;
import com.lib.sprite.ui.SpriteView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DimenUtils {
	public static void startSpriteAnimation(SpriteView spriteView,
			String path, String metaFile){
		// Defaults are looping on, scale 1 and a start offset of 0,0.
		startSpriteAnimation(spriteView,path,metaFile,true,(float)1,0,0);
	}

	public static void startSpriteAnimation(SpriteView spriteView,
			String path, String metaFile,boolean playOnLoop,float scale,int fromx,int fromy) {
		List<FrameDimens> framesList = getFrameDimenList(spriteView.getContext(), metaFile);
		SpriteView.Builder mapViewBuilder = new SpriteView.Builder(spriteView.getContext()).setSpriteSheet(path)
				.setFromPosX(fromx).setFromPosY(fromy)
				.setLoopEnabled(playOnLoop).setScaleFactor(scale);
		spriteView.applySpriteAnimation(mapViewBuilder,framesList);
	}
	
	public static void startSpriteAnimation(final SpriteView view,
			String path,int wrap,int frameDuration,int width){
		// This overload reads no meta file: the argument named width becomes the total frame
		// count, and wrap and frameDuration go to a different applySpriteAnimation overload.
		view.applySpriteAnimation(new SpriteView.Builder(view.getContext()).setSpriteSheet(path).setTotalFrames(width).setLoopEnabled(true),wrap,frameDuration);
    }

	public static List<Bitmap> getSelectedCards(Context context, String builtInCardsName, String string, String[] builtInCardsRank) {
		// The argument named string is the meta file name. The output follows the order of
		// builtInCardsRank, not the order in the meta file.
		Map<String, FrameDimens> frameDimens = getSpriteFrames(context,string);
		List<FrameDimens> resource= new ArrayList<FrameDimens>();
		for(String key:builtInCardsRank)
			resource.add(frameDimens.get(key));
		Bitmap bitmap=getBitmapFromAssets(context,builtInCardsName);
		List<Bitmap> result = new ArrayList<Bitmap>();
		// getBitmapFromAssets returns null when the asset cannot be opened or decoded, and then no
		// crops are made and the list is empty.
		if (bitmap == null)
			return result;
		for (FrameDimens each : resource) {
			// Each frame is a crop given by fromX, fromY, width and height; unlike the Rect
			// overload, this method does not recycle the sheet.
			result.add(Bitmap.createBitmap(bitmap, each.fromX, each.fromY,
					each.width, each.height, null, false));
		}
		return result;
	}

	public static List<Bitmap> getScaledCards(final Bitmap bitmap,Rect[] resource,ImageView imageView,int width) {
		List<Bitmap> list=getSelectedCards(bitmap, resource);
		List<Bitmap> result = new ArrayList<Bitmap>();
		// The first crop is shown before scaling so that the ImageView's drawable supplies the
		// intrinsic size used as the aspect ratio for every card; list.get(0) needs a non-empty
		// resource array.
		imageView.setImageBitmap(list.get(0));

		for(Bitmap b: list)
			result.add(b == null ? null : getNewBitmap(b,width,imageView.getDrawable().getIntrinsicWidth(),imageView.getDrawable().getIntrinsicHeight()));

		return result;
	}

	private static Bitmap getNewBitmap(Bitmap bitmap,int newWidth,int origWidth,int origHeight) {
		// The height keeps the original aspect ratio for the scaled width. The
		// width is divided by 5, so a width of 500 gives cards 100 wide.
		int newHeight = (int) ((newWidth / 5) * ((float)origHeight /origWidth));
		// newWidth / 5 is integer division, done before the float ratio: a newWidth of 503 with a
		// 60x90 drawable gives a width of 100 and a height of 100 * 1.5 = 150, and a newWidth
		// below 5 gives a width of 0, which createScaledBitmap rejects.
		return Bitmap.createScaledBitmap(bitmap, newWidth / 5, newHeight, false);
	}

	public static List<Bitmap> getSelectedCards(Bitmap bitmap,Rect[] resource) {
		List<Bitmap> result = new ArrayList<Bitmap>();
		// right and bottom are used as the crop's width and height, not as edge coordinates, so
		// callers must fill each Rect that way.
		for(Rect each:resource){
            // A negative left marks an empty slot, which stays in the result as null so that
            // indexes still match the resource array.
            if (each.left < 0)
                result.add(null);
            else
			result.add(Bitmap.createBitmap(bitmap, each.left, each.top, each.right, each.bottom, null, false));
		}
        // The source sheet is recycled after all crops are cut, so the caller must not draw or
        // reuse the bitmap it passed in.
        if (bitmap!=null&&!bitmap.isRecycled())
            bitmap.recycle();

		return result;
	}

	/**
	 * As in getSelectedCards, right and bottom are taken as width and height.
	 */
	public static Bitmap getRectFromBitmap(Bitmap bitmap, Rect rect) {
		return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.right, rect.bottom, null,
				false);
	}

	private static Bitmap getBitmapFromAssets(Context context, String name) {
		Bitmap bitmap=null;
		try{
			// The stream is closed in finally even if decoding throws. An IOException from open or
			// close is printed, and null is returned.
			InputStream imageStream = context.getAssets().open(name);
			try {
				bitmap = BitmapFactory.decodeStream(imageStream);
			} finally {
				imageStream.close();
			}
		}catch(IOException ex){
			ex.printStackTrace();
		}
		return bitmap;
	}
	
	public static FrameDimensMeta parseSpriteAnimMetaFile(Context context, String metaFile) {
		FrameDimensMeta meta = null;
		try {
			InputStream is = context.getAssets().open(metaFile);
			byte[] buffer;
			try {
				// available() is taken as the whole asset size and read() is called once. new
				// String(buffer) then decodes the bytes with the platform default charset.
				int size = is.available();
				buffer = new byte[size];
				is.read(buffer, 0, size);
			} finally {
				is.close();
			}
			String json = new String(buffer);
			com.google.gson.GsonBuilder gsonBuilder = new Gson().newBuilder();
			TypeToken<FrameDimens> frameDimensTypeToken = new TypeToken<FrameDimens>() {};
			// Registering FrameDimensDeserializer makes each FrameDimens in the meta JSON be read
			// from its nested frame object rather than from the entry itself.
			gsonBuilder.registerTypeAdapter(frameDimensTypeToken.getType(), new FrameDimensDeserializer());
			Gson gson = gsonBuilder.create();
			TypeToken<FrameDimensMeta> spriteAnimationMetaTypeToken = new TypeToken<FrameDimensMeta>() {};
			meta = gson.fromJson(json, spriteAnimationMetaTypeToken.getType());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// meta stays null when the asset cannot be read. A Gson parse error is a runtime
		// exception, is not caught here and propagates.
		return meta;
	}

	public static List<FrameDimens> getFrameDimenList(Context context, String metaFile) {
		// The meta file must exist and parse, because meta.animations and meta.frameDimens are
		// read below without a null check.
		FrameDimensMeta meta = parseSpriteAnimMetaFile(context, metaFile);
		List<FrameDimens> frames = new ArrayList<FrameDimens>();

		//Uses the first animation's frame list when the metadata has one, otherwise all frame keys.
		List<String> names;
		Iterator<Map.Entry<String, List<String>>> iterator = null;
		if (meta.animations != null) {
			iterator = meta.animations.entrySet().iterator();
		}
		if (iterator != null && iterator.hasNext()) {
			Map.Entry<String, List<String>> entry = iterator.next();
			names = entry.getValue();
		} else {
			names= new ArrayList<String>(meta.frameDimens.keySet());
		}

		for(String key:names) {
			// A name with no entry in frameDimens adds null, so the list stays the same length as
			// names.
			FrameDimens frameDimens = meta.frameDimens.get(key);
			frames.add(frameDimens);
		}
		return frames;
	}

	public static FrameDimens getFrameDimensForFrameNumber(Context context, String metaFile, int frameNumber) {
		List<FrameDimens> framesList = getFrameDimenList(context, metaFile);
		// The meta file is parsed again on every call, and frameNumber must be from 0 to size - 1
		// of that list.
		return framesList.get(frameNumber);
	}

	public static Map<String, FrameDimens> getSpriteFrames(Context context, String metaFile) {
		FrameDimensMeta meta = parseSpriteAnimMetaFile(context, metaFile);
		// Unlike getFrameDimenList, an unreadable meta file gives null here instead of failing.
		return meta != null ? meta.frameDimens : null;
	}

	public static int[] getAbsolutePositionToShift(ViewGroup isChild,
												   View isParent) {
		// isChild must be an ancestor of isParent, because offsetDescendantRectToMyCoords runs on
		// isChild with isParent as the descendant; the rect starts from isChild's visible global
		// bounds.
		Rect offsetViewBounds = new Rect();
		// returns the visible bounds
		isChild.getGlobalVisibleRect(offsetViewBounds);
		// calculates the relative coordinates to the parent
		isChild.offsetDescendantRectToMyCoords(isParent, offsetViewBounds);
		// calculate the absolute point
		int relativeX = offsetViewBounds.left + isParent.getWidth() / 2;
		// Half of isParent's size is added to the rect's top-left corner, so a left of 40 with a
		// width of 100 gives x = 90.
		int relativeY = offsetViewBounds.top + isParent.getHeight() / 2;
		int[] c = { relativeX, relativeY };
		return c;
	}

	public static int[] getAbsolutePositionToAnimate(ViewGroup isChild,
			View isParent) {
		// This starts from isParent's drawing rect, which includes its scroll offset, and it
		// accepts a null isChild, in which case the rect stays in isParent's own coordinates.
		Rect offsetViewBounds = new Rect();
		// returns the drawing bounds
		isParent.getDrawingRect(offsetViewBounds);
		// calculates the relative coordinates to the parent
		if(isChild!=null)
			isChild.offsetDescendantRectToMyCoords(isParent, offsetViewBounds);
		// calculate the absolute point
		int relativeX = offsetViewBounds.left + isParent.getWidth() / 2;
		int relativeY = offsetViewBounds.top + isParent.getHeight() / 2;
		int[] c = { relativeX, relativeY };
		return c;
		
	}
	public static float getTypedValue(Context context,int res) {
		 TypedValue outValue = new TypedValue();
         context.getResources().getValue(res, outValue, true);
         // getValue with resolveRefs true follows resource references, and getFloat gives a
         // meaningful number only when the resource is a float value.
         return outValue.getFloat();
	}
}
