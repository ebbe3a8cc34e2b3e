package unnamed;

import com.google.android.libraries.youtube.net.identity.ExitIncognitoCallBack;
import com.google.android.libraries.youtube.net.identity.IncognitoController;
import com.google.protobuf.ExtensionRegistryLite;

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
         extension = (EndpointExtension) endpoint.getExtension(EndpointExtensions.endpointExtension);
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
