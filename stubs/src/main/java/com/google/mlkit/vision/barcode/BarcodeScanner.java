// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit.vision.barcode), which no registry here serves:
// hands the picture on to ZXing (com.google.zxing:core) and returns what it decodes.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanner implements Closeable {
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(BarcodeScannerOptions options) {
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if ((options.getFormats() & Barcode.FORMAT_PDF417) != 0) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.PDF_417));
        }
    }

    public Task<List<Barcode>> process(InputImage image) {
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
            List<Barcode> barcodes = new ArrayList<>();
            try {
                for (Result r : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)) {
                    barcodes.add(new Barcode(r.getText(), r.getBarcodeFormat() == BarcodeFormat.PDF_417 ? Barcode.FORMAT_PDF417 : 0));
                }
            } catch (NotFoundException notFound) {
                // nothing in the picture: an empty list
            }
            return Tasks.forResult(barcodes);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static LuminanceSource luminance(InputImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        if (image.getByteArray() != null) {
            return new PlanarYUVLuminanceSource(image.getByteArray(), w, h, 0, 0, w, h, false);
        }
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            return new RGBLuminanceSource(w, h, pixels);
        }
        // camera image: its first plane is the luminance (Y) of YUV_420_888
        Image.Plane y = image.getMediaImage().getPlanes()[0];
        ByteBuffer buffer = y.getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        int rowStride = y.getRowStride();
        return new PlanarYUVLuminanceSource(data, rowStride, data.length / rowStride, 0, 0, w, h, false);
    }

    @Override
    public void close() {
    }
}
