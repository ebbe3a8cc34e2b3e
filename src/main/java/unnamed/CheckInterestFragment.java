/*
 * Presents interest items that the user toggles on and off, and keeps every toggle in the state of
 * a SelectionViewModel. onActivityCreated must run first. It obtains viewModel2, which bindItems
 * and toggleSelection both read, and subscribes to its item changes. Display items from the load
 * and change callbacks go through bindItems, which gives each one a CheckInterestItem key,
 * registers a binder and renderer for it, and preselects hidden items. Clicks reach
 * toggleSelection through the handler installed in setUpAdapter. Selection changes come back
 * through refreshItem, which copies the flag into the row's binder and redraws the row.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LiveData;
import com.google.common.base.Suppliers;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.youtube.unplugged.observable.lifecycle.UnpluggedViewModel$$ExternalSyntheticLambda4;
import com.google.common.base.Supplier;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.ClassReference;

public final class CheckInterestFragment extends InjectableCheckInterestFragment {
    /**
     * Public fields set from outside this class. setUpAdapter and bindItems need selectionAdapter
     * set. A null viewModelFactory2 makes onActivityCreated fall back to the default factory.
     */
    public SelectionViewModelFactory viewModelFactory2; public RendererDelegateImpl selectionAdapter;
    /**
     * Assigned in onActivityCreated; every selection path dereferences it, so none of them may run
     * before that.
     */
    private SelectionViewModel viewModel2;

    /**
     * Binds a batch of display items. Each item gets a key derived from its id, and an item whose
     * key has no renderer yet is registered first. Hidden items are counted as selected.
     * Afterwards a snapshot of the selected set is observed so that those rows get refreshed.
     */
    private void bindItems(List list) {
        // A single compound item with nested children is unwrapped, so [group(a, b)] is processed
        // as [a, b]. A compound item with no children stays as the one-element list.
        if (list.size() == 1 && list.get(0) != null && ((DisplayItem) list.get(0)).isCompound()) {
            DisplayItem displayItem = (DisplayItem) list.get(0);
            if (!displayItem.isCompound()) {
                throw new IllegalArgumentException();
            } else if (!displayItem.getNestedItems().isEmpty()) {
                DisplayItem displayItem2 = (DisplayItem) list.get(0);
                if (!displayItem2.isCompound()) {
                    throw new IllegalArgumentException();
                } else {
                    list = displayItem2.getNestedItems();
                }
            }
        }
        for (DisplayItem displayItem3 : (List<DisplayItem>) list) {
            String obj;
            // Items without an id all share the key "loadingItem". Because CheckInterestItem
            // equality uses only the key, they all land on the same renderer slot.
            if (displayItem3.getId() != null) {
                obj = displayItem3.getId().toString();
            } else {
                obj = "loadingItem";
            }
            CheckInterestItem checkInterestItem = new CheckInterestItem(obj);
            MutableRenderer mutableRenderer = selectionAdapter.delegate;
            // First sighting of this key: attach a view binder action, register the item under the
            // key, then give the listener a one-element list holding only this item.
            if (mutableRenderer.getRenderer(checkInterestItem) == null) {
                displayItem3.getActions().add(new CheckInterestViewBinder(checkInterestItem, checkInterestItem));
                ItemRendererMap itemRendererMap = (ItemRendererMap) mutableRenderer;
                ((bahz) itemRendererMap.renderers).b(displayItem3, checkInterestItem, false);
                RecyclerComponent baseItemAdapter = itemRendererMap.listener;
                Object[] objArr = {displayItem3};
                // Guava's ImmutableList rejects null elements, so the single element is checked
                // first and any failure is reported by its index.
                for (int i = 0; i <= 0; i++) {
                    if (objArr[i] == null) {
                        throw new NullPointerException("at index " + i);
                    }
                }
                baseItemAdapter.setItems(ImmutableList.copyOf(Arrays.copyOf(objArr, 1)));
            }
            if (mutableRenderer.getRenderer(checkInterestItem) == null) {
                throw new NullPointerException();
            }
            DisplayItem renderer = mutableRenderer.getRenderer(checkInterestItem);
            if (renderer == null) {
                throw new NullPointerException();
            }
            // Re-associates the renderer found for the key with the key object created in this
            // pass.
            mutableRenderer.replaceRenderer(renderer, checkInterestItem);
            // Hidden items are marked selected without a click. The key was just created, so
            // selected is still false and the count always rises by one. Both subjects then
            // publish the new state, as the selecting branch of toggleSelection does, but with no
            // haptic feedback.
            if (displayItem3.isHidden()) {
                SelectionState selectionState = viewModel2.state;
                if (!checkInterestItem.selected) {
                    checkInterestItem.selected = true;
                    checkInterestItem.changed = true;
                    selectionState.updateSelection(checkInterestItem);
                    selectionState.selectedCount++;
                    selectionState.otherSubject.onNext(checkInterestItem);
                    selectionState.selectionsSubject.onNext(Selections.of(selectionState.progressText, selectionState.reachedText, selectionState.selectedCount, selectionState.totalCount));
                }
            }
        }
        // The selected set is copied, so the observed value is a snapshot that later changes to
        // selectedItems do not alter.
        SelectionViewModel selectionViewModel = viewModel2;
        Set selectedItems = selectionViewModel.state.selectedItems;
        HashSet set = new HashSet<>(selectedItems);
        bwan selectedItemsFlow = new bwan(set);
        Scheduler3 context = ErrorReporter6.l;
        bacs predicate = bacs.ALWAYS_TRUE;
        Filter filter = new Filter(predicate);
        // Memoize makes the supplier build the LiveData from the view model, the snapshot and an
        // always-true filter only once. Its value is observed with this fragment as owner, and
        // SelectedItemsObserver refreshes each item in the emitted set.
        Supplier supplier = Suppliers.memoize(new UnpluggedViewModel$$ExternalSyntheticLambda4(selectionViewModel, selectedItemsFlow, filter));
        if (supplier == null) {
            throw new NullPointerException();
        }
        ((LiveData) new BasicKeyedLiveData(supplier).liveData.get()).observe(this, new SelectedItemsObserver(this));
    }

    /**
     * Clicks arriving through this path are ignored. Selection clicks reach toggleSelection
     * through the handler installed in setUpAdapter, and that method calls the superclass version
     * itself.
     */
    @Override
    public final void onItemClick(ViewHolderBase viewHolderBase, View view) {
    }

    @Override
    protected final float getThreshold() {
        return 0.7f;
    }

    @Override
    protected final void onLoadItems(List list) {
        // Load and change callbacks share bindItems, so new and updated items get keys, binders
        // and preselection the same way.
        bindItems(list);
    }

    @Override
    public final void setUpAdapter() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            throw new NullPointerException();
        }
        recyclerView.setItemAnimator(null);
        // The renderer map is initialised with the current display items before the click handler
        // is installed. The handler casts every clicked item to CheckInterestItem.
        this.selectionAdapter.delegate.init(getDisplayItems(), null);
        RendererDelegate rendererDelegate = this.selectionAdapter;
        ItemClickHandler2 clickHandler = (item, viewHolderBase) -> toggleSelection((CheckInterestItem) item, viewHolderBase);
        ((ItemRendererMap) rendererDelegate.delegate).clickHandler = clickHandler;
    }

    /**
     * Copies an item's selected flag into the SwitchableBinder attached to its display item, then
     * asks the renderer map to redraw that item. Keys with no registered display item are ignored.
     * A display item without that binder throws NullPointerException.
     */
    public final void refreshItem(CheckInterestItem checkInterestItem) {
        DisplayItem displayItem = selectionAdapter.delegate.getRenderer(checkInterestItem);
        if (displayItem != null) {
            // The id is the same one that CheckInterestViewBinder passes to its superclass.
            SwitchableBinder switchableBinder = (SwitchableBinder) displayItem.findActionByTypeAndCode(2131428205, SwitchableBinder.class);
            if (switchableBinder == null) {
                throw new NullPointerException();
            }
            switchableBinder.selected = checkInterestItem.selected;
            selectionAdapter.delegate.refresh(checkInterestItem);
        }
    }

    /**
     * Handles a click on a row: it flips the item's selection, records the change in the shared
     * state and publishes both the item and the updated summary.
     */
    public final void toggleSelection(CheckInterestItem checkInterestItem, ViewHolderBase viewHolderBase) {
        View view = viewHolderBase.itemView;
        // Calls the superclass handler directly, because this class's own onItemClick override
        // does nothing.
        super.onItemClick(viewHolderBase, view);
        // Feedback is given only when the click selects, judged from the state before the flip.
        if (!checkInterestItem.selected) {
            view.performHapticFeedback(1);
        }
        SelectionState selectionState = viewModel2.state;
        checkInterestItem.selected = !checkInterestItem.selected;
        checkInterestItem.changed = true;
        selectionState.updateSelection(checkInterestItem);
        int i = selectionState.selectedCount;
        // The count changes by +1 on select and -1 on deselect. It is computed as a long so that
        // int overflow shows: from 2147483647, a select gives 2147483648, which casts to
        // -2147483648, fails the check and throws ArithmeticException.
        long j = ((long) i) + (true != checkInterestItem.selected ? -1 : 1);
        i = (int) j;
        if (((long) i) == j) {
            // The count is clamped at zero: a deselect from 0 gives -1, which is stored as 0.
            selectionState.selectedCount = Math.max(i, 0);
            selectionState.otherSubject.onNext(checkInterestItem);
            selectionState.selectionsSubject.onNext(Selections.of(selectionState.progressText, selectionState.reachedText, selectionState.selectedCount, selectionState.totalCount));
            return;
        }
        throw new ArithmeticException();
    }

    @Override
    protected final void onItemsChanged(List list) {
        // A null list becomes empty so that bindItems can call size on it; in that case bindItems
        // only re-observes the selected set.
        bindItems(list != null ? list : ImmutableList.of());
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        View view = getView();
        if (view != null) {
            int i;
            // One boolean resource picks both padding dimensions, the one for the list and the one
            // for the other view.
            if (true != viewUtils.context.getResources().getBoolean(2131034138)) {
                i = 2131168387;
            } else {
                i = 2131168392;
            }
            int i2;
            if (true != viewUtils.context.getResources().getBoolean(2131034138)) {
                i2 = 2131168386;
            } else {
                i2 = 2131168397;
            }
            View findViewById = view.findViewById(2131429785);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131429395);
            ClientConfig2 clientConfig = this.clientConfig;
            // Item animations are removed here only when the client config's set contains 5.
            if (recyclerView != null && clientConfig.getSetValue().contains(5)) {
                recyclerView.setItemAnimator(null);
            }
            recyclerView.setClipToPadding(false);
            viewUtils.setPaddingDimen(recyclerView, i, 4);
            viewUtils.setPaddingDimen(findViewById, i2, 1);
            viewUtils.setPaddingDimen(findViewById, i2, 3);
        }
        ViewModelProvider.Factory factory = this.viewModelFactory2;
        // A null injected factory falls back to the fragment's default factory.
        ViewModelProvider.Factory resolvedFactory = factory == null ? getDefaultViewModelProviderFactory() : factory;
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras extras = CreationExtras.Empty.INSTANCE;
        ClassReference modelClass = new ClassReference(SelectionViewModel.class);
        // The key below is the default-key prefix plus the class's qualified name, the same key
        // ViewModelProvider.get(Class) builds. Any caller asking this store for SelectionViewModel
        // therefore gets the same instance. Local and anonymous classes have no such name and are
        // rejected.
        String className = ClassReference.Companion.getClassQualifiedName(modelClass.getJClass());
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Item changes are observed for the lifetime of the view, and each one refreshes the
        // matching row through refreshItem.
        this.viewModel2 = (SelectionViewModel) new ViewModelProvider(viewModelStore, resolvedFactory, extras).get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), SelectionViewModel.class);
        ((LiveData) ((BasicKeyedLiveData) this.viewModel2.itemChanges).liveData.get()).observe(getViewLifecycleOwner(), item -> refreshItem((CheckInterestItem) item));
    }

}
