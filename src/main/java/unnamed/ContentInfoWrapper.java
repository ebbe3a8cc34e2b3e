/*
 * Adapts a platform android.view.ContentInfo to the ContentPayload interface. Each getter hands
 * back the matching value of the wrapped object, so clip, flags and source are read from it on
 * every call rather than copied.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

final class ContentInfoWrapper implements ContentPayload {
    private final ContentInfo contentInfo;

    public ContentInfoWrapper(ContentInfo contentInfo) {
        if (contentInfo == null) {
            // Throwing null raises a NullPointerException, so a null argument is rejected when the
            // wrapper is built.
            throw null;
        }
        this.contentInfo = contentInfo;
    }

    @Override
    public final ClipData getClipData() {
        return this.contentInfo.getClip();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return this.contentInfo;
    }

    @Override
    public final int getFlags() {
        return this.contentInfo.getFlags();
    }

    @Override
    public final int getSource() {
        return this.contentInfo.getSource();
    }

    @Override
    public final String toString() {
        return "ContentInfoCompat{" + this.contentInfo + "}";
    }
}
