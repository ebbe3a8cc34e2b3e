/*
 * Acts on a pair of page delegates. If both slots hold the same instance (reference equality) the
 * delegate is refreshed; otherwise the first delegate is scrolled to the top.
 */
package unnamed;

public final class PairConsumer implements ValueConsumer {
    @Override
    public final void accept(Object object) {
        ObjectPair pair = (ObjectPair) object;
        if (((PageDelegate) pair.first) == (PageDelegate) pair.second) {
            PageDelegate pageDelegate = (PageDelegate) pair.first;
            pageDelegate.refresh();
            return;
        }
        PageDelegate pageDelegate2 = (PageDelegate) pair.first;
        pageDelegate2.scrollToTop();
    }
}
