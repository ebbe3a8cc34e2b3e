/*
 * Declares the four callbacks that PeopleCallbackStub dispatches codes 1, 2, 5 and 3 to.
 * PeopleServiceProxy casts an implementation to IBinder to send it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.data.DataHolder;

public interface PeopleCallbacks extends IInterface {
    void onBundleLoaded(int statusCode, Bundle bundle);
    void onDataLoaded(int statusCode, Bundle statusBundle, DataHolder data);
    void onFileLoaded(int statusCode, Bundle statusBundle, ParcelFileDescriptor fileDescriptor, Bundle fileBundle);
    void onComplete();
}
