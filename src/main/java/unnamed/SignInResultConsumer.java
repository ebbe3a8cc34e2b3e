/*
 * Consumer that casts each value to SignInRequest and passes it to controller.processRequest.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Passes each sign-in request to the controller.
 */
public final class SignInResultConsumer implements Consumer {

    public final TvSignInController controller;

    public SignInResultConsumer(TvSignInController controller) {

        this.controller = controller;
    }

    @Override
    public final void accept(Object object) {

        controller.processRequest((SignInRequest) object);
    }

    public final Consumer andThen(Consumer after) {

        // andThen uses the j$ default helper, so the chained consumer runs after this one.
        return Consumer$_CC.$default$andThen(this, after);
    }
}
