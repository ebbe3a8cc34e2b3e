/*
 * An interface that starts work from WorkerParameters or continues from an existing future,
 * returning a ListenableFuture in both cases.
 */
package unnamed;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

public interface WorkerRunner {

  ListenableFuture startWork(WorkerParameters params);

  ListenableFuture continueWith(ListenableFuture future, WorkerParameters params);
}
