/*
 * Drives the fragment's RecyclerView through a RecyclerViewManager. onStart creates the manager
 * when there is none; attachManager attaches it, registers the adapter data observer and calls
 * loadContent; onDestroyView saves the layout state, unregisters the observer, removes the
 * manager's listeners and drops the manager. The saved layout-manager state survives view
 * recreation and saved instance state, and restoreLayoutState applies it on the first full adapter
 * data change after onViewStateRestored. Resume, pause, stop and focus changes feed onChanged,
 * which logs visible items and may refresh the list position.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public abstract class RecyclerViewFragment extends ContextWrappingFragment2 implements RecyclerViewHost, ByteSource3, ChangeListener {
    private static final batd logger2 = batd.c();
    public ActivityRef activityRef;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerDataObserver(this);
    public ClientConfig2 clientConfig;
    /**
     * When false, the scroll listener is taken off around position restores and refresh does not
     * fall back to animateOpen.
     */
    public boolean adapterFocused = true;
    public RecyclerViewManager manager;
    /**
     * Prevents a second registration of the data observer; cleared in onDestroyView even when
     * unregistering throws.
     */
    private boolean observerRegistered;
    /**
     * Set by onViewStateRestored and cleared by every restore attempt and by onSaveInstanceState;
     * state is applied only while it is true.
     */
    private boolean pendingRestore;
    /**
     * Layout-manager state captured in onDestroyView or onSaveInstanceState, or read back from the
     * bundle in onCreate.
     */
    private Parcelable savedLayoutState;

    /**
     * Without a manager, a warning goes to both loggers and nothing else happens; otherwise z is
     * passed to setActive.
     */
    public void reload(boolean z) {
        if (manager == null) {
            ((basz) ((basz) logger2.e()).j("com/google/android/apps/youtube/unplugged/fragments/recyclerview/RecyclerViewFragment", "onReload", 279, "RecyclerViewFragment.java")).q("RecyclerViewManager was null in RecyclerViewFragment.onReload()");
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, "RecyclerViewManager was null in RecyclerViewFragment.onReload()");
            return;
        }
        manager.setActive(z);
    }

    /**
     * Both fields are cleared on every call, whether or not state was applied, so a saved state is
     * applied at most once.
     */
    protected void restoreLayoutState() {
        if (pendingRestore && savedLayoutState != null) {
            // The scroll listener is detached while the saved layout state is applied.
            if (!adapterFocused) {
                RecyclerView recyclerView = getRecyclerView();
                BottomSlideScrollListener bottomSlideScrollListener = this.createScrollListener();
                recyclerView.removeOnScrollListener(bottomSlideScrollListener);
            }

            getRecyclerView().getLayoutManager().onRestoreInstanceState(savedLayoutState);

            // The listener is re-added only when non-null. createScrollListener is called again
            // here, so it must keep returning the same instance for the removal above to match.
            if (!adapterFocused && createScrollListener() != null) {
                RecyclerView recyclerView = getRecyclerView();
                BottomSlideScrollListener bottomSlideScrollListener = this.createScrollListener();
                recyclerView.addOnScrollListener(bottomSlideScrollListener);
            }

        }
        pendingRestore = false;
        savedLayoutState = null;
    }


    public void scrollToTop() {
        if (getRecyclerView() != null) getRecyclerView().smoothScrollToPosition(0);
    }

    protected View createHeaderView() {
        return null;
    }

    protected PlaybackView createAdapterHelper() {
        return null;
    }

    /**
     * A refresh needs a list that exists and has items outside the visible area.
     */
    protected boolean canRefresh() {
        return getRecyclerView() != null && !RecyclerViewManager.isAllItemsVisible(getRecyclerView());
    }

    /**
     * With something to scroll and a manager, restores the manager's position, detaching the
     * scroll listener during the restore when the adapter is unfocused; otherwise a focused
     * adapter opens the slide view instead.
     */
    public final void refresh() {
        if (canRefresh() && manager != null) {
            if (!adapterFocused) {
                RecyclerView recyclerView = getRecyclerView();
                BottomSlideScrollListener bottomSlideScrollListener = this.createScrollListener();
                recyclerView.removeOnScrollListener(bottomSlideScrollListener);
            }

            manager.restorePosition();

            if (!adapterFocused && createScrollListener() != null) {
                RecyclerView recyclerView = getRecyclerView();
                BottomSlideScrollListener bottomSlideScrollListener = this.createScrollListener();
                recyclerView.addOnScrollListener(bottomSlideScrollListener);
            }

        } else if (adapterFocused) {
            createScrollListener().animateOpen();
        }
    }

    public final void refreshManager() {
        if (manager != null) {
            this.manager.restorePosition();
        }
    }

    /**
     * Delegates to the manager's adapter when it also implements ByteSource3; returns null with no
     * manager or with another adapter type.
     */
    @Override
    public final byte[] getBytes(int i) {
        if (manager != null) {
            ComponentBase componentBase = manager.adapter;
            if (componentBase instanceof ByteSource3) {
                return ((ByteSource3) componentBase).getBytes(i);
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException here, and onStart always calls it, so a subclass must override
     * it.
     */
    protected BottomSlideScrollListener createScrollListener() {
        throw null;
    }

    protected float getThreshold() {
        return 0.5f;
    }

    protected abstract RecyclerView getRecyclerView();

    @Override
    public void onContentChanged() {
    }

    protected abstract void loadContent();

    protected ListManagerListener createLoader() {
        throw null;
    }

    protected LayoutManagerFactory createItemListener() {
        return null;
    }

    /**
     * Only a resumed fragment reacts at once; otherwise onResume picks up the new value.
     */
    public void onAdapterFocusChanged(boolean focused) {
        this.adapterFocused = focused;
        if (isResumed()) {
            onChanged(adapterFocused);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh start with no saved layout state.
        if (bundle != null) {
            savedLayoutState = bundle.getParcelable("savedLayoutManagerState");
        }
    }

    @Override
    public void onDestroyView() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() != null) {
                // State is saved before the manager is dropped, so a recreated view can restore
                // the scroll position.
                savedLayoutState = getRecyclerView().getLayoutManager().onSaveInstanceState();
            }
            if (observerRegistered) {
                try {
                    manager.adapter.unregisterAdapterDataObserver(dataObserver);
                } catch (IllegalStateException e) {
                    ((basz) ((basz) logger2.e()).j("com/google/android/apps/youtube/unplugged/fragments/recyclerview/RecyclerViewFragment", "onDestroyView", 177, "RecyclerViewFragment.java")).q("Exception when unregistering data observer.");
                } finally {
                    // The flag is reset even when unregistering fails, so attachManager can
                    // register again.
                    observerRegistered = false;
                }
            }
        }
        if (manager != null) {
            RecyclerView recyclerView2 = manager.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setRecyclerListener(null);
                RecyclerView.OnScrollListener recyclerScrollListener = manager.scrollListener;
                recyclerView2.removeOnScrollListener(recyclerScrollListener);

                BottomSlideScrollListener bottomSlideScrollListener = manager.scrollInteractionListener;
                if (bottomSlideScrollListener != null) {
                    recyclerView2.removeOnScrollListener(bottomSlideScrollListener);
                }
            }
            // Nulling the manager makes the next onStart build a fresh one for the new view.
            this.manager = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        Activity activity = (Activity) activityRef.activityRef.get();
        // Visible-item handling is turned off on pause unless the activity is in multi-window
        // mode; a cleared activity reference counts as not multi-window.
        if (activity == null || !activity.isInMultiWindowMode()) {
            onChanged(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onChanged(adapterFocused);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // No restore can run until onViewStateRestored sets the flag again. Without a view, the
        // previously stored state is written again.
        pendingRestore = false;
        if (getRecyclerView() != null && getRecyclerView().getLayoutManager() != null) {
            savedLayoutState = getRecyclerView().getLayoutManager().onSaveInstanceState();
        }
        bundle.putParcelable("savedLayoutManagerState", savedLayoutState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (manager == null) {
            // Created once per view lifetime, it receives the loader, error view, footer view,
            // layout-manager provider and this fragment as item tracking provider, and starts
            // inactive.
            RecyclerViewManager newRecyclerViewManager = new RecyclerViewManager(getRecyclerView(), this, getInteractionLogger(), createScrollListener(), getThreshold(), clientConfig);
            manager = newRecyclerViewManager;
            ListManagerListener createLoader = createLoader();
            PlaybackView createAdapterHelper = createAdapterHelper();
            View createHeaderView = createHeaderView();
            newRecyclerViewManager.listener = createLoader;
            newRecyclerViewManager.errorView = createAdapterHelper;
            newRecyclerViewManager.footerView = createHeaderView;
            if (createAdapterHelper != null) {
                // The error view, when present, forwards its clicks to the manager's click
                // listener.
                createAdapterHelper.setOnClickListener2(newRecyclerViewManager.onClickListener);
            }
            RecyclerViewManager recyclerViewManager = manager;
            recyclerViewManager.layoutManagerProvider = createItemListener();
            RecyclerViewManager recyclerViewManager2 = manager;
            recyclerViewManager2.itemTrackingProvider = this;
            recyclerViewManager2.setActive(false);
        }
        // Runs on every start, including when the manager already existed.
        manager.logVisibleItems2(adapterFocused);
    }

    @Override
    public void onStop() {
        super.onStop();
        onChanged(false);
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Arms restoreLayoutState for the next full adapter data change.
        pendingRestore = true;
    }

    /**
     * Logs visible items with z; for z true on a laid-out list it refreshes unless the slide view
     * is still partly shown. With a slideDistance of 100, a translationY of -40 is above -100 and
     * returns early, while -100 goes on to refresh.
     */
    @Override
    public void onChanged(boolean z) {
        RecyclerViewManager recyclerViewManager = manager;
        if (recyclerViewManager != null) {
            recyclerViewManager.logVisibleItems2(z);
            if (z && getRecyclerView().isLaidOut() && createScrollListener() != null) {
                BottomSlideScrollListener bottomSlideScrollListener = createScrollListener();
                View slideView = bottomSlideScrollListener.slideView;
                if (slideView != null && slideView.getTranslationY() > (float) (-bottomSlideScrollListener.slideDistance)) {
                    return;
                }
                refresh();
            }
        }
    }

    protected void attachManager() {
        // Runs only with a manager, while attached and not being removed, with an activity, and
        // when the context is not a finishing activity; the observer is registered once, before
        // loadContent fills the list.
        if (manager != null && !isDetached() && !isRemoving() && getActivity() != null && (!(getContext() instanceof Activity) || !((Activity) getContext()).isFinishing())) {
            manager.attach();
            if (!observerRegistered) {
                manager.adapter.registerAdapterDataObserver(dataObserver);
                observerRegistered = true;
            }
            loadContent();
            manager.checkLoadMore();
        }
    }

    protected void showError(UnpluggedError error) {
        RecyclerViewManager recyclerViewManager = manager;
        if (recyclerViewManager != null) {
            PlaybackView itemViewFactory = recyclerViewManager.errorView;
            if (itemViewFactory != null) {
                itemViewFactory.showErrorWithDetails(error, null);
            }
            // The manager's state is set even when there is no error view to show the details.
            recyclerViewManager.setState(3);
        }
    }
}
