/*
 * Receiving side of the callback. Transaction code 1 carries one int, which is read, checked with
 * ParcelHelper and passed to onResult. Any other code is left unhandled.
 */
package unnamed;

public abstract class BillingOverrideCallbackStub extends BaseStub
        implements BillingOverrideCallback {

    public BillingOverrideCallbackStub() {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply) {
        if (code != 1) {
            return false;
        }
        int value = data.readInt();
        ParcelHelper.checkNoDataRemaining(data);
        onResult(value);
        return true;
    }
}
