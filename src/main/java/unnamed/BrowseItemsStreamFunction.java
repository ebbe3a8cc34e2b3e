package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Streams the ImmutableSet that a given function returns for the fixed response. The response is set once,
 * at construction.
 */
public final class BrowseItemsStreamFunction implements Function {
    public final BrowseResponseModel response;

    public BrowseItemsStreamFunction(BrowseResponseModel browseResponseModel) {
        this.response = browseResponseModel;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object itemsFunction) {
        // The argument must be a Function that returns a ImmutableSet. Any other argument throws
        // ClassCastException.
        return Collection$_EL.stream((ImmutableSet) ((Function) itemsFunction).apply(this.response));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
