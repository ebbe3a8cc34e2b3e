/*
 * Animatable property named "spinnerArcStart" that reads and writes the start angle of a
 * RecordingActivityIndicator's spinner drawable as a Float. set() stores the angle and invalidates
 * the view so it redraws with the new arc start.
 */
package unnamed;

import android.util.Property;

import com.google.android.apps.youtube.unplugged.dvr.widget.RecordingActivityIndicator;

public final class SpinnerArcStartProperty extends Property
{

    public SpinnerArcStartProperty(Class class1)
    {
        super(class1, "spinnerArcStart");
    }

    @Override
    public final Object get(Object obj)
    {
        // A target that is not a RecordingActivityIndicator fails with ClassCastException.
        obj = (RecordingActivityIndicator)obj;
        int state = RecordingActivityIndicator.NO_VALUE;
        return Float.valueOf(((RecordingActivityIndicator) (obj)).spinnerDrawable.startAngle);
    }

    @Override
    public final void set(Object obj, Object obj1)
    {
        obj = (RecordingActivityIndicator)obj;
        obj1 = (Float)obj1;
        int state = RecordingActivityIndicator.NO_VALUE;
        ((RecordingActivityIndicator) (obj)).spinnerDrawable.startAngle = ((Float) (obj1)).floatValue();
        ((RecordingActivityIndicator) (obj)).invalidate();
    }
}
