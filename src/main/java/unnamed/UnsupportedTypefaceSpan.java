package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Built with a null context. Both setTypeface overloads always throw NullPointerException.
 */
public final class UnsupportedTypefaceSpan extends TextView {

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
