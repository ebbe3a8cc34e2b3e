package unnamed;

import android.graphics.Typeface;

/**
 * Built with a null typeface. Both setTypeface overloads always throw NullPointerException.
 */
public final class UnsupportedTypefaceSpan extends TypefaceSpanBase {

	protected UnsupportedTypefaceSpan() {
		super(null);
	}

	@Override
	public final void setTypeface(Typeface typeface) {
		throw new NullPointerException();
	}

	@Override
	public final void setTypeface(Typeface typeface, int style) {
		throw new NullPointerException();
	}

}
