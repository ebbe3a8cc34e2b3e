/*
 * Sends a header visibility update to the signal block. The options' visibility is copied into a
 * SignalProto. If the native handle is backed by a local SignalBlockProxy, the instance's
 * RuntimeSignal is updated directly. Otherwise the serialized proto goes through a synchronous
 * native call and the empty reply is parsed.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeSignal;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Optional;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HeaderVisibilityClient extends BaseClient {

   public HeaderVisibilityClient(long handle) {
      super(handle);
   }

   public final void updateHeaderVisibility(UpdateHeaderVisibilityOptions request) {
      SignalProtoBuilder message = (SignalProtoBuilder)SignalProto.defaultInstance.createBuilder();
      SignalFieldSetter setter = new SignalFieldSetter(message);
      // The options must be an UpdateHeaderVisibilityOptionsImpl holding a value: get on an empty
      // Optional throws NoSuchElementException, and the result of isPresent is not checked.
      Optional field = ((UpdateHeaderVisibilityOptionsImpl)request).headerVisibility;
      field.isPresent();
      setter.accept(field.get());
      // Native handle kept by BaseClient, used both to look up the proxy behind this client and
      // for the synchronous call.
      long handle = this.a;
      // Only a SignalBlockProxy yields a local instance; any other proxy, or none, takes the
      // native-call path.
      InstanceProxy instanceProxy = super.nativeGetUnderlyingInstanceProxy(handle);
      SignalInstance2 instance = null;
      if(instanceProxy instanceof SignalBlockProxy) {
         instance = ((SignalBlockProxy)instanceProxy).instance;
      }

      if(instance != null) {
         // Local instance: update the signal directly instead of calling through native code.
         SignalProto request1 = (SignalProto)message.build();
         MessageLite visibility = request1.visibility;
         // An unset visibility sends the default instance's bytes, the same as SignalBlockProxy.process.
         MessageLite field1 = visibility == null?HeaderVisibilityProto.defaultInstance:visibility;
         RuntimeSignal signal = ((SignalInstance)instance).signal;
         ClientCreatorProxy client1 = signal.clientProxy;
         long proxyHandle = client1.a;
         // The client proxy's handle and the signal's signature select which runtime signal
         // receives the visibility bytes.
         client1.nativeUpdateSignal(field1.toByteArray(), proxyHandle, signal.signature);
         EmptyProto response = EmptyProto.DEFAULT_INSTANCE;
      } else {
         SignalProto request2 = (SignalProto)message.build();
         EmptyProto defaultInstance = EmptyProto.DEFAULT_INSTANCE;
         Parser parser = EmptyProto.DEFAULT_INSTANCE.getParserForType();
         Object parsed;

         try {
            // 834112479 is the identifier SignalBlockProxy.process handles. A parse failure becomes an
            // INTERNAL StatusException, with an empty message when the exception has none.
            parsed = parser.parseFrom(super.nativeCallSync(handle, 834112479, request2.toByteArray()), ExtensionRegistryLite.getEmptyRegistry());
         } catch (InvalidProtocolBufferException exception) {
            String errorMessage = exception.getMessage();
            throw new StatusException(StatusCode.INTERNAL, errorMessage == null ? "" : errorMessage, exception.getStackTrace(), null, null);
         }

         EmptyProto response1 = (EmptyProto)parsed;
      }

   }
}
