/*
 * Builds a LogPayload proto from pending state when an experiment flag is on and the pending set
 * is non-empty, and returns null otherwise. The payload gets each pending command copied in order,
 * then a filtered and mapped converted list made from the same commands, then the requestId of
 * each child request. pendingItems is a concurrent set that only gates building and
 * hasPendingItems. pendingCommands is volatile and starts as PendingItemArrayList.EMPTY.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * A utility class to track the state required to build a full LogPayload.
 */
public final class LogPayloadStateTracker implements LogPayloadSource {
    /**
     * Flag source; buildPayload produces a payload only when has(1073808257) returns true here.
     */
    private final FlagBuffer experiments;

    /**
     * Concurrent set backed by a ConcurrentHashMap; only its emptiness is read in this class.
     */
    private final Set pendingItems;
    private final List childRequests;

    private volatile String lastKey;

    /**
     * Volatile, and read once per build, so the copy loop and the stream below work on the same
     * list even if the field is replaced meanwhile.
     */
    private volatile PendingItemList pendingCommands;

    public LogPayloadStateTracker(FlagBuffer experiments) {
        this.pendingCommands = PendingItemArrayList.EMPTY;
        this.childRequests = new ArrayList<>();
        this.experiments = experiments;

        Set baseSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.pendingItems = baseSet;
    }

    @Override
    public final LogPayload buildPayload() {
        boolean empty = this.pendingItems.isEmpty();
        int _unused = StartupConstants.VALUE;
        if (this.experiments.has(1073808257) && !empty) {
            LogPayloadBuilder builder = (LogPayloadBuilder) LogPayload.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite before each direct write to builder.instance keeps the builder's message
            // private to it; the same step comes before every list change below.
            builder.copyOnWrite();
            LogPayload payloadInstance = (LogPayload) builder.instance;
            payloadInstance.flags |= 2;
            payloadInstance.enabled = true;

            PendingItemList commands = this.pendingCommands;
            if (!commands.isEmpty()) {
                // The cast requires a non-empty pendingCommands to be a PendingItemArrayList; any
                // other list type throws ClassCastException.
                PendingItemArrayList arrayList = (PendingItemArrayList) commands;

                int size = arrayList.size;
                int i = 0;

                while (i < size) {
                    if (i >= size) {
                        throw new IndexOutOfBoundsException(IndexMessages.outOfBounds(i, size));
                    }

                    Object element = arrayList.elements[i];
                    // A null element throws NullPointerException here, before it can reach the
                    // proto list.
                    element.getClass();

                    PendingItem item = (PendingItem) element;
                    builder.copyOnWrite();
                    LogPayload payloadInstance1 = (LogPayload) builder.instance;
                    ProtobufList pendingItems = payloadInstance1.pendingItems;
                    // Lists in a built message are read-only, so a mutable copy is swapped in
                    // before the first add.
                    if (!pendingItems.isModifiable()) {
                        payloadInstance1.pendingItems = GeneratedMessageLite.mutableCopy(pendingItems);
                    }
                    payloadInstance1.pendingItems.add(item);
                    ++i; // keep going through loop
                }

                // The converted list keeps only commands passing PendingItemFilter, each mapped by
                // PendingItemMapper, so it can be shorter than the copied list.
                Stream stream = Collection$_EL.stream(commands);
                Stream step1 = stream.filter(new PendingItemFilter());
                Stream step2 = step1.map(new PendingItemMapper());
                PendingItemList converted = (PendingItemList) step2.collect(CollectorsCompat.TO_LIST);

                builder.copyOnWrite();
                LogPayload payloadInstance2 = (LogPayload) builder.instance;
                ProtobufList convertedItems = payloadInstance2.convertedItems;
                if (!convertedItems.isModifiable()) {
                    payloadInstance2.convertedItems = GeneratedMessageLite.mutableCopy(convertedItems);
                }
                AbstractMessageLite.addAll(converted, payloadInstance2.convertedItems);
            }

            List requests = this.childRequests;
            if (!requests.isEmpty()) {
                builder.copyOnWrite();
                LogPayload payload3 = (LogPayload) builder.instance;
                EnumList childRequestIds = payload3.childRequests;
                if (!childRequestIds.isMutable()) {
                    payload3.childRequests = GeneratedMessageLite.mutableCopy(childRequestIds);
                }

                // Each child request adds its requestId int, in list order.
                for (ChildRequest request : (List<ChildRequest>) requests) {
                    payload3.childRequests.addInt(request.requestId);
                }
            }

            return (LogPayload) builder.build();
        }
        return null;
    }

    @Override
    public final boolean hasPendingItems() {
        // Reflects only the pending set, so true does not ensure buildPayload returns a payload,
        // which also needs the flag check to pass.
        return !this.pendingItems.isEmpty();
    }
}
