/*
 * Holds an immutable snapshot of a call-to-action overlay: two optional renderers, tracking bytes,
 * a list of triggers, an int visual state, a playback position and five flags. It implements value
 * equality, hashing and a debug string over these fields. equals reads the other side only through
 * the base type's getters, so it can compare against any AdCtaOverlayStateBase. Both equals and
 * hashCode throw NullPointerException if they reach a zero visualState. On a full match, equals
 * calls acknowledgeDismiss on the other object, and this class's own acknowledgeDismiss does
 * nothing.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;

public final class AdCtaOverlayState extends AdCtaOverlayStateBase {
    public final Optional renderer;
    public final Optional onClickedRenderer;
    public final ByteString trackingParams;
    public final ImmutableList visualStateChangeTriggers;
    /**
     * A 1-based code in which 0 means unset: toString prints the value minus one, and equals and
     * hashCode throw on 0.
     */
    public final int visualState;
    /**
     * Held as a long and hashed by folding its two 32-bit halves together.
     */
    public final long currentPositionMillis;
    public final boolean animate;
    public final boolean fullscreen;
    public final boolean shownLogged;
    public final boolean visualChanged;
    public final boolean visaPortraitCtaVisible;

    public AdCtaOverlayState(Optional renderer, Optional onClickedRenderer, ByteString trackingParams, ImmutableList visualStateChangeTriggers, int visualState, long currentPositionMillis, boolean animate, boolean fullscreen, boolean shownLogged, boolean visualChanged, boolean visaPortraitCtaVisible) {
        this.renderer = renderer;
        this.onClickedRenderer = onClickedRenderer;
        this.trackingParams = trackingParams;
        this.visualStateChangeTriggers = visualStateChangeTriggers;
        this.visualState = visualState;
        this.currentPositionMillis = currentPositionMillis;
        this.animate = animate;
        this.fullscreen = fullscreen;
        this.shownLogged = shownLogged;
        this.visualChanged = visualChanged;
        this.visaPortraitCtaVisible = visaPortraitCtaVisible;
    }

    @Override
    public final String toString() {
        String renderer = String.valueOf(this.renderer);
        String onClickedRenderer = String.valueOf(this.onClickedRenderer);
        String trackingParams = String.valueOf(this.trackingParams);
        String visualStateChangeTriggers = String.valueOf(this.visualStateChangeTriggers);
        String visualState;
        // Worked example: a visualState of 3 prints as "2", and 0 prints as the text "null".
        int i = this.visualState;
        if (i != 0) {
            int i2 = i - 1;
            visualState = Integer.toString(i2);
        } else visualState = "null";
        // There is no dismissed field, so the string always ends with dismissed=false.
        return "AdCtaOverlayState{renderer=" + renderer + ", onClickedRenderer=" + onClickedRenderer + ", trackingParams=" + trackingParams + ", visualStateChangeTriggers=" + visualStateChangeTriggers + ", visualState=" + visualState + ", currentPositionMillis=" + this.currentPositionMillis + ", animate=" + this.animate + ", fullscreen=" + this.fullscreen + ", shownLogged=" + this.shownLogged + ", visualChanged=" + this.visualChanged + ", visaPortraitCtaVisible=" + this.visaPortraitCtaVisible + ", dismissed=false}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof AdCtaOverlayStateBase) {
                AdCtaOverlayStateBase that = (AdCtaOverlayStateBase) o;
                // renderer, tracking params and triggers are compared with equals, but
                // onClickedRenderer is compared by reference with ==, so two distinct Optional
                // instances make the states unequal.
                if (this.renderer.equals(that.getRenderer()) && this.onClickedRenderer == that.getOnClickedRenderer() && this.trackingParams.equals(that.getTrackingParams()) && this.visualStateChangeTriggers.equals(that.getVisualStateChangeTriggers())) {
                    int visualState = this.visualState;
                    int otherVisualState = that.getVisualState();
                    // an unset visual state (0) is rejected like a null value
                    if (visualState == 0) {
                        // This check runs before the other side's visual state is compared, so a
                        // zero here throws even against an otherwise identical object that is not
                        // the same instance.
                        throw null;
                    }
                    if (visualState == otherVisualState && this.currentPositionMillis == that.getCurrentPositionMillis() && this.animate == that.getAnimate() && this.fullscreen == that.getFullscreen() && this.shownLogged == that.getShownLogged() && this.visualChanged == that.getVisualChanged() && this.visaPortraitCtaVisible == that.getVisaPortraitCtaVisible()) {
                        // The other state is notified only when every field matches; a mismatch or
                        // the identity shortcut skips the call.
                        that.acknowledgeDismiss();
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chained hash: start with the first field's hash XOR 1000003, then for each later field
        // multiply by 1000003 and XOR in its hash, in the same order as equals. int overflow wraps
        // silently.
        int result = this.renderer.hashCode() ^ 1000003;
        ByteString trackingParams = this.trackingParams;
        // the tracking params cache their hash once it has been computed
        int trackingHash = trackingParams.hashCode();
        // the clicked renderer contributes a fixed hash value
        int partial = (((result * 1000003 ^ 0x79a31aac) * 1000003 ^ trackingHash) * 1000003 ^ this.visualStateChangeTriggers.hashCode()) * 1000003;
        int visualState = this.visualState;
        if (visualState == 0) {
            throw null;
        }
        long currentPositionMillis = this.currentPositionMillis;
        // The long is folded as Long.hashCode does, so 5000 ms contributes 5000 because its upper
        // half is zero. Booleans contribute 1231 for true and 1237 for false, and the trailing ^
        // 1237 adds a constant false term matching the dismissed=false that toString prints.
        return (((((((partial ^ visualState) * 1000003 ^ (int) (currentPositionMillis >>> 32 ^ currentPositionMillis)) * 1000003 ^ (true != this.animate ? 1237 : 1231)) * 1000003
                ^ (true != this.fullscreen ? 1237 : 1231)) * 1000003 ^ (true != this.shownLogged ? 1237 : 1231)) * 1000003
                ^ (true != this.visualChanged ? 1237 : 1231)) * 1000003 ^ (true != this.visaPortraitCtaVisible ? 1237 : 1231)) * 1000003 ^ 1237;
    }

    @Override
    public final Optional getRenderer() {
        return this.renderer;
    }

    @Override
    public final Optional getOnClickedRenderer() {
        return this.onClickedRenderer;
    }

    @Override
    public final ByteString getTrackingParams() {
        return this.trackingParams;
    }

    @Override
    public final ImmutableList getVisualStateChangeTriggers() {
        return this.visualStateChangeTriggers;
    }

    @Override
    public final int getVisualState() {
        return this.visualState;
    }

    @Override
    public final long getCurrentPositionMillis() {
        return this.currentPositionMillis;
    }

    @Override
    public final boolean getAnimate() {
        return this.animate;
    }

    @Override
    public final boolean getFullscreen() {
        return this.fullscreen;
    }

    @Override
    public final boolean getShownLogged() {
        return this.shownLogged;
    }

    @Override
    public final boolean getVisualChanged() {
        return this.visualChanged;
    }

    @Override
    public final boolean getVisaPortraitCtaVisible() {
        return this.visaPortraitCtaVisible;
    }

    /**
     * Empty, so when another AdCtaOverlayState's equals calls it, nothing happens.
     */
    @Override
    public final void acknowledgeDismiss() {
    }
}
