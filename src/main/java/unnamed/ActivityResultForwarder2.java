/*
 * Activity-result listener that, once the launched activity returns with request code 101, passes
 * each command in its list, in list order, to the resolver's result dispatcher. The result code
 * and the returned intent are ignored.
 */
package unnamed;

import android.content.Intent;

import j$.lang.Iterable$_EL;

import java.util.List;

final class ActivityResultForwarder2 implements ActivityResultListener {
    final WebEndpointCommandResolver resolver;
    private final List items;

    public ActivityResultForwarder2(WebEndpointCommandResolver webEndpointCommandResolver, List list) {
        this.resolver = webEndpointCommandResolver;
        this.items = list;
    }

    @Override // unnamed.ActivityResultListener
    public final void onActivityResult(int i, int i2, Intent intent) {
        // 101 is the request code used by WebEndpointCommandResolver.
        if (i == 101) {
            List list = this.items;
            CommandHandlerDispatcher dispatcher = this.resolver.resultHandler;
            // Throws NullPointerException here if the dispatcher is null, before the adapter
            // captures it.
            dispatcher.getClass();
            Iterable$_EL.forEach(list, new ConsumerAdapter4(dispatcher));
        }
    }
}
