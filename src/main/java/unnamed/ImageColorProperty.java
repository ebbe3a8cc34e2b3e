/*
 * A Property that animates an ImageView's tint by applying each color as a SRC_ATOP color filter.
 * It caches the last color it set so that get can return it without reading the view.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.util.Property;
import android.widget.ImageView;

public final class ImageColorProperty extends Property {
    final int initialColor;
    int color;

    public ImageColorProperty(Class type, int initialColor) {
        super(type, "setColor");
        this.initialColor = initialColor;
        this.color = initialColor;
    }

    @Override
    public final Object get(Object object) {
        // Returns the constructor's color until set is first called.
        return this.color;
    }

    @Override
    public final void set(Object object, Object object2) {
        ImageView view = (ImageView) object;
        Integer color = (Integer) object2;
        this.color = color;
        view.setColorFilter(color.intValue(), PorterDuff.Mode.SRC_ATOP);
    }
}
