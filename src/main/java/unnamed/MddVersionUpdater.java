/*
 * Function applied to the stored xgc state during MddTaskScheduler's update. It looks up the
 * version last recorded for the tag and enqueues the task, with changed true when that version
 * differs from this one. It returns a copy that records the new version, or the input itself when
 * the versions match.
 */
package unnamed;

import java.util.Map;
import com.google.common.base.Optional;
import com.google.common.base.Function;

public final class MddVersionUpdater implements Function {
    public final int state;
    public final MddTaskScheduler scheduler;
    public final String tag;
    public final Optional tracker;
    public final long version;

    public MddVersionUpdater(MddTaskScheduler scheduler, String tag, long version, int state, Optional tracker) {
        this.scheduler = scheduler;
        this.tag = tag;
        this.version = version;
        this.state = state;
        this.tracker = tracker;
    }

    @Override // unnamed.bacb
    public final Object apply(Object obj) {
        xgc current = (xgc) obj;
        Map map = current.b;
        String tag = this.tag;
        Long stored = (Long) map.get(tag);
        // A tag with no entry counts as -1. For example, an empty map with version 3 gives changed
        // true and a result of {tag: 3}, while version -1 for an unrecorded tag counts as
        // unchanged.
        long storedVersion = stored != null ? stored.longValue() : -1;
        Optional tracker = this.tracker;
        int state = this.state;
        long version = this.version;
        xgc result = current;
        // The task is enqueued on both paths, before any new state is built.
        this.scheduler.enqueueTask(tag, version, state, version != storedVersion, tracker);
        if (this.version != storedVersion) {
            xgb builder = (xgb) current.toBuilder();
            // copyOnWrite comes before each change to builder.instance, following the protobuf
            // lite builder pattern, so current is left as it was.
            builder.copyOnWrite();
            xgc instance = (xgc) builder.instance;
            bdir versions = instance.b;
            // The map is copied before changing it when it is not mutable.
            if (!versions.b) {
                instance.b = versions.isEmpty() ? new bdir() : new bdir(versions);
            }
            // After the remove and the put, the map holds exactly one entry for the tag, carrying
            // this version.
            instance.b.remove(tag);
            builder.copyOnWrite();
            xgc updatedInstance = (xgc) builder.instance;
            bdir updatedVersions = updatedInstance.b;
            if (!updatedVersions.b) {
                updatedInstance.b = updatedVersions.isEmpty() ? new bdir() : new bdir(updatedVersions);
            }
            updatedInstance.b.put(tag, Long.valueOf(this.version));
            result = (xgc) builder.build();
        }
        return result;
    }
}
