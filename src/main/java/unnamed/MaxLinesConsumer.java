/*
 * Sets a TextView's maximum line count: 4 by default, or unlimited when either collapsed or
 * hasMore is true. The accepted value must be a TextView.
 */
package unnamed;

import android.widget.TextView;

public final class MaxLinesConsumer implements ValueConsumer {
	public final boolean collapsed;
	public final boolean hasMore;

	public MaxLinesConsumer(boolean collapsed, boolean hasMore) {
		super();
		this.collapsed = collapsed;
		this.hasMore = hasMore;
	}

	@Override
	public final void accept(Object value) {
		int lines = 4;
		boolean collapsed = this.collapsed;
		if (collapsed || this.hasMore) {
			lines = Integer.MAX_VALUE;
		}

		((TextView) value).setMaxLines(lines);
	}
}
