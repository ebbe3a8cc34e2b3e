package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Opens help for the support link attached to the clicked item, titled from that link's message.
 */
final class LocationFixSupportLinkClickListener implements View.OnClickListener {
    final ImpressionLog itemProto;
    final LocationFixResolutionFragment owner;

    public LocationFixSupportLinkClickListener(LocationFixResolutionFragment owner, ImpressionLog itemProto) {
        this.itemProto = itemProto;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        NavigationBinder errorHandler = this.owner.errorHandler;
        Command command = this.itemProto.command;
        // A missing command falls back to the default instance, so lookup still yields the
        // extension's default.
        if (command == null) command = Command.defaultInstance;
        ExtensionDescriptor2 linkMessageExt = GeneratedMessageLite.checkIsLite(SupportLinkExtension.extension);
        // Extension types must match, or the read below would use the wrong message layout.
        if (linkMessageExt.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensions = command.extensions;
        ExtensionKey key = linkMessageExt.descriptor;
        ExtensionEntryMap entryMap = extensions.fields;
        // The map is prepared once before the first lookup; read-only maps are looked up as is.
        if (!entryMap.isReadOnly && !entryMap.isPrepared) {
            entryMap.prepare();
        }
        // A negative index means the extension is unset.
        int index = entryMap.indexOf(key);
        Object value;
        if (index >= 0) {
            value = ((ExtensionEntry) entryMap.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily parsed extension is resolved to its parsed value before use.
        if (value instanceof LazyExtensionValue) {
            LazyExtensionValue lazyValue = (LazyExtensionValue) value;
            value = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException e) {
                byte state = lazyValue.source.tag;
                value = lazyValue.fallbackValue;
            }
        }
        // Unset extensions give the declared default rather than null.
        SupportLinkMessage linkMessage = (SupportLinkMessage) (value == null ? linkMessageExt.defaultValue : linkMessageExt.fromStoredValue(value));
        String titleHtml = linkMessage.title;
        // A null title becomes empty so the help request always gets text.
        if (titleHtml == null) titleHtml = "";

        Uri googleUrl = Uri.parse("https://support.google.com/youtubetv");
        // Throws NullPointerException if parsing returned null.
        googleUrl.getClass();
        GFeedbackLogger feedbackLogger = errorHandler.feedbackLogger;
        HelpRequest request = new HelpRequest(titleHtml, googleUrl, errorHandler, null);
        // The bundle is filled by both contributors before it is sent.
        Bundle params = new Bundle();
        feedbackLogger.putFeedbackParams(params);
        ((HandoffLifecycle) feedbackLogger.logSenderProvider.get()).b(params);
        feedbackLogger.sendLogs(request, params);
    }
}
