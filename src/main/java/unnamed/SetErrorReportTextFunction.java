/*
 * Turns an error text into a built ErrorReportEntry by writing it into the one builder given at
 * construction. Every call writes into that same builder, so each result carries whatever else the
 * builder held, with its text replaced and presence bit 1 set.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SetErrorReportTextFunction implements Function {
    public final ErrorReportEntryBuilder builder;

    public SetErrorReportTextFunction(ErrorReportEntryBuilder builder) {
        this.builder = builder;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object value) {
        String text = (String) value;
        int marker = HandoffPromoCommandResolver.MARKER;
        ErrorReportEntryBuilder builder = this.builder;
        builder.copyOnWrite();
        ErrorReportEntry instance = (ErrorReportEntry) builder.instance;
        ErrorReportEntry defaultInstance = ErrorReportEntry.DEFAULT_INSTANCE;
        // A null text throws here, before the text field or its presence bit is touched.
        text.getClass();
        instance.bitField0 |= 1;
        instance.text = text;
        return (ErrorReportEntry) builder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
