/*
 * Runnable that hands the presenter's authPromptRenderer to showAuthPrompt, reading the field when
 * run rather than when constructed.
 */
package unnamed;

public final class ShowAuthPromptTask implements Runnable {
    public final AuthFlowPresenter presenter;

    public ShowAuthPromptTask(AuthFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.showAuthPrompt(this.presenter.authPromptRenderer);
    }
}
