/*
 * Builds a new FlatHashMap on each call, first adding an ImageDrawableFactory made with the
 * resolved logger and then each bound HandlerSource, keyed by descriptor key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Provides a {@link FlatHashMap} of {@code HandlerSource}s keyed by their descriptors.
 */
public final class HandlerMapProvider implements Provider2 {
  private final InjectProvider loggerProvider;
  private final InjectProvider handlerSetProvider;

  public HandlerMapProvider(InjectProvider loggerProvider, InjectProvider handlerSetProvider) {
    this.loggerProvider = loggerProvider;
    this.handlerSetProvider = handlerSetProvider;
  }

  @Override
  public Object get() {
    ElementsLogSink logger = (ElementsLogSink) this.loggerProvider.get();
    OptionalHolder2 handlerSetProvider = (OptionalHolder2) this.handlerSetProvider;
    // The set must be non-null, since iterator() is called on it directly; an empty set leaves
    // only the image handler.
    Set handlerSet = (Set) handlerSetProvider.value;


    int i = DescriptorBuilder.NONE;
    // Starts at capacity 1 whatever the set's size.
    FlatHashMap handlerMap = new FlatHashMap(1);
    ImageDrawableFactory imageHandlerSource = new ImageDrawableFactory(logger);
    handlerMap.put(SpecMessage.factory.key, imageHandlerSource);
    Iterator handlerSetIterator = handlerSet.iterator();
    while (handlerSetIterator.hasNext()) {
      HandlerSource handlerSource = (HandlerSource) handlerSetIterator.next();
      handlerMap.put(handlerSource.getDescriptor().key, handlerSource);
    }
    return handlerMap;
  }
}
