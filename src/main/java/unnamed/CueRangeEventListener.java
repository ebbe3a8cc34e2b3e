/*
 * Receives playback sequence events for one CueRangeTriggerAdapter and writes into that adapter's
 * public state. Only three callbacks do work: a transition stores the new player mode, progress
 * stores the current content CPN, and a single-video event drops every cue-range trigger bound to
 * that video's CPN. The adapter registers this listener with its playback cache when it is
 * constructed.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

import java.util.Iterator;
import java.util.Map;

/**
 * {@link PlaybackEventListener} that handles playback events for
 * v2 {@link CueRangeTriggerAdapter}.
 */
final class CueRangeEventListener implements PlaybackSequenceListener {
  final CueRangeTriggerAdapter adapter;

  public CueRangeEventListener(CueRangeTriggerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onStatus(String cpn, int count) {
  }

  @Override
  public final void onCueRange(AdCueRange range) {
  }

  @Override
  public final void onPlaybackError(PlaybackError msg) {
  }

  @Override
  public final void onNonVideoComponent(NonVideoComponentEvent event) {
  }

  @Override
  public final void onSingleVideo(SingleVideoEvent event) {
    String cpnToRemove = event.video.getCpn();
    // An empty or null CPN cannot match a stored content CPN, so nothing is dropped.
    if (TextUtils.isEmpty(cpnToRemove)) {
      return;
    }
    Map map = this.adapter.contentCpnByTrigger;
    CueRangeTriggerAdapter adapter = this.adapter;
    // Removing through the entry-set iterator deletes from the map being scanned; several triggers
    // may share one CPN and all of them are dropped.
    Iterator iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      if (cpnToRemove.equals((String) entry.getValue())) {
        String label = (String) entry.getKey();
        // The playback entry is removed too and, when present, handed with the label to the break
        // listener's onBreakLoaded, the same call onTriggerRemoved makes.
        PlaybackContext playback = (PlaybackContext) adapter.playbackByTrigger.remove(label);
        if (playback != null) {
          ((AdBreakTimingListener) adapter.breakListenerProvider.get()).onBreakLoaded(playback, label);
        }
        TriggerRegistry registry = adapter.registry;
        Optional.ofNullable((TriggerEntry) registry.entries.remove(label));
        iterator.remove();
      }
    }
  }

  @Override
  public final void onVideoId(String cpn) {
  }

  @Override
  public final void onComponentBound(ComponentBindingEvent componentBindingEvent) {
  }

  @Override
  public final void onStageChanged(SequencerStageEvent msg) {
  }

  @Override
  public final void onStreamLoaded(VideoStage descriptor, PlayerResponseModel playerResponse, PlaybackContext playback, String cpn, String videoId) {
  }

  @Override
  public final void onWatchNextLoaded(WatchNextResponseModel watchNextResponseModel, String s, PlayerResponseModel playerResponseModel) {
  }

  @Override
  public final void onMessage(int i, String cpn) {
  }

  @Override
  public final void onTransition(PlayerMode mode, PlayerMode prevMode, int width, int height) {
    // Read later by isExcludedByPlayerMode in the adapter.
    this.adapter.playerMode = mode;
  }

  @Override
  public final void onReset() {
  }

  @Override
  public final void onProgress(String cpn, long positionMs, long currentPositionMs, long prevPositionMs) {
    // Read later by shouldActivate, which compares it with the CPN stored for each trigger.
    this.adapter.currentCpn = cpn;
  }
}
