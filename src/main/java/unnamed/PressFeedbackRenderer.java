/*
 * Renders press feedback for a toggle spec. When the spec is enabled, attachListeners gives the
 * dispatcher a feedback listener, a press listener and a cancel listener. All three share this
 * renderer and one TouchFeedbackListener, so they drive the same animator.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.facebook.litho.ComponentContext;

import android.view.animation.Interpolator;

public final class PressFeedbackRenderer implements FeedbackRenderer {
    public long downTime;

    public PressFeedbackRenderer() {}

    @Override
    public final GeneratedExtension getRenderSpec() {
        return ToggleMessage.toggleExtension;
    }

    @Override
    public final void bind(ComponentContext context, ConversionContext conversionContext, String id, HasOptions options, Object spec, CommandDispatcher2 dispatcher, ConversionModifier bindingHelper) {
        throw null;
    }

    @Override
    public final void attachListeners(ComponentContext context, ConversionContext conversionContext, Object spec, CommandDispatcher2 dispatcher) {
        ToggleMessage toggleSpec = (ToggleMessage)spec;
        // A disabled spec leaves the dispatcher's listeners untouched.
        if (!toggleSpec.enabled) {
            return;
        }
        
        Interpolator interpolator = Interpolators.interpolator;
        // One instance is made per attach and shared by all three listeners, so a press and its
        // cancel act on the same animation; the downTime they read belongs to this renderer.
        TouchFeedbackListener breadCrumbListener = new TouchFeedbackListener();
        
        dispatcher.setFeedbackListener(new FeedbackListener(this, breadCrumbListener));
        dispatcher.setPressListener(new PressAnimationListener(this, breadCrumbListener));
        dispatcher.setCancelListener(new CancelAnimationListener(this, breadCrumbListener));
    }

    @Override
    public final void unbind(CommandDispatcher2 dispatcher) {
        throw null;
    }

    public PressFeedbackRenderer(int i) {}
}
