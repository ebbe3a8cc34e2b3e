/*
 * Handles the result of a queue items fetch, logging any non-zero status code and its message as a
 * warning.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class QueueItemsCallback implements ResultCallback {

  public final MediaQueue queue;

  @Override
  public final void a(Result result) {
    Status status = result.a();
    int statusCode = status.f;
    MediaQueue queue = this.queue;
    if (statusCode != 0) {
      LogTag tag = queue.logTag;
      String message = tag.format(String.format(
          "Error fetching queue items, statusCode=%s, statusMessage=%s", statusCode, status.g));
      Log.w(tag.tag, message);
    }
    // Cleared before onFetchComplete runs, so that call sees no items fetch in flight, whether or
    // not the fetch succeeded.
    queue.pendingItemsFetch = null;
    queue.onFetchComplete();
  }

  public QueueItemsCallback(MediaQueue mediaQueue) {
    this.queue = mediaQueue;
  }

}
