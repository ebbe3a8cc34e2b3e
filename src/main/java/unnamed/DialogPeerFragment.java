/*
 * A DialogFragment that hosts a DialogPeer, which a PeerFactory2 creates on the first
 * onAttach(Context); the peer's config and dialog data then drive the content view, logging and
 * full-width behaviour. Most lifecycle callbacks run inside a TraceRegistry section: they re-apply
 * a span when transitions are pending, call the superclass, and end the section on both normal and
 * exceptional exits, adding any close failure as suppressed. Transition setters and
 * onCreateAnimation raise the pendingTransitions count in the shared PeerTraceState, and onDetach
 * resets it. getPeer works only between the first onAttach(Context) and a completed onDetach, and
 * a detached instance cannot be attached again.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class DialogPeerFragment extends DialogFragment
        implements TracedFragment, PeeredFragment2, TraceAwareFragment {
    /**
     * Assigned once, in onAttach(Context), and only while still null; getPeer refuses to return it
     * before that or after destroyed is set.
     */
    private DialogPeer peer;
    /**
     * Wrapper around the superclass context, created lazily and then reused by getContext and both
     * startActivity overloads for as long as this instance lives.
     */
    private Context wrappedContext;
    /**
     * Set only after super.onDetach returns normally; from then on getPeer throws and
     * onAttach(Context) rejects a second attach.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle in place of the superclass lifecycle, and handed to the
     * PeerLifecycleObserver that onAttach registers on the superclass lifecycle.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Shared tracing state (currentSpan, restoredSpan, pendingTransitions, owner) that every
     * lifecycle override and transition setter reads or updates.
     */
    private final PeerTraceState tracingHelper = new PeerTraceState(this);

    @Deprecated
    public DialogPeerFragment() {
        // Creating the fragment off the main thread fails immediately with WrongThreadException.
        if (!MainThread.isMainThread(Thread.currentThread())) {
            throw new WrongThreadException("Must be called on the main thread");
        }
    }

    @Override
    public final void onSpanChanged(FragmentSpanKey span, boolean isStarting) {
        // Forwards the span and its starting flag to the trace state; getSpan later returns
        // whatever span is current.
        tracingHelper.setSpan(span, isStarting);
    }

    @Override
    public final void onSpanRestored(FragmentSpanKey span) {
        // Only stored here; onDetach clears it again together with the other trace fields.
        tracingHelper.restoredSpan = span;
    }

    @Override
    public final void dismiss() {
        // The scope is closed on both paths. If closing fails after dismiss threw, that
        // failure is added as suppressed and the original exception is rethrown.
        TraceCloseable scope = TraceRegistry.openScope();
        try {
            super.dismiss();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        // Same close-on-both-paths pattern as dismiss, around the state-loss-tolerant variant.
        TraceCloseable scope = TraceRegistry.openScope();
        try {
            super.dismissAllowingStateLoss();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    /** Returns the attached context, wrapped once on first use; null while detached. */
    @Override
    public final Context getContext() {
        if (super.getContext() != null) {
            // The wrapper is built on the first call that finds an attached context, so repeated
            // calls return the same instance; once detached, null is returned while the cached
            // wrapper is kept.
            if (wrappedContext == null) {
                wrappedContext = new PeerContextWrapper(this, super.getContext());
            }
            return wrappedContext;
        } else {
            return null;
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras modifiableExtras =
                new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        // Puts an empty Bundle under the default-arguments key, so SavedStateHandle-backed
        // ViewModels created here do not receive the fragment's arguments as defaults.
        modifiableExtras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, new Bundle());
        return modifiableExtras;
    }

    @Override
    protected final Drawable createBackground(Context context) {
        // getClass() throws NullPointerException if the resource lookup returns null, and getPeer
        // throws if no peer is attached, so both act as precondition checks before the background
        // is returned.
        Drawable scrim = context.getDrawable(2131232192);
        scrim.getClass();
        getPeer();
        // Colour 0 has zero alpha, so the dialog background is fully transparent.
        return new ColorDrawable(0);
    }

    @Override
    protected final View createContentView() {
        DialogPeer peer = getPeer();
        ByteString layoutController = peer.dialogData.layout;
        byte[] asBytes;
        int size = layoutController.size();
        // Empty layout data uses Internal.EMPTY_BYTE_ARRAY instead of a new array.
        if (size == 0) {
            asBytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            // For a non-empty layout, copyTo copies from source offset 0 to target offset 0; for
            // example a size of 5 yields a new 5-byte array that holds every byte.
            asBytes = new byte[size];
            layoutController.copyTo(asBytes, 0, 0, size);
        }
        ElementsViewConfigBuilder builder = ElementsViewConfig.newBuilder(peer.elementsContext);
        DefaultElementsViewConfigBuilder builderImpl = (DefaultElementsViewConfigBuilder) builder;
        // The builder is switched off and bit 1 is ORed into setBits before build() runs, so the
        // built config reflects both changes.
        builderImpl.enabled = false;
        builderImpl.setBits |= 1;
        // The logger adapter wraps the peer's interaction logger, so views built here log through
        // the same logger that getVeLogger returns.
        builderImpl.loggerAdapter = peer.loggerAdapterFactory.create(peer.interactionLogger);
        SourcePair sources = builder.sources;
        builderImpl.mergedSources = SourceMerger.merge(sources.second, sources.first, sources);
        ElementsViewConfig viewConfig = builder.build();
        Fragment hostFragment = peer.hostFragment;
        // The view is built with the host fragment's context, not with this fragment's wrapped
        // context.
        ElementsView layout = new ElementsView(hostFragment.getContext(), viewConfig);
        layout.load(asBytes, null);
        // A fixed id gives the inflated content view a known identity inside the dialog.
        layout.setId(R.id.peered_fragment_content);

        DialogConfig config = peer.config;
        DevicePickerSettings localSettings = config.settings;

        // Full-width dialogs fill the parent's width and wrap their content's height; otherwise
        // the view keeps the layout params ElementsView gives it.
        if (localSettings.isFullWidth()) {
            layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            // The view is made clickable unless the settings delegate to the host and a host
            // handler is present, in which case clickability is left as it is.
            if (localSettings.delegatesToHost() && config.hostHandler.isPresent()) {
            } else {
                layout.setClickable(true);
            }
        }
        return layout;
    }

    @Override
    protected final InteractionLogger getVeLogger() {
        return getPeer().interactionLogger;
    }

    @Override
    protected final DialogEventRecorder getEventBus() {
        return getPeer().eventRecorder;
    }

    @Override
    protected final Command getLoggingParams() {
        Command loggingParams = getPeer().dialogData.loggingCommand;
        // A missing logging command falls back to Command.defaultInstance; onStart uses the same
        // fallback when it logs the screen.
        return loggingParams == null ? Command.defaultInstance : loggingParams;
    }

    @Override
    protected final boolean isLoggable() {
        DialogConfig config = getPeer().config;
        // True only when the settings delegate to the host and a host handler exists, which is the
        // exact opposite of the condition under which onStart logs the screen and onStop flushes.
        if (config.settings.delegatesToHost() && config.hostHandler.isPresent()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean isFullWidth() {
        DialogConfig config = getPeer().config;
        return config.settings.isFullWidth();
    }

    public final DialogPeer getPeer() {
        // The two failure messages tell apart a call made before onAttach(Context) created the
        // peer from one made after onDetach completed.
        if (this.peer != null) {
            if (!destroyed) {
                return this.peer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // Unlike most callbacks here, this one and onAttach(Context) rebuild the span from the
        // thread's currentSpan instead of its currentTrace.
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        // When a transition is pending, for example after setEnterTransition raised the count to
        // 1, the span is rebuilt from the thread's current span, or from a new root when that span
        // is null or the no-op trace, and applied with false, whereas the setters apply with true.
        if (peerTraceState.pendingTransitions > 0) {
            // A transition is pending: attach the current trace (or a fallback) again.
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            TraceSpan current = threadState.currentSpan;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
        }
        // The section is ended on both paths; if ending it fails after the superclass threw, that
        // failure is attached as suppressed to the original exception.
        try {
            super.onActivityCreated(bundle);
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only opens a callback span named after the event and closes it at once, so the result is
        // recorded in tracing.
        tracingHelper.beginCallback("Fragment:onActivityResult").close();
    }

    @Override
    public final void onAttach(Context resources) {
        // Peer creation happens in this overload, inside the same trace section as the superclass
        // attach.
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            TraceSpan current = threadState.currentSpan;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
        }
        try {
            // Checked before super.onAttach, so reusing a detached instance fails before any
            // superclass attach work is done.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(resources);
            // A peer survives repeated attaches of one instance; it is created only when none
            // exists yet, inside a span that is closed whether or not creation throws.
            if (this.peer == null) {
                PeerFactory2 peerFactory = (PeerFactory2) PeerLookup.lookup(this,
                        PeerFactory2.class);
                SpanScope span = TraceHelpers.startSpanForClass(73, DialogPeerFragment.class,
                        "CreatePeer");
                try {
                    this.peer = peerFactory.createPeer();
                } catch (Throwable e) {
                    try {
                        span.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                span.close();
                // The back reference is set only after creation succeeded, and the observer is
                // registered once, together with the peer.
                this.peer.fragment = this;
                // Registered on the superclass lifecycle rather than on the registry that
                // getLifecycle returns, with the registry passed to the observer.
                super.getLifecycle().addObserver(new PeerLifecycleObserver(this.tracingHelper,
                        this.lifecycleRegistry));
            }
            Fragment parentFragment = getParentFragment();
            // A child with no span of its own inherits its parent's span when the parent is
            // trace-aware; an existing span is never replaced here.
            if ((parentFragment instanceof TraceAwareFragment)
                    && tracingHelper.currentSpan == null) {
                tracingHelper.setSpan(((TraceAwareFragment) parentFragment).getSpan(), true);
            }
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The dialog callback scope is a pair; first is closed before second, and the section is
        // ended afterwards.
        TraceSpanPair pair = (TraceSpanPair) tracingHelper.beginDialogCallback("DialogFragment:onCancel");
        TraceCloseable first = pair.first;
        TraceCloseable second = pair.second;
        first.close();
        second.close();
        TraceRegistry.endSection();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
        }
        try {
            super.onCreate(bundle);
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceRegistry.endSection();
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Begins the section with false, unlike the other callbacks, which pass true.
        TraceRegistry.beginSection(false);
        // A real transit or animation resource counts as a pending transition; with transit 0 and
        // nextAnim 0 the trace state is left untouched.
        if (transit != 0 || nextAnim != 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            TraceSpan trace = current == null || current == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(threadState) : current;
            PeerTraceState peerTraceState = this.tracingHelper;
            FragmentSpanKey span = new FragmentSpanKey(trace);
            peerTraceState.pendingTransitions++;
            peerTraceState.currentSpan = span;
            peerTraceState.applySpan(span, peerTraceState.owner, true);
        }
        TraceRegistry.endSection();
        // Returning null leaves this override without any animation of its own.
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                   Bundle bundle) {
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        // Same pending-transition span refresh as the other section-wrapped callbacks, applied
        // before the superclass creates the view.
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
        }
        View view;
        try {
            view = super.onCreateView(layoutInflater, viewGroup, bundle);
        } catch (Throwable e) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceRegistry.endSection();
        return view;
    }

    @Override
    public final void onDestroy() {
        // Destruction runs inside a scope from the fragment's own trace state, not inside a bare
        // TraceRegistry section.
        TraceCloseable scope = tracingHelper.beginTrace();
        try {
            super.onDestroy();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDestroyView() {
        TraceCloseable scope = tracingHelper.beginTrace();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDetach() {
        // The reset in finally runs even if beginTrace throws, so span, restored span and the
        // transition count of 0 are cleared before the superclass detaches.
        PeerTraceState peerTraceState = this.tracingHelper;
        TraceCloseable scope;
        try {
            scope = peerTraceState.beginTrace();
        } finally {
            peerTraceState.currentSpan = null;
            peerTraceState.restoredSpan = null;
            peerTraceState.pendingTransitions = 0;
        }
        try {
            super.onDetach();
            // Set only when super.onDetach returns normally; if it throws, the peer stays
            // reachable through getPeer.
            destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceCloseable scope = tracingHelper.beginDialogCallback("DialogFragment:onDismiss");
        try {
            // The superclass dismiss handling runs first, then any pending data on the peer is
            // released.
            super.onDismiss(dialogInterface);
            DialogPeer peer = getPeer();
            ElementsPlayerData elementsPlayerData = peer.pendingData;
            // pendingData must be a SyncRequestHandler here; it is marked closed and cleared, so a
            // later dismiss finds null and skips this step.
            if (elementsPlayerData != null) {
                SyncRequestHandler syncRequestHandler = (SyncRequestHandler) elementsPlayerData;
                syncRequestHandler.closed = true;
                peer.pendingData = null;
            }
        } catch (Throwable th) {
            try {
                // The scope from beginDialogCallback is a TraceSpanPair; both halves are closed
                // and the section is ended on both the exceptional and the normal path.
                TraceSpanPair pair = (TraceSpanPair) scope;
                TraceCloseable first = pair.first;
                TraceCloseable second = pair.second;
                first.close();
                second.close();
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceSpanPair pair = (TraceSpanPair) scope;
        TraceCloseable first = pair.first;
        TraceCloseable second = pair.second;
        first.close();
        second.close();
        TraceRegistry.endSection();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
        }
        LayoutInflater cloneInContext;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // Each call wraps the base inflater in a new PeerContextWrapper, separate from the
            // cached wrappedContext that getContext uses.
            cloneInContext = baseInflater.cloneInContext(new PeerContextWrapper(this, baseInflater));
        } catch (Throwable th) {
            try {
                TraceRegistry.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceRegistry.endSection();
        return cloneInContext;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returning false leaves the menu item unconsumed; the call itself is only traced.
        tracingHelper.beginCallback("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final void onPause() {
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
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
    public final void onResume() {
        // Resume is wrapped in a trace-state scope rather than a bare section, like onDestroy and
        // onDestroyView.
        TraceCloseable scope = tracingHelper.beginTrace();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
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
    public final void onStart() {
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
        }
        try {
            super.onStart();
            // The peer is read after super.onStart, so a missing or destroyed peer fails inside
            // the section, which still ends through the catch block.
            final DialogPeer peer = getPeer();
            DialogConfig config = peer.config;
            DevicePickerSettings localSettings = config.settings;
            View view = null;

            // The screen is logged only for full-width dialogs that are not delegated to a present
            // host handler; this is the same condition onStop uses before it flushes.
            if (localSettings.isFullWidth()
                    && (!localSettings.delegatesToHost() || !config.hostHandler.isPresent())) {
                InteractionLogger logger = peer.interactionLogger;
                AtomicInteger mode = LoggingState.mode;
                // The first argument is true only when LoggingState.mode currently holds 1.
                VisualElementRef screen = new VisualElementRef(mode.get() == 1,
                        LoggingState.defaultSource, 222112, ElementsDialogScreen.class.getName());
                Command loggingParams = peer.dialogData.loggingCommand;
                logger.logScreen(screen, loggingParams == null ? Command.defaultInstance : loggingParams, null);
            }
            FragmentViewTagger.validate(this);
            // Only a fragment shown as a dialog gets tagged; its own view is preferred, and the
            // dialog's content view is the fallback.
            if (this.getShowsDialog()) {
                FragmentViewTagger.validate(this);
                if (getView() != null) {
                    view = getView();
                } else {
                    Dialog dialog = this.getDialog();
                    if (dialog != null) {
                        view = dialog.findViewById(android.R.id.content);
                    }
                }
                View tagView = FragmentViewTagger.getTagView(this);
                // Throws NullPointerException when neither the fragment view nor the dialog
                // content view exists, so the tag is never set on null.
                view.getClass();
                view.setTag(2131429906, tagView);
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
    public final void onStop() {
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
        }
        try {
            super.onStop();
            final DialogPeer peer = getPeer();
            DialogConfig config = peer.config;
            DevicePickerSettings localSettings = config.settings;

            // Flushes the peer's logger under the same condition that made onStart log the screen,
            // so flushing happens only for dialogs that logged here.
            if (localSettings.isFullWidth()
                    && (!localSettings.delegatesToHost() || !config.hostHandler.isPresent())) {
                peer.interactionLogger.flush();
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
    public final void onViewCreated(View view, Bundle bundle) {
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        // Only refreshes a pending transition span; the callback does nothing else.
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
        }
        TraceRegistry.endSection();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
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
    public final FragmentSpanKey getSpan() {
        // Null until a span is set, and null again after onDetach resets the trace state.
        return this.tracingHelper.currentSpan;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /**
     * Rejects replacing arguments that are already set with a different bundle.
     */
    @Override
    public final void setArguments(Bundle bundle) {
        // The check compares references, not contents: setting the same Bundle instance again, or
        // any bundle while none is set, is allowed.
        if ((getArguments() != null) && (getArguments() != bundle)) {
            throw new IllegalStateException(
                    "Cannot overwrite fragment arguments. See - "
                            + "http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        } else {
            super.setArguments(bundle);
        }
    }

    @Override
    public final void setEnterTransition(Object obj) {
        PeerTraceState peerTraceState = this.tracingHelper;
        // tracingHelper is a final field and can only be null before its initializer has run, so
        // the guard covers calls made during superclass construction.
        if (peerTraceState != null) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            FragmentSpanKey span = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            // Each transition setter raises the pending count and applies the new span with true;
            // later section-wrapped callbacks then re-apply a span until onDetach resets the count
            // to 0.
            peerTraceState.pendingTransitions++;
            peerTraceState.currentSpan = span;
            peerTraceState.applySpan(span, peerTraceState.owner, true);
        }
        super.setEnterTransition(obj);
    }

    @Override
    public final void setExitTransition(Object obj) {
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState != null) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            FragmentSpanKey span = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.pendingTransitions++;
            peerTraceState.currentSpan = span;
            peerTraceState.applySpan(span, peerTraceState.owner, true);
        }
        super.setExitTransition(obj);
    }

    @Override
    public final void setReenterTransition(Object obj) {
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState != null) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            FragmentSpanKey span = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.pendingTransitions++;
            peerTraceState.currentSpan = span;
            peerTraceState.applySpan(span, peerTraceState.owner, true);
        }
        super.setReenterTransition(obj);
    }

    /**
     * Peered fragments cannot be retained.
     */
    @Override
    public final void setRetainInstance(boolean z) {

        // Only true is rejected; false returns without calling the superclass.
        if (z) {
            throw new IllegalArgumentException(
                    "Peered fragments cannot be retained, to avoid memory leaks. If you need a retained"
                            + " fragment, you should subclass"
                            + " Fragment directly. See"
                            + " http://docs.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(Object obj) {
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState != null) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            FragmentSpanKey span = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.pendingTransitions++;
            peerTraceState.currentSpan = span;
            peerTraceState.applySpan(span, peerTraceState.owner, true);
        }
        super.setReturnTransition(obj);
    }

    @Override
    public final void setSharedElementEnterTransition(Object obj) {
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState != null) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            FragmentSpanKey span = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.pendingTransitions++;
            peerTraceState.currentSpan = span;
            peerTraceState.applySpan(span, peerTraceState.owner, true);
        }
        super.setSharedElementEnterTransition(obj);
    }

    @Override
    public final void setSharedElementReturnTransition(Object obj) {
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState != null) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            FragmentSpanKey span = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.pendingTransitions++;
            peerTraceState.currentSpan = span;
            peerTraceState.applySpan(span, peerTraceState.owner, true);
        }
        super.setSharedElementReturnTransition(obj);
    }

    @Override
    public final void startActivity(Intent intent) {
        Context context;
        // Resolves the same cached wrapper that getContext returns, and reaches
        // getApplicationContext through it.
        if (super.getContext() == null) {
            context = null;
        } else {
            if (wrappedContext == null) {
                wrappedContext = new PeerContextWrapper(this, super.getContext());
            }
            context = wrappedContext;
        }
        Context applicationContext = context.getApplicationContext();
        // Only intents whose explicit package equals this app's package are prepared; an intent
        // with no package set goes through unchanged.
        if (intent.getPackage() != null && intent.getPackage().equals(applicationContext.getPackageName())) {
            TaskWrapper.prepareIntent(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final Locale getLocale() {
        Bundle arguments = getArguments();
        // Null when there are no arguments or when the locale entry is absent from them.
        if (arguments == null) {
            return null;
        }
        return (Locale) arguments.getSerializable("com.google.apps.tiktok.inject.peer.EXTRA_LOCALE");
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        Context context;
        if (super.getContext() == null) {
            context = null;
        } else {
            if (wrappedContext == null) {
                wrappedContext = new PeerContextWrapper(this, super.getContext());
            }
            context = wrappedContext;
        }
        // Same own-package check as the single-argument overload; the options bundle is passed
        // through untouched.
        Context applicationContext = context.getApplicationContext();
        if (intent.getPackage() != null && intent.getPackage().equals(applicationContext.getPackageName())) {
            TaskWrapper.prepareIntent(intent);
        }
        super.startActivity(intent, bundle);
    }

    @Override
    public final void onAttach(Activity activity) {
        // This deprecated overload only wraps the superclass call in a section; peer creation
        // happens in the Context overload.
        TraceRegistry.beginSection(true);
        PeerTraceState peerTraceState = this.tracingHelper;
        if (peerTraceState.pendingTransitions > 0) {
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            ActiveTrace current = threadState.currentTrace;
            peerTraceState.currentSpan = new FragmentSpanKey(
                    current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current);
            peerTraceState.applySpan(peerTraceState.currentSpan, peerTraceState.owner, false);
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
}
