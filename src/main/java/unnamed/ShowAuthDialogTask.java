/*
 * Runnable that hands the presenter's authDialogRenderer to showAuthDialog, reading the field when
 * run rather than when constructed.
 */
package unnamed;

public final class ShowAuthDialogTask implements Runnable {
    public final AuthFlowPresenter presenter;

    public ShowAuthDialogTask(AuthFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.showAuthDialog(this.presenter.authDialogRenderer);
    }
}
