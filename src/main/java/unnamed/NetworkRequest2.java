package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A request made for one RequestBuilder3: fetch starts it; getKey names it.
 */
public interface NetworkRequest2 {
  ListenableFuture fetch();

  String getKey();
}
