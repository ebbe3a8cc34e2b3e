/*
 * Assembles a map from extension keys to the handlers and factories that serve them, built fresh
 * on each get. It resolves the injected providers, registers a fixed set of built-in entries under
 * each extension's key, and then adds every factory from the injected set under its type key. A
 * byte read from the session message's native memory decides which of two implementations serves
 * the LabelMessage3 key.
 */
package unnamed;

import android.content.Context;

import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import java.util.Set;

import libcore.io.Memory;

public final class ExtensionRegistryProvider implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider sessionProvider;
  private final InjectProvider viewModelProvider;
  private final InjectProvider commandProvider;
  private final InjectProvider settingsProvider;
  private final InjectProvider registryProvider;
  private final InjectProvider extraHandlersProvider;
  private final InjectProvider logProvider;

  public ExtensionRegistryProvider(
      InjectProvider contextProvider,
      InjectProvider sessionProvider,
      InjectProvider viewModelProvider,
      InjectProvider commandProvider,
      InjectProvider settingsProvider,
      InjectProvider registryProvider,
      InjectProvider extraHandlersProvider,
      InjectProvider logProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelProvider = viewModelProvider;
    this.commandProvider = commandProvider;
    this.settingsProvider = settingsProvider;
    this.registryProvider = registryProvider;
    this.extraHandlersProvider = extraHandlersProvider;
    this.logProvider = logProvider;
  }

  @Override
  public final Object get() {
    // The context provider is cast and its holder read directly, without calling get.
    Context v1 = ((ContextHolder) contextProvider).holder.context;
    ArenaMessage v2 = (NativeArenaMessage) sessionProvider.get();
    LayoutProvider v3 = (LayoutProvider) viewModelProvider.get();
    Defaults3 v4 = (Defaults3) commandProvider.get();
    ElementsLogSink v5 = (ElementsLogSink) settingsProvider.get();
    CustomImageSourceRegistry v6 = (CustomImageSourceRegistry) registryProvider.get();
    // The set of extra factories may be null; both the capacity sum and the loop below treat null
    // as empty.
    Set v7 = ((ListProviders) extraHandlersProvider).get();
    ModuleHolder3 v8 = (ModuleHolder3) logProvider.get();
    int none = DescriptorBuilder.NONE;
    int v7Size = v7 != null ? v7.size() : 0;
    // Nine built-in handlers plus any extra ones.
    FlatHashMap map = new FlatHashMap(v7Size + 9);
    ExtraHandler v9 = new ExtraHandler();
    map.put(MessageFactories.FACTORY.key, v9);
    LogHandler v11 = new LogHandler();
    map.put(ExtensionMessage3.descriptor.key, v11);
    TextTypeExtension v12 = new TextTypeExtension(v3);
    map.put(TextTypeOuterClass$TextType.textTypeExtension.key, v12);
    // NodeViewFactory2 shares the context, log sink and image source registry resolved above.
    NodeViewFactory2 v13 = new NodeViewFactory2(v1, v5, v6);
    map.put(StyleFactoryHolder.factory.key, v13);
    int defaultState = ElementsRecyclerView.DEFAULT_STATE;
    CollectionNodeFactory v14 = new CollectionNodeFactory(v1, v8);
    map.put(MultiFieldPart.factory.key, v14);
    // A nonzero byte at offset 45 of the session message's native memory registers
    // PaintUnitTypeExtension under the label key; zero registers ScrollableContainerType instead.
    boolean isSection = Memory.peekByte(v2.address + 45L) != 0;
    if (isSection) {
      PaintUnitTypeExtension v15 = new PaintUnitTypeExtension();
      map.put(LabelMessage3.factory.key, v15);
    } else {
      ScrollableContainerType v16 = new ScrollableContainerType(v1, v3);
      map.put(LabelMessage3.factory.key, v16);
    }
    int viewType = ElementNodeView.viewType;
    ContainerNodeFactory v17 = new ContainerNodeFactory(v1, v3);
    map.put(MessageImpl2.factory2.key, v17);
    PathPaintUnitFactory v18 = new PathPaintUnitFactory();
    map.put(ListFactoryHolder.factory.key, v18);
    if (v7 != null) {
      // Extras are put after the built-ins, each under the key of its own getType().
      for (PaintUnitFactory paintUnitFactory : (Set<PaintUnitFactory>) v7) {
        map.put(paintUnitFactory.getType().key, paintUnitFactory);
      }
    }
    return map;
  }
}
