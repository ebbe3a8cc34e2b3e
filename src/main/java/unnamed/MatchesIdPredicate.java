/*
 * Matches a CardListController whose getTitle equals the string given at construction. A null
 * expected string makes test throw NullPointerException, while a null title simply fails to match.
 */
package unnamed;

import java.util.function.Predicate;

public final class MatchesIdPredicate implements Predicate {
    public final String expectedId;

    public MatchesIdPredicate(String str) {
        this.expectedId = str;
    }

    @Override
    public final boolean test(Object obj) {
        CardListController card = (CardListController) obj;
        OperationResult result = SectionOperationApplier.EMPTY_RESULT;
        String title = card.getTitle();
        return this.expectedId.equals(title);
    }
}
