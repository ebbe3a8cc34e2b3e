/*
 * Keeps a volatile list of allow-list entry values taken from a session's ClientConfig. The
 * constructor settles an initial config, either the session's cached one or a value obtained
 * through its configFuture, and fills items from it. It then attaches an observer whose values
 * replace items through setItems. Each update builds a new ImmutableList and swaps the field in
 * one write, so readers only ever see whole lists.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class ElementsStateHolder {

  public volatile ImmutableList items;

  public ElementsStateHolder(LoadingConfigSource session) {
    this.items = ImmutableList.of();
    ClientConfig elementsConfig;
    // A non-null session.config is used as is. Only otherwise is configFuture consulted, and a
    // null result from it falls back to ClientConfig.DEFAULT_INSTANCE.
    if (session.config == null) {
      bvkf configLoader = session.configFuture;
      ClientConfig defaultValue = ClientConfig.DEFAULT_INSTANCE;
      BlockingObserver resultHolder = new FirstValueObserver();
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
        configLoader.e(resultHolder);
      } catch (NullPointerException thrownFromRs) {
        throw thrownFromRs;
      } catch (Throwable thrownFromRs2) {
        Exceptions.throwIfFatal(thrownFromRs2);
        ErrorReporter6.onError(thrownFromRs2);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(thrownFromRs2);
        throw npe;
      }
      Object result = resultHolder.blockingGet();
      if (result != null) {
        defaultValue = (ClientConfig) result;
      }
      elementsConfig = defaultValue;
    } else {
      elementsConfig = session.config;
    }
    AllowList configured = elementsConfig.allowList;
    AllowList allowList = configured == null ? AllowList.DEFAULT_INSTANCE : configured;
    // Items are filled from the initial config before subscribing, so they are populated even if
    // no later value arrives.
    setItems(allowList);
    NullSafeBhabMapper fn = new NullSafeBhabMapper();
    bvkf observable = session.configFuture;
    bwaq fn2 = new bwaq(observable, fn);
    Scheduler3 fn3 = ErrorReporter6.onAssemblyHook;
    // An allow list equal to the one before it is dropped, so a repeated list does not rebuild the items.
    bvza fn4 = new bvza(fn2, bvnd.a);
    Scheduler3 assemblyScheduler = ErrorReporter6.onAssemblyHook;
    HideObservable offers = new HideObservable(fn4);
    Scheduler3 fn8 = ErrorReporter6.onAssemblyHook;
    ValueConsumer subscriptionObserver = allowListValue -> setItems((AllowList) allowListValue);
    ValueConsumer unit = bvnb.e;
    Action5 emptyRunnable = bvnb.c;
    CallbackObserver callbackObserver = new CallbackObserver(subscriptionObserver, unit, emptyRunnable);
    try {
      SubscribeHook globalHook = ErrorReporter6.onSubscribeHook;
      HideObservable.HideObserver wrappedObserver = new HideObservable.HideObserver(callbackObserver);
      offers.a.i(wrappedObserver);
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
   * Copies each entry's value in iteration order. An empty entry list gives an empty list, and
   * Guava's builder throws NullPointerException on a null value.
   */
  public final void setItems(AllowList allowList) {
    ImmutableList.Builder allowListBuilder = new ImmutableList.Builder();
    Iterator iterator = allowList.entries.iterator();
    while (iterator.hasNext()) {
      allowListBuilder.add(((AllowListEntry) iterator.next()).value);
    }
    this.items = allowListBuilder.build();
  }
}
