package unnamed;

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
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        Optional result;
        if (activityManager == null) {
            result = Absent.INSTANCE;
        } else {
            ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(outInfo);
            Long totalMem = outInfo.totalMem;
            result = new Present(totalMem);
        }
        return result;
    }
}
