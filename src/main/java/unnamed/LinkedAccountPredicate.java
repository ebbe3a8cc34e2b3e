/*
 * Tests whether an UnpluggedFantasyAccountStateEntityModel is in the linked state, and passes and,
 * or and negate to the library default combinators. Any other input type makes the cast throw
 * ClassCastException.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class LinkedAccountPredicate implements Predicate {
  public final Predicate and(Predicate predicate) {
    return Predicate$_CC.$default$and(this, predicate);
  }

  @Override
  public final Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  public final Predicate or(Predicate predicate) {
    return Predicate$_CC.$default$or(this, predicate);
  }

  @Override
  public final boolean test(Object obj) {
    UnpluggedFantasyAccountStateEntityModel fantasyModel = (UnpluggedFantasyAccountStateEntityModel) obj;
    // Enum constants compare by identity, so any other state, including null, gives false.
    return fantasyModel.getState()
        == UnpluggedFantasyAccountState.UNPLUGGED_FANTASY_ACCOUNT_STATE_LINKED;
  }
}
