/*
 * Shows a list of DisplayItems taken from an ItemModel, with an optional header row and click
 * handling that either selects an option or navigates. setItem and onEvent store the model's
 * route, items and header flag, then removeHeaderOption moves the first disabled item out of the
 * list into headerOption; loadContent and onEvent display the list and rebuild the header through
 * updateHeaderView. The fragment adds itself to listenerRegistry in onCreate and leaves it in
 * onDestroy, and while resumed it counts itself in dialogCounter when orientation locking is
 * requested.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.youtube.unplugged.gizmo.DefaultOptionsSelector;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public class BrowseFragment3 extends ComponentInjectedFragment implements ModelFragment, ScreenEventListener, StackHost {
    public AccessibilityManager accessibilityManager;
    /**
     * Black works as "not set": onViewCreated replaces it with a theme colour.
     */
    public int backgroundColor = Color.BLACK;
    public BackPressHandler2 backPressHandler;
    public ControllerHolder7 controllerHolder;
    public Counter3 dialogCounter;
    private DisplayItem headerOption;
    public List items;
    public ItemModel item;
    /**
     * Read from the LOCK_ORIENTATION_KEY argument; when true, the fragment adds one to
     * dialogCounter on each resume and takes one away on each pause.
     */
    private boolean lockOrientation;
    public ScreenEventListenerRegistry listenerRegistry;
    /**
     * Route of the current model; onEvent accepts only models whose route equals it.
     */
    public String sectionId;
    /**
     * Holds the negation of the model's enabled flag.
     */
    public boolean showHeader = true;
    /**
     * When non-null, every click is treated as an option selection and all navigation in
     * onItemClick is skipped.
     */
    public IntCallback selectionCallback;
    public ToolbarStyleInfo toolbarStyle = ToolbarStyleInfo.SETTINGS;
    public ViewCallback2 viewCallback;

    /**
     * Rebuilds the header container from headerOption on each call: it is emptied first, stays
     * hidden when there is no header option, and otherwise receives one freshly inflated and bound
     * row whose clicks come back to onItemClick. Nothing happens before the view exists or when
     * the layout lacks the container.
     */
    private void updateHeaderView() {
        View view = getView();
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.findViewById(2131428457);
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                int i = 0;
                if (headerOption == null) {
                    viewGroup.setVisibility(8);
                    return;
                }
                View inflate = LayoutInflater.from(getContext())
                        .inflate(headerOption.getRowCount(), viewGroup, false);
                // From API level 30, the header row pads its bottom by the window's bottom inset.
                if (Build.VERSION.SDK_INT >= 30) {
                    BottomInsetsListener2 bottomInsetsListener = new BottomInsetsListener2();
                    ViewCompat.setOnApplyWindowInsetsListener(inflate, bottomInsetsListener);
                }
                ViewHolderCreator viewHolderCreator = this.viewHolderCreator;
                ViewHolderFactoryConfigBuilderImpl viewHolderFactoryConfig = new ViewHolderFactoryConfigBuilderImpl();
                viewHolderFactoryConfig.layout = 0;
                viewHolderFactoryConfig.compound = false;
                viewHolderFactoryConfig.attachToRoot = false;
                viewHolderFactoryConfig.initBits = 7;
                viewHolderFactoryConfig.interactionLogger = getInteractionLogger();
                ViewHolderBase wrapViewHolder =
                        viewHolderCreator.wrapViewHolder(inflate, viewHolderFactoryConfig.build());
                wrapViewHolder.bindItem(headerOption);
                wrapViewHolder.setItemClickListener(this);
                viewGroup.addView(wrapViewHolder.getItemView());
                // i is still 0 at this point, which is View.VISIBLE, so the container is shown
                // only once it holds the new row.
                viewGroup.setVisibility(i);
            }

        }
    }

    @Override
    public final void onEvent(ItemModel model) {
        if (model.getRoute().equals(sectionId)) {
            this.item = model;
            String route = model.getRoute();
            // The cast expects every accepted model to be a BasicItemModel; any other ItemModel
            // type throws ClassCastException.
            BasicItemModel basicModel = (BasicItemModel) model;
            List displayItems = basicModel.items;
            boolean showHeaderFlag = !basicModel.enabled;
            this.sectionId = route;
            this.items = displayItems;
            this.showHeader = showHeaderFlag;
            // The order matters: removeHeaderOption works on the items just stored, showItems then
            // gets the list without the header row, and updateHeaderView reads the headerOption
            // chosen here.
            removeHeaderOption();
            showItems(items);
            updateHeaderView();
        }
    }

    @Override
    public final void setItem(ItemModel model) {
        this.item = model;
        String route = item.getRoute();
        List displayItems = item.getItems();
        boolean showHeaderFlag = !item.isEnabled();
        this.sectionId = route;
        this.items = displayItems;
        this.showHeader = showHeaderFlag;
        removeHeaderOption();
    }

    @Override
    protected void loadContent() {
        showItems(items);
        // Add a divider decoration when the header flag is set.
        if (showHeader && !layoutSettings.hidesDividers()) {
            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(
                            getResources().getDimensionPixelSize(2131166555),
                            ThemeColors.resolveColor(getContext(), 2130970903),
                            false,
                            new ArrayList());
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        if (listController != null && item != null) {
            // The model's priority value is resolved as a theme attribute to get the list
            // background colour.
            recyclerView.setBackgroundColor(ThemeColors.resolveColor(getContext(), item.getPriority()));
            if (item.getLayout() != null) {
                listController.attach(recyclerView, item.getLayout());
                // With touch exploration on, the layout manager is replaced by
                // AccessibilityLayoutManager after listController.attach, so the move actions are
                // available to screen readers.
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                    recyclerView.setLayoutManager(new AccessibilityLayoutManager(this, getActivity(), getInteractionLogger(), this));
                }
            }
        }
        updateHeaderView();
    }

    @Override
    protected List parseFromModel(BrowseResponseModel browseResponseModel) {
        // Returns null; the items come from setItem and onEvent instead.
        return null;
    }

    /**
     * Picks the first disabled item as headerOption and removes it from a copy of items, so the
     * list passed in is never changed. With items [A, B(disabled), C], headerOption becomes B and
     * items becomes [A, C]. A null list leaves headerOption as it was; a list with no disabled
     * item clears it.
     */
    public final void removeHeaderOption() {
        List list = this.items;
        if (list != null) {
            this.headerOption = null;
            for (Object next : list) {
                DisplayItem displayItem = (DisplayItem) next;
                if (displayItem.isDisabled()) {
                    this.headerOption = displayItem;
                    break;
                }
            }
            if (this.headerOption != null) {
                ArrayList arrayList = new ArrayList(this.items);
                this.items = arrayList;
                arrayList.remove(this.headerOption);
            }
        }
    }

    @Override
    public final boolean isStackEnabled() {
        return true;
    }

    @Override
    public final void setStackListener(ControllerHolder7 controllerHolder) {
        this.controllerHolder = controllerHolder;
    }

    @Override
    protected int getLayoutId() {
        return 2131624843;
    }

    @Override
    public final ComponentBase cE() {
        // The parent's component is cast to FooterAdapter, so the parent must return one; a footer
        // item is added together with the fragment's span store.
        ComponentBase componentAdapter = super.cE();
        FooterItem footer = new FooterItem(1);
        SpanStore lookup = this.spanStore;
        ((FooterAdapter) componentAdapter).addFooter(footer, lookup);
        return componentAdapter;
    }

    @Override
    protected final ToolbarStyleInfo getToolbarStyle() {
        return this.toolbarStyle;
    }

    @Override
    public final List getDisplayItems() {
        return this.items;
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final void refresh3() {
    }

    /**
     * Handles a click in a fixed priority order: option selection when selectionCallback is set,
     * then the view's LiteClickInfoSource tag, then a navigation command carrying the titled
     * endpoint extension, and otherwise the parent's handling.
     */
    @Override
    public void onItemClick(ViewHolderBase viewHolder, View view) {
        IntCallback callback = this.selectionCallback;
        if (callback != null) {
            int position = viewHolder.dM();
            DefaultOptionsSelector selector = ((OptionsSelectorCallback) callback).selector;
            selector.selectOption(position);
            selector.optionsAdapter.notifyOptionsChanged();
            return;
        }
        if (view != null && view.getTag() instanceof LiteClickInfoSource) {
            LiteClickInfoSource tag = (LiteClickInfoSource) view.getTag();
            // Action type 3 does not return, so the endpoint checks below still run after the
            // back-press call.
            if (tag.getActionType() == 3) {
                ((xe) this.backPressHandler.dispatcher.onBackPressedProvider.get()).b();
            }
            if (tag.getEndpointType() == 4) {
                Map map = new ahe();
                // The navigation endpoint travels in the map under the endpoint tag key, next to
                // the service endpoint being navigated.
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", tag.getNavigationEndpoint());
                navigator.navigate(tag.getServiceEndpoint(), map);
                return;
            }
            // Endpoint type 3 navigates only when local screen info exists; otherwise control
            // falls through to the navigation-command check.
            if (tag.getEndpointType() == 3 && tag.getLocalScreenInfo() != null) {
                Map map = new ahe();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", tag.getLocalScreenInfo());
                navigator.navigate(tag.getServiceEndpoint(), map);
                return;
            }
        }
        if (viewHolder.getItem().getNavigationCommand() != null) {
            Command command = viewHolder.getItem().getNavigationCommand();
            bdhp extension = GeneratedMessageLite.checkIsLite(TitledEndpointExtension.extension);
            // A mismatch between the extension's message type and the command's type throws
            // IllegalArgumentException.
            if (extension.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Only commands that carry the titled extension take this path, passing the item's
            // title and ignore_footer_height in a Bundle; other commands fall through to
            // super.onItemClick.
            if (command.p.m(extension.d)) {
                Bundle bundle = new Bundle();
                bundle.putCharSequence("fragment_title", viewHolder.getItem().getTitleText());
                bundle.putBoolean("ignore_footer_height", true);
                Map map = new HashMap<>();
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", bundle);
                navigator.navigate(viewHolder.getItem().getNavigationCommand(), map);
                return;
            }
        }
        super.onItemClick(viewHolder, view);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        toolbar.hintHandler = viewCallback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The registry holds a WeakReference, so it does not keep the fragment reachable;
        // onDestroy removes the entry.
        listenerRegistry.listeners.add(new WeakReference(this));
        if (getArguments() != null) {
            lockOrientation = getArguments().getBoolean("LOCK_ORIENTATION_KEY", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ItemModel localScreenInfo = item;
        if (!(localScreenInfo == null || localScreenInfo.getAction() == null)) {
            // A model with an action replaces the default SETTINGS toolbar style before
            // super.onCreateView builds the view.
            this.toolbarStyle = item.getAction();
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroy() {
        listenerRegistry.removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The count is decreased only while positive, so a pause never takes the shared counter
        // below zero.
        if (lockOrientation && dialogCounter.count > 0) {
            dialogCounter.count--;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lockOrientation) {
            dialogCounter.count++;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The root takes focus and is marked important for accessibility.
        view.setImportantForAccessibility(1);
        if (toolbar != null) {
            int color = this.backgroundColor;
            // Black means no colour was chosen, so both black and the default-toolbar setting fall
            // back to a theme colour.
            if (color == Color.BLACK || themeSettings.useDefaultToolbarColor()) {
                color = ThemeColors.resolveColor(getContext(), 2130970921);
            }
            toolbar.setBackgroundColorAnimated(color, false);
        }
        // Posted so the pending transition starts on a later pass of the UI thread rather than
        // during view creation.
        view.post(new ClearPendingRunnable2(this));
    }

    @Override
    public final ItemModel getModel() {
        return item;
    }
}
