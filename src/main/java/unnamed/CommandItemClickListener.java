/*
 * Click handler for a CommandItemHolder row. It reads the holder's fields at click time: first it
 * logs an interaction with the row's tracking bytes, then it resolves the bound command through
 * the holder's CommandResolver. Because the fields are read on each click, the handler reflects
 * the most recent onBind.
 */
package unnamed;

import android.view.View;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CommandItemClickListener implements View.OnClickListener {
    public final CommandItemHolder holder;

    public CommandItemClickListener(CommandItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CommandItemHolder holder = (CommandItemHolder) this.holder;
        byte[] serializedCommand = holder.serializedCommand;
        // Skipped when no tracking bytes are stored; a zero-length array still logs, with
        // ByteString.EMPTY.
        if (serializedCommand != null) {
            InteractionLogger loggingSink = holder.loggingSink;
            int length = serializedCommand.length;
            ByteString serializedCommandAsBytes;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (length == 0) {
                    serializedCommandAsBytes = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    // The bytes are copied before wrapping, so the logged ByteString does not
                    // change if the holder's array does.
                    byte[] copy = new byte[length];
                    System.arraycopy(serializedCommand, 0, copy, 0, length);
                    serializedCommandAsBytes = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                        e);
            }
            LoggedElement interactionData = new LoggedElement(serializedCommandAsBytes, null);
            loggingSink.logIndexedEvent(3, interactionData, null);
        }

        Command endpoint = holder.endpoint;
        // onBind always stores a non-null endpoint, so after a bind every click reaches resolve.
        if (endpoint != null) {
            CommandResolver eventSink = holder.eventSink;
            eventSink.resolve(endpoint);
        }
    }
}
