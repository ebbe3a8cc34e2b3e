/*
 * Binds a Command2 to the elements view inside an ElementsViewContainer. onBind rebuilds the
 * view's conversion context from its current one. It copies the existing user data entries and
 * adds an exit spec made from the command and the event logger. Then it passes the command's
 * element bytes, when present, to the view. The context is replaced first, so it is in place when
 * setElements runs. A container with no provider_injected_elements_view is left untouched.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.elements.container.ElementsViewContainer;

import j$.util.Optional;
import com.google.common.collect.ImmutableMap;

public final class CommandElementsViewBinder extends ViewBinder {
    private final ProtoExtensionHolderFactory extensionHolderFactory;
    private final EventLogger2 eventLogger;
    private final ObserverSpecFactory specProviders;

    public CommandElementsViewBinder(int viewId, Command2 command, ObserverSpecFactory specProviders, ProtoExtensionHolderFactory extensionHolderFactory, EventLogger2 eventLogger) {
        super(viewId, command, false);
        this.specProviders = specProviders;
        this.extensionHolderFactory = extensionHolderFactory;
        this.eventLogger = eventLogger;
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object command) {
        ElementsViewContainer elementsViewContainer = (ElementsViewContainer) view;
        Command2 command2 = (Command2) command;
        ElementsView elementsView = (ElementsView) elementsViewContainer.findViewById(com.google.android.apps.youtube.unplugged.R.id.provider_injected_elements_view);
        if (elementsView == null) {
            return;
        }
        TemplateNode templateNode = elementsView.conversionCtx;
        LithoConfigBuilder lithoConfigBuilder = new LithoConfigBuilder(templateNode);
        ImmutableMap.Builder mapBuilder = lithoConfigBuilder.mapBuilder;
        // Seed the builder with the entries of the current user data map.
        DataMap userDataMap = ((TemplateNodeImpl) templateNode).userDataMap;
        // The user data map must be a PackedMap, or this cast throws ClassCastException; the entry
        // set below covers keysAndValues from index 0 up to size.
        PackedMap packedMap = (PackedMap) userDataMap;
        int size = packedMap.size;
        Object[] keysAndValues = packedMap.keysAndValues;
        mapBuilder.putAll(new PackedMapEntrySet(userDataMap, keysAndValues, 0, size));
        lithoConfigBuilder.lifecycleTracker = this.specProviders.createExitSpec(this.eventLogger.getEventLogger(), command2);
        lithoConfigBuilder.userDataMap = PackedMap.create(mapBuilder.values, mapBuilder.keys, mapBuilder);
        elementsView.conversionCtx = lithoConfigBuilder.build();
        Optional optionl = Optional.ofNullable(this.extensionHolderFactory.create(command2).elementBytes);
        ByteArrayConsumer consumer = new ByteArrayConsumer(elementsView);
        // Absent or null element bytes leave the view's current elements as they are.
        if (optionl.isPresent()) {
            Object bytes = optionl.get();
            consumer.elementsView.setElements((byte[]) bytes, null);
        }
    }
}
