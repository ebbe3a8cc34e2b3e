/*
 * Adapts registry conversion to the Mapper interface for TransformedIterable. Each apply call
 * creates a new binding from the context provider, and a null element gives an empty list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ConvertingFunction implements Mapper {
  public final ConverterRegistry3 registry;
  public final ItemProvider3 contextProvider;

  public ConvertingFunction(ConverterRegistry3 registry, ItemProvider3 contextProvider) {
    this.registry = registry;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object apply(Object obj) {
    List result = obj != null
        ? ConverterRegistry3.convertObject(obj,
                registry.withArguments(this.contextProvider.createBinding()))
        : ImmutableList.of();
    return result;
  }
}
