/*
 * Holds the settings that DefaultImageClient reads when it builds its requesters. These are the
 * requested widths for HQ thumbnails and avatars, an optional Bitmap.Config for HQ thumbnails, and
 * a flag that decides how persistent byte-cache expiry is handled.
 */
package com.google.android.libraries.youtube.net.image;

import android.graphics.Bitmap;

public final class DefaultImageClient$Options {
    public final int hqThumbnailRequestedWidth;
    public final Bitmap.Config preferredHqThumbnailConfig;
    public final Bitmap.Config preferredThumbnailConfig;
    public final int thumbnailRequestedWidth;
    public final int avatarWidth;
    /**
     * This is the only non-final field. When it is true, and both a persistent cache and a clock
     * exist, DefaultImageClient uses timestamped expiry in place of the fixed-duration caching
     * requester.
     */
    public boolean useHttpHeadersForCacheDuration;

    public DefaultImageClient$Options(int thumbnailRequestedWidth, int hqThumbnailRequestedWidth, int avatarWidth) {
        // Delegates with both configs null and header-based cache duration turned off.
        this(thumbnailRequestedWidth, hqThumbnailRequestedWidth, avatarWidth, null, null);
    }

    public DefaultImageClient$Options(int thumbnailRequestedWidth, int hqThumbnailRequestedWidth, int avatarWidth, Bitmap.Config preferredThumbnailConfig, Bitmap.Config preferredHqThumbnailConfig) {
        this(thumbnailRequestedWidth, hqThumbnailRequestedWidth, avatarWidth, preferredThumbnailConfig, preferredHqThumbnailConfig, false);
    }

    public DefaultImageClient$Options(int thumbnailRequestedWidth, int hqThumbnailRequestedWidth, int avatarWidth, Bitmap.Config preferredThumbnailConfig, Bitmap.Config preferredHqThumbnailConfig, boolean useHttpHeadersForCacheDuration) {
        this.thumbnailRequestedWidth = thumbnailRequestedWidth;
        this.hqThumbnailRequestedWidth = hqThumbnailRequestedWidth;
        this.avatarWidth = avatarWidth;
        this.preferredThumbnailConfig = preferredThumbnailConfig;
        this.preferredHqThumbnailConfig = preferredHqThumbnailConfig;
        this.useHttpHeadersForCacheDuration = useHttpHeadersForCacheDuration;
    }
}
