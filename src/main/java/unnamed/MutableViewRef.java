/*
 * Holds one public View reference that callers set and read; null until set.
 */
package unnamed;

import android.view.View;

public final class MutableViewRef {
   public View view;
}
