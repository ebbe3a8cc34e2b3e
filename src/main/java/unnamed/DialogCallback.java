package unnamed;

/**
 * Marker for an object registered (under a tag, "" when none) with the dialog registry while a
 * dialog is shown, and unregistered under the same tag when it is dismissed. It has no members:
 * its implementers (EmptyDialogCallback, NoOpDismissListener, the dialog fragments) add none for it.
 */
public interface DialogCallback {
}
