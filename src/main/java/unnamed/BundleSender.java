package unnamed;

import android.os.Bundle;

/** Sender of Bundles. */
public interface BundleSender {
  /**
   * Called from both the success and the failure callbacks of sendLogs.
   */
  public void send(Bundle bundle);
}
