/*
 * Returns a copy of a StateRecord without the entry under key in its message entries, undoing
 * PutMapEntryFunction for that key. Removing a key that is not present leaves the copy's entries
 * as they were.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class RemoveMapEntryFunction implements Function {
    public final String key;

    public RemoveMapEntryFunction(String str) {
        this.key = str;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        StateRecordBuilder builder = (StateRecordBuilder) ((StateRecord) obj).toBuilder();
        builder.removeMessageEntries(this.key);
        return (StateRecord) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
