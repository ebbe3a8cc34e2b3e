/*
 * Function that maps a FormatStreamModel to the value of its stream description; andThen and
 * compose forward to the desugared default implementations.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class StreamDescriptionFunction implements Function {
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen((Function)this, function);
    }

    @Override
    public final Object apply(Object object) {
        StreamDescriptionProto description = ((FormatStreamModel)object).proto.description;
        // A null description field reads the default instance's value instead of throwing.
        return (description == null ? StreamDescriptionProto.DEFAULT_INSTANCE : description).value;
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose((Function)this, function);
    }
}
