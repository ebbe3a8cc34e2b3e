/*
 * Runs after the delay that ConsentManager posts on the main thread, and completes the shared
 * result task with false.
 */
package unnamed;

import android.os.Build;

public final class ConsentTimeoutTask implements Runnable {
  public final InitResult source;

  @Override
  public final void run() {
    int zero = ConsentManager.ZERO;
    Build.TYPE.equals("user");
    source.task.setResult(Boolean.FALSE);
  }

  public ConsentTimeoutTask(InitResult source) {
    this.source = source;
  }
}
