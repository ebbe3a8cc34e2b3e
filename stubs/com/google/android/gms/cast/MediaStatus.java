// Stand-in for the Cast SDK's MediaStatus: a receiver's playback state, read by the app's own
// creator. It keeps the fields the code reads (media, position, the flag of b()); the other values
// are taken and not kept.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class MediaStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.MediaStatusCreator();

    public MediaInfo a;
    public long b;
    private final boolean flag18;

    public MediaStatus(MediaInfo media, long position, int v4, double v5, int v6, int v7, long v8, long v9,
            double v10, boolean v11, long[] v12, int v13, int v14, String v15, int v16, List queueItems,
            boolean flag18, AdBreakStatus v19, VideoInfo v20, MediaLiveSeekableRange v21, MediaQueueData v22) {
        this.a = media;
        this.b = position;
        this.flag18 = flag18;
    }

    /** The status's flag of field 18; when set, callers take the position as 0. */
    public boolean b() {
        return flag18;
    }
}
