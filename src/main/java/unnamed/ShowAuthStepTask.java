/*
 * Runnable that hands the presenter's authStepRenderer to showAuthStep, reading the field when run
 * rather than when constructed.
 */
package unnamed;

public final class ShowAuthStepTask implements Runnable {
    public final AuthFlowPresenter presenter;

    public ShowAuthStepTask(AuthFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.showAuthStep(this.presenter.authStepRenderer);
    }
}
