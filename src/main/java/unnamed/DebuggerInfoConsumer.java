/*
 * Collects ComponentDebuggerInfo objects from a walk over Elements tree nodes into an ImmutableMap
 * builder keyed by debugger ID. Each value is a Pair whose second element is a node. If that
 * node's options tag is a ComponentDebuggerInfo, the info itself is taken when it has no children;
 * otherwise its non-null children are taken instead. The seenIds set, shared with the caller, lets
 * each ID reach the sink at most once, because ImmutableMap.Builder rejects duplicate keys when
 * built.
 */
package unnamed;
import androidx.core.util.Consumer;
import com.google.common.collect.ImmutableMap;

import android.util.Pair;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DebuggerInfoConsumer implements Consumer {
    public final Set seenIds;
    public final ImmutableMap.Builder sink;

    public DebuggerInfoConsumer(Set seenIds, ImmutableMap.Builder sink) {
        this.seenIds = seenIds;
        this.sink = sink;
    }

    @Override
    public final void accept(Object value) {
        // Only the node in the second slot is read; the first slot of the Pair is ignored here.
        Pair pair = (Pair) value;
        ExtensionRegistryLite debuggerRegistry = DebuggerUtil.debuggerRegistry;
        gbp node = (gbp) pair.second;
        ges layout = node.c;
        gag options = ((ggm) layout.c.get(node.d)).a.o;
        Object tag = null;
        if (options != null) {
            tag = options.g;
        }
        // Nodes without options, or whose tag is anything else, add nothing.
        if ((tag instanceof ComponentDebuggerInfo)) {
            ImmutableMap.Builder sink = this.sink;
            Set seenIds = this.seenIds;
            ComponentDebuggerInfo info = (ComponentDebuggerInfo) tag;
            List children = info.children;
            // A leaf is recorded itself; an info with children is represented only by them, so the
            // parent's own ID is never put.
            if (children.isEmpty()) {
                String debuggerId = info.debuggerId;
                if (debuggerId == null) {
                    debuggerId = "";
                }
                // Set.add returns false for an ID already seen by any call sharing this set, so
                // the first info for an ID wins. Null IDs all share the empty-string key, so only
                // the first of them is kept.
                if (seenIds.add(debuggerId)) {
                    sink.put(debuggerId, info);
                }
            } else {
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    ComponentDebuggerInfo child = (ComponentDebuggerInfo) iterator.next();
                    if (child != null) {
                        String childId = child.debuggerId;
                        if (childId == null) {
                            childId = "";
                        }
                        if (seenIds.add(childId)) {
                            sink.put(childId, child);
                        }
                    }
                }
            }
        }
    }
}
