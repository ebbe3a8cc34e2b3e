/*
 * Converts between androidx IconCompat and the platform Icon, in both directions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

public final class IconCompatConverter {
    public static Icon toIcon(IconCompat compat, Context context) {
        return compat.toIcon(context);
    }

    /**
     * The argument is cast to Icon, so any other type throws ClassCastException.
     */
    public static IconCompat fromIcon(Object obj) {
        return IconCompat.createFromIcon((Icon) obj);
    }
}
