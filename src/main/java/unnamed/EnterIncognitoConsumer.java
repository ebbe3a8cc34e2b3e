/*
 * accept casts its argument to IncognitoFlowListener and calls onEnterIncognito, so any other
 * argument type throws ClassCastException; andThen returns the standard composition that runs this
 * consumer first.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IncognitoFlowListener;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

// Simple Consumer that notifies a listener that incognito mode was entered
public final class EnterIncognitoConsumer implements Consumer {
    @Override
    public final void accept(Object incognitoArg) {
        IncognitoFlowListener incognitoListener =
                (IncognitoFlowListener) incognitoArg;
        incognitoListener.onEnterIncognito();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
