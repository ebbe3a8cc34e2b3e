/*
 * Suspending supplier of the intent used to open the app's main activity. It reads the experiment
 * config from the flag values' snapshot, and when one boolean flag is on it yields an empty
 * Intent. Otherwise it yields the package's launch intent, or an empty Intent when the package
 * manager returns none. Either result is wrapped in an already-completed future and awaited
 * through the given continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import kotlinx.coroutines.guava.ListenableFutureKt;

import android.content.Context;
import android.content.Intent;

final class MainActivityIntentSupplier implements SuspendSupplier {
    private final Context context;
    private final FlagValues settings;

    public MainActivityIntentSupplier(Context context, FlagValues flagValues) {
        this.context = context;
        this.settings = flagValues;
    }

    @Override
    public final Object get(Continuation continuation) {
        FlagValues flagSource = this.settings;
        if (flagSource.startOffset + 24 >= 0) {
            boolean strictRead = Flags.state.loaded;
        }
        boolean strictRead = Flags.state.loaded;
        ConfigSource snapshot = flagSource.snapshot;
        ListenableFuture result;
        // With no snapshot the experiment check is skipped and the launch intent path is taken.
        if (snapshot != null) {
            ExperimentConfig experimentFlags = snapshot.getConfig().experimentConfig;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentFlags.getClass();
            // A missing flag, or one whose value case is not 1, counts as off.
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentFlags.flags.get(45718674L);
            // When experiment flag 45718674 is set to true, an empty intent is returned.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                Intent intent = new Intent();
                result = Futures.immediateFuture(intent);
                return ListenableFutureKt.await(result, continuation);
            }
        }
        Context context2 = this.context;
        Intent launchIntentForPackage = context2.getPackageManager().getLaunchIntentForPackage(context2.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity, so an
        // empty Intent is used instead.
        Intent intent = launchIntentForPackage == null ? new Intent() : launchIntentForPackage;
        result = Futures.immediateFuture(intent);
        return ListenableFutureKt.await(result, continuation);
    }
}
