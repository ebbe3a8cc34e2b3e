/*
 * Callback stored as ActionLoadingFrameView's actionListener, with one no-argument method.
 */
package unnamed;

public interface LoadingActionCallback {
  void onAction();
}
