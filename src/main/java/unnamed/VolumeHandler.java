/*
 * Handler bound to the main looper, so its messages run on the main thread. It dispatches on
 * message.what: 0 syncs the VolumeState, 1 updates it with arg1, and other values are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class VolumeHandler extends Handler {
  final VolumeState volumeState;

  public VolumeHandler(VolumeState volumeState) {
    super(Looper.getMainLooper());
    this.volumeState = volumeState;
  }

  @Override
  public final void handleMessage(Message message) {
    int what = message.what;
    if (what != 0) {
      if (what == 1) {
        this.volumeState.updateVolume(message.arg1);
      }

    } else {
      this.volumeState.syncVolume();
    }
  }
}
