/*
 * Holds content copied from a ClipDataRequest when there is no platform ContentInfo. The
 * constructor checks and stores the clip, source, flags, link URI and extras. The getters return
 * them unchanged, and toString prints them in ContentInfoCompat form.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.core.util.Preconditions;

/**
 * Content built from a ClipDataRequest when there is no platform ContentInfo: the request's values
 * copied at construction (its constructor int is the source, its mode the flags).
 */
final class ClipDataSession implements ContentPayload {
    private final ClipData clip;
    private final int source;
    private final int flags;
    private final Uri linkUri;
    private final Bundle extras;

    ClipDataSession(ClipDataRequest request) {
        this.clip = Preconditions.checkNotNull(request.clipData);
        // The source must be from 0 to 5, the indices of the sources array in toString; any other
        // value throws here, so sources[this.source] cannot go out of bounds.
        this.source = Preconditions.checkArgumentInRange(request.flags, 0, 5, "source");
        // Only bit 1 may be set; any other bit makes the check throw.
        this.flags = Preconditions.checkFlagsArgument(request.mode, 1);
        this.linkUri = request.uri;
        this.extras = request.savedState;
    }

    @Override
    public final ContentInfo getContentInfo() {
        return null;
    }

    @Override
    public final ClipData getClipData() {
        return this.clip;
    }

    @Override
    public final int getSource() {
        return this.source;
    }

    @Override
    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final String toString() {
        String[] sources = {"SOURCE_APP", "SOURCE_CLIPBOARD", "SOURCE_INPUT_METHOD", "SOURCE_DRAG_AND_DROP", "SOURCE_AUTOFILL", "SOURCE_PROCESS_TEXT"};
        // For example, flags 1 prints as FLAG_CONVERT_TO_PLAIN_TEXT and flags 0 prints as 0.
        String flagText = (this.flags & 1) != 0 ? "FLAG_CONVERT_TO_PLAIN_TEXT" : String.valueOf(this.flags);
        // Only the link URI's length is printed, never its text.
        return "ContentInfoCompat{clip=" + this.clip.getDescription() + ", source=" + sources[this.source]
                + ", flags=" + flagText
                + (this.linkUri == null ? "" : ", hasLinkUri(" + this.linkUri.toString().length() + ")")
                + (this.extras == null ? "" : ", hasExtras") + "}";
    }
}
