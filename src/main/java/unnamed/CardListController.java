/*
 * A list controller for a section described by a CommandContainer proto. unpackExtension pulls the
 * container out of an extensible message and wraps it as a SectionModel. bind then routes that
 * model through dispatchUpdate by continuation type: it either refreshes the items, inserts
 * rule-processed contents, or fully re-reads sort settings, header renderers, title and subtitle.
 * saveState packs the header flag, titles and primary flag into AugmentedShelfOptions, and the
 * constructor reads them back. Two RuleEngines sit between the proto and the list: one for
 * contents and one for a command render state.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public class CardListController extends BaseListController implements ContentMarker, SectionController, Titled2, DimensionListener {
    /**
     * The container last applied by updateFromModel. Its renderState, title and subtitle feed the
     * header logic.
     */
    protected CommandContainer proto;
    /**
     * Subscriptions that release() frees and then empties.
     */
    private final List listeners = new ArrayList<>();
    /**
     * The list passed to the constructor. updateFromModel also uses it as the sort order when no
     * sort extension applies.
     */
    private final MutableItemList dataSource;
    /**
     * True once a header-style renderer has been placed. insertItems uses it as the insert offset:
     * 1 when true, else 0.
     */
    private boolean showHeader;
    private String title;
    private String subtitle;
    /**
     * When false, updateFromModel leaves the current items untouched instead of refreshing them.
     */
    private final boolean isPrimary;
    /**
     * Rules applied to the container contents before they become list items.
     */
    public final RuleEngine headerAdapter;
    /**
     * Rules applied to the render state when the chosen renderer is a Command2.
     */
    private final RuleEngine footerAdapter;

    public CardListController(RequestSender2 requestSender, EventBus eventBus, ErrorReporter errorReporter, InteractionLogger interactionLogger, ControllerState controllerState, MainThreadList dataSource, FeedsSystemClient feedsSystemClient) {
        // The parent of any saved state is passed up; a null state passes null.
        super(requestSender, eventBus, errorReporter, interactionLogger, controllerState != null ? controllerState.parent : null, dataSource, feedsSystemClient);
        new RegistryMaps(new HashMap(), new HashMap(), new CompactMap());
        this.dataSource = dataSource;
        // Restoring from AugmentedShelfOptions reuses the saved header flag, title, subtitle and
        // primary flag. Any other state, including null, starts as primary.
        if (controllerState instanceof AugmentedShelfOptions) {
            AugmentedShelfOptions options = (AugmentedShelfOptions) controllerState;
            this.showHeader = options.showHeader;
            this.title = options.title;
            this.subtitle = options.subtitle;
            this.isPrimary = options.isPrimary;
        } else {
            this.readFirstHeader();
            this.isPrimary = true;
        }
        // Registering on the event bus is what lets the @Subscribe handlers below receive events.
        eventBus.register(this, this.getClass(), EventBus.defaultKey);
        SectionControllerBinder binder = new SectionControllerBinder(this);
        // The binder and the decorator are added as observers of the data source, binder first.
        dataSource.observers.items.add(binder);
        ItemDecorator decorator = new ItemDecorator(this);
        dataSource.observers.items.add(decorator);
        this.headerAdapter = new RuleEngine();
        this.footerAdapter = new RuleEngine();
        DefaultRule defaultRule = new DefaultRule();
        // DefaultRule is put at index 0 of the header engine's rules, ahead of any rule appended
        // later.
        this.headerAdapter.rules.add(0, defaultRule);
    }

    private final void readFirstHeader() {
        CommandContainer proto = this.proto;
        if (proto != null) {
            NoteItem note = proto.note;
            if (note == null) {
                // A missing note falls back to the default instance, so the entries check never
                // reads null.
                note = NoteItem.DEFAULT_INSTANCE;
            }
            if (note.entries.size() > 0) {
                String first = (String) note.entries.get(0);
            }
        }
    }

    @Override
    public ControllerState saveState() {
        // Bundles the parent state with this controller's header and title fields, in the shape
        // the constructor reads back.
        AugmentedShelfOptions options =
        new AugmentedShelfOptions(super.saveState(), this.showHeader, this.title, this.subtitle, this.isPrimary);
        return options;
    }

    @Override
    public void release() {
        // LazyFieldHolder items in the current source are disposed before the source and items are
        // cleared.
        ItemSource itemSource = this.getItemSource();
        if (itemSource != null) {
            for (int i = 0; i < itemSource.getItemCount(); ++i) {
                Object o = itemSource.getItem(i);
                if (o instanceof LazyFieldHolder) {
                    ((LazyFieldHolder) o).dispose();
                }
            }
        }
        this.currentSource = null;
        this.clearState();
        this.clearItems();
        offlineSettings2.unregister(this);
        // Each subscription is released, then the list is cleared, so a second release() finds
        // nothing left to release.
        for (Subscription subscription : (List<Subscription>) this.listeners) {
            subscription.release();
        }
        this.listeners.clear();
    }

    @Override
    public String getTitle2() {
        // Returns title, whereas getTitle returns subtitle.
        return this.title;
    }

    protected void bindModelWith(SectionModel model, Continuation continuation) {
        // super.bind runs first. A null model skips the dispatch step.
        super.bind(model, continuation);
        if (model != null) {
            this.dispatchUpdate(model, continuation.getType());
        }
    }

    @Override
    public String getTitle() {
        return this.subtitle;
    }

    /**
     * Clears the items, sets header items from the model, then replaces the items with the header
     * engine's output on the contents. A null model does nothing.
     */
    protected void refreshAll(SectionModel model) {
        if (model != null) {
            List items = model.getItems();
            this.clearItems();
            this.setHeaderItems(items);
            this.setItems(this.headerAdapter.applyRules(model.model.contents));
        }
    }

    @Subscribe
    public void handleHideEnclosingEvent(ValueHolder hideEnclosingEvent) {
        // Removes the event's value from the displayed list.
        offlineSettings.remove(hideEnclosingEvent.value);
    }

    @Subscribe
    public void handleItemDismissedEvent(ItemDismissedEvent itemDismissedEvent) {
        throw null;
    }

    @Subscribe
    public void handleRemoveItemEvent(EmptyMarker removeItemEvent) {
        throw null;
    }

    @Subscribe
    public void handleServiceResponseRemoveEvent(BaseServiceCallback serviceResponseRemoveEvent) {
        throw null;
    }

    /**
     * Unlike refreshAll, the rule output is inserted into the displayed list after the header, if
     * one is shown, and then a change notification is sent.
     */
    protected void insertItems(SectionModel sectionModel) {
        List items = sectionModel.getItems();
        this.clearItems();
        this.setHeaderItems(items);
        CommandContainer model = sectionModel.model;
        List list = this.headerAdapter.applyRules(model.contents);
        offlineSettings.addAll(this.showHeader ? 1 : 0, list);
        super.notifyChanged(jobScheduler);
    }

    // Reads the CommandContainer extension of the message, if present.
    @Override
    public final Object unpackExtension(ExtensibleMessage extendedMessage) {
        // A null message, or one without the extension, returns null.
        Object o = null;
        if (extendedMessage != null) {
            ExtensionDescriptor2 extensionLite = CommandContainer.extension;
            ExtensionDescriptor2 liteDescriptor = GeneratedMessageLite.checkIsLite(extensionLite);
            // Fails fast when the extension belongs to a different message type.
            if (liteDescriptor.containingType != extendedMessage.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (extendedMessage.extensions.has(liteDescriptor.descriptor)) {
                ExtensionDescriptor2 liteExtensionLite = GeneratedMessageLite.checkIsLite(extensionLite);
                if (liteExtensionLite.containingType != extendedMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensionsSet = extendedMessage.extensions;
                ExtensionDescriptor extensionDescriptor = liteExtensionLite.descriptor;
                FieldSet fieldSet = extensionsSet.fields;
                // The field set is made immutable only when it is neither already immutable nor
                // holding lazy fields.
                if (!fieldSet.isImmutable && !fieldSet.hasLazy) {
                    fieldSet.makeImmutable();
                }
                // A negative index means the extension has no stored value, so o stays null.
                int index = fieldSet.findIndex(extensionDescriptor);
                if (index >= 0) {
                    o = ((FieldEntry) fieldSet.entries[index]).value;
                }
                // A lazily parsed value is resolved here. If parsing fails, the lazy field's
                // default value is used.
                if (o instanceof LazyField) {
                    LazyField lazyField = (LazyField) o;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        o = lazyField.value;
                    }
                    catch (InvalidProtocolBufferException ex) {
                        byte b = lazyField.registry.tag;
                        o = lazyField.defaultValue;
                    }
                }
                // A missing value takes the descriptor's default, and a present one is converted
                // through fromValue.
                if (o == null) {
                    o = liteExtensionLite.defaultValue;
                } else {
                    o = liteExtensionLite.fromValue(o);
                }
                // The container is wrapped as a SectionModel, the type that bind casts to.
                o = new SectionModel((CommandContainer) o);
            }
        }
        return o;
    }

    @Override
    protected void bind(Object model, Continuation continuation) {
        // Expects the SectionModel produced by unpackExtension; any other type fails the cast.
        this.bindModelWith((SectionModel) model, continuation);
    }

    public void updateFromModel(SectionModel model) {
        // State is reset before the new container replaces proto.
        this.resetState();
        this.proto = model.model;
        GeneratedMessageLite renderer = null;
        // The component's sort extension is consulted only when bit 0x80000 of bitField0 is set.
        // Otherwise, or when the extension is absent, dataSource becomes the sort order.
        if (this.proto != null && (this.proto.bitField0 & 0x80000) != 0) {
            ComponentMessage componentMessage = this.proto.component;
            if (componentMessage == null) {
                componentMessage = ComponentMessage.DEFAULT_INSTANCE;
            }
            ExtensionDescriptor2 extensionLite = SortConfig.sortExtension;
            if (componentMessage.hasExtension(extensionLite)) {
                ExtensionDescriptor2 liteExtensionLite = GeneratedMessageLite.checkIsLite(extensionLite);
                if (liteExtensionLite.containingType != componentMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet extensionsSet = componentMessage.extensions;
                ExtensionDescriptor extendedMessage = liteExtensionLite.descriptor;
                FieldSet fieldSet = extensionsSet.fields;
                if (!fieldSet.isImmutable && !fieldSet.hasLazy) {
                    fieldSet.makeImmutable();
                }
                int index = fieldSet.findIndex(extendedMessage);
                Object objectl = null;
                if (index >= 0) {
                    objectl = ((FieldEntry) fieldSet.entries[index]).value;
                }
                if (objectl instanceof LazyField) {
                    LazyField lazyField = (LazyField) objectl;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        objectl = lazyField.value;
                    }
                    catch (InvalidProtocolBufferException ex) {
                        byte tag = lazyField.registry.tag;
                        objectl = lazyField.defaultValue;
                    }
                }
                if (objectl == null) {
                    objectl = liteExtensionLite.defaultValue;
                } else {
                    objectl = liteExtensionLite.fromValue(objectl);
                }
                SortConfig sortConfig = (SortConfig) objectl;
                // Sort mode 0 becomes 1 and mode 1 becomes 2. Any other mode yields 0, which
                // becomes 1 on the next line; for example, mode 5 gives sortMode 1.
                switch (sortConfig.mode) {
                    default: {
                        index = 0;
                        break;
                    }
                    case 0: {
                        index = 1;
                        break;
                    }
                    case 1: {
                        index = 2;
                        break;
                    }
                }
                int sortMode = (index == 0) ? 1 : index;
                int order;
                // Order 0, 1 and 2 map to 1, 2 and 3. Unknown orders give 0, which the next line
                // turns into 1; for example, order 2 gives sortOrder 3.
                switch (sortConfig.order) {
                    case 0: {
                        order = 1;
                        break;
                    }
                    case 1: {
                        order = 2;
                        break;
                    }
                    case 2: {
                        order = 3;
                        break;
                    }
                    default: {
                        order = 0;
                        break;
                    }
                }
                int sortOrder = (order == 0) ? 1 : order;
                SortedItemList sortedList = new SortedItemList(sortMode, sortOrder);
                MutableItemList currentList = this.offlineSettings;
                // The sort order is applied only when the displayed list is a SortableItemList;
                // other list types keep their order.
                if (currentList instanceof SortableItemList) {
                    ((SortableItemList) currentList).setSortOrder(sortedList);
                }
            }
            else {
                MutableItemList dataSource = this.dataSource;
                MutableItemList currentList = this.offlineSettings;
                if (currentList instanceof SortableItemList) {
                    ((SortableItemList) currentList).setSortOrder(dataSource);
                }
            }
        }
        else {
            MutableItemList dataSource = this.dataSource;
            MutableItemList currentList = this.offlineSettings;
            if (currentList instanceof SortableItemList) {
                ((SortableItemList) currentList).setSortOrder(dataSource);
            }
        }
        RenderStateMessage renderStateMessage;
        // renderStateMessage is null only when there is no container. A container without a render
        // state uses the default instance.
        if (this.proto != null) {
            renderStateMessage = this.proto.renderState;
            if (renderStateMessage == null) {
                renderStateMessage = RenderStateMessage.DEFAULT_INSTANCE;
            }
        }
        else {
            renderStateMessage = null;
        }
        // The header flag is cleared so that only a renderer placed in this pass can set it again.
        this.showHeader = false;
        if (renderStateMessage != null) {
            int flags = renderStateMessage.flags;
            if ((flags & 0x1) != 0x0) {
                HeaderMessage headerMessage2 = renderStateMessage.header;
                if (headerMessage2 == null) {
                    headerMessage2 = HeaderMessage.DEFAULT_INSTANCE;
                }
                TextContent textContent = headerMessage2.title;
                // When the header's title renders empty, the header is not shown. The command
                // renderer is added instead, but only if bit 0x40 is set, and in that case
                // showHeader stays false.
                if (TextUtils.isEmpty(FormattedStringUtils.buildSpanned((textContent == null) ? TextContent.DEFAULT_INSTANCE : textContent, null, null, null))) {
                    if ((renderStateMessage.flags & 0x40) != 0x0) {
                        Command2 command = renderStateMessage.command;
                        if (command == null) {
                            command = Command2.DEFAULT_INSTANCE;
                        }
                        // The insert position is the item count minus 1 when a footer exists, so
                        // the renderer lands before the footer. For example, 5 items with a footer
                        // gives position 4.
                        this.addRenderer(command, this.offlineSettings.getItemCount() - (super.hasFooter() ? 1 : 0));
                    }
                }
                else {
                    HeaderMessage headerMessage3 = renderStateMessage.header;
                    if (headerMessage3 == null) {
                        headerMessage3 = HeaderMessage.DEFAULT_INSTANCE;
                    }
                    this.addRenderer(headerMessage3, this.offlineSettings.getItemCount() - (super.hasFooter() ? 1 : 0));
                    this.showHeader = true;
                }
            }
            else if ((flags & 0x2) != 0x0) {
                SubheaderMessage subheaderMessage2 = renderStateMessage.subheader;
                if (subheaderMessage2 == null) {
                    subheaderMessage2 = SubheaderMessage.DEFAULT_INSTANCE;
                }
                SubheaderOptions options = subheaderMessage2.options;
                // The subheader is placed only when its options carry flag bit 0x1.
                if ((((options == null) ? SubheaderOptions.DEFAULT_INSTANCE : options).flags & 0x1) != 0) {
                    SubheaderMessage subheaderMessage3 = renderStateMessage.subheader;
                    if (subheaderMessage3 == null) {
                        subheaderMessage3 = SubheaderMessage.DEFAULT_INSTANCE;
                    }
                    this.addRenderer(subheaderMessage3, this.offlineSettings.getItemCount() - (super.hasFooter() ? 1 : 0));
                    this.showHeader = true;
                }
            }
            else {
                // The first matching bit in this chain selects the renderer. For example, flags
                // 0x24 selects the button (0x4) over the grid (0x20).
                if ((flags & 0x1) != 0x0) {
                    renderer = renderStateMessage.header;
                    if (renderer == null) {
                        renderer = HeaderMessage.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x2) != 0x0) {
                    renderer = renderStateMessage.subheader;
                    if (renderer == null) {
                        renderer = SubheaderMessage.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x4) != 0x0) {
                    renderer = renderStateMessage.button;
                    if (renderer == null) {
                        renderer = ButtonRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x8) != 0x0) {
                    renderer = renderStateMessage.chip;
                    if (renderer == null) {
                        renderer = ChipRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x10) != 0x0) {
                    renderer = renderStateMessage.shelf;
                    if (renderer == null) {
                        renderer = ShelfRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x20) != 0x0) {
                    renderer = renderStateMessage.grid;
                    if (renderer == null) {
                        renderer = GridRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x40) != 0x0) {
                    renderer = renderStateMessage.command;
                    if (renderer == null) {
                        renderer = Command2.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x80) != 0x0) {
                    renderer = renderStateMessage.carousel;
                    if (renderer == null) {
                        renderer = CarouselRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x100) != 0x0) {
                    renderer = renderStateMessage.banner;
                    if (renderer == null) {
                        renderer = BannerRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x200) != 0x0) {
                    renderer = renderStateMessage.pill;
                    if (renderer == null) {
                        renderer = PillRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x400) != 0x0) {
                    renderer = renderStateMessage.tile;
                    if (renderer == null) {
                        renderer = TileRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x800) != 0x0) {
                    renderer = renderStateMessage.thumbnail;
                    if (renderer == null) {
                        renderer = ThumbnailRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x1000) != 0x0) {
                    renderer = renderStateMessage.menu;
                    if (renderer == null) {
                        renderer = MenuRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x2000) != 0x0) {
                    renderer = renderStateMessage.text;
                    if (renderer == null) {
                        renderer = TextRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x4000) != 0x0) {
                    renderer = renderStateMessage.image;
                    if (renderer == null) {
                        renderer = ImageRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x8000) != 0x0) {
                    renderer = renderStateMessage.video;
                    if (renderer == null) {
                        renderer = VideoRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x10000) != 0x0) {
                    renderer = renderStateMessage.channel;
                    if (renderer == null) {
                        renderer = ChannelMessage.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x20000) != 0x0) {
                    renderer = renderStateMessage.playlist;
                    if (renderer == null) {
                        renderer = PlaylistMessage.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x40000) != 0x0) {
                    renderer = renderStateMessage.search;
                    if (renderer == null) {
                        renderer = SearchRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x80000) != 0x0) {
                    renderer = renderStateMessage.avatar;
                    if (renderer == null) {
                        renderer = AvatarRenderer.DEFAULT_INSTANCE;
                    }
                }
                else if ((flags & 0x100000) != 0x0) {
                    renderer = renderStateMessage.badge;
                    if (renderer == null) {
                        renderer = BadgeRenderer.DEFAULT_INSTANCE;
                    }
                }
                if (renderer != null) {
                    // A Command2 is not inserted as a renderer. Instead the render state goes
                    // through the footer rules, and the result replaces the items.
                    if (renderer instanceof Command2) {
                        RuleEngine footerAdapter = this.footerAdapter;
                        RenderStateMessage renderState = this.proto.renderState;
                        final Object[] items = { renderState == null ? RenderStateMessage.DEFAULT_INSTANCE : renderState };
                        // The one-element array is null-checked before it is wrapped as an
                        // ImmutableItemList of size 1.
                        for (int j = 0; j <= 0; ++j) {
                            if (items[j] == null) {
                                final String concatInt = StringConcat.concatInt(j, "at index ");
                                throw new NullPointerException(concatInt);
                            }
                        }
                        this.setItems(footerAdapter.applyRules(new ImmutableItemList(items, 1)));
                    }
                    else {
                        this.addRenderer(renderer, this.offlineSettings.getItemCount() - (super.hasFooter() ? 1 : 0));
                    }
                    this.showHeader = true;
                }
            }
        }
        // This step dereferences proto, so the model passed in must carry a container.
        this.title = this.proto.title;
        this.subtitle = this.proto.subtitle;
        this.readFirstHeader();
        // Only a primary controller rebuilds its items after the header work above.
        if (this.isPrimary) {
            this.refreshAll(model);
        }
    }

    protected void dispatchUpdate(SectionModel model, ContinuationType type) {
        // Ordinal 2 inserts and ordinal 3 runs the full update; every other ordinal, 1 included,
        // refreshes the items.
        switch (type.ordinal()) {
            default: {
                this.refreshAll(model);
                break;
            }
            case 1: {
                this.refreshAll(model);
                break;
            }
            case 2: {
                this.insertItems(model);
                break;
            }
            case 3: {
                this.updateFromModel(model);
                break;
            }
        }
    }

    @Override
    public final void onRangeChanged(int rangeStart, int rangeEnd) {
        // Forwards the changed range to the displayed list, then sends a change notification
        // through jobScheduler.
        offlineSettings.updateRange(rangeStart, rangeEnd);
        super.notifyChanged(jobScheduler);
    }
}
