/*
 * Drains EventLogger6's pending events and uploads them as batched protobuf messages. It copies
 * the logger's batch template under configLock. Then, under queueLock, it copies the pending list,
 * clears it and resets flushScheduled, so the next logged event schedules a new flush. Outside
 * both locks each record becomes a LogEvent2 that is appended to the copied batch. The batch goes
 * out through sendBatch each time it reaches maxBatchSize, and once more at the end if it holds
 * anything.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class EventFlushTask implements Runnable {
    public final EventLogger6 logger;

    public EventFlushTask(EventLogger6 logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        EventBatch4.BatchBuilder batch;
        List<EventRecord> events;
        EventLogger6 logger = this.logger;
        synchronized (logger.configLock) {
            // Events are added to this clone only; the clone carries whatever onProviderReady has
            // already put into the shared template, such as the provider version.
            batch = (EventBatch4.BatchBuilder) logger.eventBatchBuilder.clone();
        }
        synchronized (logger.queueLock) {
            List<EventRecord> list = logger.pendingEvents;
            // The list is copied before it is cleared, so events logged while this upload runs
            // start a fresh round and are not sent twice.
            events = ListCopies.copyOf(list);
            list.clear();
            logger.flushScheduled = false;
        }
        int size = events.size();
        int batchSize = 0;
        int i = 0;
        // Example with maxBatchSize 2 and five events: batches of 2, 2 and 1 are sent. A limit of
        // 0 or below first sends a batch with none of these events, then one event per batch.
        while (i < size) {
            EventRecord eventRecord = events.get(i);
            // the current batch is full: send it and continue with an empty one
            if (batchSize >= logger.maxBatchSize) {
                logger.sendBatch((EventBatch4) batch.build());
                // Calling copyOnWrite after build keeps the batch just sent from being changed by
                // the reset of its event list.
                batch.copyOnWrite();
                EventBatch4 eventBatch = (EventBatch4) batch.instance;
                EventBatch4 defaultInstance = EventBatch4.DEFAULT_INSTANCE;
                eventBatch.events = EventBatch4.emptyProtobufList();
                batchSize = 0;
            }
            LogEventBuilder2 logEventBuilder = (LogEventBuilder2) LogEvent2.DEFAULT_INSTANCE.createBuilder();
            long j = eventRecord.timeMs;
            logEventBuilder.copyOnWrite();
            LogEvent2 logEvent2 = (LogEvent2) logEventBuilder.instance;
            // Each bits flag marks a field as set: 1 timestamp, 2 value, 32 count, 64 message, 4
            // kind, 8 error class, 16 stack trace.
            logEvent2.bits |= 1;
            logEvent2.timestampMs = j;
            long value_ = eventRecord.value;
            logEventBuilder.copyOnWrite();
            LogEvent2 logEvent2_ = (LogEvent2) logEventBuilder.instance;
            logEvent2_.bits |= 2;
            logEvent2_.value = value_;
            long evtCount_ = eventRecord.count;
            logEventBuilder.copyOnWrite();
            LogEvent2 logEvent2__ = (LogEvent2) logEventBuilder.instance;
            logEvent2__.bits |= 32;
            logEvent2__.count = evtCount_;
            String message_ = eventRecord.message;
            // The message is optional; without it, bit 64 stays clear.
            if (message_ != null) {
                logEventBuilder.copyOnWrite();
                LogEvent2 logEvent2___ = (LogEvent2) logEventBuilder.instance;
                logEvent2___.bits |= 64;
                logEvent2___.message = message_;
            }
            Throwable error_ = eventRecord.error;
            // The kind becomes 2 when the record carries an error and 1 when it does not.
            int errorCode = error_ != null ? 3 : 2;
            logEventBuilder.copyOnWrite();
            LogEvent2 logEvent2____ = (LogEvent2) logEventBuilder.instance;
            logEvent2____.kind = errorCode - 1;
            logEvent2____.bits |= 4;
            if (error_ != null) {
                String errorClass_ = error_.getClass().getName();
                logEventBuilder.copyOnWrite();
                LogEvent2 logEvent2_____ = (LogEvent2) logEventBuilder.instance;
                logEvent2_____.bits |= 8;
                logEvent2_____.errorClass = errorClass_;
                String errorStack_;
                // The full stack trace is captured as text. Closing a StringWriter declares
                // IOException, and in that case an empty stack is stored.
                try (StringWriter sw = new StringWriter();
                     PrintWriter pw = new PrintWriter(sw)) {
                    error_.printStackTrace(pw);
                    errorStack_ = sw.toString();
                } catch (IOException e) {
                    errorStack_ = "";
                }
                logEventBuilder.copyOnWrite();
                LogEvent2 logEvent2______ = (LogEvent2) logEventBuilder.instance;
                if (errorStack_ == null) {
                    throw null;
                }
                logEvent2______.bits |= 16;
                logEvent2______.errorStack = errorStack_;
            }
            LogEvent2 event_ = (LogEvent2) logEventBuilder.build();
            batch.copyOnWrite();
            EventBatch4 eventBatch2 = (EventBatch4) batch.instance;
            EventBatch4 defaultInstance2 = EventBatch4.DEFAULT_INSTANCE;
            if (event_ == null) {
                throw null;
            }
            ProtobufList<LogEvent2> protobufList = eventBatch2.events;
            // A message's list starts unmodifiable, so it is copied into a mutable list before the
            // first add.
            if (!protobufList.isModifiable()) {
                eventBatch2.events = GeneratedMessageLite.mutableCopy(protobufList);
            }
            eventBatch2.events.add(event_);
            i++;
            batchSize++;
        }
        // Sends the remainder; with no pending events nothing is uploaded.
        if (batchSize > 0) {
            logger.sendBatch((EventBatch4) batch.build());
            batch.copyOnWrite();
            EventBatch4 eventBatch3 = (EventBatch4) batch.instance;
            EventBatch4 defaultInstance3 = EventBatch4.DEFAULT_INSTANCE;
            eventBatch3.events = EventBatch4.emptyProtobufList();
        }
    }
}
