/*
 * Animatable color property named "borderColor" over a SimpleDvrButton's innerColor. set stores
 * the boxed Integer and applies it to the ring view's background drawable as an SRC_IN color
 * filter, skipping the tint when the ring has no background.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.util.Property;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.SimpleDvrButton;

public final class BorderColorProperty extends Property {
    public BorderColorProperty(Class cls) {
        super(cls, "borderColor");
    }

    @Override
    public final Object get(Object owner) {
        SimpleDvrButton dvrButton = (SimpleDvrButton) owner;
        return dvrButton.innerColor;
    }

    @Override
    public final void set(Object owner, Object value) {
        SimpleDvrButton dvrButton = (SimpleDvrButton) owner;
        int color = (Integer) value;
        dvrButton.innerColor = color;
        View view = dvrButton.ringView;
        if (view.getBackground() != null) {
            view.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
