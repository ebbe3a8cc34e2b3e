package unnamed;

// Forwards a track selection error to the holder's player listener.
public final class SetTrackSelectionRunnable implements Runnable {
  public final ListenerHolder listener;
  public final PlaybackError event;

  public SetTrackSelectionRunnable(ListenerHolder listener, PlaybackError event) {
    this.listener = listener;
    this.event = event;
  }

  @Override
  public final void run() {
    // playerListener is read when the task runs, so a listener swapped in after construction
    // receives the event.
    listener.playerListener.setTrackSelection(event);
  }
}
