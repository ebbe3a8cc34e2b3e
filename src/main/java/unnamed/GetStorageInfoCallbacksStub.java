/*
 * Decodes incoming storage-info callback transactions. Only code 2 is accepted. Its parcel holds a
 * presence-marked Status followed by a byte array, and the parcel is checked for leftover data
 * before both values go to onStorageInfo.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public abstract class GetStorageInfoCallbacksStub extends BaseStub implements GetStorageInfoCallbacks {
    public GetStorageInfoCallbacksStub() {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply) {
        if (code != 2) {
            return false;
        }
        final Parcelable.Creator creator = Status.CREATOR;
        final ClassLoader foregroundNotificationProvider = ParcelHelper.classLoader;
        Object createFromParcel;
        // A zero marker means no Status was written, so status becomes null and the byte array is
        // read next. Any other marker value means Status bytes come first.
        if (data.readInt() == 0) {
            createFromParcel = null;
        } else {
            createFromParcel = creator.createFromParcel(data);
        }
        final Status status = (Status)createFromParcel;
        final byte[] createByteArray = data.createByteArray();
        ParcelHelper.checkNoDataRemaining(data);
        this.onStorageInfo(status, createByteArray);
        return true;
    }
}
