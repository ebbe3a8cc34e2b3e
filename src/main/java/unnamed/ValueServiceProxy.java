/*
 * Serves a ValueService to the blocks runtime through synchronous calls only. process dispatches
 * two method ids: one stores a list of cached elements on the service, and the other returns the
 * service's result message. sendRequest and write reject every id, and requests are parsed with an
 * empty extension registry.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;

public class ValueServiceProxy extends InstanceProxy {
  /**
   * For the cache-storing id, this service must be a CachedElementsStub, because that handler
   * casts it.
   */
  public final ValueService service;

  public ValueServiceProxy(ValueService instance) {
    service = instance;
  }

  @Override
  public UpbBaseMessage getChannel() {
    return null;
  }

  /**
   * Throws IllegalArgumentException naming the id whatever the id is, as does write; this block
   * has no asynchronous or streaming methods.
   */
  @Override
  public final ListenableFuture sendRequest(int methodId, byte[] data) {
    throw new IllegalArgumentException(StringConcat.concatIntBetween(methodId, "No method found with identifier '", "' on block '512985100'."));
  }

  @Override
  public final void write(int methodId, long streamReader, byte[] writerToken) {
    throw new IllegalArgumentException(StringConcat.concatIntBetween(methodId, "No method found with identifier '", "' on block '512985100'."));
  }

  /**
   * Must list exactly the ids that process() handles.
   */
  @Override
  public final boolean isReady(int methodId) {
    switch (methodId) {
      case -556871116:
      case 1224759830:
        return true;
    }
    return false;
  }

  @Override
  public final byte[] process(int methodId, byte[] bytes) {
    try {
    switch (methodId) {
      case -556871116:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          unnamed.ElementsCacheRequest messageInType = (unnamed.ElementsCacheRequest) unnamed.ElementsCacheRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          {
              ValueService service = this.service;
              // The request's elements list is stored through set on cachedElements, and the
              // caller gets an empty message back.
              ProtobufList list = messageInType.elements;
              ((CachedElementsStub) service).cachedElements.set(list);
            return unnamed.EmptyMessage.DEFAULT_INSTANCE.toByteArray();
          }
        }
      case 1224759830:
        {
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
          // The request must parse as EmptyMessage even though its content is not used.
          unnamed.EmptyMessage messageInType = (unnamed.EmptyMessage) unnamed.EmptyMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry);
          return this.service.getResult().toByteArray();
        }
    }
    } catch (InvalidProtocolBufferException e) {
      // A request that does not parse fails with the parser's exception, rethrown unchanged.
      throw Int32ListParamFullParser.sneakyThrow(e);
    }
    // Only ids outside the switch reach this line; parse errors never do, since the catch rethrows
    // them first.
    throw new IllegalArgumentException(StringConcat.concatIntBetween(methodId, "No method found with identifier '", "' on block '512985100'."));
  }
}
