package unnamed;

import com.google.common.base.Optional;

/**
 * Event asking the toast queue to show a toast: either an add-to-toast action (message and
 * optional button) or a plain text toast.
 */
public final class AddToToastEvent {
  public final Optional action;
  public final Optional textToast;

  public AddToToastEvent(Optional action, Optional textToast) {
    this.action = action;
    this.textToast = textToast;
  }
}
