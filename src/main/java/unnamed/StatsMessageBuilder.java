package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from StatsMessage.defaultInstance. Each setter
 * calls copyOnWrite before it writes; each counter setter then sets the field's presence bit together
 * with the value.
 */
public final class StatsMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public StatsMessageBuilder() {
        super(StatsMessage.defaultInstance);
    }

    public long getSizeTotal() {
        return ((StatsMessage) instance).sizeTotal;
    }

    public StatsMessageBuilder setSizeTotal(long value) {
        // Presence0 bit 16 marks sizeTotal as set.
        copyOnWrite();
        ((StatsMessage) instance).presence0 |= 16;
        ((StatsMessage) instance).sizeTotal = value;
        return this;
    }

    public long getCooldownTotal() {
        return ((StatsMessage) instance).cooldownTotal;
    }

    public StatsMessageBuilder setCooldownTotal(long value) {
        // Presence0 bit 8388608 marks cooldownTotal as set.
        copyOnWrite();
        ((StatsMessage) instance).presence0 |= 8388608;
        ((StatsMessage) instance).cooldownTotal = value;
        return this;
    }

    public long getFailureTotal() {
        return ((StatsMessage) instance).failureTotal;
    }

    public StatsMessageBuilder setFailureTotal(long value) {
        // Presence0 bit 268435456 marks failureTotal as set.
        copyOnWrite();
        ((StatsMessage) instance).presence0 |= 268435456;
        ((StatsMessage) instance).failureTotal = value;
        return this;
    }

    public long getRetryWaitTotal() {
        return ((StatsMessage) instance).retryWaitTotal;
    }

    public StatsMessageBuilder setRetryWaitTotal(long value) {
        // Presence0 bit 1073741824 marks retryWaitTotal as set.
        copyOnWrite();
        ((StatsMessage) instance).presence0 |= 1073741824;
        ((StatsMessage) instance).retryWaitTotal = value;
        return this;
    }

    public long getSentTotal() {
        return ((StatsMessage) instance).sentTotal;
    }

    public StatsMessageBuilder setSentTotal(long value) {
        // Presence1 bit 2 marks sentTotal as set.
        copyOnWrite();
        ((StatsMessage) instance).presence1 |= 2;
        ((StatsMessage) instance).sentTotal = value;
        return this;
    }

    public long getRetryTotal() {
        return ((StatsMessage) instance).retryTotal;
    }

    public StatsMessageBuilder setRetryTotal(long value) {
        // Presence1 bit 8 marks retryTotal as set.
        copyOnWrite();
        ((StatsMessage) instance).presence1 |= 8;
        ((StatsMessage) instance).retryTotal = value;
        return this;
    }

    public long getTimeoutTotal() {
        return ((StatsMessage) instance).timeoutTotal;
    }

    public StatsMessageBuilder setTimeoutTotal(long value) {
        // Presence1 bit 32 marks timeoutTotal as set.
        copyOnWrite();
        ((StatsMessage) instance).presence1 |= 32;
        ((StatsMessage) instance).timeoutTotal = value;
        return this;
    }

    public long getDeadlineTotal() {
        return ((StatsMessage) instance).deadlineTotal;
    }

    public StatsMessageBuilder setDeadlineTotal(long value) {
        // Presence1 bit 4194304 marks deadlineTotal as set.
        copyOnWrite();
        ((StatsMessage) instance).presence1 |= 4194304;
        ((StatsMessage) instance).deadlineTotal = value;
        return this;
    }

    public long getRetryCount() {
        return ((StatsMessage) instance).retryCount;
    }

    public StatsMessageBuilder setRetryCount(long value) {
        copyOnWrite();
        StatsMessage currentMessage = (StatsMessage) instance;
        currentMessage.bitField1 |= 0x00020000;
        currentMessage.retryCount = value;
        return this;
    }

    public long getRetryCount2() {
        return ((StatsMessage) instance).retryCount2;
    }

    public StatsMessageBuilder setRetryCount2(long value) {
        // Presence0 bit 536870912 is set along with the new count.
        copyOnWrite();
        ((StatsMessage) instance).presence0 |= 536870912;
        ((StatsMessage) instance).retryCount2 = value;
        return this;
    }

    public long getAttemptCount2() {
        return ((StatsMessage) instance).attemptCount2;
    }

    public StatsMessageBuilder setAttemptCount2(long value) {
        // Presence0 bit 8 is set along with the new count.
        copyOnWrite();
        ((StatsMessage) instance).presence0 |= 8;
        ((StatsMessage) instance).attemptCount2 = value;
        return this;
    }

    public long getBytesSent() {
        return ((StatsMessage) instance).bytesSent;
    }

    public StatsMessageBuilder setBytesSent(long value) {
        copyOnWrite();
        StatsMessage currentMessage = (StatsMessage) instance;
        currentMessage.bitField1 |= 0x00040000;
        currentMessage.bytesSent = value;
        return this;
    }

    public long getAttemptCount() {
        return ((StatsMessage) instance).attemptCount;
    }

    public StatsMessageBuilder setAttemptCount(long value) {
        copyOnWrite();
        StatsMessage currentMessage = (StatsMessage) instance;
        currentMessage.bitField1 |= 0x02000000;
        currentMessage.attemptCount = value;
        return this;
    }

    public long getRequestCount() {
        return ((StatsMessage) instance).requestCount;
    }

    public StatsMessageBuilder setRequestCount(long value) {
        copyOnWrite();
        StatsMessage currentMessage = (StatsMessage) instance;
        currentMessage.bitField0 |= 0x00000004;
        currentMessage.requestCount = value;
        return this;
    }

    public int getCountHistogramCount() {
        return ((StatsMessage) instance).countHistogram.size();
    }

    public int getCountHistogram(int index) {
        return ((StatsMessage) instance).countHistogram.getInt(index);
    }

    public StatsMessageBuilder addCountHistogram(int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureCountHistogramIsMutable();
        message.countHistogram.addInt(value);
        return this;
    }

    public StatsMessageBuilder setCountHistogram(int index, int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureCountHistogramIsMutable();
        message.countHistogram.setInt(index, value);
        return this;
    }

    public int getSecondsHistogramCount() {
        return ((StatsMessage) instance).secondsHistogram.size();
    }

    public int getSecondsHistogram(int index) {
        return ((StatsMessage) instance).secondsHistogram.getInt(index);
    }

    public StatsMessageBuilder addSecondsHistogram(int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureSecondsHistogramIsMutable();
        message.secondsHistogram.addInt(value);
        return this;
    }

    public StatsMessageBuilder setSecondsHistogram(int index, int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureSecondsHistogramIsMutable();
        message.secondsHistogram.setInt(index, value);
        return this;
    }

    public int getBytesHistogramCount() {
        return ((StatsMessage) instance).bytesHistogram.size();
    }

    public int getBytesHistogram(int index) {
        return ((StatsMessage) instance).bytesHistogram.getInt(index);
    }

    public StatsMessageBuilder addBytesHistogram(int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureBytesHistogramIsMutable();
        message.bytesHistogram.addInt(value);
        return this;
    }

    public StatsMessageBuilder setBytesHistogram(int index, int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureBytesHistogramIsMutable();
        message.bytesHistogram.setInt(index, value);
        return this;
    }

    public int getPercentHistogramCount() {
        return ((StatsMessage) instance).percentHistogram.size();
    }

    public int getPercentHistogram(int index) {
        return ((StatsMessage) instance).percentHistogram.getInt(index);
    }

    public StatsMessageBuilder addPercentHistogram(int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensurePercentHistogramIsMutable();
        message.percentHistogram.addInt(value);
        return this;
    }

    public StatsMessageBuilder setPercentHistogram(int index, int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensurePercentHistogramIsMutable();
        message.percentHistogram.setInt(index, value);
        return this;
    }

    public int getSingleBytesHistogramCount() {
        return ((StatsMessage) instance).singleBytesHistogram.size();
    }

    public int getSingleBytesHistogram(int index) {
        return ((StatsMessage) instance).singleBytesHistogram.getInt(index);
    }

    public StatsMessageBuilder addSingleBytesHistogram(int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureSingleBytesHistogramIsMutable();
        message.singleBytesHistogram.addInt(value);
        return this;
    }

    public StatsMessageBuilder setSingleBytesHistogram(int index, int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureSingleBytesHistogramIsMutable();
        message.singleBytesHistogram.setInt(index, value);
        return this;
    }

    public int getSinglePercentHistogramCount() {
        return ((StatsMessage) instance).singlePercentHistogram.size();
    }

    public int getSinglePercentHistogram(int index) {
        return ((StatsMessage) instance).singlePercentHistogram.getInt(index);
    }

    public StatsMessageBuilder addSinglePercentHistogram(int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureSinglePercentHistogramIsMutable();
        message.singlePercentHistogram.addInt(value);
        return this;
    }

    public StatsMessageBuilder setSinglePercentHistogram(int index, int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureSinglePercentHistogramIsMutable();
        message.singlePercentHistogram.setInt(index, value);
        return this;
    }

    public long getCooldownCount() {
        return ((StatsMessage) instance).cooldownCount;
    }

    public StatsMessageBuilder setCooldownCount(long value) {
        // Presence0 bit 4194304 is set along with the new count.
        copyOnWrite();
        ((StatsMessage) instance).presence0 |= 4194304;
        ((StatsMessage) instance).cooldownCount = value;
        return this;
    }

    public long getDeadlineCount() {
        return ((StatsMessage) instance).deadlineCount;
    }

    public StatsMessageBuilder setDeadlineCount(long value) {
        // Presence1 bit 2097152 is set along with the new count.
        copyOnWrite();
        ((StatsMessage) instance).presence1 |= 2097152;
        ((StatsMessage) instance).deadlineCount = value;
        return this;
    }

    public long getDropped() {
        return ((StatsMessage) instance).dropped;
    }

    public StatsMessageBuilder setDropped(long value) {
        // Presence1 bit 16 is set along with the new count.
        copyOnWrite();
        ((StatsMessage) instance).presence1 |= 16;
        ((StatsMessage) instance).dropped = value;
        return this;
    }

    public long getFailureCount() {
        return ((StatsMessage) instance).failureCount;
    }

    public StatsMessageBuilder setFailureCount(long value) {
        // Presence0 bit 134217728 is set along with the new count.
        copyOnWrite();
        ((StatsMessage) instance).presence0 |= 134217728;
        ((StatsMessage) instance).failureCount = value;
        return this;
    }

    public long getQueued() {
        return ((StatsMessage) instance).queued;
    }

    public StatsMessageBuilder setQueued(long value) {
        // Presence1 bit 4 is set along with the new count.
        copyOnWrite();
        ((StatsMessage) instance).presence1 |= 4;
        ((StatsMessage) instance).queued = value;
        return this;
    }

    public long getSent() {
        return ((StatsMessage) instance).sent;
    }

    public StatsMessageBuilder setSent(long value) {
        // Presence1 bit 1 is set along with the new count.
        copyOnWrite();
        ((StatsMessage) instance).presence1 |= 1;
        ((StatsMessage) instance).sent = value;
        return this;
    }
}
