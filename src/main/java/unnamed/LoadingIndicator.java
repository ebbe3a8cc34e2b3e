package unnamed;

/**
 * Something that shows a loading state: CancellationFlowController shows it once when the flow
 * succeeds, and LoadingDialogPresenter shows a loading dialog for it.
 */
public interface LoadingIndicator {
    void show();
}
