/*
 * Returns a copy of a StateRecord with value stored under key in its long entries, which
 * LookupLongFunction reads back. An existing entry for the key is replaced. Key and value are
 * fixed at construction, so one instance applies the same update to every record.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PutLongMapEntryFunction implements Function {
    public final String key;
    public final long value;

    public PutLongMapEntryFunction(String str, long j) {
        this.key = str;
        this.value = j;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        StateRecordBuilder builder = (StateRecordBuilder) ((StateRecord) obj).toBuilder();
        builder.putLongEntries(this.key, this.value);
        return (StateRecord) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
