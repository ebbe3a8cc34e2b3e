/*
 * Exposes a LoggingInstance to the block runtime. For identifier 846025404, process parses the
 * buffer as a LogRequest, passes it to the instance's log method and returns the EmptyProto it
 * produces, serialized. isReady reports only that identifier, and getChannel returns null.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Proxy for block 419837186 with one synchronous method, 846025404. sendRequest and write always throw.
 */
public final class LoggingBlockProxy extends InstanceProxy {

   /**
    * Receives every parsed LogRequest; set once at construction.
    */
   public final LoggingInstance instance;

   public LoggingBlockProxy(LoggingInstance instance) {
      this.instance = instance;
   }

   @Override
   public final UpbBaseMessage getChannel() {
      return null;
   }

   @Override
   public final ListenableFuture sendRequest(int identifier, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'419837186\'."));
   }

   @Override
   public final void write(int identifier, long streamHandle, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'419837186\'."));
   }

   @Override
   public final boolean isReady(int identifier) {
      return identifier == 846025404;
   }

   @Override
   public final byte[] process(int identifier, byte[] buffer) {
      // Any other identifier throws an IllegalArgumentException naming the identifier and this
      // block.
      if(identifier == 846025404) {
         ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
         LogRequest request;
         try {
            request = (LogRequest)LogRequest.defaultInstance.getParserForType().parseFrom(buffer, registry);
         } catch (InvalidProtocolBufferException e) {
            // A malformed buffer rethrows the parser's checked exception unchanged without
            // declaring it, and log is never called.
            throw Int32ListParamFullParser.sneakyThrow(e);
         }
         LoggingInstance instance = this.instance;
         EmptyProto data = instance.log(request);
         return data.toByteArray();
      } else {
         throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'419837186\'."));
      }
   }
}
