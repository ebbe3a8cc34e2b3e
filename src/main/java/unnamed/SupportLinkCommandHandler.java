/*
 * Opens a support page for a SupportLinkCommand extension by building a SupportLinkRequest against
 * a fixed support URI and handing it to the NavigationBinder's feedback logger. handleWith rejects
 * a command of the wrong type or without the extension, then picks one of two request shapes from
 * bit 16 of bits. In both shapes, feedback parameters go into a new Bundle first. The
 * HandoffLifecycle from logSenderProvider then saves its state into that same Bundle. Last,
 * logNavigation receives the request with the Bundle.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A command handler for {@link SupportLinkCommand}s.
 */
public final class SupportLinkCommandHandler implements CommandHandler {
    private final NavigationBinder linkOpener;

    public SupportLinkCommandHandler(NavigationBinder linkOpener) {
        this.linkOpener = linkOpener;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        ExtensionDescriptor checkIsLite = GeneratedMessageLite.checkIsLite(SupportLinkExtensions.supportLinkCommand);
        if (checkIsLite.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // A missing extension throws IllegalArgumentException instead of falling back to a
        // default.
        if (!command.extensions.hasField(checkIsLite.fieldDescriptor)) {
            throw new IllegalArgumentException();
        }
        ExtensionDescriptor checkIsLite2 = GeneratedMessageLite.checkIsLite(SupportLinkExtensions.supportLinkCommand);
        if (checkIsLite2.defaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        SortedFieldMap fields = command.extensions.fields;
        if (!fields.isSorted && !fields.isImmutable) {
            fields.sortEntries();
        }
        int index = fields.binarySearch(checkIsLite2.fieldDescriptor);
        Object value = index >= 0 ? ((SortedEntry) fields.entries[index]).value : null;
        // Lazily parsed extensions hold their parsed value.
        if (value instanceof LazyField) {
            value = ((LazyField) value).value;
        }
        SupportLinkCommand supportLinkCommand = (SupportLinkCommand) (value == null ? checkIsLite2.defaultValue : checkIsLite2.fromStoredValue(value));
        // With bit 16 set, the first request argument is empty and alternateText goes in the last
        // position; otherwise text goes first, with null mapped to empty, and the last argument is
        // null.
        if ((supportLinkCommand.bits & 16) != 0) {
            NavigationBinder feedbackHelper = this.linkOpener;
            String str = supportLinkCommand.alternateText;
            Uri parse = Uri.parse("https://support.google.com/youtubetv");
            // getClass() throws NullPointerException if parsing gave null.
            parse.getClass();
            SupportLinkRequest supportLinkRequest = new SupportLinkRequest("", parse, feedbackHelper, str);
            Bundle bundle = new Bundle();
            GFeedbackLogger gFeedbackLogger = feedbackHelper.feedbackLogger;
            gFeedbackLogger.putFeedbackParams(bundle);
            // A HandoffLifecycle is obtained from logSenderProvider on each call, not cached.
            HandoffLifecycle saver = (HandoffLifecycle)gFeedbackLogger.logSenderProvider.get();
            saver.saveState(bundle);
            // logNavigation gets the Bundle only after both putFeedbackParams and saveState have
            // filled it.
            gFeedbackLogger.logNavigation(supportLinkRequest, bundle);
            return;
        }
        NavigationBinder linkOpener2 = this.linkOpener;
        String str2 = supportLinkCommand.text;
        Uri parse2 = Uri.parse("https://support.google.com/youtubetv");
        parse2.getClass();
        SupportLinkRequest supportLinkRequest2 = new SupportLinkRequest(str2 != null ? str2 : "", parse2, linkOpener2, null);
        Bundle bundle2 = new Bundle();
        GFeedbackLogger gFeedbackLogger2 = linkOpener2.feedbackLogger;
        gFeedbackLogger2.putFeedbackParams(bundle2);
        HandoffLifecycle saver2 = (HandoffLifecycle)gFeedbackLogger2.logSenderProvider.get();
        saver2.saveState(bundle2);
        gFeedbackLogger2.logNavigation(supportLinkRequest2, bundle2);
    }
}
