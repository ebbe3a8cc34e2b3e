/*
 * Creates a LoadSession off the listener's thread and starts its load unless the controller has
 * moved on. The generation captured when the task was queued is compared with the controller's
 * current one; StateListener increments it on reset, so a stale task cancels what it built instead
 * of installing it.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.util.concurrent.Executor;

public final class SessionRetryTask implements Runnable {
  public final LoadSessionController controller;
  /**
   * Passed to create as the session's retry delay in milliseconds.
   */
  public final int formatTag;
  public final Uri uri;
  public final String cpn;
  public final int generation;

  public SessionRetryTask(LoadSessionController controller,
                          Uri uri,
                          int formatTag,
                          String cpn,
                          int generation) {
    this.controller = controller;
    this.uri = uri;
    this.formatTag = formatTag;
    this.cpn = cpn;
    this.generation = generation;
  }

  @Override
  public final void run() {
    LoadSessionController controller = this.controller;
    LoadSessionFactory factory = controller.sessionFactory;
    LoadSession created = factory.create(this.uri, this.formatTag, this.cpn);

    // Example: queued at generation 3, reset to 4 before running; the new session is cancelled and
    // never stored.
    if (controller.generation != this.generation) {
      created.cancelled = true;
      Thread thread = created.loadThread;
      if (thread != null) {
        thread.interrupt();
      }
      return;
    }

    controller.session = created;

    DataSpec spec = created.dataSpec;
    if (spec != null) {
      Executor exec = created.executor;
      StreamLoadTask2 task = new StreamLoadTask2(created, spec);
      exec.execute(task);
    }
  }
}
