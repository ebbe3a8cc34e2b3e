/*
 * Helpers that walk a span's parent chain while the spans belong to the current thread. endSpan()
 * finishes only the first span it reaches that has no parent or belongs to another thread.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
final class TraceUtils {
    static void endAncestors(TraceSpan traceSpan) {
        if (traceSpan.getThread() == Thread.currentThread() && traceSpan.getParent() != null) {
            endAncestors(traceSpan.getParent());
        }
    }

    static void endSpan(TraceSpan traceSpan) {
        String str;
        if (traceSpan.getThread() != Thread.currentThread() || traceSpan.getParent() == null) {
            traceSpan.finish();
            str = traceSpan.getName();
        } else {
            endSpan(traceSpan.getParent());
            str = traceSpan.getName();
        }
        ImmutableSet names = TraceRegistry.NAMES;
        if (str.length() > 127) {
            str.substring(0, 127);
        }
    }
}
