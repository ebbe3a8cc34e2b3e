/*
 * Serves player-config data as futures. The experiments map and the player config are each read
 * through a client taken from clientProvider on every call, then mapped by a transform. The empty
 * list, environment and URI are fixed values in already-completed futures. getUpdateSource hands
 * the same provider to a new ConfigUpdateFuture, so reads and updates reach the client the same
 * way.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

public final class ConfigSourceImpl implements AsyncPlayerConfigSource {
    private final Provider clientProvider;

    @Override
    public final ListenableSupplier getUpdateSource() {
        return new ConfigUpdateFuture(clientProvider);
    }

    public ConfigSourceImpl(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final ListenableFuture getExperimentsMap() {
        // read(null) completes with a PlayerConfigContainer, which UnmodifiableMapFunction turns
        // into a read-only view of its experiments map.
        ListenableFuture future = ((ChannelClient) this.clientProvider.get()).read(null);
        UnmodifiableMapFunction function = new UnmodifiableMapFunction();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // Futures.transform builds the transforming future and registers it on future.
        ListenableFuture transformingFuture = Futures.transform(future, function::apply, directExecutor);
        return transformingFuture;
    }

    @Override
    public final ListenableFuture getEmptyList() {
        ImmutableList immutableList = ImmutableList.of();
        return immutableList == null ? Futures.immediateFuture(null) : Futures.immediateFuture(immutableList);
    }

    @Override
    public final ListenableFuture getEnvironment() {
        Environment environment = Environment.PRODUCTION;
        return environment == null ? Futures.immediateFuture(null) : Futures.immediateFuture(environment);
    }

    @Override
    public final ListenableFuture getPlayerConfig() {
        ListenableFuture future = ((ChannelClient) this.clientProvider.get()).read(null);
        // A container without a player config maps to the proto's default instance, so a
        // successful future never holds null.
        DefaultPlayerConfigFunction function = new DefaultPlayerConfigFunction();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        // Futures.transform builds the transforming future and registers it on future.
        ListenableFuture transformingFuture = Futures.transform(future, function::apply, directExecutor);
        return transformingFuture;
    }

    @Override
    public final ListenableFuture getUri() {
        // Uses the URI of whichever Environment constant is declared first.
        Uri uri = Environment.values()[0].uri;
        return uri == null ? Futures.immediateFuture(null) : Futures.immediateFuture(uri);
    }
}
