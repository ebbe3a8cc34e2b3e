/*
 * Passes streaming calls to a StreamingHandler. write wraps the runtime stream handle in a
 * RuntimeStreamWriter, parses the buffer as a StreamRequestProto, and hands both to handleStream,
 * which replies through the writer. StreamingClientCreator builds this proxy under block id
 * 379736582.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Proxy for block 379736582 with one streaming method, 1772744894. sendRequest and process always throw.
 */
public final class StreamingBlockProxy extends InstanceProxy {

   /**
    * Receives every parsed stream request; set once at construction.
    */
   public final StreamingHandler handler;

   public StreamingBlockProxy(StreamingHandler handler) {
      this.handler = handler;
   }

   @Override
   public final UpbBaseMessage getChannel() {
      return null;
   }

   @Override
   public final ListenableFuture sendRequest(int identifier, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'379736582\'."));
   }

   @Override
   public final void write(int identifier, long streamHandle, byte[] buffer) {
      // Other identifiers throw before a writer is created or the buffer is parsed.
      if(identifier != 1772744894) {
         throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'379736582\'."));
      } else {
         // Each value written passes through StreamResponseCaster, so the handler may only write
         // StreamResponseProto values; anything else throws ClassCastException.
         RuntimeStreamWriter writer = new RuntimeStreamWriter(streamHandle, new StreamResponseCaster());
         StreamingHandler hand = this.handler;
         ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
         StreamRequestProto request;
         try {
            request = (StreamRequestProto)StreamRequestProto.defaultInstance.getParserForType().parseFrom(buffer, registry);
         } catch (InvalidProtocolBufferException e) {
            // A malformed buffer rethrows the parser's exception unchanged, and the handler is not
            // called.
            throw Int32ListParamFullParser.sneakyThrow(e);
         }
         hand.handleStream(request, writer);
      }
   }

   @Override
   public final boolean isReady(int identifier) {
      boolean temp = false;
      // True only for the single streaming identifier that write serves.
      if(identifier == 1772744894) {
         temp = true;
      }

      return temp;
   }

   @Override
   public final byte[] process(int identifier, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'379736582\'."));
   }
}
