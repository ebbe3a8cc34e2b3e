package unnamed;

import android.util.Property;

import com.google.android.apps.youtube.unplugged.widget.RecordingActivityIndicator;

/**
 * Exposes the spinner arc start of a widget RecordingActivityIndicator as a Float, so the rotation
 * animator can drive it by property.
 */
public final class RotationProperty extends Property {

    public RotationProperty(Class valueType) {
        super(valueType, "spinnerArcStart");
    }

    @Override
    public final Object get(Object obj) {
        RecordingActivityIndicator indicator = (RecordingActivityIndicator) obj;
        return Float.valueOf(indicator.spinnerDrawable.startAngle);
    }

    /** Writing the field alone does not repaint, so the view is invalidated too. */
    @Override
    public final void set(Object obj, Object value) {
        RecordingActivityIndicator indicator = (RecordingActivityIndicator) obj;
        indicator.spinnerDrawable.startAngle = ((Float) value).floatValue();
        indicator.invalidate();
    }
}
