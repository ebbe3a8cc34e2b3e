/*
 * Predicate that accepts an ExtendedMessage only if it carries ExtensionConstants.extension;
 * non-ExtendedMessage inputs throw ClassCastException. The and, or and negate methods delegate to
 * the desugared default combinators.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ExtensionPredicate implements Predicate {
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
  public final boolean test(final Object obj) {
    ExtendedMessage message = (ExtendedMessage) obj;
    return message.hasExtension(ExtensionConstants.extension);
  }
}
