/*
 * Passes menu items whose ItemHelper item type is 2.
 */
package unnamed;

import java.util.function.Predicate;

public final class LiveKindPredicate implements Predicate<MenuItem2> {
    @Override
    public final boolean test(MenuItem2 menuItem) {
        return ItemHelper.getItemType(menuItem) == 2;
    }
}
