package com.google.android.libraries.youtube.net.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.libraries.youtube.net.converter.ResponseConverter;

/**
 * Decodes image bytes into a Bitmap. With a requested width the image is subsampled by the largest
 * power of two that keeps it at least that wide; the default converter decodes at full size.
 * Undecodable bytes give a null bitmap, which the image callbacks pass through.
 */
public class BytesToBitmapResponseConverter implements ResponseConverter {
    private final int requestedWidth;
    private final Bitmap.Config preferredConfig;

    public BytesToBitmapResponseConverter() {
        this(0, false, null);
    }

    // The flag is isBestEffort to DefaultImageClient and forceSquare to SizedImageClient; no caller
    // shows what it changes, so it is not stored and does not alter decoding.
    public BytesToBitmapResponseConverter(int requestedWidth, boolean isBestEffort, Bitmap.Config preferredConfig) {
        this.requestedWidth = requestedWidth;
        this.preferredConfig = preferredConfig;
    }

    public Bitmap convertResponse(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (this.preferredConfig != null) {
            options.inPreferredConfig = this.preferredConfig;
        }
        if (this.requestedWidth > 0) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            int sampleSize = 1;
            // E.g. a 4000-pixel-wide image asked at 1080 decodes at 1/2 (2000 wide), not 1/4.
            while (bounds.outWidth / (sampleSize * 2) >= this.requestedWidth) {
                sampleSize *= 2;
            }
            options.inSampleSize = sampleSize;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    @Override
    public Object convertResponse(Object response) {
        // Any input that is not a byte[] throws ClassCastException here.
        return convertResponse((byte[]) response);
    }
}
