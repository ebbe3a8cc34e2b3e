package unnamed;

import java.util.List;
import java.util.Map;

public final class ConverterRegistry extends ContainerConverter {
    public final UnavailableOverlayConverter itemProvider;
    public final ViewActionsConfigurator streamProvider;

    public ConverterRegistry(Map map, UnavailableOverlayConverter itemProvider, ViewActionsConfigurator streamProvider, GridItemConverterFactory factory) {
        super(map, factory);
        this.itemProvider = itemProvider;
        this.streamProvider = streamProvider;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper listener) {
        return convertContainer((SectionRenderer) obj, listener);
    }

    /**
     * Binds providers for LayoutConfig and ConfigFlagsHolder into the converter context, then
     * delegates the container conversion with that context.
     */
    @Override
    public final List convertContainer(SectionRenderer renderer, ValueListMapper listener) {
        ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder(4);
        mapBuilder.put(LayoutConfig.class, new OverlayConverterProvider(this));
        mapBuilder.put(ConfigFlagsHolder.class, new ActionsConfiguratorProvider(this));
        // Errors recorded by the map builder are thrown both before and after the immutable map is
        // built.
        DeferredThrowable error = mapBuilder.error;
        if(error != null) {
            throw error.toThrowable();
        }

        ArrayImmutableMap metadata = ArrayImmutableMap.of(mapBuilder.keys, mapBuilder.values, mapBuilder);
        error = mapBuilder.error;
        if(error != null) {
            throw error.toThrowable();
        }

        ConverterRegistry3 ctx = ((ConverterRegistry3) listener).withArguments(metadata);
        return super.convertContainer(renderer, ctx);
    }

}
