/*
 * Exposes a SignalInstance2, used as a SignalInstance, to the block runtime. For identifier
 * 834112479, process parses a SignalProto, pushes the bytes of its header visibility into the
 * instance's RuntimeSignal through the signal's client proxy, and replies with an empty proto.
 * HeaderVisibilityClient performs the same update itself when it finds this proxy behind its
 * handle.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeSignal;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Proxy for block 824631238. getChannel() returns the wrapped block, and sendRequest and write always throw.
 */
public final class SignalBlockProxy extends InstanceProxy {

   /**
    * Owner of the RuntimeSignal that process updates; HeaderVisibilityClient also reads it
    * directly.
    */
   public final SignalInstance2 instance;
   /**
    * Only returned by getChannel; nothing else here reads it.
    */
   public final BlockMessage wrappedBlock;

   public SignalBlockProxy(SignalInstance2 instance2, BlockMessage wrappedBlock) {
      this.instance = instance2;
      this.wrappedBlock = wrappedBlock;
   }

   @Override
   public final UpbBaseMessage getChannel() {
      return this.wrappedBlock;
   }

   @Override
   public final ListenableFuture sendRequest(int identifier, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'824631238\'."));
   }

   @Override
   public final void write(int identifier, long streamHandle, byte[] buffer) {
      throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'824631238\'."));
   }

   @Override
   public final boolean isReady(int identifier) {
      // True only for 834112479 and 2114090927; every other identifier is reported as unsupported.
      boolean temp = false;
      if(identifier == 834112479) {
         temp = true;
      } else if(identifier == 2114090927) {
         temp = true;
      }

      return temp;
   }

   @Override
   public final byte[] process(int identifier, byte[] buffer) {
      if(identifier == 834112479) {
         ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
         SignalProto request;
         try {
            request = (SignalProto)SignalProto.defaultInstance.getParserForType().parseFrom(buffer, registry);
         } catch (InvalidProtocolBufferException e) {
            // A buffer that does not parse fails with the parser's exception, rethrown unchanged.
            throw Int32ListParamFullParser.sneakyThrow(e);
         }
         SignalInstance2 target = this.instance;
         MessageLite visibility = request.visibility;
         // A request without visibility still updates the signal, using HeaderVisibilityProto's
         // default instance.
         MessageLite field = visibility == null?HeaderVisibilityProto.defaultInstance:visibility;
         RuntimeSignal signal = ((SignalInstance)target).signal;
         ClientCreatorProxy client = signal.clientProxy;
         // The client proxy's native handle and the signal's signature select which runtime signal
         // receives the bytes.
         client.nativeUpdateSignal(field.toByteArray(), client.a, signal.signature);
         // The serialized empty proto is what HeaderVisibilityClient parses when it calls through
         // native code.
         return EmptyProto.DEFAULT_INSTANCE.toByteArray();
      } else {
         throw new IllegalArgumentException(StringConcat.concatIntBetween(identifier, "No method found with identifier \'", "\' on block \'824631238\'."));
      }
   }
}
