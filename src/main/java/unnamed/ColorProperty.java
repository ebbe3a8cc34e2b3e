package unnamed;

import android.util.Property;

import com.google.android.apps.youtube.unplugged.widget.RecordingActivityIndicator;

/**
 * Exposes the spinner paint colour of a widget RecordingActivityIndicator as a boxed Integer, so a
 * colour animation can drive it.
 */
public final class ColorProperty extends Property {

    public ColorProperty(Class valueType) {
        super(valueType, "spinnerForegroundColor");
    }

    @Override
    public final Object get(Object obj) {
        RecordingActivityIndicator indicator = (RecordingActivityIndicator) obj;
        return Integer.valueOf(indicator.spinnerDrawable.getPaint().getColor());
    }

    /** Sets the paint colour, then invalidates the view so the new colour is drawn. */
    @Override
    public final void set(Object obj, Object value) {
        RecordingActivityIndicator indicator = (RecordingActivityIndicator) obj;
        indicator.spinnerDrawable.getPaint().setColor(((Integer) value).intValue());
        indicator.invalidate();
    }
}
