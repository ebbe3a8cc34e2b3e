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
        FormatIdBuilder builder = (FormatIdBuilder) FormatIdOuterClass$FormatId.DEFAULT_INSTANCE.createBuilder();
        FormatInfo formatInfo = formatStreamModel.proto;
        int itag = formatInfo.itag;
        // Each direct write to builder.instance is preceded by copyOnWrite().
        builder.copyOnWrite();
        FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) builder.instance;
        formatId.bitField0_ |= 1;
        formatId.itag_ = itag;
        String xtags = formatInfo.xtags;
        builder.copyOnWrite();
        FormatIdOuterClass$FormatId formatId2 = (FormatIdOuterClass$FormatId) builder.instance;
        // A null xtags throws NullPointerException here, before the field is stored.
        xtags.getClass();
        formatId2.bitField0_ |= 4;
        formatId2.xtags_ = xtags;
        long lastModified = formatInfo.lastModified;
        builder.copyOnWrite();
        FormatIdOuterClass$FormatId formatId3 = (FormatIdOuterClass$FormatId) builder.instance;
        formatId3.bitField0_ |= 2;
        formatId3.lastModified_ = lastModified;
        return (FormatIdOuterClass$FormatId) builder.build();
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
