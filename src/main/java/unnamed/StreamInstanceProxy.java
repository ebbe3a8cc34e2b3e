package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Proxy that serves one streaming method only. The sync and async entry points reject all ids.
 */
public final class StreamInstanceProxy extends InstanceProxy {
  public final StreamService service;

  public StreamInstanceProxy(StreamService streamService) {
    service = streamService;
  }

  @Override
  public final ListenableFuture b(int methodId, byte[] data) {
    throw new IllegalArgumentException(StringConcat.surround(methodId, "No method found with identifier '", "' on block '413795664'."));
  }

  /**
   * Whatever the parameter names say, writerToken holds the encoded Caption request and
   * streamReader is the handle used to build the reply writer.
   */
  @Override
  public final void c(int methodId, long streamReader, byte[] writerToken) {
    if(methodId == -1997309435) {
        // Replies pass through ResponseCaster, so handle must write Frame4 values.
        RuntimeStreamWriter replyWriter = new RuntimeStreamWriter(streamReader, new ResponseCaster());
        {
            StreamService streamService = this.service;

            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
            Caption caption = (Caption) Caption.DEFAULT_INSTANCE.getParserForType().parseFrom(writerToken, extensionRegistryLite);

            streamService.handle(caption, replyWriter);
        }
        return;
    }
    throw new IllegalArgumentException(StringConcat.surround(methodId, "No method found with identifier '", "' on block '413795664'."));
  }

  /**
   * Must match the single id that c() handles.
   */
  @Override
  public final boolean d(int methodId) {
    switch (methodId) {
      case -1997309435:
        return true;
    }
    return false;
  }

  @Override
  public final byte[] e(int methodId, byte[] bytes) {
    throw new IllegalArgumentException(StringConcat.surround(methodId, "No method found with identifier '", "' on block '413795664'."));
  }

  @Override
  public final UpbBaseMessage a() {
    return null;
  }
}
