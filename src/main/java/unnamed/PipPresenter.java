package unnamed;

/**
 * Listeners added with addListener are removed with removeListener. State changes are also exposed
 * through getStateStream.
 */
public interface PipPresenter extends BooleanListener2, ActionSource {
    bvkf getStateStream();

    void addListener(WatchFragmentRef wfr);

    void removeListener(WatchFragmentRef wfr);

    void setState(PipModeListener plm);

    void setFullscreen(boolean z);

    void setAutoEnter(boolean z);

    void setPendingState(PipModeListener pendingState);

    boolean isInPip();

    void dismiss();
}
