/*
 * Creates engagement panels that are not tied to a fixed id and keeps the ids of those it created.
 * Every method works on the WatchPanelHost that the player provider returns for index 6 when the
 * experiment is enabled and index 3 when it is not. onDetach and onSheetChanged build a panel
 * renderer, install it on the host, record its id and send a panel command with a
 * SheetRemovalCallback that removes the id again. onAttach rewrites the renderer of a panel the
 * host already has, and onReset calls onPanelShown when the host's current panel is one of the
 * recorded ids.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.LinkedHashSet;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class TransientSheetManager implements TransientSheetListener {
    /**
     * Ids created here and not yet removed by their SheetRemovalCallback; insertion order is kept.
     */
    public final Set transientSheetIds;
    private final ComponentConfig2 experiments;
    private final InjectProvider sheetIdProvider;
    private final ModeAwarePlayerProvider sheetStore;

    public TransientSheetManager(ModeAwarePlayerProvider modeAwarePlayerProvider, InjectProvider lazy, ComponentConfig2 experiments) {
        this.sheetStore = modeAwarePlayerProvider;
        this.sheetIdProvider = lazy;
        this.experiments = experiments;
        // Wrapped as synchronized because SheetRemovalCallback removes entries through this field.
        Set synchronizedSet = DesugarCollections.synchronizedSet(new LinkedHashSet());
        synchronizedSet.getClass();
        this.transientSheetIds = synchronizedSet;
    }

    /**
     * Sends the host a Command whose engagement panel extension names sheetId, with
     * SheetRemovalCallback as its completion callback.
     */
    private final void reportSheet(String sheetId) {
        WatchPanelHost panelHost = this.sheetStore.getPlayerForIndex(this.experiments.isEnabled() ? 6 : 3);
        panelHost.getClass();
        CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.newBuilderForType();
        EngagementPanelExtensionBuilder engagementPanelExtensionBuilder = (EngagementPanelExtensionBuilder) EngagementPanelExtension.DEFAULT_INSTANCE.newBuilderForType();
        PanelIdentifierBuilder panelIdentifierBuilder = (PanelIdentifierBuilder) PanelIdentifier.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite is called before each write to a builder's instance so the edits land on the
        // builder's own copy.
        panelIdentifierBuilder.copyOnWrite();
        PanelIdentifier panelIdentifier = (PanelIdentifier) panelIdentifierBuilder.instance;
        panelIdentifier.bitField0_ = 2 | panelIdentifier.bitField0_;
        panelIdentifier.identifier_ = sheetId;
        PanelIdentifier panelIdentifier2 = (PanelIdentifier) panelIdentifierBuilder.build();
        engagementPanelExtensionBuilder.copyOnWrite();
        EngagementPanelExtension engagementPanelExtension = (EngagementPanelExtension) engagementPanelExtensionBuilder.instance;
        panelIdentifier2.getClass();
        engagementPanelExtension.identifier_ = panelIdentifier2;
        engagementPanelExtension.type_ = 10;
        GeneratedMessageLite extension = engagementPanelExtensionBuilder.build();
        commandBuilder.setExtension(EngagementPanelExtension.panel, extension);
        // The false argument is passed to createPanelWithFlag unchanged; the callback removes
        // sheetId from the set when it finishes.
        panelHost.createPanelWithFlag((Command) commandBuilder.build(), new SheetRemovalCallback(this, sheetId), false);
    }

    /**
     * Only panels recorded in the transient set get onPanelShown; a null identifier or an unknown
     * id is ignored.
     */
    @Override
    public final void onReset() {
        ComponentConfig2 componentConfig2 = this.experiments;
        ModeAwarePlayerProvider modeAwarePlayerProvider = this.sheetStore;
        WatchPanelHost panelHost = modeAwarePlayerProvider.getPlayerForIndex(componentConfig2.isEnabled() ? 6 : 3);
        panelHost.getClass();
        String panelIdentifier = panelHost.getPanelIdentifier();
        if (panelIdentifier != null && this.transientSheetIds.contains(panelIdentifier)) {
            WatchPanelHost panelHost2 = modeAwarePlayerProvider.getPlayerForIndex(componentConfig2.isEnabled() ? 6 : 3);
            panelHost2.getClass();
            panelHost2.onPanelShown();
        }
    }

    /**
     * An empty id counts as no id, so nothing is done; a null id_ throws at getClass.
     */
    @Override
    public final void onAttach(PanelConfig panelConfig) {
        panelConfig.getClass();
        String sheetId = panelConfig.id_;
        sheetId.getClass();
        if (sheetId.length() <= 0) {
            sheetId = null;
        }
        if (sheetId != null) {
            ComponentConfig2 componentConfig2 = this.experiments;
            ModeAwarePlayerProvider modeAwarePlayerProvider = this.sheetStore;
            WatchPanelHost panelHost = modeAwarePlayerProvider.getPlayerForIndex(componentConfig2.isEnabled() ? 6 : 3);
            panelHost.getClass();
            PageDelegate panel = panelHost.getPanel(sheetId);
            GeneratedMessageLite engagementPanelRenderer = null;
            if (panel != null) {
                engagementPanelRenderer = ((EngagementPanelModel) panel).renderer_;
            }
            // Without an existing panel and renderer for the id, nothing is changed.
            if (panel != null && engagementPanelRenderer != null) {
                GeneratedMessageLite.Builder toBuilder = engagementPanelRenderer.toBuilder();
                toBuilder.getClass();
                EngagementPanelRendererBuilder engagementPanelRendererBuilder = (EngagementPanelRendererBuilder) toBuilder;
                EngagementPanelFactory engagementPanelFactory = (EngagementPanelFactory) this.sheetIdProvider.get();
                engagementPanelFactory.getClass();
                // The existing renderer is copied to a builder, the config's commands are applied
                // to it, and the result goes into a PanelEvent wrapped in a PanelEventWrapper that
                // is stored on the host under the same id.
                EngagementPanelFactory.applyPanelCommands(engagementPanelRendererBuilder, panelConfig);
                EngagementPanelRenderer engagementPanelRenderer2 = (EngagementPanelRenderer) engagementPanelRendererBuilder.build();
                engagementPanelRenderer2.getClass();
                PanelEventWrapperBuilder panelEventWrapperBuilder = (PanelEventWrapperBuilder) PanelEventWrapper.DEFAULT_INSTANCE.newBuilderForType();
                PanelEventBuilder panelEventBuilder = (PanelEventBuilder) PanelEvent.DEFAULT_INSTANCE.newBuilderForType();
                panelEventBuilder.copyOnWrite();
                PanelEvent panelEvent = (PanelEvent) panelEventBuilder.instance;
                panelEvent.renderer_ = engagementPanelRenderer2;
                panelEvent.wrapperType_ = 138681066;
                panelEventWrapperBuilder.copyOnWrite();
                PanelEventWrapper panelEventWrapper = (PanelEventWrapper) panelEventWrapperBuilder.instance;
                PanelEvent panelEvent2 = (PanelEvent) panelEventBuilder.build();
                panelEvent2.getClass();
                panelEventWrapper.event_ = panelEvent2;
                panelEventWrapper.bitField0_ |= 2;
                PanelEventWrapper panelEventWrapper2 = (PanelEventWrapper) panelEventWrapperBuilder.build();
                panelEventWrapper2.getClass();
                WatchPanelHost panelHost2 = modeAwarePlayerProvider.getPlayerForIndex(componentConfig2.isEnabled() ? 6 : 3);
                panelHost2.getClass();
                panelHost2.putPanelItem(sheetId, panelEventWrapper2);
            }
        }
    }

    /**
     * Unlike onAttach, this always creates and records a panel, generating an id when the config
     * has none.
     */
    @Override
    public final void onDetach(PanelConfig panelConfig) {
        panelConfig.getClass();
        String sheetId = panelConfig.id_;
        sheetId.getClass();
        if (sheetId.length() <= 0) {
            sheetId = null;
        }
        if (sheetId == null) {
            EngagementPanelFactory engagementPanelFactory = (EngagementPanelFactory) this.sheetIdProvider.get();
            engagementPanelFactory.getClass();
            // The suffix is the counter modulo 50, so generated ids repeat after 50 panels; for
            // example, counter 51 gives ep_transient_sheet_1. Adding a repeated id to the set
            // changes nothing.
            sheetId = "ep_transient_sheet_" + (engagementPanelFactory.counter.getAndIncrement() % 50);
        }
        EngagementPanelFactory engagementPanelFactory2 = (EngagementPanelFactory) this.sheetIdProvider.get();
        engagementPanelFactory2.getClass();
        EngagementPanelRendererBuilder createPanelConfig = EngagementPanelFactory.createPanelConfig(sheetId);
        EngagementPanelFactory engagementPanelFactory3 = (EngagementPanelFactory) this.sheetIdProvider.get();
        engagementPanelFactory3.getClass();
        EngagementPanelFactory.applyPanelCommands(createPanelConfig, panelConfig);
        EngagementPanelFactory engagementPanelFactory4 = (EngagementPanelFactory) this.sheetIdProvider.get();
        engagementPanelFactory4.getClass();
        // True for every generated id, and also for a supplied id that happens to start with the
        // prefix.
        boolean startsWith = sheetId.startsWith("ep_transient_sheet_");
        WatchPanelHost panelHost = this.sheetStore.getPlayerForIndex(this.experiments.isEnabled() ? 6 : 3);
        panelHost.getClass();
        panelHost.setEngagementEntity((EngagementPanelRenderer) createPanelConfig.build(), startsWith);
        // The id is added before reportSheet, so the removal callback finds it in the set even
        // when it runs at once.
        this.transientSheetIds.add(sheetId);
        reportSheet(sheetId);
    }

    /**
     * Wraps an arbitrary message as panel content: its serialized bytes go into a Command2
     * extension, which becomes the command list of an ElementContainer set as the renderer's
     * content.
     */
    @Override
    public final void onSheetChanged(ParsableMessage parsableMessage) {
        parsableMessage.getClass();
        EngagementPanelFactory engagementPanelFactory = (EngagementPanelFactory) this.sheetIdProvider.get();
        engagementPanelFactory.getClass();
        // Always generates a new id, cycling through the same 50 suffixes as onDetach.
        String sheetId = "ep_transient_sheet_" + (engagementPanelFactory.counter.getAndIncrement() % 50);
        EngagementPanelFactory engagementPanelFactory2 = (EngagementPanelFactory) this.sheetIdProvider.get();
        engagementPanelFactory2.getClass();
        EngagementPanelRendererBuilder createPanelConfig = EngagementPanelFactory.createPanelConfig(sheetId);
        ElementContainerBuilder elementContainerBuilder = (ElementContainerBuilder) ElementContainer.DEFAULT_INSTANCE.newBuilderForType();
        EngagementPanelFactory engagementPanelFactory3 = (EngagementPanelFactory) this.sheetIdProvider.get();
        engagementPanelFactory3.getClass();
        CommandBuilder2 commandBuilder2 = (CommandBuilder2) Command2.DEFAULT_INSTANCE.newBuilderForType();
        int streamFlags = StreamBytes.NO_FLAGS;
        ByteString byteString = parsableMessage.toByteString();
        commandBuilder2.setExtension(ShapeExtensions.shapeExtension, byteString);
        Command2 command2 = (Command2) commandBuilder2.build();
        command2.getClass();
        CommandList createCommandList = EngagementPanelFactory.createCommandList(command2);
        elementContainerBuilder.copyOnWrite();
        ElementContainer elementContainer = (ElementContainer) elementContainerBuilder.instance;
        elementContainer.commands_ = createCommandList;
        elementContainer.bitField0_ = 49399797;
        ElementContainer elementContainer2 = (ElementContainer) elementContainerBuilder.build();
        createPanelConfig.copyOnWrite();
        EngagementPanelRenderer engagementPanelRenderer = (EngagementPanelRenderer) createPanelConfig.instance;
        GeneratedMessageLite.GeneratedExtension extensionKey = EngagementPanelRenderer.elementContainerRenderer;
        elementContainer2.getClass();
        engagementPanelRenderer.elementContainerRenderer_ = elementContainer2;
        // Marks the element container as the renderer's content before the renderer is built.
        engagementPanelRenderer.contentCase_ |= 4;
        EngagementPanelRenderer engagementPanelRenderer2 = (EngagementPanelRenderer) createPanelConfig.build();
        WatchPanelHost panelHost = this.sheetStore.getPlayerForIndex(this.experiments.isEnabled() ? 6 : 3);
        panelHost.getClass();
        // true is passed because the id always carries the transient prefix here.
        panelHost.setEngagementEntity(engagementPanelRenderer2, true);
        this.transientSheetIds.add(sheetId);
        reportSheet(sheetId);
    }

}
