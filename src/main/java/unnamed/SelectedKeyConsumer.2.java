package unnamed;

import java.util.function.Consumer;

/**
 * Sets the controller's selected key to the option's language code.
 */
public final class SelectedKeyConsumer implements Consumer {
    public final CaptionsController controller;

    public SelectedKeyConsumer(CaptionsController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object trackOption) {
        String languageCode = ((TrackOption) trackOption).languageCode;
        this.controller.selectedKey = languageCode;
    }
}
