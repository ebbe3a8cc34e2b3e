/*
 * Click handler that turns the position of the enclosing resume_subscription_seek_bar into a
 * resume time and sends the subscription command with it. When the command carries the
 * ColorMessage extension, it sends a rebuilt copy whose extension timestamp is the chosen time.
 * Otherwise it sends the command unchanged. In both cases the time and a back-to-previous-screen
 * flag go in the argument map.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import android.view.View;
import android.widget.SeekBar;

import com.google.protobuf.MessageLite;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

public final class SeekBarClickListener implements View.OnClickListener {
    private final List resumeTimes;
    private final Command subscriptionCommand;
    private final CommandHandler commandHandler;

    public SeekBarClickListener(final List list, final Command command, final CommandHandler commandHandler) {
        super();
        resumeTimes = list;
        subscriptionCommand = command;
        this.commandHandler = commandHandler;
    }

    @Override
    public final void onClick(final View view) {
        final View viewByIdInAncestors = ViewUtils.findViewByIdInAncestors(view, R.id.resume_subscription_seek_bar);
        // A missing seek bar throws NullPointerException here.
        viewByIdInAncestors.getClass();
        final int progress = ((SeekBar) viewByIdInAncestors).getProgress();
        // Progress is used directly as an index into resumeTimes, so the bar's range must match
        // the list size; for example, progress 3 picks the fourth option.
        final long timeMs = ((ResumeTimeOption) resumeTimes.get(progress)).timeMs;
        final Long n = timeMs;
        // Comparing the extension's default instance with the command's makes sure the extension
        // belongs to this message type; a mismatch throws IllegalArgumentException.
        final ExtensionDescriptor2 extensionCheck = GeneratedMessageLite.checkIsLite(ColorMessage.extension);
        final MessageLite defaultInstance = extensionCheck.defaultInstance;
        final Command subscriptionCommand = this.subscriptionCommand;
        if (defaultInstance != subscriptionCommand.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        Command command;
        // Only a command that already has the extension is rewritten; the extension is never added
        // to a command that lacks it.
        if (subscriptionCommand.extensions.hasField(extensionCheck.descriptor)) {
            final CommandBuilder commandBuilder = (CommandBuilder) subscriptionCommand.toBuilder();
            final ExtensionDescriptor2 extension = ColorMessage.extension;
            final ExtensionDescriptor2 readCheck = GeneratedMessageLite.checkIsLite(extension);
            if (readCheck.defaultInstance != subscriptionCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // Reads the stored extension value, resolving a lazily parsed entry if present.
            final ExtensionSet extensions = subscriptionCommand.extensions;
            final ExtensionDescriptor descriptor = readCheck.descriptor;
            final FieldArray fields = extensions.fields;
            if (!fields.isSorted && !fields.isFrozen) {
                fields.sortEntries();
            }
            // A negative index means the field is absent, so value stays null.
            final int index = fields.indexOf(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            if (value instanceof LazyExtensionValue) {
                final LazyExtensionValue lazyValue = (LazyExtensionValue) value;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException e) {
                    value = lazyValue.fallbackValue;
                }
            }
            // A null value falls back to the descriptor's default. Otherwise the stored form is
            // converted to a ColorMessage, which is then opened as a builder for editing.
            final ColorMessageBuilder colorMessageBuilder = (ColorMessageBuilder) ((ColorMessage) (value == null ? readCheck.defaultValue : readCheck.fromStoredValue(value))).toBuilder();
            n.getClass();
            // copyOnWrite gives the builder its own instance before any fields are written.
            colorMessageBuilder.copyOnWrite();
            final ColorMessage instance = (ColorMessage) colorMessageBuilder.instance;
            // Bit 0x20 is set together with the timestamp, in the way generated lite messages
            // record that a field is present.
            instance.count |= 0x20;
            instance.timestamp = timeMs;
            final ColorMessage colorMessage2 = (ColorMessage) colorMessageBuilder.build();
            // The type check is repeated against the builder before the edited extension is
            // written back.
            final ExtensionDescriptor2 writeCheck = GeneratedMessageLite.checkIsLite(extension);
            if (writeCheck.defaultInstance != commandBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            commandBuilder.copyOnWrite();
            // toStoredValue converts the message into the form that the extension set stores.
            commandBuilder.mutableExtensions().setField(writeCheck.descriptor, writeCheck.toStoredValue(colorMessage2));
            command = (Command) commandBuilder.build();
        }
        else {
            command = this.subscriptionCommand;
        }
        // fromEntries receives two pairs: the time under pause_subscription_resume_time_ms_key and
        // TRUE under pause_subscription_back_to_prev_screen_on_complete. For example, a chosen
        // 86400000 ms goes both into the map and, when the extension exists, into the command.
        commandHandler.handleCommandWithArgs(command, ArrayArgsMap.fromEntries(2, new Object[] { "pause_subscription_resume_time_ms_key", n, "pause_subscription_back_to_prev_screen_on_complete", Boolean.TRUE }, null));
    }
}
