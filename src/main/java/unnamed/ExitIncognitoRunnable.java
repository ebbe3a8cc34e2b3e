package unnamed;

import com.google.android.libraries.youtube.net.identity.ExitIncognitoCallBack;
import com.google.android.libraries.youtube.net.identity.IncognitoController;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Click action that exits incognito using the command carried by the peer's endpoint, then
 * dismisses the peer's dialog.
 */
public final class ExitIncognitoRunnable implements Runnable {
   public final FragmentPeer peer;

   public ExitIncognitoRunnable(FragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void run() {
      FragmentPeer peer = this.peer;
      Command endpoint = peer.endpoint;
      Command exitEndpoint = null;
      EndpointExtension extension;
      if (endpoint != null) {
         ProtoExtension endpointExtension = GeneratedMessageLite.checkIsLite(EndpointExtensions.endpointExtension);
         // The extension must belong to Command's message type; any other containing type throws.
         if (endpointExtension.containingType != endpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
               "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings."
            );
         }

         ExtensionSet extensions = endpoint.extensions;
         ExtensionFieldDescriptor descriptor = endpointExtension.descriptor;
         ExtensionFieldMap fieldMap = extensions.fieldSet;
         if (!fieldMap.isImmutable && !fieldMap.isLazy) {
            fieldMap.makeImmutable();
         }

         int index = fieldMap.indexOf(descriptor);
         Object value;
         if (index >= 0) {
            value = ((FieldEntry)fieldMap.entries[index]).value;
         } else {
            value = null;
         }

         // A lazy entry is resolved here, falling back to its stored fallback value if parsing
         // fails.
         if (value instanceof LazyField) {
            LazyField lazyValue = (LazyField)value;
            value = lazyValue;

            try {
               // Keeps the parse-failure handler reachable for the compiler.
               if (false) {
                  throw (InvalidProtocolBufferException)null;
               }

               value = lazyValue.value;
            } catch (InvalidProtocolBufferException parseException) {
               byte sourceTag = lazyValue.source.tag;
               value = lazyValue.fallback;
            }
         }

         extension = (EndpointExtension)(value == null ? endpointExtension.defaultValue : endpointExtension.fromValue(value));
      } else {
         extension = null;
      }

      IncognitoController incognitoController = peer.incognitoController;
      ExitIncognitoCallBack exitCallback = peer.exitCallback;
      // exitEndpoint is taken only when bit 2 of bitField is set; a set bit with a null field
      // becomes Command.defaultInstance. With no endpoint, no extension or the bit clear, null is
      // passed on.
      if (extension != null && (extension.bitField & 2) != 0) {
         exitEndpoint = extension.exitEndpoint;
         if (exitEndpoint == null) {
            exitEndpoint = Command.defaultInstance;
         }
      }

      // Exit is requested before the dialog is dismissed.
      incognitoController.exitIncognito(exitCallback, exitEndpoint);
      peer.fragment.dismissDialog();
   }
}
