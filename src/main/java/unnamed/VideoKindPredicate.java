/*
 * Passes commands whose ItemHelper entity type is 2.
 */
package unnamed;

import java.util.function.Predicate;

public final class VideoKindPredicate implements Predicate<Command> {
    @Override
    public final boolean test(Command responseContext) {
        return ItemHelper.getEntityType(responseContext) == 2;
    }
}
