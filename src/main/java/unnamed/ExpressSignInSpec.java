package unnamed;

/**
 * Express sign-in spec: the continue listener and the features.
 */
public abstract class ExpressSignInSpec {
    public abstract AvatarConfig getFeatures();

    public abstract ContinueListener getOnContinueWithAccountListenerWithAsyncCallback();
}
