package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Matches values equal to the given PlaybackStatusCode. test casts its argument, so any other type
 * throws ClassCastException.
 */
public final class StateFilter implements Predicate {

   public final PlaybackStatusCode state;

   public StateFilter(PlaybackStatusCode state) {
      this.state = state;
   }

   /**
    * and, negate and or delegate to the Predicate default helpers.
    */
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
   public final boolean test(Object other) {
      return this.state.equals((PlaybackStatusCode)other);
   }
}
