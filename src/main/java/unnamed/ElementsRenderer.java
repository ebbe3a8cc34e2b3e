/*
 * Builds the Litho component for one element each time create is called. It can first enrich the
 * caller's ComponentContext with the element's state cache. It then assembles a ConversionContext
 * carrying the element payload, logger, viewport, tracker and grid position, and hands both to the
 * extension resolver.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;

public final class ElementsRenderer implements Factory {
    public final ElementPayload elementModel;
    public final ConversionSetup conversionSetup;
    public final InteractionLogger componentContext;
    public final IntersectionTrackerInterface listener;
    public final int firstIndex;
    public final int columnIndex;
    public final DisposableBag elementsConfig;

    public ElementsRenderer(ConversionSetup conversionSetup, ElementPayload elementModel, InteractionLogger componentContext, IntersectionTrackerInterface listener, int firstIndex, int columnIndex, DisposableBag elementsConfig) {
        this.conversionSetup = conversionSetup;
        this.elementModel = elementModel;
        this.componentContext = componentContext;
        this.listener = listener;
        this.firstIndex = firstIndex;
        this.columnIndex = columnIndex;
        this.elementsConfig = elementsConfig;
    }

    /**
     * Starts the conversion timer before any setup. The returned component comes straight from the
     * resolver and is not cached here.
     */
    @Override
    public final Component create(ComponentContext inputGap, ConversionContext conversionContext) {
        ConversionSetup conversionSetup = this.conversionSetup;
        conversionSetup.stats.markStart();

        ElementPayload elementModel = this.elementModel;
        // When enabled, the caller's context is replaced by a child context. Its attributes also
        // map ComponentStateCache.class to the element's cache, so components below can look the
        // cache up by that class.
        if (conversionSetup.attachResultStore) {
            // Copy the existing attributes and add the element's result store to them.
            AttributeMap existingAttributes = inputGap.attributes;
            AttributeMap copied = null;
            if (existingAttributes != null) {
                copied = new AttributeMap();
                Map copyMap = existingAttributes.values;
                // The source map's monitor is held during putAll, so writers that lock the same
                // map cannot change it mid-copy. A null source leaves merged holding only the
                // cache entry.
                synchronized (copyMap) {
                    copied.values.putAll(copyMap);
                }
            }

            AttributeMap merged = new AttributeMap();
            if (copied != null) {
                Map copiedMap = copied.values;
                synchronized (copiedMap) {
                    merged.values.putAll(copiedMap);
                }
            }

            ComponentStateCache disposableWrapper = elementModel.getDisposable();
            merged.values.put(ComponentStateCache.class, disposableWrapper);

            // The new context keeps the previous scope only if the weak reference exists and its
            // target is still alive. Otherwise it is built with a null scope.
            WeakReference weakRef = inputGap.scopeRef;
            ComponentContext previousScope = null;
            if (weakRef != null) {
                weakRef = inputGap.scopeRef;
                previousScope = (ComponentContext) weakRef.get();
            }

            inputGap = new ComponentContext(inputGap, merged, previousScope);
        }

        ConversionContextBuilder contextBuilder = ConversionContext.newBuilder();
        // The element is wrapped as the single extras injector. The loop below checks each array
        // slot, so a null slot fails with its index in the message.
        ElementsCommandPayload payload = new ElementsCommandPayload(elementModel, null, null);
        ExtrasInjector injector = new ExtrasInjector(null, payload);
        Object[] injectors = {injector};

        for (int i = 0; i <= 0; i++) {
            if (injectors[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }

        int columnIndex = this.columnIndex;
        int firstIndex = this.firstIndex;
        IntersectionTrackerInterface listener = this.listener;
        InteractionLogger componentContext = this.componentContext;
        ImmutableList extrasHolder = ImmutableList.copyOf(injectors);

        ConversionContextBuilderImpl builderImpl = (ConversionContextBuilderImpl) contextBuilder;
        // Each value set directly on the builder also sets valuesOverridden and ORs 0x80 into
        // setBits. The position block below ORs in 7, so a builder starting at 0 ends at 0x87.
        builderImpl.valuesOverridden = true;
        builderImpl.setBits = (short) (builderImpl.setBits | 0x80);
        builderImpl.extras = extrasHolder;

        ElementsInteractionLogger interactionLogger = conversionSetup.loggerFactory.createLogger(componentContext, elementModel.elementId);
        builderImpl.valuesOverridden = true;
        builderImpl.setBits = (short) (builderImpl.setBits | 0x80);
        builderImpl.interactionLogger = interactionLogger;

        ElementsViewController viewController = conversionSetup.viewController;
        ConversionStats vduSource = conversionSetup.stats;
        builderImpl.viewPort = viewController.createViewPort(viewController.currentConfig(), vduSource);

        AtomicReference targetRef = new AtomicReference(listener);
        builderImpl.trackerRef = targetRef;

        builderImpl.offset = 0;
        int priorFlags = builderImpl.setBits;
        builderImpl.firstIndex = firstIndex;
        builderImpl.columnIndex = columnIndex;
        builderImpl.setBits = (short) (priorFlags | 7);

        int mask = LithoRecyclerBinder.INITIAL_VALUE;
        builderImpl.pendingConfig = null;
        builderImpl.pendingConfigSource = null;

        ComponentExtensionHolder holder = conversionSetup.extensionHolder;
        ConversionContext builtContext = contextBuilder.build();

        CollectionHost collectionHost = (CollectionHost) builtContext;
        // Throws IllegalStateException when the built context has both an ElementsConfig and
        // directly overridden values.
        if (collectionHost.elementsConfig != null && collectionHost.valuesOverridden) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
        }

        DisposableBag disposables = this.elementsConfig;
        SessionConfig sessionConfig = new SessionConfig(componentContext);

        // Rendering receives the possibly replaced context, the built conversion context and the
        // element's extension bytes. It also gets a session config built from the interaction
        // logger and the disposable bag given at construction.
        Component result = holder.resolver.render(inputGap, builtContext, elementModel.getExtensionBytes(), sessionConfig, disposables);
        return result;
    }
}
