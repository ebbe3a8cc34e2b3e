/*
 * Converts a content URI committed through the input method into a pair made of a ContentInfo
 * message and an ActionSource2. The message holds the URI plus details from the wrapped
 * InputContentInfo's description: the first MIME type, the link URI, the label and a sticker
 * extra, each set only when present. The ActionSource2 carries the host's base message, the logger
 * taken from a TextSpanAdjuster and the event context. EditTextRequestFunction takes apart a pair
 * of exactly this shape.
 */
package unnamed;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import android.net.Uri;
import android.os.PersistableBundle;
import android.util.Pair;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoMapper implements Scheduler3 {
    public final ConversionContext eventContext;
    public final FeatureFlags3 host;
    public final ErrorLogger7 logger;
    public final InputContentInfoCompat holder;

    public ContentInfoMapper(
            InputContentInfoCompat holder,
            ErrorLogger7 logger,
            FeatureFlags3 host,
            ConversionContext eventContext) {
        this.holder = holder;
        this.logger = logger;
        this.host = host;
        this.eventContext = eventContext;
    }

    @Override
    public Object apply(Object o) {
        Uri u = (Uri) o;
        String tag = EditableTextUtil.tag;

        ContentInfoBuilder inputBuilder =
                (ContentInfoBuilder) ContentInfo.DEFAULT_INSTANCE.createBuilder();

        String asString = u.toString();
        // Every field write calls copyOnWrite before touching instance. Each write also sets its
        // presence bit with the value: 1 uri, 2 mimeType, 4 link, 8 label, 0x10 sticker.
        inputBuilder.copyOnWrite();
        ContentInfo pending = (ContentInfo) inputBuilder.instance;
        pending.bitField0 |= 1;
        pending.uri = asString;

        InputContentInfo contentInfo = (InputContentInfo) holder.unwrap();

        // Only the first MIME type is kept. With zero types, mimeType and bit 2 stay unset.
        if (contentInfo.getDescription().getMimeTypeCount() > 0) {
            String mimeType = contentInfo.getDescription().getMimeType(0);
            inputBuilder.copyOnWrite();
            pending = (ContentInfo) inputBuilder.instance;
            pending.bitField0 |= 2;
            pending.mimeType = mimeType;
        }

        Uri linkUri = contentInfo.getLinkUri();
        if (linkUri != null) {
            String link = linkUri.toString();
            inputBuilder.copyOnWrite();
            pending = (ContentInfo) inputBuilder.instance;
            pending.bitField0 |= 4;
            pending.link = link;
        }

        // The label is a CharSequence, so it is stored as its plain string form.
        if (contentInfo.getDescription().getLabel() != null) {
            String label = contentInfo.getDescription().getLabel().toString();
            inputBuilder.copyOnWrite();
            pending = (ContentInfo) inputBuilder.instance;
            pending.bitField0 |= 8;
            pending.label = label;
        }

        PersistableBundle extras = contentInfo.getDescription().getExtras();
        // The sticker flag is set only when the extras bundle exists and holds true under that
        // key. A missing key reads as false.
        if (extras != null
                && extras.getBoolean("com.google.android.inputmethod.content.IS_STICKER", false)) {
            inputBuilder.copyOnWrite();
            pending = (ContentInfo) inputBuilder.instance;
            pending.bitField0 |= 0x10;
            pending.sticker = true;
        }

        ContentInfo built = (ContentInfo) inputBuilder.build();
        // The adjuster is created only so its logger field can be read.
        ErrorLogger7 wrappedLogger = new TextSpanAdjuster(logger).logger;
        BaseMessage baseMessage = host.getBaseMessage();
        return Pair.create(built, new ActionSource2(baseMessage, wrappedLogger, eventContext));
    }

}
