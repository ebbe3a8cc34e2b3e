/*
 * Animatable color property over a SimpleDvrButton's outerColor, registered under the name
 * "backgroundColorInternal". get returns the stored color; set stores the boxed Integer and tints
 * the circle view's background drawable with SRC_IN so the new color shows at once.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.util.Property;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.SimpleDvrButton;

public final class BackgroundColorProperty extends Property {
    public BackgroundColorProperty(Class cls) {
        super(cls, "backgroundColorInternal");
    }

    @Override
    public final Object get(Object object) {
        SimpleDvrButton simpleDvrButton = (SimpleDvrButton) object;
        return simpleDvrButton.outerColor;
    }

    @Override
    public final void set(Object object, Object x) {
        SimpleDvrButton simpleDvrButton = (SimpleDvrButton) object;
        int integerValue = (Integer) x;
        simpleDvrButton.outerColor = integerValue;
        View view = simpleDvrButton.circleView;
        // A circle view with no background drawable only has the color stored; no tint is applied.
        if (view.getBackground() != null) {
            view.getBackground().setColorFilter(integerValue, PorterDuff.Mode.SRC_IN);
        }
    }
}
