package unnamed;

public final class SeekEventListener implements PostureListener {

    @Override
    public final void onSeekEvent(int seekEventType, PostureCallback listener) {
        int ordinal = SeekGestureController.mode;
    }
}
