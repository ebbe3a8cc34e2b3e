/*
 * Spreads a media-view attachment change to every player in the manager's clip queue and decides
 * whether to run a callback. It snapshots the queue into an ImmutableList and calls
 * updateMediaView on the first entry's player. If experiment flag 45756615 is true and a media
 * view is attached, it also marks an ABR switch as pending. Each distinct player is then handed to
 * a PlayerUpdateConsumer. The callback runs when alwaysRun is set or when the first player's
 * updateMediaView returned true; with an empty queue, only alwaysRun matters.
 */
package unnamed;

import java.util.Arrays;

import j$.lang.Iterable$_EL;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class TrackSwitchRunnable implements Runnable {
    public final MediaFetchManager manager;
    public final boolean alwaysRun;
    public final Runnable callback;
    public final boolean hasMediaView;

    public TrackSwitchRunnable(MediaFetchManager manager, boolean alwaysRun, Runnable callback, boolean hasMediaView) {
        this.manager = manager;
        this.alwaysRun = alwaysRun;
        this.callback = callback;
        this.hasMediaView = hasMediaView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List entries = this.manager.clipQueue.entries;
        int i = 0;
        // Copying to an array takes a snapshot, so later changes to the queue do not affect this
        // run.
        Object[] array = (ClipEntry[]) entries.toArray(new ClipEntry[0]);
        ImmutableList clips;
        if (array.length == 0) {
            clips = ImmutableList.of();
        } else {
            Object[] copy = (Object[]) array.clone();
            int length = copy.length;
            // Any null entry throws a NullPointerException whose message names its index.
            for (int index = 0; index < length; index++) {
                if (copy[index] == null) {
                    throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                }
            }
            if (length == 0) {
                clips = ImmutableList.of();
            } else {
                clips = ImmutableList.copyOf(Arrays.copyOf(copy, length));
            }
        }
        boolean empty = clips.isEmpty();
        ExperimentFlag flag = null;
        ClipEntry clipEntry;
        if (empty) {
            clipEntry = null;
        } else {
            clipEntry = (ClipEntry) clips.get(0);
        }
        Runnable callback = this.callback;
        boolean alwaysRun = this.alwaysRun;
        // With an empty queue, the callback runs only when alwaysRun is set; otherwise the method
        // does nothing.
        if (clipEntry == null) {
            if (alwaysRun) {
                callback.run();
                return;
            }
        } else {
            boolean hasMediaView = this.hasMediaView;
            SabrPlaybackDelegate player = clipEntry.player;
            FlagValues flagValues = clipEntry.source.playerSettings.primaryFlags;
            // Only the first player's result decides the callback; that player is also in the set
            // handed to PlayerUpdateConsumer below.
            boolean updateMediaView = player.updateMediaView(hasMediaView);
            if (flagValues.startOffset + 332 >= 0) {
                boolean flagsEnabled = FlagsHolder.state.enabled;
            }
            boolean flagsEnabled = FlagsHolder.state.enabled;
            ConfigState configState = flagValues.configSource;
            if (configState != null) {
                PlayerResponse playerResponse;
                // The config comes from the cached player response or, when none is cached, from
                // the first stream value, falling back to PlayerResponse.DEFAULT when that value
                // is null.
                if (configState.cachedConfig == null) {
                    bvkf configStream = configState.configStream;
                    Object defaultResponse = PlayerResponse.DEFAULT;
                    BlockingObserver subscriber = new FirstValueObserver();
                    // Blocks until the config stream delivers its first value.
                    configStream.i(subscriber);
                    Object value = subscriber.blockingGet();
                    playerResponse = (PlayerResponse) (value != null ? value : defaultResponse);
                } else {
                    playerResponse = configState.cachedConfig;
                }
                ExperimentConfig experimentConfig = playerResponse.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag found = (ExperimentFlag) experimentConfig.flags.get(45756615L);
                if (found != null) {
                    flag = found;
                }
                // All four conditions must hold: the flag is present, its value case is 1, its
                // value is true, and a media view is attached. Otherwise abrSwitchPending is left
                // unchanged.
                if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue() && hasMediaView) {
                    PlaybackStatus status = player.playbackState;
                    SelectionReason reason = SelectionReason.ABR;
                    status.abrSwitchPending = true;
                }
            }
            // A HashSet removes duplicates, so a player shared by several entries is updated once;
            // the iteration order is unspecified.
            Set players = new HashSet<>();
            int size = ((ImmutableList) clips).size();
            for (; i < size; i++) {
                players.add(((ClipEntry) clips.get(i)).player);
            }
            Iterable$_EL.forEach(players, new PlayerUpdateConsumer(hasMediaView));
            // The callback fires when the first player reported a change or when alwaysRun is set.
            if (updateMediaView || alwaysRun) {
                callback.run();
            }
        }
    }
}
