/*
 * Immutable holder for a single DialogDelegate reference fixed at construction.
 */
package unnamed;

public final class ViewModelRef {
    public final DialogDelegate viewModel;

    public ViewModelRef(DialogDelegate viewModel) {
        this.viewModel = viewModel;
    }
}
