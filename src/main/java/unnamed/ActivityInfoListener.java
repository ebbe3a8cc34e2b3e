/*
 * Callback contract that receives activity information together with an accompanying bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.internal.ScionActivityInfo;

public interface ActivityInfoListener {
    void dispatchActivityInfo(ScionActivityInfo info, Bundle bundle);
}
