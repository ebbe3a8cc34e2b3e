package unnamed;

/**
 * Action run when the user accepts a confirmation dialog.
 */
public interface ConfirmCallback {
    void onConfirm();
}
