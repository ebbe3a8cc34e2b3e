/*
 * Keeps an ordered, synchronized list of ClipWrapper entries, each pairing a clip with a playback
 * controller; the head entry supplies the playback position. Most lookups loop over a toArray
 * snapshot, so changes made by other threads do not disturb a loop in progress. Several entries
 * can share one controller. The two removal paths therefore first take entries out of the list,
 * then work out which controllers no longer back any remaining entry, close the removed wrappers,
 * and pass only those orphaned controllers to a cleanup consumer.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.ExperimentConfig;
import unnamed.ClipInfo;
import unnamed.ClipStatus;
import unnamed.ConfigSource;
import unnamed.ExperimentFlag;
import unnamed.VideoClipLock;
import com.google.common.collect.ImmutableList;

class ClipQueue
{
    public final List wrappers;
    
    public ClipQueue() {
        this.wrappers = DesugarCollections.synchronizedList(new ArrayList());
    }
    
    /**
     * Matches by reference, not equals, and returns the first match or null.
     */
    final ClipWrapper findWrapper(final ClipInfo clip) {
        for (final ClipWrapper clipWrapper : (ClipWrapper[])this.wrappers.toArray(new ClipWrapper[0])) {
            if (clipWrapper.clip == clip) {
                return clipWrapper;
            }
        }
        return null;
    }
    
    /**
     * Returns the controller of the first entry whose clip's video ID equals the argument, or null
     * when none match.
     */
    final SabrPlaybackDelegate getControllerByVideoId(final String videoId) {
        for (final ClipWrapper clipWrapper : (ClipWrapper[])this.wrappers.toArray(new ClipWrapper[0])) {
            if (clipWrapper.clip.videoId.equals(videoId)) {
                return clipWrapper.controller;
            }
        }
        return null;
    }
    
    final ClipInfo findClip(final String videoId, final long rangeStart, final long rangeEnd) {
        final ClipWrapper[] array = (ClipWrapper[])this.wrappers.toArray(new ClipWrapper[0]);
        // The search starts at index 1, so the head entry is never returned even when it matches.
        for (int i = 1; i < array.length; ++i) {
            final ClipInfo clip = array[i].clip;
            if (clip.videoId.equals(videoId) && clip.rangeStart == rangeStart && clip.rangeEnd == rangeEnd) {
                return clip;
            }
        }
        return null;
    }
    
    final Long getPlaybackPosition() {
        final ClipWrapper[] array = (ClipWrapper[])this.wrappers.toArray(new ClipWrapper[0]);
        ClipWrapper clipWrapper;
        if (array.length > 0) {
            clipWrapper = array[0];
        }
        else {
            clipWrapper = null;
        }
        // An empty queue skips this block and yields null.
        if (clipWrapper != null) {
            final SabrPlaybackDelegate controller = clipWrapper.controller;
            final ClipInfo clip = clipWrapper.clip;
            final ConfigSource configSource = clip.environment.settings.configSource;
            final long position = controller.mediaSource.positionUs;
            ExperimentConfig clientConfigProto = configSource.currentConfigs().playbackFlags;
            if (clientConfigProto == null) {
                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
            }
            clientConfigProto.getClass();
            final ExperimentFlag configValue = (ExperimentFlag)DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45382718L);
            long longValue = 0L;
            if (configValue != null && configValue.valueCase == 2) {
                longValue = (long)configValue.value;
            }
            // Flag 45382718, when present with value case 2, gives a long sentinel that otherwise
            // defaults to 0; any position other than the sentinel is returned as is. When the
            // position equals the sentinel, source types 8, 9 and 10 fall through to null and
            // every other type gives 0. For example, with the flag absent and position 0, source
            // type 9 gives null and type 1 gives 0.
            if (position != longValue) {
                return position;
            }
            switch (clip.metadata.sourceType) {
                case 8:
                case 9:
                case 10:
                    break;
                default:
                    return 0L;
            }
        }
        return null;
    }
    
    final List takeWrappersBefore(final ClipWrapper clipWrapper) {
        final List<Object> wrappers = this.wrappers;
        final int index = wrappers.indexOf(clipWrapper);
        // A wrapper not in the queue yields an empty new list and leaves the queue unchanged.
        if (index < 0) {
            return new ArrayList();
        }
        final List list = wrappers.subList(0, index);
        // The copy must be taken before clear, because subList is a live view. Clearing it removes
        // those entries from the queue and leaves the given wrapper at the head.
        final ArrayList list2 = new ArrayList(list);
        list.clear();
        return list2;
    }
    
    final Set getRemovedControllers(final List list) {
        // Example: the removed entries use controllers c1 and c2, and a remaining entry still uses
        // c2, so only c1 is returned. This must run after the removed entries have left the queue,
        // or every one of their controllers would look still in use.
        final Set set = new HashSet();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            set.add(((ClipWrapper)iterator.next()).controller);
        }
        final Iterator iterator2 = new ArrayList(this.wrappers).iterator();
        while (iterator2.hasNext()) {
            final ClipWrapper clipWrapper = (ClipWrapper)iterator2.next();
            if (set.contains(clipWrapper.controller)) {
                set.remove(clipWrapper.controller);
            }
        }
        return set;
    }
    
    final void forEachController(final Consumer consumer) {
        final ClipWrapper[] array = (ClipWrapper[])this.wrappers.toArray(new ClipWrapper[0]);
        // The HashSet removes duplicates, so each distinct controller reaches the consumer once,
        // in no fixed order.
        final HashSet set = new HashSet();
        for (int length = array.length, i = 0; i < length; ++i) {
            set.add(array[i].controller);
        }
        Iterable$_EL.forEach((Iterable)set, (Consumer<? super Object>)consumer);
    }
    
    final boolean removeWrapper(final ClipWrapper clipWrapper) {
        final List<Object> wrappers = this.wrappers;
        // Returns false with no changes when the wrapper is absent. Otherwise every entry before
        // it is dropped and the wrapper itself stays, now at the head.
        if (wrappers.indexOf(clipWrapper) < 0) {
            return false;
        }
        final List wrappersBefore = this.takeWrappersBefore(clipWrapper);
        if (!wrappersBefore.isEmpty()) {
            final Set removedControllers = this.getRemovedControllers(wrappersBefore);
            Collection$_EL.stream(wrappersBefore).forEach(wrapper -> ((ClipWrapper) wrapper).close());
            // Only controllers that back no remaining entry are handed to
            // ClipQueue$$ExternalSyntheticLambda1(0).
            Iterable$_EL.forEach((Iterable)removedControllers, (Consumer<? super Object>)new ClipQueue$$ExternalSyntheticLambda1(0));
        }
        return true;
    }
    
    final void clearVideoClips() {
        // Marks every clip closed and drops its VideoClip under the shared lock, with the same
        // effect as ClipWrapper.close. It leaves every entry in the queue and hands no controller
        // to the cleanup consumer.
        for (final ClipWrapper clipWrapper : (ClipWrapper[])this.wrappers.toArray(new ClipWrapper[0])) {
            final ClipInfo clip = clipWrapper.clip;
            clip.state.status = ClipStatus.CLOSED;
            synchronized (VideoClipLock.class) {
                clipWrapper.videoClip = null;
            }
        }
    }
    
    final void removeAllExceptFirst() {
        final List wrappers = this.wrappers;
        // An empty or single-entry queue has nothing to remove.
        if (wrappers.size() <= 1) {
            return;
        }
        final List subList = wrappers.subList(1, wrappers.size());
        // ImmutableList.copyOf snapshots the tail before the view is cleared, and it rejects null
        // elements with NullPointerException.
        final List removed = ImmutableList.copyOf(subList);
        subList.clear();
        final Set removedControllers = this.getRemovedControllers(removed);
        Collection$_EL.stream(removed).forEach(wrapper -> ((ClipWrapper) wrapper).close());
        Iterable$_EL.forEach((Iterable)removedControllers, (Consumer<? super Object>)new ClipQueue$$ExternalSyntheticLambda1(0));
    }
}
