/*
 * Accessors for an int source, int flags, a ClipData and an android ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    int getSource();

    int getFlags();

    ClipData getClipData();

    ContentInfo getContentInfo();
}
