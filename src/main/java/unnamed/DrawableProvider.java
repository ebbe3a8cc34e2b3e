/*
 * Creates a drawable for a given context, such as a default image.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable createDrawable(Context context);
}
