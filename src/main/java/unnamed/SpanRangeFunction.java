/*
 * Maps each Annotation span of the held SpannableString to a SpanRange of its start and end
 * offsets. andThen and compose delegate to the desugared default implementations.
 */
package unnamed;

import android.text.Annotation;
import android.text.SpannableString;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SpanRangeFunction implements Function {
    public final SpannableString text;

    public SpanRangeFunction(SpannableString spannableString) {
        this.text = spannableString;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object span) {
        SpannableString spannableString = this.text;
        Annotation annotation = (Annotation) span;
        // Both offsets come from the same string, so a span that is not attached to it yields -1
        // for each.
        return new SpanRange(spannableString.getSpanStart(annotation), spannableString.getSpanEnd(annotation));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
