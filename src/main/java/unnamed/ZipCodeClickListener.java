/*
 * Click handler that sends the zip code command with the enclosing form_entry text under a fixed
 * key. It does so only when the command carries the page-info extension; without a form field or
 * the extension, the click does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class ZipCodeClickListener implements View.OnClickListener {
    private final CommandHandler commandHandler;
    private final Command zipCodeCommand;

    public ZipCodeClickListener(final Command command, final CommandHandler commandHandler) {
        super();
        zipCodeCommand = command;
        this.commandHandler = commandHandler;
    }

    @Override
    public final void onClick(final View view) {
        final View viewByIdInAncestors = ViewUtils.findViewByIdInAncestors(view, R.id.form_entry);
        // A missing form field is ignored rather than throwing.
        if (viewByIdInAncestors != null) {
            final EditText editText = (EditText) viewByIdInAncestors;
            final Command zipCodeCommand = this.zipCodeCommand;
            final ExtensionDescriptor2 extensionCheck = GeneratedMessageLite.checkIsLite(PageKeyInfoMessage.pageInfoExtension);
            // Makes sure the extension belongs to the command's message type; a mismatch throws
            // IllegalArgumentException.
            if (extensionCheck.defaultInstance != zipCodeCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (zipCodeCommand.extensions.hasField(extensionCheck.descriptor)) {
                final Map map = new CompactArrayMap();
                // The raw text is passed as is, including an empty string; nothing trims or checks
                // it here.
                map.put("home_location_user_input_zip_code_key", editText.getText().toString());
                commandHandler.handleCommandWithArgs(zipCodeCommand, map);
            }
        }
    }
}
