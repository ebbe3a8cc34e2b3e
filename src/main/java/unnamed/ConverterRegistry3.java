/*
 * Dispatches objects to converters by their exact runtime class. Each object is looked up in a map
 * from Class to Provider, and the provider supplies a ListStore whose buildFor receives the object
 * and a registry. That registry is extended with bindings from the context provider, so converters
 * can convert their children through the same path. The mapAll variants flatten the lists for
 * every element of an Iterable in iteration order, using ConvertingFunction. withArguments never
 * changes this registry; it returns a new one.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

public final class ConverterRegistry3 implements ValueListMapper {
  /**
   * Public so that converters such as NestedItemsConverter can pass it back into mapAllWith when
   * converting nested children.
   */
  public final ItemProvider3 contextProvider;
  /**
   * Keys are matched with obj.getClass(), so a subclass does not find an entry registered for its
   * superclass.
   */
  private final Map converterMap;

  public ConverterRegistry3(ItemProvider3 contextProvider, Map converters) {
    this.contextProvider = contextProvider;
    this.converterMap = converters;
  }

  /**
   * A RendererMessage is unwrapped to its extension message and converted recursively; a missing
   * message yields an empty list.
   */
  public static List convertObject(Object obj, ConverterRegistry3 registry) {
    List result;
    if (obj instanceof RendererMessage) {
      MessageLite message = ExtensionMessageUtil.getExtensionMessage((RendererMessage) obj);
      result = message != null
          ? convertObject(message, registry) : ImmutableList.of();
    } else {
      // provider.get() is called on every conversion, so the converter may be a fresh instance
      // each time.
      Provider provider = (Provider) registry.converterMap.get(obj.getClass());
      Object[] formatArgs = {obj.getClass()};
      if (provider == null) {
        // An unmapped type is reported through DogfoodAsserts and yields an empty list instead of
        // an exception.
        DogfoodAsserts.assertNotNull("Converter missing for type: %s", formatArgs);
        result = ImmutableList.of();
      } else {
        result = ((ListStore) provider.get()).buildFor(obj, registry);
      }
    }
    return result;
  }

  @Override
  public final ConverterRegistry3 withArguments(Map map) {
    map.getClass();
    Map converters = this.converterMap;
    if (!map.isEmpty()) {
      Map merged = new HashMap<>(converters);
      merged.putAll(map);
      converters = ImmutableMap.copyOf(merged);
    }
    ItemProvider3 contextProvider = this.contextProvider;
    return new ConverterRegistry3(contextProvider, converters);
  }

  @Override
  public final List mapAll(Iterable iterable) {
    // Uses this registry's own context provider for every element.
    return mapAllWith(iterable, contextProvider);
  }

  @Override
  public final List mapOne(Object obj) {
    ItemProvider3 contextProvider = this.contextProvider;
    contextProvider.getClass();
    // A null object gives an empty list; otherwise the object is converted with a registry that
    // includes a fresh binding from createBinding.
    return obj != null
        ? convertObject(obj, withArguments(contextProvider.createBinding())) : ImmutableList.of();
  }

  @Override
  public final List mapAllWith(Iterable iterable, ItemProvider3 contextProvider) {
    // A null context provider throws even when the iterable is null.
    contextProvider.getClass();
    if (iterable != null) {
      ConvertingFunction function = new ConvertingFunction(this, contextProvider);
      TransformedIterable transformed = new TransformedIterable(iterable, function);
      // The expected size of 4 is only a capacity hint; the list grows as needed.
      ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
      Iterable source = transformed.source;
      Mapper mapper = transformed.function;
      Iterator iterator = source.iterator();
      TransformedIterator transformedIterator = new TransformedIterator(iterator, mapper);
      while (true) {
        Iterator backingIterator = transformedIterator.backingIterator;
        if (!backingIterator.hasNext()) {
          break;
        }
        // Null results are skipped, and the other lists are concatenated. For example, elements
        // giving [a], [] and [b, c] produce [a, b, c].
        List list = (List) transformedIterator.function.apply(backingIterator.next());
        if (list != null) {
          listBuilder.addAll(list);
        }
      }
      return listBuilder.build();
    }
    // A null iterable yields an empty list.
    return ImmutableList.of();
  }

  @Override
  public final List mapOneWith(Object obj, ItemProvider3 contextProvider) {
    contextProvider.getClass();
    // Works the same as mapOne, but takes the binding from the given provider instead of the
    // registry's own.
    return obj != null
        ? convertObject(obj, withArguments(contextProvider.createBinding())) : ImmutableList.of();
  }
}
