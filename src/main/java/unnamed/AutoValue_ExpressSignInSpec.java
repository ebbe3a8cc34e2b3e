/*
 * Immutable value holding a spec's continue listener and features, with value-based equality,
 * hashing and string form. Both fields are compared, hashed and printed through their own methods,
 * so neither may be null.
 */
package unnamed;

public final class AutoValue_ExpressSignInSpec extends ExpressSignInSpec {
    public final AvatarConfig features;
    public final ContinueListener onContinueWithAccountListenerWithAsyncCallback;

    @Override
    public final AvatarConfig getFeatures() {
        return this.features;
    }

    @Override
    public final ContinueListener getOnContinueWithAccountListenerWithAsyncCallback() {
        return this.onContinueWithAccountListenerWithAsyncCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any ExpressSignInSpec qualifies and is compared through its getters, so another subclass
        // with equal properties equals this one.
        if (!(obj instanceof ExpressSignInSpec)) {
            return false;
        }
        ExpressSignInSpec expressSignInSpec = (ExpressSignInSpec) obj;
        if (!this.onContinueWithAccountListenerWithAsyncCallback.equals(
                        expressSignInSpec.getOnContinueWithAccountListenerWithAsyncCallback())
                || !this.features.equals(expressSignInSpec.getFeatures())) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the 1000003 multiplier. For two zero hashes, (0 ^ 1000003) *
        // 1000003 overflows int and gives -721379959.
        return ((this.onContinueWithAccountListenerWithAsyncCallback.hashCode() ^ 1000003) * 1000003)
                ^ this.features.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = this.onContinueWithAccountListenerWithAsyncCallback.toString();
        int length = valueOf.length();
        String valueOf2 = this.features.toString();
        // Presizes the builder: the fixed text is 77 characters, so the extra 94 leaves room
        // without regrowing.
        StringBuilder sb = new StringBuilder(length + 94 + valueOf2.length());
        sb.append("ExpressSignInSpec{onContinueWithAccountListenerWithAsyncCallback=");
        sb.append(valueOf);
        sb.append(", features=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    public AutoValue_ExpressSignInSpec(
            ContinueListener continueListener, AvatarConfig avatarConfig) {
        this.onContinueWithAccountListenerWithAsyncCallback = continueListener;
        this.features = avatarConfig;
    }
}
