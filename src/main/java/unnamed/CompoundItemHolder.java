/*
 * Binds a compound display item into one of several container views, chosen by the integer style
 * from its display style: a ViewPager with an optional page indicator and tab strip, an options
 * selector, an expandable linear layout, a radio button group, or a RecyclerView driven by a
 * nested controller adapter. onItemChecked is the bind path. It stores the enabled flag, builds or
 * reuses the adapter, restores any scroll state saved in the item's RecyclerViewStateSnapshot,
 * gives the saved continuation to the presenter and posts pendingUpdate. The presenter, chosen in
 * onItemAction, fetches further pages; onLoaded appends the returned items to both the adapter and
 * the item's nested list, then writes the next continuation back into the snapshot. onUnbind saves
 * the layout manager state and continuation into that same snapshot, removes listeners and queued
 * work, unbinds child holders and detaches the snap helper, so a later bind of the same item
 * resumes where it stopped.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.youtube.unplugged.gizmo.OptionsSelector;
import com.google.android.apps.youtube.unplugged.widget.ExpandableAdapterLinearLayout;
import com.google.android.apps.youtube.unplugged.widget.PageIndicatorStrip;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.android.apps.youtube.unplugged.widget.radiobutton.MetadataRadioButton;
import com.google.android.apps.youtube.unplugged.widget.radiobutton.MetadataRadioGroup;
import com.google.android.material.tabs.TabLayout;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

/**
 * View holder that binds a compound item as a pager, an options selector, an expandable list,
 * a radio button group or a recycler list, depending on its display style.
 */
public final class CompoundItemHolder extends DisplayItemViewHolder
        implements ViewHolderActionListener,
                   LoadCallback2,
                   EventListener3 {

    /**
     * Looked up by the horizontal_list id, so it is null when the inflated layout lacks that view;
     * the pager, options, expandable and radio branches of onItemChecked do not use it, and
     * several methods return early when it is null.
     */
    public final RecyclerView recyclerView;
    /**
     * Taken from the config's nestedAdapterFactory; it creates a new ViewHolderController for the
     * expandable and list styles and the PagerItemAdapter for the pager style.
     */
    private final ViewHolderFactory viewFactory;
    /**
     * The config's viewHolderFactory, passed only to createNestedHelper when building the pager
     * adapter.
     */
    private final ViewHolderCreator dataSource;
    /**
     * The config's interactionLoggingHelper; it goes to the pager adapter and, through setQuery in
     * onItemAction, to every presenter this holder installs.
     */
    private final MessageSink callbacks2;
    /**
     * This view and the next three are optional views found by id and may each be null; each bind
     * branch checks the one it needs.
     */
    private final ViewPager viewPager;
    private final PageIndicatorStrip pageIndicator;
    private final OptionsSelector optionsSelector;
    private final TabLayout tabLayout;
    /**
     * Built only in onItemChecked when the item has an extension and visible third text, and
     * returned by getBundle; nothing in this class sets it back to null.
     */
    private Bundle arguments;
    /**
     * Refreshed from item.getDisplayInfo() on each bind; onLoaded uses it to split a payload, and
     * when it is null onLoaded returns after clearing the presenter result.
     */
    private ListPairSplitter sectionMapper;
    /**
     * Kept so that a listener given through onItemDismiss before the options selector is bound is
     * applied again during the options-selector bind.
     */
    private IntCallback optionListener;
    /**
     * Set by onTextAction and passed to controller.setTitle on the next list bind.
     */
    private String sectionId;
    /**
     * Last enabled value from onItemChecked or setSelected; each bind applies it to the new or
     * reused controller.
     */
    private boolean enabled2;
    /**
     * Supplies the ScrollWatcher whose lastCount picks the starting scroll position for style 23.
     */
    private final ScrollWatcherProvider settingsProvider;
    /**
     * Posted at the end of every bind after removing any earlier copy, so at most one is queued;
     * onUnbind removes it so it doesn't run for an unbound item.
     */
    public final Runnable pendingUpdate;
    /**
     * Never null after construction because the constructor calls onItemAction(null), which
     * installs a fallback loader.
     */
    public ResultSource presenter;
    /**
     * Creates the PagerContentController used by style 22.
     */
    private final PagerContentControllerFactory decorationFactory;
    /**
     * Holds the controller from the latest style-22 bind; onUnbind detaches it from the
     * RecyclerView.
     */
    private PagerContentController snapHelper;
    /**
     * The listener that recomputes the grid limit on layout changes; it is removed before a new
     * one is added and again on unbind, so at most one is attached at a time.
     */
    private View.OnLayoutChangeListener layoutChangeListener;

    /**
     * A single instance, which lets onItemChecked remove it before adding it again so repeated
     * binds never attach it twice.
     */
    private final RecyclerView.OnScrollListener scrollListener =
            new ScrollStateListener(this);

    /**
     * Reads the factories and logging helper from the config, finds the optional child views,
     * installs the default presenter and creates the runnable posted after each bind.
     */
    public CompoundItemHolder(
            View itemView,
            ViewHolderFactoryArgs factoryArgs,
            ViewHolderContainer viewControllerProvider,
            ClientConfig2 clientConfig2,
            PagerContentControllerFactory pagerContentControllerFactory,
            ScrollWatcherProvider scrollWatcherProvider) {
        super(itemView, factoryArgs, viewControllerProvider);

        // factoryArgs must be a DisplayItemViewHolderConfig; any other type throws
        // ClassCastException here.
        DisplayItemViewHolderConfig config = (DisplayItemViewHolderConfig) factoryArgs;
        ViewHolderFactory nestedAdapterFactory = config.nestedAdapterFactory;
        // Null checks on the nested adapter factory.
        nestedAdapterFactory.getClass();
        nestedAdapterFactory.getClass();
        viewFactory = nestedAdapterFactory;
        dataSource = config.viewHolderFactory;
        callbacks2 = config.interactionLoggingHelper;
        decorationFactory = pagerContentControllerFactory;
        settingsProvider = scrollWatcherProvider;
        recyclerView = itemView.findViewById(R.id.horizontal_list);
        // When the client config's c() set contains 19, the item animator is removed so adapter
        // changes show without animation.
        if (recyclerView != null && clientConfig2.c().contains(19)) {
            recyclerView.setItemAnimator(null);
        }
        viewPager = itemView.findViewById(R.id.pager);
        pageIndicator = itemView.findViewById(R.id.page_indicator_strip);
        optionsSelector = itemView.findViewById(R.id.options_selector);
        tabLayout = itemView.findViewById(R.id.tabLayout);
        // Called with null so presenter is set to the fallback continuation loader before any bind
        // or load callback can use it.
        onItemAction(null);
        pendingUpdate = new ScrollCheckRunnable(this);
    }

    /**
     * Returns how many items fit into the given width (between 1 and 8 per row), multiplied by
     * the number of rows.
     */
    public static int computeSpanCount(
            Context context,
            Bounds3 selectorSize,
            int totalWidthForItems,
            int layoutSpan) {

        // Converts the dp width cutoff and target item width to pixels, picks the target by screen
        // width, and divides the available width by it; the variables named with Dp hold pixel
        // values after conversion.
        Resources resources = context.getResources();
        float screenWidthDp = resources.getDisplayMetrics().widthPixels;

        float targetWidthDp;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        GridSpanBounds bounds = (GridSpanBounds) selectorSize;
        // widthPixels is compared with the cutoff converted to pixels: at density 2.0 a 600 dp
        // cutoff is 1200 px, so a 1080 px wide screen takes the small-width target.
        if (screenWidthDp < TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (float) bounds.largeScreenWidthCutoffDp,
                metrics)) {
            targetWidthDp = bounds.smallWidthTargetDp;
        } else {
            targetWidthDp = bounds.largeWidthTargetDp;
        }

        // Clamped to at least one pixel so the division below never divides by zero when the
        // target width is zero or negative.
        float itemSize = Math.max(
                1.0F,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        targetWidthDp,
                        resources.getDisplayMetrics())));
        // Example: 1000 px available and a 160 dp target at density 2.0 give itemSize 320 and
        // round(3.125) = 3 columns; 0 px gives round(0) = 0, raised to 1; 5000 px gives
        // round(15.6) = 16, capped at 8.
        int columns = Math.min(8,
                Math.max(
                        1,
                        Math.round(totalWidthForItems / itemSize)));
        // With layoutSpan 2 and 3 columns the result is 6 items.
        return layoutSpan * columns;
    }

    /**
     * Forwards the decoration to the nested controller so nested rows get the same decoration; it
     * does nothing more when there is no RecyclerView or its adapter is not a
     * ViewHolderController.
     */
    @Override
    public final void setItemDecoration(PlayableVideoIdentifier decor) {
        super.setItemDecoration(decor);
        RecyclerView safe = recyclerView;
        if (safe == null) {
            return;
        }

        RecyclerView.Adapter adapterAny = safe.getAdapter();
        if (adapterAny instanceof ViewHolderController) {
            ViewHolderController controller = (ViewHolderController) adapterAny;
            controller.setItemDecoration(decor);
        }
    }

    @Override
    protected final boolean canBindImages() {
        return false;
    }

    /**
     * Clears the adapter's checked flag after a failed load; onLoadedResult sets it to true and
     * onLoaded clears it again. Reads recyclerView without a null check, so it expects the list
     * layout.
     */
    @Override
    public final void onError(Throwable throwable) {
        RecyclerView.Adapter adapterAny = recyclerView.getAdapter();
        if (adapterAny instanceof ViewHolderController) {
            ViewHolderController controller = (ViewHolderController) adapterAny;
            controller.setChecked(false);
        }
    }

    /**
     * Adds a new batch of items to the nested list and adapter; when anyAdjacentPairMatches
     * reports a match between the batch and the current children, the last existing child is
     * replaced by the first new item instead of being kept beside it.
     */
    @Override
    public final void setSelectionFilter(List selection, BiPredicate predicate) {
        boolean merged;
        List children;
        RecyclerView.Adapter adapterAny;

        // An empty batch returns before any merge check, so children.size() - 1 is never evaluated
        // on it.
        if (selection.isEmpty()) {
            return;
        }

        DisplayItem self = item;
        if (!self.isCompound()) {
            throw new IllegalArgumentException();
        }

        if (!self.isCompound()) {
            throw new IllegalArgumentException();
        }
        children = self.getNestedItems();
        // Example with children [A, B, C] and selection [C2, D]: when merged, the adapter replaces
        // index 2 with C2 and receives [D] through setItems, and children becomes [A, B] and then
        // [A, B, C2, D]; when not merged, the adapter receives [C2, D] and children becomes [A, B,
        // C, C2, D].
        merged = DisplayItemUtil.anyAdjacentPairMatches(selection, children, predicate);

        adapterAny = recyclerView.getAdapter();
        if (!(adapterAny instanceof ItemListAdapter)) {
            // Without an ItemListAdapter only the backing list changes; the adapter is not told
            // about the new items here.
            if (merged) {
                children.remove(children.size() - 1);
            }
        } else {
            ItemListAdapter adapter = (ItemListAdapter) adapterAny;
            if (!merged) {
                adapter.setItems(selection);
            } else {
                int start = children.size() - 1;
                adapter.replaceItems(selection.subList(0, 1), start);
                if (selection.size() > 1) {
                    adapter.setItems(selection.subList(1, selection.size()));
                }
                // children has not changed since start was first computed, so this recomputation
                // gives the same last index.
                start = children.size() - 1;
                children.remove(start);
            }
        }

        // Runs in every non-empty case so the item's nested list stays in step with the adapter
        // for the next bind.
        children.addAll(selection);
    }

    @Override
    public final void onLoaded(ContinuationPayload payload) {
        // Returns while detached without touching the checked flag, the presenter result or the
        // item.
        if (!itemView.isAttachedToWindow()) {
            return;
        }

        RecyclerView safe = recyclerView;
        RecyclerView.Adapter adapterAny = safe.getAdapter();
        if (adapterAny instanceof ViewHolderController) {
            ViewHolderController adapter = (ViewHolderController) adapterAny;
            adapter.setChecked(false);
        }

        ListPairSplitter splitter = sectionMapper;
        ListPair pair;
        if (splitter != null) {
            // Without a splitter the pair stays null, and the method returns right after clearing
            // the presenter result.
            pair = splitter.split(payload);
        } else {
            pair = null;
        }

        // Cleared before the split is examined, so a payload without any NEXT continuation leaves
        // the presenter with no result.
        presenter.setResult(null);

        if (pair == null) {
            return;
        }

        adapterAny = safe.getAdapter();
        if (adapterAny instanceof ViewHolderController) {
            ViewHolderController adapter = (ViewHolderController) adapterAny;
            adapter.setItems(pair.leftItems);
        }

        DisplayItem self = item;
        if (!self.isCompound()) {
            throw new IllegalArgumentException();
        }

        if (!self.isCompound()) {
            throw new IllegalArgumentException();
        }
        List children = self.getNestedItems();
        // The item's own list grows too, so a later rebind shows the loaded items without fetching
        // them again.
        children.addAll(pair.leftItems);

        if (!self.isCompound()) {
            throw new IllegalArgumentException();
        }
        // defaultState must be a RecyclerViewStateSnapshot; the saved scroll state is kept while
        // the continuation is dropped until a NEXT one is found below.
        Parcelable parcelable = ((RecyclerViewStateSnapshot) self.defaultState).recyclerViewState;
        RecyclerViewStateSnapshot snapshot;
        snapshot = new RecyclerViewStateSnapshot(parcelable, null);

        if (!self.isCompound()) {
            throw new IllegalArgumentException();
        }
        self.defaultState = snapshot;

        List<Continuation> rightItems = (List<Continuation>) pair.rightItems;
        // Each NEXT continuation overwrites the previous one, so with several the last wins; null
        // entries and other types are skipped.
        for (Continuation continuation : rightItems) {
            ContinuationType type = ContinuationType.NEXT;

            if (continuation != null && type.equals(continuation.getType())) {
                presenter.setResult(continuation);

                if (!self.isCompound()) {
                    throw new IllegalArgumentException();
                }
                parcelable = ((RecyclerViewStateSnapshot) self.defaultState).recyclerViewState;
                // Reads the scroll state again from the snapshot just stored so only the
                // continuation changes.
                snapshot = new RecyclerViewStateSnapshot(parcelable, continuation);

                if (!self.isCompound()) {
                    throw new IllegalArgumentException();
                }
                self.defaultState = snapshot;
            }
        }
    }

    @Override
    public final void onLoadedResult(Continuation payload) {
        RecyclerView.Adapter adapterAny = recyclerView.getAdapter();
        if (adapterAny instanceof ViewHolderController) {
            ViewHolderController adapter = (ViewHolderController) adapterAny;
            adapter.setChecked(true);
        }
    }

    @Override
    public final Bundle getBundle() {
        return arguments;
    }

    @Override
    public final void onItemSelected(DisplayItem item) {
        onItemChecked(item, false);
    }

    @Override
    public final void onResult(androidx.recyclerview.widget.RecyclerView.ViewHolder payload) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = payload;
        if (holder instanceof Unbindable) {
            Unbindable unbindable = (Unbindable) holder;
            unbindable.onUnbind();
        }
    }

    @Override
    public final void onItemChecked(DisplayItem item, boolean selected) {
        if (!item.isCompound()) {
            throw new IllegalArgumentException();
        }

        // Stored before branching so the controllers created below and later setSelected calls use
        // the same value.
        enabled2 = selected;

        if (!item.isCompound()) {
            throw new IllegalArgumentException();
        }
        int presentation = item.getDisplayStyle().style;

        if (!item.isCompound()) {
            throw new IllegalArgumentException();
        }
        // Kept as a variable because the style-12 path may replace it with the second nested
        // item's style, and the replaced value then configures the layout manager.
        ListStyle listStyle = item.getDisplayStyle();
        if (presentation == 11) {
            ViewPager viewPager = this.viewPager;
            if (viewPager == null) {
                // The pager style cannot fall back to another container, so a missing ViewPager
                // throws instead of binding.
                throw new IllegalStateException("Display style: PAGER requires a ViewPager.");
            }

            ViewHolderFactory factory = viewFactory;
            ViewHolderCreator creator = dataSource;
            ViewHolderContainer viewControllerProvider = controllerContext;
            MessageSink callbacks2 = this.callbacks2;
            // A new pager adapter is built on every bind rather than reusing the one already on
            // the ViewPager.
            PagerItemAdapter pagerItemAdapter = factory.createNestedHelper(creator, viewControllerProvider, callbacks2);

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }
            pagerItemAdapter.items = item.getNestedItems();

            // Under the adapter's monitor, notifies the owner of the adapter's PagerDataObserver
            // when one is registered, then notifies the adapter's observable, before the ViewPager
            // receives the adapter.
            synchronized (pagerItemAdapter) {
                DataSetObserver observer = pagerItemAdapter.g;
                if (observer != null) {
                    ((PagerDataObserver) observer).owner.onDataChanged();
                }
            }

            pagerItemAdapter.f.notifyChanged();
            // Click handlers from this holder are copied onto the pager adapter so page clicks
            // reach the same handlers as list rows.
            pagerItemAdapter.clickHandler = clickHandler;
            pagerItemAdapter.longClickHandler = longClickHandler;

            viewPager.setAdapter(pagerItemAdapter);
            PageIndicatorStrip indicator = pageIndicator;
            if (indicator != null) {
                // Unhooks the indicator from any earlier ViewPager so it reacts to page changes
                // from one pager only.
                ViewPager previous = indicator.viewPager;
                if (previous != null) {
                    previous.removeOnPageChangeListener(indicator);
                }

                if (viewPager.getAdapter() == null) {
                    throw new IllegalStateException(
                            "Provided ViewPager must have non-null adapter!");
                }

                indicator.viewPager = viewPager;
                viewPager.addOnPageChangeListener(indicator);

                // dotWidth holds the number of dots currently shown; dots are only added or
                // removed when it differs from the page count.
                int pageCount = viewPager.getAdapter().getCount();
                int oldCount = indicator.dotWidth;
                if (oldCount != pageCount) {
                    // Example: going from 5 dots to 3 pages animates the first 2 child views down
                    // to 0.01 scale, each with a ScaleOutListener; going from 2 to 4 adds 2 new
                    // dots.
                    if (oldCount > pageCount) {
                        ArrayList<View> dots = new ArrayList<>();
                        for (int index = 0; index < oldCount - pageCount; ++index) {
                            View child = indicator.getChildAt(index);
                            dots.add(child);
                        }
                        int end = dots.size();
                        for (int index = 0; index < end; ++index) {
                            View view = dots.get(index);
                            view.animate()
                                    .scaleX(0.01f)
                                    .scaleY(0.01f)
                                    .setListener(new ScaleOutListener(indicator, view))
                                    .setDuration((long) indicator.animationDuration)
                                    .start();
                        }
                    } else {
                        int index = 0;
                        int end = pageCount - oldCount;
                        while (index < end) {
                            Context context2 = indicator.getContext();
                            View dot = new View(context2);
                            float elevation = indicator.dotSpacing;
                            // Value unused.
                            ViewCompatBehavior compatBehavior = ViewCompat.a;
                            dot.setElevation(elevation);
                            dot.setBackground(indicator.selectedDrawable);
                            indicator.addView(dot);

                            ViewGroup.LayoutParams layoutParams = dot.getLayoutParams();
                            // Each new dot is sized to selectedDotSize on both axes, with the same
                            // value as left and right margins; the cast below requires the
                            // indicator to give its children MarginLayoutParams.
                            layoutParams.height = indicator.selectedDotSize;
                            layoutParams = dot.getLayoutParams();
                            layoutParams.width = indicator.selectedDotSize;

                            int dotSize = indicator.selectedDotSize;
                            ViewGroup.LayoutParams dotParams = dot.getLayoutParams();
                            ViewGroup.MarginLayoutParams marginParams =
                                    (ViewGroup.MarginLayoutParams) dotParams;

                            marginParams.height = dotSize;
                            marginParams.width = dotSize;
                            marginParams.leftMargin = dotSize;
                            marginParams.rightMargin = dotSize;

                            // New dots start at 0.1 scale and animate to full size over
                            // animationDuration.
                            dot.setScaleX(0.1f);
                            dot.setScaleY(0.1f);

                            dot.animate()
                                    .scaleX(1.0f)
                                    .scaleY(1.0f)
                                    .setDuration((long) indicator.animationDuration)
                                    .start();
                            ++index;
                        }
                    }

                    // Hidden when there are 0 or 1 pages; this only runs when the count changed,
                    // so an unchanged count keeps the earlier visibility.
                    indicator.dotWidth = pageCount;
                    indicator.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
                }

                int offset = viewPager.getCurrentItem();
                // Moves the selection marker to the pager's current page even when the count did
                // not change.
                indicator.animateToPage(offset);

                PagerAdapter viewPagerAdapter = viewPager.getAdapter();
                DataSetObserver dataObserver = indicator.dataObserver;
                // Registers the indicator's observer on the new adapter so later data changes
                // reach it.
                viewPagerAdapter.registerDataSetObserver(dataObserver);
            }

            TabLayout tabLayout = this.tabLayout;
            if (tabLayout != null) {
                // With autoRefresh false the TabLayout builds its tabs once from the adapter and
                // does not rebuild them on later adapter changes.
                tabLayout.setupWithViewPager(viewPager, false);
            }
        } else if (presentation == 15
                || presentation == 16
                || presentation == 17) {
            OptionsSelector optionsSelector = this.optionsSelector;
            if (optionsSelector == null) {
                DogfoodAsserts.reportFailure(
                        "Display style: OPTIONS_SELECTOR_* requires a OptionsSelector.",
                        new Object[0]);
            }

            // minIndex from the list style sets the selector's collapsed layout.
            optionsSelector.setCollapsedLayout(listStyle.minIndex);

            PresentationMode selectorStyle;
            // Maps style 15 to BOTTOM_SHEET, 16 to FULL_SCREEN and 17 to NONE; for example 16 - 1
            // = 15 selects FULL_SCREEN.
            switch (presentation - 1) {
                case 14:
                    selectorStyle = PresentationMode.BOTTOM_SHEET;
                    break;
                case 15:
                    selectorStyle = PresentationMode.FULL_SCREEN;
                    break;
                default:
                    selectorStyle = PresentationMode.NONE;
                    break;
            }
            optionsSelector.setSelectorStyle(selectorStyle);

            // Applies the listener stored by onItemDismiss, which may be null when none was given.
            optionsSelector.setOnOptionSelectedListener(optionListener);
            optionsSelector.setOptionSelectorCompoundItem(item);
            // Bound after the compound item is set, with selectedIndex from the list style.
            optionsSelector.setSelectedIndex(listStyle.selectedIndex);
        } else if (presentation == 18) {
            ExpandableAdapterLinearLayout layout =
                    (ExpandableAdapterLinearLayout) itemView.findViewById(R.id.vertical_list_expandable);
            if (layout == null) {
                DogfoodAsserts.reportFailure(
                        "VERTICAL_LIST_EXPANDABLE requires an ExpandableAdapterLinearLayout",
                        new Object[0]);
            }

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }

            ViewHolderFactory factory = viewFactory;
            ViewHolderContainer container = controllerContext;
            // A fresh controller is created on every bind and given the nested items, enabled flag
            // and click handlers.
            ViewHolderController controller = factory.createController(container);

            controller.setPosition(offset);

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }
            List children = item.getNestedItems();
            controller.setSelection(children);

            controller.setEnabled(enabled2);
            controller.setItemClickListener(clickHandler);
            controller.setItemLongClickListener(longClickHandler);

            // The layout's expand listener is removed from the previous adapter before being
            // registered on the new one, so only the current adapter's changes rebuild the layout.
            androidx.recyclerview.widget.RecyclerView.Adapter previousAdapter = layout.adapter;
            if (previousAdapter != null) {
                LayoutRunnable oldObserver = layout.expandListener;
                previousAdapter.unregisterAdapterDataObserver(oldObserver);
            }

            LayoutRunnable newObserver = layout.expandListener;
            // The controller must also be an androidx RecyclerView.Adapter for this cast to
            // succeed.
            androidx.recyclerview.widget.RecyclerView.Adapter newAdapter = (androidx.recyclerview.widget.RecyclerView.Adapter) controller;
            newAdapter.registerAdapterDataObserver(newObserver);

            layout.adapter = newAdapter;
            // Rebuilds the layout's child views from the adapter just installed.
            layout.rebuildChildren();
        } else if (presentation == 21) {
            MetadataRadioGroup radioGroup =
                    (MetadataRadioGroup) itemView.findViewById(R.id.radio_button_group);
            if (radioGroup == null) {
                DogfoodAsserts.reportFailure(
                        "VERTICAL_RADIO_BUTTON_GROUP requires a MetadataRadioGroup",
                        new Object[0]);
            }

            // Gives the group a reference back to this holder before the buttons are rebuilt.
            ControllerRefHolder listener = new ControllerRefHolder(this);
            radioGroup.controllerRef = listener;
            // Removes the previous buttons and clears the selection so a rebind starts from an
            // empty group.
            radioGroup.removeAllViews();
            radioGroup.selectedButton = null;

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }
            List children = item.getNestedItems();

            int index = 0;
            int childCount = children.size();
            while (index < childCount) {
                DisplayItem child = (DisplayItem) children.get(index);
                // Children without a visual element are either inflated as a legal row or skipped;
                // children with one become MetadataRadioButtons followed by a spacer.
                RadioButtonInfoBase childInfoAny = child.getVisualElement();

                View optionView;
                if (childInfoAny == null) {
                    // Only a child whose getRowCount() equals the unplugged_legal_item layout id
                    // is inflated, using that value as the layout resource; any other child
                    // without a visual element adds nothing.
                    if (child.getRowCount() != R.layout.unplugged_legal_item) {
                        ++index;
                        continue;
                    }
                    Context context = radioGroup.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    optionView = inflater.inflate(child.getRowCount(), radioGroup, false);

                    ((UnpluggedTextView) optionView.findViewById(R.id.primary_text))
                            .setText(child.getTitle());
                    // The secondary line stays hidden unless the child's second text has visible
                    // content.
                    if (ViewUtils.hasVisibleText(child.getText2())) {
                        UnpluggedTextView subtitle =
                                (UnpluggedTextView) optionView.findViewById(R.id.secondary_text);
                        subtitle.setText(child.getText2());
                        subtitle.setVisibility(View.VISIBLE);
                    }

                    int marginSmall = radioGroup.getResources()
                            .getDimensionPixelSize(R.dimen.gizmo_spacing_small);
                    int marginMedium = radioGroup.getResources()
                            .getDimensionPixelSize(R.dimen.gizmo_spacing_medium);

                    LinearLayout.LayoutParams layoutParams =
                            (LinearLayout.LayoutParams) optionView.getLayoutParams();
                    // index counts nested items, not views in the group, so a legal row placed
                    // after skipped children at index 0 has no top margin, while one at index 2
                    // gets marginSmall.
                    int verticalMargin = (index != 0) ? marginSmall : 0;
                    layoutParams.setMargins(0, verticalMargin, marginSmall, marginMedium);

                    radioGroup.addView(optionView);
                    ++index;
                    continue;
                }

                Context context = radioGroup.getContext();
                MetadataRadioButton button = new MetadataRadioButton(context);

                MetadataRadioGroupController groupController =
                        radioGroup.controller;
                button.groupController = groupController;

                button.buttonInfo = childInfoAny;
                // The visual element is cast to RadioButtonInfo; any other subtype throws
                // ClassCastException.
                RadioButtonInfo info = (RadioButtonInfo) childInfoAny;

                TextContent primaryText = info.primaryText;
                UnpluggedTextView primaryView = button.primaryTextView;
                // A missing primary text clears the view's text and description and hides it.
                if (primaryText != null) {
                    primaryView.accept(primaryText);
                } else {
                    primaryView.setText(Timeouts2.emptyText);
                    primaryView.setContentDescription(null);
                    primaryView.setVisibility(View.GONE);
                }

                TextContent toggleText = info.toggleText;
                // The toggle text is passed on as is, null included.
                button.toggleView.accept(toggleText);
                // The success view is cleared and hidden first, then filled from the toggle
                // description when one exists.
                button.successTextView.setText(Timeouts2.emptyText);
                button.successTextView.setContentDescription(null);
                button.successTextView.setVisibility(View.GONE);

                TextContent description = info.toggleTextDescription;
                UnpluggedTextView successView = button.successTextView;
                if (description != null) {
                    successView.accept(description);
                } else {
                    successView.setText(Timeouts2.emptyText);
                    successView.setContentDescription(null);
                    successView.setVisibility(View.GONE);
                }

                // The radio button's content description joins the primary, toggle and description
                // labels with single spaces; for each part with flag bit 1 set in its span info,
                // the media text is used, and otherwise or when that text is null the spanned text
                // is built.
                SpannableStringBuilder labelBuilder = new SpannableStringBuilder();
                CharSequence primaryLabel;
                if (primaryText != null) {
                    // Value unused.
                    CharSequence separator = FormattedStringUtils.separator;
                    TextContentSpanInfo primarySpan = primaryText.spanInfo;
                    if (primarySpan == null) {
                        primarySpan = TextContentSpanInfo.defaultInstance;
                    }
                    if ((primarySpan.flags & 1) != 0) {
                        TextContentSpanInfo spanInfo = primaryText.spanInfo;
                        if (spanInfo == null) {
                            spanInfo = TextContentSpanInfo.defaultInstance;
                        }
                        MediaInfo2 media = spanInfo.mediaInfo;
                        if (media == null) {
                            media = MediaInfo2.defaultInstance;
                        }
                        primaryLabel = media.text;
                    } else {
                        primaryLabel = null;
                    }

                    if (primaryLabel == null) {
                        primaryLabel = FormattedStringUtils.buildSpanned(
                                primaryText, null, null, null);
                    }
                } else {
                    // A missing primary text adds an empty label, but the space after it is still
                    // appended.
                    primaryLabel = "";
                }

                labelBuilder.append(primaryLabel).append(" ");
                // Value unused.
                CharSequence separator = FormattedStringUtils.separator;
                CharSequence toggleLabel;
                if (toggleText != null) {
                    TextContentSpanInfo toggleSpan = toggleText.spanInfo;
                    if (toggleSpan == null) {
                        toggleSpan = TextContentSpanInfo.defaultInstance;
                    }
                    if ((toggleSpan.flags & 1) != 0) {
                        TextContentSpanInfo spanInfo = toggleText.spanInfo;
                        if (spanInfo == null) {
                            spanInfo = TextContentSpanInfo.defaultInstance;
                        }
                        MediaInfo2 media = spanInfo.mediaInfo;
                        if (media == null) {
                            media = MediaInfo2.defaultInstance;
                        }
                        toggleLabel = media.text;
                    } else {
                        toggleLabel = null;
                    }
                } else {
                    // A null toggle text leaves the label null, so buildSpanned is called with a
                    // null text below.
                    toggleLabel = null;
                }

                if (toggleLabel == null) {
                    toggleLabel = FormattedStringUtils.buildSpanned(
                            toggleText, null, null, null);
                }

                labelBuilder.append(toggleLabel).append(" ");
                CharSequence descriptionLabel;
                if (description != null) {
                    TextContentSpanInfo descSpan = description.spanInfo;
                    if (descSpan == null) {
                        descSpan = TextContentSpanInfo.defaultInstance;
                    }
                    if ((descSpan.flags & 1) != 0) {
                        TextContentSpanInfo spanInfo = description.spanInfo;
                        if (spanInfo == null) {
                            spanInfo = TextContentSpanInfo.defaultInstance;
                        }
                        MediaInfo2 media = spanInfo.mediaInfo;
                        if (media == null) {
                            media = MediaInfo2.defaultInstance;
                        }
                        descriptionLabel = media.text;
                    } else {
                        descriptionLabel = null;
                    }

                    if (descriptionLabel == null) {
                        descriptionLabel = FormattedStringUtils.buildSpanned(
                                description, null, null, null);
                    }
                } else {
                    // Example: primary "Basic", toggle "Added", no description gives "Basic Added
                    // " with a trailing space.
                    descriptionLabel = "";
                }

                labelBuilder.append(descriptionLabel);
                String contentDescription = labelBuilder.toString();

                button.radioButton.setContentDescription(contentDescription);
                // Each button's checked state starts from its own isInitiallySelected value.
                boolean initiallySelected = info.isInitiallySelected;
                button.radioButton.setChecked(initiallySelected);
                button.updateCheckedState(initiallySelected);

                MetadataRadioGroupController groupControllerRef =
                        button.groupController;
                // With a group controller, selectButton is called for every initially selected
                // button; only the first such button becomes the group's selectedButton, and for
                // it selectButton is called a second time.
                if (groupControllerRef != null) {
                    if (initiallySelected) {
                        groupControllerRef.selectButton(button);
                        if (radioGroup.selectedButton == null) {
                            radioGroup.selectedButton = button;
                            button.radioButton.setChecked(true);
                            button.updateCheckedState(true);
                            MetadataRadioGroupController ref =
                                    button.groupController;
                            if (ref != null) {
                                ref.selectButton(button);
                            }
                        }
                    }
                } else if (initiallySelected && radioGroup.selectedButton == null) {
                    radioGroup.selectedButton = button;
                    button.radioButton.setChecked(true);
                    button.updateCheckedState(true);
                    MetadataRadioGroupController ref =
                            button.groupController;
                    if (ref != null) {
                        ref.selectButton(button);
                    }
                }

                radioGroup.addView(button);

                Context groupContext = radioGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(groupContext);

                // Every button, the last included, is followed by a spacer whose end margin is the
                // small gizmo spacing.
                View divider = inflater.inflate(
                        R.layout.vertical_spacer,
                        radioGroup,
                        false);

                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) divider.getLayoutParams();

                int dimension = radioGroup.getResources()
                        .getDimensionPixelSize(R.dimen.gizmo_spacing_small);
                layoutParams.setMarginEnd(dimension);
                radioGroup.addView(divider);

                ++index;
            }
        } else {
            // Default path for every other style: a RecyclerView with a nested controller, a
            // layout manager and optional scroll and grid handling.
            RecyclerView recyclerView = this.recyclerView;
            int presentationStyle = presentation;
            if (recyclerView == null) {
                DogfoodAsserts.reportFailure(
                        "RecyclerView is required to display compound item.",
                        new Object[0]);
            }

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }
            item.getDisplayStyle();

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }

            int itemPresentation = item.getDisplayStyle().style;
            // Fixed size is switched off for style 19, and for style 4 when the item has no nested
            // items but has a coordinator; for example, a style-4 item with items is fixed size,
            // while an empty one with a coordinator is not.
            boolean shouldRemoveViews = true;
            if (itemPresentation != 19) {
                if (itemPresentation == 4) {
                    if (!item.isCompound()) {
                        throw new IllegalArgumentException();
                    }
                    if (!item.isCompound()) {
                        throw new IllegalArgumentException();
                    }
                    if (item.getNestedItems().isEmpty()) {
                        if (!item.isCompound()) {
                            throw new IllegalArgumentException();
                        }
                        if (item.getCoordinator() == null) {
                            shouldRemoveViews = true;
                        } else {
                            shouldRemoveViews = false;
                        }
                    }
                }
            } else {
                shouldRemoveViews = false;
            }
            recyclerView.setHasFixedSize(shouldRemoveViews);
            // Registers this holder as the RecyclerView's recycler listener.
            recyclerView.setRecyclerListener(this);

            // An adapter that is already a ViewHolderController is reused across binds; otherwise
            // a new controller is created.
            RecyclerView.Adapter adapterAny = recyclerView.getAdapter();
            ViewHolderController controller;
            if (adapterAny instanceof ViewHolderController) {
                controller = (ViewHolderController) adapterAny;
            } else {
                ViewHolderFactory factory = viewFactory;
                ViewHolderContainer container = controllerContext;
                controller = factory.createController(container);
            }

            // Style 22 creates a new PagerContentController around the controller's adapter on
            // each bind, attaches it to the RecyclerView and gives it the nested items.
            if (presentationStyle == 22) {
                PagerContentControllerFactory factory = decorationFactory;
                PagerContentController snapHelper = factory.create(controller.getAdapter());
                this.snapHelper = snapHelper;
                snapHelper.attachTo(recyclerView);
                PagerContentController helper = this.snapHelper;
                if (!item.isCompound()) {
                    throw new IllegalArgumentException();
                }
                List children = item.getNestedItems();
                helper.updateItems(children);
            } else {
                RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                // For other styles the controller's adapter is installed only when the
                // RecyclerView has none.
                if (currentAdapter == null) {
                    recyclerView.setAdapter(controller.getAdapter());
                }
            }

            controller.setTitle(sectionId);
            // Passes the holder's offset as the controller's position.
            controller.setPosition(offset);

            // Style 12 shows one row: a copy of the item itself with unwrapRuleInternal set to 2;
            // when findSecondNestedItem returns an item, that item's display style is used for the
            // layout manager below.
            if (presentationStyle == 12) {
                List selection = new ArrayList<>();
                if (!item.isCompound()) {
                    throw new IllegalArgumentException();
                }

                ComponentBuilder builder = item.copyAsBuilder();
                ((ItemModelBuilder) builder).unwrapRuleInternal = 2;
                selection.add(builder.build());

                DisplayItem secondary = DisplayItemUtil.findSecondNestedItem(item);

                if (secondary != null) {
                    if (!secondary.isCompound()) {
                        throw new IllegalArgumentException();
                    }
                    if (!secondary.isCompound()) {
                        throw new IllegalArgumentException();
                    }
                    listStyle = secondary.getDisplayStyle();
                }
                controller.setSelection(selection);
            } else {
                // Any earlier layout-change listener is removed before deciding whether to add a
                // new one, so a style or data change does not leave a stale one behind.
                View.OnLayoutChangeListener observed = layoutChangeListener;

                if (observed != null && recyclerView != null) {
                    recyclerView.removeOnLayoutChangeListener(observed);
                    layoutChangeListener = null;
                }

                if (!item.isCompound()) {
                    throw new IllegalArgumentException();
                }
                List children = item.getNestedItems();

                // maxSelection acts as a row count; zero or below, or an empty list, shows every
                // child.
                int idx = listStyle.maxSelection;
                int count = idx;

                if (idx > 0 && !children.isEmpty()) {
                    DisplayItem childItem = (DisplayItem) children.get(0);
                    Bounds3 animation = childItem.getAnimation();
                    Bounds3 selector = animation;

                    // When the first child has grid bounds, the visible count comes from
                    // computeSpanCount and the listener recomputes it on later layout changes.
                    if (selector != null && recyclerView != null) {
                        recyclerView.addOnLayoutChangeListener(
                                layoutChangeListener = new LayoutChangeListener5(
                                        this,
                                        selector,
                                        count,
                                        item,
                                        controller
                                )
                        );

                        // Before the first measure the screen width stands in for the RecyclerView
                        // width; both subtract the horizontal padding, and the result is clamped
                        // at zero.
                        int width = recyclerView.getMeasuredWidth() > 0
                                ? recyclerView.getWidth()
                                - recyclerView.getPaddingLeft()
                                - recyclerView.getPaddingRight()
                                : itemView.getContext().getResources().getDisplayMetrics().widthPixels
                                - recyclerView.getPaddingLeft()
                                - recyclerView.getPaddingRight();

                        width = Math.max(0, width);

                        int spanCount = computeSpanCount(
                                itemView.getContext(),
                                selector,
                                width,
                                count
                        );

                        if (!item.isCompound()) {
                            throw new IllegalArgumentException();
                        }
                        List selection = item.getNestedItems();
                        List trimmed = selection;
                        // Example: 10 nested items with a span count of 6 show the first 6.
                        if (selection.size() > spanCount) {
                            trimmed = selection.subList(0, spanCount);
                        }
                        controller.setSelection(trimmed);
                    } else {
                        int screenOrientation =
                                itemView.getContext().getResources().getConfiguration().orientation;
                        DisplayItem firstChild = (DisplayItem) children.get(0);
                        // Without grid bounds the limit is the row count times the value resolved
                        // from the first child and the screen orientation; 2 rows and a value of 3
                        // show at most 6 items.
                        int orientation = DisplayItemUtil.resolveOrientation(
                                firstChild,
                                screenOrientation);

                        int target = count * orientation;
                        List fallbackSelection = children;
                        if (children.size() > target) {
                            fallbackSelection = children.subList(0, target);
                        }
                        controller.setSelection(fallbackSelection);
                    }
                } else {
                    controller.setSelection(children);
                }
            }

            controller.setEnabled(enabled2);
            controller.setItemClickListener(clickHandler);
            controller.setItemLongClickListener(longClickHandler);

            RecyclerView.OnScrollListener listener = scrollListener;
            // Removed first so the add below never attaches the listener twice across binds.
            recyclerView.removeOnScrollListener(listener);

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }
            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }
            item.getDisplayStyle();

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }

            // The scroll listener is attached unless the style is snappy or the item is an empty
            // list style 4 item with a coordinator; otherwise nested scrolling is turned off.
            boolean attachListener = false;
            boolean snappy = item.getDisplayStyle().snappy;
            if (!snappy) {
                attachListener = true;
                if (!item.isCompound()) {
                    throw new IllegalArgumentException();
                }
                if (item.getDisplayStyle().style == 4) {
                    if (!item.isCompound()) {
                        throw new IllegalArgumentException();
                    }
                    if (!item.isCompound()) {
                        throw new IllegalArgumentException();
                    }
                    if (item.getNestedItems().isEmpty()) {
                        if (!item.isCompound()) {
                            throw new IllegalArgumentException();
                        }
                        if (item.getCoordinator() != null) {
                            attachListener = false;
                        }
                    }
                }
            }

            if (attachListener) {
                recyclerView.addOnScrollListener(listener);
            } else {
                // When the listener is not attached, nested scrolling is switched off on the
                // RecyclerView.
                recyclerView.setNestedScrollingEnabled(false);
            }

            // A SafeRecyclerView is reset instead of being given a layout manager here; other
            // RecyclerViews get one built from the list style, the controller's drawable and its
            // layout manager.
            if (recyclerView instanceof SafeRecyclerView) {
                ((SafeRecyclerView) recyclerView).reset();
            } else {
                DisplayItemUtil.configureLayoutManager(
                        recyclerView,
                        listStyle,
                        controller.createDrawable(recyclerView.getResources()),
                        controller.getLayoutManager(),
                        controllerContext
                );
            }

            // Style 23 scrolls to the position and offset findItemPosition returns for the
            // watcher's lastCount; this needs a LinearLayoutManager, which also covers
            // GridLayoutManager.
            if (presentationStyle == 23) {
                RecyclerView.LayoutManager managerAny = recyclerView.getLayoutManager();
                if (managerAny instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) managerAny;

                    if (!item.isCompound()) {
                        throw new IllegalArgumentException();
                    }

                    List children = item.getNestedItems();
                    ScrollWatcherProvider provider = settingsProvider;
                    ScrollWatcher settings = (ScrollWatcher) provider.get();

                    Pair position =
                            DisplayItemUtil.findItemPosition(children, settings.lastCount);

                    linearManager.scrollToPositionWithOffset(
                            (Integer) position.first, (Integer) position.second);
                }
            }

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }

            RecyclerView.LayoutManager layoutManager = null;
            if (recyclerView != null) {
                layoutManager = recyclerView.getLayoutManager();
            }

            if (!item.isCompound()) {
                throw new IllegalArgumentException();
            }

            // Restores the scroll state saved by onUnbind into whichever layout manager is now
            // attached; a null state or no manager skips the restore.
            Parcelable saved = ((RecyclerViewStateSnapshot) item.defaultState).recyclerViewState;
            if (saved != null && layoutManager != null) {
                if (!item.isCompound()) {
                    throw new IllegalArgumentException();
                }
                Parcelable state = ((RecyclerViewStateSnapshot) item.defaultState).recyclerViewState;
                layoutManager.onRestoreInstanceState(state);
            }

            // Grid layouts get gizmo_vertical_span as both left and right padding, keeping the
            // existing top and bottom padding.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                Resources resources = itemView.getResources();
                int horizontalPadding =
                        resources.getDimensionPixelSize(R.dimen.gizmo_vertical_span);

                int left = horizontalPadding;
                int right = horizontalPadding;

                int top = recyclerView.getPaddingTop();
                int bottom = recyclerView.getPaddingBottom();

                recyclerView.setPadding(left, top, right, bottom);
            }
        }

        item.clearCache();

        // The bundle is built only when the item has an extension and the third text is visible,
        // under the fragment_title key.
        if (item.getExtension() != null && ViewUtils.hasVisibleText(item.getText3())) {
            arguments = new Bundle();
            arguments.putCharSequence(
                    "fragment_title",
                    item.getText3()
            );
        }

        ResultSource presenter2 = presenter;
        if (!item.isCompound()) {
            throw new IllegalArgumentException();
        }

        // Gives the presenter the continuation saved in the snapshot, which is null when no next
        // page was recorded.
        Continuation continuation = ((RecyclerViewStateSnapshot) item.defaultState).continuation;
        presenter2.setResult(continuation);

        if (!item.isCompound()) {
            throw new IllegalArgumentException();
        }

        // Read after the style-specific binding so onLoaded splits later payloads with this item's
        // mapper.
        sectionMapper = item.getDisplayInfo();

        RecyclerView recyclerViewRef = recyclerView;
        if (recyclerViewRef != null) {
            Runnable update = pendingUpdate;
            // Removing before posting keeps one queued runnable, which runs after the current
            // message, typically once the RecyclerView has laid out.
            recyclerViewRef.removeCallbacks(update);
            recyclerViewRef.post(update);
        }

        // Runs last, after every style-specific view and the presenter are set up.
        bindItemWithState(item, true);
    }

    @Override
    public final void onItemAction(ResultSource continuationLoader) {

        // continuationLoaderProvider must be a BrowseContinuationLoaderProvider or this cast
        // throws.
        BrowseContinuationLoaderProvider provider =
                (BrowseContinuationLoaderProvider) continuationLoaderProvider;
        // Value unused.
        BrowseModule module = provider.module;
        RequestTransportProvider transportProvider = provider.transportProvider;
        Optional optional = Optional.ofNullable(continuationLoader);
        // The fallback is built on every call, so transportProvider.get() runs even when a loader
        // is supplied.
        RequestTransport requestTransport = (RequestTransport) transportProvider.get();
        LiteRequestContinuationLoader fallback = new LiteRequestContinuationLoader(
                DefaultValues.empty,
                new BrowseResponseFactory(),
                requestTransport);

        ResultSource resolved = (ResultSource) optional.orElse(fallback);
        // Replaces any previous presenter; the new one gets the query and callback below.
        presenter = resolved;

        ResultSource source = presenter;
        MessageSink callbacks = callbacks2;
        source.setQuery(callbacks);

        ResultSource callbackSource = presenter;
        callbackSource.addCallback(this);
    }

    @Override
    public final void onTextAction(String title) {
        sectionId = title;
    }

    @Override
    public final void onItemDismiss(IntCallback callback) {
        optionListener = callback;

        OptionsSelector selector = optionsSelector;
        if (selector != null) {
            selector.setOnOptionSelectedListener(callback);
        }
    }

    @Override
    public final void setSelected(boolean selected) {
        enabled2 = selected;
        super.setSelected(selected);

        RecyclerView safe = recyclerView;
        if (safe == null) {
            return;
        }

        RecyclerView.Adapter adapterAny = safe.getAdapter();
        if (adapterAny == null) {
            return;
        }

        if (adapterAny instanceof ViewHolderController) {
            ViewHolderController controller = (ViewHolderController) adapterAny;
            controller.setEnabled(selected);

            int index = 0;
            while (index < safe.getChildCount()) {
                View childView = safe.getChildAt(index);
                // Each attached child holder must be a ViewHolderBase for this cast to succeed.
                ViewHolderBase holder = (ViewHolderBase) safe.getChildViewHolder(childView);
                holder.setSelected(selected);
                ++index;
            }
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();

        // Removed first so the grid listener does not fire for views being reused by another item.
        View.OnLayoutChangeListener changeListener = layoutChangeListener;
        if (changeListener != null) {
            RecyclerView recycler = recyclerView;
            if (recycler != null) {
                recycler.removeOnLayoutChangeListener(changeListener);
                layoutChangeListener = null;
            }
        }

        DisplayItem current = item;
        // item may be null when nothing was bound; a non-null item must be compound.
        if (current != null && !current.isCompound()) {
            throw new IllegalArgumentException();
        }

        RecyclerView safe = recyclerView;
        RecyclerView.LayoutManager layoutManager = null;

        if (safe != null) {
            layoutManager = safe.getLayoutManager();
        }

        Parcelable state = null;
        if (layoutManager != null) {
            state = layoutManager.onSaveInstanceState();
        }

        Parcelable saved = state;
        // The saved scroll state is stored together with the current continuation, so the next
        // bind restores both the position and the next page.
        if (current != null && saved != null) {
            if (!current.isCompound()) {
                throw new IllegalArgumentException();
            }
            Continuation continuation = ((RecyclerViewStateSnapshot) current.defaultState).continuation;

            RecyclerViewStateSnapshot defaultState =
                    new RecyclerViewStateSnapshot(saved, continuation);

            if (!current.isCompound()) {
                throw new IllegalArgumentException();
            }
            current.defaultState = defaultState;
        }

        ResultSource loader = presenter;
        // Called on every unbind.
        loader.load();

        if (safe != null) {
            Runnable pending = pendingUpdate;
            // Removes the queued update so it does not run for an unbound item.
            safe.removeCallbacks(pending);

            int index = 0;
            int childCount = safe.getChildCount();
            // Unbinds each attached child holder that implements Unbindable.
            while (index < childCount) {
                View child = safe.getChildAt(index);
                RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(child);

                if (holder instanceof Unbindable) {
                    Unbindable unbindable = (Unbindable) holder;
                    unbindable.onUnbind();
                }

                ++index;
            }

            // Runs after the state was saved, so returning to the first row for the next item does
            // not lose the saved position.
            safe.scrollToPosition(0);

            PagerContentController snapHelper = this.snapHelper;
            if (snapHelper != null) {
                // Detaches the snap controller's adapter, removes its pre-draw listener, disposes
                // any pending subscription not yet disposed, and drops its RecyclerView reference.
                snapHelper.adapter.detachFrom(safe);

                ViewTreeObserver.OnPreDrawListener preDraw = snapHelper.preDrawListener;
                RecyclerView recyclerOwner = snapHelper.recyclerView;

                if (preDraw != null && recyclerOwner != null) {
                    ViewTreeObserver observer = recyclerOwner.getViewTreeObserver();
                    observer.removeOnPreDrawListener(preDraw);
                    snapHelper.preDrawListener = null;
                }

                DisposableBag pendingSubscription = snapHelper.pendingSubscription;
                if (pendingSubscription != null && !pendingSubscription.disposed) {
                    snapHelper.pendingSubscription.dispose();
                }

                snapHelper.recyclerView = null;
            }
        }
    }
}
