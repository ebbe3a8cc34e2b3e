package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Function;

public final class FormatIdMapper implements Function<FormatStreamModel, FormatIdOuterClass$FormatId> {
    @Override // java.util.function.Function
    public FormatIdOuterClass$FormatId apply(FormatStreamModel format) {
        // Copies itag, tags and lastModified into a new FormatId. Each write sets that field's
        // presence bit in b.
        FormatIdBuilder formatIdBuilder = (FormatIdBuilder) FormatIdOuterClass$FormatId.a.createBuilder();
        int itag = format.proto.itag;
        // copyOnWrite comes before every access to the builder's instance, so each write lands on
        // the builder's own message.
        formatIdBuilder.copyOnWrite();
        FormatIdOuterClass$FormatId formatId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
        // The presence bits are 1 for itag (c), 2 for lastModified (d) and 4 for tags (e).
        formatId.b |= 1;
        formatId.c = itag;
        String tags = format.proto.tags;
        formatIdBuilder.copyOnWrite();
        FormatIdOuterClass$FormatId tagsFormatId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
        // Null tags throw NullPointerException here, before the tags bit is set.
        tags.getClass();
        tagsFormatId.b |= 4;
        tagsFormatId.e = tags;
        long lastModified = format.proto.lastModified;
        formatIdBuilder.copyOnWrite();
        FormatIdOuterClass$FormatId modifiedFormatId = (FormatIdOuterClass$FormatId) formatIdBuilder.instance;
        modifiedFormatId.b |= 2;
        modifiedFormatId.d = lastModified;
        return (FormatIdOuterClass$FormatId) formatIdBuilder.build();
    }
}
