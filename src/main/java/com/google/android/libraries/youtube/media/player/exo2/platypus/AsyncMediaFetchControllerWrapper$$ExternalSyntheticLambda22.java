package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.RxRuntimeException;
import unnamed.ValueConsumer;

/**
 * Turns any error it receives into an RxRuntimeException, thrown out of accept to whoever
 * delivered the error.
 */
public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda22 implements ValueConsumer {
    public /* synthetic */ AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda22() {
    }

    /**
     * The int argument is ignored.
     */
    public /* synthetic */ AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda22(int i) {
    }

    @Override
    public final /* synthetic */ void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
