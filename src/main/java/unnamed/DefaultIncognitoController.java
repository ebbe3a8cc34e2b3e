/*
 * Switches the app into and out of incognito mode and tracks incognito activity.
 * enterIncognitoMode and exitIncognito log a client event, then start an asynchronous change on
 * the profile store, and the callbacks attached to those futures run on the injected executor
 * under a trace span. onIncognitoEntered and onIncognitoExited post the resulting sign-out,
 * sign-in and exit-state events on the bus, notify listeners and log. Activity is kept as a
 * millisecond time under the "incognito_LACT" preference, which
 * autoTerminateOrRefreshIncognitoLact compares with a 90-minute limit to decide between exiting
 * and refreshing. The enter, exit, completion and LACT methods synchronize on the controller.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import com.google.common.util.concurrent.Futures;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.ExitIncognitoCallBack;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IncognitoController;
import com.google.android.libraries.youtube.net.identity.IncognitoFlowListener;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;
import com.google.common.util.concurrent.ListenableFuture;

import j$.lang.Iterable$_EL;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.inject.Provider;
import dagger.Lazy;

/**
 * Default {@link IncognitoController} that stores the incognito last-activity time and logs
 * incognito transitions.
 */
public final class DefaultIncognitoController implements IncognitoController {
  /**
   * 90 minutes, stored as 5,400 seconds; autoTerminateOrRefreshIncognitoLact compares whole
   * elapsed seconds with it, so exactly 5,400 seconds still counts as active.
   */
  private static final long INCOGNITO_LACT_TTL_SECONDS =
      TimeUnit.MINUTES.toSeconds(90);
  private final SharedPreferences preferences;
  private final Executor executor;
  /**
   * Lazily resolved ProfileStore, the source of the current Identity and the target of
   * enterIncognito and clearStore.
   */
  private final Lazy identityStoreProvider;
  /**
   * Lazily resolved AccountStore, which is told through onEnterIncognito once incognito has been
   * entered.
   */
  private final Lazy accountStoreProvider;
  /**
   * Concurrent set of IncognitoFlowListener, so duplicate registrations are ignored and forEach
   * walks a snapshot; listeners may register or unregister during a notification without it
   * failing.
   */
  private final Set listeners;
  private final EventBus eventBus;
  /**
   * Supplies PromotionState, whose label decides whether shouldShowIncognitoPromotion does any
   * lookup at all.
   */
  public final Provider promotionStateProvider;
  /**
   * Supplies SyncClient, which onIncognitoExited uses to send a request whose response handler
   * logs the exit.
   */
  private final Provider syncClientProvider;
  public final TimeSource clock;
  /**
   * Must be a DelegatingProvider whose delegate is set; every logging path here casts it and
   * throws IllegalStateException when the delegate is null.
   */
  public final Provider loggerProvider;
  /**
   * Lazily resolved ClientStreamzHost whose counter enterIncognitoMode increments for some account
   * identities.
   */
  private final Lazy clearcutProvider;

  public DefaultIncognitoController(Executor extractor, Lazy contentSurface,
      Lazy extractorInstance, EventBus eventBusRef,
      SharedPreferences preferencesRef,
      Provider accountPrefProv, Provider syncClientProv, TimeSource clockRef,
      Provider loggerProv, Lazy clearcutAccountHelper) {
    this.executor = extractor;
    this.identityStoreProvider = contentSurface;
    this.accountStoreProvider = extractorInstance;
    this.eventBus = eventBusRef;
    this.preferences = preferencesRef;
    this.promotionStateProvider = accountPrefProv;
    this.syncClientProvider = syncClientProv;
    this.clock = clockRef;
    this.loggerProvider = loggerProv;
    this.clearcutProvider = clearcutAccountHelper;
    this.listeners = new CopyOnWriteArraySet();
  }

  public static final int DEFAULT_MODE = 0;

  /**
   * Each error helper hands a fixed message and source-location values, together with the
   * throwable, to StringConcat.logWithCauseAlt on the singleton logger's d() handle.
   */
  static void logEnterIncognitoError(Throwable e) {
    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Error switch to incognito",
        "com/google/android/libraries/youtube/account/signin/flow/DefaultIncognitoController",
        "enterIncognitoMode", '\u009b', "DefaultIncognitoController.java", e);
  }

  static void logExitIncognitoError(Throwable e) {
    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Error exiting incognito",
        "com/google/android/libraries/youtube/account/signin/flow/DefaultIncognitoController",
        "exitIncognito", 'z', "DefaultIncognitoController.java", e);
  }

  static void logClearStoreError(Throwable e) {
    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to clear the store.",
        "com/google/android/libraries/youtube/account/signin/flow/DefaultIncognitoController",
        "logExitIncognitoEventForSignedInIdentity", '\u0131', "DefaultIncognitoController.java",
        e);
  }

  @Override
  public final void registerListener(IncognitoFlowListener listener) {
    listeners.add(listener);
  }

  @Override
  public final void unregisterListener(IncognitoFlowListener listener) {
    listeners.remove(listener);
  }

  @Override
  public final boolean isIncognito() {
    Object data = identityStoreProvider.get();
    Identity identity = (Identity) ((ProfileStore) data).getIdentity();
    // With no identity in the store the result is false, so an unresolved identity counts as not
    // incognito.
    if (identity == null) {
      return false;
    }
    return identity.isIncognito();
  }

  @Override
  public final synchronized void enterIncognitoMode(String account) {
    // The switch is logged before the store is touched, so an unset logger delegate throws
    // IllegalStateException and leaves incognito not entered.
    SignInStateEventBuilder builder =
        (SignInStateEventBuilder) SignInStateEvent.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    SignInStateEvent instance = (SignInStateEvent) builder.instance;
    instance.eventType = 6;
    instance.bitField0 |= 1;
    SignInStateEvent event = (SignInStateEvent) builder.build();
    ClientLogBuilder logBuilder =
        (ClientLogBuilder) ClientLog.DEFAULT_INSTANCE.createBuilder();
    logBuilder.copyOnWrite();
    ClientLog log = (ClientLog) logBuilder.instance;
    event.getClass();
    log.payload = event;
    log.eventCode = 23;
    ClientLog clientLog = (ClientLog) logBuilder.build();
    Factory loggerDelegate = ((DelegatingProvider) loggerProvider).delegate;
    if (loggerDelegate == null) {
      throw new IllegalStateException();
    }
    NetDataEventLogger netLogger = (NetDataEventLogger) loggerDelegate.get();
    TimeSource clockRef = clock;
    TimeUnit tu = TimeUnit.MILLISECONDS;
    // Divides to whole hours, dropping the minutes: at 5,400,000 ms (1.5 h) this gives 1, which
    // HOURS.toMillis turns back into 3,600,000 ms, the start of that hour.
    long millis = clockRef.now().toEpochMilli() / 3_600_000L;
    netLogger.logClientEvent(clientLog,
        TimeUnit.HOURS.toMillis(millis));
    Object data = identityStoreProvider.get();
    Identity identity = (Identity) ((ProfileStore) data).getIdentity();
    // Only an account identity whose b() returns true increments the counter, by one with an empty
    // field list.
    if (identity instanceof AccountIdentity) {
      AccountIdentity account2 = (AccountIdentity) identity;
      if (account2.b()) {
        Object host = clearcutProvider.get();
        ClientStreamzHost typedHost = (ClientStreamzHost) host;
        StreamzCounter sink = (StreamzCounter) typedHost.frameSupplier.get();
        Object[] noArgs = new Object[0];
        sink.setFields(noArgs);
        FieldValues payload = new FieldValues(noArgs);
        sink.increment(1L, payload);
      }
    }
    Object integral = identityStoreProvider.get();
    // The store change is asynchronous; nothing later in this method waits for it.
    ListenableFuture future =
        ((ProfileStore) integral).enterIncognito(account);
    Executor execRef = executor;
    EnterIncognitoErrorLogger logger = new EnterIncognitoErrorLogger();
    // The success handler receives this controller and failures go to EnterIncognitoErrorLogger;
    // the adapter's middle argument is null.
    EnterIncognitoSuccess successCb = new EnterIncognitoSuccess(this);
    Executor defaultExec = SharedCallbacks.DEFAULT_EXECUTOR;
    FutureCallbackAdapter adapter =
        new FutureCallbackAdapter(successCb, null, logger);
    ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
    ThreadStateSlot reg1 = holder.first;
    ThreadStateSlot reg2 = holder.second;
    long flags = TaskWrapper.flags;
    ThreadLocal traceSup = TraceRegistry.current;
    Object traceObj = traceSup.get();
    TraceState tState = (TraceState) traceObj;
    TraceSpan span = tState.currentSpan;
    // The callback is wrapped in the active trace span, or in a new root span when there is none
    // or only the no-op span, before it is attached to run on the executor.
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(tState);
    }
    TracedFutureCallback task =
        new TracedFutureCallback(span, adapter);
    Futures.addCallback(future, task, execRef);
  }

  @Override
  public final synchronized void exitIncognito(ExitIncognitoCallBack callback) {
    // Both public overloads pass triggeredByLact as false; only
    // autoTerminateOrRefreshIncognitoLact passes true.
    exitIncognitoWithCallback(callback, null, false);
  }

  @Override
  public final synchronized void exitIncognito(
      ExitIncognitoCallBack callback, Command exitCallback) {
    exitIncognitoWithCallback(callback, exitCallback, false);
  }

  private final synchronized void exitIncognitoWithCallback(
      ExitIncognitoCallBack cb, Command completionCb, boolean triggeredByLact) {
    IncognitoEventBuilder evtBuilder =
        (IncognitoEventBuilder) IncognitoEvent.DEFAULT_INSTANCE.createBuilder();
    evtBuilder.copyOnWrite();
    IncognitoEvent evtInstance = (IncognitoEvent) evtBuilder.instance;
    evtInstance.eventType = 7;
    evtInstance.bitField0 |= 1;
    // Only an automatic exit sets reason 8 and its presence bit 2; a user exit leaves the reason
    // unset.
    if (triggeredByLact) {
      evtBuilder.copyOnWrite();
      IncognitoEvent evtInstance2 = (IncognitoEvent) evtBuilder.instance;
      evtInstance2.reason = 8;
      evtInstance2.bitField0 |= 2;
    }
    ClientLogBuilder logBuilder =
        (ClientLogBuilder) ClientLog.DEFAULT_INSTANCE.createBuilder();
    logBuilder.copyOnWrite();
    ClientLog logInstance = (ClientLog) logBuilder.instance;
    IncognitoEvent builtEvt = (IncognitoEvent) evtBuilder.build();
    builtEvt.getClass();
    logInstance.payload = builtEvt;
    logInstance.eventCode = 24;
    ClientLog finalLog = (ClientLog) logBuilder.build();
    Factory factory = (Factory) ((DelegatingProvider) loggerProvider).delegate;
    if (factory == null) {
      throw new IllegalStateException();
    }
    NetDataEventLogger finalLogger = (NetDataEventLogger) factory.get();
    // Unlike the sign-in state log in enterIncognitoMode, this call passes no hour-truncated
    // timestamp.
    finalLogger.logClientEvent(finalLog);
    EventBus bus = this.eventBus;
    IncognitoExitEvent event = new IncognitoExitEvent(
        IncognitoExitState.STARTED, false);
    Class evtClass = event.getClass();
    Object ref = EventBus.defaultKey;
    String dummy = evtClass.getSimpleName();
    // Each bus event in this class is delivered twice: posted directly, then wrapped in an
    // EventDispatcher task and posted again with a flag, false for exit-state events and true for
    // sign-in and sign-out events.
    bus.post(event);
    EmptyHolder empty = bus.emptyHolder;
    EventDispatcher dispatcher =
        new EventDispatcher(bus, ref, event);
    TaskWrapper wrapped = TaskWrapper.wrap(dispatcher);
    bus.post(wrapped, false);
    Object identityStore = identityStoreProvider.get();
    ProfileStore store = (ProfileStore) identityStore;
    // Exiting clears the profile store; the success handler receives the same callback, command
    // and trigger flag that onIncognitoExited takes.
    ListenableFuture fut = store.clearStore();
    Executor exec = executor;
    ExitErrorLogger errorCb = new ExitErrorLogger();
    ExitCompletionConsumer successCb =
        new ExitCompletionConsumer(this, cb, completionCb, triggeredByLact);
    Executor defExec = SharedCallbacks.DEFAULT_EXECUTOR;
    FutureCallbackAdapter adapter =
        new FutureCallbackAdapter(successCb, null, errorCb);
    ThreadStateHolder holderRef2 = ThreadStateSlot.DEFAULT_HOLDER;
    ThreadStateSlot tReg1 = holderRef2.first;
    ThreadStateSlot tReg2 = holderRef2.second;
    ThreadLocal trSup = TraceRegistry.current;
    Object trState = trSup.get();
    TraceState myState = (TraceState) trState;
    TraceSpan span2 = myState.currentSpan;
    if (span2 == null || (span2 == NoopTrace.INSTANCE)) {
      span2 = RootTrace.createRoot(myState);
    }
    TracedFutureCallback ct =
        new TracedFutureCallback(span2, adapter);
    Futures.addCallback(fut, ct, exec);
  }

  @Override
  public final void cancelExitIncognito() {
    // Not synchronized and leaves the store alone: it only announces CANCELLED, with a null
    // command, over the bus.
    IncognitoExitEvent cancelEvent = new IncognitoExitEvent(
        IncognitoExitState.CANCELLED, false, null);
    Class evtClass = cancelEvent.getClass();
    Object key = EventBus.defaultKey;
    evtClass.getSimpleName();
    EventBus bus2 = this.eventBus;
    bus2.post(cancelEvent);
    EmptyHolder emptyH = bus2.emptyHolder;
    EventDispatcher dispatcher2 =
        new EventDispatcher(bus2, key, cancelEvent);
    TaskWrapper wrapped2 = TaskWrapper.wrap(dispatcher2);
    bus2.post(wrapped2, false);
  }

  public final synchronized void onIncognitoEntered() {
    // The inactivity time is written first, so a check made right after entering finds a fresh
    // time instead of 0.
    refreshIncognitoLact();
    ((AccountStore) accountStoreProvider.get()).onEnterIncognito();
    SignOutEvent signOutEvent = new SignOutEvent();
    Class signOutClass = signOutEvent.getClass();
    Object key = EventBus.defaultKey;
    signOutClass.getSimpleName();
    EventBus bus = this.eventBus;
    // Order is SignOutEvent, FINISHED exit state, listeners, then the log; a missing logger
    // delegate throws only after every notification has gone out.
    bus.post(signOutEvent);
    EmptyHolder empty = bus.emptyHolder;
    EventDispatcher signOutDispatcher =
        new EventDispatcher(bus, key, signOutEvent);
    bus.post(TaskWrapper.wrap(signOutDispatcher), true);
    EventBus bus2 = this.eventBus;
    IncognitoExitEvent finishedEvent = new IncognitoExitEvent(
        IncognitoExitState.FINISHED, true);
    Class finishedClass = finishedEvent.getClass();
    Object key2 = EventBus.defaultKey;
    finishedClass.getSimpleName();
    bus2.post(finishedEvent);
    EmptyHolder empty2 = bus2.emptyHolder;
    EventDispatcher finishedDispatcher =
        new EventDispatcher(bus2, key2, finishedEvent);
    bus2.post(TaskWrapper.wrap(finishedDispatcher), false);
    Iterable$_EL.forEach(listeners, new EnterIncognitoNotifier());
    IncognitoEventBuilder evtBuilder =
        (IncognitoEventBuilder) IncognitoEvent.DEFAULT_INSTANCE.createBuilder();
    evtBuilder.copyOnWrite();
    IncognitoEvent evtInstance = (IncognitoEvent) evtBuilder.instance;
    evtInstance.eventType = 6;
    evtInstance.bitField0 |= 1;
    IncognitoEvent builtEvt = (IncognitoEvent) evtBuilder.build();
    ClientLogBuilder logBuilder =
        (ClientLogBuilder) ClientLog.DEFAULT_INSTANCE.createBuilder();
    logBuilder.copyOnWrite();
    ClientLog logInstance = (ClientLog) logBuilder.instance;
    builtEvt.getClass();
    logInstance.payload = builtEvt;
    logInstance.eventCode = 24;
    ClientLog finalLog = (ClientLog) logBuilder.build();
    Factory factory = ((DelegatingProvider) loggerProvider).delegate;
    if (factory == null) {
      throw new IllegalStateException();
    }
    ((NetDataEventLogger) factory.get()).logClientEvent(finalLog);
  }

  public final synchronized void onIncognitoExited(
      ExitIncognitoCallBack callback, Command command, boolean triggeredByLact) {
    // Writes 0, the same value autoTerminateOrRefreshIncognitoLact treats as no stored time, so
    // the next check after an exit takes its expired branch.
    this.preferences.edit().putLong("incognito_LACT", 0L).apply();
    IncognitoExitEvent finishedEvent = new IncognitoExitEvent(
        IncognitoExitState.FINISHED, true, command);
    Class finishedClass = finishedEvent.getClass();
    Object key = EventBus.defaultKey;
    finishedClass.getSimpleName();
    EventBus bus = this.eventBus;
    bus.post(finishedEvent);
    EmptyHolder empty = bus.emptyHolder;
    EventDispatcher finishedDispatcher =
        new EventDispatcher(bus, key, finishedEvent);
    bus.post(TaskWrapper.wrap(finishedDispatcher), false);
    EventBus bus2 = this.eventBus;
    Lazy identityStore = this.identityStoreProvider;
    SignInEvent signInEvent = new SignInEvent(
        ((ProfileStore) identityStore.get()).getIdentity(), command);
    Class signInClass = signInEvent.getClass();
    Object key2 = EventBus.defaultKey;
    signInClass.getSimpleName();
    bus2.post(signInEvent);
    EmptyHolder empty2 = bus2.emptyHolder;
    EventDispatcher signInDispatcher =
        new EventDispatcher(bus2, key2, signInEvent);
    bus2.post(TaskWrapper.wrap(signInDispatcher), true);
    // The callback is optional; with null, only the bus events and listeners report completion.
    if (callback != null) {
      callback.onExitIncognitoComplete();
    }
    Iterable$_EL.forEach(listeners, new ExitIncognitoNotifier());
    SignInStateEventBuilder builder =
        (SignInStateEventBuilder) SignInStateEvent.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    SignInStateEvent instance = (SignInStateEvent) builder.instance;
    instance.eventType = 7;
    instance.bitField0 |= 1;
    // As in exitIncognitoWithCallback, reason 8 with presence bit 2 is set only for automatic
    // exits.
    if (triggeredByLact) {
      builder.copyOnWrite();
      SignInStateEvent instance2 = (SignInStateEvent) builder.instance;
      instance2.reason = 8;
      instance2.bitField0 |= 2;
    }
    SyncRequest request = ((SyncClient) syncClientProvider.get()).newRequest();
    // The builder is handed over unbuilt, so ExitIncognitoLogMapper can still add to it when the
    // sync response arrives.
    ExitIncognitoLogMapper mapper = new ExitIncognitoLogMapper(this, builder);
    ((SyncRequestImpl) request).responseHandler = mapper;
    ListenableFuture future = request.execute();
    ExitLogErrorLogger errorCb = new ExitLogErrorLogger();
    Executor defExec = SharedCallbacks.DEFAULT_EXECUTOR;
    DirectExecutor direct = DirectExecutor.INSTANCE;
    SuccessConsumer ignoreResult = SharedCallbacks.IGNORE_SUCCESS;
    FutureCallbackAdapter adapter =
        new FutureCallbackAdapter(ignoreResult, null, errorCb);
    ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
    ThreadStateSlot reg1 = holder.first;
    ThreadStateSlot reg2 = holder.second;
    TraceState tState = (TraceState) TraceRegistry.current.get();
    TraceSpan span = tState.currentSpan;
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(tState);
    }
    TracedFutureCallback task =
        new TracedFutureCallback(span, adapter);
    // Success is ignored and only failures reach ExitLogErrorLogger; the callback is attached with
    // DirectExecutor rather than the controller's executor.
    Futures.addCallback(future, task, direct);
  }

  /**
   * Exits incognito when no last-activity time is stored, when it lies in the future or when it
   * is older than the TTL; otherwise refreshes it.
   */
  @Override
  public final boolean autoTerminateOrRefreshIncognitoLact() {
    boolean result = true;
    synchronized (this) {
      // Example: stored 1,000,000 and now 6,400,999 gives 5,400 s, within the limit, so the time
      // is refreshed; at now 6,401,000 it is 5,401 s and the session exits. A stored time ahead of
      // the clock gives a negative delta and also exits.
      long storedLact = preferences.getLong("incognito_LACT", 0L);
      boolean expired = true;
      // A stored 0 means no time was recorded, so that case stays expired.
      if (storedLact != 0L) {
        TimeSource realClock = clock;
        TimeUnit millis = TimeUnit.MILLISECONDS;
        long timeSpent =
            (realClock.nowMillis() - storedLact) / 1000L;
        if (timeSpent <= INCOGNITO_LACT_TTL_SECONDS) {
          long delta = realClock.nowMillis() - storedLact;
          if (delta >= 0L) {
            expired = false;
          } else {
            expired = true;
          }
        } else {
          expired = true;
        }
      }
      // The exit runs with triggeredByLact true and no callbacks, and AutoExitNotifier tells
      // listeners as soon as the clear is started, not when it finishes; the result is true after
      // an exit and false after a refresh.
      if (expired) {
        exitIncognitoWithCallback(null, null, true);
        Iterable$_EL.forEach(listeners, new AutoExitNotifier());
        result = true;
      } else {
        refreshIncognitoLact();
        result = false;
      }
    }
    return result;
  }

  @Override
  public final synchronized void refreshIncognitoLact() {
    // Stores wall time in milliseconds; this runs on entry and on each check that finds the
    // session still active.
    long nowMs = clock.nowMillis();
    preferences.edit().putLong("incognito_LACT", nowMs).apply();
  }

  @Override
  public final ListenableFuture shouldShowIncognitoPromotion() {
    Provider psProv = promotionStateProvider;
    Object psObj = psProv.get();
    PromotionState psInstance = (PromotionState) psObj;
    String label = psInstance.label;
    ListenableFuture resultFut;
    // Without a label there is nothing to look up, so the answer is an already completed false.
    if (label == null) {
      Object falseValue = Boolean.FALSE;
      resultFut = Futures.immediateFuture(falseValue);
      return resultFut;
    }
    // The provider is queried a second time; the label comes from the first instance and the
    // session from this one.
    Provider psObj2 = promotionStateProvider;
    Object p2 = psObj2.get();
    PromotionState ps2 = (PromotionState) p2;
    Function keyFn = new KeyFunction(label);
    AccountSession sessionRef = ps2.data;
    CoroutineContext ctx = sessionRef.coroutineContext;
    CoroutineContext holder = CoroutineBridge.dispatcherOverride;
    SessionFunction sessFn = new SessionFunction(sessionRef, null);
    // SessionFunction runs in the session's coroutine context, and its result is exposed as a
    // ListenableFuture.
    ListenableFuture baseFut =
        CoroutineBridge.toListenableFuture(ctx, sessFn);
    ResultMapper mapper = (ResultMapper) ((Object o) -> {
      Object resultObj = keyFn.apply(o);
      return resultObj;
    });
    DirectExecutor dir = DirectExecutor.INSTANCE;
    long dummyFlags = TaskWrapper.flags;
    ThreadLocal trSup = TraceRegistry.current;
    Object trState = trSup.get();
    TraceState myState = (TraceState) trState;
    TraceSpan span1 = myState.currentSpan;
    if (span1 == null || span1 == NoopTrace.INSTANCE) {
      span1 = RootTrace.createRoot(myState);
    }
    ContextPropagatingCallback ctxCb =
        new ContextPropagatingCallback(span1, mapper);
    CoroutineListenableFuture cFut = (CoroutineListenableFuture) baseFut;
    // Two chained transforms run on DirectExecutor, each under its own trace span:
    // KeyFunction(label) maps the session result, then PromotionKeyMapper, given this controller
    // and the label, produces the final value.
    ListenableFuture after1 = Futures.transform(baseFut, ctxCb, dir);
    PromotionKeyMapper pkm = new PromotionKeyMapper(this, label);
    TraceState ts2 = (TraceState) trSup.get();
    TraceSpan span2 = ts2.currentSpan;
    if (span2 == null || span2 == NoopTrace.INSTANCE) {
      span2 = RootTrace.createRoot(ts2);
    }
    ContextPropagatingCallback ctxCb2 =
        new ContextPropagatingCallback(span2, pkm);
    ListenableFuture afterFut = Futures.transform(after1, ctxCb2, dir);
    resultFut = afterFut;
    return resultFut;
  }
}
