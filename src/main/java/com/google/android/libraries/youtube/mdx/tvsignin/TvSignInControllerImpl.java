/*
 * Drives assisted TV sign-in requested over MDX. An AssistedSignInEvent arriving on the event bus
 * is checked and turned into a SignInRequest, which is kept as the pending sign-in. A
 * SignInService load then starts, and its result reaches SignInSuccessCallback through a
 * lifecycle-aware, traced future callback. completeSignIn and resumeSignIn later hand the request,
 * with or without the signed-in account's cookie, to a PostSignInTask on the injected callback
 * executor. The lifecycle method d attaches the MDX listener, the bus subscription and the event
 * listener, and e detaches them and drops the pending and last requests, so sign-in events are
 * handled only between the two.
 */
package com.google.android.libraries.youtube.mdx.tvsignin;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.youtube.common.concurrent.YouTubeFutures$LifecycleAwareFutureCallback;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import unnamed.NoOpTrace;
import unnamed.TraceContext;
import unnamed.TracingRunnable;
import unnamed.TracingFutureCallback;
import unnamed.TraceHolder;
import unnamed.TraceRegistry;
import unnamed.aisu;
import unnamed.awqz;
import unnamed.bav;
import unnamed.baw;
import androidx.lifecycle.LifecycleOwner;
import unnamed.bu;
import unnamed.DialogHelper;
import unnamed.SignInService;
import unnamed.AccountManager;
import unnamed.Executors;
import unnamed.EventBus;
import unnamed.Subscribe;
import unnamed.DataStore;
import unnamed.SignInSettings;
import unnamed.yg;
import unnamed.yr;
import unnamed.MdxListener;
import unnamed.MdxController;
import unnamed.LoungeToken;
import unnamed.MdxScreen;
import unnamed.ScreenIdentity;
import unnamed.AssistedSignInEvent;
import unnamed.EventRegistry;
import unnamed.SignInRequest;
import unnamed.TvSignInController;
import unnamed.PostSignInTask;
import unnamed.SignInFailureHandler;
import unnamed.SignInSuccessCallback;
import unnamed.SignInResultCallback;
import unnamed.SignInMdxListener;
import unnamed.SignInEventListener;

/**
 * Default implementation of {@link TvSignInController}.
 */
public class TvSignInControllerImpl implements TvSignInController {
  private static final String TAG = TvSignInControllerImpl.class.getSimpleName();
  public static final int DEFAULT_MODE = 0;

  private final MdxController mdxController;
  private final AccountManager accountManager;
  private final IdentityProvider identityProvider;
  public final Provider<SignInService> serviceProvider;
  private final EventRegistry eventRegistry;
  private final Executor callbackExecutor;
  public final Set listeners;
  private final MdxListener mdxListener;
  public final DataStore dataStore;
  public final EventBus eventBus;

  public final awqz subscriptions = new awqz();

  public boolean signInRequested;
  public boolean signInStarted = false;

  /**
   * Holds the newest checked request: the assisted sign-in handler sets it, resumeSignIn and
   * getPendingSignIn read it, and clearPendingSignIn and e clear it.
   */
  public SignInRequest pendingSignIn;
  /**
   * Reset to null in both d and e.
   */
  public SignInRequest lastSignIn;

  public final bu activity;
  public final DialogHelper dialogHelper;
  public final yg signInLauncher;

  public TvSignInControllerImpl(
      MdxController mdxController,
      EventBus eventBus,
      DataStore dataStore,
      String name,
      AccountManager accountManager,
      IdentityProvider identityProvider,
      SignInSettings signInSettings,
      Provider<SignInService> serviceProvider,
      bu activity, DialogHelper dialogHelper,
      EventRegistry eventRegistry, Executor callbackExecutor,
      Set listeners) {
    this.mdxController = mdxController;
    this.eventBus = eventBus;
    this.dataStore = dataStore;
    this.accountManager = accountManager;
    this.identityProvider = identityProvider;
    this.serviceProvider = serviceProvider;
    this.activity = activity;
    this.dialogHelper = dialogHelper;
    this.eventRegistry = eventRegistry;
    this.callbackExecutor = callbackExecutor;
    this.listeners = listeners;

    // Built once here, but attached to the MDX controller only in d and removed again in e.
    this.mdxListener =
        new SignInMdxListener(
            this, "up", signInSettings, callbackExecutor, eventBus);

    this.signInLauncher =
        activity.registerForActivityResult(
            new yr(), new SignInResultCallback(this));

  }

  @Override
  public SignInRequest getPendingSignIn() {
    return pendingSignIn;
  }

  @Subscribe
  public void handleMdxRequestAssistedSignInEvent(AssistedSignInEvent event) {

    MdxScreen mdxScreen = event.screen;
    ScreenIdentity screenId = event.screenId;
    LoungeToken token = event.loungeToken;

    // Screen, screen id and lounge token are all required; if any is null, a warning is logged and
    // the event is dropped without storing a request.
    if (mdxScreen == null || screenId == null || token == null) {
      Log.w(TAG,
          "Got a null MDX screen or screenID when processing "
              + "MdxRequestAssistedSignInEvent.", null);
      return;
    }

    String assistantSessionData = event.assistantSessionData;
    String action = event.action;
    // A request is made only when both the session data and the action are non-empty.
    // TextUtils.isEmpty treats null and an empty string alike, so if either is missing the
    // Optional stays empty and the method ends with no side effects.
    Optional<SignInRequest> signInRequest =
        (TextUtils.isEmpty(assistantSessionData) || TextUtils.isEmpty(action))
            ? Optional.empty()
            : Optional.of(
                new SignInRequest(
                    action,
                    screenId,
                    token,
                    mdxScreen,
                    2,
                    assistantSessionData));


    if (signInRequest.isPresent()) {
      SignInRequest request = signInRequest.get();
      // Stored before the load finishes, so a later event replaces an earlier request even while
      // that request's load is still running.
      this.pendingSignIn = request;
      String signInRequestId = request.requestId;

      LifecycleOwner owner = this.activity;
      ListenableFuture future = serviceProvider.get().load(null);
      SignInFailureHandler failureHandler = SignInFailureHandler.INSTANCE;
      SignInSuccessCallback successCallback =
          new SignInSuccessCallback(this, signInRequestId, request);
      baw lifecycle = owner.getLifecycle();
      // Throws IllegalStateException off the main thread, but by that point the load has already
      // started and pendingSignIn is already set.
      if (Looper.myLooper() != Looper.getMainLooper()) {
        throw new IllegalStateException("Not in application's main thread");
      }
      YouTubeFutures$LifecycleAwareFutureCallback callback =
          new YouTubeFutures$LifecycleAwareFutureCallback(
              bav.CREATED, lifecycle, successCallback, failureHandler);
      Executor executor = Executors.CALLBACK_EXECUTOR;
      // Runs the callback inside the current trace, or a no-op trace when none is active.
      TraceContext currentTrace = ((TraceHolder) TraceRegistry.current.get()).trace;
      TraceContext trace = currentTrace == null ? new NoOpTrace() : currentTrace;
      TracingFutureCallback tracingCallback = new TracingFutureCallback(trace, callback);
      // ListenableFuture runs the listener on CALLBACK_EXECUTOR once the load completes, or at
      // once if it has already completed.
      future.addListener(new aisu(future, tracingCallback), executor);
    }
  }

  /**
   * Does nothing when activity or request is null, so resumeSignIn with no pending request is a
   * no-op. The task runs on the constructor's executor, not CALLBACK_EXECUTOR, inside the current
   * trace or a NoOpTrace.
   */
  private final void postSignInCallback(SignInRequest request, String cookie) {
    if (activity == null || request == null) {
      return;
    }

    PostSignInTask task = new PostSignInTask(this, request, cookie);
    TraceContext currentTrace = ((TraceHolder) TraceRegistry.current.get()).trace;
    TraceContext trace = currentTrace == null ? new NoOpTrace() : currentTrace;
    callbackExecutor.execute(new TracingRunnable(trace, task));
  }

  @Override
  public void completeSignIn(SignInRequest request, String cookie) {
    postSignInCallback(request, cookie);
  }

  @Override
  public void resumeSignIn() {
    // A cookie is read only when the identity provider reports a signed-in user and an account
    // exists; otherwise it stays null.
    String cookies =
        identityProvider.isSignedIn() && accountManager.getAccount() != null
            ? accountManager.getAccount().cookie
            : null;
    // An empty cookie is passed on as null, the same as a missing one.
    if (cookies != null && !TextUtils.isEmpty(cookies)) {
      postSignInCallback(pendingSignIn, cookies);
    } else {
      postSignInCallback(pendingSignIn, null);
    }
  }

  @Override
  public void clearPendingSignIn() {
    // Uses the same main-thread rule as the event handler, so pendingSignIn is written on the main
    // thread along both of these paths.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
    }
    pendingSignIn = null;
  }

  @Override
  public void mz(LifecycleOwner owner) {}

  @Override
  public void c(LifecycleOwner owner) {}

  @Override
  public void b(LifecycleOwner owner) {}

  /**
   * Resets the flags before attaching listeners, so each lifecycle start begins without an earlier
   * request; e undoes every registration made here.
   */
  @Override
  public void d(LifecycleOwner owner) {
    this.signInRequested = false;
    this.lastSignIn = null;
    mdxController.addListener(mdxListener, false);
    eventBus.register(this, getClass(), EventBus.defaultKey);
    eventRegistry.addListener(signInListener);
  }

  @Override
  public void e(LifecycleOwner owner) {
    eventBus.unregister(this);
    // The MDX listener is removed directly from the controller's listener collection.
    mdxController.listeners.remove(mdxListener);
    pendingSignIn = null;
    subscriptions.c();
    eventRegistry.removeListener(signInListener);
    lastSignIn = null;
    this.signInRequested = false;
  }

  @Override
  public void release() {}

  /**
   * Field initializers run before the constructor body, so this listener already exists when d
   * registers it.
   */
  final SignInEventListener signInListener = new SignInEventListener(this);
}
