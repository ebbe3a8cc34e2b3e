/*
 * Keeps one ContinuationProcessor per compound child of the shown root and drives the page list
 * from whichever child is selected. showContent rebuilds children through ChildrenExpander and
 * ChildAppender and then calls selectIndex. selectIndex detaches the previous child and attaches
 * this presenter as listener of the new one, then either pushes copies of its cached items to
 * pageState or asks it for a continuation. hideLoading requests the selected child's next page,
 * and onIndexChanged ends the loading state when that child reports back.
 */
package unnamed;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BrowsePresenter implements IntCallback, ItemListView2, IndexListener {
    /**
     * Processors appended by ChildAppender in nested-item order, skipping null and non-compound
     * items. A list position can therefore differ from the index a processor was built with: for
     * items [A, null, B] the processors for 0 and 2 sit at positions 0 and 1.
     */
    public final List children = new ArrayList();
    public final MessageSink responseSink;
    public final ListChangeApplier pageState;
    public final ProviderHolder17 factory;
    public DisplayItem currentItem;
    /**
     * Starts at Integer.MIN_VALUE, so every range check fails and selectIndex does nothing until
     * showContent sets a real index.
     */
    public int selectedIndex = Integer.MIN_VALUE;
    private final FrameScheduler scheduler;
    /**
     * Root last passed to showContent; an equal root is skipped, and the chosen index is written
     * back into it.
     */
    private DisplayItem selectedItem;

    public BrowsePresenter(FrameScheduler scheduler2, ListChangeApplier pageStates, MessageSink responseSink2, ProviderHolder17 factory2) {
        this.scheduler = scheduler2;
        this.pageState = pageStates;
        this.factory = factory2;
        this.responseSink = responseSink2;
    }

    @Override
    public final void onValue(int index) {
        if (index != this.selectedIndex) {
            selectIndex(index);
        }
    }

    @Override
    public final void showLoading() {
        // Detaches every child: it clears the listener and the request flag and, when the child
        // holds a subscription, schedules its timeout from the last timestamp.
        for (ContinuationProcessor wrapper : (List<ContinuationProcessor>) this.children) {
            wrapper.listener = null;
            wrapper.requested = false;
            if (wrapper.subscription != null) {
                wrapper.networkClient.scheduleTimeout(wrapper.lastTimestamp);
            }
        }
    }

    @Override
    public final void hideLoading() {
        int i = this.selectedIndex;
        if (i >= 0) {
            List list = this.children;
            if (i < list.size()) {
                ContinuationProcessor wrapper = (ContinuationProcessor) list.get(this.selectedIndex);
                // Only a child with a pending continuation can load more; mode and the loading
                // flag are set before the request, and onIndexChanged clears the flag later.
                if (wrapper.nextContinuation != null) {
                    ListChangeApplier pageState2 = this.pageState;
                    int size = wrapper.items.size();
                    pageState2.mode = 2;
                    pageState2.adapter.setLoading(true);
                    wrapper.requestContinuation();
                }
            }
        }
    }

    @Override
    public final void showContent(DisplayItem root) {
        if (!root.isCompound()) {
            throw new IllegalArgumentException();
        }
        if (!Objects.equals(this.selectedItem, root)) {
            if (this.selectedIndex >= 0 && this.selectedIndex < this.children.size()) {
                ContinuationProcessor oldWrapper = (ContinuationProcessor) this.children.get(this.selectedIndex);
                oldWrapper.listener = null;
                oldWrapper.requested = false;
                if (oldWrapper.subscription != null) {
                    oldWrapper.networkClient.scheduleTimeout(oldWrapper.lastTimestamp);
                }
            }
            if (!root.isCompound()) {
                throw new IllegalArgumentException();
            }
            // The stored index is read before the children exist; selectIndex below checks it
            // against the rebuilt list.
            this.selectedIndex = root.getDisplayStyle().selectedIndex;
            this.selectedItem = root;
            if (!root.isCompound()) {
                throw new IllegalArgumentException();
            }
            // Roots with style 14 take their children from
            // DisplayItemUtil.findSecondNestedItem(root); a null result leaves children empty, so
            // no index is selected.
            if (root.getDisplayStyle().style == 14) {
                this.currentItem = DisplayItemUtil.findSecondNestedItem(root);
                DisplayItem displayItem = this.currentItem;
                if (displayItem != null) {
                    if (!displayItem.isCompound()) {
                        throw new IllegalArgumentException();
                    }
                }
            } else {
                this.currentItem = root;
            }
            this.children.clear();
            Optional.ofNullable(this.currentItem).ifPresent(new ChildrenExpander(this));
            // Here the previous and new processor are the same object, so it is detached and then
            // reattached with this presenter as listener.
            selectIndex(this.selectedIndex);
        }
    }

    public final void selectIndex(int newIndex) {
        if (newIndex >= 0) {
            List list = this.children;
            if (newIndex < list.size()) {
                ContinuationProcessor previousWrapper = null;
                if (this.selectedIndex >= 0) {
                    List list2 = this.children;
                    if (this.selectedIndex < list2.size()) {
                        previousWrapper = (ContinuationProcessor) list2.get(this.selectedIndex);
                    }
                }
                ContinuationProcessor newWrapper = (ContinuationProcessor) list.get(newIndex);
                this.selectedIndex = newIndex;
                // selectedIndex changes before the flush, so a later onIndexChanged for the old
                // child no longer matches and is ignored.
                this.scheduler.flush();
                if (previousWrapper != null) {
                    previousWrapper.listener = null;
                    previousWrapper.requested = false;
                    if (previousWrapper.subscription != null) {
                        previousWrapper.networkClient.scheduleTimeout(previousWrapper.lastTimestamp);
                    }
                }
                newWrapper.listener = this;
                List items = newWrapper.items;
                int childCount = 0;
                // No cached items: the list is prepared with the previous child's item count and
                // requestContinuation is asked to fetch items. Example: moving from a child with 5
                // items to an empty one calls prepareChange(5).
                if (items.size() == 0) {
                    ListChangeApplier pageState2 = this.pageState;
                    int i = newWrapper.position;
                    if (previousWrapper != null) {
                        childCount = previousWrapper.items.size();
                    }
                    pageState2.prepareChange(childCount);
                    newWrapper.requestContinuation();
                } else {
                    // Cached items exist: the pending timeout is cancelled, and rebuilt copies of
                    // each item replace the list in one prepareChange and commitChange pair.
                    if (newWrapper.subscription != null) {
                        newWrapper.networkClient.cancelTimeout(newWrapper.lastTimestamp);
                    }
                    if (newWrapper != null) {
                        ListChangeApplier pageState3 = this.pageState;
                        if (previousWrapper != null) {
                            childCount = previousWrapper.items.size();
                        }
                        pageState3.prepareChange(childCount);
                        ArrayList newItems = new ArrayList();
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            newItems.add(((DisplayItem) it.next()).copyAsBuilder().build());
                        }
                        pageState3.commitChange(newItems);
                    }
                }
                DisplayItem displayItem = this.selectedItem;
                if (!displayItem.isCompound()) {
                    throw new IllegalArgumentException();
                }
                // Persists the choice in the root's display style, which showContent reads on the
                // next rebuild.
                displayItem.getDisplayStyle().selectedIndex = this.selectedIndex;
            }
        }
    }

    @Override
    public final void onIndexChanged(int callbackIndex) {
        // Only the selected child's callback ends the loading state; callbacks from other children
        // are ignored.
        if (this.selectedIndex == callbackIndex) {
            this.pageState.adapter.setLoading(false);
        }
    }
}
