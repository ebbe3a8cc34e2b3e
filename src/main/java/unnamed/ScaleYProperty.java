package unnamed;

import android.view.View;

final class ScaleYProperty extends FloatProperty
{
	@Override
	public final float getScaleY2(final Object target) {
		// Target must be a View; any other object throws ClassCastException.
		return ((View)target).getScaleY();
	}

	@Override
	public final void setScaleY2(final Object target, final float scaleY) {
		((View)target).setScaleY(scaleY);
	}

	public ScaleYProperty() {
	}

}
