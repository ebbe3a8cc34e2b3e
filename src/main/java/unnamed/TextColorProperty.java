/*
 * A Property that gets and sets a TextView's text color as an Integer, so an animator can tween
 * it.
 */
package unnamed;

import android.util.Property;
import android.widget.TextView;

public final class TextColorProperty extends Property {
    public TextColorProperty(Class type) {
        super(type, "textColor");
    }

    @Override
    public final Object get(Object object) {
        // Reads the color currently in use, not the full color state list.
        return ((TextView) object).getCurrentTextColor();
    }

    @Override
    public final void set(Object object, Object object2) {
        ((TextView) object).setTextColor(((Integer) object2).intValue());
    }
}
