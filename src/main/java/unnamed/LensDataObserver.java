package unnamed;

public final class LensDataObserver extends LensViewModelObserver {
  final DeferredValue dataHolder;

  public LensDataObserver(LensViewModelImpl value, DeferredValue dataHolder) {
      super(value);
      this.dataHolder = dataHolder;
  }

  @Override
  public final void b(Object newState) {
    LensStateBase lensState = (LensStateBase) newState;
    FutureBase.assertMainThread("setValue");
    // requested value for the LensState is updated here
    FutureBase holder = this.dataHolder;
    // Updates the holder's fields directly in setValue order: version, then data, then
    // dispatchValue(null).
    holder.version++;
    holder.data = lensState;
    holder.dispatchValue(null);
  }
}
