/*
 * A single-method contract: download takes a DownloadRequest and returns a ListenableFuture for
 * its outcome.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface Downloader {
  ListenableFuture download(DownloadRequest request);
}
