/*
 * Handles a failed container refresh. A response code of 4 updates the stored refresh counts for
 * the container, the pending result is delivered if it is still open, and another refresh is
 * scheduled.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;

public final class RefreshCallback2 implements ContainerRefreshCallback {

  final PendingContainer pending;

  public RefreshCallback2(PendingContainer pending) {
    this.pending = pending;
  }

  @Override
  public final void onRefreshFailed(int responseCode) {
    if (responseCode == 4) {
      // Forbidden error, so set the refresh policy for this container.
      RefreshPolicy manager = pending.settings;
      String containerId = manager.containerId;
      String preferenceName = "_gtmContainerRefreshPolicy_".concat(containerId);
      SharedPreferences pref = manager.context.getSharedPreferences(preferenceName, 0);

      long forbiddenCount = pref.getLong("FORBIDDEN_COUNT", 0);
      long successfulCount = pref.getLong("SUCCESSFUL_COUNT", 0);
      SharedPreferences.Editor editor = pref.edit();
      // The forbidden count jumps from 0 to 3, then rises by one up to 10, and the successful
      // count is cut so the two sum to at most 10: forbidden 5 and successful 8 become 6 and 4.
      long newForbiddenCount = (forbiddenCount == 0) ? 3 : Math.min(10, 1 + forbiddenCount);
      long newSuccessfulCount = Math.max(0, Math.min(successfulCount, 10 - newForbiddenCount));

      editor.putLong("FORBIDDEN_COUNT", newForbiddenCount);
      editor.putLong("SUCCESSFUL_COUNT", newSuccessfulCount);
      editor.apply();
    }

    // Deliver the current result, or a failure, if none was set yet.
    synchronized (pending) {
      if (pending.h.getCount() != 0) {
        if (pending.result != null) {
          pending.setResult(pending.result);
        } else {
          Status delayed = Status.d;
          ContainerHolder failureResult = pending.createFailedResult(delayed);
          pending.setResult(failureResult);
        }
      }
    }

    // The retry delay is randomDelay's result plus 3,600,000 ms.
    pending.scheduleRefresh(pending.settings.randomDelay(600000L, 86400000L) + 3600000L);
  }
}
