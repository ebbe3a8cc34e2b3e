/*
 * Builds a ProtoFileStore from a proto store spec. It checks that the spec's format is a
 * ProtoFormat, builds a parser from the spec's prototype message, and takes the serializer from
 * that format. It also wraps the spec's URI in an already completed future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.net.Uri;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

public final class ProtoStoreFactory extends StoreFactory {
  public static final StoreFactory FACTORY = new ProtoStoreFactory();

  public ProtoStoreFactory() {
    super(0);
  }

  @Override
  public final DataStore create(
      StoreSpec qualifiedSpec,
      String url,
      Executor executor,
      StoreConfig spec) {
    // A spec that is not a ProtoStoreSpec fails this cast with ClassCastException; a non-proto
    // format fails the check below with IllegalArgumentException.
    ProtoStoreSpec spec0 = (ProtoStoreSpec) qualifiedSpec;
    StoreFormat format = spec0.format;
    if (!(format instanceof ProtoFormat)) {
      throw new IllegalArgumentException();
    }
    ProtoFileStore fetcher;
    ExtensionRegistryLite registry =
        spec0.useGeneratedRegistry
        ? ExtensionRegistryLite.getEmptyRegistry()
        : ExtensionRegistryLite.getEmptyRegistry();
    MessageLite messagePrototype = spec0.prototype;
    ProtoParser parser =
        new ProtoParser(
            messagePrototype,
            registry);
    Uri uri = spec0.uri;
    ProtoFormat format0 = (ProtoFormat) format;
    // The URI future is complete from the start, which the store's callables depend on when they
    // call getDone on it.
    fetcher = new ProtoFileStore(url, Futures.immediateFuture(uri), parser, executor, spec,
        format0.createSerializer(), spec0.handler, new DefaultClock());
    return fetcher;
  }
}
