/*
 * Contract for making avatar and badge bitmaps from an int and a list.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public interface IconRenderer {
    Bitmap createAvatar(int i, List list);

    Bitmap createBadge(int i, List list);
}
