package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adapter that reads a PlayerOverlayLayerRenderer from the rendering content of the
 * InPlayerAdLayoutRenderer extension. On entry it checks each feature overlay for an identifier,
 * and how strictly depends on the ad config.
 */
public final class PlayerOverlayLayerAdapter extends LayoutRenderingAdapter {
    private final AdConfigProvider playerOverlayRendererRegistry;
    private PlayerOverlayLayerRenderer renderer;

    /**
     * clientControlFlowProviderDontUse is accepted but not stored.
     */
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
        // Missing server content fails the load. Control-flow layer slots log at WARNING and
        // others at ERROR, and the same rule applies to each failure below.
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
        ExtensionHandle extension = GeneratedMessageLite.checkIsLite(InPlayerAdLayoutRendererExtension.extension);
        // The identity check on default instances rejects an extension declared for another
        // message type by throwing, rather than failing the load.
        if (extension.containingDefault != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtendableProto extendable = (ExtendableProto) message;
        // Checking has() first turns a missing extension into a load failure instead of a silent
        // default value.
        if (!extendable.extensions.has(extension.key)) {
            str = "Error: Missing InPlayerAdLayoutRenderer extension in payload.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        ExtensionHandle extension2 = GeneratedMessageLite.checkIsLite(InPlayerAdLayoutRendererExtension.extension);
        if (extension2.containingDefault != message.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionKey key = extension2.key;
        SortedEntryArray entries = extendable.extensions.entries;
        // The entry array is prepared before indexOf unless it is already prepared or locked.
        if (!entries.prepared && !entries.locked) {
            entries.prepare();
        }
        int index = entries.indexOf(key);
        Object value = null;
        if (index >= 0) {
            value = ((SortedEntry) entries.slots[index]).value;
        }
        // Lazily stored extension values resolve to their parsed form.
        if (value instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.parsed;
            } catch (InvalidProtocolBufferException e) {
                byte tag = lazyValue.source.tag;
                value = lazyValue.fallback;
            }
        }
        InPlayerAdLayoutRenderer inPlayerRenderer = (InPlayerAdLayoutRenderer) (value == null ? extension2.defaultValue : extension2.fromStored(value));
        // Unset renderingContent becomes the default instance, so the following has() check never
        // sees null.
        RendererContainer content = inPlayerRenderer.renderingContent;
        if (content == null) {
            content = RendererContainer.defaultInstance;
        }
        ExtensionHandle extension3 = GeneratedMessageLite.checkIsLite(PlayerOverlayLayerRendererExtension.extension);
        if (extension3.containingDefault != content.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!content.extensions.has(extension3.key)) {
            str = "Error: Missing PlayerOverlayLayerRenderer extension in payload.";
            if (ControlFlowLog.isControlFlowLayer(slot)) {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
            } else {
                ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
            }
            layoutManager.failLayoutLoad(str);
            return;
        }
        RendererContainer content2 = inPlayerRenderer.renderingContent;
        if (content2 == null) {
            content2 = RendererContainer.defaultInstance;
        }
        ExtensionHandle extension4 = GeneratedMessageLite.checkIsLite(PlayerOverlayLayerRendererExtension.extension);
        if (extension4.containingDefault != content2.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionKey key2 = extension4.key;
        SortedEntryArray entries2 = content2.extensions.entries;
        if (!entries2.prepared && !entries2.locked) {
            entries2.prepare();
        }
        int index2 = entries2.indexOf(key2);
        Object value2 = null;
        if (index2 >= 0) {
            value2 = ((SortedEntry) entries2.slots[index2]).value;
        }
        if (value2 instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) value2;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value2 = lazyValue.parsed;
            } catch (InvalidProtocolBufferException e) {
                byte tag = lazyValue.source.tag;
                value2 = lazyValue.fallback;
            }
        }
        // The renderer is assigned only after every check has passed. After any failed load it
        // stays null, and enterLayout then reports neither entry nor failure.
        this.renderer = (PlayerOverlayLayerRenderer) (value2 == null ? extension4.defaultValue : extension4.fromStored(value2));
    }

    @Override
    public final void enterLayout() {
        PlayerOverlayLayerRenderer playerOverlayLayerRenderer = renderer;
        if (playerOverlayLayerRenderer != null) {
            AdConfigProvider configProvider = playerOverlayRendererRegistry;
            // Without a cached config, block on the first value of the config stream.
            ClientConfig clientConfig;
            // Without a cached config, this subscribes to configStream and blocks the calling
            // thread until the first value arrives. A null first value falls back to
            // ClientConfig.defaultInstance.
            if (configProvider.cachedConfig == null) {
                ValueSource source = configProvider.configStream;
                Object fallback = ClientConfig.defaultInstance;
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
                clientConfig = (ClientConfig) (first != null ? first : fallback);
            } else {
                clientConfig = configProvider.cachedConfig;
            }
            AdConfig3 adConfig3;
            if (clientConfig != null) {
                ClientConfig clientConfig2;
                // The config is resolved a second time. With no cached config, this subscribes and
                // blocks again for a fresh first value.
                if (configProvider.cachedConfig == null) {
                    ValueSource source = configProvider.configStream;
                    Object fallback = ClientConfig.defaultInstance;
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
                adConfig3 = clientConfig2.adConfig;
                // Unset adConfig is read as the default instance, so the flag lookup below never
                // sees null.
                if (adConfig3 == null) {
                    adConfig3 = AdConfig3.defaultInstance;
                }
            } else {
                adConfig3 = AdConfig3.defaultInstance;
            }
            // With the flag on, an overlay without an identifier fails entry with code 23. With it
            // off, the gap is only logged and entry still succeeds.
            boolean strictCheck = adConfig3.overlayIdentifierCheckEnabled;
            List list = null;
            if (strictCheck) {
                // Non-empty identifiers are collected only in strict mode.
                list = new ArrayList();
            }
            for (RendererContainer next : (Iterable<RendererContainer>) playerOverlayLayerRenderer.overlayRenderers) {
                ExtensionHandle extension = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtension.extension);
                if (extension.containingDefault != next.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                FeaturePlayerOverlayRenderer featurePlayerOverlayRenderer = null;
                // Containers without the feature overlay extension are skipped without any check.
                if (next.extensions.has(extension.key)) {
                    ExtensionHandle extension2 = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtension.extension);
                    if (extension2.containingDefault != next.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionKey key = extension2.key;
                    SortedEntryArray entries = next.extensions.entries;
                    if (!entries.prepared && !entries.locked) {
                        entries.prepare();
                    }
                    int index = entries.indexOf(key);
                    Object value = null;
                    if (index >= 0) {
                        value = ((SortedEntry) entries.slots[index]).value;
                    }
                    if (value instanceof LazyValue) {
                        LazyValue lazyValue = (LazyValue) value;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.parsed;
                        } catch (InvalidProtocolBufferException e) {
                            byte tag = lazyValue.source.tag;
                            value = lazyValue.fallback;
                        }
                    }
                    featurePlayerOverlayRenderer = (FeaturePlayerOverlayRenderer) (value == null ? extension2.defaultValue : extension2.fromStored(value));
                }
                if (featurePlayerOverlayRenderer != null) {
                    String str = featurePlayerOverlayRenderer.overlayIdentifier;
                    // An empty identifier counts as missing. Example: overlays with identifiers
                    // "a" and "" in strict mode record "a" and then fail on the second overlay.
                    // With the flag off, one message is logged and the layout enters.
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
                            // Returning here keeps a failed entry from also being reported as
                            // entered.
                            layoutManager.failLayoutEntry(slot, layout, new SlotLoadingError(str, 23), 10);
                            return;
                        }
                        // In non-strict mode the missing identifier is logged and the loop
                        // continues with the next overlay.
                        str = "Error: Missing overlay identifier in FeaturePlayerOverlayRenderer.";
                        if (ControlFlowLog.isControlFlowLayer(slot)) {
                            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.WARNING, slot, layout, str);
                        } else {
                            ControlFlowLog.logControlFlowDetail(ECatcherLog$Level.ERROR, slot, layout, str);
                        }
                    } else if (list != null) {
                        list.add(str);
                    }
                }
            }
            // Entry is reported only after every overlay has been checked.
            layoutManager.onLayoutEntered(slot, layout);
        }
    }

    @Override
    public final void exitLayout(int i) {
        PlayerOverlayLayerRenderer playerOverlayLayerRenderer = renderer;
        if (playerOverlayLayerRenderer != null) {
            for (RendererContainer container : (Iterable<RendererContainer>) playerOverlayLayerRenderer.overlayRenderers) {
                ExtensionHandle extension = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtension.extension);
                if (extension.containingDefault != container.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                FeaturePlayerOverlayRenderer overlayRenderer = null;
                if (container.extensions.has(extension.key)) {
                    ExtensionHandle extension2 = GeneratedMessageLite.checkIsLite(FeaturePlayerOverlayExtension.extension);
                    if (extension2.containingDefault != container.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionKey key = extension2.key;
                    SortedEntryArray entries = container.extensions.entries;
                    if (!entries.prepared && !entries.locked) {
                        entries.prepare();
                    }
                    int index = entries.indexOf(key);
                    Object value = null;
                    if (index >= 0) {
                        value = ((SortedEntry) entries.slots[index]).value;
                    }
                    if (value instanceof LazyValue) {
                        LazyValue lazyValue = (LazyValue) value;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.parsed;
                        } catch (InvalidProtocolBufferException e) {
                            byte tag = lazyValue.source.tag;
                            value = lazyValue.fallback;
                        }
                    }
                    overlayRenderer = (FeaturePlayerOverlayRenderer) (value == null ? extension2.defaultValue : extension2.fromStored(value));
                }
                if (overlayRenderer != null) {
                    overlayRenderer.overlayIdentifier.isEmpty();
                }
            }
        }
        // Exit is reported whether or not a renderer was loaded.
        layoutManager.onLayoutExited(slot, layout, i);
    }
}
