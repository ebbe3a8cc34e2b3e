package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;

/**
 * The CTA overlay state's getters; AdCtaOverlayState holds the values and compares any two states
 * through these getters.
 */
public abstract class AdCtaOverlayStateBase {
    public abstract Optional getRenderer();

    public abstract Optional getOnClickedRenderer();

    public abstract ByteString getTrackingParams();

    public abstract ImmutableList getVisualStateChangeTriggers();

    public abstract int getVisualState();

    public abstract long getCurrentPositionMillis();

    public abstract boolean getAnimate();

    public abstract boolean getFullscreen();

    public abstract boolean getShownLogged();

    public abstract boolean getVisualChanged();

    public abstract boolean getVisaPortraitCtaVisible();

    public abstract void acknowledgeDismiss();
}
