/*
 * Runnable that hands the presenter's authHeaderRenderer to showAuthHeader, reading the field when
 * run rather than when constructed.
 */
package unnamed;

public final class ShowAuthHeaderTask implements Runnable {
    public final AuthFlowPresenter presenter;

    public ShowAuthHeaderTask(AuthFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.showAuthHeader(this.presenter.authHeaderRenderer);
    }
}
