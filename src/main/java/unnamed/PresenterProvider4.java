/*
 * Supplies a ContinuationPresenter to callers through its single getPresenter method.
 */
package unnamed;

public interface PresenterProvider4 {
    ContinuationPresenter getPresenter();
}
