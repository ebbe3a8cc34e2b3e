/*
 * Forwards a format id to the session's handleUnsupportedFormat. selectTracks casts its error
 * consumer to this type and calls the session directly when a format gets an INVALID decoder.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class FormatIdErrorConsumer implements Consumer {
    public final SabrPlaybackDelegate session;

    public FormatIdErrorConsumer(SabrPlaybackDelegate session) {
        this.session = session;
    }

    @Override
    public final void accept(Object formatId) {
        this.session.handleUnsupportedFormat((FormatIdOuterClass$FormatId) formatId);
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
