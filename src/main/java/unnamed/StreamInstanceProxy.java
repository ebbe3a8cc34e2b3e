/*
 * Exposes a StreamService to the blocks runtime for a single streaming method id. write parses the
 * incoming bytes as a Caption and hands it to the service together with a RuntimeStreamWriter,
 * which is built on the runtime's stream reader and a ResponseCaster. sendRequest and process
 * reject every id, and getChannel returns null.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StreamInstanceProxy extends InstanceProxy {
  public final StreamService service;

  public StreamInstanceProxy(StreamService streamService) {
    service = streamService;
  }

  /**
   * Throws IllegalArgumentException naming the id whatever the id is; process does the same.
   */
  @Override
  public final ListenableFuture sendRequest(int methodId, byte[] data) {
    throw new IllegalArgumentException(StringConcat.concatIntBetween(methodId, "No method found with identifier '", "' on block '413795664'."));
  }

  @Override
  public final void write(int methodId, long streamReader, byte[] writerToken) {
    // Any other id goes to the IllegalArgumentException at the end of write.
    if(methodId == -1997309435) {
        // ResponseCaster is given to the writer as its mapper, and it casts each value it receives
        // to Frame4.
        RuntimeStreamWriter replyWriter = new RuntimeStreamWriter(streamReader, new ResponseCaster());
        {
            StreamService streamService = this.service;

            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
            Caption caption;
            try {
                caption = Caption.DEFAULT_INSTANCE.getParserForType().parseFrom(writerToken, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // A malformed request is rethrown through Int32ListParamFullParser.sneakyThrow,
                // and the service is never called.
                throw Int32ListParamFullParser.sneakyThrow(e);
            }

            streamService.handle(caption, replyWriter);
        }
        return;
    }
    throw new IllegalArgumentException(StringConcat.concatIntBetween(methodId, "No method found with identifier '", "' on block '413795664'."));
  }

  /**
   * Must match the single id that write() handles.
   */
  @Override
  public final boolean isReady(int methodId) {
    switch (methodId) {
      case -1997309435:
        return true;
    }
    return false;
  }

  @Override
  public final byte[] process(int methodId, byte[] bytes) {
    throw new IllegalArgumentException(StringConcat.concatIntBetween(methodId, "No method found with identifier '", "' on block '413795664'."));
  }

  @Override
  public final UpbBaseMessage getChannel() {
    return null;
  }
}
