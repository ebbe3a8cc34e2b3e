/*
 * Shows a long toast for a ToastCommand extension. handleWith reads the extension from the
 * command's sorted field map and chooses the rich or the plain text container of its ToastData. It
 * passes the resulting TextContent to showToast, which renders it into an inflated layout. Each
 * nested message that is null is swapped for its default instance, so no null message is
 * dereferenced along the way.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/**
 * The handler of {@link ToastCommand}.
 */
public final class ToastCommandHandler implements CommandHandler {
    private final Context context;
    /**
     * Wraps the same context; the Toast itself is created from helper.context.
     */
    final ContextHolder3 helper;

    public ToastCommandHandler(Context context) {
        this.context = context;
        helper = new ContextHolder3(context);
    }

    /**
     * Builds a Spanned from formattedText, sets it on the TextView of a freshly inflated layout
     * and shows that view as the toast's content.
     */
    private final void showToast(TextContent formattedText) {
        Context context = this.context;
        Spanned buildSpanned = FormattedStringUtils.buildSpanned(formattedText, null, null, null);
        View inflate = View.inflate(context, 2131624854, null);
        ((TextView) inflate.findViewById(2131429860)).setText(buildSpanned);
        Toast toast = new Toast(this.helper.context);
        toast.setView(inflate);
        // Duration 1 is Toast.LENGTH_LONG.
        toast.setDuration(1);
        toast.show();
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        ExtensionDescriptor checkIsLite = GeneratedMessageLite.checkIsLite(ToastCommand.toastCommand);
        if (checkIsLite.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        SortedFieldMap fields = command.extensions.fields;
        if (!fields.isSorted && !fields.isImmutable) {
            fields.sortEntries();
        }
        int index = fields.binarySearch(checkIsLite.fieldDescriptor);
        // A command without the extension yields the extension's default ToastCommand rather than
        // an exception.
        Object value = index >= 0 ? ((SortedEntry) fields.entries[index]).value : null;
        // Lazily parsed extensions hold their parsed value.
        if (value instanceof LazyField) {
            value = ((LazyField) value).value;
        }
        ToastCommand defaultValue = (ToastCommand) (value == null ? checkIsLite.defaultValue : checkIsLite.fromStoredValue(value));
        // Bit 2 of the ToastData bits selects the rich container; otherwise the plain text
        // container is shown.
        if (((defaultValue.data == null ? ToastData.defaultInstance : defaultValue.data).bits & 2) != 0) {
            ToastData toastData = defaultValue.data == null ? ToastData.defaultInstance : defaultValue.data;
            RichTextContainer richTextContainer = toastData.richContainer == null ? RichTextContainer.defaultInstance : toastData.richContainer;
            showToast(richTextContainer.text == null ? TextContent.DEFAULT_INSTANCE : richTextContainer.text);
            return;
        }
        ToastData toastData2 = defaultValue.data == null ? ToastData.defaultInstance : defaultValue.data;
        TextContainer textContainer = toastData2.textContainer == null ? TextContainer.defaultInstance : toastData2.textContainer;
        showToast(textContainer.text == null ? TextContent.DEFAULT_INSTANCE : textContainer.text);
    }
}
