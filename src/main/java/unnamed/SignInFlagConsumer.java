/*
 * Copies each received Boolean into controller.signInInProgress; a null value throws
 * NullPointerException when it is unboxed.
 */
package unnamed;

public final class SignInFlagConsumer implements ValueConsumer {

    public final TvSignInController controller;

    public SignInFlagConsumer(TvSignInController controller) {

        this.controller = controller;
    }

    @Override
    public final void accept(Object object) {

        boolean inProgress = (Boolean) object;

        controller.signInInProgress = inProgress;
    }
}
