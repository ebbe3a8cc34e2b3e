package unnamed;

import androidx.core.app.PictureInPictureModeChangedInfo;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Ref;

/**
 * PipController's picture-in-picture mode listener: records whether the host is in PiP and, on a
 * change, tells each registered lifecycle listener on its executor.
 */
public final class ModeChangedListener implements ValueConsumer {
  final PipController controller;

  public ModeChangedListener(PipController controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object value) {
    boolean inPip = ((PictureInPictureModeChangedInfo) value).isInPictureInPictureMode();
    PipController controller = this.controller;
    if (controller.entered == inPip) {
      return;
    }
    controller.entered = inPip;
    Ref.ObjectRef event = new Ref.ObjectRef();
    event.element = inPip ? PipLifecycleEvent.ENTERED_PIP : PipLifecycleEvent.EXITED_PIP;
    for (Object entry : controller.stashedEvents.entrySet()) {
      Map.Entry listener = (Map.Entry) entry;
      ((Executor) listener.getValue()).execute(new ResultDispatcher((PipLifecycleListener) listener.getKey(), event));
    }
  }
}
