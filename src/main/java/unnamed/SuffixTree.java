/*
 * Holds the state for building a suffix tree over an int array. The active node, remaining and
 * position form the active point. advance() follows a suffix link or falls back to the root, and
 * then walkNodes() moves the active point down every edge that fits within remaining. matches()
 * compares two inclusive ranges of the array, and toString() renders the tree in Graphviz DOT.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

final class SuffixTree {
    /**
     * The count of matched values below the active node that walkNodes() has not yet consumed.
     */
    public int remaining;
    public final int[] data;
    public final SuffixNode root;
    public SuffixNode active;
    /**
     * When positive, falling back to the root in advance() also steps position forward by one.
     */
    public int pendingCount;
    /**
     * The index in data of the next value to look up among the active node's children.
     */
    public int position;

    public SuffixTree(int[] data) {
        this.data = data;
        // The root uses -1 bounds because it has no incoming edge.
        SuffixNode suffixNode = new SuffixNode(-1, -1);
        this.root = suffixNode;
        this.active = suffixNode;
    }

    private final void appendEdges(SuffixNode suffixNode, StringBuilder sb) {
        for (SuffixNode child : (Collection<SuffixNode>) suffixNode.children.values()) {
            sb.append("  ");
            sb.append(suffixNode);
            sb.append(" -> ");
            sb.append(child);
            sb.append(" [label=\"");
            int[] values = this.data;
            int start = child.start;
            int end = child.end;
            // Edge ranges are inclusive and the end is capped at the last index. Example: end 99
            // on 10 values prints indexes start through 9.
            sb.append(Arrays.toString(Arrays.copyOfRange(values, start, Math.min(values.length, end + 1))));
            sb.append("\"]\n");
            appendEdges(child, sb);
        }
    }

    final void advance() {
        SuffixNode suffixLink = this.active.suffixLink;
        if (suffixLink != null) {
            this.active = suffixLink;
        } else {
            // Without a suffix link, the walk restarts from the root and the pending suffix
            // shrinks by one; remaining never drops below zero.
            this.active = this.root;
            int left = this.remaining;
            if (left > 0) {
                this.remaining = left - 1;
            }
            if (this.pendingCount > 0) {
                this.position++;
            }
        }
        walkNodes();
    }

    final void walkNodes() {
        int left = this.remaining;
        if (left != 0) {
            Map map = this.active.children;
            int[] values = this.data;
            // This requires a child keyed by data[position]; the loop reads that child's range
            // without a null check.
            SuffixNode suffixNode = (SuffixNode) map.get(Integer.valueOf(values[this.position]));
            while (true) {
                // Example: an edge with start 2 and end 4 has length 3. With remaining 5, the
                // active point moves to that child, position advances by 3 and remaining becomes
                // 2.
                int edgeLength = (suffixNode.end - suffixNode.start) + 1;
                int current = this.remaining;
                // An edge longer than remaining means the active point lies inside that edge, so
                // the walk stops.
                if (edgeLength > current) {
                    return;
                }
                this.position += edgeLength;
                this.active = suffixNode;
                this.remaining = current - edgeLength;
                if (this.remaining > 0) {
                    suffixNode = (SuffixNode) suffixNode.children.get(Integer.valueOf(values[this.position]));
                }
            }
        }
    }

    public final boolean matches(int start1, int end1, int start2, int end2) {
        if (start1 < 0 || start2 < 0) {
            // A negative start, such as the root's -1, never matches.
            return false;
        }
        int[] values = this.data;
        int length = values.length;
        int min = Math.min(length - 1, end1);
        // The two ranges must have equal lengths after both ends are capped. Example with 6
        // values: (1,3) and (4,9) give 3-1=2 and 5-4=1, so the result is false.
        if (min - start1 != Math.min(length - 1, end2) - start2) {
            return false;
        }
        for (int index = start1; index <= min; index++) {
            if (values[index] != values[(start2 + index) - start1]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("digraph {\n");
        appendEdges(this.root, sb);
        sb.append('}');
        return sb.toString();
    }
}
