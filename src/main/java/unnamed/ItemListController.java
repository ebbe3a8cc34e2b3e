/*
 * Shows a TextBlockProto's item list inside a composite AdapterGroup, stacking header, paginated
 * items, footer and trailing lists in that order. The constructor restores or converts the source
 * items, reads experiment flags from ElementsFlagValues, and sets up the initial content through
 * updateVisibleLimit, rebuildItems and updateFooter. ResponseConsumer4 calls the same three steps
 * after layout changes, and the event-bus handlers remove items or hide the section. spanCount
 * drives both row grouping and the paginator limit. The fields unlimited, headerEnabled,
 * spanCount, padding and sourceItems are shared mutable state across these methods, and some
 * flagged paths require the Android main thread.
 */
package unnamed;

import android.os.Looper;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.List;
import java.util.Random;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;

public class ItemListController extends SectionController implements Titled2 {
    private final EventDispatcher eventBus;
    private final TextBlockProto settings;
    /**
     * Number of source items that may show before the list counts as truncated; compared with the
     * sourceItems size to set unlimited.
     */
    private final int maxCount;
    public final ElementsFlagValues context;
    private final ElementsDefault displayMode;
    private final AdapterGroup adapter;
    /**
     * Filled once in the constructor, with either the header renderer's extension value or the
     * proto itself.
     */
    protected final MainThreadList headerItems;
    private final MainThreadList items;
    /**
     * View over items whose limit is set by updateVisibleLimit and read by updateFooter to decide
     * whether everything is shown.
     */
    private final Paginator paginator;
    /**
     * Holds zero or one entry: the load state or the loading item, chosen by updateFooter.
     */
    private final MainThreadList footerItems;
    protected final MainThreadList trailingItems;
    /**
     * Restored from saved state; added to the adapter only when the header is disabled and the
     * list is non-empty.
     */
    protected MainThreadList pendingItems;
    /**
     * Absent until a layout response arrives; ResponseConsumer4 sets it and updateLayout reads it.
     */
    public com.google.common.base.Optional padding;
    protected final LoadState loadState;
    private final LoadingItem loadingItem;
    /**
     * Keeps a random positive layoutId from construction; updateLayout replaces the descriptor but
     * copies that id across.
     */
    private SectionLayoutDescriptor layout;
    /**
     * Columns per row from resolveSpanCount; starts at resolveSpanCount(1) and changes on layout
     * responses.
     */
    public int spanCount;
    public final RuleEngine itemConverter;
    /**
     * Full item list after conversion or restore; handleHideEnclosingEvent calls remove on it
     * directly.
     */
    private final List sourceItems;
    /**
     * True when every source item may be shown, which makes the paginator limit Integer.MAX_VALUE.
     */
    public boolean unlimited;
    /**
     * Whether the section's sub-adapters are attached; once a hide event clears it, the adapter is
     * emptied and later hides return early.
     */
    private boolean headerEnabled;
    /**
     * Disposed in release, together with unregistering from the event bus.
     */
    private final DisposableResource subscription;

    /**
     * Builds the adapter stack and the initial content. A SavedStateImpl supplies items, flags and
     * pending items as they are; otherwise the list goes through the rule engine and the header
     * starts enabled. If the resulting list is empty, nothing is attached to the adapter.
     */
    public ItemListController(EventDispatcher eventBus, TextBlockProto textBlockProto, List list, int maxCount, ElementsDefault elementsDefault, LoadState loadState, SavedState savedState, ElementsFlagValues flagValues) {
        boolean flagEnabled = false;
        // Fails fast with NullPointerException when list is null.
        list.getClass();
        this.eventBus = eventBus;
        this.settings = textBlockProto;
        this.maxCount = maxCount;
        this.context = flagValues;
        this.displayMode = elementsDefault;
        boolean showAll = false;
        if (flagValues.startOffset + 309 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean loaded = flagState.loaded;
        FlagSource configSource = flagValues.configSource;
        // Flag 45763001 counts as on only when it exists with value case 1 and a true Boolean
        // value; without a config source it stays off. The result configures the AdapterGroup.
        if (configSource != null) {
            ExperimentConfig config = configSource.getConfig();
            FeedConfig feedConfig = config.feedConfig;
            if (feedConfig == null) {
                feedConfig = FeedConfig.DEFAULT;
            }
            ExperimentFlag flag = (ExperimentFlag) feedConfig.flags.get(45763001L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                flagEnabled = true;
            }
        }
        this.adapter = new AdapterGroup(flagEnabled);
        this.headerItems = new MainThreadList();
        this.items = new MainThreadList();
        this.paginator = new Paginator(this.items);
        this.footerItems = new MainThreadList();
        this.trailingItems = new MainThreadList();
        this.pendingItems = new MainThreadList();
        this.padding = com.google.common.base.Optional.absent();
        this.loadState = loadState;
        this.loadingItem = new LoadingItem();
        // The id falls in 1..Integer.MAX_VALUE: nextInt excludes its bound, and the +1 moves the
        // range off zero.
        this.layout = new SectionLayoutDescriptor(1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, new Random().nextInt(Integer.MAX_VALUE) + 1);
        // Enables the @Subscribe methods below; release() unregisters.
        eventBus.register(this, ItemListController.class, EventDispatcher.DEFAULT_SCOPE);
        // Passing 1 means column case 46 yields at least one column; case 45 uses the stored count
        // unchanged, and any other case gives 1.
        this.spanCount = resolveSpanCount(1);
        HorizontalShelfColumnCountBinder horizontalShelfColumnCountBinder = new HorizontalShelfColumnCountBinder(SharedCounter.DEFAULT);
        AdapterGroup adapterGroup = this.adapter;
        // Registers a column-count binder backed by the shared default counter.
        adapterGroup.binderRegistry.binders.add(horizontalShelfColumnCountBinder);
        this.itemConverter = new RuleEngine();
        // Subclass hook that runs before sourceItems and subscription are assigned, so overrides
        // must not read them.
        onInit();
        // Restored items skip the rule engine, because saveState stored the already converted
        // list.
        if (savedState instanceof SavedStateImpl) {
            SavedStateImpl savedStateImpl = (SavedStateImpl) savedState;
            list = savedStateImpl.items;
            this.unlimited = savedStateImpl.unlimited;
            this.headerEnabled = savedStateImpl.headerEnabled;
            this.pendingItems = savedStateImpl.pendingItems;
        } else {
            // New lists go through the rule engine before display; the converted result is what
            // saveState later stores.
            list = this.itemConverter.applyRules(list);
            NoteItem noteItem = textBlockProto.header;
            if (noteItem == null) {
                noteItem = NoteItem.DEFAULT;
            }
            if (noteItem.labels.size() > 0) {
                String firstLabel = (String) noteItem.labels.get(0);
            }
            // A fresh section always starts with its header and sub-adapters enabled.
            this.headerEnabled = true;
        }
        this.sourceItems = list;
        // Builds an observer whose next handler is ResponseConsumer4 for this controller and whose
        // error handler rethrows. It is attached to the empty source with an empty handle and
        // completed at once, so no layout value reaches it here.
        EventStream emptyStream = EmptyStream.INSTANCE;
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        Optional optional = Optional.of(emptyStream);
        ControllerHolder controllerHolder = new ControllerHolder(this);
        optional.isPresent();
        optional.get();
        ItemListController owner = controllerHolder.controller;
        ResponseConsumer4 onNext = new ResponseConsumer4(owner);
        ErrorRethrower9 onError = new ErrorRethrower9();
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            HandleHelper.attach(observer, EmptyHandle.INSTANCE);
            observer.onComplete();
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        Optional observerOptional = Optional.ofNullable(observer);
        Runnable emptyRunnable = bvnb.b;
        // The observer is kept as the disposable that release later disposes.
        this.subscription = (DisposableResource) observerOptional.orElse(new RunnableHandle(emptyRunnable));
        // With an empty list there is no header, footer or pagination setup, and the adapter stays
        // without sub-adapters.
        if (!list.isEmpty()) {
            int offset = flagValues.startOffset;
            if (offset + 309 >= 0) {
                boolean loaded2 = flagState.loaded;
            }
            boolean loaded2 = flagState.loaded;
            FlagSource configSource2 = flagValues.configSource;
            if (configSource2 != null) {
                ExperimentConfig config2 = configSource2.getConfig();
                FeedConfig feedConfig2 = config2.feedConfig;
                if (feedConfig2 == null) {
                    feedConfig2 = FeedConfig.DEFAULT;
                }
                ExperimentFlag flag2 = (ExperimentFlag) feedConfig2.flags.get(45763001L);
                if (flag2 == null) {
                    flag2 = null;
                }
                // With flag 45763001 on, adapter setup must happen on the main thread; otherwise
                // IllegalStateException is thrown.
                if (flag2 != null && flag2.valueCase == 1 && ((Boolean) flag2.value).booleanValue()) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Not in application's main thread");
                    }
                }
            }
            // Appending at entries.size() fixes the adapter order: header, paginated items,
            // footer, trailing.
            if (this.headerEnabled) {
                this.adapter.addAdapter(this.adapter.entries.size(), this.headerItems, true);
                this.adapter.addAdapter(this.adapter.entries.size(), this.paginator, true);
                this.adapter.addAdapter(this.adapter.entries.size(), this.footerItems, true);
                this.adapter.addAdapter(this.adapter.entries.size(), this.trailingItems, true);
            } else if (!this.pendingItems.elements.isEmpty()) {
                this.adapter.addAdapter(this.adapter.entries.size(), this.pendingItems, true);
            }
            // Unless the header is hidden: with bit 32 set, the header renderer's extension value
            // is added if that extension is present, and nothing is added if it is absent; without
            // bit 32, the proto itself becomes the header item.
            if (!textBlockProto.headerHidden) {
                if ((textBlockProto.bitField0 & 32) != 0) {
                    ExtendableNote extendableNote = textBlockProto.headerRenderer;
                    if (extendableNote == null) {
                        extendableNote = ExtendableNote.DEFAULT;
                    }
                    ExtensionDescriptor2 extensionDescriptor2 = ExtensionHolder.extension;
                    ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(extensionDescriptor2);
                    // Rejects an extension registered for a different message type before any
                    // lookup.
                    if (checkIsLite.containingType != extendableNote.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (extendableNote.extensions.hasField(checkIsLite.descriptor)) {
                        ExtendableNote extendableNote2 = textBlockProto.headerRenderer;
                        if (extendableNote2 == null) {
                            extendableNote2 = ExtendableNote.DEFAULT;
                        }
                        ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(extensionDescriptor2);
                        if (checkIsLite2.containingType != extendableNote2.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionFields extensions = extendableNote2.extensions;
                        ExtensionFieldDescriptor descriptor = checkIsLite2.descriptor;
                        SortedEntryMap entries = extensions.entries;
                        if (!entries.locked && !entries.compacted) {
                            entries.compact();
                        }
                        // A negative index means no stored entry, so the value is null and the
                        // extension default is used.
                        int index = entries.indexOf(descriptor);
                        Object value;
                        if (index >= 0) {
                            value = ((SortedEntry) entries.slots[index]).value;
                        } else {
                            value = null;
                        }
                        // Lazily parsed extension values fall back to their default when parsing fails.
                        if (value instanceof LazyField) {
                            LazyField lazyField = (LazyField) value;
                            value = lazyField;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyField.value;
                            } catch (InvalidProtocolBufferException invalidProtoException) {
                                byte header = lazyField.delayedBytes.header;
                                value = lazyField.defaultValue;
                            }
                        }
                        // Stored values are converted through fromStoredValue; a null value falls
                        // back to the extension's default.
                        this.headerItems.add(value == null ? checkIsLite2.defaultValue : checkIsLite2.fromStoredValue(value));
                    } else {
                        ExtendableNote extendableNote3 = textBlockProto.headerRenderer;
                        if (extendableNote3 == null) {
                            extendableNote3 = ExtendableNote.DEFAULT;
                        }
                        extendableNote3.hasExtension(CommandExtension.extension);
                    }
                } else {
                    this.headerItems.add(textBlockProto);
                }
            }
            TextBlockProto textBlockProto2 = this.settings;
            if ((textBlockProto2.bitField0 & 64) != 0) {
                ExtendableNote extendableNote4 = textBlockProto2.footerRenderer;
                if (extendableNote4 == null) {
                    extendableNote4 = ExtendableNote.DEFAULT;
                }
                extendableNote4.hasExtension(CommandExtension.extension);
            }
            // Once unlimited is true it stays true; otherwise it becomes true only if the list
            // fits within maxCount. For example, 8 items with maxCount 6 leave it false.
            if (this.unlimited || this.sourceItems.size() <= this.maxCount) {
                showAll = true;
            }
            this.unlimited = showAll;
            // The order matters: the limit depends on spanCount, rebuildItems fills the
            // paginator's source, and updateFooter compares the limit with that filled list.
            updateVisibleLimit();
            rebuildItems();
            updateFooter();
        }
    }

    /**
     * A style number of 0 is treated as 1. True only for styles 2 through 6, so style 1 and any
     * other number count as plain.
     */
    private final boolean hasCustomStyle() {
        int style = LayoutStyles.fromNumber(this.settings.layoutStyle);
        if (style == 0) {
            style = 1;
        }
        return style == 3 || style == 6 || style == 4 || style == 5 || style == 2;
    }

    /**
     * Decides whether items are packed into ItemPage rows. Rows are wanted when spanCount and the
     * size both exceed 1, or the style is custom; failing that, only when flag 45766757 is on and
     * displayMode is not the default. Grouping also needs spanCount > 0. Example: spanCount 3, 7
     * items, style 1 and the flags off gives true.
     */
    private final boolean shouldGroupIntoRows() {
        boolean wantsRows;
        int size = this.sourceItems.size();
        int span = this.spanCount;
        ExperimentFlag rowsFlag = null;
        boolean grouped = false;
        if ((span <= 1 || size <= 1) && !hasCustomStyle()) {
            FlagValues context = this.context;
            if (context.startOffset + 313 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            FlagSource configSource = context.configSource;
            if (configSource != null) {
                ExperimentConfig config = configSource.getConfig();
                FeedConfig feedConfig = config.feedConfig;
                if (feedConfig == null) {
                    feedConfig = FeedConfig.DEFAULT;
                }
                ExperimentFlag flag = (ExperimentFlag) feedConfig.flags.get(45766757L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue() && this.displayMode != ElementsDefault.DEFAULT) {
                    wantsRows = true;
                } else {
                    wantsRows = false;
                }
            } else {
                wantsRows = false;
            }
        } else {
            wantsRows = true;
        }
        if (this.spanCount > 0 && wantsRows) {
            FlagValues context = this.context;
            int offset = context.startOffset;
            if (offset + 309 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState flagState = Flags.state;
            boolean loaded = flagState.loaded;
            FlagSource configSource = context.configSource;
            if (configSource != null) {
                ExperimentConfig config = configSource.getConfig();
                FeedConfig feedConfig = config.feedConfig;
                if (feedConfig == null) {
                    feedConfig = FeedConfig.DEFAULT;
                }
                ExperimentFlag flag = (ExperimentFlag) feedConfig.flags.get(45763001L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                    offset += 312;
                    if (offset >= 0) {
                        boolean loaded2 = flagState.loaded;
                    }
                    boolean loaded2 = flagState.loaded;
                    ExperimentConfig config2 = configSource.getConfig();
                    FeedConfig feedConfig2 = config2.feedConfig;
                    if (feedConfig2 == null) {
                        feedConfig2 = FeedConfig.DEFAULT;
                    }
                    ExperimentFlag flag2 = (ExperimentFlag) feedConfig2.flags.get(45764742L);
                    if (flag2 != null) {
                        rowsFlag = flag2;
                    }
                    // With both 45763001 and 45764742 on, the result is false; this is the same
                    // combination under which updateLayout sets the descriptor's column count from
                    // the config version.
                    if (rowsFlag != null && rowsFlag.valueCase == 1 && ((Boolean) rowsFlag.value).booleanValue()) {
                        return grouped;
                    }
                }
            }
            grouped = true;
        }
        return grouped;
    }

    @Override
    public final SavedState saveState() {
        // The constructor's restore branch reads these four values back and skips the rule engine.
        return new SavedStateImpl(this.unlimited, this.sourceItems, this.headerEnabled, this.pendingItems);
    }

    @Override
    public final void release() {
        // Stops bus delivery to the @Subscribe handlers and disposes the observer stored by the
        // constructor.
        this.eventBus.unregister(this);
        this.subscription.dispose();
    }

    /**
     * Case 45 uses the configured column count as it is; case 46 uses it but never below i; any
     * other case returns i. Example: case 46 with count 2 and i = 4 gives 4.
     */
    public final int resolveSpanCount(int i) {
        int columnCountCase = this.settings.columnCountCase;
        if (columnCountCase != 45) {
            return columnCountCase == 46 ? Math.max(((Integer) this.settings.columnCount).intValue(), i) : i;
        }
        return ((Integer) this.settings.columnCount).intValue();
    }

    @Override
    public final String getTitle() {
        // Uses the header title when the header's first presence bit is set, otherwise the
        // fallback title; a missing header reads as the default instance.
        NoteItem noteItem = this.settings.header;
        if (noteItem == null) {
            noteItem = NoteItem.DEFAULT;
        }
        if ((noteItem.bitField0 & 1) != 0) {
            NoteItem noteItem2 = this.settings.header;
            return (noteItem2 == null ? NoteItem.DEFAULT : noteItem2).title;
        }
        return this.settings.fallbackTitle;
    }

    @Override
    public final ItemAdapter getAdapter() {
        return this.adapter;
    }

    protected void onInit() {
    }

    /**
     * Refills items from sourceItems, either as ItemPage rows or flat. It must run again after
     * spanCount changes or items are removed, before updateFooter reads the paginator.
     */
    protected final void rebuildItems() {
        this.items.clear();
        List list = this.sourceItems;
        if (!list.isEmpty()) {
            int size = list.size();
            if (shouldGroupIntoRows()) {
                int span = this.spanCount;
                // Ceiling division; shouldGroupIntoRows returns true only with spanCount > 0, so
                // the divisor is never zero. Example: 7 items with spanCount 3 gives (3+7-1)/3 = 3
                // rows of 3, 3 and 1 items.
                int rowCount = ((span + size) - 1) / span;
                for (int row = 0; row < rowCount; row++) {
                    int rowSpan = this.spanCount;
                    int min = Math.min(rowSpan * (row + 1), size);
                    int pageSpan = this.spanCount;
                    // Each row is a subList view over sourceItems covering indices from row*span
                    // up to min, so the last row may be short.
                    this.items.add(new ItemPage(pageSpan, list.subList(row * rowSpan, min)));
                }
            } else {
                int currentSpan = this.spanCount;
                // A span count of 0 or less leaves items empty.
                if (currentSpan > 0) {
                    MainThreadList mainThreadList = this.items;
                    mainThreadList.addAll(mainThreadList.elements.size(), list);
                }
            }
        }
    }

    /**
     * Marks whether every row is visible, then picks the footer content. Sections with a footer
     * renderer keep their footer list unchanged.
     */
    protected final void updateFooter() {
        Paginator paginator = this.paginator;
        // The visible count is the smaller of the limit and the paginator source size. Example:
        // limit 2 over 5 rows gives 2 < 5, so not all rows are loaded.
        int min = Math.min(paginator.limit, ((NotifyingList) paginator.source).elements.size());
        int size = this.items.elements.size();
        boolean allLoaded = false;
        if (min >= size) {
            allLoaded = true;
        }
        LoadState loadState = this.loadState;
        loadState.allLoaded = allLoaded;
        TextBlockProto textBlockProto = this.settings;
        HeaderInfo3 headerInfo3 = textBlockProto.footerInfo;
        boolean footerEnabled = true;
        // The footer counts as disabled only when footerInfo has its first bit set and enabled is
        // false.
        if (((headerInfo3 == null ? HeaderInfo3.DEFAULT : headerInfo3).bitField0 & 1) != 0) {
            HeaderInfo3 headerInfo32 = textBlockProto.footerInfo;
            if (!(headerInfo32 == null ? HeaderInfo3.DEFAULT : headerInfo32).enabled) {
                footerEnabled = false;
            }
        }
        boolean plainStyle = !hasCustomStyle();
        if ((textBlockProto.bitField0 & 64) == 0) {
            // While rows are still hidden, or the load state has an option for its current phase,
            // the load state takes the single footer slot and replaces any earlier entry.
            if (min < size || (loadState.allLoaded ? ((LoadStateOptions) loadState.options).whenLoaded : ((LoadStateOptions) loadState.options).whenPending).isPresent()) {
                MainThreadList mainThreadList = this.footerItems;
                if (mainThreadList.elements.isEmpty()) {
                    mainThreadList.add(loadState);
                    return;
                } else {
                    mainThreadList.setItem(0, loadState);
                    return;
                }
            }
            // Otherwise a plain-style section with the footer enabled shows the loading item;
            // custom styles or a disabled footer get an empty footer.
            if (!plainStyle || !footerEnabled) {
                this.footerItems.clear();
                return;
            }
            LoadingItem loadingItem = this.loadingItem;
            MainThreadList mainThreadList2 = this.footerItems;
            if (mainThreadList2.elements.isEmpty()) {
                mainThreadList2.add(loadingItem);
            } else {
                mainThreadList2.setItem(0, loadingItem);
            }
        }
    }

    /**
     * A value identical to settings hides the whole section. Any other value is removed from
     * sourceItems by equals; if that empties the list, the section is hidden the same way,
     * otherwise the rows are updated and the footer refreshed. Values not in sourceItems are
     * ignored.
     */
    @Subscribe
    public void handleHideEnclosingEvent(ValueHolder hideEvent) {
        Object value = hideEvent.value;
        int position = 0;
        if (value == this.settings) {
            if (this.headerEnabled) {
                this.headerEnabled = false;
                this.adapter.clearAdapters();
                return;
            }
            return;
        }
        List list = this.sourceItems;
        if (list.remove(value)) {
            Object[] removed = {value};
            // A null value that was removed from sourceItems throws NullPointerException here.
            for (int index = 0; index <= 0; index++) {
                if (removed[index] == null) {
                    throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                }
            }
            ImmutableList removedItems = ImmutableList.copyOf(removed);
            if (list.isEmpty()) {
                // headerEnabled stays false after clearing, so later hide events return without
                // touching the adapter.
                if (this.headerEnabled) {
                    this.headerEnabled = false;
                    this.adapter.clearAdapters();
                    return;
                }
                return;
            }
            // Grouped rows are subList views of the list that just changed, so they are rebuilt;
            // in flat mode only the removed item is taken out of items.
            if (shouldGroupIntoRows()) {
                rebuildItems();
            } else {
                int count = removedItems.size();
                for (; position < count; position++) {
                    Object item = removedItems.get(position);
                    this.items.remove(item);
                }
            }
            updateFooter();
        }
    }

    @Subscribe
    public void handleRemoveItemEvent(EmptyMarker emptyMarker) {
        int offset = this.context.startOffset;
        if (offset + 286 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        FlagSource configSource = this.context.configSource;
        if (configSource != null) {
            ExperimentConfig config = configSource.getConfig();
            FeedConfig feedConfig = config.feedConfig;
            if (feedConfig == null) {
                feedConfig = FeedConfig.DEFAULT;
            }
            ExperimentFlag flag = (ExperimentFlag) feedConfig.flags.get(45733803L);
            if (flag == null) {
                flag = null;
            }
            // Returns early when flag 45733803 is present but is not a true Boolean.
            if (flag != null && (flag.valueCase != 1 || !((Boolean) flag.value).booleanValue())) {
                return;
            }
        }
        throw null;
    }

    @Subscribe
    public void handleServiceResponseRemoveEvent(BaseServiceCallback baseServiceCallback) {
        throw null;
    }

    /**
     * Unlimited sets the limit to Integer.MAX_VALUE. Otherwise the limit is min(maxCount, size),
     * turned into rows by ceiling division when spanCount > 1. Example: maxCount 6, 10 items and
     * spanCount 4 give min 6 and (6+3)/4 = 2 rows.
     */
    public final void updateVisibleLimit() {
        int limit;
        if (this.unlimited) {
            limit = Integer.MAX_VALUE;
        } else {
            int min = Math.min(this.maxCount, this.sourceItems.size());
            int span = this.spanCount;
            if (span <= 1) {
                limit = min;
            } else {
                limit = ((min + span) - 1) / span;
            }
        }
        this.paginator.setLimit(limit);
    }

    /**
     * Acts only when flag 45763001 is on. With 45764742 also on, the column count comes from the
     * config version and any known padding supplies the margins and spacing; otherwise, with known
     * padding, a one-column descriptor takes only item and row spacing. layoutId is carried over
     * each time, and the main-thread check runs after the descriptor is replaced.
     */
    public final void updateLayout(ElementsConfig elementsConfig) {
        FlagValues context = this.context;
        int offset = context.startOffset;
        if (offset + 309 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState flagState = Flags.state;
        boolean loaded = flagState.loaded;
        FlagSource feedsFlagSource = context.configSource;
        if (feedsFlagSource != null) {
            ExperimentConfig experimentConfig = feedsFlagSource.getConfig();
            FeedConfig feedConfig = experimentConfig.feedConfig;
            if (feedConfig == null) {
                feedConfig = FeedConfig.DEFAULT;
            }
            ExperimentFlag flag = (ExperimentFlag) feedConfig.flags.get(45763001L);
            ExperimentFlag flag2 = null;
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                offset += 312;
                if (offset >= 0) {
                    boolean loaded2 = flagState.loaded;
                }
                boolean loaded2 = flagState.loaded;
                ExperimentConfig config = feedsFlagSource.getConfig();
                FeedConfig feedConfig2 = config.feedConfig;
                if (feedConfig2 == null) {
                    feedConfig2 = FeedConfig.DEFAULT;
                }
                ExperimentFlag flag3 = (ExperimentFlag) feedConfig2.flags.get(45764742L);
                if (flag3 != null) {
                    flag2 = flag3;
                }
                if (flag2 != null && flag2.valueCase == 1 && ((Boolean) flag2.value).booleanValue()) {
                    SectionLayoutDescriptor sectionLayoutDescriptor = new SectionLayoutDescriptor(elementsConfig.getVersion(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.layout.layoutId);
                    if (this.padding.isPresent()) {
                        // Margins and spacings come from the current padding; the column count
                        // comes from the version-based descriptor built just above.
                        sectionLayoutDescriptor = new SectionLayoutDescriptor(sectionLayoutDescriptor.columnCount, ((LayoutPadding) this.padding.get()).startMargin(), ((LayoutPadding) this.padding.get()).endMargin(), ((LayoutPadding) this.padding.get()).topMargin(), ((LayoutPadding) this.padding.get()).bottomMargin(), ((LayoutPadding) this.padding.get()).itemSpacing(), ((LayoutPadding) this.padding.get()).rowSpacing(), sectionLayoutDescriptor.layoutId);
                    }
                    this.layout = sectionLayoutDescriptor;
                } else if (this.padding.isPresent()) {
                    this.layout = new SectionLayoutDescriptor(1, 0.0f, 0.0f, 0.0f, 0.0f, ((LayoutPadding) this.padding.get()).itemSpacing(), ((LayoutPadding) this.padding.get()).rowSpacing(), this.layout.layoutId);
                }
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
            }
        }
    }
}
