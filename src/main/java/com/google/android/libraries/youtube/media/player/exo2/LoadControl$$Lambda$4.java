/*
 * Supplies whether the captured streaming data is live. The isLive field is read at each get call,
 * so later changes to it are seen.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.common.base.Supplier;

public final class LoadControl$$Lambda$4 implements Supplier {
    private final VideoStreamingData videoStreamingData;

    public LoadControl$$Lambda$4(VideoStreamingData videoStreamingData) {
        this.videoStreamingData = videoStreamingData;
    }

    @Override
    public final Object get() {
        return this.videoStreamingData.isLive;
    }
}
