/*
 * Extends PlayerConfigSource with an update source and futures for experiments, environment,
 * player config, URI and a list.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncPlayerConfigSource extends PlayerConfigSource {
     ListenableSupplier getUpdateSource();
     ListenableFuture getExperimentsMap();
     ListenableFuture getEmptyList();
     ListenableFuture getEnvironment();
     ListenableFuture getPlayerConfig();
     ListenableFuture getUri();
}
