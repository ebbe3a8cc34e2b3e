/*
 * Wraps a single FutureCompleter; DownloadResolver builds one per request and hands it to the
 * DownloadTask.
 */
package unnamed;

public final class DownloadTaskHolder {
  public final FutureCompleter completer;

  public DownloadTaskHolder(FutureCompleter completer) {
    this.completer = completer;
  }
}
