/*
 * Declares callbacks for a dialog being shown, dismissed or closed, and for navigating to or
 * opening a URL.
 */
package unnamed;

public interface DialogListener {
    void onShow();

    void onDismiss();

    void onClose();

    void onNavigate(String url);

    void onOpenLink(String url);
}
