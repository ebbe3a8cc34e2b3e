/*
 * Base for queue update strategies that can write one debug line comparing three queues.
 * Subclasses supply the planned videos. logQueueDiff builds a semicolon-separated string from a
 * strategy code, the planned queue, the current queue and the queue recomputed in a DiffResult,
 * then logs it under the key qvsdbg.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

public abstract class QueueDiffBase {
    public abstract List getVideosToQueue();

    /**
     * An empty list adds nothing. Otherwise the names produced through MappedNameFunction are
     * joined by ImmutableSets.join, with "." passed as both separator arguments.
     */
    private static final String joinMapped(List list, Function2 function2) {
        return list.isEmpty() ? "" : ImmutableSets.join(list, ".", ".", null, new MappedNameFunction(function2), 28);
    }

    // Logs a compact summary of the planned, current and recomputed queues.
    public final void logQueueDiff(EventLogger eventLogger, List videoList, DiffResult diffResult) {
        String str;
        String joinMapped;
        // A null logger or current list throws NullPointerException here, before anything is
        // built.
        eventLogger.getClass();
        videoList.getClass();
        // StyleTypeResolver supplies the strategy code. Types 0, 1 and 2 give er, ey and eo
        // without a diff result, and r, y and aps with one. Any other class throws
        // NoWhenBranchMatchedException.
        if (diffResult == null) {
            int type = StyleTypeResolver.getStyleType(this);
            if (type != 0) {
                if (type != 1) {
                    if (type == 2) {
                        str = "eo";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    str = "ey";
                }
            } else {
                str = "er";
            }
        } else {
            int type = StyleTypeResolver.getStyleType(this);
            if (type != 0) {
                if (type != 1) {
                    if (type == 2) {
                        str = "aps";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    str = "y";
                }
            } else {
                str = "r";
            }
        }
        StringBuilder sb = new StringBuilder(str);
        sb.append(";");
        StringBuilder sb2 = new StringBuilder("p.s");
        List videoList2 = this.getVideosToQueue();
        // The planned list must also be a PlaylistRef, or this cast throws ClassCastException.
        sb2.append(((PlaylistRef) videoList2).id);
        sb.append(sb2.toString());
        List videosToQueue = this.getVideosToQueue();
        sb.append(joinMapped(videosToQueue, LoadVideoParamsFunction.INSTANCE));
        sb.append(";");
        sb.append("cq.s" + ((PlaylistRef) videoList).id);
        sb.append(joinMapped(videoList, InternalLoadVideoParamsProperty.INSTANCE));
        sb.append(";");
        sb.append("v2q.");
        // For example, a YoloAppendList with no diff result logs a line that starts with ey;p.s
        // and ends with v2q.null.
        if (diffResult == null) {
            joinMapped = "null";
        } else {
            List videosToQueue2 = diffResult.videosToQueue;
            StringBuilder sb3 = new StringBuilder("rcq.0.s");
            sb3.append(((PlaylistRef) videosToQueue2).id);
            sb.append(sb3.toString());
            joinMapped = joinMapped(videosToQueue2, RestrictedLoadVideoParamsFunction.INSTANCE);
        }
        sb.append(joinMapped);
        eventLogger.log("qvsdbg", sb.toString());
    }
}
