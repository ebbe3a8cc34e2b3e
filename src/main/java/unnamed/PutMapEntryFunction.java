/*
 * Returns a copy of a StateRecord with the StoredMessage put under key in its message entries,
 * replacing any earlier entry for that key. Key and message are fixed at construction, so each
 * apply stores the same message instance.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class PutMapEntryFunction implements Function {
    public final String key;
    public final StoredMessage value;

    public PutMapEntryFunction(String str, StoredMessage storedMessage) {
        this.key = str;
        this.value = storedMessage;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        StateRecordBuilder builder = (StateRecordBuilder) ((StateRecord) obj).toBuilder();
        StoredMessage storedMessage = this.value;
        // getClass acts as a null check: a null value fails with NullPointerException before the
        // entry is written.
        storedMessage.getClass();
        builder.putMessageEntries(this.key, storedMessage);
        return (StateRecord) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
