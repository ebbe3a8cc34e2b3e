/*
 * BaseNode whose items are the list given at construction, returned as is.
 */
package unnamed;

import java.util.List;

public final class ListNode extends BaseNode {
	private final List items;

	public ListNode(int kind, List items) {
		super(kind);
		this.items = items;
	}

	@Override
	public final List items() {
		return this.items;
	}
}
