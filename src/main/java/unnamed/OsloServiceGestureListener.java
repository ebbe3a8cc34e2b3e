/*
 * Binder callback interface that receives one Bundle for each gesture.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface OsloServiceGestureListener extends IInterface {
    void onGesture(Bundle bundle);
}
