// Stand-in for the ads SDK's binder interface of the ad response info
// (com.google.android.gms.ads.internal.client.IResponseInfo) and its proxy over a remote binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ResponseInfoBinder implements IInterface {
    private final IBinder remote;

    public ResponseInfoBinder(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
