// Stand-in for the Play services ads binder interface
// com.google.android.gms.ads.internal.client.IAppEventListener (the app-event listener that
// PublisherAdViewOptions carries across a binder). No caller in the tree calls an app-event method,
// so it declares only what IInterface gives (asBinder).
package unnamed;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}
