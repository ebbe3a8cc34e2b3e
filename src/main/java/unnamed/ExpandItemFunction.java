/*
 * Maps one RendererMessage to its list of converted display items, for use as a stream map step. A
 * null message yields an empty list. Otherwise conversion runs with the registry given the context
 * provider's new binding.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.function.Function;

public final class ExpandItemFunction implements Function {
  public final ValueListMapper converters;

  public ExpandItemFunction(ValueListMapper converters) {
    this.converters = converters;
  }

  @Override
  public final Object apply(Object object) {
    RendererMessage message = (RendererMessage) object;
    ConverterRegistry3 registry = (ConverterRegistry3) converters;
    ItemProvider3 contextProvider = registry.contextProvider;
    List result;
    if (message != null) {
      result = ConverterRegistry3.convertObject(message, registry.withArguments(contextProvider.createBinding()));
    } else {
      result = ImmutableList.of();
    }
    return result;
  }
}
