/*
 * Keeps an ordered, synchronized list of clip entries plus a concurrent set of orphan players, and
 * answers lookups by stream or video id. Lookups and bulk resets scan an array snapshot taken with
 * toArray, so concurrent changes do not disturb a scan. Trimming methods remove entries, set them
 * idle with a null clip, and then close only the players that no remaining entry still uses.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

final class ClipRegistry {
    /**
     * Index 0 is treated as the current entry: findKey skips it, releaseBackups keeps it, and
     * splitAt keeps the target and everything after it.
     */
    public final List entries = DesugarCollections.synchronizedList(new ArrayList());
    public final Set orphans = ConcurrentHashMap.newKeySet();

    public ClipRegistry() {
    }

    final ClipEntry findEntry(StreamController stream) {
        ClipEntry[] entries = (ClipEntry[]) this.entries.toArray(new ClipEntry[0]);
        int entrySize = entries.length;
        for (int i = 0; i < entrySize; ++i) {
            ClipEntry entry = entries[i];
            if (entry.source == stream) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Checks list entries first and orphans second, so a video id present in both resolves to the
     * list entry's player; returns null when neither has it.
     */
    final SabrPlaybackDelegate findPlayer(String videoId) {
        ClipEntry[] entries = (ClipEntry[]) this.entries.toArray(new ClipEntry[0]);
        int n = entries.length;
        for (int i = 0; i < n; ++i) {
            ClipEntry clipEntry = entries[i];
            if (clipEntry.source.videoId.equals(videoId)) {
                return clipEntry.player;
            }
        }
        for (Object element : this.orphans) {
            SabrPlaybackDelegate player = (SabrPlaybackDelegate) element;
            if (player.playbackState.videoId.equals(videoId)) {
                return player;
            }
        }
        return null;
    }

    // Searches every entry except the first one
    final StreamController findKey(String videoId, long startOffset, long offset) {
        ClipEntry[] entries = (ClipEntry[]) this.entries.toArray(new ClipEntry[0]);
        for (int i = 1; i < entries.length; ++i) {
            StreamController source = entries[i].source;
            if (source.videoId.equals(videoId) && source.startOffsetMs == startOffset && source.endOffsetMs == offset) {
                return source;
            }
        }
        return null;
    }

    /**
     * Returns the players referenced by the given entries that no current entry references. For
     * example, given A(p1) and B(p2) while the list still holds C(p2), the result is {p1}. The
     * list is iterated under its own monitor, as a synchronized list requires.
     */
    final Set removedPlayers(List<ClipEntry> other) {
        HashSet result = new HashSet();
        for (ClipEntry clipEntry : other) {
            result.add(clipEntry.player);
        }
        List<ClipEntry> entries = this.entries;
        synchronized (entries) {
            for (ClipEntry clipEntry : entries) {
                result.remove(clipEntry.player);
            }
        }
        return result;
    }

    /**
     * Collecting into a set first means a player shared by several entries receives the action
     * only once.
     */
    final void forEachPlayer(Consumer action) {
        ClipEntry[] entries = (ClipEntry[]) this.entries.toArray(new ClipEntry[0]);
        Set playerSet = new HashSet();
        for (ClipEntry clipEntry : entries) {
            playerSet.add(clipEntry.player);
        }
        Iterable$_EL.forEach(playerSet, action);
    }

    final void resetAll() {
        ClipEntry[] entries = (ClipEntry[]) this.entries.toArray(new ClipEntry[0]);
        int n = entries.length;
        for (int i = 0; i < n; ++i) {
            ClipEntry clip = entries[i];
            clip.source.dispatcher.state = PlaybackStatusCode.IDLE;
            synchronized (CommandLock.class) {
                clip.clip = null;
            }
        }
    }

    /**
     * With zero or one entry nothing is removed. Otherwise the entries from index 1 on are copied,
     * cleared from the backing list through the sublist view, and reset, and the players left
     * unused are closed.
     */
    final void releaseBackups() {
        List list = this.entries;
        if (list.size() <= 1) return;
        List backups = list.subList(1, list.size());
        ImmutableList clipsFrom = ImmutableList.copyOf(backups);
        backups.clear();
        // Computed after the clear, so players still used by the kept first entry are not closed.
        Set removedPlayers = removedPlayers(clipsFrom);
        Collection$_EL.stream(clipsFrom).forEach(new ResetClipConsumer());
        Iterable$_EL.forEach(removedPlayers, new CloseStreamConsumer());
    }

    /**
     * Returns null when the target is absent and an empty partition when it is first. For example,
     * with [A, B, C] and target C, it removes A and B and returns them with their players minus
     * C's player.
     */
    final ClipPartition splitAt(ClipEntry target) {
        List entries = this.entries;
        int indexOf = entries.indexOf(target);
        if (indexOf < 0) {
            return null;
        }
        if (indexOf == 0) {
            return new ClipPartition(ImmutableList.of(), ImmutableSet.of());
        }
        List toRemove = entries.subList(0, indexOf);
        HashSet staleStreams = new HashSet();
        ImmutableList removedEntries;
        // The copy, the stale-player computation and the clear all run under one lock, so no other
        // list change can slip in between them.
        synchronized (entries) {
            removedEntries = ImmutableList.copyOf(toRemove);
            List remaining = entries.subList(indexOf, entries.size());
            ClipCursor iterator = removedEntries.listIterator(0);
            CursorState cursorState = (CursorState) iterator;
            while (true) {
                int size = cursorState.size;
                int index = cursorState.index;
                if (index >= size) {
                    break;
                }
                cursorState.index = index + 1;
                ClipEntry clipEntry = (ClipEntry) ((CursorView) iterator).clips.get(index);
                staleStreams.add(clipEntry.player);
            }
            // Players still used by the kept entries are not stale
            for (ClipEntry clipEntry : (List<ClipEntry>) remaining) {
                staleStreams.remove(clipEntry.player);
            }
            toRemove.clear();
        }
        return new ClipPartition(removedEntries, staleStreams);
    }

    /**
     * Returns false without changes if the entry is not in the list; otherwise it resets every
     * removed entry before closing its stale players.
     */
    final boolean removeFrom(ClipEntry startClip) {
        ClipPartition splitAt = splitAt(startClip);
        if (splitAt == null) {
            return false;
        }
        ResetClipConsumer resetClipConsumer = new ResetClipConsumer();
        Iterable$_EL.forEach(splitAt.entries, resetClipConsumer);
        CloseStreamConsumer closeStreamConsumer = new CloseStreamConsumer();
        Iterable$_EL.forEach(splitAt.removed, closeStreamConsumer);
        return true;
    }
}
