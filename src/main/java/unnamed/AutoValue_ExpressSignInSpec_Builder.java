/*
 * Mutable builder for ExpressSignInSpec: callers set both properties, and build returns the
 * immutable value only when neither is null.
 */
package unnamed;

public final class AutoValue_ExpressSignInSpec_Builder extends ExpressSignInSpecBuilder {
    public ContinueListener onContinueWithAccountListenerWithAsyncCallback;
    public AvatarConfig features;

    @Override
    public final ExpressSignInSpec build() {
        ContinueListener continueListener = this.onContinueWithAccountListenerWithAsyncCallback;
        if (continueListener != null) {
            AvatarConfig avatarConfig = this.features;
            if (avatarConfig != null) {
                return new AutoValue_ExpressSignInSpec(continueListener, avatarConfig);
            }
        }
        // Lists every missing property. With both unset, the message is "Missing required
        // properties: onContinueWithAccountListenerWithAsyncCallback features".
        StringBuilder sb = new StringBuilder();
        if (this.onContinueWithAccountListenerWithAsyncCallback == null) {
            sb.append(" onContinueWithAccountListenerWithAsyncCallback");
        }
        if (this.features == null) {
            sb.append(" features");
        }
        throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
    }

    /**
     * Copies both properties from an existing spec so one of them can be replaced. The argument
     * must be an AutoValue_ExpressSignInSpec, or the cast throws.
     */
    public AutoValue_ExpressSignInSpec_Builder(ExpressSignInSpec expressSignInSpec) {
        AutoValue_ExpressSignInSpec autoValue_ExpressSignInSpec = (AutoValue_ExpressSignInSpec) expressSignInSpec;
        this.onContinueWithAccountListenerWithAsyncCallback =
                autoValue_ExpressSignInSpec.onContinueWithAccountListenerWithAsyncCallback;
        this.features = autoValue_ExpressSignInSpec.features;
    }

    public AutoValue_ExpressSignInSpec_Builder() {
        super(0);
    }
}
