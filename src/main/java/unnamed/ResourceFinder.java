package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Finds data-push resources by id once they are loaded (DataPushResourceStore extends it). */
public interface ResourceFinder {
  DataPushResource findResource(String str);

  ListenableFuture getReadyFuture();
}
