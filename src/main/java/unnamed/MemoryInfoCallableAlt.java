/*
 * Reads the device's total memory in bytes from ActivityManager.MemoryInfo.totalMem and returns it
 * in an Optional. It returns Optional.absent() when the activity service is unavailable.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.ActivityManager;
import android.content.Context;

import java.util.concurrent.Callable;

public final class MemoryInfoCallableAlt implements Callable {
    public final Context context;

    public MemoryInfoCallableAlt(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        // "activity" is the value of Context.ACTIVITY_SERVICE; a null return yields an absent
        // result instead of an exception.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        Optional result;
        if (activityManager == null) {
            result = Optional.absent();
        } else {
            ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(outInfo);
            Long totalMem = outInfo.totalMem;
            result = Optional.of(totalMem);
        }
        return result;
    }
}
