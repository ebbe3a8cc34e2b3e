/*
 * Gives access to a Drawable and a way to clear it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ControlDrawable {
   void clear();
   Drawable getDrawable();
}
