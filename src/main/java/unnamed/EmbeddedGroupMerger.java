/*
 * Final join of GroupLoadFunction's chain: once every per-file-source map future has succeeded, it
 * merges their maps into one HashMap and closes the DataPushEmbeddedGroupContainerInit span on the
 * group's logger.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class EmbeddedGroupMerger implements Callable {
    public final DataPushContainerFactory group;
    public final List futures;

    public EmbeddedGroupMerger(DataPushContainerFactory group, List futures) {
        this.group = group;
        this.futures = futures;
    }

    @Override
    public final Object call() {
        HashMap resourceMap = new HashMap();
        List futureList = this.futures;
        for (Object next : futureList) {
            ListenableFuture future = (ListenableFuture) next;
            // Runs only after whenAllSucceed, so every future should be done. One that is not
            // breaks that contract and throws IllegalStateException instead of blocking.
            if (!future.isDone()) {
                throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
            }
            // Maps are merged in list order, so for a key found in two maps the later map wins;
            // {a=1} then {a=2} gives {a=2}.
            resourceMap.putAll((Map) Uninterruptibles.getUninterruptibly(future));
        }
        ActionLogger logger = (ActionLogger) this.group.spanLoggerProvider.get();
        boolean instrument = logger.endLatencyActionSpan("DataPushEmbeddedGroupContainerInit");
        if (instrument) {
            ((ActionLogger) this.group.spanLoggerProvider.get()).logLatencyActionSpan("DataPushEmbeddedGroupContainerInit");
        }
        return resourceMap;
    }
}
