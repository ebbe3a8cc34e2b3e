/*
 * Animatable property named "spinnerForegroundColor" that reads and writes the paint color of a
 * RecordingActivityIndicator's spinner drawable as an Integer. set() applies the color and
 * invalidates the view so it redraws.
 */
package unnamed;

import android.util.Property;

import com.google.android.apps.youtube.unplugged.dvr.widget.RecordingActivityIndicator;

public final class SpinnerForegroundColorProperty extends Property
{

    public SpinnerForegroundColorProperty(Class class1)
    {
        super(class1, "spinnerForegroundColor");
    }

    @Override
    public final Object get(Object obj)
    {
        obj = (RecordingActivityIndicator)obj;
        int state = RecordingActivityIndicator.NO_VALUE;
        return Integer.valueOf(((RecordingActivityIndicator) (obj)).spinnerDrawable.getPaint().getColor());
    }

    @Override
    public final void set(Object obj, Object obj1)
    {
        obj = (RecordingActivityIndicator)obj;
        // A value that is not an Integer fails with ClassCastException; a null value fails with
        // NullPointerException on unboxing.
        int i = ((Integer)obj1).intValue();
        int state = RecordingActivityIndicator.NO_VALUE;
        ((RecordingActivityIndicator) (obj)).spinnerDrawable.getPaint().setColor(i);
        ((RecordingActivityIndicator) (obj)).invalidate();
    }
}
