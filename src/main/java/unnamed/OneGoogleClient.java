/*
 * Serves owner lists, owner avatars and owner-change notifications from service clients.
 * loadOwners starts three loads at once: device and G1 accounts on the config executor, and the
 * owners request through the service client. It returns a future that merges them with
 * AccountsCallable. loadOwnerAvatar sends one request and decodes the returned image with
 * BitmapDecoder. Either request is skipped with a failed future when the availability check
 * returns non-zero. The first registered observer registers one shared ListenerNotifier with the
 * settings client, and removing the last one unregisters it.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.base.Strings;

import com.google.common.util.concurrent.Uninterruptibles;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.util.concurrent.MoreExecutors;

public final class OneGoogleClient implements OneGooglePeopleApi {
  public OneGoogleClient(Context context, ryn gmsClient, ryt settingsClient, ryp serviceClient, AccountsConfig accountsConfig, Executor executor, GoogleApiAvailability availability) {
    this.context = context;
    this.gmsClient = gmsClient;
    this.settingsClient = settingsClient;
    this.serviceClient = serviceClient;
    this.executor = executor;
    this.config = accountsConfig;
    this.availability = availability;
    this.listener = new ListenerNotifier(this);
  }

  /**
   * Copy-on-write, so ListenerNotifier can iterate while observers are added or removed; changes
   * between empty and non-empty drive registration with the settings client.
   */
  public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

  private final Context context;

  private final ryn gmsClient;

  private final ryt settingsClient;

  private final ryp serviceClient;

  private final Executor executor;

  private final GoogleApiAvailability availability;

  private final ryq listener;

  private final AccountsConfig config;

  /**
   * Codes 1, 2, 3 and 9 fail with a qfb carrying a message and the availability object's extra
   * value for that code; any other code fails with a qfa holding it. getDoneOrNull rethrows both
   * types, so in AccountsCallable an owners availability failure is rethrown instead of read as a
   * missing load.
   */
  private final ListenableFuture failedFuture(int statusCode) {
    boolean flag = qfd.b;
    if (statusCode == 1 || statusCode == 2 || statusCode == 3 || statusCode == 9) {
      GoogleApiAvailability apiAvailability = availability;
      Context appContext = context;
      return new bbhw(new qfb(
          statusCode,
          "Google Play Services not available",
          apiAvailability.g(appContext, statusCode, null)));
    } else {
      return new bbhw(new qfa(statusCode));
    }
  }

  /**
   * No separate cache exists at this level; the cached variant performs a fresh load.
   */
  @Override
  public final ListenableFuture loadCachedOwners() {
    return loadOwners();
  }

  @Override
  public final ListenableFuture loadOwners() {
    OneGoogleConfig oneGoogleConfig = (OneGoogleConfig) this.config;
    AccountLoader accountLoader = new AccountLoader(oneGoogleConfig);
    long traceMarker = TaskWrapper.baseTime;
    ThreadLocal traceStateSupplier = TraceRegistry.current;
    TraceState traceState = (TraceState) traceStateSupplier.get();
    TraceSpan currentTrace = traceState.currentSpan;
    TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
    Executor executor = oneGoogleConfig.executor;
    // The device-account task is wrapped with the current trace and starts at once on the config's
    // executor.
    azux accountTask = new azux(trace, accountLoader);
    bbix listenableFuture = new bbix(accountTask);
    executor.execute(listenableFuture);
    Context context = this.context;
    // Only a code of 0 issues the request. Code 1 is turned into 18 when qfd.e accepts the
    // context, and every non-zero code takes the failed-future path.
    int availabilityCode = qfd.a(context, 10000000);
    if (availabilityCode == 1 && qfd.e(context)) {
      availabilityCode = 18;
    }
    ListenableFuture listenableFuture2;
    if (availabilityCode == 0) {
      qfz ownersApi = gmsClient;
      ryl options = OneGoogleClient.OWNERS_LOAD_OPTIONS;
      qfq peopleApi = ryy.a;
      qgd apiClient;
      // The request is built with the shared options and posted as a message to the API manager's
      // handler rather than executed on this thread.
      scb request = new scb(apiClient = ownersApi.F, options);
      request.k();
      qfz boundApi = ((qij) apiClient).a;
      qii apiManager = boundApi.G;
      qgu call = new qgu(0, request);
      int i = apiManager.j.get();
      qjc message = new qjc(call, i, boundApi);
      Handler handler = apiManager.q;
      handler.sendMessage(handler.obtainMessage(4, message));
      ContentLoader contentLoader = new ContentLoader();
      TraceState traceState2 = (TraceState) traceStateSupplier.get();
      TraceSpan currentTrace2 = traceState2.currentSpan;
      TraceSpan trace2 = currentTrace2 == null || currentTrace2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentTrace2;
      ContextPropagatingCallback tracedLoader = new ContextPropagatingCallback(trace2, contentLoader);
      Executor directExecutor = MoreExecutors.directExecutor();
      SettableFuture create = SettableFuture.create();
      // ResultListener completes the future; on success ContentLoader runs directly on the
      // delivering thread under the captured trace.
      request.h(new ResultListener(create, directExecutor, tracedLoader), TimeUnit.SECONDS);
      // If a caller cancels the returned future, ResultCleanup calls e() on the request; other
      // outcomes leave it alone.
      create.addListener(TaskWrapper.wrap(new ResultCleanup(create, request)), directExecutor);
      listenableFuture2 = create;
    } else {
      listenableFuture2 = failedFuture(availabilityCode);
    }
    G1AccountLoader g1AccountLoader = new G1AccountLoader(oneGoogleConfig);
    TraceState traceState3 = (TraceState) traceStateSupplier.get();
    TraceSpan currentTrace3 = traceState3.currentSpan;
    TraceSpan trace3 = currentTrace3 == null || currentTrace3 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState3) : currentTrace3;
    azux g1AccountTask = new azux(trace3, g1AccountLoader);
    bbix listenableFuture3 = new bbix(g1AccountTask);
    executor.execute(listenableFuture3);
    Object[] objArr =
        (Object[]) new ListenableFuture[] {listenableFuture, listenableFuture2, listenableFuture3}.clone();
    int length = objArr.length;
    for (int index = 0; index < length; index++) {
      if (objArr[index] == null) {
        String error = a.b(index, "at index ");
        throw new NullPointerException(error);
      }
    }
    ImmutableList listOf = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(objArr, length));
    bbhi combiner = new bbhi(false, listOf);
    // Arguments go in AccountsCallable's order (device, G1, owners), which differs from the order
    // of the futures list above.
    AccountsCallable accountsCallable =
        new AccountsCallable(listenableFuture, listenableFuture3, listenableFuture2);
    Executor overheadExecutor = MoreExecutors.directExecutor();
    TraceState traceState4 = (TraceState) traceStateSupplier.get();
    TraceSpan currentTrace4 = traceState4.currentSpan;
    TraceSpan trace4 = currentTrace4 == null || currentTrace4 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState4) : currentTrace4;
    azux combineTask = new azux(trace4, accountsCallable);
    ImmutableList futures = combiner.b;
    boolean allMustSucceed = combiner.a;
    // AccountsCallable reads each input with getDoneOrNull, which throws IllegalStateException on
    // an unfinished future. This combined future must therefore run it only after all three inputs
    // are done. The false flag is passed along with the list.
    return new bbgi(futures, allMustSucceed, overheadExecutor, combineTask);
  }

  /**
   * The first observer triggers registration of the shared listener on the settings client's
   * looper, with register and unregister calls bundled into one registration; later observers are
   * only appended. A null listener, looper or type name throws NullPointerException before
   * anything is registered.
   */
  @Override
  public final void registerOwnersChangedListener(ObserverRef observerRef) {
    CopyOnWriteArrayList observerList = listeners;
    if (observerList.isEmpty()) {
      qfz googleApi = settingsClient;
      ryq releasable3 = listener;
      String name = ryq.class.getName();
      if (releasable3 == null) {
        throw new NullPointerException("Listener must not be null");
      }
      Looper looper = googleApi.D;
      if (looper == null) {
        throw new NullPointerException("Looper must not be null");
      }
      if (name == null) {
        throw new NullPointerException("Listener type must not be null");
      }
      qix listenerHolder = new qix(looper, releasable3, name);
      sbs dataListener = new sbs(listenerHolder);
      ryr registerCall = new ryr(dataListener);
      rys unregisterCall = new rys(dataListener);
      qji registration = new qji();
      registration.a = registerCall;
      registration.b = unregisterCall;
      registration.c = listenerHolder;
      registration.f = 2720;
      googleApi.k(registration.a());
    }
    observerList.add(observerRef);
  }

  /**
   * The observer is removed first. When that leaves the list empty, the shared listener is
   * unregistered by a key built from the same listener and type name used to register it.
   */
  @Override
  public final void unregisterOwnersChangedListener(ObserverRef observerRef) {
    CopyOnWriteArrayList observerList = listeners;
    observerList.remove(observerRef);
    if (observerList.isEmpty()) {
      qfz googleApi = settingsClient;
      ryq releasable3 = listener;
      String name = ryq.class.getName();
      if (releasable3 == null) {
        throw new NullPointerException("Listener must not be null");
      }
      if (name == null) {
        throw new NullPointerException("Listener type must not be null");
      } else if (TextUtils.isEmpty(name)) {
        throw new IllegalArgumentException("Listener type must not be empty");
      } else {
        qiv listenerKey = new qiv(releasable3, name);
        googleApi.G.d(googleApi, listenerKey, 2721);
      }
    }
  }

  @Override
  public final ListenableFuture loadCachedOwnerAvatar(String str, int i) {
    return loadOwnerAvatar(str, i);
  }

  /**
   * Same availability gate as loadOwners, but with a higher minimum passed to qfd.a, and the
   * requested size goes through AccountTypeMapper before the request is built. Unlike the owners
   * path, BitmapDecoder is handed to the client's executor instead of running on the delivering
   * thread.
   */
  @Override
  public final ListenableFuture loadOwnerAvatar(String str, int i) {
    Context context = this.context;
    int availabilityCode = qfd.a(context, 10400000);
    if (availabilityCode == 1 && qfd.e(context)) {
      availabilityCode = 18;
    }
    if (availabilityCode != 0) {
      return failedFuture(availabilityCode);
    }
    qfz avatarApi = serviceClient;
    int avatarSize = AccountTypeMapper.map(i);
    qfq peopleApi = ryy.a;
    qgd apiClient;
    scc request = new scc(apiClient = avatarApi.F, str, avatarSize);
    request.k();
    qfz boundApi = ((qij) apiClient).a;
    qii apiManager = boundApi.G;
    qgu call = new qgu(0, request);
    qjc message = new qjc(call, apiManager.j.get(), boundApi);
    Handler handler = apiManager.q;
    handler.sendMessage(handler.obtainMessage(4, message));
    BitmapDecoder bitmapDecoder = new BitmapDecoder();
    Executor executor = this.executor;
    SettableFuture create = SettableFuture.create();
    request.h(new ResultListener(create, executor, bitmapDecoder), TimeUnit.SECONDS);
    create.addListener(TaskWrapper.wrap(new ResultCleanup(create, request)), MoreExecutors.directExecutor());
    return create;
  }

  public static final int NO_FLAGS = 0;

  private static final ryl OWNERS_LOAD_OPTIONS;

  /**
   * The future must already be done, or IllegalStateException is thrown. A failure whose cause is
   * qfb or qfa is rethrown. Any other failure is logged with the given label and the cause's
   * simple name, then returned as null. A cancelled future throws CancellationException from
   * getUninterruptibly, which is not caught here.
   */
  public static Object getDoneOrNull(ListenableFuture listenableFuture, String str) throws ExecutionException {
    Object obj;
    try {
      if (!listenableFuture.isDone()) {
        throw new IllegalStateException(
            Strings.lenientFormat("Future was expected to be done: %s", listenableFuture));
      }
      obj = Uninterruptibles.getUninterruptibly(listenableFuture);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (!(cause instanceof qfb) && !(cause instanceof qfa)) {
        Log.e(
            "OneGoogle",
            String.format(
                "Failed to load %s. Exception: %s",
                str,
                ExceptionNames.getExceptionSimpleName(cause)));
        obj = null;
      } else {
        throw e;
      }
    }
    return obj;
  }

  static {
    ryl options = new ryl();
    options.a = 1;
    OWNERS_LOAD_OPTIONS = options;
  }
}
