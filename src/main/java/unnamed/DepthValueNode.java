/*
 * Tree node holding one value and its parent, with a depth fixed at construction and a lazily
 * built item list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DepthValueNode extends BaseNode {
	private List cachedItems;
	public final DepthValueNode parent;
	public final Object value;
	public final float depth;

	public DepthValueNode(int kind, Object value, DepthValueNode parent) {
		super(kind);
		this.value = value;
		this.parent = parent;
		float baseDepth = parent != null ? parent.depth : 0.0f;
		// The base is 0 for a root; kind 1 keeps it and other kinds add 1, so a parent of depth 2
		// gives 2 or 3.
		this.depth = (kind == 1) ? baseDepth : baseDepth + 1.0f;
	}

	@Override
	public final int itemCount() {
		return 1;
	}

	@Override
	public final List items() {
		List items = this.cachedItems;
		if (items == null) {
			items = Collections.singletonList(this.value);
			this.cachedItems = items;
		}
		return items;
	}
}
