/*
 * Holds two lists side by side; it is the result type of ListPairSplitter.split.
 */
package unnamed;

import java.util.List;

public final class ListPair {
    public final List leftItems;
    public final List rightItems;

    public ListPair(List list, List list2) {
        this.leftItems = list;
        this.rightItems = list2;
    }
}
