/*
 * Opens the URL of an OpenUrlCommand in whatever activity can view it, and shows a toast when the
 * URL is empty or no activity accepts it. handle receives a decoded command, while handleProto
 * decodes one from a upb message first. Both return an ActionObservable whose action performs the
 * launch, and a decoding failure becomes a failed observable.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class OpenUrlHandler implements CommandHandler5 {
    /**
     * Used both to start the activity and to load the toast strings.
     */
    private final Context context;

    @Override
    public GeneratedExtension getDescriptor() {
        return OpenUrlCommand.extension;
    }

    @Override
    public Object getDefaultArgs() {
        return null;
    }

    @Override
    public bvjr handle(Object argument, CommandContext3 commandStreamContext2) {
        OpenUrlCommand command = (OpenUrlCommand) argument;
        // The URL check and the launch live in this action; handle itself only builds the
        // observable.
        return new ActionObservable(() -> {
            String url = command.url;
            // TextUtils.isEmpty is true for both null and an empty string, so either one shows the
            // first toast and stops.
            if (TextUtils.isEmpty(url)) {
                Context context1 = context;
                Toast.makeText(context1, context1.getString(2132017626), 1).show();
                return;
            }
            Uri uri = FormatFlags.parseUri(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            try {
                // Only ActivityNotFoundException is caught, which covers a URL that no activity
                // can view; other failures from startActivity propagate out of the action.
                context.startActivity(intent.setFlags(268435456));
            } catch (ActivityNotFoundException activityNotFoundException) {
                Context context1 = context;
                Toast.makeText(context1, context1.getString(2132017617), 1).show();
            }
        });
    }

    @Override
    public bvjr handleProto(SubmessageBaseMessage command, CommandContext3 commandStreamContext2) {
        try {
            UpbMessage message = command.message;
            // The upb message is re-encoded and parsed as a Command, and the action built below
            // matches the one in handle.
            CommandOuterClass$Command parsedProto = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(message.jniEncode(message.messagePointer, message.schema.tablePointer),
                    ExtensionRegistryLite.getEmptyRegistry());
            OpenUrlCommand command2 = (OpenUrlCommand) parsedProto.getExtension(OpenUrlCommand.extension);
            return new ActionObservable(() -> {
                String url = command2.url;
                if (TextUtils.isEmpty(url)) {
                    Context context1 = context;
                    Toast.makeText(context1, context1.getString(2132017626), 1).show();
                    return;
                }
                Uri uri = FormatFlags.parseUri(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    context.startActivity(intent.setFlags(268435456));
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Context context1 = context;
                    Toast.makeText(context1, context1.getString(2132017617), 1).show();
                }
            });
        } catch (InvalidProtocolBufferException exception) {
            // Decoding errors are returned as a failed observable instead of being thrown.
            return new FailedObservable((Throwable) exception);
        }
    }

    public OpenUrlHandler(Context context) {
        this.context = context;
    }
}
