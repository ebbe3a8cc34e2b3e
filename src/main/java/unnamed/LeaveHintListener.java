package unnamed;

import android.os.Build;

/**
 * PipController's user-leave-hint listener: below API 31, where the platform does not auto-enter,
 * it enters picture-in-picture itself when the current params ask for auto-enter.
 */
public final class LeaveHintListener implements Runnable {
  final PipController controller;

  public LeaveHintListener(PipController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (Build.VERSION.SDK_INT >= 31) {
      return;
    }
    PictureInPictureHost2 host = (PictureInPictureHost2) this.controller.host.get();
    if (host == null) {
      return;
    }
    PipParams params;
    synchronized (this.controller.paramsLock) {
      params = this.controller.currentParams;
    }
    if (params != null && params.autoEnter) {
      host.enterPictureInPictureMode(params);
    }
  }
}
