package unnamed;

import java.util.function.Predicate;

/** Turns a filter held as a plain Object (e.g. in an Optional) into the Predicate it is. */
public final class PredicateHelper {
  private PredicateHelper() {
  }

  /** The filter as a Predicate; a Guava predicate is adapted. */
  public static Predicate toPredicate(Object filter) {
    if (filter instanceof com.google.common.base.Predicate) {
      final com.google.common.base.Predicate guavaPredicate = (com.google.common.base.Predicate) filter;
      return guavaPredicate::apply;
    }
    return (Predicate) filter;
  }
}
