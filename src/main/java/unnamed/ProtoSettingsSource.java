package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A source of proto settings that loads them asynchronously. */
public interface ProtoSettingsSource {
  ListenableFuture load();
}
