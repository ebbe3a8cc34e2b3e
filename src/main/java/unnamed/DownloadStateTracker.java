/*
 * Keeps a Boolean "in progress" flag in an AtomicReference: onStarted sets it true, and cancel,
 * complete and skip set it false. Progress and segment-start calls leave it unchanged, and
 * shouldDownload always returns true.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class DownloadStateTracker implements DownloadListener {
  public final Provider playerProvider;
  /**
   * Starts as FALSE; the AtomicReference lets other threads read the latest value without locking.
   */
  public final AtomicReference playbackFlag;

  public DownloadStateTracker(Provider playerProvider) {
    this.playerProvider = playerProvider;
    this.playbackFlag = new AtomicReference(Boolean.FALSE);
  }

  @Override
  public void onCancelled() {
    playbackFlag.set(false);
  }

  @Override
  public void onProgress(FormatStreamModel streamModel, long totalBytes) {
  }

  @Override
  public void onCompleted() {
    playbackFlag.set(false);
  }

  @Override
  public void onSkipped() {
    playbackFlag.set(false);
  }

  @Override
  public void onStarted() {
    playbackFlag.set(true);
  }

  @Override
  public void onSegmentStarted() {
  }

  @Override
  public boolean shouldDownload() {
    return true;
  }
}
