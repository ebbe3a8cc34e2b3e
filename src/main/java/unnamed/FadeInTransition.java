/*
 * Glide view-property animator that clears any running animation on the view and starts one loaded
 * from a resource ID. A TransientStateListener is attached so the enclosing LithoView holds
 * transient state while the animation runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.google.common.base.Supplier;

public final class FadeInTransition implements ViewPropertyTransition.Animator {
    @Override // com.bumptech.glide.request.transition.ViewPropertyTransition.Animator
    public final void animate(View view) {
        // Reading the field makes sure ImageSpecHolder is initialized.
        Supplier specSupplier = ImageSpecHolder.specSupplier;
        view.clearAnimation();
        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130772014);
        loadAnimation.setAnimationListener(new TransientStateListener(view));
        view.startAnimation(loadAnimation);
    }
}
