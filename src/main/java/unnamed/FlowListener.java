/*
 * Callbacks a flow uses to report progress, success, cancellation and completion.
 */
package unnamed;

public interface FlowListener {

  public void onProgress(SubscriptionActionResponse flowProgress);

  public void onSuccess();

  public void onCancel();

  public void onFinished();
}
