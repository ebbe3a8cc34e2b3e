package unnamed;

/**
 * The previous-item handler that PlaybackController5 holds while a remote session can skip back.
 * PlaybackControlsAdapter.onSkipPrevious reads its holder to reach the session. Nothing in the
 * tree sets it yet, so it stays null until a writer appears.
 */
public final class QueueItem {
    /** The director whose session handles the skip; read by PlaybackControlsAdapter. */
    public DirectorHolder holder;
}
