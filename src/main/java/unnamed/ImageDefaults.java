/*
 * Holds 0 in a non-constant static, so its first read initializes this class and calls
 * ScaleType.values().
 */
package unnamed;

import android.widget.ImageView;

final class ImageDefaults
{
    public static final int defaultValue;
    
    static {
        defaultValue = 0;
        ImageView.ScaleType.values();
    }
}
