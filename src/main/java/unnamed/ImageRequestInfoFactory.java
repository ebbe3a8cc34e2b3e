/*
 * Function that ignores its argument and builds a fresh ImageRequestInfo from the captured label,
 * two timestamps and detail, plus two ints read from the labeled-text message's native memory.
 * andThen and compose delegate to the default implementations in j$.util.function.Function$_CC.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import libcore.io.Memory;

public final class ImageRequestInfoFactory implements Function {
    public final String label;
    public final long firstTimestamp;
    public final long secondTimestamp;
    public final HasLabeledText labeledText;
    public final String detail;

    public ImageRequestInfoFactory(String str, long j, long j2, HasLabeledText hasLabeledText, String str2) {
        this.label = str;
        this.firstTimestamp = j;
        this.secondTimestamp = j2;
        this.labeledText = hasLabeledText;
        this.detail = str2;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.label;
        long j = this.firstTimestamp;
        long j2 = this.secondTimestamp;
        // The ints are read without byte swapping at offsets 12 and 16 past the message's native
        // address on every apply, so that address must still be valid when apply runs.
        int peekInt = Memory.peekInt(((NameMessage3) this.labeledText).address + 12, false);
        int peekInt2 = Memory.peekInt(((NameMessage3) this.labeledText).address + 16, false);
        String str2 = this.detail;
        return new ImageRequestInfo(str, j, j2, peekInt, peekInt2, str2);
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
