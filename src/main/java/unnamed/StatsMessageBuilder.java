/*
 * Gives a builder's view of a StatsMessage, which holds two long counters (retryCount and
 * requestCount) and six int histogram lists (count, seconds, bytes, percent, singleBytes and
 * singlePercent). Getters cast instance and read it without copying. Every writer calls
 * copyOnWrite first, then casts instance and writes. The histogram writers add one more call,
 * ensure…IsMutable, between the cast and the list write.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from StatsMessage.defaultInstance. Each setter
 * calls copyOnWrite before it writes; each counter setter then sets the field's presence bit together
 * with the value.
 */
public final class StatsMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    /**
     * With no argument, a new builder holds exactly what the default instance holds: both counters
     * and all six lists as they are there.
     */
    public StatsMessageBuilder() {
        super(StatsMessage.defaultInstance);
    }

    public long getRetryCount() {
        return ((StatsMessage) instance).retryCount;
    }

    public StatsMessageBuilder setRetryCount(long value) {
        // The cast on the next line comes after copyOnWrite, so it points at the message that
        // copyOnWrite leaves in instance.
        copyOnWrite();
        StatsMessage currentMessage = (StatsMessage) instance;
        // The two counters keep their presence bits in different words: retryCount at 0x00020000
        // in bitField1 and requestCount at 0x00000004 in bitField0. The bit is ORed in even for a
        // value of 0, so setRetryCount(0) still marks the field present.
        currentMessage.bitField1 |= 0x00020000;
        currentMessage.retryCount = value;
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

    /**
     * The index goes straight to getInt, so an index outside 0 to count minus 1 throws instead of
     * giving a default. With nothing added, the count is 0 and every index throws.
     */
    public int getCountHistogram(int index) {
        return ((StatsMessage) instance).countHistogram.getInt(index);
    }

    public StatsMessageBuilder addCountHistogram(int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        // The ensure call runs after copyOnWrite and before addInt. Without it, the write would go
        // to the list the message already holds, which may be the one it started with.
        message.ensureCountHistogramIsMutable();
        message.countHistogram.addInt(value);
        return this;
    }

    /**
     * For example, after addCountHistogram(3) and addCountHistogram(7) the list is [3, 7].
     * setCountHistogram(0, 5) makes it [5, 7], but setCountHistogram(2, 5) throws, because setInt
     * only replaces an existing slot and never grows the list.
     */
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

    /**
     * These are the same steps as the count histogram, on secondsHistogram. No list writer sets a
     * presence bit, so only the size shows whether values were added.
     */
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

    /**
     * The bytes histogram follows the same order: copyOnWrite, cast,
     * ensureBytesHistogramIsMutable, then the list write.
     */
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

    /**
     * Percent values are stored as given, and no range is checked here.
     */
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

    /**
     * The singleBytes list is separate from bytesHistogram, and a write to one leaves the other
     * unchanged.
     */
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

    /**
     * This is the last of the six list blocks. A write to any one list touches neither another
     * list nor either counter.
     */
    public StatsMessageBuilder setSinglePercentHistogram(int index, int value) {
        copyOnWrite();
        StatsMessage message = (StatsMessage) instance;
        message.ensureSinglePercentHistogramIsMutable();
        message.singlePercentHistogram.setInt(index, value);
        return this;
    }
}
