/*
 * Implements a browse screen fragment that hands most content work to a ContinuationPresenter
 * peer, which onAttach obtains from the hosting activity and getPeer guards. Every lifecycle
 * callback runs inside a trace section or scope, and the shared PeerTraceState records the
 * fragment's current span key, which transitions and animations refresh by raising its depth.
 * Response data enters through parseFromModel, which routes an overlay tooltip to the peer's
 * dispatcher, appends the session message to the returned list and passes a continuation and
 * options to the base class and peer. onCreateView binds the peer's header, footer and content
 * presenters, onResume subscribes three peer subscribers gated on the RESUMED state, and
 * onDestroyView undoes the dispatcher entries and scroll listeners that the earlier steps
 * registered. After onDetach completes, the attached flag makes getPeer and any further onAttach
 * throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Instant;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.SavedStateHandleSupport;

/**
 * Final fragment that serves as its own scroll and slide callbacks and implements
 * TraceAwareFragment. Through that interface, child fragments can read this fragment's span key in
 * their onAttach, just as this one reads its parent's.
 */
public final class BrowseFragment extends BrowseInjectableFragment implements TracedFragment, PeeredFragment2, TraceAwareFragment {
    /**
     * Cache for the PeerContextWrapper built lazily by getContext and both startActivity
     * overloads. Nothing in this class resets it, so the first wrapper built is reused for the
     * life of the instance.
     */
    private Context contextWrapper;
    /**
     * Set during the first onAttach from the activity's PresenterProvider4. Every access goes
     * through getPeer, which enforces its valid window.
     */
    private ContinuationPresenter peer;
    /**
     * Returned by getLifecycle in place of the base lifecycle. onAttach registers a
     * PeerLifecycleObserver on the base lifecycle that receives this registry, and onResume builds
     * its subscriptions on it through peer.host.
     */
    public final FragmentLifecycleRegistry lifecycleRegistry = new FragmentLifecycleRegistry(this);
    /**
     * Holds depth, span, pendingSpan and spanScope. The transition setters and onCreateAnimation
     * raise depth. While depth is above zero, each traced lifecycle callback rebuilds span from
     * the thread's current trace. onDetach zeroes all three.
     */
    private final PeerTraceState tracer = new PeerTraceState(this);
    /**
     * Stays false until super.onDetach returns. From then on, getPeer throws "after destroyed" and
     * onAttach refuses to run again.
     */
    private boolean attached;

    /**
     * Must run on the main thread, or it throws IllegalThreadException before any field is used.
     */
    @Deprecated
    public BrowseFragment() {
        if (!MainThread.isMainThread(Thread.currentThread())) {
            throw new IllegalThreadException("Must be called on the main thread");
        }
    }

    /**
     * Refresh state changes are ignored, and the base implementation is not called.
     */
    @Override
    protected final void onRefreshChanged(boolean refresh) {
    }

    /**
     * The force argument is ignored: the base reload always receives true, and the peer then hides
     * loading and resets. It throws through getPeer if called before onAttach or after onDetach.
     */
    @Override
    public final void reload(boolean force) {
        super.reload(true);
        ContinuationPresenter peer = getPeer();
        peer.hideLoadingAndReset();
    }

    /**
     * Stores the route on the peer's host and reloads that host through superReload. This skips
     * the host's own reload override but performs the same two steps: base reload with true, then
     * hideLoadingAndReset.
     */
    @Override
    public final void reloadWithRoute(Route route) {
        ContinuationPresenter peer = getPeer();
        // Null check: a null route throws NullPointerException before the host's route is
        // overwritten.
        route.getClass();
        BrowseFragment host = peer.host;
        host.route = route;
        host.superReload(true);
        host.getPeer().hideLoadingAndReset();
    }

    @Override
    protected final void scheduleContinuation(TimedContinuation continuation) {
        super.scheduleContinuation(continuation);
    }

    /**
     * The same notifySpan call onAttach uses when adopting a parent's span.
     */
    @Override
    public final void setSpanChanged(FragmentSpanKey span, boolean changed) {
        tracer.notifySpan(span, changed);
    }

    /**
     * Only recorded here. onDetach clears it along with span and depth.
     */
    @Override
    public final void onSpanRestored(FragmentSpanKey span) {
        tracer.pendingSpan = span;
    }

    /**
     * Header, footer and refresh are fixed on for this screen. No peer state is consulted.
     */
    @Override
    protected final boolean shouldShowHeader() {
        return true;
    }

    @Override
    protected final boolean shouldShowFooter() {
        return true;
    }

    @Override
    protected final boolean shouldRefresh() {
        return true;
    }

    /**
     * getPeer is called only for its checks, so this throws before onAttach or after onDetach.
     * Otherwise the answer is always true.
     */
    @Override
    protected final boolean isSwipeRefreshEnabled() {
        getPeer();
        return true;
    }

    /**
     * Like isSwipeRefreshEnabled, this validates the peer before returning the fixed layout.
     */
    @Override
    protected final int getLayoutId() {
        getPeer();
        return R.layout.browse_fragment;
    }

    @Override
    protected final float getThreshold() {
        return 0.5f;
    }

    /**
     * Returns null while the base fragment has no context. Otherwise it wraps the base context
     * once and keeps returning that cached wrapper, even if the base context later changes.
     */
    @Override
    public final Context getContext() {
        return super.getContext() == null ? null
                : this.contextWrapper == null ?
                    this.contextWrapper = new PeerContextWrapper(this, super.getContext())
                    : this.contextWrapper;
    }

    /**
     * Copies the base extras but replaces the default-args entry with a new empty Bundle.
     * SavedStateHandles created from these extras therefore start without the fragment's arguments
     * as defaults.
     */
    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras modifiedExtras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        CreationExtras.Key key = SavedStateHandleSupport.DEFAULT_ARGS_KEY;
        Bundle bundle = new Bundle();
        modifiedExtras.set(key, bundle);
        return modifiedExtras;
    }

    /**
     * Observers registered here join lifecycleRegistry, not the base lifecycle. The registry is
     * linked to the base lifecycle through the PeerLifecycleObserver added in onAttach.
     */
    @Override
    public final Lifecycle2 getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected final void bindSections(List sections) {
        getPeer().bindInitialSections(sections);
    }

    /**
     * Null is checked first, so a call before onAttach reports "before initialized". After
     * onDetach the peer is still non-null, but attached is true, so the call reports "after
     * destroyed".
     */
    public final ContinuationPresenter getPeer() {
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (attached) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    protected final ItemProvider3 getItemProvider() {
        // Items are supplied by the peer's modelLoader, so this also enforces getPeer's checks.
        return this.getPeer().modelLoader;
    }

    @Override
    protected final ScrollCallbacks getScrollCallbacks() {
        // This fragment itself acts as the scroll and slide callbacks; the interface types come
        // through the base class.
        return this;
    }

    @Override
    protected final SlideCallbacks getSlideCallbacks() {
        return this;
    }

    /**
     * Shared pattern, repeated in most traced callbacks below. It opens a trace section and, if a
     * transition or animation has raised tracer.depth, builds a new span key from the thread's
     * current span. That falls back to a new root when the current span is null or the no-op
     * trace. It then runs the base callback and ends the section on both paths; an endSection
     * failure is attached as suppressed to the original error.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            // A missing or no-op current span gets a fresh root from the thread's TraceState, so
            // the key never wraps the no-op trace.
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            // The false flag is used here, whereas the transition setters pass true when they
            // first raise depth.
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Records a zero-length span named for the callback. The base onActivityResult is not
        // called, so the result goes no further in this class.
        tracer.startSpan("Fragment:onActivityResult").close();
    }

    /**
     * Order matters here. Reattachment is rejected first, then the base attaches, then the peer is
     * created once, linked back and wired to the lifecycle. Last, a parent's span is adopted if
     * this fragment has none yet.
     */
    @Override
    public final void onAttach(Context context) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        try {
            // attached only turns true at the end of onDetach, so attaching the same instance
            // after a detach fails here.
            if (attached) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Because reattachment is rejected above, this block runs at most once per instance,
            // which also limits the lifecycle observer to a single registration.
            if (peer == null) {
                PresenterProvider4 provider = (PresenterProvider4) ActivityFinder.find(this, PresenterProvider4.class);
                // Presenter creation is timed in its own span, which is closed on both paths. A
                // close failure is suppressed onto the creation error.
                TraceSection span = SpanTracing.startSpanForClass(10, BrowseFragment.class, "CreatePeer");
                try {
                    this.peer = provider.getPresenter();
                } catch (Throwable e) {
                    try {
                        span.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                span.close();
                // Back reference that onCreateView later uses to reach superOnCreateView.
                peer.fragment = this;
                super.getLifecycle().attach(new PeerLifecycleObserver(this.tracer, lifecycleRegistry));
            }
            Object parent = getParentFragment();
            // Only a TraceAwareFragment parent is consulted, and only while this fragment has no
            // span. A span set earlier, for example by a transition, is kept.
            if (parent instanceof TraceAwareFragment && this.tracer.span == null) {
                this.tracer.notifySpan(((TraceAwareFragment) parent).getSpan(), true);
            }
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    /**
     * Unlike the other callbacks, this section opens with false, and depth is raised only when a
     * transit or animation resource is given. With both zero, only the section is opened and
     * closed. Returning null supplies no Animation object of its own.
     */
    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        TraceRegistry.beginSection(false);
        if (transit != 0 || nextAnim != 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            TraceSpan currentSpan = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
            PeerTraceState tracer = this.tracer;
            FragmentSpanKey key = new FragmentSpanKey(currentSpan);
            // Raising depth here makes the later lifecycle callbacks rebuild the span.
            tracer.depth++;
            tracer.span = key;
            tracer.attach(key, tracer.spanScope, true);
        }
        TraceRegistry.endSection();
        return null;
    }

    /**
     * Inflates through the base class via the peer, then binds up to three presenters into named
     * containers, shows or hides the main header, and sets up the peer's visibility tracker once.
     * A null view skips every binding but is still returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        View view;
        try {
            ContinuationPresenter peer = getPeer();
            // Null check on the inflater before the base class uses it.
            inflater.getClass();
            view = peer.fragment.superOnCreateView(inflater, container, savedInstanceState);
            // createScrollListener may return null, in which case no scroll state is set.
            BottomSlideScrollListener scrollListener = peer.host.createScrollListener();
            if (scrollListener != null) {
                scrollListener.setScrollState(3);
            }
            ViewGroup bottomView = null;
            // The variable holds R.id.bottomHeader and receives the footer presenter; a null view
            // leaves it null and skips the binding.
            ViewGroup topView = view != null ?
                    (ViewGroup) view.findViewById(R.id.bottomHeader) : null;
            // Each presenter is bound only when the presenter, its target container and its
            // current item are all non-null.
            if (peer.footerPresenter != null && topView != null && peer.footerPresenter.getItem() != null) {
                DisplayItem item = peer.footerPresenter.getItem();
                item.getClass();
                // true is passed only for the footer; the main header and content bindings pass
                // false.
                ContinuationPresenter.bindPresenter(item, peer.footerPresenter, topView, true);
            }
            ViewGroup topHeader = view != null ?
                    (ViewGroup) view.findViewById(R.id.mainHeader) : null;
            if (peer.topPresenter != null && topHeader != null && peer.topPresenter.getItem() != null) {
                DisplayItem item = peer.topPresenter.getItem();
                item.getClass();
                ContinuationPresenter.bindPresenter(item, peer.topPresenter, topHeader, false);
            }
            if (topHeader != null) {
                // Hides the header when the recycler registry's lastCount is 0: a count of 0 gives
                // GONE, and a count of 5 gives VISIBLE.
                boolean headerVisible = peer.recyclerRegistry.lastCount != 0;
                topHeader.setVisibility(headerVisible ? View.VISIBLE : View.GONE);
            }
            if (view != null) {
                bottomView = (ViewGroup) view.findViewById(R.id.mainContent);
            }
            if (peer.middlePresenter != null && bottomView != null && peer.middlePresenter.getItem() != null) {
                DisplayItem item = peer.middlePresenter.getItem();
                item.getClass();
                ContinuationPresenter.bindPresenter(item, peer.middlePresenter, bottomView, false);
            }
            TooltipManager timerFactory = peer.timerFactory;
            // Setup runs only while enabled is false and then sets it. A later onCreateView skips
            // it, leaving anchorView and the tracker on the earlier view unless something clears
            // the flag.
            if (!timerFactory.enabled) {
                timerFactory.enabled = true;
                timerFactory.anchorView = view;
                timerFactory.listener = new ViewVisibilityTracker(view);
                ViewVisibilityTracker listener = timerFactory.listener;
                // The TooltipManager receives both the rect and the visibility callbacks from the
                // tracker built on this view.
                listener.rectCallback = timerFactory;
                listener.callback = timerFactory;
            }
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
        return view;
    }

    @Override
    public final void onDestroy() {
        // Uses a tracer scope instead of a registry section and closes it on both paths,
        // suppressing a close failure onto the original error.
        TraceScope listener = tracer.enterScope();
        try {
            super.onDestroy();
        } catch (Throwable e) {
            try {
                listener.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        listener.close();
    }

    /**
     * Tears down what earlier steps registered, after the base destroys the view. It disposes and
     * clears the peer's disposable, drops each tooltip id that parseFromModel recorded from the
     * dispatcher's pending map, and detaches both scroll listeners from each tracked RecyclerView.
     */
    @Override
    public final void onDestroyView() {
        TraceScope listener = tracer.enterScope();
        try {
            super.onDestroyView();
            ContinuationPresenter peer = getPeer();
            if (peer.disposable != null) {
                peer.disposable.dispose();
            }
            // Nulled even when it was already null, so a second call finds nothing to dispose.
            peer.disposable = null;
            HashSet seen = peer.seenItems;
            Iterator iterator = seen.iterator();
            iterator.getClass();
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                name.getClass();
                Dispatcher dispatcher = peer.dispatcher;
                dispatcher.pending.remove(name);
                // flush runs once per removed id, so an empty seen set means no flush at all.
                dispatcher.flush();
            }
            // Cleared after the loop so that the iterator stays valid while ids are removed from
            // pending.
            seen.clear();
            ScrollWatcher watcher = peer.recyclerRegistry;
            List observers = watcher.items;
            Iterator recyclerIter = observers.iterator();
            recyclerIter.getClass();
            while (recyclerIter.hasNext()) {
                RecyclerView view = (RecyclerView) recyclerIter.next();
                // Both the scroll observer and the data observer are removed with
                // removeOnScrollListener from each view before the list is cleared.
                RecyclerScrollListener observer = watcher.scrollObserver;
                view.removeOnScrollListener(observer);
                RecyclerScrollListener dataObserver = watcher.dataObserver;
                view.removeOnScrollListener(dataObserver);
            }
            observers.clear();
        } catch (Throwable e) {
            try {
                listener.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        listener.close();
    }

    @Override
    public final void onDetach() {
        // The finally block resets span, pendingSpan and depth even if enterScope throws. A
        // failure there skips super.onDetach and leaves attached false.
        PeerTraceState tracer = this.tracer;
        TraceScope listener;
        try {
            listener = tracer.enterScope();
        } finally {
            tracer.span = null;
            tracer.pendingSpan = null;
            tracer.depth = 0;
        }
        try {
            super.onDetach();
            // Set only after the base detach returns. From here, getPeer throws and onAttach
            // refuses to run.
            attached = true;
        } catch (Throwable e) {
            try {
                listener.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        listener.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        LayoutInflater inflater;
        try {
            // Views inflated through the returned inflater get a PeerContextWrapper, built from
            // this fragment and the base inflater, as their context.
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            PeerContextWrapper wrapper = new PeerContextWrapper(this, baseInflater);
            inflater = baseInflater.cloneInContext(wrapper);
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
        return inflater;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Records a zero-length span and returns false, so this fragment never reports the menu
        // item as consumed.
        tracer.startSpan("Fragment:onOptionsItemSelected").close();
        return false;
    }

    /**
     * Same traced pattern as onActivityCreated.
     */
    @Override
    public final void onPause() {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    /**
     * After the base resume, builds three lifecycle-gated subscriptions on the host's registry,
     * for the scroll, sign-in and collection subscribers, then hands the peer's callbacks to the
     * host. Each call to onResume builds a new set of three chains.
     */
    @Override
    public final void onResume() {
        TraceScope listener = tracer.enterScope();
        try {
            super.onResume();
            ContinuationPresenter peer = getPeer();
            BrowseFragment host = peer.host;
            FragmentLifecycleRegistry lifecycle = host.lifecycleRegistry;
            // Three subscriptions, each active while the lifecycle is at least resumed.
            LifecycleObserverAdapter adapter1 = new LifecycleObserverAdapter(lifecycle);
            // Chain shape: the adapter feeds a LifecycleScheduler, wrapped as an observable,
            // filtered to states at least RESUMED, then wrapped with the shared main checker and
            // subscribed through a LifecycleSubscriber.
            ScrollEventSubscriber subscriber1 = new ScrollEventSubscriber(peer);
            LifecycleState resumed = LifecycleState.RESUMED;
            LifecycleScheduler scheduler1 = new LifecycleScheduler(adapter1);
            SchedulerObservable observable1 = new SchedulerObservable(scheduler1);
            Scheduler3 hook1 = ErrorReporter6.hook;
            StateAtLeastPredicate predicate1 = new StateAtLeastPredicate(resumed);
            PredicateObservable filteredObservable1 = new PredicateObservable(observable1, predicate1);
            Scheduler3 hook2 = ErrorReporter6.hook;
            // The same checker from SchedulerSource.main is reused by all three chains.
            EquivalenceChecker checker1 = SchedulerSource.main;
            ScheduledObservable wrappedObservable1 = new ScheduledObservable(filteredObservable1, checker1);
            Scheduler3 hook3 = ErrorReporter6.hook;
            LifecycleSubscriber lifecycleSubscriber1 = new LifecycleSubscriber(subscriber1);
            // Subscribe may only surface NullPointerException. Any other failure is reported and
            // passed to ErrorReporter6.onError, then rethrown as the cause of a NullPointerException.
            try {
                SubscribeHook registry1 = ErrorReporter6.registry;
                EquivalenceChecker checker2 = wrappedObservable1.checker;
                SubscribeObserver observer1 = new SubscribeObserver(lifecycleSubscriber1, checker2);
                wrappedObservable1.source.subscribe(observer1);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // Second chain, identical in shape to the first but delivering to the sign-in
            // subscriber.
            LifecycleObserverAdapter adapter2 = new LifecycleObserverAdapter(lifecycle);
            SignInEventSubscriber subscriber2 = new SignInEventSubscriber(peer);
            LifecycleScheduler scheduler2 = new LifecycleScheduler(adapter2);
            SchedulerObservable observable2 = new SchedulerObservable(scheduler2);
            Scheduler3 hook4 = ErrorReporter6.hook;
            StateAtLeastPredicate predicate2 = new StateAtLeastPredicate(resumed);
            PredicateObservable filteredObservable2 = new PredicateObservable(observable2, predicate2);
            Scheduler3 hook5 = ErrorReporter6.hook;
            ScheduledObservable wrappedObservable2 = new ScheduledObservable(filteredObservable2, checker1);
            Scheduler3 hook6 = ErrorReporter6.hook;
            LifecycleSubscriber lifecycleSubscriber2 = new LifecycleSubscriber(subscriber2);
            try {
                SubscribeHook registry2 = ErrorReporter6.registry;
                EquivalenceChecker checker3 = wrappedObservable2.checker;
                SubscribeObserver observer2 = new SubscribeObserver(lifecycleSubscriber2, checker3);
                wrappedObservable2.source.subscribe(observer2);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // Third chain, identical in shape but delivering to the collection subscriber.
            LifecycleObserverAdapter adapter3 = new LifecycleObserverAdapter(lifecycle);
            CollectionEventSubscriber subscriber3 = new CollectionEventSubscriber(peer);
            LifecycleScheduler scheduler3 = new LifecycleScheduler(adapter3);
            SchedulerObservable observable3 = new SchedulerObservable(scheduler3);
            Scheduler3 hook7 = ErrorReporter6.hook;
            StateAtLeastPredicate predicate3 = new StateAtLeastPredicate(resumed);
            PredicateObservable filteredObservable3 = new PredicateObservable(observable3, predicate3);
            Scheduler3 hook8 = ErrorReporter6.hook;
            ScheduledObservable wrappedObservable3 = new ScheduledObservable(filteredObservable3, checker1);
            Scheduler3 hook9 = ErrorReporter6.hook;
            LifecycleSubscriber lifecycleSubscriber3 = new LifecycleSubscriber(subscriber3);
            try {
                SubscribeHook registry3 = ErrorReporter6.registry;
                EquivalenceChecker checker4 = wrappedObservable3.checker;
                SubscribeObserver observer3 = new SubscribeObserver(lifecycleSubscriber3, checker4);
                wrappedObservable3.source.subscribe(observer3);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // Reached only if all three subscriptions succeed; any failure leaves the host's
            // callbacks unchanged.
            host.callbacks = peer.callbacks;
        } catch (Throwable e) {
            try {
                listener.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        listener.close();
    }

    /**
     * Same traced pattern as onActivityCreated.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    /**
     * Same traced pattern as onActivityCreated.
     */
    @Override
    public final void onStart() {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    /**
     * Same traced pattern as onActivityCreated.
     */
    @Override
    public final void onStop() {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    /**
     * After a null check on view, it shows a toolbar hint built from TooltipHintUtil's display
     * delay, but only when this fragment already has a toolbar. The base onViewCreated is not
     * called here.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        try {
            view.getClass();
            BrowseFragment host = this;
            UnpluggedToolbar toolbar = host.toolbar;
            if (toolbar != null) {
                Context context = host.getContext();
                toolbar.showTooltip(TooltipHintUtil.createHintMessage(context, TooltipHintUtil.displayDelayMillis));
            }
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    /**
     * Same traced pattern as onActivityCreated.
     */
    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    /**
     * Null before any span is set and after onDetach. Child fragments read this value in their
     * onAttach.
     */
    @Override
    public final FragmentSpanKey getSpan() {
        return this.tracer.span;
    }

    @Override
    protected final ViewModelStoreHolder createViewModelStore() {
        return new PeerViewModelStore(this);
    }

    @Override
    public final List filterItems(List items) {
        return getPeer().filterItems(items);
    }

    /**
     * Only the response reaches the peer; the continuation argument is not passed on.
     */
    @Override
    protected final List parseItems(ContinuationResponse response, Continuation continuation) {
        return getPeer().handleContinuation(response);
    }

    /**
     * The tracer null check matters only if the base constructor calls this setter, since field
     * initializers run after it. Otherwise it raises depth, records a new span key with attach(…,
     * true), and then lets the base store the transition.
     */
    @Override
    public final void setEnterTransition(Object transition) {
        PeerTraceState tracer = this.tracer;
        if (tracer != null) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            FragmentSpanKey key = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.depth++;
            tracer.span = key;
            tracer.attach(key, tracer.spanScope, true);
        }
        super.setEnterTransition(transition);
    }

    /**
     * Same depth and span update as setEnterTransition.
     */
    @Override
    public final void setExitTransition(Object transition) {
        PeerTraceState tracer = this.tracer;
        if (tracer != null) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            FragmentSpanKey key = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.depth++;
            tracer.span = key;
            tracer.attach(key, tracer.spanScope, true);
        }
        super.setExitTransition(transition);
    }

    /**
     * Same depth and span update as setEnterTransition.
     */
    @Override
    public final void setReenterTransition(Object transition) {
        PeerTraceState tracer = this.tracer;
        if (tracer != null) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            FragmentSpanKey key = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.depth++;
            tracer.span = key;
            tracer.attach(key, tracer.spanScope, true);
        }
        super.setReenterTransition(transition);
    }

    /**
     * true is rejected with IllegalArgumentException; false is accepted, but the base is not
     * called, so nothing is stored.
     */
    @Override
    public final void setRetainInstance(boolean retain) {
        if (retain) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    /**
     * Same depth and span update as setEnterTransition.
     */
    @Override
    public final void setReturnTransition(Object transition) {
        PeerTraceState tracer = this.tracer;
        if (tracer != null) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            FragmentSpanKey key = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.depth++;
            tracer.span = key;
            tracer.attach(key, tracer.spanScope, true);
        }
        super.setReturnTransition(transition);
    }

    /**
     * Same depth and span update as setEnterTransition.
     */
    @Override
    public final void setSharedElementEnterTransition(Object transition) {
        PeerTraceState tracer = this.tracer;
        if (tracer != null) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            FragmentSpanKey key = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.depth++;
            tracer.span = key;
            tracer.attach(key, tracer.spanScope, true);
        }
        super.setSharedElementEnterTransition(transition);
    }

    /**
     * Same depth and span update as setEnterTransition.
     */
    @Override
    public final void setSharedElementReturnTransition(Object transition) {
        PeerTraceState tracer = this.tracer;
        if (tracer != null) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            FragmentSpanKey key = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.depth++;
            tracer.span = key;
            tracer.attach(key, tracer.spanScope, true);
        }
        super.setSharedElementReturnTransition(transition);
    }

    @Override
    public final void startActivity(Intent intent) {
        // Resolves the context exactly as getContext does, creating and caching the wrapper if
        // needed.
        Context context = super.getContext() == null ? null :
                this.contextWrapper == null ?
                        this.contextWrapper = new PeerContextWrapper(this, super.getContext())
                        : this.contextWrapper;
        context = context.getApplicationContext();
        // Only intents explicitly addressed to this app's own package are tagged. An intent with
        // no package, or with another package, is started unchanged.
        if (intent.getPackage() != null &&
                intent.getPackage().equals(context.getPackageName())) {
            ContextConstants.tagIntent(intent);
        }
        super.startActivity(intent);
    }

    /**
     * Builds the frozen item list for a browse response. It routes the overlay tooltip to the
     * peer's dispatcher, then appends the session message, schedules its continuation and updates
     * the peer's options state. With a null response neither step runs and PositionList.EMPTY is
     * returned.
     */
    @Override
    protected final List parseFromModel(BrowseResponseModel model) {
        ContinuationPresenter peer = getPeer();
        PositionList result = new PositionList(10);
        BrowseResponse response = model.response;
        TooltipRenderer section = null;
        if (response != null) {
            OverlayContainer overlay = response.overlay;
            // A missing overlay is replaced by the default instance, so the check below always
            // passes when the response exists.
            if (overlay == null) {
                overlay = OverlayContainer.DEFAULT_INSTANCE;
            }
            if (overlay != null) {
                // When valueCase equals this constant, the value is the tooltip renderer; any
                // other case yields the default renderer. So section is non-null whenever response
                // is.
                if (overlay.valueCase == 152873793) {
                    section = (TooltipRenderer) overlay.value;
                } else {
                    section = TooltipRenderer.DEFAULT_INSTANCE;
                }
            }
        }
        if (section != null) {
            String key = section.targetId;
            // A null targetId skips the whole tooltip step, including the flush.
            if (key != null) {
                // Recorded so that onDestroyView can later drop this id's pending entry.
                peer.seenItems.add(key);
                Dispatcher dispatcher = peer.dispatcher;
                LabelFilterPredicate filter = new LabelFilterPredicate(peer);
                String id = section.targetId;
                Map cache = dispatcher.cache;
                WeakReference ref = (WeakReference) cache.get(id);
                View cachedView = null;
                if (ref != null) {
                    View view = (View) ref.get();
                    // A cached view is used only if its tooltip_id tag still equals the id and it
                    // is attached to a window. A cleared reference or a mismatched tag evicts the
                    // entry, while a matching but detached view keeps it.
                    if (view != null && id.equals((String) view.getTag(R.id.tooltip_id))) {
                        AccessibilityFlags flags = AccessibilityConstants.DEFAULT;
                        if (view.isAttachedToWindow()) {
                            cachedView = view;
                        }
                    } else {
                        cache.remove(id);
                    }
                }
                // The tooltip is shown at once only for a clean cached anchor whose id is in the
                // filter presenter's seen set. Otherwise the renderer and filter are parked in
                // pending under the id.
                if (cachedView != null && !cachedView.isDirty() &&
                        filter.presenter.seenItems.contains(section.targetId)) {
                    TooltipManager tooltipManager = dispatcher.tooltipManager;
                    TooltipBuilder builder = tooltipManager.factory.create(section);
                    DefaultTooltipBuilder defaultBuilder = (DefaultTooltipBuilder) builder;
                    defaultBuilder.anchorView = cachedView;
                    // Sets bit 4 in the builder's flags alongside the anchor view.
                    defaultBuilder.setFlags |= 4;
                    TooltipOptions options = builder.build();
                    View anchor = ((DefaultTooltipOptions) options).anchorView;
                    // Showing is skipped when the anchor is null or an accessibility service is
                    // enabled; in that case the tooltip is neither shown nor queued.
                    if (anchor != null && !AccessibilityUtils.isServiceEnabled(anchor.getContext())) {
                        tooltipManager.show(options, anchor);
                    }
                } else {
                    dispatcher.pending.put(section.targetId, new Pair<>(section, filter));
                }
                // Runs after either branch, so a newly queued entry is processed in the same call.
                dispatcher.flush();
            }
        }
        if (response != null) {
            SessionContainer sessionContainer = response.sessionContainer;
            // As with the overlay, a missing container becomes the default instance, so session is
            // non-null whenever response is.
            if (sessionContainer == null) {
                sessionContainer = SessionContainer.DEFAULT_INSTANCE;
            }
            if (sessionContainer != null) {
                SessionExtensionMessage session = null;
                if (sessionContainer.valueCase == 84078878) {
                    session = (SessionExtensionMessage) sessionContainer.value;
                } else {
                    session = SessionExtensionMessage.DEFAULT_INSTANCE;
                }
                if (session != null) {
                    // The list is still mutable here because it is frozen only at the end.
                    if (result.immutable) {
                        throw new UnsupportedOperationException();
                    }
                    // Inserting at index size appends. For example, with size 0: index is 0,
                    // arraycopy moves 0 elements, and size becomes 1 with the session at slot 0.
                    int index = result.size;
                    result.prepareInsert();
                    result.ensureCapacity(result.size + 1);
                    Object[] elements = result.elements;
                    int size = result.size;
                    elements.getClass();
                    elements.getClass();
                    System.arraycopy(elements, index, elements, index + 1, size - index);
                    result.size++;
                    result.elements[index] = session;

                    BrowseFragment host = peer.host;
                    RouteInfo routeInfo = session.route;
                    TimedContinuation continuation;
                    // The continuation is taken from the route only when bit 2 of its version is
                    // set, with a default when metadata is null. Otherwise null is passed to the
                    // base scheduler.
                    if (((routeInfo == null ? RouteInfo.DEFAULT_INSTANCE : routeInfo).version & 2) != 0) {
                        RouteInfo route = session.route;
                        continuation = (route == null ? RouteInfo.DEFAULT_INSTANCE : route).metadata;
                        if (continuation == null) {
                            continuation = TimedContinuation.DEFAULT_INSTANCE;
                        }
                    } else {
                        continuation = null;
                    }
                    // Goes through superScheduleContinuation, which calls the base method
                    // directly.
                    host.superScheduleContinuation(continuation);

                    SessionExtensions extensionWrapper = session.extension;
                    if (extensionWrapper == null) {
                        extensionWrapper = SessionExtensions.DEFAULT_INSTANCE;
                    }
                    if (extensionWrapper != null) {
                        protoParser extension = LiteMessage.checkIsLite(OptionExtensions.OPTIONS_EXTENSION);
                        // The options extension must belong to this exact message type, otherwise
                        // IllegalArgumentException is thrown.
                        if (extension.containingType != extensionWrapper.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        Object value = null;
                        ExtensionFields extensionsSet = extensionWrapper.extensions;
                        ExtensionFieldKey fieldDescriptor = extension.fieldDescriptor;
                        FieldMap fields = extensionsSet.fields;
                        // The field map is frozen here unless it is already immutable or holds
                        // lazy entries; after that, the descriptor lookup runs.
                        if (!fields.immutable && !fields.hasLazy) {
                            fields.makeImmutable();
                        }
                        int fieldIdx = fields.indexOf(fieldDescriptor);
                        // A negative index means the extension is absent, leaving value null so
                        // that the extension's default is used below.
                        if (fieldIdx >= 0) {
                            value = ((FieldEntry) fields.entries[fieldIdx]).value;
                        }
                        if (value instanceof LazyField) {
                            LazyField lazyValue = (LazyField) value;
                            value = lazyValue;
                            try {
                                // Keeps the checked parse exception catchable here.
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                value = lazyValue.parsedValue;
                            } catch (InvalidProtocolBufferException e) {
                                byte marker = lazyValue.encoded.marker;
                                value = lazyValue.fallbackValue;
                            }
                        }
                        Options options = (Options) (value == null ?
                                extension.defaultValue :
                                extension.fromValue(value));
                        if (options != null) {
                            // lastUpdated is set only when options are disabled. A timeoutMillis
                            // of 2000 gives an Instant 2000 ms after the epoch.
                            if (!options.enabled) {
                                Instant now = Instant.ofEpochMilli(options.timeoutMillis);
                                now.getClass();
                                peer.lastUpdated = now;
                            }
                            // pendingState is replaced whenever options exist, regardless of the
                            // enabled flag.
                            peer.pendingState = UiStateConverter.fromOptions(options);
                        }
                    }
                }
            }
        }
        if (result.immutable) {
            throw new UnsupportedOperationException();
        }
        // Freezing happens before the return, so callers receive an immutable list. Since the
        // session is always appended when response exists, EMPTY comes back only for a null
        // response.
        result.immutable = true;
        return result.size <= 0 ? PositionList.EMPTY : result;
    }

    @Override
    public final Locale getLocale() {
        // Returns null when there are no arguments or the locale key is absent; a value of another
        // type under that key fails the cast.
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        return (Locale) args.getSerializable("com.google.apps.tiktok.inject.peer.EXTRA_LOCALE");
    }

    @Override
    protected final void attachSelection(BaseNamedStep event) {
        // Only a fragment with no parent posts the event. It posts the event directly and then
        // transfers a wrapped EventDispatcher task using the bus's default key.
        if (getParentFragment() == null) {
            EventBus eventBus = this.eventBus;
            Class eventClass = event.getClass();
            Object notificationInfo = EventBus.defaultKey;
            eventClass.getSimpleName();
            eventBus.post(event);
            EmptyHolder holder = eventBus.holder;
            eventBus.transferControl(TaskWrapper.wrap(new EventDispatcher(eventBus, notificationInfo, event)), false);
        }
    }

    @Override
    protected final void showItems(List items) {
        getPeer().handleAppendedItems(items);
    }

    @Override
    public final void onChanged(boolean changed) {
        super.onChanged(changed);
        ContinuationPresenter peer = getPeer();
        // A reload happens only when changed is true and the spoiler flag is set. The flag is
        // cleared first, so a second call with changed true does nothing until something sets it
        // again.
        if (changed) {
            SpoilerModeFlags viewConv = peer.viewConverter;
            boolean isEnabled = viewConv.isEnabled;
            if (isEnabled) {
                viewConv.isEnabled = false;
                BrowseFragment panel = peer.host;
                panel.superReload(true);
                panel.getPeer().hideLoadingAndReset();
            }
        }
    }

    /**
     * After the base shows content, it fades in the host view's titleImg when that view exists.
     */
    @Override
    protected final void showContent() {
        super.showContent();
        View content = getPeer().host.requireView().findViewById(R.id.titleImg);
        if (content != null) {
            ViewAnimationUtil.fadeIn(false, 0, content);
        }
    }

    @Override
    protected final void showError(UnpluggedError error) {
        RecyclerViewManager manager = this.manager;
        // With no manager, the error is neither displayed nor does the state change; the title
        // image is still faded out below.
        if (manager != null) {
            ErrorHandler errorHandler = manager.errorView;
            if (errorHandler != null) {
                // Details are passed with a null second argument, and only when the manager has an
                // error view.
                errorHandler.showErrorWithDetails(error, null);
            }
            manager.setState(3);
        }
        View content = getPeer().host.requireView().findViewById(R.id.titleImg);
        if (content != null) {
            View[] views = {content};
            // Fades the title image to alpha 0 with a ViewHider.
            ViewAnimationUtil.fadeTo(0.0f, 0, new ViewHider(), views);
        }
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        // Same context resolution and package tagging as the single-argument startActivity; the
        // options bundle is passed through unchanged.
        Context context = super.getContext() == null ? null :
                this.contextWrapper == null ?
                        this.contextWrapper = new PeerContextWrapper(this, super.getContext())
                        : this.contextWrapper;
        context = context.getApplicationContext();
        if (intent.getPackage() != null &&
                intent.getPackage().equals(context.getPackageName())) {
            ContextConstants.tagIntent(intent);
        }
        super.startActivity(intent, options);
    }

    /**
     * This overload only adds tracing around the base call. Peer creation and parent span adoption
     * happen in onAttach(Context).
     */
    @Override
    public final void onAttach(Activity activity) {
        TraceRegistry.beginSection(true);
        PeerTraceState tracer = this.tracer;
        if (tracer.depth > 0) {
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            tracer.span = new FragmentSpanKey(current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current);
            tracer.attach(tracer.span, tracer.spanScope, false);
        }
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    // Give the peer access to the base-class implementations.
    private void superReload(boolean force) {
        // Calls the base reload directly, bypassing this class's reload override. reloadWithRoute
        // and onChanged use it through peer.host.
        super.reload(force);
    }

    /**
     * Reached from onCreateView through peer.fragment, which onAttach sets to this instance.
     */
    private View superOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Used by parseFromModel to reach the base scheduler directly through peer.host.
     */
    private void superScheduleContinuation(TimedContinuation continuation) {
        super.scheduleContinuation(continuation);
    }
}
