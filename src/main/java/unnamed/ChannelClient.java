package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The client of the stored player config container (ConfigSourceImpl, ConfigUpdateFuture): read
 * completes with the stored container.
 */
public interface ChannelClient extends DataClient {
  ListenableFuture read(Object options);
}
