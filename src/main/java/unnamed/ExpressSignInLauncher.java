/*
 * Connects sign-in params to an ExpressSignInDialogFragment. The constructor looks for a fragment
 * already registered under TAG and, if it finds one, initializes it. initializeFragment copies the
 * callbacks, spec, owners controller and close-button flag into the fragment, and adds a
 * do-nothing cancel feature when the spec has no extra. It then checks that the fragment is ready
 * and runs the fragment's pending actions on the main thread.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Optional;

import android.content.Context;
import androidx.fragment.app.FragmentManager;

public final class ExpressSignInLauncher {
    /**
     * Tag under which the fragment is looked up in the fragment manager.
     */
    public static final String TAG = "aaca";

    private final Context appContext;
    public final FragmentActivity lifecycleOwner;
    private final ExpressSignInParams params;
    public final FragmentManager fragmentManager;

    public final void initializeFragment(ExpressSignInDialogFragment fragment) {
        ExpressSignInParamsImpl params = (ExpressSignInParamsImpl)this.params;
        // orNull gives null when no controller is supplied; PostInitRunnable then adds no
        // lifecycle observer.
        GoogleOwnersController controller = (GoogleOwnersController)params.ownersSupplier.orNull();
        fragment.config = params.callbacks;
        ExpressSignInSpec spec = params.spec;
        AvatarConfig features = ((AutoValue_ExpressSignInSpec)spec).features;
        Optional extra = ((ExpressSignInRegistry)features).extra;
        if(extra.isPresent()) {
            // With an extra, cancelling runs the same runnable as the extra's click.
            fragment.cancelCallback = ((OptionalExtra) extra.get()).getOnClickRunnable();
        } else {
            // Without an extra, add a cancel feature whose callback does nothing.
            Context appContext = this.appContext;
            fragment.cancelCallback = new NoOpRunnable();
            // Rebuilds the spec, starting from copies of the current spec and features, with the
            // cancel feature added.
            AutoValue_ExpressSignInSpec_Builder specBuilder = new AutoValue_ExpressSignInSpec_Builder(spec);
            ExpressSignInRegistryBuilder registryBuilder = new ExpressSignInRegistryBuilder(features);
            Runnable onCancel = fragment.cancelCallback;
            CustomCancelableFeatureBuilder cancelableBuilder = new CustomCancelableFeatureBuilder();
            String cancelLabel = appContext.getResources().getString(2132018621);
            Object[] labels = new Object[1];
            int i = 0;
            labels[0] = cancelLabel;
            // Runs once for index 0, checking the single label for null.
            for (; i <= 0; i++) {
                if (labels[i] == null) {
                    throw new NullPointerException(StringConcat.prefix(i, "at index "));
                }
            }
            cancelableBuilder.possibleCancelStringList = ImmutableList.copyOf(Arrays.copyOf(labels, 1));
            if (onCancel == null) {
                throw new NullPointerException("Null onCancel");
            }
            cancelableBuilder.onCancel = onCancel;
            CustomCancelableFeature cancelable = cancelableBuilder.build();
            registryBuilder.cancelable = Optional.of(cancelable);
            Boolean.FALSE.booleanValue();
            specBuilder.features = registryBuilder.build();
            spec = specBuilder.build();
        }
        boolean hasCloseButton = params.closeButtonVisible;
        // Set after the else branch, so the fragment receives the rebuilt spec when one was made.
        fragment.spec = spec;
        fragment.lifecycleObserver = controller;
        fragment.showCloseButton = hasCloseButton;
        PendingActionQueue initializer = fragment.postInitializer;
        // Fails if config or spec is still null, for example when the params carry no callbacks.
        if (!initializer.readyCheck.isReady()) {
            throw new IllegalStateException("Object was not initialized");
        }
        TaskRunner taskRunner = new TaskRunner(initializer);
        // Pending actions run at once on the main thread; from any other thread they are posted to
        // it.
        if (MainThread.isCurrent(Thread.currentThread()))
            taskRunner.task.runPendingActions();
        else
            MainThread.get().post(taskRunner);
    }

    public ExpressSignInLauncher(Context context, FragmentManager manager, ExpressSignInParams _params, FragmentActivity lifecycleActivity) {
        // Only the application context is kept.
        appContext = context.getApplicationContext();
        fragmentManager = manager;
        params = _params;
        lifecycleOwner = lifecycleActivity;
        // A fragment already under TAG is initialized immediately; otherwise the constructor does
        // nothing more.
        ExpressSignInDialogFragment fragment = (ExpressSignInDialogFragment)manager.findFragmentByTag(TAG);
        if (fragment != null) {
            initializeFragment(fragment);
        }
    }
}
