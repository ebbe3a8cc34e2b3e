/*
 * Static helpers that replace the learn-more overlay state in an AdStateImpl by building a new
 * AdOverlayState and assigning it. One changes only visibility, copying clickability and text from
 * the current state. The other installs hidden, clickable overlay text read from an
 * AdOverlayRenderer. Each returns whether it replaced the state, and both cast the AdState
 * argument to AdStateImpl.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class LearnMoreOverlayUtil {

    /**
     * Returns false and leaves the state alone when visibility already matches. Example: with
     * visible false, a call with true stores a new state with visible true and the same text and
     * returns true; a second identical call returns false.
     */
    public static boolean setLearnMoreOverlayVisible(AdState adState, boolean visible) {
        AdStateImpl adStateImpl = (AdStateImpl) adState;
        LearnMoreOverlayState learnMoreOverlayState = adStateImpl.learnMoreOverlayState;
        // The overlay state must already be set; otherwise this throws IllegalStateException.
        if (learnMoreOverlayState == null) {
            throw new IllegalStateException("Property \"learnMoreOverlayState\" has not been set");
        }
        AdOverlayState adOverlayState = (AdOverlayState) learnMoreOverlayState;
        if (visible == adOverlayState.visible) {
            return false;
        }
        AdOverlayStateBuilder adOverlayStateBuilder = new AdOverlayStateBuilder();
        adOverlayStateBuilder.clickable = false;
        adOverlayStateBuilder.learnMoreText = "<NONE>";
        adOverlayStateBuilder.initBits = 3;
        adOverlayStateBuilder.clickable = adOverlayState.clickable;
        adOverlayStateBuilder.learnMoreText = adOverlayState.learnMoreText;
        adOverlayStateBuilder.visible = visible;
        adStateImpl.learnMoreOverlayState = adOverlayStateBuilder.build();
        return true;
    }

    /**
     * Reads learnMoreText only when the 4 bit of flags is set, using the default TextContent when
     * that field is null; uri and command are only checked for presence and are not stored.
     */
    public static boolean updateLearnMoreText(AdState adState, AdOverlayRenderer adOverlayRenderer, Uri uri, Command command) {
        TextContent textContent;
        if ((adOverlayRenderer.flags & 4) != 0) {
            textContent = adOverlayRenderer.learnMoreText;
            if (textContent == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            textContent = null;
        }

        boolean empty = TextUtils.isEmpty(FormattedStringUtils.buildSpanned(textContent, null, null, null));
        CharSequence learnMoreText;
        boolean hasLearnMoreText;
        // Returns false without touching the state when the built text is empty or both uri and
        // command are null; otherwise the text is built again for storage.
        if (!empty && (uri != null || command != null)) {
            TextContent textContent2;
            if ((adOverlayRenderer.flags & 4) != 0) {
                textContent2 = adOverlayRenderer.learnMoreText;
                if (textContent2 == null) {
                    textContent2 = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                textContent2 = null;
            }

            learnMoreText = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
            hasLearnMoreText = true;
        } else {
            learnMoreText = "<NONE>";
            hasLearnMoreText = false;
        }
        if (!hasLearnMoreText) {
            return false;
        }
        // The new overlay starts hidden and clickable; the placeholder text is replaced by the
        // renderer text just below.
        AdOverlayStateBuilder adOverlayStateBuilder = new AdOverlayStateBuilder();
        adOverlayStateBuilder.visible = false;
        adOverlayStateBuilder.learnMoreText = "<NONE>";
        adOverlayStateBuilder.clickable = true;
        adOverlayStateBuilder.initBits = 3;
        if (learnMoreText == null) {
            throw new NullPointerException("Null learnMoreText");
        }
        adOverlayStateBuilder.learnMoreText = learnMoreText;
        AdOverlayState overlayState = adOverlayStateBuilder.build();
        ((AdStateImpl) adState).learnMoreOverlayState = overlayState;
        return true;
    }
}
