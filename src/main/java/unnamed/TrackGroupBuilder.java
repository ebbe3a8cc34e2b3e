/*
 * Splits stream formats into at most one audio and one video track group, optionally stamping DRM
 * crypto types, and pairs the group set with matching TrackGroupEntry records. Audio comes first
 * when present, so entries and groups share indices; formats whose mime type starts with neither
 * prefix are dropped.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.common.Format;
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrackGroupBuilder {
    public static Pair buildTrackGroups(DrmSessionManager trackMapper, List list, boolean z) {
        ArrayList arrayList = new ArrayList(2);
        ArrayList arrayList2 = new ArrayList(2);
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FormatStreamModel formatStreamModel = (FormatStreamModel) it.next();
            int i = formatStreamModel.proto.trackKind;
            // Formats of kind 3 are only taken when the caller allows them.
            boolean z2 = i == 3;
            // E.g. with z false a kind-3 audio format is skipped, while with z true it joins the
            // audio list like any other.
            if (!z2 || z) {
                if (formatStreamModel.proto.mimeType.startsWith("audio")) {
                    arrayList3.add(formatStreamModel);
                } else if (formatStreamModel.proto.mimeType.startsWith("video")) {
                    arrayList4.add(formatStreamModel);
                }
            }
        }
        Format[] audioFormats = (Format[]) Collection$_EL.stream(arrayList3).map(new FormatStreamMapper()).toArray(new FormatArrayAllocatorAudio());
        Format[] videoFormats = (Format[]) Collection$_EL.stream(arrayList4).map(new FormatStreamMapper()).toArray(new FormatArrayAllocatorVideo());
        // Empty lists add nothing, so input with no audio gives a set whose only group is video;
        // entry type 1 marks audio and 2 video.
        if (audioFormats.length > 0) {
            arrayList.add(buildTrackGroup(trackMapper, audioFormats));
            arrayList2.add(new TrackGroupEntry(1, (FormatStreamModel[]) arrayList3.toArray(new FormatStreamModel[0])));
        }
        if (videoFormats.length > 0) {
            arrayList.add(buildTrackGroup(trackMapper, videoFormats));
            arrayList2.add(new TrackGroupEntry(2, (FormatStreamModel[]) arrayList4.toArray(new FormatStreamModel[0])));
        }
        return new Pair(new TrackGroupSet((MediaTrackGroup[]) arrayList.toArray(new MediaTrackGroup[0])), (TrackGroupEntry[]) arrayList2.toArray(new TrackGroupEntry[0]));
    }

    /**
     * With a DRM session manager each format is copied with its crypto type; with null the formats
     * are used unchanged; the group id is always the empty string.
     */
    private static MediaTrackGroup buildTrackGroup(DrmSessionManager trackMapper, Format[] formats) {
        if (trackMapper != null) {
            formats = (Format[]) DesugarArrays.stream(formats).map(new FormatTrackMapper(trackMapper)).toArray(new FormatArrayAllocator());
        }
        return new MediaTrackGroup("", formats);
    }
}
