/*
 * Async function that ignores its input, reads the store's value with fixed options and URI, and
 * returns it as a completed future. ReadCallable chains it after recovery to retry the failed
 * read.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class ReadWithOptionsFunction implements AsyncFunction {
  public final ProtoFileStore fetcher;
  public final ReadOptions options;
  public final Uri uri;

  public ReadWithOptionsFunction(ProtoFileStore fetcher, ReadOptions options, Uri uri) {
    this.fetcher = fetcher;
    this.options = options;
    this.uri = uri;
  }

  @Override
  public final ListenableFuture apply(Object obj0) {
    final Object consumeResult = fetcher.readWithOptions(options, uri);
    return consumeResult != null ? Futures.immediateFuture(consumeResult) : Futures.immediateFuture(null);
  }
}
