package unnamed;

import android.view.View;

/**
 * Keeps a Boolean on a view. shouldUpdate is the negation of valuesEqual.
 */
public final class BooleanViewTag extends TypedTag {
	public BooleanViewTag(final Class cls) {
		super(2131429805, (Class)cls, 0, 28);
	}

	@Override
	public final Object getValue(final View view) {
		return ViewTagUtils.getBoolean(view);
	}

	@Override
	public final void setValue(final View view, final Object o) {
		// Unboxing throws NullPointerException if the value is null.
		final boolean booleanValue = ((Boolean)o).booleanValue();
		ViewTagUtils.setBoolean(view, booleanValue);
	}

	@Override
	public final boolean shouldUpdate(final Object o, final Object o2) {
		return !this.valuesEqual((Boolean)o, (Boolean)o2);
	}
}
