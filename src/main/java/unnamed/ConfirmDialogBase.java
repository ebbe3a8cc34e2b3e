package unnamed;

/**
 * The injected base of ConfirmDialog2: HiltGenericFragment injects the dialog as a ConfirmDialog2
 * when it attaches, so the dialog extends it through this class.
 */
public abstract class ConfirmDialogBase extends HiltGenericFragment {
}
