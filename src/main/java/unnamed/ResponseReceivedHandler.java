/*
 * Turns watch-next response events into commands for a WatchNextController. Each command in a
 * response's onResponseReceivedEndpoints list is added to the controller's item sink, in list
 * order. Events of any other kind pass through with no effect.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class ResponseReceivedHandler extends FunctionReference implements Function1 {
    public ResponseReceivedHandler(Object obj) {
        super(1, obj, WatchNextController.class, "executeOnResponseReceivedEndpoints", "executeOnResponseReceivedEndpoints(Lcom/google/android/apps/youtube/unplugged/watch/watchnext/WatchNextEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        WatchNextEvent watchNextEvent = (WatchNextEvent) obj;
        // A null event throws NullPointerException here, before the type check.
        watchNextEvent.getClass();
        boolean isResponseEvent = watchNextEvent instanceof WatchNextResponseEvent;
        WatchNextController controller = (WatchNextController) this.receiver;
        if (isResponseEvent) {
            WatchNextResponseModel watchNextResponseModel = ((WatchNextResponseEvent) watchNextEvent).response;
            ItemSink itemSink = controller.itemSink;
            // An empty endpoint list adds nothing to the sink.
            Iterator iterator = watchNextResponseModel.onResponseReceivedEndpoints.iterator();
            while (iterator.hasNext()) {
                itemSink.add((Command) iterator.next());
            }
        }
        return Unit.INSTANCE;
    }
}
