/*
 * On bind, reads the hidden item keys from the bound command's menu renderer. It keeps the keys
 * whose global state type equals the stored position and passes each one to the handler through
 * ItemConsumer.
 */
package unnamed;

import android.view.View;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

public final class CollectionStreamBinding extends ViewBinder {
    private final BellFollowHandler handler;
    public final int position;

    public CollectionStreamBinding(Command watchEndpoint, int menuItemPosition, BellFollowHandler handler) {
        super(0, watchEndpoint, true);
        this.position = menuItemPosition;
        this.handler = handler;
    }

    @Override
    protected final void onBind(View view, Object command) {
        Stream stream = Collection$_EL.stream(RendererUtils.getHiddenItemKeys(RendererUtils.getMenuRenderer((Command) command)))
                .filter(new MatchingPredicate(this));
        BellFollowHandler logSink4 = this.handler;
        // getClass() acts as a null check, so a null handler fails here before the stream runs.
        logSink4.getClass();
        stream.forEach(new ItemConsumer(logSink4));
    }
}
