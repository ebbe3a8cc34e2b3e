package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Function;

public final class FormatIdMapper implements Function<FormatStreamModel, FormatIdOuterClass$FormatId> {
    @Override // java.util.function.Function
    public FormatIdOuterClass$FormatId apply(FormatStreamModel format) {
        // Copies itag, tags and lastModified into a new FormatId. Each write sets that field's
        // presence bit in b.
        FormatIdBuilder formatIdBuilder = (FormatIdBuilder) FormatIdOuterClass$FormatId.defaultInstance.newBuilderForType();
        int itag = format.proto.itag;
        // Each setter copies the builder's message before it writes, so each write lands on the
        // builder's own message. The presence bits are 1 for itag (c), 2 for lastModified (d) and
        // 4 for tags (e).
        formatIdBuilder.setC(itag);
        String tags = format.proto.xtags;
        // Null tags throw NullPointerException in setE, before the tags bit is set.
        formatIdBuilder.setE(tags);
        long lastModified = format.proto.lastModified;
        formatIdBuilder.setD(lastModified);
        return (FormatIdOuterClass$FormatId) formatIdBuilder.build();
    }
}
