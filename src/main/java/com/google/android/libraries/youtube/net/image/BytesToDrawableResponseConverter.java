/*
 * Turns raw image bytes into a Drawable. The bytes are decoded to a Bitmap by a
 * BytesToBitmapResponseConverter that uses the display width and ARGB_8888, and that Bitmap is
 * then wrapped in a BitmapDrawable built with the context's resources.
 */
package com.google.android.libraries.youtube.net.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.youtube.net.converter.ResponseConverter;

import unnamed.UriConversionException;

public class BytesToDrawableResponseConverter implements ResponseConverter {
    public final BytesToBitmapResponseConverter bitmapResponseConverter;
    public final Context context;

    public BytesToDrawableResponseConverter(Context context) {
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        if (context == null) {
            throw new NullPointerException();
        }
        // The screen width is read once, at construction, so the converter keeps the width the
        // display had at that moment.
        this.bitmapResponseConverter = new BytesToBitmapResponseConverter(context.getResources().getDisplayMetrics().widthPixels, false, Bitmap.Config.ARGB_8888);
    }

    public Drawable convertResponse(byte[] bytes) throws UriConversionException {
        return convertToBitmapDrawable(bytes);
    }

    protected Drawable convertToBitmapDrawable(byte[] bytes) throws UriConversionException {
        return new BitmapDrawable(this.context.getResources(), this.bitmapResponseConverter.convertResponse(bytes));
    }

    /**
     * This is the generic ResponseConverter entry point; a response that is not a byte[] fails
     * with ClassCastException before any decoding.
     */
    @Override
    public Object convertResponse(Object response) throws UriConversionException {
        return convertResponse((byte[]) response);
    }
}
