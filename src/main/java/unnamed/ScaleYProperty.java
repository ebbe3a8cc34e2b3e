/*
 * Lets a dynamic animation drive a View's vertical scale by reading and writing its scaleY.
 */
package unnamed;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

final class ScaleYProperty extends FloatPropertyCompat
{
	@Override
	public final float getValue(final Object target) {
		// A target that is not a View throws ClassCastException here and in setValue.
		return ((View)target).getScaleY();
	}

	@Override
	public final void setValue(final Object target, final float scaleY) {
		((View)target).setScaleY(scaleY);
	}

	public ScaleYProperty() {
		super("scaleY");
	}

}
