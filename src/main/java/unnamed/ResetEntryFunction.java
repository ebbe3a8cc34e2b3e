/*
 * Returns a copy of a StateRecord whose entry field holds the default instance's value and is
 * marked absent.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ResetEntryFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        StateRecordBuilder builder = (StateRecordBuilder) ((StateRecord) obj).toBuilder();
        builder.copyOnWrite();
        StateRecord record = (StateRecord) builder.instance;
        StateRecord defaultRecord = StateRecord.defaultInstance;
        // -5 is ~4 in two's complement, so only bit 2, the presence bit for entry, is cleared:
        // presence bits 0b111 become 0b011.
        record.presenceBits &= -5;
        record.entry = defaultRecord.entry;
        return (StateRecord) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
