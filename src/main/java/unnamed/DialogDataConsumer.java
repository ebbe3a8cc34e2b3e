/*
 * Pushes a byte payload into an elements dialog that is already showing, by reaching the
 * fragment's Dialog through its peer and setting the bytes on its elements view.
 */
package unnamed;

import android.app.Dialog;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DialogDataConsumer implements Consumer {
  public final byte[] data;

  public DialogDataConsumer(byte[] data) {
    this.data = data;
  }

  @Override
  public final void accept(Object obj) {
    Dialog dialog;
    ElementsFragmentPeer peer = ((ElementsDialogFragment) obj).getPeer();
    // When the fragment has no Dialog, the bytes are dropped and nothing else happens.
    if ((dialog = peer.holder.dialog) != null) {
      ((ElementsView) dialog.findViewById(R.id.elements_view)).setElements(this.data, null);
    }
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
