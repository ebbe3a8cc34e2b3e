/*
 * Picks one of two offset streams by a StickyState's ordinal: ordinal 1 selects expandedSource and
 * every other ordinal selects collapsedSource; input that is not a StickyState throws.
 */
package unnamed;

public final class StateSelector implements Scheduler3 {
        public final Observable2 expandedSource;
        public final Observable2 collapsedSource;

        public StateSelector(Observable2 expandedSource, Observable2 collapsedSource) {
            this.expandedSource = expandedSource;
            this.collapsedSource = collapsedSource;
        }

        @Override
        public Object apply(Object state) {
            return ((StickyState) state).ordinal() != 1 ? collapsedSource : expandedSource;
        }
    }
