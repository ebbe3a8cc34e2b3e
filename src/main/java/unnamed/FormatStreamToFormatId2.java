/*
 * Builds a format id from a stream model's format info, copying the itag through setC, the xtags
 * through setE and lastModified through setD; andThen and compose use the j$ default helpers.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FormatStreamToFormatId2 implements Function {
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        FormatStreamModel formatStreamModel = (FormatStreamModel) obj;
        // The builder is created anew from the default instance on each apply, so fields not set
        // here stay at their defaults and calls do not share state.
        FormatIdBuilder builder = (FormatIdBuilder) FormatIdOuterClass$FormatId.defaultInstance.newBuilderForType();
        FormatInfo formatInfo = formatStreamModel.proto;
        int itag = formatInfo.itag;
        builder.setC(itag);
        String xtags = formatInfo.xtags;
        builder.setE(xtags);
        long lastModified = formatInfo.lastModified;
        builder.setD(lastModified);
        return (FormatIdOuterClass$FormatId) builder.build();
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
