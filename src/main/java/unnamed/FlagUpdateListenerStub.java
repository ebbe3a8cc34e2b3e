/*
 * Handles incoming binder calls for the flag-update listener. Transaction code 2 is decoded into
 * one byte array and passed to onFlagsUpdated. Any other code returns false and is left unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class FlagUpdateListenerStub extends BaseStub implements FlagUpdateListener {
    public FlagUpdateListenerStub() {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
    }

    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply) {
        if (code != 2) {
            return false;
        }
        final byte[] createByteArray = data.createByteArray();
        ParcelHelper.checkNoDataRemaining(data);
        this.onFlagsUpdated(createByteArray);
        return true;
    }
}
