package unnamed;

// Forwards a track selection error to the holder's player listener.
public final class SetTrackSelectionRunnable implements Runnable {
  public final MainThreadPlayerListener listener;
  public final PlaybackError event;

  public SetTrackSelectionRunnable(MainThreadPlayerListener listener, PlaybackError event) {
    this.listener = listener;
    this.event = event;
  }

  @Override
  public final void run() {
    listener.delegate.setTrackSelection(event);
  }
}
