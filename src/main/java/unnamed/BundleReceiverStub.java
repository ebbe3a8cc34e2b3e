/*
 * Receiving side of BundleReceiver: decodes incoming transactions into receiveBundle calls on a
 * subclass. Code 1 carries a presence marker and an optional Bundle; any other code returns false,
 * leaving it unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleReceiverStub extends BaseStub implements BundleReceiver {
  public BundleReceiverStub() {
    super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
  }
	@Override
	protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2) {
		switch (code) {
			case 1:
				Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
				ClassLoader classLoader = ParcelHelper.classLoader;
				// A 0 marker yields null, which receiveBundle must handle.
				final Bundle bundle = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
				ParcelHelper.checkNoDataRemaining(parcel);
				receiveBundle(bundle);
				parcel2.writeNoException();
				return true;
		}
		return false;
	}
}
