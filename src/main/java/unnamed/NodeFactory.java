package unnamed;

import java.util.Deque;
import java.util.Iterator;
import com.google.common.collect.ImmutableList;

public final class NodeFactory {
	/**
	 * A single node is returned unchanged. Otherwise every node must be a DepthValueNode, and their
	 * values form a ListNode of the given kind.
	 */
	public static Node create(int kind, Deque deque) {
		if (deque.size() == 1) {
			return (Node) deque.getFirst();
		}
		int i = deque.size();
		ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(i);
		Iterator it = deque.iterator();
		while (it.hasNext()) {
			DepthValueNode valueNode = (DepthValueNode) it.next();
			listBuilder.add(valueNode.value);
		}
		ImmutableList arrayContainer = listBuilder.build();
		return new ListNode(kind, arrayContainer);
	}
}
