/*
 * Tests whether bit 24 (mask 0x1000000) is set in a GeneratedSettingsMessage's flags. and, negate
 * and or use the library defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FlagSetPredicate
        implements Predicate {

  public final Predicate and(Predicate predicate) {
    return Predicate$_CC.$default$and(this, predicate);
  }

  public final Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  public final Predicate or(Predicate predicate) {
    return Predicate$_CC.$default$or(this, predicate);
  }

  @Override
  public final boolean test(Object obj) {
    GeneratedSettingsMessage message = (GeneratedSettingsMessage) obj;
    // Only this one bit counts: flags 0x1000001 gives true, and 0x0FFFFFF gives false.
    return (message.flags & 0x1000000) != 0;
  }
}
