package unnamed;

/**
 * Controller of the TV sign-in flow, built by SignInControllerProvider. Written from its callers
 * as the in-progress flag that SignInFlagConsumer stores. Not final: MdxTvFoundForSignInListener
 * casts it to a more specific controller.
 */
public class TvSignInController {
    public boolean signInInProgress;
}
