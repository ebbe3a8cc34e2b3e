/*
 * Routes a Throwable to TvSignInController.access$000, whether it is passed typed or as an Object,
 * which is cast first.
 */
package unnamed;

public final class SignInFailureConsumer implements ErrorAwareConsumer {

    @Override
    public final void accept(Object obj) {

        TvSignInController.access$000((Throwable) obj);
    }

    @Override
    public final void accept(Throwable error) {

        TvSignInController.access$000(error);
    }
}
