/*
 * A settings fragment that hands its item display to a SettingsPeer and wraps most lifecycle
 * callbacks in trace sections. Most lifecycle overrides open a TraceRegistry section. If earlier
 * transition or animation calls raised the tracker's depth, the override re-enters a fresh span,
 * then calls the superclass, and ends the section even when that call throws. The peer is created
 * in the first onAttach, gets its sliding-pane controller in onCreate, and is configured in
 * onViewCreated, which also opens the first setting item once. getPeer throws before onAttach and
 * after onDetach. Item clicks that carry a model go to the peer's showSettingItem; other clicks
 * fall back to the inherited handler.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.List;
import java.util.Locale;

public final class SettingsFragment2 extends InjectingFragment implements TracedFragment, PeeredFragment2, TraceAwareFragment {
    /**
     * Lazily built PeerContextWrapper around the base context. getContext and both startActivity
     * overloads reuse it, so they all return the same object.
     */
    private Context wrappedContext;
    /**
     * Lifecycle reported by getLifecycle; onAttach hands it, with the tracker, to the
     * PeerLifecycleObserver it registers.
     */
    private final LifecycleRegistry lifecycleRegistry;
    /**
     * Null until the first onAttach creates it; while null, getPeer throws.
     */
    private SettingsPeer peer;
    /**
     * Trace bookkeeping. depth counts transition and animation entries, currentSpan is the active
     * key that getSpan returns, and savedSpan holds what setSavedSpan stored; onDetach resets all
     * three.
     */
    private final PeerTraceState tracker;
    /**
     * Set only after onDetach completes normally; from then on it blocks another onAttach and
     * makes getPeer throw.
     */
    private boolean destroyed;

    @Deprecated
    public SettingsFragment2() {
        super();
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.tracker = new PeerTraceState(this);
        if (!MainThread.isMainThread(Thread.currentThread())) {
            throw new MainThreadException("Must be called on the main thread");
        }
    }

    @Override
    protected final void onSubtreeVisibilityChanged(boolean isVisible) {
    }

    @Override
    public final void setSpan(FragmentSpanKey span, boolean z) {
        // Delegates to the tracker, passing the flag through unchanged.
        tracker.setSpan(span, z);
    }

    @Override
    public final void setSavedSpan(FragmentSpanKey span) {
        // Stores the key directly, without touching depth or currentSpan.
        tracker.savedSpan = span;
    }

    @Override
    protected final boolean hasToolbar() {
        return true;
    }

    @Override
    protected final boolean hasNavigation() {
        return true;
    }

    @Override
    protected final boolean shouldRefresh() {
        return true;
    }

    @Override
    protected final boolean isSwipeRefreshEnabled() {
        return false;
    }

    @Override
    protected final Continuation createEventLogger(ValueStore valueStore) {
        return null;
    }

    @Override
    protected final void onRunDeferred(Runnable runnable) {

    }

    @Override
    protected final int getLayoutId() {
        // Called only for its checks: it throws if the peer does not exist yet or the fragment is
        // destroyed, before any layout id is returned.
        getPeer();
        return R.layout.mdx_settings_fragment2;
    }

    @Override
    protected final void setupItems(List list) {

    }

    @Override
    protected final void onSetupComplete() {

    }

    @Override
    public final void reload(boolean z) {
        // Ignores the argument and always reloads with true.
        super.reload(true);
    }

    @Override
    public final void onItemClick(ViewHolderBase holder, View view) {
        // Reaches the peer first, so a click before attach or after detach throws here.
        SettingsPeer peer2 = getPeer();
        ItemModel itemSettings = holder.getItem().getViewModel();
        // With a view model, the model is rebuilt with a hidden toolbar and shown in the sliding
        // pane, with the clicked view attached; without one, the inherited click handling runs
        // instead.
        if (itemSettings != null) {
            // toModel's result must be a LocalScreenInfoBuilder, or the cast throws
            // ClassCastException. The toolbar style is set before getItemProvider, so the provided
            // item carries it.
            ItemModelBuilder localScreenInfoBuilder = itemSettings.toModel();
            ((LocalScreenInfoBuilder) localScreenInfoBuilder).toolbarStyle = ToolbarStyleInfo.HIDDEN;

            peer2.showSettingItem(localScreenInfoBuilder.getItemProvider(), view);
        } else {
            // Goes through peer.owner, which onAttach set to this fragment, to call the private
            // superOnItemClick.
            peer2.owner.superOnItemClick(holder, view);
        }
    }

    @Override
    protected final float getThreshold() {
        return .5f;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // The component manager is a PeerViewModelStore bound to this fragment.
        return new PeerViewModelStore(this);
    }

    @Override
    public final void onStop() {
        // Opens a trace section. If depth is above zero, a new key is made from the thread's
        // current span and the tracker re-enters it without changing depth.
        TraceRegistry.beginSection(true);

        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            // A missing or no-op current span is replaced by a root created from the thread state,
            // so the key never wraps null or the no-op trace.
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            // Passes false here, unlike the transition setters, which pass true and also raise
            // depth.
            tracker.enter(newKey, tracker.host, false);
        }

        // The superclass call runs inside the section. If it throws, the section is still ended,
        // and any error from ending it is attached as suppressed so the original throwable
        // propagates.
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onStart() {
        // Same traced wrapper as onStop, around super.onStart.
        TraceRegistry.beginSection(true);

        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }

        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Same traced wrapper as onStop; the bundle is passed to the superclass unchanged.
        TraceRegistry.beginSection(true);

        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }

        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onResume() {
        // Uses the tracker's open() instead of the inline section code. The closeable is closed on
        // both the normal and the failing path.
        TraceCloseable open = this.tracker.open();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                open.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        open.close();
    }

    @Override
    public final void onPause() {
        // Same traced wrapper as onStop, around super.onPause.
        TraceRegistry.beginSection(true);

        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }

        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onDestroyView() {
        // Same open/close pattern as onResume, around super.onDestroyView.
        TraceCloseable otraceCloseable = tracker.open();
        try {
            super.onDestroyView();
        } catch (Throwable th) {
            try {
                otraceCloseable.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        otraceCloseable.close();
    }

    @Override
    public final void onDetach() {
        PeerTraceState tracker = this.tracker;
        TraceCloseable traceCloseable;
        // The finally block clears both span keys and zeroes depth even if open() throws. The
        // closeable obtained before that reset is still closed after super.onDetach.
        try {
            traceCloseable = tracker.open();
        } finally {
            tracker.currentSpan = null;
            tracker.savedSpan = null;
            tracker.depth = 0;
        }

        try {
            super.onDetach();
            // Set only when super.onDetach returns normally; after that, getPeer throws and
            // onAttach refuses re-attachment.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                traceCloseable.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceCloseable.close();
    }

    @Override
    public final void onDestroy() {
        // Same open/close pattern as onResume, around super.onDestroy.
        TraceCloseable traceCloseable = this.tracker.open();
        try {
            super.onDestroy();
        } catch (Throwable th) {
            try {
                traceCloseable.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceCloseable.close();
    }

    @Override
    protected final Loader createLoader() {
        // Returns this fragment itself as the loader.
        return this;
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        // Same traced wrapper as onStop, around super.onViewStateRestored.
        TraceRegistry.beginSection(true);

        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }

        try {
            super.onViewStateRestored(bundle);
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
    }

    @Override
    protected final ItemListener createItemListener() {
        // Supplies no item listener; createListAdapters below likewise returns null.
        return null;
    }

    @Override
    protected final List createListAdapters(ValueStore valueStore, Continuation continuation) {
        return null;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // Same traced wrapper as onStop, around super.onActivityCreated.
        TraceRegistry.beginSection(true);
        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }
        try {
            super.onActivityCreated(bundle);
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Only records a span named after the callback and closes it at once. The result is not
        // processed and the superclass is not called.
        tracker.startSpan("Fragment:onActivityResult").close();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Same traced wrapper as onStop for the Activity overload; unlike the Context overload, it
        // creates no peer.
        TraceRegistry.beginSection(true);
        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Returns this fragment's own registry, not the superclass lifecycle that the observer is
        // added to.
        return this.lifecycleRegistry;
    }

    @Override
    public final void onAttach(Context context) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }
        try {
            // Re-attaching after a completed onDetach is rejected before super.onAttach runs.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is created only on the first attach. Its construction is timed in a
            // CreatePeer span, which is closed whether or not createPeer4 throws.
            if (this.peer == null) {
                PeerProvider2 peerProvider2 = (PeerProvider2) PeerLookup.lookup(this, PeerProvider2.class);
                SpanEndSignal spanEndSignal = TraceHelpers.startSpanForClass(13, SettingsFragment2.class, "CreatePeer");
                try {
                    this.peer = peerProvider2.createPeer4();
                } catch (Throwable th) {
                    try {
                        spanEndSignal.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                spanEndSignal.close();
                // Gives the peer the back-reference it needs for superOnItemClick, before the
                // lifecycle observer is registered.
                this.peer.owner = this;
                // Registered on the superclass lifecycle and given this fragment's tracker and
                // registry; this happens only when the peer is first created.
                super.getLifecycle().addObserver(new PeerLifecycleObserver(this.tracker, lifecycleRegistry));
            }
            Fragment parentFragment = getParentFragment();
            // A TraceAwareFragment parent's span is taken only when no span is set yet, so a span
            // set earlier wins.
            if (parentFragment instanceof TraceAwareFragment) {
                PeerTraceState parentTracker = this.tracker;
                if (parentTracker.currentSpan == null) {
                    parentTracker.setSpan(((TraceAwareFragment) parentFragment).getSpan(), true);
                }
            }
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }
        try {
            super.onCreate(bundle);
            // The peer exists from onAttach. Here its sliding-pane controller is built from the
            // factory with the fragment, which onViewCreated and showSettingItem both require.
            SettingsPeer peer2 = getPeer();
            peer2.slidingPaneController = peer2.factory.create(peer2.owner4);
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final Animation onCreateAnimation(int i, boolean z, int i2) {
        // Opens a section with false. Only when the transit or the animation resource is non-zero
        // does it raise depth and enter a new span with true. For example, transit 0 with resource
        // 5 takes depth from 0 to 1. It returns null, so no custom animation is supplied.
        TraceRegistry.beginSection(false);
        if (i != 0 || i2 != 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            PeerTraceState tracker = this.tracker;
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.depth++;
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, true);
        }
        TraceRegistry.endSection();
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Same traced wrapper as onStop; the superclass view is captured inside the section and
        // returned after it ends.
        TraceRegistry.beginSection(true);
        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }
        View onCreateView;
        try {
            onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
        return onCreateView;
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is null. Otherwise the wrapper is built once and
        // cached, so later calls return that same wrapper even if the base context changes.
        if (super.getContext() != null) {
            Context context = this.wrappedContext;
            if (context == null) {
                this.wrappedContext = new PeerContextWrapper(this, super.getContext());
            }
            return this.wrappedContext;
        }
        return null;
    }

    @Override
    public final void setEnterTransition(Object obj) {
        PeerTraceState tracker = this.tracker;
        // tracker is null only if this runs before the constructor assigns it. Each call otherwise
        // raises depth by one; once enter and exit transitions are both set, depth is 2 and every
        // wrapped lifecycle callback re-enters a span.
        if (tracker != null) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.depth++;
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, true);
        }
        super.setEnterTransition(obj);
    }

    @Override
    public final void setExitTransition(Object obj) {
        PeerTraceState tracker = this.tracker;
        // Same depth-raising trace entry as setEnterTransition, before the exit transition is
        // stored.
        if (tracker != null) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.depth++;
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, true);
        }
        super.setExitTransition(obj);
    }

    @Override
    public final void setReenterTransition(Object obj) {
        PeerTraceState tracker = this.tracker;
        // Same depth-raising trace entry as setEnterTransition.
        if (tracker != null) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.depth++;
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, true);
        }
        super.setReenterTransition(obj);
    }

    @Override
    public final void setRetainInstance(boolean z) {
        // Retaining is refused with an exception. False is accepted, but the superclass is not
        // called, so nothing changes.
        if (z) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://conformance.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(Object obj) {
        PeerTraceState tracker = this.tracker;
        // Same depth-raising trace entry as setEnterTransition.
        if (tracker != null) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.depth++;
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, true);
        }
        super.setReturnTransition(obj);
    }

    @Override
    public final void setSharedElementEnterTransition(Object obj) {
        PeerTraceState tracker = this.tracker;
        // Same depth-raising trace entry as setEnterTransition.
        if (tracker != null) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.depth++;
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, true);
        }
        super.setSharedElementEnterTransition(obj);
    }

    @Override
    public final void setSharedElementReturnTransition(Object obj) {
        PeerTraceState tracker = this.tracker;
        // Same depth-raising trace entry as setEnterTransition.
        if (tracker != null) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.depth++;
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, true);
        }
        super.setSharedElementReturnTransition(obj);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Same traced wrapper as onStop; the returned inflater is a clone, not the superclass
        // instance.
        TraceRegistry.beginSection(true);
        PeerTraceState tracker = this.tracker;
        LayoutInflater layoutInflaterSuper;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }
        try {
            layoutInflaterSuper = super.onGetLayoutInflater(bundle);
            // Clones the superclass inflater into a PeerContextWrapper built from this fragment
            // and that inflater.
            layoutInflaterSuper = layoutInflaterSuper.cloneInContext(new PeerContextWrapper(this, layoutInflaterSuper));
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
        return layoutInflaterSuper;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Records a span and returns false, leaving the menu item to other handlers.
        tracker.startSpan("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        TraceRegistry.beginSection(true);

        PeerTraceState tracker = this.tracker;
        if (tracker.depth > 0) {
            TraceState parent = TraceRegistry.current.get();
            TraceSpan trace = parent.currentSpan;
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(parent);
            }
            FragmentSpanKey newKey = new FragmentSpanKey(trace);
            tracker.currentSpan = newKey;
            tracker.enter(newKey, tracker.host, false);
        }
        try {
            super.onViewCreated(view, bundle);

            SettingsPeer peer = getPeer();
            SlidingToolbarHost controller = peer.slidingPaneController;
            // Throws the same uninitialized-property error as SettingsPeer if onCreate never built
            // the controller.
            if (controller == null) {
                UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property " + "slidingPaneLayoutController" + " has not been initialized");
                Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
                throw exception;
            }
            SlidingPaneLayout slidingPaneLayout = (SlidingPaneLayout) view.findViewById(R.id.sliding_pane_layout);
            // Wires the pane layout, its content view, and the fragment's toolbar and title into
            // the controller, using the SETTINGS style for both style arguments.
            controller.configure(slidingPaneLayout, view.findViewById(R.id.sliding_pane_content_layout), peer.owner4.toolbar, ToolbarStyleInfo.SETTINGS,
                    ToolbarStyleInfo.SETTINGS, peer.owner4.title);
            // Runs only on this peer's first view creation. firstLoad is cleared before anything
            // is shown, so a recreated view does not reopen the first item.
            if (peer.firstLoad) {
                peer.firstLoad = false;
                ItemModel item = peer.owner4.item;
                DisplayItem viewHolder = null;
                if (item != null) {
                    List list = item.getItems();
                    if (list != null) {
                        // Takes the first entry of the fragment's item list. A null item, a null
                        // list or an empty list leaves viewHolder null, so nothing is shown.
                        viewHolder = (DisplayItem) (list.isEmpty() ? null : list.get(0));
                    }
                }
                ItemModel currentItem = null;
                if (viewHolder != null) {
                    currentItem = viewHolder.getViewModel();
                }
                if (currentItem != null) {
                    ItemModelBuilder localScreenInfoBuilder = currentItem.toModel();
                    ((LocalScreenInfoBuilder) localScreenInfoBuilder).toolbarStyle = ToolbarStyleInfo.HIDDEN;

                    // Opens the first item with a hidden toolbar like a click does, but passes no
                    // view, so the peer attaches nothing.
                    peer.showSettingItem(localScreenInfoBuilder.getItemProvider(), null);
                }
            }
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final FragmentSpanKey getSpan() {
        // Child fragments read this during their onAttach; it is null until a span is set.
        return this.tracker.currentSpan;
    }

    @Override
    protected final List createSections(BrowseResponseModel Content) {
        // Supplies no sections for a browse response.
        return null;
    }

    @Override
    public final Locale getLocale() {
        Bundle arguments = getArguments();
        // Reads a Serializable locale from the arguments under a fixed key; it returns null when
        // there are no arguments or no entry under that key.
        return arguments == null ? null : (Locale) arguments.getSerializable("com.google.apps.tiktok.inject.peer.EXTRA_LOCALE");
    }

    @Override
    public final void startActivity(Intent intent) {
        Context context;
        // Resolves the same cached wrapper as getContext. With no base context, context stays null
        // and getApplicationContext throws NullPointerException.
        if (super.getContext() == null) {
            context = null;
        } else {
            if (wrappedContext == null) {
                wrappedContext = new PeerContextWrapper(this, super.getContext());
            }
            context = wrappedContext;
        }
        Context applicationContext = context.getApplicationContext();
        // Only intents that explicitly name this app's own package are passed to TaskWrapper.wrap
        // before launch.
        if (intent.getPackage() != null && intent.getPackage().equals(applicationContext.getPackageName())) {
            TaskWrapper.wrap(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        Context context;
        // Same context resolution and package check as the one-argument overload; the options
        // bundle is passed on unchanged.
        if (super.getContext() == null) {
            context = null;
        } else {
            if (wrappedContext == null) {
                wrappedContext = new PeerContextWrapper(this, super.getContext());
            }
            context = wrappedContext;
        }
        Context applicationContext = context.getApplicationContext();
        if (intent.getPackage() != null && intent.getPackage().equals(applicationContext.getPackageName())) {
            TaskWrapper.wrap(intent);
        }
        super.startActivity(intent, bundle);
    }

    // Replaces the default arguments with an empty bundle.
    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras loaded = super.getDefaultViewModelCreationExtras();
        // Copies the inherited extras so every other key is kept, then overrides only
        // DEFAULT_ARGS_KEY. SavedStateHandle-based view models therefore do not start from the
        // fragment's arguments.
        MutableCreationExtras creationExtras = new MutableCreationExtras(loaded);
        CreationExtras.Key init = androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY;
        Bundle arguments = new Bundle();
        creationExtras.set(init, arguments);
        return creationExtras;
    }


    public final SettingsPeer getPeer() {
        // Valid only from the first onAttach until a completed onDetach. Each violation throws
        // IllegalStateException with its own message.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            SettingsPeer peer2 = this.peer;
            return peer2;
        }
    }

    // Lets the peer fall back to the inherited click handling.
    private void superOnItemClick(ViewHolderBase holder, View view) {
        super.onItemClick(holder, view);
    }

}
