/*
 * Supplies the itag of the stream's audio format, or 0 when the stream has no audio format,
 * reading it fresh on each call.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.common.base.Supplier;

import unnamed.StreamController;

public final class MedialibTrackSelector$$ExternalSyntheticLambda3 implements Supplier {
    public final StreamController stream;

    public MedialibTrackSelector$$ExternalSyntheticLambda3(StreamController stream) {
        this.stream = stream;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Read once into a local, so the null check and the itag read use the same format object.
        FormatStreamModel audioFormat = this.stream.audioFormat;
        return audioFormat == null ? 0 : audioFormat.itag;
    }
}
