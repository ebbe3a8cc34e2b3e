/*
 * Animatable color property named "iconColor" over a SimpleDvrButton. get returns the stored
 * iconColor; set stores the boxed Integer and applies it to the icon view as an SRC_IN color
 * filter.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.util.Property;

import com.google.android.apps.youtube.unplugged.widget.SimpleDvrButton;

public final class IconColorProperty extends Property {
    public IconColorProperty(Class cls) {
        super(cls, "iconColor");
    }

    @Override
    public final Object get(Object obj) {
        SimpleDvrButton simpleDvrButton = (SimpleDvrButton) obj;
        return simpleDvrButton.iconColor;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        SimpleDvrButton simpleDvrButton = (SimpleDvrButton) obj;
        int intValue = (Integer) obj2;
        simpleDvrButton.iconColor = intValue;
        simpleDvrButton.iconView.setColorFilter(intValue, PorterDuff.Mode.SRC_IN);
    }
}
