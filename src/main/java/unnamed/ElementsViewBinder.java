/*
 * On bind, rebuilds the ElementsView's conversion context so that it carries an exit spec for the
 * command, then loads the command's element bytes into the view. The view must be an ElementsView
 * whose context is a TemplateNodeImpl backed by a PackedMap, or the casts throw.
 */
package unnamed;

import android.view.View;

import j$.util.Optional;
import com.google.common.collect.ImmutableMap;

public final class ElementsViewBinder extends ViewBinder {
    private final ProtoExtensionHolderFactory extensionHolderFactory;
    private final EventLogger2 eventLogger;
    private final ObserverSpecFactory specProviders;

    public ElementsViewBinder(Command command, ObserverSpecFactory specProviders, ProtoExtensionHolderFactory extensionHolderFactory, EventLogger2 eventLogger) {
        super(com.google.android.apps.youtube.unplugged.R.id.provider_injected_elements_view, command, false);
        this.specProviders = specProviders;
        this.extensionHolderFactory = extensionHolderFactory;
        this.eventLogger = eventLogger;
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object command) {
        ElementsView elementsView = (ElementsView) view;
        Command command2 = (Command) command;
        TemplateNode templateNode = elementsView.conversionCtx;
        LithoConfigBuilder lithoConfigBuilder = new LithoConfigBuilder(templateNode);
        ImmutableMap.Builder mapBuilder = lithoConfigBuilder.mapBuilder;
        // Seed the builder with the entries of the current user data map.
        DataMap userDataMap = ((TemplateNodeImpl) templateNode).userDataMap;
        PackedMap packedMap = (PackedMap) userDataMap;
        int size = packedMap.size;
        Object[] keysAndValues = packedMap.keysAndValues;
        // PackedMapEntrySet spans the first size entries of keysAndValues, so the new map starts
        // with every existing user data entry.
        mapBuilder.putAll(new PackedMapEntrySet(userDataMap, keysAndValues, 0, size));
        EventLogger2 eventLogger = this.eventLogger;
        // The exit spec comes from the logger's current event logger and this bind's command, so
        // each bind installs a new one.
        lithoConfigBuilder.lifecycleTracker = this.specProviders.createExitSpec(eventLogger.getEventLogger(), command2);
        lithoConfigBuilder.userDataMap = PackedMap.create(mapBuilder.values, mapBuilder.keys, mapBuilder);
        elementsView.conversionCtx = lithoConfigBuilder.build();
        // If elementBytes is null, the view keeps its current elements. Otherwise they are
        // replaced, after conversionCtx has already been swapped.
        Optional optionl = Optional.ofNullable(this.extensionHolderFactory.create(command2).elementBytes);
        ViewByteArrayConsumer consumer = new ViewByteArrayConsumer(elementsView);
        if (optionl.isPresent()) {
            Object bytes = optionl.get();
            consumer.elementsView.setElements((byte[]) bytes, null);
        }
    }
}
