package unnamed;

import android.content.Context;

/**
 * Builds a new ViewUtils on every get(). contextProvider must be an InstanceProvider or the cast
 * throws.
 */
public final class ViewUtilsProvider implements Provider2 {
    public final InjectProvider contextProvider;

    public ViewUtilsProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((InstanceProvider) this.contextProvider).instance.context;
        return new ViewUtils(context);
    }
}
