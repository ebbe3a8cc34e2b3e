package unnamed;

import java.util.Iterator;

/**
 * Holds a volatile item list built from the session's allow list. It is filled once here, then
 * rebuilt whenever the config stream emits a new allow list.
 */
public final class ElementsStateHolder {

  public volatile ItemList items;

  public ElementsStateHolder(ElementsSession session) {
    // Starts empty so readers never see null, even if the constructor throws.
    this.items = RegularItemList.EMPTY;
    ElementsConfig elementsConfig;
    // With no config ready, the constructing thread blocks until the loader delivers one. A null
    // result falls back to the default config.
    if (session.config == null) {
      bvkf configLoader = session.configFuture;
      ElementsConfig defaultValue = ElementsConfig.DEFAULT_INSTANCE;
      BlockingObserver resultHolder = new BlockingObserver();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
        configLoader.e(resultHolder);
      } catch (NullPointerException thrownFromRs) {
        throw thrownFromRs;
      } catch (Throwable thrownFromRs2) {
        // Failures other than NullPointerException go to the global error hook. They are then
        // rethrown as a NullPointerException with the real cause attached, because Reactive
        // Streams rules allow only that type here.
        Exceptions.throwIfFatal(thrownFromRs2);
        ErrorReporter6.onError(thrownFromRs2);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(thrownFromRs2);
        throw npe;
      }
      Object result = resultHolder.blockingGet();
      if (result != null) {
        defaultValue = (ElementsConfig) result;
      }
      elementsConfig = defaultValue;
    } else {
      elementsConfig = session.config;
    }
    AllowList configured = elementsConfig.allowList;
    AllowList allowList = configured == null ? AllowList.DEFAULT_INSTANCE : configured;
    setItems(allowList);
    NullSafeBhabMapper fn = new NullSafeBhabMapper();
    bvkf observable = session.configFuture;
    MappedObservable fn2 = new MappedObservable(observable, fn);
    Scheduler3 fn3 = ErrorReporter6.onAssemblyHook;
    // Allow lists are deduplicated by identity key, so a repeated list does not rebuild the items.
    DistinctObservable fn4 = new DistinctObservable(fn2, KeySelectors.IDENTITY);
    Scheduler3 assemblyScheduler = ErrorReporter6.onAssemblyHook;
    WrappedObservable offers = new WrappedObservable(fn4);
    Scheduler3 fn8 = ErrorReporter6.onAssemblyHook;
    ValueConsumer subscriptionObserver = allowListValue -> setItems((AllowList) allowListValue);
    ValueConsumer unit = bvnb.e;
    Action5 emptyRunnable = bvnb.c;
    CallbackObserver callbackObserver = new CallbackObserver(subscriptionObserver, unit, emptyRunnable);
    try {
      SubscribeHook globalHook = ErrorReporter6.onSubscribeHook;
      WrappedObserver wrappedObserver = new WrappedObserver(callbackObserver);
      // Subscribing after the first setItems lets later emissions overwrite the initial list.
      // Stream errors go to the default error callback.
      offers.source.subscribeObserver(wrappedObserver);
    } catch (NullPointerException thrownFromRs) {
      throw thrownFromRs;
    } catch (Throwable thrownFromRs2) {
      Exceptions.throwIfFatal(thrownFromRs2);
      ErrorReporter6.onError(thrownFromRs2);
      NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe2.initCause(thrownFromRs2);
      throw npe2;
    }
  }

  /**
   * Each call builds a fresh list from all entry values and swaps it in with one volatile write.
   * An empty allow list yields an empty list.
   */
  public final void setItems(AllowList allowList) {
    HostAllowList allowListBuilder = new HostAllowList();
    Iterator iterator = allowList.entries.iterator();
    while (iterator.hasNext()) {
      allowListBuilder.add(((AllowListEntry) iterator.next()).value);
    }
    this.items = allowListBuilder.build();
  }
}
