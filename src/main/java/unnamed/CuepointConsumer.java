/*
 * Turns each cue point context it receives into a CuePointEvent and passes it to the bwjr subject
 * through its b method. Each event is tagged with the fixed content id.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;

import java.util.function.Consumer;

public final class CuepointConsumer implements Consumer {
    public final bwjr subject;
    public final String contentId;

    public CuepointConsumer(bwjr defaultBuffer, String str) {
        this.subject = defaultBuffer;
        this.contentId = str;
    }

    @Override
    public final void accept(Object obj) {
        CuepointListOuterClass$CuepointContext cuepointContext = (CuepointListOuterClass$CuepointContext) obj;
        // Calling getClass throws NullPointerException on a null context before any event is
        // built.
        cuepointContext.getClass();
        // Every cue point event carries the content id given at construction.
        this.subject.b(new CuePointEvent(new CuePoint(cuepointContext), this.contentId));
    }
}
