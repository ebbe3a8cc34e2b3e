/*
 * Adapts an IncognitoFlowListener call to a Consumer: accept casts its argument to
 * IncognitoFlowListener and calls onIncognitoAutoTerminated, so any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IncognitoFlowListener;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AutoTerminatedConsumer implements Consumer {
    @Override
    public final void accept(Object incognitoArg) {
        IncognitoFlowListener incognitoListener =
                (IncognitoFlowListener) incognitoArg;
        incognitoListener.onIncognitoAutoTerminated();
    }

    /**
     * Standard composition: this accept runs first, then the given consumer.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
