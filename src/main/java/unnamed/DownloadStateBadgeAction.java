/*
 * Shows one of three badge texts from a DownloadButtonInfo, chosen by download state. The state
 * starts as the info's initialState. Once SubscribedBinder delivers a DownloadSnapshot, the
 * snapshot's raw state, mapped through DownloadStatus.DOWNLOAD_STATE_MAP, replaces it. Ordinals 3
 * and 4 choose inProgressText, 5 chooses completedText and any other ordinal chooses baseText. A
 * chosen text equal to TextContent.DEFAULT_INSTANCE hides the view.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

import java.util.Objects;

public final class DownloadStateBadgeAction extends SubscribedBinder {

  /**
   * Declared as DownloadButtonInfoBase but cast to DownloadButtonInfo in both the constructor and
   * updateView, so any other subclass fails with ClassCastException.
   */
  private final DownloadButtonInfoBase stateSource;

  public DownloadStateBadgeAction(DownloadButtonInfoBase stateSource, CacheModule cacheModule) {
    // The MetadataCache wraps the helper that cacheModule.helperProvider returns; requireNonNull
    // throws if that helper is null, before this object is built.
    super(
        2131428172,
        ((DownloadButtonInfo) stateSource).entityKey,
        new MetadataCache(
            Objects.requireNonNull((MetadataHelper) cacheModule.helperProvider.get())));
    this.stateSource = stateSource;
  }

  @Override
  protected final void updateView(View view, DownloadStateBase state) {
    DownloadButtonInfoBase stateSource = this.stateSource;
    UnpluggedTextView textView = (UnpluggedTextView) view;
    DownloadSnapshot downloadState = (DownloadSnapshot) state;

    DownloadButtonInfo downloadButtonInfo = (DownloadButtonInfo) stateSource;
    VideoDownloadState videoDownloadState = downloadButtonInfo.initialState;
    // A null snapshot keeps initialState, so the badge can show text before any snapshot arrives.
    if (downloadState != null) {
      // Maps the raw state to its VideoDownloadState, falling back to unknown.
      PackedMap stateMap = (PackedMap) DownloadStatus.DOWNLOAD_STATE_MAP;
      Object mapped =
          PackedMapLookup.get(
              stateMap.hashTable,
              stateMap.keysAndValues,
              stateMap.size,
              stateMap.keyOffset,
              downloadState.getRawState());
      videoDownloadState =
          (VideoDownloadState)
              (mapped != null ? mapped : VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN);
    }

    int stateOrdinal = videoDownloadState.ordinal();

    if (stateOrdinal == 3 || stateOrdinal == 4) {
      TextContent inProgressText = downloadButtonInfo.inProgressText;
      // An unset text equals DEFAULT_INSTANCE, and in that case the view is hidden rather than
      // given empty content.
      if (inProgressText.equals(TextContent.DEFAULT_INSTANCE)) {
        textView.setVisibility(8);
      } else {
        textView.accept(inProgressText);
      }
    } else if (stateOrdinal == 5) {
      TextContent completedText = downloadButtonInfo.completedText;
      if (completedText.equals(TextContent.DEFAULT_INSTANCE)) {
        textView.setVisibility(8);
      } else {
        textView.accept(completedText);
      }
    } else {
      TextContent baseText = downloadButtonInfo.baseText;
      if (baseText.equals(TextContent.DEFAULT_INSTANCE)) {
        textView.setVisibility(8);
      } else {
        textView.accept(baseText);
      }
    }
  }
}
