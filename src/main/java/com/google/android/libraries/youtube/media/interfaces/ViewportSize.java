package com.google.android.libraries.youtube.media.interfaces;

/**
 * The width and height of the viewport.
 */
public final class ViewportSize {
    public final int width;
    public final int height;

    public ViewportSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
