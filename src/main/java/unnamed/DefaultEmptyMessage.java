/*
 * Final PairMessage3; the empty constructor implicitly runs PairMessage3() on
 * TableHolderGroup.table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultEmptyMessage extends PairMessage3 {

	public DefaultEmptyMessage() {
	}

	public DefaultEmptyMessage(UpbMessage upbMsg) {
		super(upbMsg);
	}
}
