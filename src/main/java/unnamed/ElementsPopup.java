package unnamed;

/**
 * Elements popup told through notifyDismissed() when its sheet's window is dismissed
 * (ElementsPopupDismissListener forwards the window's onDismiss to it). No implementation is in
 * the tree.
 */
public interface ElementsPopup {
    void notifyDismissed();
}
