/*
 * Abstract view of a media header with its track key, label and readiness flag; the header
 * predicate filters these by key and content length.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;

import unnamed.TrackType;

abstract class DefaultOnesieStorePusher$MediaHeaderInfo {
    public DefaultOnesieStorePusher$MediaHeaderInfo() {
    }

    public abstract TrackType getFormatKey();

    public abstract MediaHeaderOuterClass$MediaHeader getMediaHeader();

    public abstract String getLabel();

    public abstract boolean isReady();
}
