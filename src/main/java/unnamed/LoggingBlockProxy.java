package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Proxy for block 419837186 with one synchronous method, 846025404. b and c always throw.
 */
public final class LoggingBlockProxy extends InstanceProxy {

   public final LoggingInstance instance;

   public LoggingBlockProxy(LoggingInstance instance) {
      this.instance = instance;
   }

   @Override
   public final UpbBaseMessage a() {
      return null;
   }

   @Override
   public final ListenableFuture b(int identifier, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'419837186\'."));
   }

   @Override
   public final void c(int identifier, long streamHandle, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'419837186\'."));
   }

   @Override
   public final boolean d(int identifier) {
      return identifier == 846025404;
   }

   /**
    * Forwards the parsed LogRequest to LoggingInstance.log. Any other identifier throws
    * IllegalArgumentException.
    */
   @Override
   public final byte[] e(int identifier, byte[] buffer) {
      if(identifier == 846025404) {
         ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
         LogRequest request = (LogRequest)LogRequest.defaultInstance.getParserForType().parseFrom(buffer, registry);
         LoggingInstance instance = this.instance;
         EmptyProto data = instance.log(request);
         // If log returns null, toByteArray throws NullPointerException.
         return data.toByteArray();
      } else {
         throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'419837186\'."));
      }
   }
}
