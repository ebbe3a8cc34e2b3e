/*
 * Turns one DownloadRequest into a DownloadTask and ties its outcome to a FutureCompleter.
 * transform copies the URL, destination, tag, logger, settings, network preference, traffic tag
 * and headers onto a new task. It then registers a TaskCallback on the completer's future and
 * offers the task to its queue. A rejected offer fails the completer with a duplicate-request
 * error.
 */
package unnamed;

import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.List;
import java.util.Random;

public final class DownloadResolver implements Transformer {
  public final DownloadEnvironment context;
  public final DownloadRequest request;
  public final File destinationFile;
  public final String requestTag;
  public final DownloadLogger loggerRef;

  public DownloadResolver(DownloadEnvironment context, DownloadRequest request, File destinationFile, String requestTag, DownloadLogger loggerRef) {
    this.context = context;
    this.request = request;
    this.destinationFile = destinationFile;
    this.requestTag = requestTag;
    this.loggerRef = loggerRef;
  }

  @Override
  public final Object transform(FutureCompleter completer) {
    DownloadTaskHolder taskHolder = new DownloadTaskHolder(completer);
    // Casts to DownloadRequestImpl to read fields directly; any other DownloadRequest subclass
    // throws ClassCastException here.
    DownloadRequestImpl request = (DownloadRequestImpl) this.request;
    DownloadEnvironment downloadContext = context;
    DownloaderConfig config = downloadContext.config;
    String url = request.urlToDownload;
    DownloadLogger logger = loggerRef;
    File destinationFile = this.destinationFile;
    String requestTag = this.requestTag;
    DownloadTask task = new DownloadTask(config, url, destinationFile, requestTag, taskHolder, logger);
    task.settings = downloadContext.settings;
    DownloadConstraints downloadConstraints = request.downloadConstraints;
    DownloadConstraints anyNetwork = DownloadConstraints.ANY_NETWORK;
    boolean usePlatformDownloader = task.usePlatformDownloader;
    // Compares by reference, so only the shared ANY_NETWORK instance selects WIFI_OR_CELLULAR. Any
    // other constraints object, even one equal to it, selects WIFI_ONLY.
    if (anyNetwork == downloadConstraints) {
      NetworkPreference networkPreference = NetworkPreference.WIFI_OR_CELLULAR;
      // The preference is written only when the task is not using the platform downloader and is
      // not locked; otherwise the task keeps its own value.
      if (!usePlatformDownloader && !task.locked) {
        task.networkPreference = networkPreference;
      }
    } else {
      NetworkPreference networkPreference = NetworkPreference.WIFI_ONLY;
      if (!usePlatformDownloader && !task.locked) {
        task.networkPreference = networkPreference;
      }
    }
    int trafficTag = request.trafficTag;
    // Only a positive tag overrides the task's default; 0 or a negative tag leaves it untouched.
    if (trafficTag > 0) {
      task.trafficTag = trafficTag;
    }
    List headers = request.extraHttpHeaders;
    // Reads the size field of the list cast to FrozenArrayList; each element must be a Pair of two
    // Strings or the casts throw.
    for (int i = 0; i < ((FrozenArrayList) headers).size; i++) {
      Pair pair = (Pair) headers.get(i);
      String key = (String) pair.first;
      String value = (String) pair.second;
      task.headers.add(key, value);
    }
    TaskCallback taskCallback = new TaskCallback(downloadContext, destinationFile, requestTag);
    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
    ListenableFuture future = completer.future;
    // The callback is registered before the task is offered to the queue; when the completer has
    // no future, no callback is attached.
    if (future != null) {
      future.addListener(taskCallback, directExecutor);
    }
    // A false result from offer is treated as a duplicate of a request already queued.
    boolean schedule = task.queue.offer(task);
    Random random = RandomSource.random;

    if (!schedule) {
      DownloadErrorBuilder error = new DownloadErrorBuilder();
      error.kind = 2;
      error.code = ErrorCode.DUPLICATE_REQUEST_ERROR;
      error.message = "Duplicate request for: ".concat(url);
      completer.setException(error.build());
    }
    // This same message is returned whether the task was queued or rejected as a duplicate.
    return "Data download scheduled for file ".concat(url);
  }
}
