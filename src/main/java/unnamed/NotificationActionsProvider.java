/*
 * Binder interface that supplies notification actions and their compact-view indices.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NotificationActionsProvider extends IInterface {

  List getNotificationActions();

  int[] getCompactViewIndices();
}
