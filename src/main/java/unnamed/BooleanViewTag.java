package unnamed;

import android.view.View;

/**
 * The view's accessibility-heading flag as a tagged Boolean property (from API 28). shouldUpdate
 * is the negation of valuesEqual.
 */
public final class BooleanViewTag extends TypedTag {
	public BooleanViewTag(final Class cls) {
		super(2131429805, (Class)cls, 0, 28);
	}

	@Override
	public final Object getValue(final View view) {
		return view.isAccessibilityHeading();
	}

	@Override
	public final void setValue(final View view, final Object o) {
		// Unboxing throws NullPointerException if the value is null.
		final boolean booleanValue = ((Boolean)o).booleanValue();
		view.setAccessibilityHeading(booleanValue);
	}

	@Override
	public final boolean shouldUpdate(final Object o, final Object o2) {
		return !this.valuesEqual((Boolean)o, (Boolean)o2);
	}
}
