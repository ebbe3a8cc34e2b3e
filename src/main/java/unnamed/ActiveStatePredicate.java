/*
 * Tests whether a PanelStateInput reports itself active; other inputs throw ClassCastException.
 */
package unnamed;

public final class ActiveStatePredicate implements Predicate2 {
        @Override
        public boolean test(Object newState) {
            return ((PanelStateInput) newState).isActive();
        }
    }
