/*
 * Stores on the presenter whether the incoming state's value is DisplayMode.REMOTE; any other
 * value sets isRemote back to false, so the field reflects the latest event.
 */
package unnamed;

public final class CastStateListener implements ValueConsumer {
    public final SubtitlePresenter presenter;

    public CastStateListener(SubtitlePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object param) {
        SubtitlePresenter presenter = this.presenter;
        ImageSize state = (ImageSize) param;
        boolean isRemote = state.value == DisplayMode.REMOTE;
        presenter.isRemote = isRemote;
    }
}
