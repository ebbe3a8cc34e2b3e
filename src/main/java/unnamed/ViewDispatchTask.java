/*
 * Posts the scroll payload, wrapped in a one-element list, to the dispatcher with code 3. It also
 * sends a callback that has the presenter compute the view's screen rect. dispatch must run on the
 * main thread and rejects a null payload.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import android.os.Looper;
import android.view.View;

public final class ViewDispatchTask implements ViewAction {
    public final ClickTarget2 dispatcher;
    public final ScrollConfigProto payload;
    public final ViewElementBuilder presenter;

    public ViewDispatchTask(ViewElementBuilder builder, ClickTarget2 lifecycle, ScrollConfigProto scroll) {
        presenter = builder;
        dispatcher = lifecycle;
        payload = scroll;
    }

    @Override
    public final void dispatch(View view0) {
        Looper looper;
        // Comparing with myLooper() also rejects a thread with no looper, where myLooper() returns
        // null.
        if (Looper.getMainLooper() != (looper = Looper.myLooper())) {
            throw new IllegalStateException("The code must run on UI thread.");
        } else {
            ScrollConfigProto arrayLite = this.payload;
            Object[] arr = new Object[]{arrayLite};

            // A null payload fails with "at index 0" before anything is posted.
            for (int i = 0; i <= 0; ++i) {
                if (arr[i] == null) {
                    String str = "at index ";
                    String idx = StringConcat.concatInt(i, str);
                    throw new NullPointerException(idx);
                }
            }

            dispatcher.post(new RegularImmutableList(arr, 1), 3, () -> presenter.computeScreenRect(view0, dispatcher));
        }
    }
}
