/*
 * Base callback whose three load callbacks ignore their results. onComplete is final and always
 * throws a RuntimeException, so subclasses may override only the load callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.data.DataHolder;

public class DataCallbackAdapter extends PeopleCallbackStub {
  @Override
  public void onBundleLoaded(int i, Bundle bundle) {
  }

  @Override
  public void onDataLoaded(int i, Bundle bundle, DataHolder dataHolder) {
  }

  @Override
  public void onFileLoaded(int i, Bundle bundle, ParcelFileDescriptor parcelFileDescriptor, Bundle bundle2) {
  }

  /**
   * Being final, onComplete cannot be overridden to stop the throw.
   */
  @Override
  public final void onComplete() {
    throw new RuntimeException("Shouldn't be called");
  }
}
