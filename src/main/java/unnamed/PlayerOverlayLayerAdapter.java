/*
 * Loads an in-player ad layout whose payload holds a player overlay layer renderer, and validates
 * that renderer's feature overlays when the layout is entered. loadRenderer follows the same chain
 * of checks as other layout adapters: payload, then the in-player renderer extension, then the
 * overlay layer extension. Any missing step fails the load. enterLayout first resolves the client
 * config, either the cached one or by blocking on the config stream, to learn whether overlay
 * identifiers are checked strictly. It then scans the feature overlays and either fails entry or
 * reports the layout entered. exitLayout walks the same overlays and reports the exit.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerOverlayLayerAdapter extends LayoutRenderingAdapter {
    /**
     * Supplies ClientConfig, either from cachedConfig or, when that is null, as the first value of
     * configStream.
     */
    private final AdConfigProvider playerOverlayRendererRegistry;
    /**
     * Non-null only after loadRenderer has found every extension.
     */
    private PlayerOverlayLayerRenderer renderer;

    public PlayerOverlayLayerAdapter(AbstractAdSlot adSlot2,
                                     AdLayout libraryLayout,
                                     LayoutEventManager prefetchLayoutManager,
                                     ControlFlowLog clientControlFlowProviderDontUse,
                                     AdConfigProvider playerOverlayRendererRegistry) {
        super(adSlot2, libraryLayout, prefetchLayoutManager);
        this.playerOverlayRendererRegistry = playerOverlayRendererRegistry;
    }

    @Override
    public final void loadRenderer() {
        String str;
        // Each failure logs at WARNING for a control-flow layer slot or at ERROR otherwise, then
        // calls failLayoutLoad and returns, leaving renderer null.
        if (!layout.getCompletePings().isPresent()) {
            str = "Error: Missing server rendering content in payload.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        GeneratedMessageLite message = (GeneratedMessageLite) layout.getCompletePings().get();
        // An extension declared for another message type throws rather than failing the load.
        GeneratedMessageLite.ExtendableMessage extendable = (GeneratedMessageLite.ExtendableMessage) message;
        // Checking hasExtension first turns a missing extension into a load failure instead of a
        // silent default value.
        if (!extendable.hasExtension(InPlayerAdLayoutRendererExtension.extension)) {
            str = "Error: Missing InPlayerAdLayoutRenderer extension in payload.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        InPlayerAdLayoutRenderer inPlayerRenderer = (InPlayerAdLayoutRenderer) extendable.getExtension(InPlayerAdLayoutRendererExtension.extension);
        RendererContainer content = inPlayerRenderer.renderingContent;
        if (content == null) {
            content = RendererContainer.defaultInstance;
        }
        if (!content.hasExtension(PlayerOverlayLayerRendererExtension.extension)) {
            str = "Error: Missing PlayerOverlayLayerRenderer extension in payload.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        // Re-reads renderingContent with the same default fallback, so getExtension runs on the
        // same message that passed hasExtension.
        RendererContainer content2 = inPlayerRenderer.renderingContent;
        if (content2 == null) {
            content2 = RendererContainer.defaultInstance;
        }
        this.renderer = (PlayerOverlayLayerRenderer) content2.getExtension(PlayerOverlayLayerRendererExtension.extension);
    }

    @Override
    public final void enterLayout() {
        PlayerOverlayLayerRenderer playerOverlayLayerRenderer = renderer;
        // With no loaded renderer, enterLayout returns without reporting either entry or failure
        // to layoutManager.
        if (playerOverlayLayerRenderer != null) {
            AdConfigProvider configProvider = playerOverlayRendererRegistry;
            // Without a cached config, block on the first value of the config stream.
            ClientConfig clientConfig;
            // Without a cached config, this subscribes to configStream and blocks the calling
            // thread until the first value arrives. A null first value falls back to
            // ClientConfig.DEFAULT_INSTANCE.
            if (configProvider.cachedConfig == null) {
                ValueSource source = configProvider.configStream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                // A NullPointerException from attach is rethrown unchanged. throwIfFatal rethrows
                // fatal errors. Any other throwable goes to ErrorReporter6.onError and is then
                // rethrown wrapped in a NullPointerException, with the original as its cause.
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    source.attach(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // Blocks until the subscriber gets its first value. A null result falls back to
                // ClientConfig.DEFAULT_INSTANCE.
                Object first = subscriber.blockingGet();
                clientConfig = (ClientConfig) (first != null ? first : fallback);
            } else {
                clientConfig = configProvider.cachedConfig;
            }
            AdConfig3 adConfig3;
            if (clientConfig != null) {
                ClientConfig clientConfig2;
                // The config is resolved a second time in the same way, so with no cached config,
                // enterLayout subscribes and blocks twice.
                if (configProvider.cachedConfig == null) {
                    ValueSource source = configProvider.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        source.attach(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object first = subscriber.blockingGet();
                    clientConfig2 = (ClientConfig) (first != null ? first : fallback);
                } else {
                    clientConfig2 = configProvider.cachedConfig;
                }
                // A config without adConfig uses AdConfig3.defaultInstance, whose flag settings
                // then decide strictness.
                adConfig3 = clientConfig2.adConfig;
                if (adConfig3 == null) {
                    adConfig3 = AdConfig3.defaultInstance;
                }
            } else {
                adConfig3 = AdConfig3.defaultInstance;
            }
            // With the check enabled, an empty overlay identifier fails entry. Otherwise it is
            // only logged, and the list of seen identifiers is created only in the strict case.
            boolean strictCheck = adConfig3.overlayIdentifierCheckEnabled;
            List list = null;
            if (strictCheck) {
                list = new ArrayList();
            }
            for (RendererContainer next : (Iterable<RendererContainer>) playerOverlayLayerRenderer.overlayRenderers) {
                FeaturePlayerOverlayRenderer featurePlayerOverlayRenderer = null;
                // Containers without the feature overlay extension are skipped and never checked.
                if (next.hasExtension(FeaturePlayerOverlayExtension.extension)) {
                    featurePlayerOverlayRenderer = (FeaturePlayerOverlayRenderer) next.getExtension(FeaturePlayerOverlayExtension.extension);
                }
                if (featurePlayerOverlayRenderer != null) {
                    String str = featurePlayerOverlayRenderer.overlayIdentifier;
                    // Example with identifiers "a", "", "b". In strict mode "a" is collected, the
                    // empty one fails entry with code 23, and "b" is never examined. In lenient
                    // mode the empty one is logged once and the layout is still entered.
                    if (str.isEmpty()) {
                        if (strictCheck) {
                            if (list != null) {
                                for (String identifier : (List<String>) list) {
                                }
                            }
                            str = "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.";
                            if (ControlFlowLog.isControlFlowLayer(slot)) {
                                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
                            } else {
                                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
                            }
                            // The return skips onLayoutEntered, so a strict failure reports only
                            // the entry failure.
                            layoutManager.failLayoutEntry(slot, layout, new SlotLoadingError(str, 23), 10);
                            return;
                        }
                        // Lenient mode logs the same message but keeps scanning the remaining
                        // overlays.
                        str = "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.";
                        if (ControlFlowLog.isControlFlowLayer(slot)) {
                            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
                        } else {
                            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
                        }
                    } else if (list != null) {
                        // Non-empty identifiers are collected only when strict checking created
                        // the list.
                        list.add(str);
                    }
                }
            }
            // Reached once every overlay has passed, or after lenient logging, and only for a
            // loaded renderer.
            layoutManager.onLayoutEntered(slot, layout);
        }
    }

    @Override
    public final void exitLayout(int i) {
        PlayerOverlayLayerRenderer playerOverlayLayerRenderer = renderer;
        if (playerOverlayLayerRenderer != null) {
            for (RendererContainer container : (Iterable<RendererContainer>) playerOverlayLayerRenderer.overlayRenderers) {
                FeaturePlayerOverlayRenderer overlayRenderer = null;
                if (container.hasExtension(FeaturePlayerOverlayExtension.extension)) {
                    overlayRenderer = (FeaturePlayerOverlayRenderer) container.getExtension(FeaturePlayerOverlayExtension.extension);
                }
                if (overlayRenderer != null) {
                    overlayRenderer.overlayIdentifier.isEmpty();
                }
            }
        }
        // The exit is reported to layoutManager even when no renderer was loaded.
        layoutManager.onLayoutExited(slot, layout, i);
    }
}
