package unnamed;

import java.util.Deque;
import java.util.Iterator;
import com.google.common.collect.ImmutableList;

public final class NodeFactory {
	/**
	 * A single node is returned unchanged. Otherwise every node must be a ValueNode, and their
	 * values form a ListNode of the given kind.
	 */
	public static Node create(int kind, Deque deque) {
		if (deque.size() == 1) {
			return (Node) deque.getFirst();
		}
		int i = deque.size();
		bagc.b(i, "expectedSize");
		baim listBuilder = new baim(i);
		Iterator it = deque.iterator();
		while (it.hasNext()) {
			ValueNode valueNode = (ValueNode) it.next();
			listBuilder.e(valueNode.value);
		}
		listBuilder.c = true;
		ImmutableList arrayContainer = listBuilder.b == 0 ? bapi.b : new bapi(listBuilder.a_2, listBuilder.b);
		return new ListNode(kind, arrayContainer);
	}
}
