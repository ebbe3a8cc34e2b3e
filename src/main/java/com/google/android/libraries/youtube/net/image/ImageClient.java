/*
 * Declares the image-loading operations: bitmap, HQ thumbnail, avatar and raw-byte requests by
 * URI, each answered through an ImageCallback, plus cache invalidation and clearing.
 */
package com.google.android.libraries.youtube.net.image;

import android.net.Uri;

import unnamed.BitmapRequester;
import unnamed.ImageCallback;

public interface ImageClient extends BitmapRequester {
    void clearCaches();

    @Deprecated
    void invalidate(Uri uri);

    @Deprecated
    void replace(Uri uri, Uri uri2);

    void requestAvatar(Uri uri, ImageCallback imageCallback);

    @Override
    void requestBitmap(Uri uri, ImageCallback imageCallback);

    void requestHqThumbnail(Uri uri, ImageCallback imageCallback);

    void requestBytes(Uri uri, ImageCallback imageCallback);
}
