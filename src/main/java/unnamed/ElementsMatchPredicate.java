/*
 * Accepts a config entry only when every condition in its list b passes ElementValuePredicate
 * against the resolver's settings store. An empty list passes, because allMatch on an empty stream
 * is true.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

import java.util.List;
import java.util.function.Predicate;

public final class ElementsMatchPredicate implements Predicate {
  public final ZipCodeElementsResolver resolver;

  public ElementsMatchPredicate(ZipCodeElementsResolver resolverInput) {
    resolver = resolverInput;
  }

  @Override
  public final boolean test(Object obj) {
    ConfigMessage3 configMessage =
        (ConfigMessage3) obj;
    List items = configMessage.b;
    ZipCodeElementsResolver pred = resolver;
    Stream stream = Collection$_EL.stream(items);
    ElementValuePredicate elementValueFilter = new ElementValuePredicate(pred);
    Predicate predicate = elementValueFilter;
    return stream.allMatch(predicate);
  }
}
