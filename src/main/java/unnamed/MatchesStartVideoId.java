/*
 * Predicate that is true only when a PlaybackStartState has a start descriptor whose video data
 * carries the stored video id.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class MatchesStartVideoId implements bvmb {
    public final String videoId;

    public MatchesStartVideoId(String id) {
        this.videoId = id;
    }

    @Override
    public final boolean test(Object obj) {
        PlaybackStartDescriptor startDescriptor = ((PlaybackStartState) obj).startDescriptor;
        boolean matched = false;
        // A missing descriptor gives false. TextUtils.equals treats two nulls as equal, so a null
        // stored id matches a null videoId.
        if (startDescriptor != null && TextUtils.equals(this.videoId, startDescriptor.videoData.videoId)) {
            matched = true;
        }
        if (matched) {
            baso logTag = bate.a;
        }
        return matched;
    }
}
