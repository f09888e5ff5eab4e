package com.velrivel.poker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/** The recipe's screenshot helper: draws the activity's window (and any dialog shown over it) into a PNG. */
final class Screenshots {
    static final int W = 1080, H = 1920;

    private Screenshots() { }

    static File take(Activity activity, File dir, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (activity != null) draw(activity.getWindow().getDecorView(), canvas, W, H, 0, 0);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (Dialog d : dialogs) {
            if (!d.isShowing() || d.getWindow() == null) continue;
            View decor = d.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(W * 9 / 10, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(H * 9 / 10, View.MeasureSpec.AT_MOST));
            int w = Math.max(1, decor.getMeasuredWidth()), h = Math.max(1, decor.getMeasuredHeight());
            canvas.drawARGB(0x80, 0, 0, 0);
            draw(decor, canvas, w, h, (W - w) / 2, (H - h) / 2);
        }
        File out = new File(dir, name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) throw new IOException("PNG not written: " + out);
        }
        return out;
    }

    private static void draw(View v, Canvas canvas, int w, int h, int x, int y) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        int save = canvas.save();
        canvas.translate(x, y);
        v.draw(canvas);
        canvas.restoreToCount(save);
    }
}
