package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's screen fragments. Work that a fragment posts to the main thread is kept in
 * pendingTasks, keyed by the original runnable, and posted on mainHandler; once the fragment is
 * destroyed nothing more is posted and the tasks still waiting are dropped.
 */
public abstract class UnpluggedBaseFragment extends InteractionLoggingFragment {
    /** Set in onDestroy; callers post no more work once it is true. */
    public boolean isDestroyed;
    /** The posted tasks still waiting, keyed by the runnable they wrap. */
    public final Map<Runnable, Runnable> pendingTasks = new HashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The fragment's toolbar; null for a fragment without one. */
    public UnpluggedToolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        this.isDestroyed = true;
        for (Runnable task : this.pendingTasks.values()) {
            this.mainHandler.removeCallbacks(task);
        }
        this.pendingTasks.clear();
        super.onDestroy();
    }
}
