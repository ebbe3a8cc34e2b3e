/*
 * Turns continuation responses into the content of a browse screen. handleContinuation reads
 * protobuf extensions from a continuation model and records which kind of continuation arrived. It
 * also updates the host fragment's session header, pendingState and lastUpdated, and returns the
 * extracted message as a one-item list. filterItems converts models through the host's converter
 * registry. handleAppendedItems then either rebinds fixed top, middle and footer containers plus
 * the adapter through bindInitialSections, or refreshes the footer's nested items and appends the
 * rest. That choice depends on usesNewContinuation, set by the last handleContinuation call, and
 * the append path needs footerPresenter from an earlier bindInitialSections call.
 */
package unnamed;

import kotlin.Unit;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Instant;
import j$.util.Optional;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ContinuationPresenter extends PresenterBase {

    /**
     * Logger that handleContinuation uses to report continuation values whose type is missing or
     * not handled.
     */
    public static final batd LOG = batd.c();
    /**
     * Fragment whose views, recycler view, adapter, converter registry, result source and session
     * header this presenter reads and updates.
     */
    public final BrowseFragment host;
    public final ItemProvider3 modelLoader;
    public final ComponentRegistry uiState;
    /**
     * Passed as the nested adapter factory when bindInitialSections builds the footer holder.
     */
    private final ViewHolderFactory sectionStyle;
    /**
     * Holds the horizontal lists that applyScrollPosition moves together and the last X offset it
     * applied; hideLoadingAndReset sets that offset back to 0.
     */
    public final ScrollWatcher recyclerRegistry;
    public final TimestampedItemConverterFactory scrollController;
    public final FlagState viewConverter;
    public final TooltipManager timerFactory;
    public final Dispatcher dispatcher;
    /**
     * Top, middle and footer holders stay null until bindInitialSections creates them, and are
     * replaced on each later call that finds their container.
     */
    public ViewHolderBase topPresenter;
    public ViewHolderBase middlePresenter;
    public ViewHolderBase footerPresenter;
    /**
     * Built from the most recent Options3 found by handleContinuation.
     */
    public OptionsState pendingState;
    /**
     * Set to true by an ordinal-1 continuation and to false by ordinals 3 and 4;
     * handleAppendedItems uses it to choose between appending and rebinding everything.
     */
    private boolean usesNewContinuation;
    /**
     * Starts at Instant.EPOCH and moves to the options timeout whenever handleContinuation finds
     * disabled options.
     */
    public Instant lastUpdated;
    public final HashSet seenItems;
    public final ChimeObserver callbacks;

    public Disposable disposable;

    /**
     * Seven arguments are null-checked with getClass, which throws NullPointerException on null;
     * browseFragment and scrollController are stored without that check.
     */
    public ContinuationPresenter(BrowseFragment browseFragment, ItemProvider3 modelLoader,
                                 ComponentRegistry uiState, ViewHolderFactory sectionStyle,
                                 ScrollWatcher recyclerRegistry,
                                 TimestampedItemConverterFactory scrollController, FlagState viewConverter,
                                 TooltipManager timerFactory, Dispatcher dispatcher) {
        super();
        modelLoader.getClass();
        uiState.getClass();
        sectionStyle.getClass();
        recyclerRegistry.getClass();
        viewConverter.getClass();
        timerFactory.getClass();
        dispatcher.getClass();
        this.host = browseFragment;
        this.modelLoader = modelLoader;
        this.uiState = uiState;
        this.sectionStyle = sectionStyle;
        this.recyclerRegistry = recyclerRegistry;
        this.scrollController = scrollController;
        this.viewConverter = viewConverter;
        this.timerFactory = timerFactory;
        this.dispatcher = dispatcher;
        Instant lastUpdated = Instant.EPOCH;
        lastUpdated.getClass();
        this.lastUpdated = lastUpdated;
        this.seenItems = new HashSet();
        this.callbacks = new BrowseRequestCallback(this);
    }

    /**
     * Copies the event's fabVisibility onto the continuation container when the host view contains
     * one, then returns Unit.INSTANCE.
     */
    public static final Unit updateLoadingVisibility(ContinuationPresenter it, EpgFabVisibilityChangeEvent event) {
        ViewGroup cleanContinuation = (ViewGroup) it.host.requireView().findViewById(R.id.clean_continuation_container);
        if (cleanContinuation != null) {
            cleanContinuation.setVisibility(event.fabVisibility);
        }
        return Unit.INSTANCE;
    }

    /**
     * Stops scrolling in the registered recycler views and moves them to the event's horizontal offset,
     * then scrolls the fragment's list to the row at the event's vertical offset.
     */
    public static final Unit applyScrollPosition(ContinuationPresenter it, ScrollCollectionEvent event) {
        // Runs only when the event carries an X offset, and every registered list is stopped,
        // including one that cannot then be moved.
        Number destinationContentOffsetX = event.destinationContentOffsetX;
        if (destinationContentOffsetX != null) {
            ScrollWatcher recyclerRegistry = it.recyclerRegistry;
            int scrollPositionX = destinationContentOffsetX.intValue();
            // The stored scrollPosition is written only after every registered view has been
            // visited. Views whose adapter is not a RecyclerComponent are skipped.
            Iterator iterator = recyclerRegistry.recyclerViews.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    recyclerRegistry.scrollPosition = scrollPositionX;
                    break;
                }
                RecyclerView view = (RecyclerView) iterator.next();
                // Stop any running scroll before jumping to the new position.
                view.stopScroll();
                RecyclerView.Adapter adapter = view.getAdapter();
                if (adapter instanceof RecyclerComponent) {
                    List items = ((RecyclerComponent) adapter).getItems();
                    items.getClass();
                    // The shared X offset becomes a (position, offset) pair computed from this
                    // list's own items; both parts are null-checked before use.
                    Pair positionAndOffset = ScrollOffsets.findPositionAndOffset(items, scrollPositionX);
                    RecyclerView.LayoutManager currentLayoutManager = view.getLayoutManager();
                    // Only a LinearLayoutManager is moved; a list with any other layout manager
                    // stays stopped where it was.
                    if (currentLayoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) currentLayoutManager;
                        Object position = positionAndOffset.first;
                        position.getClass();
                        int positionValue = ((Number) position).intValue();
                        Object offset = positionAndOffset.second;
                        offset.getClass();
                        manager.scrollToPositionWithOffset(positionValue, ((Number) offset).intValue());
                        continue;
                    }
                }
            }
        }

        // The Y offset becomes a row index by dividing it by the height of the first attached
        // child, which treats every row as that tall. For example, Y=900 with a 300-high child
        // scrolls to position 3, and Y=250 gives position 0 because integer division truncates.
        Number destinationContentOffsetY = event.destinationContentOffsetY;
        if (destinationContentOffsetY != null) {
            RecyclerFragment fragment = it.host;
            int scrollPositionY = destinationContentOffsetY.intValue();
            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView != null) {
                View firstChild = recyclerView.getChildAt(0);
                if (firstChild != null) {
                    int height = firstChild.getHeight();
                    // A first child of zero height skips the vertical scroll, which also keeps the
                    // division below from dividing by zero.
                    if (height > 0) {
                        RecyclerView currentRecyclerView = fragment.recyclerView;
                        if (currentRecyclerView != null) {
                            currentRecyclerView.scrollToPosition(scrollPositionY / height);
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Converts raw models into display items with the host's converter registry and conversion
     * context. It adds one argument: a PresenterProvider3 bound to this presenter, keyed by the
     * Options3 class. A null list throws NullPointerException, and the converted list is
     * null-checked before it is returned.
     */
    protected final List filterItems(List models) {
        models.getClass();
        BrowseFragment browseFragment = this.host;
        ItemConverterRegistry conversionIndex = browseFragment.converterRegistry;
        Class<Options3> optionsClass = Options3.class;
        PresenterProvider3 optionsResolver = new PresenterProvider3(this);
        kotlin.Pair arguments = new kotlin.Pair(optionsClass, optionsResolver);
        Map filterArguments = Collections.singletonMap(arguments.getFirst(), arguments.getSecond());
        filterArguments.getClass();
        List displayItems = conversionIndex.withArguments(filterArguments)
                .mapAllWith(models, browseFragment.getClientConfig().conversionContext);
        displayItems.getClass();
        return displayItems;
    }

    /**
     * Takes already converted display items. On the append path, item 0 is ignored, item 1
     * refreshes the footer, and later items are appended to the adapter; otherwise the whole list
     * goes to bindInitialSections.
     */
    protected final void handleAppendedItems(List appendedItems) {
        appendedItems.getClass();
        if (usesNewContinuation) {
            // With fewer than two items the append path changes nothing.
            if (appendedItems.size() >= 2) {
                ViewHolderBase footerPresenter = this.footerPresenter;
                // footerPresenter must exist from an earlier bindInitialSections call, or getClass
                // throws NullPointerException; the cast also requires the holder to be a
                // ViewHolderActionListener.
                footerPresenter.getClass();
                ViewHolderActionListener actionListener = (ViewHolderActionListener) footerPresenter;
                DisplayItem footerItem = (DisplayItem) appendedItems.get(1);
                // The footer item's nested items become the footer's selection filter, so a
                // non-compound item is rejected with IllegalArgumentException.
                if (!footerItem.isCompound()) {
                    throw new IllegalArgumentException();
                }
                List nestedItems = footerItem.getNestedItems();
                actionListener.setSelectionFilter(nestedItems, new EqualityBiPredicate());

                // Everything after the footer item goes to the adapter.
                BrowseFragment browseFragment = this.host;
                RecyclerComponent eventHandler = browseFragment.itemAdapter;
                if (eventHandler != null) {
                    // subList is a view backed by appendedItems; for example, five items pass
                    // items 2, 3 and 4 with EqualityBiPredicateAlt.
                    List filteredSections = appendedItems.subList(2, appendedItems.size());
                    eventHandler.appendItems(
                            filteredSections, browseFragment.recyclerView, new EqualityBiPredicateAlt());
                }
            }
        } else {
            // When usesNewContinuation is false, the list is treated as a full layout, replacing
            // the fixed sections and the adapter contents.
            bindInitialSections(appendedItems);
        }
    }

    /**
     * Returns a one-item list holding the Options3 (ordinal 1) or the session message (ordinals 3
     * and 4) read from the entity. It returns null when the type is missing or unhandled, or when
     * the ordinal-1 options are absent. Along the way it sets usesNewContinuation, may give the
     * host's result source a new continuation, sets the host's session header, and records
     * pendingState and lastUpdated from any options found.
     */
    protected final List handleContinuation(ContinuationModel entity) {
        entity.getClass();
        List continuationItems = null;
        Options3 options = null;
        Object entityValue = entity.getValue();
        // Only a Continuation value carries a type; any other value is logged as unsupported and
        // gives null.
        Continuation instance = entityValue instanceof Continuation ? (Continuation) entityValue : null;
        ContinuationType typeResult;
        if (instance != null) {
            typeResult = instance.getType();
        } else {
            typeResult = null;
        }
        if (typeResult == null) {
            ((basz) LOG.e()).t("Unsupported continuation: %s", entity.getValue());
            continuationItems = null;
        } else {
            // The case is chosen by enum ordinal: 1 takes the options path, 3 or 4 the session
            // path, and any other ordinal is logged and gives null.
            int ordinal = typeResult.ordinal();
            if (ordinal == 1) {
                usesNewContinuation = true;
                DisplayItemPagerChildFragment fragment = this.host;
                ResultSource sourceResult = fragment.resultSource;
                // When the host has a result source, it gets a fresh Continuation built from the
                // host's continuationState; the cast requires that source to be a
                // LiteRequestContinuationLoader.
                if (sourceResult != null) {
                    Continuation nextContinuation = Continuations.create(fragment.continuationState);
                    ((LiteRequestContinuationLoader) sourceResult).continuation = nextContinuation;
                }
                bdhp optionsExtension = Options3.OPTIONS_EXTENSION;
                ContinuationMessage proto = entity.getProto();
                Object optionsValue;
                // optionsValue stays null, and so does the result, when the proto is absent or the
                // check on proto.p fails.
                if (proto != null) {
                    // checkIsLite and the comparison after it reject, with
                    // IllegalArgumentException, an extension declared for another message type
                    // before any field is read.
                    bdhp extension = GeneratedMessageLite.checkIsLite(optionsExtension);
                    if (extension.a != proto.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (proto.p.m(extension.d)) {
                        bdhp checkedExtension = GeneratedMessageLite.checkIsLite(optionsExtension);
                        if (checkedExtension.a != proto.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe extensions = proto.p;
                        bdho descriptor = checkedExtension.d;
                        bdjq fields = extensions.b;
                        if (!fields.c && !fields.e) {
                            fields.a();
                        }
                        // A negative result means there is no stored entry, so value stays null.
                        int index = fields.b(descriptor);
                        Object value;
                        if (index >= 0) {
                            value = ((bdjn) fields.a[index]).a;
                        } else {
                            value = null;
                        }
                        // A lazily parsed entry is replaced by the value taken from the LazyField
                        // before the extension converts it.
                        if (value instanceof LazyField) {
                            LazyField lazyValue = (LazyField) value;
                            value = lazyValue;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyValue.d;
                            } catch (InvalidProtocolBufferException parseError) {
                                byte ignoredTag = lazyValue.b.b;
                                value = lazyValue.a;
                            }
                        }
                        optionsValue = value == null ? checkedExtension.b : checkedExtension.b(value);
                    } else {
                        optionsValue = null;
                    }
                } else {
                    optionsValue = null;
                }
                options = (Options3) optionsValue;
                // Missing options leave continuationItems null, so a supported ordinal-1
                // continuation can still return null, and pendingState is left unchanged.
                if (options != null) {
                    continuationItems = Collections.singletonList(options);
                    continuationItems.getClass();
                }
            } else if (ordinal == 3 || ordinal == 4) {
                // Clearing the flag makes the next handleAppendedItems call rebind all fixed
                // sections instead of appending.
                usesNewContinuation = false;
                BrowseFragment browseFragment = this.host;
                // The Optional starts with the proto and is replaced by one holding the header;
                // with no proto it stays empty.
                Optional sessionHeader = Optional.ofNullable(entity.getProto());
                if (true == sessionHeader.isPresent()) {
                    ContinuationMessage proto = (ContinuationMessage) sessionHeader.get();
                    bdhp extension = GeneratedMessageLite.checkIsLite(SessionExtensionMessage.SESSION_EXTENSION);
                    if (extension.a != proto.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdhe extensions = proto.p;
                    bdho descriptor = extension.d;
                    bdjq fields = extensions.b;
                    if (!fields.c && !fields.e) {
                        fields.a();
                    }
                    int index = fields.b(descriptor);
                    Object value;
                    if (index >= 0) {
                        value = ((bdjn) fields.a[index]).a;
                    } else {
                        value = null;
                    }
                    if (value instanceof LazyField) {
                        LazyField lazyValue = (LazyField) value;
                        value = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazyValue.d;
                        } catch (InvalidProtocolBufferException parseError) {
                            byte ignoredTag = lazyValue.b.b;
                            value = lazyValue.a;
                        }
                    }
                    SessionExtensionMessage session = (SessionExtensionMessage) (value == null ? extension.b : extension.b(value));
                    SessionMetadata metadata = session.metadata;
                    SessionHeader header;
                    // The header is taken only when bit value 2 of bitField0_ is set. A null
                    // metadata counts as the default instance, and a set bit with a null header
                    // falls back to SessionHeader.DEFAULT_INSTANCE.
                    if (((metadata == null ? SessionMetadata.DEFAULT_INSTANCE : metadata).bitField0_ & 2) != 0) {
                        SessionMetadata currentMetadata = session.metadata;
                        header = (currentMetadata == null ? SessionMetadata.DEFAULT_INSTANCE : currentMetadata).header;
                        if (header == null) {
                            header = SessionHeader.DEFAULT_INSTANCE;
                        }
                    } else {
                        header = null;
                    }
                    sessionHeader = Optional.ofNullable(header);
                }
                // On this path the host's session header is always overwritten, with null when no
                // header was found.
                browseFragment.setSessionHeader((SessionHeader) sessionHeader.orElse(null));

                // The session extension is read again, now behind the same presence check as the
                // options path, to choose the message that is returned.
                bdhp sessionExtension = SessionExtensionMessage.SESSION_EXTENSION;
                ContinuationMessage proto = entity.getProto();
                Object sessionValue;
                if (proto != null) {
                    bdhp extension = GeneratedMessageLite.checkIsLite(sessionExtension);
                    if (extension.a != proto.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (proto.p.m(extension.d)) {
                        bdhp checkedExtension = GeneratedMessageLite.checkIsLite(sessionExtension);
                        if (checkedExtension.a != proto.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe extensions = proto.p;
                        bdho descriptor = checkedExtension.d;
                        bdjq fields = extensions.b;
                        if (!fields.c && !fields.e) {
                            fields.a();
                        }
                        int index = fields.b(descriptor);
                        Object value;
                        if (index >= 0) {
                            value = ((bdjn) fields.a[index]).a;
                        } else {
                            value = null;
                        }
                        if (value instanceof LazyField) {
                            LazyField lazyValue = (LazyField) value;
                            value = lazyValue;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyValue.d;
                            } catch (InvalidProtocolBufferException parseError) {
                                byte ignoredTag = lazyValue.b.b;
                                value = lazyValue.a;
                            }
                        }
                        sessionValue = value == null ? checkedExtension.b : checkedExtension.b(value);
                    } else {
                        sessionValue = null;
                    }
                } else {
                    sessionValue = null;
                }
                SessionExtensionMessage session = (SessionExtensionMessage) sessionValue;
                if (session == null) {
                    // Fall back to the session carried in the browse response.
                    BrowseResponse response = ((BrowseResponseModel) entity).response;
                    if (response != null) {
                        ContinuationContents contents = response.continuationContents;
                        if (contents == null) {
                            contents = ContinuationContents.DEFAULT_INSTANCE;
                        }
                        if (contents != null) {
                            if (contents.contentsCase_ == 84078878) {
                                session = (SessionExtensionMessage) contents.contents_;
                            } else {
                                session = SessionExtensionMessage.DEFAULT_INSTANCE;
                            }
                        } else {
                            session = null;
                        }
                    } else {
                        session = null;
                    }
                }
                // Session options come from the SESSION_OPTIONS extension on the session's
                // details, and null details are replaced by the default instance first.
                if (session != null) {
                    SessionDetails details = session.details;
                    if (details == null) {
                        details = SessionDetails.DEFAULT_INSTANCE;
                    }
                    if (details != null) {
                        bdhp extension = GeneratedMessageLite.checkIsLite(OptionsExtension.SESSION_OPTIONS);
                        if (extension.a != details.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        bdhe extensions = details.p;
                        bdho descriptor = extension.d;
                        bdjq fields = extensions.b;
                        if (!fields.c && !fields.e) {
                            fields.a();
                        }
                        int index = fields.b(descriptor);
                        Object value;
                        if (index >= 0) {
                            value = ((bdjn) fields.a[index]).a;
                        } else {
                            value = null;
                        }
                        if (value instanceof LazyField) {
                            LazyField lazyValue = (LazyField) value;
                            value = lazyValue;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyValue.d;
                            } catch (InvalidProtocolBufferException parseError) {
                                byte ignoredTag = lazyValue.b.b;
                                value = lazyValue.a;
                            }
                        }
                        options = (Options3) (value == null ? extension.b : extension.b(value));
                    } else {
                        options = null;
                    }
                } else {
                    options = null;
                }
                // The returned list holds the session itself, not its options; the options only
                // feed pendingState and lastUpdated below.
                if (session != null) {
                    continuationItems = Collections.singletonList(session);
                    continuationItems.getClass();
                }
            } else {
                ((basz) LOG.e()).t("Unsupported continuation: %s", entity.getValue());
                continuationItems = null;
            }
        }
        // Both paths share this step: any options found become pendingState. Disabled options also
        // move lastUpdated to timeoutMillis read as epoch milliseconds; for example, 60000 gives
        // an Instant one minute after the epoch. Enabled options leave lastUpdated unchanged.
        if (options != null) {
            pendingState = OptionsStates.fromOptions(options);
            if (!options.enabled) {
                long millis = options.timeoutMillis;
                Instant nextTimestamp = Instant.ofEpochMilli(millis);
                nextTimestamp.getClass();
                lastUpdated = nextTimestamp;
            }
        }
        return continuationItems;
    }

    /**
     * Item 0 of the list is not bound. A null list or fewer than four items changes nothing, so
     * holders from an earlier call stay in place. A missing container skips only its own section,
     * leaving that stored holder as it was.
     */
    protected final void bindInitialSections(List displayItems) {
        // Items 1 to 3 are bound into fixed containers, the rest go to the adapter.
        if (displayItems != null && displayItems.size() >= 4) {
            DisplayItem topItem = (DisplayItem) displayItems.get(1);
            BrowseFragment browseFragment = this.host;
            ViewGroup topContainer = (ViewGroup) browseFragment.requireView().findViewById(R.id.clean_continuation_container);
            if (topContainer != null) {
                ViewHolderCreator viewHolderCreator = browseFragment.viewHolderCreator;
                ViewHolderFactoryConfigBuilderImpl builder = new ViewHolderFactoryConfigBuilderImpl();
                // layout is set to 0 and then overwritten with the item's row count; initBits |= 1
                // leaves it at 7 because 7 already has bit 0 set.
                builder.layout = 0;
                builder.attachToRoot = false;
                builder.compound = false;
                builder.initBits = 7;
                builder.layout = topItem.getRowCount();
                builder.initBits |= 1;
                builder.interactionLogger = browseFragment.getInteractionLogger();
                ViewHolderFactoryConfig config = builder.build();
                topPresenter = viewHolderCreator.createViewHolder(topContainer, config);
                // false sends the item through bindItem; only the footer uses the selection path.
                bindPresenter(topItem, topPresenter, topContainer, false);
            }

            DisplayItem middleItem = (DisplayItem) displayItems.get(2);
            ViewGroup middleSectionContainer = (ViewGroup) browseFragment.requireView().findViewById(R.id.middle_section_container);
            if (middleSectionContainer != null) {
                ViewHolderCreator viewHolderCreator = browseFragment.viewHolderCreator;
                ViewHolderFactoryConfigBuilderImpl builder = new ViewHolderFactoryConfigBuilderImpl();
                builder.layout = 0;
                builder.attachToRoot = false;
                builder.compound = false;
                builder.initBits = 7;
                builder.layout = middleItem.getRowCount();
                builder.initBits |= 1;
                builder.interactionLogger = browseFragment.getInteractionLogger();
                ViewHolderFactoryConfig config = builder.build();
                middlePresenter = viewHolderCreator.createViewHolder(middleSectionContainer, config);
                bindPresenter(middleItem, middlePresenter, middleSectionContainer, false);
            }

            DisplayItem footerItem = (DisplayItem) displayItems.get(3);
            ViewGroup footerContainer = (ViewGroup) browseFragment.requireView().findViewById(R.id.footer_container);
            if (footerContainer != null) {
                ViewHolderCreator viewHolderCreator = browseFragment.viewHolderCreator;
                ViewHolderFactoryConfigBuilderImpl builder = new ViewHolderFactoryConfigBuilderImpl();
                builder.layout = 0;
                builder.compound = false;
                // Unlike the top and middle holders, the footer is built with attachToRoot true, a
                // nested adapter factory from sectionStyle, and a fixed layout value instead of
                // the item's row count.
                builder.attachToRoot = true;
                builder.initBits = 7;
                builder.interactionLogger = browseFragment.getInteractionLogger();
                builder.nestedAdapterFactory = this.sectionStyle;
                builder.layout = 2131624325;
                builder.initBits |= 1;
                ViewHolderFactoryConfig config = builder.build();
                footerPresenter = viewHolderCreator.createViewHolder(footerContainer, config);
                // true routes the footer item through onItemSelected, so a non-compound footer
                // item is placed in the container without being bound.
                bindPresenter(footerItem, footerPresenter, footerContainer, true);
            }

            RecyclerComponent eventHandler = browseFragment.itemAdapter;
            if (eventHandler != null) {
                // For example, six items leave items 4 and 5 for the adapter, while exactly four
                // items pass an empty list.
                List filteredSections = displayItems.subList(4, displayItems.size());
                eventHandler.setItems(filteredSections);
            }
        }
    }

    /**
     * Resets the X offset recorded by applyScrollPosition to 0, runs ViewAnimations.fade on the
     * transition backstop with 0.0F and 0, and hides the continuation container.
     */
    public final void hideLoadingAndReset() {
        this.recyclerRegistry.scrollPosition = 0;
        BrowseFragment browseFragment = this.host;
        View backstopView = browseFragment.requireView().findViewById(R.id.content_transition_backstop);
        if (backstopView != null) {
            View[] views = {backstopView};
            ViewAnimations.fade(0.0F, 0, new AnimationCallback(), views);
        }
        View continuationView = browseFragment.requireView().findViewById(R.id.clean_continuation_container);
        if (continuationView != null) {
            // 8 is View.GONE, so the container is hidden and also stops taking layout space.
            continuationView.setVisibility(8);
        }
    }

    /**
     * Binds a display item to a holder and makes the holder's view the only child of container.
     * With isSelected true, only a compound item reaches the holder, and only when the holder is a
     * ViewHolderActionListener; the view is still moved otherwise. With isSelected false, a
     * non-null holder gets bindItem. A null holder leaves container untouched.
     */
    public static final void bindPresenter(DisplayItem presenter, ViewHolderBase presentViewHolder,
                                           ViewGroup container, boolean isSelected) {
        if (isSelected) {
            if (presenter.isCompound()) {
                ViewHolderActionListener selectionFilter;
                if (presentViewHolder instanceof ViewHolderActionListener) {
                    selectionFilter = (ViewHolderActionListener) presentViewHolder;
                } else {
                    selectionFilter = null;
                }

                if (selectionFilter != null) {
                    selectionFilter.onItemSelected(presenter);
                }
            }
        } else if (presentViewHolder != null) {
            presentViewHolder.bindItem(presenter);
        }

        // Moves the view holder's view from its previous parent into the container.
        if (presentViewHolder != null) {
            View view = presentViewHolder.a;
            // The view leaves its current parent first because Android's addView throws
            // IllegalStateException for a child that already has a parent; container is then
            // cleared so the view replaces whatever it held.
            if (view.getParent() instanceof ViewGroup) {
                ViewParent parent = view.getParent();
                parent.getClass();
                ((ViewGroup) parent).removeView(view);
            }
            container.removeAllViews();

            container.addView(view);
        }
    }

    /**
     * True only when both items have metadata with equal airingBeginTime and equal airingEndTime.
     * Missing metadata on first gives false, and missing metadata on second compares against null.
     * For example, the same begin but a different end returns false from the end check. Null
     * arguments throw NullPointerException.
     */
    static final boolean hasSameDateRange(DisplayItem first, DisplayItem second)
    {
        first.getClass();
        second.getClass();

        EpgAiringData beginTimeA = first.getMetadata();
        if (beginTimeA != null)
            {
                EpgAiringData beginTimeB = second.getMetadata();
                boolean beginsEqual = beginTimeA.airingBeginTime.equals(beginTimeB != null? beginTimeB.airingBeginTime : null);
                if (true == beginsEqual)
                {

                    EpgAiringData endTimeA = first.getMetadata();
                    if (endTimeA != null) {
                        EpgAiringData endTimeB = second.getMetadata();
                        boolean endsEqual = endTimeA.airingEndTime.equals(endTimeB != null? endTimeB.airingEndTime : null);
                        return endsEqual;
                    }
                }
            }
        boolean differentDateAndTime = false;
        return differentDateAndTime;
    }
}
