package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A node of SuffixTree: the inclusive range [start, end] of the tree's data on the edge leading
 * to it, its children keyed by the first value of their edge, and its suffix link (null if none).
 */
final class SuffixNode {
    public int start;
    public int end;
    public final Map children = new HashMap();
    public SuffixNode suffixLink;

    public SuffixNode(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
