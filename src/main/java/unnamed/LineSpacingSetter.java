package unnamed;

import android.widget.TextView;

/**
 * Sets the line spacing on a given TextView to use the default line spacing multiplier
 */
public final class LineSpacingSetter implements ValueConsumer {

	/**
	 * Any object other than a TextView throws ClassCastException; the extra spacing is 0.
	 */
	@Override
	public final void accept(Object viewObj) {
		((TextView) viewObj).setLineSpacing(0.0f, 1.0f);
	}
}
