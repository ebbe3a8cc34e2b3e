/*
 * Wraps a MediaSourceInfo; startPushSegment stores one on the session for each init segment.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

// Media Source Info
public final class SourceInfoHolder {
    final MediaSource$MediaSourceInfo sourceInfo;
    public SourceInfoHolder(MediaSource$MediaSourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
    }
}
