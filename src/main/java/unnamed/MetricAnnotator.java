package unnamed;

import android.content.Context;

/**
 * Annotates system-health metrics with the app's state. refresh re-reads whether the app is in
 * the background; backgrounded holds the last reading.
 */
public final class MetricAnnotator {
  private final Context context;
  public volatile boolean backgrounded;

  public MetricAnnotator(Context context) {
    this.context = context;
  }

  public final void refresh() {
    this.backgrounded = !ForegroundChecker.isAppInForeground(context);
  }
}
