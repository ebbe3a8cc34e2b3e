/*
 * Converts a SectionRenderer container. It first adds two providers to the converter context, so
 * that nested converters can obtain this registry's UnavailableOverlayConverter and
 * ViewActionsConfigurator. The renderer-type map and the grid item factory go to
 * ContainerConverter.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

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
        // Any object that is not a SectionRenderer fails the cast with ClassCastException.
        return convertContainer((SectionRenderer) obj, listener);
    }

    /**
     * Binds providers for LayoutConfig and SessionStateMessage into the converter context, then
     * delegates the container conversion with that context.
     */
    @Override
    public final List convertContainer(SectionRenderer renderer, ValueListMapper listener) {
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
        // Each provider keeps a reference to this registry and reads the matching field on every
        // get.
        mapBuilder.put(LayoutConfig.class, new OverlayConverterProvider(this));
        mapBuilder.put(SessionStateMessage.class, new ActionsConfiguratorProvider(this));
        ImmutableMap metadata = mapBuilder.buildOrThrow();

        ConverterRegistry3 ctx = ((ConverterRegistry3) listener).withArguments(metadata);
        return super.convertContainer(renderer, ctx);
    }

}
