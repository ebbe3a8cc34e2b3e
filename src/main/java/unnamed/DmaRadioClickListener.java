/*
 * On click, finds the enclosing radio_options RadioGroup and looks up the option for the checked
 * button. It then sends the command with that option under the DMA id key.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DmaRadioClickListener implements View.OnClickListener {
    private final List dmaOptions;
    private final CommandHandler commandHandler;
    private final Command commandHandler2;
    private final String dmaIdKey;

    public DmaRadioClickListener(final Command command, final List dmaOptions, final CommandHandler commandHandler) {
        super();
        commandHandler2 = command;
        dmaIdKey = "home_location_user_input_dma_id_key";
        this.dmaOptions = dmaOptions;
        this.commandHandler = commandHandler;
    }

    @Override
    public final void onClick(final View view) {
        final View viewByIdInAncestors = ViewUtils.findViewByIdInAncestors(view, R.id.radio_options);
        // A missing group throws NullPointerException here.
        viewByIdInAncestors.getClass();
        final int checkedRadioButtonId = ((RadioGroup) viewByIdInAncestors).getCheckedRadioButtonId();
        // A value of -1 means no button is checked, and then nothing is sent.
        if (checkedRadioButtonId != -1) {
            final Map map = new HashMap<>();
            final String s = dmaIdKey;
            // The checked view id is used directly as a list index, so button ids must equal
            // option positions; for example, id 2 picks the third option.
            final Object s2 = dmaOptions.get(checkedRadioButtonId);
            map.put(s, s2);
            commandHandler.handleCommandWithArgs(commandHandler2, map);
        }
    }
}
