package unnamed;

import androidx.lifecycle.LiveData;

public final class LensDataObserver extends LensViewModelObserver {
  final bpi dataHolder;

  public LensDataObserver(LensViewModelImpl value, bpi dataHolder) {
      super(value);
      this.dataHolder = dataHolder;
  }

  @Override
  public final void b(Object newState) {
    LensStateBase lensState = (LensStateBase) newState;
    bpf.c("setValue");
    // requested value for the LensState is updated here
    LiveData holder = this.dataHolder;
    // Updates the holder's fields directly in setValue order: j, then h, then d(null).
    holder.j++;
    holder.h = lensState;
    holder.d(null);
  }
}
