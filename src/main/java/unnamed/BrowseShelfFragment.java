/*
 * A shelf-based browse fragment that turns a browse response into one flat list of display items.
 * populateFromResponse walks each response item's shelf renderer and keeps only flagged shelves
 * whose mapped state is 4 or 5. From those it appends mapped entries and text headers built from
 * the shelf description. It then stores the list as the inherited items with the header turned
 * off. loadContent attaches a LoadCompleteListener after the base load. buildContinuation yields
 * more items only for NEXT continuations.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.Arrays;
import java.util.List;

public final class BrowseShelfFragment extends BrowseFragment3 {
    public ItemProvider3 adapter;

    @Override
    protected final void loadContent() {
        super.loadContent();
        this.itemAdapter.setLoadCompleteListener(new LoadCompleteListener(this));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.browse_shelf_fragment;
    }

    /**
     * Appends to the caller's list rather than making a new one, and then keeps that same list as
     * items. Shelves are added in response order.
     */
    public final void populateFromResponse(BrowseResponseModel browseResponseModel, ValueListMapper listBuilder, List list) {
        List items = browseResponseModel.getItems();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            LazyResultHolder lazyResultHolder = (LazyResultHolder) items.get(i);
            ShelfRenderer shelfRenderer = lazyResultHolder.source;
            // Bit 131072 (bit 17) gates the whole shelf. Shelves without it add nothing.
            if ((shelfRenderer.size & 131072) != 0) {
                EnumValueMessage enumValueMessage = shelfRenderer.meta;
                if (enumValueMessage == null) {
                    enumValueMessage = EnumValueMessage.DEFAULT_INSTANCE;
                }
                int mapToEnumValue = EnumValueMapper2.mapToEnumValue(enumValueMessage.state);
                // A mapped value of 0 becomes 1, so such a shelf fails the 4-or-5 test below.
                if (mapToEnumValue == 0) {
                    mapToEnumValue = 1;
                }
                if (mapToEnumValue == 4 || mapToEnumValue == 5) {
                    RendererConfig rendererConfig = shelfRenderer.server;
                    if (rendererConfig == null) {
                        rendererConfig = RendererConfig.DEFAULT_INSTANCE;
                    }
                    // A missing server config falls back to DEFAULT_INSTANCE, so the bit 64 test
                    // reads the default's bits instead of throwing.
                    if ((rendererConfig.port & 64) != 0) {
                        RendererConfig rendererConfig2 = shelfRenderer.server;
                        if (rendererConfig2 == null) {
                            rendererConfig2 = RendererConfig.DEFAULT_INSTANCE;
                        }
                        EntityEntry entityEntry = rendererConfig2.proxy;
                        if (entityEntry == null) {
                            entityEntry = EntityEntry.DEFAULT_INSTANCE;
                        }
                        // A missing proxy is mapped from EntityEntry.DEFAULT_INSTANCE, so the set
                        // bit alone decides whether mapOne runs.
                        list.addAll(listBuilder.mapOne(entityEntry));
                    }
                    RendererConfig rendererConfig3 = shelfRenderer.server;
                    // The bit 1 test uses the default when the config is null; the variable itself
                    // is replaced only afterwards.
                    if ((1 & (rendererConfig3 == null ? RendererConfig.DEFAULT_INSTANCE : rendererConfig3).port) != 0) {
                        if (rendererConfig3 == null) {
                            rendererConfig3 = RendererConfig.DEFAULT_INSTANCE;
                        }
                        CommandList commandList = rendererConfig3.host;
                        if (commandList == null) {
                            commandList = CommandList.DEFAULT_INSTANCE;
                        }
                        for (GeneratedSettingsMessage generatedSettingsMessage : (Iterable<GeneratedSettingsMessage>) commandList.commands) {
                            // Only commands with bit 16777216 (bit 24) set emit output. Each one
                            // adds its own description header before its mapped text block, so two
                            // such commands repeat the header twice.
                            if ((generatedSettingsMessage.bitField & 16777216) != 0) {
                                DisplayItemBuilder builder = DisplayItem.createDefaultBuilder();
                                String description = shelfRenderer.description;
                                AutoDisplayItemBuilder autoBuilder = (AutoDisplayItemBuilder) builder;
                                autoBuilder.title = description;
                                autoBuilder.layoutRes = R.layout.item_view_text_header;
                                autoBuilder.setFlags |= 4096;
                                ViewBinder[] viewActions = {new ClickabilityBinder(0)};
                                List actionList = autoBuilder.viewActions;
                                // The builder from createDefaultBuilder must already carry a
                                // viewActions list; if not, building fails here with this message.
                                if (actionList == null) {
                                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                                }
                                actionList.addAll(Arrays.asList(viewActions));
                                // The header is added before the mapped content, which keeps it
                                // above that content in the list.
                                list.add(builder.build());
                                ByteString2 byteString2 = generatedSettingsMessage.textBlock;
                                if (byteString2 == null) {
                                    byteString2 = ByteString2.DEFAULT_INSTANCE;
                                }
                                list.addAll(listBuilder.mapOneWith(byteString2, this.adapter));
                            }
                        }
                    }
                    // Applies only when a result is present and holds no items. A shelf that has
                    // not loaded yet, with a null result, gets no header here.
                    if (lazyResultHolder.getResult() != null && lazyResultHolder.getResult().getItems().isEmpty()) {
                        DisplayItemBuilder builder = DisplayItem.createDefaultBuilder();
                        String description = shelfRenderer.description;
                        AutoDisplayItemBuilder autoBuilder = (AutoDisplayItemBuilder) builder;
                        autoBuilder.title = description;
                        autoBuilder.layoutRes = R.layout.item_view_text_header;
                        autoBuilder.setFlags |= 4096;
                        ViewBinder[] viewActions = {new ClickabilityBinder(0)};
                        List actionList = autoBuilder.viewActions;
                        if (actionList == null) {
                            throw new IllegalStateException("Property \"viewActions\" has not been set");
                        }
                        actionList.addAll(Arrays.asList(viewActions));
                        list.add(builder.build());
                        // When several shelves reach this point, each non-null endpoint overwrites
                        // headerModel, so the last one wins.
                        ContinuationEndpoint fromEndpoint = ContinuationUtils.fromEndpoint(lazyResultHolder.getResult());
                        if (fromEndpoint != null) {
                            this.headerModel = ItemModelConverter.toItemModel(fromEndpoint);
                        }
                    }
                }
            }
        }
        // Runs even when no shelf qualified, leaving items as the caller's list unchanged.
        this.sectionId = null;
        this.items = list;
        this.showHeader = false;
        super.removeHeaderOption();
    }

    @Override
    protected final ItemProvider3 getAdapter() {
        return this.adapter;
    }

    @Override
    protected final List buildContinuation(ContinuationPayload continuationPayload, Continuation continuation) {
        // Returns null, not an empty list, for a missing continuation or for any type other than
        // NEXT.
        if (continuation == null || !ContinuationType.NEXT.equals(continuation.getType())) {
            return null;
        }
        return ContinuationUtils.getNextItems(continuationPayload);
    }
}
