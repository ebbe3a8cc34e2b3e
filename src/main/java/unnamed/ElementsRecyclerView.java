/*
 * Wraps a RecyclerView as a node view that turns a scroll-collection node into listeners, item
 * decorations, a snap helper, a paging adapter hook and a data delegate, and tears them down
 * again. A caller hands in a node through updateScrollListener, updateDecoration, updatePageType,
 * updateSnapHelper and updateDataSource, each of which compares against cached fields (snapMode,
 * currentType, decoration, currentElement, touchListener) so that repeated calls with unchanged
 * data do not rebuild attachments. reset undoes these attachments and restores the cached fields
 * to their sentinels, and it also runs when the tree processor closes the releaseCallback. Many
 * branches depend on flag bytes read from FlagServices.renderConfig at fixed offsets, and node
 * fields are read straight from native memory at offsets that differ between 32-bit and 64-bit
 * layouts.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.ElementsServices$$ExternalSyntheticLambda5;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import libcore.io.Memory;

public final class ElementsRecyclerView extends BaseNodeView implements LayoutListener {
    /**
     * Width and height cache, Integer.MIN_VALUE meaning unset; reset and onDetachedFromWindow put
     * both entries back to that marker.
     */
    public final int[] cachedSizes = {Integer.MIN_VALUE, Integer.MIN_VALUE};
    public final int[] location = new int[2];
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    public final RecyclerScroller helper;

    public final RecyclerView recyclerView;
    private final View.OnLayoutChangeListener layoutChangeListener;

    /**
     * Closing this Closeable runs reset, so whoever holds it through the tree processor's s method
     * can release this view's state.
     */
    private final Closeable releaseCallback = this::reset;
    private ModuleHolder adapterConfig = null;
    private FadeManager decoration = null;
    /**
     * Starts at 1 and is put back to 1 by reset.
     */
    public int loadState = 1;
    public ElementsAdapter pager = null;
    public ImpressionTracker scroller = null;
    public PageLayout overlayHelper = null;
    private RecyclerScrollListener touchListener = null;
    private SnapFlingHelper snapHelper = null;
    /**
     * Integer.MIN_VALUE means no snap mode is chosen; updateSnapHelper compares its new mode
     * against this value and only swaps helpers when they differ.
     */
    private int snapMode = Integer.MIN_VALUE;
    // 0 == not yet initialized.
    public int currentType = 0;
    public Integer selectedIndex = null;
    public boolean pendingRefresh = false;
    private DragListenerTouchHelper attachListener = null;
    public CollectionDataDelegate elementHandle = null;
    private DefaultBlock currentElement = null;
    public SwipeRefreshLayout swipeLayout = null;
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    public MultiFieldPart currentNode = null;
    /**
     * Cached result of the tree processor's a method for the current position, with -1 meaning not
     * computed; setPosition, setTreeProcessor and reset clear it.
     */
    private int cachedPosition = -1;
    public ScrollableParentTouchListener recyclerScrollListener;
    public ScrollInterceptor secondaryScrollListener;
    /**
     * Handler bound to the main looper, so posted work runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ElementsRecyclerView(RecyclerView recyclerView,
            NodeTreeProcessor treeProcessor, ModuleHolder moduleHolder) {
        super(treeProcessor, recyclerView);
        this.recyclerView = recyclerView;
        // The scroller is created once per view and kept across reset; updateSnapHelper only
        // changes its scrollMode.
        this.helper = new RecyclerScroller(recyclerView);
        this.adapterConfig = moduleHolder;
        this.scrollChangedListener = new ScrollPositionListener(this, recyclerView);
        this.layoutChangeListener = new ViewportLayoutListener(this, recyclerView);
        // The layout-change listener is added once here and reset does not remove it, so it stays
        // for the life of this object.
        recyclerView.addOnLayoutChangeListener(this.layoutChangeListener);
        NodeTreeProcessor tree = this.treeProcessor;
        if (tree != null) {
            // The constructor hands releaseCallback to the tree processor whenever one is present,
            // without the flag check that setTreeProcessor applies.
            tree.s(this.releaseCallback);
        }
    }

    /**
     * Builds a FreshMessage holding scroll state for the current node, or returns null when no
     * node is bound.
     */
    @Override
    public final FreshMessage createSnapshot() {
        MultiFieldBase node = this.currentNode;
        FreshMessage snapshot;
        if (node == null) {
            snapshot = null;
        } else {
            RecyclerView recyclerView = this.recyclerView;
            ElementsServices services = this.services;
            // getClass() on a null reference throws NullPointerException, so this fails fast when
            // services has not been set.
            services.getClass();
            long address = node.address;
            boolean is32Bit = MultiFieldBase.is32Bit;
            int defaultOrientation = 1;
            // The orientation enum lives at offset 28 on 32-bit layouts and 40 otherwise; value 0
            // maps to 1, 1 to 2, 2 to 3, and anything else to 0, which the call below replaces
            // with defaultOrientation 1.
            int orientationValue = Memory.peekInt(address + (is32Bit ? 28L : 40L), false);
            int orientation;
            if (orientationValue != 0) {
                orientation = 2;
                if (orientationValue != 1) {
                    if (orientationValue != 2) {
                        orientation = 0;
                    } else {
                        orientation = 3;
                    }
                }
            } else {
                orientation = 1;
            }
            // Passes 0, 0 and the mapped orientation as the last three arguments, the same slots
            // createElementSpec fills with listenerPos, orientation and maxScrollDistance.
            FlushingPart scrollState = ScrollStateBuilder.buildScrollState(recyclerView, services, 0, 0,
                    orientation != 0 ? orientation : defaultOrientation);
            snapshot = new FreshMessage();
            ExtensionField factory = FlushingPart.factory;
            // A message already marked used is copied before it is written, so the extension is
            // not set on a shared instance.
            if (snapshot.used) {
                snapshot.used = false;
                snapshot.copyMessage();
            }
            snapshot.setExtension(factory, scrollState);
        }
        return snapshot;
    }

    /**
     * reset runs before the flag check and before super.onUnbind, so every attachment is released
     * while treeProcessor is still set.
     */
    @Override
    public final void onUnbind() {
        this.reset();
        FlagStore flags = FlagServices.renderConfig;
        // Only when render-config byte 95 is non-zero is releaseCallback passed to the tree
        // processor's x method.
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 95L) != 0) {
            NodeTreeProcessor tree = this.treeProcessor;
            if (tree != null) {
                tree.x(this.releaseCallback);
            }
        }

        super.onUnbind();
    }

    /**
     * Padding requests are ignored; the override leaves the view's padding unchanged.
     */
    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public final void setTreeProcessor(NodeTreeProcessor treeProcessor) {
        this.treeProcessor = treeProcessor;
        // services is taken from the new processor right away, so methods that call
        // services.getClass() work after this call.
        this.services = treeProcessor.l();
        FlagStore flags = FlagServices.renderConfig;
        // Uses the same render-config byte 95 as onUnbind to decide whether releaseCallback is
        // passed to the new processor's s method.
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 95L) != 0) {
            Closeable closeable = this.releaseCallback;
            NodeTreeProcessor tree = this.treeProcessor;
            if (tree != null) {
                tree.s(closeable);
            }
        }

        // Clearing the cache makes the next getPosition ask the new processor instead of returning
        // an index from the old one.
        this.cachedPosition = -1;
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        // A new position makes any cached index stale, so the cache is reset to -1.
        this.cachedPosition = -1;
    }

    /**
     * Installs, refreshes or removes the scroll listener on the RecyclerView for the given node,
     * choosing between two listener kinds by render-config byte 68.
     */
    public final void updateScrollListener(MultiFieldPart scrollCollectionItemsValue) {
        ScrollCallback scrollCallback = scrollCollectionItemsValue.scrollCallback;
        int orientation = 0;
        int defaultOrientation = 1;
        boolean needsListener;
        // A listener is needed when any of the three callbacks is set or its presence bit is set
        // in the node's bytes at offsets 8 and 9; otherwise only when byte 84 is set and
        // trackVisibility is true.
        if (scrollCallback == null
                && (Memory.peekByte(scrollCollectionItemsValue.address + 8L) & 0x80) == 0
                && scrollCollectionItemsValue.scrollStateCallback == null
                && (Memory.peekByte(scrollCollectionItemsValue.address + 9L) & 4) == 0
                && scrollCollectionItemsValue.visibleRangeCallback == null
                && (Memory.peekByte(scrollCollectionItemsValue.address + 9L) & 8) == 0) {
            FlagStore scrollFlags = FlagServices.renderConfig;
            needsListener = Memory.peekByte((scrollFlags == null ? FlagServices.getRenderConfig() : scrollFlags).address + 84L) != 0
                    && this.trackVisibility;
        } else {
            needsListener = true;
        }

        FlagStore flags = FlagServices.renderConfig;
        byte visibilityListenerFlag = Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 68L);
        CollectionScrollListener collectionListener = null;
        if (visibilityListenerFlag != 0) {
            RecyclerScrollListener current = this.touchListener;
            // When no listener is needed and none is attached, control falls through and the
            // method ends without change.
            if (!needsListener) {
                if (current != null) {
                    this.recyclerView.removeOnScrollListener(current);
                    this.touchListener = null;
                    return;
                }
            } else {
                // An existing VisibilityScrollListener is updated in place with the new item and a
                // fresh value from services.l(), which keeps it attached and avoids a remove and
                // add.
                if (current instanceof VisibilityScrollListener) {
                    VisibilityScrollListener listener = (VisibilityScrollListener) current;
                    listener.item = scrollCollectionItemsValue;
                    ElementsServices services = listener.controller.services;
                    services.getClass();
                    listener.impressionLogger = services.l();
                    return;
                }

                // Any other listener kind is removed before a new VisibilityScrollListener takes
                // its place, so only one listener from this class is attached at a time.
                if (current != null) {
                    this.recyclerView.removeOnScrollListener(current);
                }

                VisibilityScrollListener listener = new VisibilityScrollListener(this, scrollCollectionItemsValue);
                this.touchListener = listener;
                RecyclerView view = this.recyclerView;
                view.addOnScrollListener(listener);
            }
        } else {
            // This path always removes the current listener first and then either installs a fresh
            // CollectionScrollListener or leaves touchListener null.
            RecyclerScrollListener current = this.touchListener;
            if (current != null) {
                this.recyclerView.removeOnScrollListener(current);
            }

            if (needsListener) {
                ElementsServices services = this.services;
                services.getClass();
                SurfaceFactory impressionLogger = services.l();
                // Same orientation mapping as createSnapshot: 0 gives 1, 1 gives 2, 2 gives 3, and
                // any other value falls back to defaultOrientation 1.
                int orientationValue = Memory.peekInt(
                        scrollCollectionItemsValue.address + (MultiFieldBase.is32Bit ? 28L : 40L), false);
                if (orientationValue != 0) {
                    if (orientationValue != 1) {
                        if (orientationValue == 2) {
                            orientation = 3;
                        }
                    } else {
                        orientation = 2;
                    }
                } else {
                    orientation = 1;
                }
                int layoutOrientation = orientation != 0 ? orientation : defaultOrientation;
                NodeTreeProcessor treeProcessor = this.treeProcessor;
                treeProcessor.getClass();
                treeProcessor.m().i();
                collectionListener = new CollectionScrollListener(this, scrollCollectionItemsValue, layoutOrientation,
                        impressionLogger);
            }

            // Assigned even when collectionListener is null, so touchListener never keeps a
            // reference to the listener removed above.
            this.touchListener = collectionListener;
            if (collectionListener != null) {
                RecyclerView view = this.recyclerView;
                view.addOnScrollListener(collectionListener);
            }
        }
    }

    /**
     * Keeps the RecyclerView's fade decoration in line with the node's dimension spec, removing it
     * when there is none and rebuilding it when orientation or spec change.
     */
    public final void updateDecoration(MultiFieldPart scrollCollectionItemsValue) {
        ElementsServices services = this.services;
        services.getClass();
        // The density from services.a() is handed to DimensionUnitConverter.b together with the
        // links below.
        float baseDensity = services.a();
        UiLinks lazyLinks = scrollCollectionItemsValue.lazyLinks;
        boolean isVertical = true;
        UiLinks uiLinks;
        // When lazyLinks is unset and bit 8 of the byte at offset 10 is clear, there is no links
        // message and uiLinks stays null.
        if (lazyLinks == null && (Memory.peekByte(scrollCollectionItemsValue.address + 10L) & 8) == 0) {
            uiLinks = null;
        } else {
            if (scrollCollectionItemsValue.lazyLinks == null
                    && (Memory.peekByte(scrollCollectionItemsValue.address + 10L) & 8) != 0) {
                // The links pointer sits at offset 104 on 32-bit layouts and 72 otherwise, read as
                // a long or an int depending on UnsafeMemory.c; the wrapped UiLinks is stored back
                // in lazyLinks so later calls reuse it.
                int offset = MultiFieldBase.is32Bit ? 104 : 72;
                UpbMiniTable miniTable = UiLinksTables.miniTable;
                long fieldAddress = scrollCollectionItemsValue.address + offset;
                long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
                UpbArena arena = scrollCollectionItemsValue.message.c;
                UpbMessage message = new UpbMessage(pointer, miniTable, arena);
                scrollCollectionItemsValue.lazyLinks = new UiLinks(message);
            }

            // Falls back to the shared default instance when the lazy field is still null.
            uiLinks = scrollCollectionItemsValue.lazyLinks == null ? UiLinksDefaults.defaultInstance
                    : scrollCollectionItemsValue.lazyLinks;
        }

        DimensionSpec dimensionSpec = DimensionUnitConverter.b(baseDensity, uiLinks);
        // A null spec means no decoration is wanted, so any existing one is detached and removed.
        if (dimensionSpec == null) {
            // The decoration is detached before it is removed, and the field is cleared so
            // reset does not do this twice.
            FadeManager decoration = this.decoration;
            if (decoration != null) {
                RecyclerView recyclerView = this.recyclerView;
                decoration.detachFrom(recyclerView);
                recyclerView.removeItemDecoration(this.decoration);
                this.decoration = null;
            }
        } else {
            // Only case number 2 counts as vertical; every other case builds a horizontal
            // decoration.
            if (scrollCollectionItemsValue.getCaseNumber() != 2) {
                isVertical = false;
            }

            FadeManager decoration = this.decoration;
            // The decoration is rebuilt when missing, when its orientation differs, or when its
            // spec is not equal by equals; an equal spec with the same orientation keeps the
            // current one.
            if (decoration == null || decoration.vertical != isVertical || !decoration.dimensionSpec.equals(dimensionSpec)) {
                FadeManager previous = this.decoration;
                if (previous != null) {
                    RecyclerView recyclerView = this.recyclerView;
                    previous.detachFrom(recyclerView);
                    recyclerView.removeItemDecoration(this.decoration);
                    this.decoration = null;
                }

                SizeCalculator sizeCalculator = new SizeCalculator();
                SizeCalculatorHelper sizeCalculatorHelper = new SizeCalculatorHelper();
                FadeManager created = new FadeManager(isVertical, dimensionSpec, sizeCalculator, sizeCalculatorHelper);
                this.decoration = created;
                RecyclerView recyclerView = this.recyclerView;
                // invalidate forces a redraw so the new decoration shows without waiting for the
                // next layout.
                recyclerView.addItemDecoration(created);
                recyclerView.invalidate();
            }
        }
    }

    /**
     * Sets or clears the pager's layout listener from the node's page type; does nothing when no
     * pager is attached.
     */
    public final void updatePageType(MultiFieldPart scrollCollectionItemsValue) {
        ElementsAdapter pager = this.pager;
        if (pager != null) {
            long address = scrollCollectionItemsValue.address;
            boolean is32Bit = MultiFieldBase.is32Bit;
            // The page-type number is read at offset 32 on 32-bit layouts and 44 otherwise; a
            // result of 0 from PageTypes.fromNumber is treated as 1.
            int pageType = PageTypes.fromNumber(Memory.peekInt(address + (is32Bit ? 32L : 44L), false));
            if (pageType == 0) {
                pageType = 1;
            }

            FlagStore flags = FlagServices.renderConfig;
            // When render-config byte 129 is set, the listener is reassigned on every call and
            // currentType is left untouched, so the cache does not block updates.
            boolean alwaysUpdate = Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 129L) != 0;
            if (alwaysUpdate || this.currentType != pageType) {
                // Only page type 2 makes this view the pager's layout listener; any other type
                // clears it.
                if (pageType == 2) {
                    pager.layoutListener = this;
                } else {
                    pager.layoutListener = null;
                }

                if (!alwaysUpdate) {
                    this.currentType = pageType;
                }
            }
        }
    }

    /**
     * Picks a snap mode from the node's case, direction and alignment, and replaces the attached
     * SnapFlingHelper only when that mode changes.
     */
    public final void updateSnapHelper(MultiFieldPart scrollCollectionItemsValue) {
        int scrollCollectionItemsCase = scrollCollectionItemsValue.getCaseNumber();
        long address = scrollCollectionItemsValue.address;
        boolean is32Bit = MultiFieldBase.is32Bit;
        int defaultScrollMode = 1;
        long orientationAddress = (is32Bit ? 28L : 40L) + address;
        // Same mapping as the other orientation reads: 0 gives 1, 1 gives 2, 2 gives 3, others
        // give 0, and 0 is then turned into 1 below.
        int orientationValue = Memory.peekInt(orientationAddress, false);
        int alignment = 3;
        int layoutDirection;
        if (orientationValue != 0) {
            if (orientationValue != 1) {
                if (orientationValue != 2) {
                    layoutDirection = 0;
                } else {
                    layoutDirection = 3;
                }
            } else {
                layoutDirection = 2;
            }
        } else {
            layoutDirection = 1;
        }

        if (layoutDirection == 0) {
            layoutDirection = 1;
        }

        int newSnapMode = Integer.MIN_VALUE;
        // After normalization the direction is 1, 2 or 3, so this branch is taken only for
        // direction 2 with a case other than 2; it logs a configuration error and leaves
        // newSnapMode at Integer.MIN_VALUE, which removes any snap helper.
        if (scrollCollectionItemsCase != 2 && layoutDirection != 3 && layoutDirection != 1) {
            ElementsServices services = this.services;
            services.getClass();
            ((AccessibilityRenderer) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).isEnabled();
            ((ElementsRuntimeImpl) new ElementsServices$$ExternalSyntheticLambda5(services).a.I()).c.n()
                    .a(LogType.LOG_TYPE_CONFIGURATION_ERROR, "Only snap to start is implemented for vertical lists");
        } else {
            this.services.getClass();
            int directionValue = Memory.peekInt(orientationAddress, false);
            int direction;
            if (directionValue != 0) {
                if (directionValue != 1) {
                    if (directionValue != 2) {
                        direction = 0;
                    } else {
                        direction = 3;
                    }
                } else {
                    direction = 2;
                }
            } else {
                direction = 1;
            }

            if (direction == 0) {
                direction = 1;
            }

            // Alignment is read at offset 40 on 32-bit layouts and 68 otherwise; 0 gives 1, 1
            // gives 2, 2 keeps the initial 3, and any other value gives 0, later treated as 1.
            int alignmentValue = Memory.peekInt(address + (is32Bit ? 40L : 68L), false);
            if (alignmentValue != 0) {
                if (alignmentValue != 1) {
                    if (alignmentValue != 2) {
                        alignment = 0;
                    }
                } else {
                    alignment = 2;
                }
            } else {
                alignment = 1;
            }

            // Combine direction and alignment into the snap mode handed to the snap helper factory.
            int directionIndex = direction - 1;
            // Example: direction value 1 becomes direction 2, index 1, and alignment value 2
            // becomes alignment 3, index 2, which selects 2147483646; direction index 0 with
            // alignment index 0 or 2 selects nothing and keeps Integer.MIN_VALUE.
            int alignmentIndex = (alignment == 0 ? 1 : alignment) - 1;
            // Alignment indices 0 and 1 share results for direction indices 1 and 2
            // (Integer.MAX_VALUE and -1); only index 1 with direction index 0 gives 2147483643.
            if (alignmentIndex != 1) {
                if (alignmentIndex == 2) {
                    if (directionIndex != 1) {
                        if (directionIndex == 2) {
                            newSnapMode = 2147483644;
                        }
                    } else {
                        newSnapMode = 2147483646;
                    }
                } else if (directionIndex == 1) {
                    newSnapMode = Integer.MAX_VALUE;
                } else if (directionIndex == 2) {
                    newSnapMode = -1;
                }
            } else if (directionIndex == 1) {
                newSnapMode = Integer.MAX_VALUE;
            } else if (directionIndex != 2) {
                newSnapMode = 2147483643;
            } else {
                newSnapMode = -1;
            }
        }

        // Equal modes skip the swap, so repeated binds with the same node keep the same helper
        // attached.
        if (newSnapMode != this.snapMode) {
            SnapFlingHelper snapFlingHelper = this.snapHelper;
            if (snapFlingHelper != null) {
                // The old helper is detached with attachTo(null) before a new one is created, so
                // two helpers never act on the list at once.
                snapFlingHelper.attachTo(null);
            }

            // SnapHelpers.create may return null, for example for Integer.MIN_VALUE, in which case
            // no helper is attached and snapHelper is cleared.
            SnapFlingHelper flingHelper = SnapHelpers.create(newSnapMode, 0, 1);
            this.snapHelper = flingHelper;
            if (flingHelper != null) {
                flingHelper.attachTo(this.recyclerView);
            }

            // The scroller gets scrollMode 6 only for modes -1 and 2147483644 and the default 1
            // otherwise.
            this.helper.scrollMode = newSnapMode == -1 || newSnapMode == 2147483644 ? 6 : defaultScrollMode;
            this.snapMode = newSnapMode;
        }
    }

    /**
     * Re-runs updateScrollListener for the bound node, but only when render-config byte 84 is set
     * and a node is bound.
     */
    @Override
    public final void refreshScrollListener() {
        FlagStore flags = FlagServices.renderConfig;
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 84L) != 0) {
            MultiFieldPart scrollCollectionItemsValue = this.currentNode;
            if (scrollCollectionItemsValue != null) {
                this.updateScrollListener(scrollCollectionItemsValue);
            }
        }
    }

    /**
     * Builds a ChildMessage with scroll state for this view's position, or returns null when no
     * tree processor is set.
     */
    public final ChildMessage createElementSpec(int listenerPos, int orientation, int maxScrollDistance) {
        NodeTreeProcessor nodeTreeProcessor = this.treeProcessor;
        ChildMessage spec;
        if (nodeTreeProcessor == null) {
            spec = null;
        } else {
            // The child extension for this view's position may be null, in which case only the
            // scroll-state extension is set.
            ChildExtensionMessage childExtension = nodeTreeProcessor.n(this.position);
            RecyclerView recyclerView = this.recyclerView;
            ElementsServices elementsServices = this.services;
            elementsServices.getClass();
            FlushingPart flushingPart = ScrollStateBuilder.buildScrollState(recyclerView, elementsServices, listenerPos,
                    orientation, maxScrollDistance);
            FreshMessage freshMessage = new FreshMessage();
            ExtensionField factory = FlushingPart.factory;
            if (freshMessage.used) {
                freshMessage.used = false;
                freshMessage.copyMessage();
            }

            freshMessage.setExtension(factory, flushingPart);
            if (childExtension != null) {
                ExtensionField extensionType = ChildExtensionMessage.extensionType;
                if (freshMessage.used) {
                    freshMessage.used = false;
                    freshMessage.copyMessage();
                }

                freshMessage.setExtension(extensionType, childExtension);
            }

            // takeFresh produces the result after both extensions have been written.
            spec = freshMessage.takeFresh();
        }

        return spec;
    }

    /**
     * Builds an event-builder supplier that ties the gesture builder to this view's position, node
     * index, custom block and the tree processor's data.
     */
    public final ClientEventBuilderBuilderSupplier createBinding(RecyclerView recyclerView, ChildMessage customBlock) {
        NodeTreeProcessor treeProcessor = this.treeProcessor;
        ElementsServices services = this.services;
        // Both getClass() calls throw NullPointerException early when services or treeProcessor is
        // missing, before the builder is created.
        services.getClass();
        treeProcessor.getClass();
        ArenaMessage builder = GestureHandler.newBuilder(services, treeProcessor.m());
        // A null RecyclerView leaves viewSupplier null instead of wrapping null in a supplier.
        Supplier viewSupplier = recyclerView == null ? null
                : Suppliers.ofInstance(recyclerView);
        EventDataBuilder eventData = (EventDataBuilder) builder;
        eventData.viewSupplier = viewSupplier;
        eventData.customBlock = customBlock;
        eventData.viewKey = this.position;
        // Each initBits bit is set right after its field, 1 for viewKey and 2 for nodeId.
        eventData.initBits |= 1;
        // nodeId comes from getPosition, so it may be -1 when the tree processor has no index for
        // this position.
        eventData.nodeId = this.getPosition();
        eventData.initBits |= 2;
        eventData.nodeDataMap = treeProcessor != null ? treeProcessor.j() : null;
        return builder.build();
    }

    /**
     * Dereference all views and state associated with this layout.
     */
    public final void reset() {
        ViewTreeObserver observer = this.getViewTreeObserver();
        // A dead observer cannot be changed, so the scroll listener is removed only when it is
        // still alive.
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(this.scrollChangedListener);
        }

        DragListenerTouchHelper attachment = this.attachListener;
        if (attachment != null) {
            attachment.attachTo(null);
            this.attachListener = null;
            // The tag slot holding the reorder helper is cleared together with the helper so the
            // view keeps no stale reference.
            this.recyclerView.setTag(2131428235, null);
        }

        ScrollableParentTouchListener parentTouchListener = this.recyclerScrollListener;
        if (parentTouchListener != null) {
            RecyclerView view = this.recyclerView;
            view.removeOnItemTouchListener(parentTouchListener);

            this.recyclerScrollListener = null;
        }

        ScrollInterceptor interceptor = this.secondaryScrollListener;
        if (interceptor != null) {
            RecyclerView view = this.recyclerView;
            view.removeOnItemTouchListener(interceptor);

            this.secondaryScrollListener = null;
        }

        ImpressionTracker tracker = this.scroller;
        if (tracker != null) {
            tracker.stopTracking();
            tracker.flush();
            // The tracker's callback is told the state was cleared only when a clear is pending,
            // and pendingClear is reset first so this happens once.
            if (tracker.pendingClear) {
                tracker.pendingClear = false;
                tracker.callback.notifyCleared();
            }
        }

        this.scroller = null;
        int[] sizes = this.cachedSizes;
        sizes[0] = Integer.MIN_VALUE;
        sizes[1] = Integer.MIN_VALUE;
        RecyclerScrollListener scrollListener = this.touchListener;
        if (scrollListener != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }

        this.touchListener = null;
        FadeManager currentDecoration = this.decoration;
        if (currentDecoration != null) {
            RecyclerView view = this.recyclerView;
            currentDecoration.detachFrom(view);
            view.removeItemDecoration(this.decoration);
            this.decoration = null;
        }

        SnapFlingHelper flingHelper = this.snapHelper;
        if (flingHelper != null) {
            flingHelper.attachTo(null);
        }

        // snapHelper and snapMode go back to their sentinels so the next updateSnapHelper always
        // installs a fresh helper.
        this.snapHelper = null;
        this.snapMode = Integer.MIN_VALUE;
        this.currentType = 0;
        this.selectedIndex = null;
        this.pendingRefresh = false;
        RecyclerView view = this.recyclerView;
        if (view != null) {
            view.setItemAnimator(null);
            // An IllegalStateException from these RecyclerView calls is ignored so the rest of
            // reset still runs.
            try {
                view.suppressLayout(false);
                view.setAdapter(null);
                view.requestLayout();
            } catch (IllegalStateException e) {
            }
        }

        ElementsAdapter adapter = this.pager;
        if (adapter != null) {
            // The old adapter is cleared before the pager reference is dropped, so it keeps no
            // items from this binding.
            adapter.clear();
        }

        this.pager = null;
        PageLayout layout = this.overlayHelper;
        if (layout != null) {
            // The overlay helper's attach method is called with the RecyclerView before the field
            // is cleared.
            layout.attach(this.recyclerView);
        }

        this.overlayHelper = null;
        // The node name is looked up from the tree processor only once and then cached in
        // nodeName.
        String name = this.nodeName;
        if (name == null) {
            NodeTreeProcessor tree = this.treeProcessor;
            if (tree != null) {
                this.nodeName = tree.r(this.position);
                name = this.nodeName;
            }
        }

        // An empty or missing name skips the services.h().g call that receives the name and the
        // scroller.
        if (name != null && !name.isEmpty()) {
            ElementsServices services = this.services;
            services.getClass();
            RecyclerScroller item = this.helper;
            services.h().g(name, item);
        }

        FlagStore flags = FlagServices.renderConfig;
        // With render-config byte 93 set, detachPresenter also disposes the data delegate;
        // otherwise the delegate is only dropped and the swipe wrapper removed here.
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 93L) != 0) {
            this.detachPresenter();
        } else {
            this.elementHandle = null;
            SwipeRefreshLayout refreshLayout = this.swipeLayout;
            if (refreshLayout != null) {
                RecyclerView list = this.recyclerView;
                refreshLayout.removeView(list);
                View content = this.contentView;
                // When the swipe wrapper was the content view, the RecyclerView becomes the
                // content view again and a new layout is requested.
                if (content != list) {
                    if (content != null) {
                        removeView(content);
                    }

                    this.contentView = list;
                    requestLayout();
                }

                this.swipeLayout = null;
            }

            this.currentElement = null;
        }

        this.loadState = 1;
        FlagStore keepConfigFlags = FlagServices.renderConfig;
        // When render-config byte 77 is set, adapterConfig survives reset and can be reused by a
        // later updateDataSource.
        if (Memory.peekByte((keepConfigFlags == null ? FlagServices.getRenderConfig() : keepConfigFlags).address + 77L) == 0) {
            this.adapterConfig = null;
        }

        this.isLoading.set(false);
        this.currentNode = null;
        // The cached index is cleared last, so getPosition after reset asks the tree processor
        // again.
        this.cachedPosition = -1;
    }

    /**
     * Binds, rebinds or releases the collection data delegate for the given node.
     */
    public final void updateDataSource(MultiFieldPart scrollCollectionItemsValue) {
        ModuleHolder config = this.adapterConfig;
        ElementsAdapter pager = this.pager;
        PageLayout overlayHelper = this.overlayHelper;
        // A data source counts only when the node has one (field set or bit 0x40 of the byte at
        // offset 9) and adapterConfig, pager and overlayHelper are all present.
        boolean hasDataSource = (scrollCollectionItemsValue.dataSource != null
                || (Memory.peekByte(scrollCollectionItemsValue.address + 9L) & 0x40) != 0)
                && config != null && pager != null && overlayHelper != null;
        UpbBaseMessage current;
        boolean changed;
        // A change is detected only when a previous data source is remembered; the two messages go
        // through UpbUtils.a and a false result, or a latest value that is not a UpbBaseMessage,
        // counts as changed.
        if (hasDataSource && (current = this.currentElement) != null) {
            UpbBaseMessage latest = scrollCollectionItemsValue.getDataSource();
            boolean same;
            if (latest instanceof UpbBaseMessage) {
                UpbMessage currentMessage = current.message;
                UpbMessage latestMessage = latest.message;
                if (latestMessage instanceof UpbMessage) {
                    same = UpbUtils.a(currentMessage, latestMessage);
                } else {
                    same = false;
                }
            } else {
                same = false;
            }

            changed = !same;
        } else {
            changed = false;
        }

        // An existing delegate is torn down when the data source disappeared or differs, which
        // clears elementHandle so the block below builds a new one.
        if (this.elementHandle != null && (!hasDataSource || changed)) {
            detachPresenter();
        }

        if (this.elementHandle == null && hasDataSource) {
            FlagStore flags = FlagServices.renderConfig;
            // Render-config byte 93 chooses the provider, the same byte that makes detachPresenter
            // dispose delegates.
            Provider provider = Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 93L) != 0
                    ? new DataSourceBroadcasterProvider()
                    : new ModuleProvider(config);
            ItemFactory factory = config.factory;
            Set extensions = config.extensions;
            ExtensionResolver pool = config.pool;
            DataDelegateFactory delegateFactory = new ExtensionFetcherProvider(provider, extensions, pool);
            ElementsServices services = this.services;
            services.getClass();
            DefaultBlock dataSource = scrollCollectionItemsValue.getDataSource();
            String name = this.nodeName;
            if (name == null) {
                NodeTreeProcessor tree = this.treeProcessor;
                if (tree != null) {
                    this.nodeName = tree.r(this.position);
                    name = this.nodeName;
                }
            }

            NodeTreeProcessor processor = this.treeProcessor;
            processor.getClass();
            CollectionDataDelegate delegate = delegateFactory.create(services, dataSource, name, processor.m());
            // A null delegate leaves elementHandle null, so the swipe and reorder steps below are
            // skipped for this call.
            if (delegate != null) {
                this.elementHandle = delegate;
                this.currentElement = scrollCollectionItemsValue.getDataSource();
                pager.pagingHandler = delegate;
                // pendingLoad is cleared so the pager starts the new data set with no load
                // outstanding.
                pager.pendingLoad.set(false);
                ListDataSource source = (ListDataSource) delegate;
                // The identifiers are copied once and the same list goes to both the item source
                // and setData, so both see the same order.
                IdentifierList identifiers = IdentifierList.copyOf(source.delegate.identifiers());
                pager.setData(overlayHelper, new KeyedItemSource(delegate, identifiers), identifiers);
                // The listener is registered after setData, so it only hears changes after the
                // initial data is in place.
                CollectionDataListener dataListener = new CollectionDataListener(this, delegate);
                source.listeners.addListener(dataListener);
            }
        }

        CollectionDataDelegate handle = this.elementHandle;
        if (handle != null) {
            // With secondary data the RecyclerView is wrapped in a SwipeRefreshLayout that becomes
            // the content view; without it any existing wrapper is removed and the RecyclerView is
            // restored as content.
            boolean hasSecondaryData = ((ListDataSource) handle).hasSecondaryData;
            SwipeRefreshLayout refreshLayout = this.swipeLayout;
            ReorderListenerRegistrar reorderRegistrar = null;
            if (hasSecondaryData) {
                // The wrapper is created only once; later calls only re-enable it and set a new
                // refresh listener.
                if (refreshLayout == null) {
                    SwipeRefreshLayout layout = new SwipeRefreshLayout(this.getContext());
                    this.swipeLayout = layout;
                    View content = this.contentView;
                    if (content != layout) {
                        if (content != null) {
                            this.removeView(content);
                        }

                        this.contentView = layout;
                        this.requestLayout();
                    }

                    this.swipeLayout.addView(this.recyclerView);
                }

                this.swipeLayout.setEnabled(true);
                this.swipeLayout.setOnRefreshListener(new PullToRefreshListener(this));
            } else if (refreshLayout != null) {
                RecyclerView list = this.recyclerView;
                refreshLayout.removeView(list);
                View content = this.contentView;
                if (content != list) {
                    if (content != null) {
                        this.removeView(content);
                    }

                    this.contentView = list;
                    this.requestLayout();
                }

                this.swipeLayout = null;
            }

            // When the node no longer has a data source, the drag helper is detached and its tag
            // cleared.
            if (scrollCollectionItemsValue.dataSource == null
                    && (Memory.peekByte(scrollCollectionItemsValue.address + 9L) & 0x40) == 0) {
                DragListenerTouchHelper attachment = this.attachListener;
                if (attachment != null) {
                    attachment.attachTo(null);
                    this.recyclerView.setTag(2131428235, null);
                }
            } else {
                DefaultBlock dataSource = scrollCollectionItemsValue.getDataSource();
                // Reordering is set up only when a reorder config exists (field or bit 4 of the
                // byte at offset 8) and its byte at offset 9 is non-zero.
                if ((dataSource.reorderConfig != null || (Memory.peekByte(dataSource.address + 8L) & 4) != 0)
                        && Memory.peekByte(dataSource.getReorderConfig().address + 9L) != 0) {
                    CollectionDataDelegate currentHandle = this.elementHandle;
                    // A drag helper already attached is kept, so repeated binds do not stack
                    // helpers.
                    if (currentHandle != null && this.attachListener == null) {
                        RecyclerView list = this.recyclerView;
                        if (list != null) {
                            ElementsServices services = this.services;
                            services.getClass();
                            // Without primary data no callback is built, reorderRegistrar stays
                            // null and nothing is attached.
                            if (((ListDataSource) currentHandle).hasPrimaryData) {
                                SurfaceFactory impressionLogger = services.l();
                                DragReorderCallback callback = new DragReorderCallback(currentHandle,
                                        scrollCollectionItemsValue, impressionLogger);
                                reorderRegistrar = new ReorderListenerRegistrar(callback);
                            }

                            if (reorderRegistrar != null) {
                                reorderRegistrar.attachTo(list);
                                // The helper is stored in both the view tag and attachListener,
                                // and reset and detachPresenter clear both.
                                list.setTag(2131428235, reorderRegistrar);
                                this.attachListener = reorderRegistrar;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getPosition() {
        FlagStore flags = FlagServices.renderConfig;
        // When render-config byte 68 is set the index is cached in cachedPosition; otherwise the
        // tree processor is asked on every call.
        byte cacheEnabled = Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 68L);
        int index = -1;
        if (cacheEnabled != 0) {
            int cached = this.cachedPosition;
            // With no tree processor the index stays -1, which is also the unset marker, so the
            // next call tries again.
            if (cached == -1) {
                NodeTreeProcessor tree = this.treeProcessor;
                if (tree != null) {
                    index = tree.a(this.position);
                }

                this.cachedPosition = index;
            } else {
                index = cached;
            }
        } else {
            NodeTreeProcessor tree = this.treeProcessor;
            if (tree != null) {
                index = tree.a(this.position);
            }
        }

        return index;
    }

    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_STATE;

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = this.getViewTreeObserver();
        if (observer.isAlive()) {
            // The scroll-changed listener is added here and removed in reset and
            // onDetachedFromWindow.
            observer.addOnScrollChangedListener(this.scrollChangedListener);
        }

        // Decorations are invalidated on reattach so their offsets are recomputed for the current
        // layout.
        if (this.decoration != null) {
            this.recyclerView.invalidateItemDecorations();
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        PageLayout layout = this.overlayHelper;
        if (layout != null) {
            // When the overlay helper yields a payload, it is wrapped as an extension of an
            // ExtensionRoot and handed to the tree processor's y method before detaching.
            ExtensionPayload payload = layout.createAdapter(this.getContext());
            if (payload != null) {
                NodeTreeProcessor tree = this.treeProcessor;
                if (tree != null) {
                    ExtensionRootBuilder builder = (ExtensionRootBuilder) ExtensionRoot.DEFAULT_INSTANCE.createBuilder();
                    LiteExtension extension = LiteMessage.checkIsLite(ExtensionPayload.payloadExtension);
                    // Guards that the extension belongs to ExtensionRoot; a mismatch throws
                    // instead of writing the field onto the wrong message type.
                    if (extension.containingDefault != builder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }

                    // copyOnWrite runs before the extension set is changed, so the builder's
                    // message is private when written.
                    builder.copyOnWrite();
                    builder.ensureExtensionsMutable().setField(extension.descriptor, extension.toStoredValue(payload));
                    tree.y(this, (ExtensionRoot) builder.build());
                }
            }
        }

        ViewTreeObserver observer = this.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(this.scrollChangedListener);
        }

        // Cached sizes go back to Integer.MIN_VALUE so the next attach starts with no stale
        // measurement.
        int[] sizes = this.cachedSizes;
        sizes[0] = Integer.MIN_VALUE;
        sizes[1] = Integer.MIN_VALUE;
        super.onDetachedFromWindow();
    }

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Measures the first item of the data source along the scroll axis; returns 0 if it cannot be measured.
     */
    public static int measureItemSize(NodeTreeProcessorFactory nodeTreeProcessorFactory, BindingContext optionsOptional,
            ElementsDataSource source, boolean verticalScroll) {
        List items = ((ItemListDataSource) source).items;
        // An empty list returns 0 without creating a processor.
        int size = items.size();
        int result = 0;
        if (size != 0) {
            try {
                NodeTreeProcessor processor;
                // Without options the runtime's default BindingContext is used, which requires the
                // factory to be an ElementsRuntimeImpl.
                if (optionsOptional != null) {
                    processor = nodeTreeProcessorFactory.createProcessor(optionsOptional);
                } else {
                    BindingContext defaultOptions = ElementsRuntimeImpl.a;
                    processor = ((ElementsRuntimeImpl) nodeTreeProcessorFactory).a(defaultOptions);
                }

                int dim = 0;
                try {
                    ElementMessage firstItem = (ElementMessage) items.get(0);
                    // The first item is laid out in a new node at 0, 0 using the processor's
                    // layout flag, and g() then gives its size.
                    boolean layoutFlag = ((NodeTreeProcessorImpl) processor).S();
                    long nodeHandle = ((NodeTreeProcessorImpl) processor).J(0, 0, layoutFlag);
                    ((NodeTreeProcessorImpl) processor).O(firstItem, 0, 0, null, nodeHandle, layoutFlag);
                    Size viewportSize = processor.g();
                    if (viewportSize != null) {
                        // Vertical scrolling uses the height and horizontal scrolling the width; a
                        // null size leaves dim at 0.
                        dim = verticalScroll ? viewportSize.getHeight() : viewportSize.getWidth();
                    }
                } catch (Throwable e) {
                    try {
                        processor.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }

                // Closed on the normal path too, so the processor never outlives this call.
                processor.close();
                return dim;
            } catch (Exception e) {
                ((ElementsRuntimeImpl) nodeTreeProcessorFactory).c.n()
                        .b(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to close NodeTreeProcessor", e);
            }
        }

        return result;
    }

    /**
     * Unhooks the data delegate from the pager and list, disposes it when render-config byte 93 is
     * set, and removes the swipe wrapper.
     */
    private final void detachPresenter() {
        ElementsAdapter adapterPager = this.pager;
        if (adapterPager != null) {
            adapterPager.pagingHandler = null;
            // pendingLoad is cleared together with the paging handler so no load is left waiting
            // on the removed delegate.
            adapterPager.pendingLoad.set(false);
        }

        DragListenerTouchHelper attachment = this.attachListener;
        if (attachment != null) {
            attachment.attachTo(null);
            this.recyclerView.setTag(2131428235, null);
            this.attachListener = null;
        }

        FlagStore flags = FlagServices.renderConfig;
        if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 93L) != 0) {
            CollectionDataDelegate delegate = this.elementHandle;
            if (delegate != null) {
                ListDataSource dataSource = (ListDataSource) delegate;
                // The disposed flag makes disposal happen at most once, even if detachPresenter
                // runs again for the same delegate.
                if (!dataSource.disposed) {
                    dataSource.disposed = true;
                    dataSource.listeners.clear();
                    dataSource.delegate.dispose();
                }
            }
        }

        this.elementHandle = null;
        // Unwraps the RecyclerView from the SwipeRefreshLayout and makes it the content view
        // again, requesting layout only when the content view changes.
        SwipeRefreshLayout swipeLayout = this.swipeLayout;
        if (swipeLayout != null) {
            RecyclerView recyclerView = this.recyclerView;
            swipeLayout.removeView(recyclerView);
            View contentView = this.contentView;
            if (contentView != recyclerView) {
                if (contentView != null) {
                    this.removeView(contentView);
                }

                this.contentView = recyclerView;
                this.requestLayout();
            }

            this.swipeLayout = null;
        }

        // Clearing currentElement means the next updateDataSource sees no previous data source and
        // reports no change.
        this.currentElement = null;
    }

}
