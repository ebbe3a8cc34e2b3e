/*
 * Callback that ClickableBinder.onClick runs before dispatching the model's commands.
 */
package unnamed;

public interface OnActionListener {
    void onAction();
}
