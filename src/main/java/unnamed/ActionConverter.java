/*
 * Turns an EntityRef into a list of display items by switching on its numeric kind field `b`. For
 * the two recognised kinds, the payload in `c` goes to ConverterRegistry3.convertObject together
 * with a context made by withArguments from a fresh binding of the registry's context provider.
 * Any other kind yields a new, empty, mutable ArrayList.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class ActionConverter implements ListStore {

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object object) {
    throw null;
  }

  @Override
  public final List buildFor(Object object, ValueListMapper builder) {
    EntityRef entityRef = (EntityRef) object;

    List result;
    int type = entityRef.b;
    if (type == 51845067) {
      // The payload's type must match the version, or the cast throws ClassCastException. A null
      // payload yields an empty immutable list.
      ByteString2 actionBundle = (ByteString2) entityRef.c;

      ConverterRegistry3 registry = (ConverterRegistry3) builder;
      ItemProvider3 provider = registry.contextProvider;
      // getClass() dereferences the context provider, so a null provider fails here with
      // NullPointerException before any conversion starts.
      provider.getClass();

      if (actionBundle != null) {
        Object input = actionBundle;
        ConverterRegistry3 context = registry.withArguments(provider.createBinding());
        result = ConverterRegistry3.convertObject(input, context);
      } else {
        result = ImmutableList.of();
      }
    } else if (type == 132908080) {
      // Same flow as the first branch, except the payload must be a RangeMessage2.
      RangeMessage2 rangeMessage = (RangeMessage2) entityRef.c;

      ConverterRegistry3 registry = (ConverterRegistry3) builder;
      ItemProvider3 provider = registry.contextProvider;
      provider.getClass();

      if (rangeMessage != null) {
        Object input = rangeMessage;
        ConverterRegistry3 context = registry.withArguments(provider.createBinding());
        result = ConverterRegistry3.convertObject(input, context);
      } else {
        result = ImmutableList.of();
      }
    } else {
      // Unrecognised kinds get a mutable empty list, unlike the immutable one returned for a null
      // payload.
      result = new ArrayList();
    }

    return result;
  }
}
