/*
 * Reloads the view model's pending browse command at its pending position when the user retries.
 */
package unnamed;

public final class RetryListener implements ToolbarStateListener {
    public final LibraryViewModel viewModel;

    public RetryListener(LibraryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRetry() {
        LibraryViewModel vm = this.viewModel;
        Command command = vm.pendingResponse;
        // With no pending command, a retry does nothing; otherwise the load disposes any earlier
        // subscription.
        if (command != null) {
            int index = vm.pendingPosition;
            vm.browseLoader.loadBrowsePage(command, index);
        }
    }
}
