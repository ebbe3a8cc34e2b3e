package unnamed;

import android.content.Context;

import java.util.Set;
import com.google.common.base.Optional;

/**
 * What ActivityCallbackRegistrarProvider builds: it keeps the activity lifecycle callbacks, the
 * context map holder, the flag, the context, the wrapped value and the (unresolved) extra-callbacks
 * provider it is given.
 */
public final class LifecycleCallbacksInstaller {
    public final Set callbacks;
    public final ContextMapHolder config;
    public final Optional flag;
    public final Context context;
    public final Optional callbackWrapper;
    public final InjectProvider extraCallbacksProvider;

    public LifecycleCallbacksInstaller(Set callbacks, ContextMapHolder config, Optional flag,
            Context context, Optional callbackWrapper, InjectProvider extraCallbacksProvider) {
        this.callbacks = callbacks;
        this.config = config;
        this.flag = flag;
        this.context = context;
        this.callbackWrapper = callbackWrapper;
        this.extraCallbacksProvider = extraCallbacksProvider;
    }
}
