/*
 * Async function that ignores its input, reads the store's value from a fixed URI, and returns it
 * as a completed future. It is chained after recovery so the read happens once recovery is done.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class ReadFunction implements AsyncFunction {
  public final ProtoFileStore fetcher;
  public final Uri uri;

  public ReadFunction(ProtoFileStore fetcher, Uri uri) {
    this.fetcher = fetcher;
    this.uri = uri;
  }

  @Override
  public final ListenableFuture apply(Object obj0) {
    final Object consumeResult = fetcher.readFromUri(uri);
    return consumeResult != null ? Futures.immediateFuture(consumeResult) : Futures.immediateFuture(null);
  }
}
