/*
 * Builds a text layout factory on each get, choosing ParagraphLayoutFactory or TextLayoutFactory
 * from a byte in the native config message. Before choosing, it unwraps the composite fields
 * provider to get the context value and runs ObserverBuilder.build on the engine config's observer
 * and lazy values. The log sink and image source registry come from the other providers and go to
 * whichever factory is built.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

import libcore.io.Memory;

public final class PageFactory implements Provider2 {
  private final InjectProvider loaderProvider;
  private final InjectProvider fieldsProvider;
  private final InjectProvider configProvider;
  private final InjectProvider registryProvider;

  public PageFactory(
      InjectProvider loaderProvider,
      InjectProvider fieldsProvider,
      InjectProvider configProvider,
      InjectProvider registryProvider) {
    this.loaderProvider = loaderProvider;
    this.fieldsProvider = fieldsProvider;
    this.configProvider = configProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object get() {
    ArenaMessage v1 = (NativeArenaMessage) loaderProvider.get();
    CompositeProvider v2 = (CompositeProvider) fieldsProvider;
    Object v2Context = ((WrappedProvider) v2.contextProvider).provider.get();
    // requireNonNull makes a missing context fail here with NullPointerException.
    OptionalHolder2 v2Wrapper = new OptionalHolder2(Objects.requireNonNull(v2Context));
    EngineConfig v2Config = (EngineConfig) v2.configProvider;
    ObserverSource v2Observer = (ObserverSource) v2Config.observerProvider.get();
    Object v2Lazy = ((WrappedProvider) v2Config.lazyProvider).provider.get();
    OptionalHolder2 v2LazyValue = new OptionalHolder2(Objects.requireNonNull(v2Lazy));
    // build's return value is not stored; getClass throws NullPointerException if it is null.
    ObserverBuilder.build(v2Observer, v2LazyValue, ScopedProvider.lazy(v2Config.lazyLoader))
        .getClass();
    Object v2Executor = v2Wrapper.value;
    InjectProvider v4Logger = this.configProvider;
    // The unwrapped context value is the same object that both layout factories receive as their
    // span builder.
    ForegroundColorSpanBuilder v5 = (ForegroundColorSpanBuilder) v2Executor;
    ElementsLogSink v6 = (ElementsLogSink) v4Logger.get();
    CustomImageSourceRegistry v7 = (CustomImageSourceRegistry) registryProvider.get();
    int none = DescriptorBuilder.NONE;
    // Byte 33 of the native config message selects the paragraph-based layout.
    boolean isSection = Memory.peekByte(v1.address + 33L) != 0;
    if (isSection) {
      int v8Flags = ParagraphLayoutFactory.DEFAULT_FLAGS;
      // Each call creates its own empty HashMap, so factories built by separate get calls share no
      // map.
      HashMap v9Snaps = new HashMap();
      return new ParagraphLayoutFactory(
          v5, v6, v7, v9Snaps);
    } else {
      HashMap v9Letters = new HashMap();
      return new TextLayoutFactory(v5, v6, v7, v9Letters);
    }
  }
}
