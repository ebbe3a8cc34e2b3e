/*
 * A Consumer bound to one CaptionSelectionController; each accepted item overwrites the
 * controller's selected key, so the last option accepted wins.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Sets the controller's selected key to the option's language code.
 */
public final class CaptionLanguageKeyConsumer implements Consumer {
    public final CaptionSelectionController controller;

    public CaptionLanguageKeyConsumer(CaptionSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object trackOption) {
        // A non-TrackOption argument throws ClassCastException and null throws
        // NullPointerException, leaving the controller unchanged.
        String languageCode = ((TrackOption) trackOption).languageCode;
        this.controller.selectedKey = languageCode;
    }
}
