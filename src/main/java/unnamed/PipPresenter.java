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

    /** The activity's picture-in-picture mode changed (or is reset on resume): same as setFullscreen. */
    default void setInPip(boolean inPip) {
        setFullscreen(inPip);
    }

    /** The user is leaving the activity: same as dismiss, which enters picture-in-picture when it may. */
    default void onUserLeaveHint() {
        dismiss();
    }

    /** The activity's picture-in-picture UI state says whether it is transitioning to PiP: same as setAutoEnter. */
    default void onPipModeChanged(boolean inPip) {
        setAutoEnter(inPip);
    }
}
