/*
 * Matches an AbstractAdPlayback whose ad slot has the same layout id as the stored AdLayout,
 * compared with TextUtils.equals so that null ids match each other; the combinators use the
 * desugared defaults.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SameTextPredicate implements Predicate {
   public final AdLayout other;

   public SameTextPredicate(final AdLayout other) {
      this.other = other;
   }

   public final Predicate and(final Predicate other) {
      return Predicate$_CC.$default$and(this, other);
   }

   @Override
   public final Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public final Predicate or(final Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }

   @Override
   public final boolean test(final Object value) {
      // The stored layout's id is fetched again on every test rather than once at construction.
      return TextUtils.equals(this.other.getLayoutId(), ((AbstractAdPlayback)value).adSlot.getLayoutId());
   }
}
