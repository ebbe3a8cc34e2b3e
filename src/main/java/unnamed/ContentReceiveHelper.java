/*
 * Bridges an AndroidX ContentInfoCompat to the platform content-receiving API of a View.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

public final class ContentReceiveHelper {
  public static ContentInfoCompat receiveContent(View receiver, ContentInfoCompat source) {
    ContentInfo contentInfo = source.toContentInfo();
    // This throws NullPointerException if the conversion gave null, before the view receives
    // anything.
    contentInfo.getClass();
    ContentInfo payload = receiver.performReceiveContent(contentInfo);
    ContentInfoCompat result;

    // Null means the view consumed all the content. The same object back means nothing was
    // consumed, so the original compat wrapper is returned unchanged.
    if (payload == null) {
      result = null;
    } else if (payload != contentInfo) {
      result = ContentInfoCompat.toContentInfoCompat(payload);
    } else {
      result = source;
    }

    return result;
  }
  public static String[] getReceiveContentMimeTypes(View receiver) {
    String[] mimeTypes = receiver.getReceiveContentMimeTypes();
    return mimeTypes;
  }
}
