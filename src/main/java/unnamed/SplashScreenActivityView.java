/*
 * ActivityViewHost variant whose content view is a platform SplashScreenView assigned from
 * outside. Attaching does nothing, and because both overrides bypass the inherited lazy, the
 * parent's layout is never inflated here.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;
import android.app.Activity;
import android.view.ViewGroup;
import android.window.SplashScreenView;

final class SplashScreenActivityView extends ActivityViewHost {
    /**
     * Must be assigned before getContentView is called. Until then it is null.
     */
    public SplashScreenView platformView;

    public SplashScreenActivityView(Activity activity) {
        super(activity);
    }

    @Override
    public final void attachToContent() {
    }

    @Override
    public final ViewGroup getContentView() {
        SplashScreenView v = this.platformView;
        // Throws the same exception Kotlin raises for an unset lateinit property, so callers see a
        // read before assignment as that error.
        if (v == null) {
            UninitializedPropertyAccessException error = new UninitializedPropertyAccessException("lateinit property platformView has not been initialized");
            throw error;
        }
        return (ViewGroup) v;
    }
}
