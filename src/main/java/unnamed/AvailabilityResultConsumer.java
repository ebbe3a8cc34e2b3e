/*
 * Turns an availability response into UI state. The numeric status picks one of four outcomes: a
 * generic error, a suggestion that enables submit, an unavailable message that disables it, or a
 * logged unknown status. Only the suggestion branch can store a non-null entity key as a tag on
 * the zip input.
 */
package unnamed;

import android.widget.TextView;

public final class AvailabilityResultConsumer implements ValueConsumer {
    public final ZipCodeAvailabilityChecker checker;
    public final ZipErrorPresenter view;

    public AvailabilityResultConsumer(ZipCodeAvailabilityChecker transport,
                                      ZipErrorPresenter view) {
        this.checker = transport;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        ItemListMessage response = (ItemListMessage) obj;
        // A status of 0 is treated as 1, which ends up in the unknown-status branch below.
        int status = PageStatusHelper.forNumber(response.d);
        if (status == 0) {
            status = 1;
        }

        ZipErrorPresenter view = this.view;
        ZipCodeAvailabilityChecker transport = this.checker;
        // The value before the decrement picks the branch: 2 gives the generic error, 3 the
        // suggestion, 4 the unavailable message, and 1 or anything from 5 up is logged as unknown.
        // For example, 3 becomes 2 here and takes the suggestion path.
        if (--status != 1) {
            String noEntityKey = null;
            if (status != 2) {
                if (status != 3) {
                    ((basz) ((basz) ZipCodeAvailabilityChecker.logger.d())
                            .j("com/google/android/apps/youtube/unplugged/location/dma/impl/HomeLocationZipCodeAvailabilityCheckerImpl",
                            "onSuccess", 70, "HomeLocationZipCodeAvailabilityCheckerImpl.java"))
                            .q("Unknown location availability status.");
                } else {
                    // Unavailable case: the progress bar is hidden and the message is shown in the
                    // theme color. The entity-key tag is cleared and submit is disabled, so no key
                    // from an earlier suggestion remains.
                    String errMessage = transport.stringResolver.getString2(2132018692);
                    ZipInputState controller = view.state;
                    TextInputViewsInfo inputView = (TextInputViewsInfo) controller.views;
                    inputView.progressBar.setVisibility(8);
                    TextView messageView = inputView.validationText;
                    messageView.setText(errMessage);
                    inputView.userInputEditText.setTag(2131429822, null);
                    messageView.setTextColor(ThemeColors.resolveColor(controller.context, 2130971114));
                    inputView.submitButton.setEnabled(false);
                }
            } else {
                // get(0) requires e (the location names) to hold at least one entry.
                String suggestiveMessage = (String) response.e.get(0);
                // The entity key is taken from f only when bit 0x4 of b is set; otherwise it stays
                // null.
                String entityKey = (response.b & 4) != 0 ? response.f : noEntityKey;
                TextInputViewsInfo inputView = (TextInputViewsInfo) view.state.views;
                inputView.progressBar.setVisibility(8);
                inputView.validationText.setText(suggestiveMessage);
                // The tag on userInputEditText carries the entity key, and this is the only branch
                // that enables submit.
                inputView.userInputEditText.setTag(2131429822, entityKey);
                inputView.submitButton.setEnabled(true);
            }
        } else {
            view.showError(transport.stringResolver.getString2(2132017798));
        }
    }
}
