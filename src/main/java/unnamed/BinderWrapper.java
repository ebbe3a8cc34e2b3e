/*
 * Adapts a raw IBinder to the IInterface contract by returning the wrapped binder unchanged from
 * asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements android.os.IInterface {
  private final IBinder binder;

  public BinderWrapper(IBinder binder) {

    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
