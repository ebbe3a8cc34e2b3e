/*
 * Runs a full-screen dialog fragment that shows a consent prompt, hands its logic to a
 * FragmentPeer, and wraps almost every lifecycle callback in a trace section. The peer is built
 * once, in the first onAttach(Context), from an entry point. Then a PeerLifecycleObserver that
 * shares peerLifecycle and lifecycleRegistry is put on the superclass lifecycle. Setting a
 * transition or animation raises peerLifecycle.transitionCount, and while that count is positive
 * each traced callback re-attaches the thread's current trace as the fragment's span. onDetach
 * clears that span state and marks the fragment destroyed, so getPeer and any later attach throw.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.SavedStateHandleSupport;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;

import java.util.Locale;

/**
 * Implementing TraceAwareFragment exposes getSpan, which a child PeeredFragment reads in its own
 * onAttach to inherit this fragment's span when it has none of its own.
 */
public final class PeeredFragment extends HiltInjectedFragment
    implements TracedFragment, PeeredFragmentComponent, TraceAwareFragment {
  /**
   * Null until the first onAttach(Context) builds it, and it is never reset. getPeer refuses
   * access before that point and after onDetach.
   */
  private FragmentPeer peer;
  /**
   * getLifecycle returns this registry instead of the superclass lifecycle. The same registry is
   * handed to the PeerLifecycleObserver that onAttach registers on the superclass lifecycle.
   */
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  /**
   * Shared trace state for every callback: currentSpan, restoredSpan and transitionCount are read
   * and written directly here, and reset together in onDetach.
   */
  private final PeerTraceState peerLifecycle = new PeerTraceState(this);
  /**
   * Built lazily on first need and then reused by getContext and both startActivity overloads, so
   * it keeps wrapping the first base context it was built from.
   */
  private Context peerContext;
  /**
   * Set only after super.onDetach returns normally; once true, getPeer throws and
   * onAttach(Context) rejects re-attachment.
   */
  private boolean peerDestroyed;

  @Deprecated
  public PeeredFragment() {
    // Construction off the main thread fails at once with MainThreadRequiredException, before any
    // superclass state is used.
    if (!ThreadChecks.isMainThread(Thread.currentThread())) {
      throw new MainThreadRequiredException("Must be called on the main thread");
    }
  }

  @Override
  public void onSpanChanged(FragmentSpanKey spanKey, boolean addToTransactionStack) {
    // Passes the caller's flag through; onAttach uses the same path with true when it inherits a
    // parent's span.
    peerLifecycle.setSpan(spanKey, addToTransactionStack);
  }

  @Override
  public void onSpanRestored(FragmentSpanKey spanKey) {
    // Only stored here; onDetach clears it together with the other span fields.
    peerLifecycle.restoredSpan = spanKey;
  }

  @Override
  public void dO() {
    // The scope from openScope is closed by try-with-resources even when the superclass call
    // throws.
    try (TraceCloseable ignored = TraceRegistry.openScope()) {
      super.en(
          false, false,  false);
    }
  }

  @Override
  public void em() {
    try (TraceCloseable ignored = TraceRegistry.openScope()) {
      super.en(
          true, false,  false);
    }
  }

  @Override
  public Context getContext() {
    // Before attach the superclass has no context, so null is returned and no wrapper is cached;
    // once a context exists, the wrapper is created on the first call and returned on every later
    // one.
    if (super.getContext() == null) {
      return null;
    }
    if (peerContext == null) {
      peerContext = new PeerContextWrapper(this, super.getContext());
    }
    return peerContext;
  }

  /**
   * Adds an empty Bundle under key DEFAULT_ARGS_KEY to the extras built from super's extras.
   */
  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    // The superclass extras are copied first, then the DEFAULT_ARGS_KEY entry is replaced with an
    // empty Bundle, so any value the superclass put under that key does not reach view models
    // built from these extras.
    MutableCreationExtras extras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
    CreationExtras.Key key = SavedStateHandleSupport.DEFAULT_ARGS_KEY;
    Bundle bundle = new Bundle();
    extras.set(key, bundle);
    return extras;
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  protected bues createComponentManager() {
    // The component manager returned to the superclass is a PeerViewModelStore bound to this
    // fragment.
    return new PeerViewModelStore(this);
  }

  public FragmentPeer getPeer() {
    // The null check comes first, so a call before attach reports "before initialized" even though
    // peerDestroyed is still false.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (peerDestroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Every traced callback opens a section here and must end it exactly once: on the normal path
    // after the superclass call, or in the catch before rethrowing, where a failure in endSection
    // is added as suppressed to the original error.
    TraceRegistry.beginSection(true);
    // Re-attach the current trace while a transition is pending.
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      // The span key uses the thread's current trace unless it is null or the NoopTrace singleton;
      // in those cases it uses TraceFactory.fallbackTrace(state). applySpan receives false here
      // because no new transition is being counted.
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    try {
      super.onActivityCreated(savedInstanceState);
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceRegistry.endSection();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The span is opened and closed at once, so the callback is recorded as a trace event and no
    // other work runs.
    peerLifecycle.beginSpan("Fragment:onActivityResult").close();
  }

  @Override
  public void onAttach(Context context) {
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    try {
      // The check sits inside the try, so the trace section is still ended when re-attachment
      // after onDetach throws.
      if (peerDestroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer and its lifecycle observer are created only on the first attach. A later attach
      // keeps both, so the observer is never registered twice.
      if (peer == null) {
          PeerEntryPoint peerFactory = (PeerEntryPoint) EntryPointAccessors.get(this, PeerEntryPoint.class);
        // The CreatePeer span covers only the factory call and is closed even if createPeer
        // throws.
        try (SpanEndSignal ignored2 =
            TraceHelpers.startSpanForClass(68, PeeredFragment.class, "CreatePeer")) {
          this.peer = peerFactory.createPeer();
        }
        super.getLifecycle().addObserver(new PeerLifecycleObserver(peerLifecycle, lifecycleRegistry));
      }
      Fragment parentFragment = getParentFragment();
      // A parent's span is inherited only when the parent is trace-aware and this fragment has no
      // span yet. A span already set, for example by a transition setter, wins.
      if (parentFragment instanceof TraceAwareFragment && peerLifecycle.currentSpan == null) {
        peerLifecycle.setSpan(((TraceAwareFragment) parentFragment).getSpan(), /* addToTransactionStack= */ true);
      }
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceRegistry.endSection();
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    // beginDialogSpan is expected to return a TraceSpanPair. Its first and second spans are closed
    // in that order, then the section is ended, the same sequence onDismiss uses on both of its
    // exits.
    TraceSpanPair spanPair = (TraceSpanPair) peerLifecycle.beginDialogSpan("DialogFragment:onCancel");
    TraceCloseable first = spanPair.first;
    TraceCloseable second = spanPair.second;
    first.close();
    second.close();
    TraceRegistry.endSection();
  }

  @Override
  public void onConfigurationChanged(Configuration config) {
    // The superclass runs first. The extra call on the peer's fragment happens only for landscape,
    // and getPeer throws if the fragment was never attached or is already detached.
    super.onConfigurationChanged(config);
    FragmentPeer peer = getPeer();
    if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      try (TraceCloseable ignored = TraceRegistry.openScope()) {
        peer.fragment.en(
            false, false,  false);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    try {
      super.onCreate(savedInstanceState);
      // The peer's fragment fields are set after super.onCreate has run. c receives the platform
      // translucent, full-screen, no-title theme resource.
      FragmentPeer peer = getPeer();
      peer.fragment.b = 0;
      peer.fragment.c = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceRegistry.endSection();
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    TraceRegistry.beginSection(false);
    // A span is recorded only when a transition or an animation resource is given. For example,
    // transit 0 with nextAnim 0 leaves transitionCount unchanged, while nextAnim nonzero raises it
    // by one, so later callbacks re-attach spans. null is always returned, so no custom Animation
    // is supplied.
    if (transit != 0 || nextAnim != 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.transitionCount++;
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, true);
    }
    TraceRegistry.endSection();
    return null;
  }

  @Override
  public View onCreateView(
      LayoutInflater viewInflater, ViewGroup parent, Bundle savedInstanceState) {
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    View view;
    try {
      // The superclass result is discarded. The layout is inflated with an inflater cloned into
      // the activity's context and not attached to parent, which serves only for layout params.
      super.onCreateView(viewInflater, parent, savedInstanceState);
      FragmentPeer peer = getPeer();
      viewInflater = viewInflater.cloneInContext(peer.fragment.requireActivity());
      view = viewInflater.inflate(2131624507, parent, false);

        FragmentActivity activity = peer.fragment.getActivity();
        InteractionLoggerProvider loggerProvider;
        // An activity that does not implement InteractionLoggerProvider gets the noop logger, so
        // the element is logged through a no-op instead of failing.
        if (activity instanceof InteractionLoggerProvider) {
          loggerProvider = (InteractionLoggerProvider) activity;
        } else {
          loggerProvider = null;
        }
        InteractionLogger interactionLogger =
            loggerProvider != null ? loggerProvider.getInteractionLogger() : InteractionLogger.noop;
        interactionLogger.logElement(
            new VisualElementRef(
                VisualElements.mode.get() == 1,
                VisualElements.cache,
                108035,
                ElementsDialogScreen.class.getName()),
            null,
            null);

        TypedValue outArgs = new TypedValue();
        Context context = peer.fragment.requireContext();
        // themeIsDark is true only when the theme attribute resolves and its data equals 1. An
        // unresolved attribute picks the second image.
        boolean themeIsDark =
            context.getTheme().resolveAttribute(2130971130, outArgs, true)
                && outArgs.data == 1;
        ImageView image = view.findViewById(R.id.image);
        if (themeIsDark) {
          image.setImageResource(2131232178);
        } else {
          image.setImageResource(2131232179);
        }

        TextView laterButton = (TextView) view.findViewById(R.id.consent_bump_not_now);
        // Both click listeners hold the peer, which is the route from the buttons back into the
        // fragment's logic.
        laterButton.setOnClickListener(new LaterClickListener(peer));
        TextView consentButton = (TextView) view.findViewById(R.id.consent_bump_go);
        consentButton.setOnClickListener(new ConsentClickListener(peer));

      PressFeedbackConfig pressFeedbackChecker2 = peer.pressFeedbackConfig;
      // Press feedback needs all of these: the peer's config enabled, a non-null config source,
      // and a flag entry whose valueCase is 1 with a true Boolean value. A missing flagMap falls
      // back to ExperimentConfig.DEFAULT_INSTANCE, so the lookup itself does not fail.
      if (pressFeedbackChecker2.isEnabled()) {
        ExperimentFlags flags = peer.flags;
        ConfigSource configSource = flags.config;
        if (configSource != null) {
          ExperimentConfig flagMap = configSource.getConfig().flagMap;
          if (flagMap == null) {
            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45881693L);
          if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
            // Only the not-now button gets the touch listener; the consent button instead gets the
            // feedback drawable built below.
            laterButton.setOnTouchListener(new PressFeedbackTouchListener());

            // The corner radius in dp is 1000 when useFullRadius is true, otherwise 0.
            int l = pressFeedbackChecker2.useFullRadius() ? 1000 : 0;
            Context buttonContext = consentButton.getContext();
            TouchFeedbackSpec spec = new TouchFeedbackSpec(buttonContext);
            // Falls back to color 0 when the theme attribute does not resolve.
            spec.color = ThemeAttributes.resolve(
                buttonContext.getResources(), buttonContext.getTheme(), 2130971137).orElse(0);
            Context specContext = spec.context;
            DisplayMetrics displayMetrics = specContext.getResources().getDisplayMetrics();
            spec.radius = (int) (displayMetrics.density * 0.0F + 0.5);
            DisplayMetrics radiusMetrics = specContext.getResources().getDisplayMetrics();
            // Converts l from dp to pixels with rounding; for example l = 1000 at density 2.0
            // gives (int) 2000.5 = 2000, and l = 0 gives 0 at any density.
            spec.radius = (int) (l * radiusMetrics.density + 0.5);
            spec.mask = null;
            int color = spec.color;
            DisplayMetrics widthMetrics = specContext.getResources().getDisplayMetrics();
            // One dp, rounded to pixels.
            double widthPx = widthMetrics.density + 0.5;
            int radius = spec.radius;
            Drawable mask = spec.mask;
            TouchFeedbackDrawable drawable = new TouchFeedbackDrawable(color, (int) widthPx, radius, mask, null);
            // Padding is saved before setBackground and restored afterwards, because setting a
            // background drawable can replace the view's padding with the drawable's own.
            int paddingStart = consentButton.getPaddingStart();
            int paddingTop = consentButton.getPaddingTop();
            int paddingEnd = consentButton.getPaddingEnd();
            int paddingBottom = consentButton.getPaddingBottom();
            consentButton.setBackground(drawable);
            consentButton.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
          }
        }
      }

      // A missing optional counts as FALSE. Only an exact Boolean.TRUE switches the title, body
      // and body content description to the alternate strings.
      Object optOutThroughBumpingExperiment = peer.useAlternateText.orElse(Boolean.FALSE);
      if (optOutThroughBumpingExperiment != null && optOutThroughBumpingExperiment.equals(Boolean.TRUE)) {
        ((TextView) view.findViewById(R.id.consent_bump_title)).setText(2132017866);

       TextView body = ((TextView) view.findViewById(R.id.consent_bump_body));
       body.setText(2132017863);
       body.setContentDescription(context.getString(2132017861));
      } else { 
        // A missing optional defaults to "cl". Only "up" changes the texts; any other value keeps
        // the layout's own strings.
        Object variant = peer.textVariant.orElse(
        "cl");
        if (variant != null && variant.equals("up")) {
          ((TextView) view.findViewById(R.id.consent_bump_title)).setText(2132017867);
          
          TextView body = ((TextView) view.findViewById(R.id.consent_bump_body));
          body.setText(2132017864);
          body.setContentDescription(context.getString(2132017862));
         }
       }
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    // The section is ended only after all view setup succeeds; on failure the catch ends it before
    // rethrowing.
    TraceRegistry.endSection();
    return view;
  }

  @Override
  public void onDestroy() {
    // enterSpan's closeable stays open across the superclass call and is closed by
    // try-with-resources even if that call throws.
    try (TraceCloseable ignored2 = peerLifecycle.enterSpan()) {
      super.onDestroy();
    }
  }

  @Override
  public void onDestroyView() {
    try (TraceCloseable ignored2 = peerLifecycle.enterSpan()) {
      super.onDestroyView();
    }
  }

  @Override
  public void onDetach() {
    TraceCloseable closeable;
    try {
      // The finally block clears the span fields and transitionCount even if enterSpan throws. The
      // next attach then starts with no span and no pending transitions.
      closeable = peerLifecycle.enterSpan();
    } finally {
      peerLifecycle.currentSpan = null;
      peerLifecycle.restoredSpan = null;
      peerLifecycle.transitionCount = 0;
    }
    try (TraceCloseable ignored2 = closeable) {
      super.onDetach();
      // Marked destroyed only after super.onDetach returns normally. A throwing detach leaves the
      // fragment attachable again.
      peerDestroyed = true;
    }
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    TraceCloseable closeable = peerLifecycle.beginDialogSpan("DialogFragment:onDismiss");
    try {
      // The call on this fragment runs only when g is false. On either exit the span pair is
      // closed in order and the section is ended; in the failure case, errors from that cleanup
      // are added as suppressed.
      if (!g) {
        this.en(
            true, true,  false);
      }
    } catch (Throwable t) {
      try {
        TraceSpanPair traceSpanPair = (TraceSpanPair) closeable;
        TraceCloseable first = traceSpanPair.first;
        TraceCloseable second = traceSpanPair.second;
        first.close();
        second.close();
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceSpanPair traceSpanPair = (TraceSpanPair) closeable;
    TraceCloseable first = traceSpanPair.first;
    TraceCloseable second = traceSpanPair.second;
    first.close();
    second.close();
    TraceRegistry.endSection();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    LayoutInflater wrappedInflater;
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A new PeerContextWrapper around the superclass inflater is made on each call, separate
      // from the cached peerContext; views inflated with the result see the wrapped context.
      wrappedInflater = inflater.cloneInContext(new PeerContextWrapper(this, inflater));
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceRegistry.endSection();
    return wrappedInflater;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returning false tells the framework the item was not consumed here, so other handlers may
    // still process it.
    peerLifecycle.beginSpan("Fragment:onOptionsItemSelected").close();
    return false;
  }

  @Override
  public void onPause() {
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    try {
      super.onPause();
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceRegistry.endSection();
  }

  @Override
  public void onResume() {
    // Same enterSpan scope as onDestroy and onDestroyView; no section is opened and the transition
    // count is not consulted.
    try (TraceCloseable ignored2 = peerLifecycle.enterSpan()) {
      super.onResume();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceRegistry.endSection();
  }

  @Override
  public void onStart() {
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    try {
      super.onStart();

        // The dialog window is changed only when both the dialog and its window exist. It is
        // stretched to full width and height and given a transparent background after the insets
        // controller calls.
        Dialog dialog = getPeer().fragment.f;
        if (dialog != null) {
          Window window = dialog.getWindow();
          if (window != null) {
            ayb.a(window, false);
            View rootView = window.getDecorView();
            azo insetsController = new azp(window, rootView).a;
            insetsController.a();
            insetsController.b();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
          }
        }
      // When e is true, the tag view is stored on the fragment's own view if it has one, otherwise
      // on f's android.R.id.content view.
      FragmentViewTagger.verify(this);
        if (e) {
          FragmentViewTagger.verify(this);
          View contentView;
          if (getView() != null) {
            contentView = getView();
          } else if (f != null) {
            contentView = f.findViewById(android.R.id.content);
          } else {
            contentView = null;
          }
          View tag = FragmentViewTagger.getTagView(this);
          contentView.setTag(R.id.view_tree_fragment_view_tag, tag);
        }
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceRegistry.endSection();
  }

  @Override
  public void onStop() {
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    try {
      super.onStop();
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceRegistry.endSection();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    TraceRegistry.endSection();
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    try {
      super.onViewStateRestored(savedInstanceState);
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceRegistry.endSection();
  }

  @Override
  public FragmentSpanKey getSpan() {
    // Read by child fragments during their onAttach; null after onDetach until a new span is set.
    return peerLifecycle.currentSpan;
  }

  @Override
  public void setEnterTransition(Object enter) {
    // May run from the superclass constructor, before the field is set.
    if (peerLifecycle != null) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      // Each transition setter raises transitionCount by one and applies the span with true.
      // Traced lifecycle callbacks then re-attach the current trace until onDetach resets the
      // count to 0.
      peerLifecycle.transitionCount++;
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, true);
    }
    super.setEnterTransition(enter);
  }

  @Override
  public void setExitTransition(Object exit) {
    if (peerLifecycle != null) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.transitionCount++;
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, true);
    }
    super.setExitTransition(exit);
  }

  @Override
  public void setReenterTransition(Object reenter) {
    if (peerLifecycle != null) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.transitionCount++;
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, true);
    }
    super.setReenterTransition(reenter);
  }

  @Override
  public void setRetainInstance(boolean retain) {
    // Only false is accepted, and it is not passed to the superclass; true always throws.
    if (retain) {
      throw new IllegalArgumentException(
          "Peered fragments cannot be retained, to avoid memory leaks. If you"
              + " need a retained fragment, you should subclass Fragment"
              + " directly. See"
              + " http://docs.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
    }
  }

  @Override
  public void setReturnTransition(Object returnTransition) {
    if (peerLifecycle != null) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.transitionCount++;
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, true);
    }
    super.setReturnTransition(returnTransition);
  }

  @Override
  public void setSharedElementEnterTransition(Object sharedElementEnterTransition) {
    if (peerLifecycle != null) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.transitionCount++;
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, true);
    }
    super.setSharedElementEnterTransition(sharedElementEnterTransition);
  }

  @Override
  public void setSharedElementReturnTransition(Object sharedElementReturnTransition) {
    if (peerLifecycle != null) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.transitionCount++;
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, true);
    }
    super.setSharedElementReturnTransition(sharedElementReturnTransition);
  }

  @Override
  public void startActivity(Intent intent) {
    Context context;
    // Derives the application context from the cached wrapper, creating it if needed. The intent
    // is tagged only when its explicit package equals this app's package; an intent with no
    // package, or another app's package, goes out untagged.
    if (super.getContext() == null) {
      context = null;
    } else {
      if (peerContext == null) {
        peerContext = new PeerContextWrapper(this, super.getContext());
      }
      context = peerContext;
    }
    context = context.getApplicationContext();
    if (intent.getPackage() != null && intent.getPackage().equals(context.getPackageName())) {
      IntentTraceTagger.tag(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public Locale getPeerLocale() {
    // Returns null when the fragment has no arguments or the locale key is absent.
    Bundle b = this.getArguments();
    return b == null ? null : (Locale)
        b.getSerializable("com.google.apps.tiktok.inject.peer.EXTRA_LOCALE");
  }

  @Override
  public void startActivity(Intent intent, Bundle options) {
    // Same tagging rule as the single-argument overload; the options bundle is passed to the
    // superclass unchanged.
    Context context;
    if (super.getContext() == null) {
      context = null;
    } else {
      if (peerContext == null) {
        peerContext = new PeerContextWrapper(this, super.getContext());
      }
      context = peerContext;
    }
    context = context.getApplicationContext();
    if (intent.getPackage() != null && intent.getPackage().equals(context.getPackageName())) {
      IntentTraceTagger.tag(intent);
    }
    super.startActivity(intent, options);
  }

  @Override
  public void onAttach(Activity activity) {
    // This overload only traces the superclass call; peer creation and the destroyed check live in
    // onAttach(Context).
    TraceRegistry.beginSection(true);
    if (peerLifecycle.transitionCount > 0) {
      ThreadTraceState state = (ThreadTraceState) TraceRegistry.current.get();
      TraceSpan current = state.currentTrace;
      FragmentSpanKey span = new FragmentSpanKey(
          current == null || current == NoopTrace.instance ? TraceFactory.fallbackTrace(state) : current);
      peerLifecycle.currentSpan = span;
      peerLifecycle.applySpan(span, peerLifecycle.fragment, false);
    }
    try {
      super.onAttach(activity);
    } catch (Throwable t) {
      try {
        TraceRegistry.endSection();
      } catch (Throwable t1) {
        t.addSuppressed(t1);
      }
      throw t;
    }
    TraceRegistry.endSection();
  }
}
