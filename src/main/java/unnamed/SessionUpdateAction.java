/*
 * Kotlin two-argument function that forwards two strings to session.update with false as the third
 * argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionUpdateAction implements Function2<Object, Object, Object> {
    public final PlaybackSession session;

    public SessionUpdateAction(PlaybackSession session) {
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Non-string arguments throw ClassCastException here.
        String str = (String) obj;
        String str2 = (String) obj2;
        int mode = PlaybackDirector.DEFAULT_MODE;
        this.session.update(str, str2, false);
        return Unit.INSTANCE;
    }
}
