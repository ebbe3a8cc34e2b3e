/*
 * Builds a Single that resolves a ListenableFuture from the supplier on the executor, then wraps
 * it with four hooks keyed to the request message's runtime class. Nothing runs until something
 * subscribes, and each subscription calls the supplier again. On success, the attach hook fires
 * before the value goes downstream and the detach hook fires after. Errors and disposal both
 * trigger registerSubscriber through the config.
 */
package unnamed;


import java.util.concurrent.Executor;
import java.util.function.Supplier;

final class RequestObservableFactory {

  public final EventSubscriptionHelper config;
  public final RequestServiceDispatcher dispatcher;
  private final Executor executor;

  public RequestObservableFactory(EventSubscriptionHelper config,
      RequestServiceDispatcher dispatcher,
      Executor executor) {
    this.config = config;
    this.dispatcher = dispatcher;
    this.executor = executor;
  }

  public final bvkf observeRequest(RequestBuilder3 request, Supplier supplier) {
    // Only the message's class reaches the hooks. A request that is not a ConferenceRequest throws
    // ClassCastException here.
    Class requestClass = ((ConferenceRequest) request).message.getClass();

    ListenableFutureSingleSource singleSource =
        new ListenableFutureSingleSource(supplier, this.executor);

    SingleCreate created = new SingleCreate(singleSource);
    Scheduler3 assemblyHook = ErrorReporter6.singleAssemblyHook;
    SingleDoOnSuccess withAttach = new SingleDoOnSuccess(created,
        new ClassBoundAttachHandler(this, requestClass));
    assemblyHook = ErrorReporter6.singleAssemblyHook;

    SingleDoAfterSuccess withDetach = new SingleDoAfterSuccess(withAttach,
        new ClassBoundDetachHandler(this, requestClass));
    assemblyHook = ErrorReporter6.singleAssemblyHook;

    SingleDoOnError withError = new SingleDoOnError(withDetach,
        new ClassBoundErrorHandler(this, requestClass));
    assemblyHook = ErrorReporter6.singleAssemblyHook;

    SingleDoOnDispose withDispose =
        new SingleDoOnDispose(withError, new ClassBoundCompleteHandler(this, requestClass));
    assemblyHook = ErrorReporter6.singleAssemblyHook;
    return withDispose;
  }
}
