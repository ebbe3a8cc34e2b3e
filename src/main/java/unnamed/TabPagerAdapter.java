/*
 * Supplies tab pages to a pager, creating fragments from tab info and tracking them by position
 * through weak references. setTabs rebuilds the tab list from a response, picks the selected tab
 * (preferring a saved tab id that still exists), notifies observers and, when needsRefresh is set,
 * pushes new items into the live fragments. k reuses or creates the fragment for a position, binds
 * it and records it; l forgets it, resets the actions of its tab's items and releases it. Focus
 * flows to the page at currentPosition through onPageChanged and setFocused, so currentPosition
 * must be kept in step with the visible page.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import android.database.DataSetObserver;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TabPagerAdapter extends eq implements HintRendererProvider, ProgressListener2, HasFragmentManager {
    private final TabFragmentFactory fragmentFactory;
    private final EventLogger interactionLogger;
    private final ItemProvider3 itemProvider;
    /**
     * Maps position to a WeakReference of the bound page; a fragment may already be collected, so
     * every read through getFragmentAt can yield null.
     */
    public final Map fragments;
    public final List items = new ArrayList();
    public TabResponseProcessor responseProcessor;
    public int selectedIndex = 0;
    /**
     * When set, setTabs selects the tab with this id over the processor's choice.
     */
    public String selectedTabId;
    /**
     * One-shot flag: the next setTabs updates the live fragments and then clears it.
     */
    public boolean needsRefresh;
    public AppBarLayout appBarLayout;
    public int toolbarColor = -16777216;
    /**
     * The focused page; k, setFocused and onPageChanged compare against it.
     */
    public int currentPosition = 0;
    /**
     * Child ids are this prefix, "#" and the position, e.g. "tabs#2"; a null prefix gives
     * "null#2".
     */
    public String pagerChildIdPrefix;
    public DisplayItem displayItem;

    public TabPagerAdapter(TabFragmentFactory fragmentFactory, FragmentManager fragmentManager, EventLogger interactionLogger, TabResponseProcessor responseProcessor, ItemProvider3 itemProvider) {
        super(fragmentManager);
        // Throws NullPointerException at once for a null processor.
        responseProcessor.getClass();
        this.fragmentFactory = fragmentFactory;
        this.interactionLogger = interactionLogger;
        this.responseProcessor = responseProcessor;
        this.itemProvider = itemProvider;
        this.fragments = new HashMap();
    }

    @Override
    public final Fragment b(int position) {
        // Only indexes of the current tab list are valid; e.g. position 3 with three tabs throws
        // IllegalArgumentException.
        if (position < 0 || position >= this.items.size()) {
            throw new IllegalArgumentException(StringConcat.concatInt(position, "Please add this index to the list. index="));
        }
        TabFragmentInfoValue info = (TabFragmentInfoValue) this.items.get(position);
        return (Fragment) this.fragmentFactory.createFragment(info, this.interactionLogger.getConfig());
    }

    @Override
    public final int h() {
        return this.items.size();
    }

    /**
     * Finds the position by identity among the tracked pages; an untracked object, such as one
     * already passed to l, yields -2.
     */
    @Override
    public final int i(Object object) {
        for (Map.Entry entry : (Set<Map.Entry>) this.fragments.entrySet()) {
            if (((WeakReference) entry.getValue()).get() == object) {
                return (Integer) entry.getKey();
            }
        }
        return -2;
    }

    @Override
    public final CharSequence j(int position) {
        return ((TabFragmentInfoValue) this.items.get(position)).getTitle();
    }

    @Override
    public final Object k(ViewGroup container, int position) {
        Fragment fragment = null;
        // A fragment already stored in d for this position is reused, and only the binding below
        // is redone.
        if (this.d.size() > position) {
            fragment = (Fragment) this.d.get(position);
        }
        if (fragment == null) {
            if (this.b == null) {
                FragmentManager manager = this.a;
                this.b = new w(manager);
            }
            fragment = b(position);
            // Saved state recorded in c for this position is handed to the new fragment before it
            // is added.
            if (this.c.size() > position) {
                Fragment.SavedState state = (Fragment.SavedState) this.c.get(position);
                if (state != null) {
                    fragment.setInitialSavedState(state);
                }
            }
            // Pads d with nulls so that set(position) works, e.g. size 1 and position 3 gives two
            // added slots before the set.
            while (this.d.size() <= position) {
                this.d.add(null);
            }
            // Starts hidden; only the page at currentPosition is given focus below.
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
            this.d.set(position, fragment);
            this.b.d(container.getId(), fragment, null, 1);
        }
        PagerChildFragment childFragment = (PagerChildFragment) fragment;
        TabFragmentInfoValue info = null;
        if (position >= 0 && position < this.items.size()) {
            info = (TabFragmentInfoValue) this.items.get(position);
        }
        // An out-of-range position leaves info null, and getClass then throws NullPointerException
        // before any binding.
        if (info == null) {
            info.getClass();
        }
        // Binding order: app bar and color hooks, then the child id, then the tab info, then
        // focus.
        onBindFragment(childFragment, info);
        childFragment.setPagerChildId(this.pagerChildIdPrefix + "#" + position);
        PagerFragmentBinder.bindFragment(childFragment, info);
        // Exactly one page, the one at currentPosition, is told it has focus.
        boolean focused = (position == this.currentPosition);
        childFragment.onAdapterFocusChanged(focused);
        // Records a fresh weak reference each time, even when the fragment was reused.
        this.fragments.put(position, new WeakReference(childFragment));
        return fragment;
    }

    @Override
    public void l(ViewGroup container, int position, Object object) {
        // Removing the entry first makes i report -2 for this fragment from now on.
        this.fragments.remove(position);
        List tabItems = null;
        // The bounds check covers tab lists that shrank in setTabs after this page was built.
        if (position < this.items.size()) {
            tabItems = ((TabFragmentInfoValue) this.items.get(position)).getItems();
        }
        if (tabItems != null) {
            for (Object item : tabItems) {
                DisplayItem displayItem = (DisplayItem) item;
                displayItem.resetActionsRecursively();
            }
        }

        Fragment fragment = (Fragment) object;
        if (this.b == null) {
            FragmentManager manager = this.a;
            this.b = new w(manager);
        }
        // Pads c so that this position has a slot.
        while (this.c.size() <= position) {
            this.c.add(null);
        }
        // Stores a.b(fragment) for a fragment that is still added and null otherwise; d's slot is
        // cleared so that k creates the fragment anew.
        this.c.set(position, fragment.isAdded() ? this.a.b(fragment) : null);
        this.d.set(position, null);
        this.b.k(fragment);
        // Clears e when it holds the fragment being released.
        if (fragment.equals(this.e)) {
            this.e = null;
        }
    }

    @Override
    public final Fragment getCurrentFragment() {
        return (Fragment) getFragmentAt(currentPosition);
    }

    /**
     * Returns null for a negative or untracked position and for a fragment that was already
     * collected.
     */
    public final PagerChildFragment getFragmentAt(int position) {
        Map fragments = this.fragments;
        if (position >= 0) {
            Integer key = position;
            if (fragments.get(key) != null) {
                WeakReference reference = (WeakReference) fragments.get(key);
                reference.getClass();
                return (PagerChildFragment) reference.get();
            }
        }
        return null;
    }

    @Override
    public final TabRenderer getTabRenderer(int position) {
        TabFragmentInfoValue info = null;
        // Out-of-range positions give a null renderer rather than an exception.
        if (position >= 0 && position < this.items.size()) {
            info = (TabFragmentInfoValue) this.items.get(position);
        }
        TabRenderer renderer = null;
        if (info != null) {
            renderer = info.getTabRenderer();
        }
        return renderer;
    }

    /**
     * Overridable hook run from k before the id and tab info are bound; a page gets the app bar
     * and color only if it implements the matching interface.
     */
    protected void onBindFragment(PagerChildFragment fragment, TabFragmentInfoValue info) {
        if (fragment instanceof ChildFragmentCallbacks) {
            ((ChildFragmentCallbacks) fragment).setAppBarLayout(appBarLayout);
        }
        if (fragment instanceof ColorableContent) {
            ((ColorableContent) fragment).setColor(toolbarColor);
        }
    }

    /**
     * Forwards the focus change only to the page at currentPosition, and only if that page is
     * still live.
     */
    @Override
    public final void setFocused(boolean focused) {
        if (!fragments.isEmpty() && getFragmentAt(currentPosition) != null) {
            getFragmentAt(currentPosition).onAdapterFocusChanged(focused);
        }
    }

    @Override
    public final void onPageChanged(int previousPosition, int position) {
        this.currentPosition = position;
        Map fragments = this.fragments;
        if (!fragments.isEmpty()) {
            // Same position: every tracked page is told its focus again, e.g. with pages 0 to 2
            // and position 1, only page 1 gets true.
            if (previousPosition == position) {
                for (Integer key : (Set<Integer>) fragments.keySet()) {
                    int index = key;
                    PagerChildFragment fragment = getFragmentAt(index);
                    if (fragment != null) {
                        fragment.onAdapterFocusChanged(index == position);
                    }
                }
            } else {
                // Otherwise only the old page loses focus and the new one gains it; other pages
                // are not told.
                if (getFragmentAt(previousPosition) != null) {
                    getFragmentAt(previousPosition).onAdapterFocusChanged(false);
                }
                if (getFragmentAt(position) != null) {
                    getFragmentAt(position).onAdapterFocusChanged(true);
                }
            }
        }
    }

    /**
     * Replaces all tabs, so positions recorded in fragments may now point at different tabs until
     * the pager rebinds them.
     */
    public final void setTabs(TabsResponse response, ItemProviderFactory providerFactory) {
        List items = this.items;
        items.clear();
        ItemProvider3 provider = providerFactory.create(itemProvider, response);
        items.addAll(this.responseProcessor.createTabs(response, provider, providerFactory));
        selectedIndex = this.responseProcessor.getSelectedIndex();
        String selectedTabId = this.selectedTabId;
        int index;
        // Leaving the labeled block by break keeps index at the match; falling through (no saved
        // id, or no tab with that id) sets -1. For example, saved id "b" among tab ids a, b, c
        // gives index 1, overriding the processor's choice.
        found: {
            if (selectedTabId != null) {
                for (index = 0; index < items.size(); index++) {
                    TabFragmentInfoValue info = index >= 0 && index < items.size()
                            ? (TabFragmentInfoValue) items.get(index) : null;
                    if (selectedTabId.equals(info != null ? info.getTabId() : null)) {
                        break found;
                    }
                }
            }
            index = -1;
        }
        if (index != -1) {
            selectedIndex = index;
        }
        // The selected tab becomes the focused one before observers are told of the change.
        currentPosition = selectedIndex;
        // g is read under this object's lock, so it is not replaced while being notified.
        synchronized (this) {
            DataSetObserver observer = this.g;
            if (observer != null) {
                ((esz) observer).a.h();
            }
        }
        f.notifyChanged();
        // Only live, tracked pages are updated; pages created later are bound in k with the new
        // info.
        if (needsRefresh) {
            for (Integer key : (Set<Integer>) fragments.keySet()) {
                int position = key;
                if (getFragmentAt(position) != null) {
                    List currentItems = this.items;
                    TabFragmentInfoValue info = position >= 0 && position < currentItems.size()
                            ? (TabFragmentInfoValue) currentItems.get(position) : null;
                    if (info != null) {
                        updateFragment(getFragmentAt(position), info);
                    }
                }
            }
            needsRefresh = false;
        }
    }

    /**
     * Overridable hook; by default it passes the tab's items and display options to the page.
     */
    protected void updateFragment(PagerChildFragment fragment, TabFragmentInfoValue info) {
        fragment.updateDisplayItems(info.getItems(), info.getDisplayOptions());
    }

    /**
     * Recolors only live pages; toolbarColor is not changed, so pages bound later in k still get
     * the old color.
     */
    public final void applyColor(int color) {
        Map fragments = this.fragments;
        if (!fragments.isEmpty()) {
            for (WeakReference reference : (Collection<WeakReference>) fragments.values()) {
                PagerChildFragment fragment = (PagerChildFragment) reference.get();
                if (fragment instanceof ColorableContent) {
                    ((ColorableContent) fragment).setColor(color);
                }
            }
        }
    }

    /**
     * Calls onResume on every tracked page other than position that implements
     * ChildFragmentCallbacks; collected pages fail the instanceof check and are skipped.
     */
    @Override
    public final void resetOtherPages(int position) {
        for (Integer key : (Set<Integer>) fragments.keySet()) {
            if (key.intValue() != position && getFragmentAt(key) instanceof ChildFragmentCallbacks) {
                ((ChildFragmentCallbacks) getFragmentAt(key)).onResume();
            }
        }
    }
}
