package unnamed;

/** Progress callback listener - update miniplayer progress */
public final class MiniplayerProgressListener
    implements ProgressCallback {
  public final WatchScreenFragment host;

  public MiniplayerProgressListener(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

  @Override
  public final void onProgress(float f) {
    // Either target may be null; each is updated only when present.
    if (host.miniPlayerController != null) {
      host.miniPlayerController.applyProgress(f);
    }

    if (host.errorOverlay != null) {
      // Fade the overlay out over the first half of the progress.
      float alpha = 1.0f;
      float remaining = 1.0f - f;
      if (remaining < 1.0f) {
        // For example, f = 0.25 gives alpha 0.5, f of 0.5 or more gives 0, and f = 0 skips this
        // and keeps 1.
        float max = Math.max(remaining + -0.5f, 0.0f);
        alpha = max + max;
      }
      host.errorOverlay.messageView.setAlpha(alpha);
      host.errorOverlay.expandButton.setAlpha(alpha);
    }
  }
}
