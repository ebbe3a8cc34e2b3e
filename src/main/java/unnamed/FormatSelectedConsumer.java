/*
 * Forwards a format id, and the format list it was looked up in, to the session's
 * handleFormatNotFound. selectTracks casts its BiConsumer to this type to report a buffered id
 * that matched no adaptive format.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import j$.util.function.BiConsumer$_CC;

import java.util.List;
import java.util.function.BiConsumer;

public final class FormatSelectedConsumer implements BiConsumer {
    public final SabrPlaybackDelegate session;

    public FormatSelectedConsumer(SabrPlaybackDelegate session) {
        this.session = session;
    }

    @Override
    public final void accept(Object first, Object second) {
        this.session.handleFormatNotFound((FormatIdOuterClass$FormatId) first, (List) second);
    }

    public final BiConsumer andThen(BiConsumer after) {
        return BiConsumer$_CC.$default$andThen(this, after);
    }
}
