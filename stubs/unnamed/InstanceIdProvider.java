// Stand-in for the Play services measurement Binder interface (closed SDK) that
// IAppMeasurementDynamiteService.setInstanceIdProvider takes: the app's instance-id provider.
// No caller in the tree calls any of its methods, so it declares none.
package unnamed;

import android.os.IInterface;

public interface InstanceIdProvider extends IInterface {
}
