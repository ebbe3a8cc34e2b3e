package unnamed;

/**
 * Holds the disposables collected while a drag shadow is rendered. The drag listener disposes of
 * them when the drag ends.
 */
public final class ResultHolder3 {
    public final DisposableBag result;

    public ResultHolder3(DisposableBag result) {
        this.result = result;
    }
}
