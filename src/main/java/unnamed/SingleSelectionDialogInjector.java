/*
 * SingleSelectionDialogFragment.onAttach hands the fragment to this interface to receive its
 * dependencies.
 */
package unnamed;

public interface SingleSelectionDialogInjector {
    void inject(SingleSelectionDialogFragment singleSelectionDialogFragment);
}
