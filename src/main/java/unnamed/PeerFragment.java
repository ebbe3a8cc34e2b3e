/*
 * Hosts a dialog that offers to leave incognito mode. It is driven by a FragmentPeer that onAttach
 * creates through PeerFactory; getPeer hands it out and throws before that point and after
 * onDetach. onCreate reads a serialized Command under the key "endpoint" from the saved state, or
 * from the arguments when there is no saved state, and keeps it on the peer only when it differs
 * from the default instance; onSaveInstanceState writes it back under the same key. The secondary
 * action view runs ExitIncognitoRunnable with the peer, onCancel passes the endpoint's cancel
 * command to the peer's handler, and onDismiss calls cancelExitIncognito. Lifecycle callbacks open
 * a trace section or trace and close it whether or not the wrapped call throws, while animation
 * and transition setters raise a depth counter that makes later callbacks attach the thread's
 * current span.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.io.Serializable;
import java.util.Locale;
import com.google.protobuf.GeneratedMessageLite;

/**
 * getSpan exposes this fragment's span to child fragments, which adopt it in their own onAttach
 * when they have no span yet.
 */
public final class PeerFragment extends AbstractHiltFragment implements TracedFragment, PeeredFragment2, TraceAwareFragment {
   /**
    * Set in onAttach; the other methods reach it through getPeer, which guards against use before
    * attach and after detach.
    */
   private FragmentPeer peer;
   /**
    * A PeerContextWrapper around the base context, created lazily and shared by getContext and
    * both startActivity overloads; no method here resets it.
    */
   private Context context;
   /**
    * Set by onDetach only after super.onDetach returns; from then on getPeer throws and onAttach
    * refuses to run again.
    */
   private boolean destroyed;
   /**
    * Returned by getLifecycle in place of the base lifecycle; onAttach ties it to the base
    * lifecycle through a PeerLifecycleObserver.
    */
   private final PeerLifecycleRegistry lifecycleRegistry = new PeerLifecycleRegistry(this);
   /**
    * Holds the current span, a restored span and a depth counter; depth rises in onCreateAnimation
    * and the transition setters and is reset to 0 in onDetach, and while it is above 0 the
    * lifecycle callbacks re-attach the thread's current span.
    */
   private final PeerTraceState peerTraceState = new PeerTraceState(this);

   @Deprecated
   public PeerFragment() {
      // Construction off the main thread fails at once with WrongThreadException.
      if (!MainThread.isMainThread(Thread.currentThread())) {
         throw new WrongThreadException("Must be called on the main thread");
      }
   }

   @Override
   public final void onSpanChanged(FragmentSpanKey key, boolean isRestored) {
      // onAttach uses the same changeSpan call with true when it adopts a parent fragment's span.
      this.peerTraceState.changeSpan(key, isRestored);
   }

   @Override
   public final void onSpanRestored(FragmentSpanKey span) {
      // Only recorded here; onDetach clears it along with the rest of the trace state.
      this.peerTraceState.restoredSpan = span;
   }

   @Override
   public final void dismissDialog() {
      // The scope is closed exactly once: on failure before rethrowing, with any close error added
      // as suppressed so the original exception is the one propagated, and otherwise after the
      // call returns.
      TraceCloseable scope = TraceRegistry.openScope();
      try {
         super.dismissDialog();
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
   public final void dismissDialogAllowingStateLoss() {
      TraceCloseable scope = TraceRegistry.openScope();
      try {
         super.dismissDialogAllowingStateLoss();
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
   public final Context getContext() {
      // Returns null while the base fragment has no context, for instance before attach; otherwise
      // every call returns the same cached wrapper.
      if (super.getContext() != null) {
         if (this.context == null) {
            this.context = new PeerContextWrapper(this, super.getContext());
         }

         return this.context;
      } else {
         return null;
      }
   }

   @Override
   public final ViewModelExtras getDefaultViewModelCreationExtras() {
      // Starts from the base extras' map and then puts an empty Bundle under the default-args key,
      // replacing whatever the base stored there.
      ViewModelExtras extras = new MutableViewModelExtras(super.getDefaultViewModelCreationExtras().map);
      extras.map.put(ViewModelKeys.defaultArgsKey, new Bundle());
      return extras;
   }

   @Override
   public final EventSource getLifecycle() {
      // Callers get the peer registry, not the base lifecycle; code that needs the base lifecycle
      // must use super.getLifecycle(), as onAttach does.
      return this.lifecycleRegistry;
   }

   @Override
   protected final PeerViewModelStore createViewModelStore() {
      return new FragmentViewModelStore(this);
   }

   @Override
   protected final int getThemeResId() {
      return 0;
   }

   @Override
   protected final Context getActivityContext(Activity activity) {
      return activity;
   }

   public final FragmentPeer getPeer() {
      // Before onAttach has created the peer this throws the first message; after onDetach has set
      // destroyed it throws the second.
      if (this.peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return this.peer;
      }
   }

   @Override
   protected final Optional getSecondaryActionView() {
      // getPeer throws when the fragment is not attached, so this view can be built only between
      // onAttach and onDetach.
      FragmentPeer peer = this.getPeer();
      Fragment fragment = peer.fragment;
      MenuItemData itemData = new MenuItemData(fragment.requireContext().getString(2132018671));
      // A result of 0 is treated as no icon and replaced with a fixed drawable resource; any other
      // value is used directly as the drawable id.
      int icon = peer.iconLookup.lookup.iconResourceFor(ActionKind.INCOGNITO_CIRCLE);
      int iconRes;
      if (icon == 0) {
         iconRes = 2131233085;
      } else {
         iconRes = icon;
      }

      itemData.icon = fragment.requireContext().getDrawable(iconRes);
      // Tapping the item runs ExitIncognitoRunnable, which calls exitIncognito with the endpoint's
      // exit command or null and then dismisses this dialog through peer.fragment.
      itemData.onClickAction = new ExitIncognitoRunnable(peer);
      // The holder belongs to the peer, so each call rebinds that same holder with fresh data and
      // returns its itemView.
      MenuItemViewHolder viewHolder = peer.menuItemViewHolder;
      new ItemState();
      viewHolder.bind(itemData);
      return Optional.of(viewHolder.itemView);
   }

   @Override
   protected final Optional getPrimaryActionView() {
      // Called only for its state check; no primary action is shown.
      this.getPeer();
      return Optional.empty();
   }

   @Override
   protected final Optional getNavigationActionView() {
      this.getPeer();
      return Optional.empty();
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      // Pattern shared by the lifecycle callbacks below: open a trace section, and when depth is
      // above 0, take the thread's current span, or a new root span when there is none or it is
      // the no-op trace, then store it as this fragment's span and attach it with false.
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      try {
         super.onActivityCreated(savedInstanceState);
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
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Opens and immediately closes a trace; this is all the method does with an activity result.
      this.peerTraceState.startTrace("Fragment:onActivityResult").close();
   }

   @Override
   public final void onAttach(Context context) {
      // Unlike the other callbacks, the section here also covers peer creation and parent span
      // adoption.
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      try {
         // onDetach sets destroyed, so a detached instance can never be attached again and a new
         // instance is required.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // Runs only while no peer exists, so the factory lookup, the CreatePeer span and the
         // observer registration happen at most once per instance.
         if (this.peer == null) {
            PeerFactory factory = (PeerFactory)EntryPointAccessors.get(this, PeerFactory.class);
            // The span around createPeer is closed whether creation succeeds or throws.
            SpanEndSignal createSpan = TraceHelpers.startSpanForClass(39, PeerFragment.class, "CreatePeer");
            try {
               this.peer = factory.createPeer();
            } catch (Throwable e) {
               try {
                  createSpan.close();
               } catch (Throwable e1) {
                  e.addSuppressed(e1);
               }
               throw e;
            }

            createSpan.close();
            // super.getLifecycle() is needed because this class's getLifecycle() returns the peer
            // registry itself.
            super.getLifecycle().attach(new PeerLifecycleObserver(this.peerTraceState, this.lifecycleRegistry));
         }

         Fragment parentFragment = this.getParentFragment();
         // A child of a trace-aware fragment takes the parent's span only if it has none yet, for
         // example none set by a transition setter before attach.
         if (parentFragment instanceof TraceAwareFragment) {
            PeerTraceState parentState = this.peerTraceState;
            if (parentState.span == null) {
               parentState.changeSpan(((TraceAwareFragment)parentFragment).getSpan(), true);
            }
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
   public final void onCancel(DialogInterface dialog) {
      // startDialogTrace returns a TraceSpanPair here, which the casts below rely on; both
      // closeables are closed and the section ended on either path.
      TraceCloseable trace = this.peerTraceState.startDialogTrace("DialogFragment:onCancel");
      try {
         super.onCancel(dialog);
         // super.onCancel runs before the endpoint is examined.
         FragmentPeer peer = this.getPeer();
         Command endpoint = peer.endpoint;
         Command cancelEndpoint = null;
         EndpointExtension extension;
         if (endpoint != null) {
            extension = (EndpointExtension) endpoint.getExtension(EndpointExtensions.endpointExtension);
         } else {
            extension = null;
         }

         // cancelEndpoint is used only when bit 128 of bitField is set. A set bit with a null
         // field falls back to Command.defaultInstance.
         if (extension != null && (extension.bitField & 128) != 0) {
            cancelEndpoint = extension.cancelEndpoint;
            if (cancelEndpoint == null) {
               cancelEndpoint = Command.defaultInstance;
            }
         }

         // Example: an endpoint left null by onCreate gives no extension, so cancelEndpoint stays
         // null and the handler is not called.
         if (cancelEndpoint != null) {
            peer.commandHandler.handleCommand(cancelEndpoint);
         }
      } catch (Throwable e) {
         try {
            TraceCloseable first = ((TraceSpanPair)trace).first;
            TraceCloseable second = ((TraceSpanPair)trace).second;
            first.close();
            second.close();
            TraceRegistry.endSection();
         } catch (Throwable e1) {
            e.addSuppressed(e1);
         }
         throw e;
      }

      TraceSpanPair pair = (TraceSpanPair)trace;
      TraceCloseable first = pair.first;
      TraceCloseable second = pair.second;
      first.close();
      second.close();
      TraceRegistry.endSection();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      try {
         // By now onAttach has created the peer, so getPeer succeeds.
         super.onCreate(savedInstanceState);
         FragmentPeer peer = this.getPeer();
         // Saved state takes precedence over the arguments: a recreated fragment reads only its
         // saved bundle, and a fresh one reads the arguments it was created with.
         if (savedInstanceState == null) {
            savedInstanceState = peer.fragment.getArguments();
         }

         Command noEndpoint = null;
         byte[] endpointBytes;
         if (savedInstanceState != null) {
            // This is the key onSaveInstanceState writes, so the endpoint survives recreation.
            endpointBytes = savedInstanceState.getByteArray("endpoint");
         } else {
            endpointBytes = null;
         }

         int fieldMarker = CommandFieldValues.NONE;
         Command parsed;
         parse: {
            // Missing or unparseable bytes both end in Command.defaultInstance, which the next
            // step turns into a null endpoint.
            if (endpointBytes != null) {
               // A parse failure is swallowed, so onCreate continues without an endpoint instead
               // of throwing.
               try {
                  // Keeps the parse-failure handler reachable for the compiler.
                  if (false) {
                     throw (InvalidProtocolBufferException)null;
                  }

                  ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                  parsed = (Command)Command.defaultInstance.getParserForType().parseFrom(endpointBytes, generatedRegistry);
                  break parse;
               } catch (InvalidProtocolBufferException parseException) {
               }
            }

            parsed = Command.defaultInstance;
         }

         // Only an endpoint that differs from the default instance is kept.
         Command defaultCommand = Command.defaultInstance;
         // Example: bytes that parse to a message equal to Command.defaultInstance leave
         // peer.endpoint null, so onSaveInstanceState writes nothing and onCancel and
         // ExitIncognitoRunnable find no extension; any other message is stored as parsed.
         peer.endpoint = (parsed == null ? defaultCommand != null : true != parsed.equals(defaultCommand)) ? parsed : noEndpoint;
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
      // The section opens with false, unlike the lifecycle callbacks. Example: transit 0 and
      // nextAnim 0 change nothing, while any other value increments depth and attaches the current
      // span with true.
      TraceRegistry.beginSection(false);
      if (!(transit == 0 && nextAnim == 0)) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         PeerTraceState traceState = this.peerTraceState;
         FragmentSpanKey key = new FragmentSpanKey(span);
         ++traceState.depth;
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, true);
      }

      TraceRegistry.endSection();
      // No animation object is supplied; the method only updates trace state.
      return null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      View view;
      try {
         view = super.onCreateView(inflater, container, savedInstanceState);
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
      // A lifecycle trace closeable is used instead of a raw section, and it is closed once on
      // either path.
      TraceCloseable trace = this.peerTraceState.startLifecycleTrace();
      try {
         super.onDestroy();
      } catch (Throwable e) {
         try {
            trace.close();
         } catch (Throwable e1) {
            e.addSuppressed(e1);
         }
         throw e;
      }

      trace.close();
   }

   @Override
   public final void onDestroyView() {
      TraceCloseable trace = this.peerTraceState.startLifecycleTrace();
      try {
         super.onDestroyView();
      } catch (Throwable e) {
         try {
            trace.close();
         } catch (Throwable e1) {
            e.addSuppressed(e1);
         }
         throw e;
      }

      trace.close();
   }

   @Override
   public final void onDetach() {
      PeerTraceState traceState = this.peerTraceState;
      TraceCloseable trace;
      try {
         // The finally block clears span, restoredSpan and depth even if starting the trace
         // throws, so nothing from this attachment carries over.
         trace = traceState.startLifecycleTrace();
      } finally {
         traceState.span = null;
         traceState.restoredSpan = null;
         traceState.depth = 0;
      }

      try {
         super.onDetach();
         // destroyed is set only after super.onDetach returns; if super throws, the flag stays
         // false.
         this.destroyed = true;
      } catch (Throwable e) {
         try {
            trace.close();
         } catch (Throwable e1) {
            e.addSuppressed(e1);
         }
         throw e;
      }

      trace.close();
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      // Same paired trace handling as onCancel.
      TraceCloseable trace = this.peerTraceState.startDialogTrace("DialogFragment:onDismiss");
      try {
         super.onDismiss(dialog);

         FragmentPeer peer = this.getPeer();
         // Runs on each dismissal, without checking how the dialog was closed.
         peer.incognitoController.cancelExitIncognito();
      } catch (Throwable e) {
         try {
            TraceCloseable first = ((TraceSpanPair)trace).first;
            TraceCloseable second = ((TraceSpanPair)trace).second;
            first.close();
            second.close();
            TraceRegistry.endSection();
         } catch (Throwable e1) {
            e.addSuppressed(e1);
         }
         throw e;
      }

      TraceSpanPair pair = (TraceSpanPair)trace;
      TraceCloseable first = pair.first;
      TraceCloseable second = pair.second;
      first.close();
      second.close();
      TraceRegistry.endSection();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      LayoutInflater inflater;
      try {
         // Views inflated through the returned inflater get a context built by PeerContextWrapper
         // from this fragment and the base inflater.
         LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
         inflater = baseInflater.cloneInContext(new PeerContextWrapper(this, baseInflater));
      } catch (Throwable e) {
         try {
            TraceRegistry.endSection();
         } catch (Throwable e1) {
            e.addSuppressed(e1);
         }
         throw e;
      }

      TraceRegistry.endSection();
      return inflater;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // Only traces the selection; returning false reports the item as not handled here.
      this.peerTraceState.startTrace("Fragment:onOptionsItemSelected").close();
      return false;
   }

   @Override
   public final void onPause() {
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      try {
         super.onPause();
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
   public final void onResume() {
      TraceCloseable trace = this.peerTraceState.startLifecycleTrace();
      try {
         super.onResume();
      } catch (Throwable e) {
         try {
            trace.close();
         } catch (Throwable e1) {
            e.addSuppressed(e1);
         }
         throw e;
      }

      trace.close();
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      try {
         super.onSaveInstanceState(outState);
         // A null endpoint writes no key, so after recreation onCreate finds no bytes in the saved
         // bundle and the endpoint stays null.
         FragmentPeer peer = this.getPeer();
         ProtoMessage endpoint = peer.endpoint;
         if (endpoint != null) {
            outState.putByteArray("endpoint", endpoint.toByteArray());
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
   public final void onStart() {
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      try {
         super.onStart();
         // The fragment is tagged on every start; a dialog is tagged again and its tag view is
         // stored on the root view under a fixed tag key.
         FragmentViewTagger.tagFragment(this);
         if (this.getShowsDialog()) {
            FragmentViewTagger.tagFragment(this);
            View rootView;
            // The root view is the fragment's own view when it has one, else the dialog's view
            // found by a fixed id, else null.
            if (this.getView() != null) {
               rootView = this.getView();
            } else {
               Dialog dialog = this.getDialog();
               if (dialog != null) {
                  rootView = dialog.findViewById(16908290);
               } else {
                  rootView = null;
               }
            }

            View tagView = FragmentViewTagger.viewForTag(this);
            rootView.setTag(2131429906, tagView);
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
   public final void onStop() {
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      try {
         super.onStop();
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
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      TraceRegistry.endSection();
   }

   @Override
   public final void onViewStateRestored(Bundle savedInstanceState) {
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      try {
         super.onViewStateRestored(savedInstanceState);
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
   public final FragmentSpanKey getSpan() {
      // Child fragments read this in their onAttach; it is null until a span is set or adopted,
      // and again after onDetach.
      return this.peerTraceState.span;
   }

   @Override
   protected final Optional getOverflowActionView() {
      this.getPeer();
      return Optional.empty();
   }

   @Override
   public final void setEnterTransition(Object transition) {
      PeerTraceState traceState = this.peerTraceState;
      // peerTraceState is set by a field initializer, which runs only after the superclass
      // constructor returns, so a call from that constructor finds it null and tracing is skipped.
      if (traceState != null) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         // Each transition setter raises depth by one and attaches with true; once depth is above
         // 0, the lifecycle callbacks re-attach the current span.
         ++traceState.depth;
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, true);
      }

      super.setEnterTransition(transition);
   }

   @Override
   public final void setExitTransition(Object transition) {
      PeerTraceState traceState = this.peerTraceState;
      if (traceState != null) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         ++traceState.depth;
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, true);
      }

      super.setExitTransition(transition);
   }

   @Override
   public final void setReenterTransition(Object transition) {
      PeerTraceState traceState = this.peerTraceState;
      if (traceState != null) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         ++traceState.depth;
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, true);
      }

      super.setReenterTransition(transition);
   }

   @Override
   public final void setRetainInstance(boolean retain) {
      // Only true is rejected; false returns without effect.
      if (retain) {
         throw new IllegalArgumentException(
            "Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE"
         );
      }
   }

   @Override
   public final void setReturnTransition(Object transition) {
      PeerTraceState traceState = this.peerTraceState;
      if (traceState != null) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         ++traceState.depth;
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, true);
      }

      super.setReturnTransition(transition);
   }

   @Override
   public final void setSharedElementEnterTransition(Object transition) {
      PeerTraceState traceState = this.peerTraceState;
      if (traceState != null) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         ++traceState.depth;
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, true);
      }

      super.setSharedElementEnterTransition(transition);
   }

   @Override
   public final void setSharedElementReturnTransition(Object transition) {
      PeerTraceState traceState = this.peerTraceState;
      if (traceState != null) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         ++traceState.depth;
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, true);
      }

      super.setSharedElementReturnTransition(transition);
   }

   @Override
   public final void startActivity(Intent intent) {
      Context context;
      // Uses the same cached wrapper as getContext, then takes its application context to read the
      // package name.
      if (super.getContext() == null) {
         context = null;
      } else {
         if (this.context == null) {
            this.context = new PeerContextWrapper(this, super.getContext());
         }

         context = this.context;
      }

      context = context.getApplicationContext();
      // Example: an intent whose package equals this app's package name goes through
      // TaskWrapper.wrapIntent before starting; an intent with no package or another package is
      // started unchanged.
      if (intent.getPackage() != null && intent.getPackage().equals(context.getPackageName())) {
         TaskWrapper.wrapIntent(intent);
      }

      super.startActivity(intent);
   }

   @Override
   public final Locale getLocale() {
      // Returns null when there are no arguments or the key is absent; a stored value that is not
      // a Locale throws ClassCastException at the cast.
      Bundle args = this.getArguments();
      if (args == null) {
         return null;
      } else {
         Serializable value = args.getSerializable("com.google.apps.tiktok.inject.peer.EXTRA_LOCALE");
         Locale locale = (Locale)value;
         return locale;
      }
   }

   @Override
   public final void startActivity(Intent intent, Bundle options) {
      Context context;
      if (super.getContext() == null) {
         context = null;
      } else {
         if (this.context == null) {
            this.context = new PeerContextWrapper(this, super.getContext());
         }

         context = this.context;
      }

      context = context.getApplicationContext();
      // Same package check as the one-argument overload.
      if (intent.getPackage() != null && intent.getPackage().equals(context.getPackageName())) {
         TaskWrapper.wrapIntent(intent);
      }

      super.startActivity(intent, options);
   }

   @Override
   public final void onAttach(Activity activity) {
      // Only wraps the base call in a trace section; peer creation happens in onAttach(Context).
      TraceRegistry.beginSection(true);
      PeerTraceState traceState = this.peerTraceState;
      if (traceState.depth > 0) {
         TraceState state = (TraceState)TraceRegistry.current.get();
         TraceSpan span = state.currentSpan;
         span = span != null && span != NoopTrace.INSTANCE ? span : RootTrace.createRoot(state);
         FragmentSpanKey key = new FragmentSpanKey(span);
         traceState.span = key;
         traceState.attachSpan(key, traceState.owner, false);
      }

      try {
         super.onAttach(activity);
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
}
