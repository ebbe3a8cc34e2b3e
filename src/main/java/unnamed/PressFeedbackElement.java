package unnamed;

import android.view.animation.Interpolator;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import libcore.io.Memory;

public final class PressFeedbackElement implements ElementDefinition {
    public long downTime;

    public PressFeedbackElement() { }

    @Override
    public final ExtensionField getRenderSpec() {
        return BarMessage.FACTORY;
    }

    @Override
    public final void bind(ExtensionMessage7 message, NodeViewInterface nodeView, ElementsServices services, BindingContext bindingContext) {
        BarMessage pressFeedback = (BarMessage) message;

        if ('\u0000' != Memory.peekByte(pressFeedback.address + 9L)) {
            Interpolator interpolator = Interpolators.interpolator;
            TouchFeedbackListener touchFeedbackListener = new TouchFeedbackListener();
            PressFeedbackTouchHandler pressFeedbackTouchHandler = new PressFeedbackTouchHandler(this, touchFeedbackListener, nodeView);
            nodeView.C(pressFeedbackTouchHandler);
        }
    }
}
