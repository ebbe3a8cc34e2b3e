package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps a FormatStreamModel to a FormatId holding its itag, mime type and content length.
 */
public final class FormatIdMapper implements Function {
    @Override
    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object format) {
        FormatStreamModel streamModel = (FormatStreamModel) format;
        FormatIdBuilder defaultId = (FormatIdBuilder) FormatIdOuterClass$FormatId.a.createBuilder();
        
        FormatInfo formatInfo = streamModel.b;
        int itagValue = formatInfo.itag;
        // copyOnWrite runs before every field write, so the builder mutates its own instance.
        defaultId.copyOnWrite();
        FormatIdOuterClass$FormatId instance = (FormatIdOuterClass$FormatId) defaultId.instance;
        int bit = 1;
        // Each write also sets a bit in b: 1 with c, 4 with e, and 2 with d.
        instance.b |= bit;
        instance.c = itagValue;
        
        String mimeType = formatInfo.mimeType;
        defaultId.copyOnWrite();
        FormatIdOuterClass$FormatId instance2 = (FormatIdOuterClass$FormatId) defaultId.instance;
        // A null mime type throws NullPointerException here, after the itag is already set.
        mimeType.getClass();
        instance2.b |= 4;
        instance2.e = mimeType;
        
        long contentLength = formatInfo.contentLength;
        defaultId.copyOnWrite();
        FormatIdOuterClass$FormatId instance3 = (FormatIdOuterClass$FormatId) defaultId.instance;
        int contentLengthBit = 2;
        instance3.b |= contentLengthBit;
        instance3.d = contentLength;
        
        return (FormatIdOuterClass$FormatId) defaultId.build();
    }

    @Override
    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
