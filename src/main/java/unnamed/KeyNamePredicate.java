/*
 * Selects format cache keys whose name equals the bound name, for filtering collections of keys.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class KeyNamePredicate implements Predicate {
  public final String name;

  public KeyNamePredicate(String str) {
    this.name = str;
  }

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
    FormatCacheKey cacheKey = (FormatCacheKey)obj;
    // The comparison is case-sensitive; a key with a null name throws NullPointerException, while
    // a null bound name never matches.
    return  cacheKey.getName().equals(name);
  }
}
