package unnamed;

/**
 * A captions control: captions can be enabled and shown or hidden, and one listener is attached.
 */
public interface CaptionsControl {
  void setCaptionsEnabled(boolean enabled);

  void setCaptionsVisible(boolean visible);

  void setListener(CaptionsControlListener listener);
}
