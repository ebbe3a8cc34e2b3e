/*
 * android.util.Property named thumbPos that reads and writes field f of a SwitchCompat as a Float.
 * Each set also invalidates the switch so it redraws.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.util.Property;

public final class ThumbPositionProperty extends Property {
    public ThumbPositionProperty(Class cls) {
        super(cls, "thumbPos");
    }

    @Override
    public final Object get(Object obj) {
        return ((SwitchCompat) obj).f;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        SwitchCompat switchCompat = (SwitchCompat) obj;
        switchCompat.f = (Float) obj2;
        switchCompat.invalidate();
    }
}
