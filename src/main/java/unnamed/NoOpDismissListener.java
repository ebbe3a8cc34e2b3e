package unnamed;

/**
 * Empty {@link DialogCallback} registered while an alert dialog is shown.
 */
public final class NoOpDismissListener implements DialogCallback {
}
