/*
 * Picks one of two values for a bound view from the enabled state of tracked entities and hands
 * the pick to the subclass's applyValue. subscribe loads each key from the data source on its
 * scheduler and feeds the result through OptionalResultObserver into addMetadata. observe
 * registers the same observer on a FutureBase from the listener source, and unobserve removes it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.view.View;

import java.util.List;

public abstract class ToggleBinder extends ItemBinder3 {
  private final Object lowValue;
  private final Object highValue;
  private final boolean highWhenInactive;
  /**
   * Set only by observe. Each call overwrites it, so unobserve reaches only the latest
   * subscription and does nothing before observe has run.
   */
  private FutureBase subscription;
  private final StyleHolder dataSource;

  /** Loads the item for the key on the source's scheduler and forwards it to the observer. */
  @Override
  protected final void subscribe(String key, Observer metObserver) {
    StyleHolder dataSource = this.dataSource;
    AsyncValue observable = dataSource.metadataSource.load(key);
    ResultHolder result = new ResultHolder();
    MetadataObserver observer = new MetadataObserver(dataSource, result);
    SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
    try {
      TaskScheduler scheduler = ((ObservedOnValue) observable).scheduler;
      ObserveOnObserver scheduledObserver = new ObserveOnObserver(observer, scheduler);
      ((ObservedOnValue) observable).source.subscribe(scheduledObserver);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      Exceptions.throwIfFatal(e);
      NullPointerException wrapped = new NullPointerException("subscribeActual failed");
      wrapped.initCause(e);
      throw wrapped;
    }
    // The listener is attached only once subscribing has succeeded, and a load result then reaches
    // addMetadata through OptionalResultObserver.
    result.setListener(new OptionalResultObserver(metObserver));
  }

  @Override
  protected final void observe(Observer metObserver) {
    // The listener source must be a ListenerSourceHolder whose provider yields a FutureBase, or
    // the casts throw ClassCastException.
    subscription = (FutureBase) ((ListenerSourceHolder) dataSource.listenerSource).provider.get();

    subscription.observe(metObserver);
  }

  @Override
  protected final void unobserve(Observer metObserver) {
    FutureBase subscription = this.subscription;
    if (subscription != null) {
      subscription.unobserve(metObserver);
    }
  }

  @Override
  protected final void updateView(View view, EntityState met) {
    // With tracked states present, any enabled one selects highValue. For example, with two states
    // of which one is enabled the result is highValue, and with both disabled it is lowValue.
    if (!metsByKey.isEmpty()) {
      applyValue(view, isAnyEnabled() ? highValue : lowValue);
    }

   else {
      // Nothing tracked yet, for example because ids is empty or no matching state has arrived, so
      // highWhenInactive decides.
      applyValue(view, highWhenInactive ? highValue : lowValue);
    }
  }

  protected abstract void applyValue(View view, Object value);

  protected ToggleBinder(int viewTypeId, List ids, StyleHolder dataSource, Object lowValue, Object highValue, boolean highWhenInactive) {
    super(viewTypeId, ids);
    this.dataSource = dataSource;
    this.lowValue = lowValue;
    this.highValue = highValue;
    this.highWhenInactive = highWhenInactive;
  }
}
