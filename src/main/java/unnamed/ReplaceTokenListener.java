/*
 * Waits for a discovered screen whose token matches the one in an item envelope's badge, then
 * rewrites the envelope and a response message around that screen's name. On a match it
 * unregisters from the finder's listeners, stores the device name in the badge and formats the
 * response text template with the name. It then posts a ResultDispatchRunnable to the main thread,
 * which hands the new response to the dispatcher. If TimeoutListener reports expiry first, it only
 * unregisters.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class ReplaceTokenListener extends TimeoutListener {
    private final PlaceholderBuilder responseBuilder;
    private final DialDeviceFinder pendingQueue;
    public final NotificationRendererHandler dispatcher;
    public ResponseMessage response;
    private final Handler handler;

    public ReplaceTokenListener(ItemEnvelope itemEnvelope, DialDeviceFinder pendingQueue, NotificationRendererHandler dispatcher, ResponseMessage responseMessage, TimeSource clock) {
        super(clock);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.handler = mainHandler;
        this.responseBuilder = (PlaceholderBuilder) itemEnvelope.toBuilder();
        this.pendingQueue = pendingQueue;
        this.dispatcher = dispatcher;
        this.response = responseMessage;
    }

    @Override
    protected final void onExpired() {
        this.pendingQueue.listeners.remove(this);
    }

    @Override
    protected final boolean matches(DialScreen device) {
        PlaceholderBuilder responseBuilder = this.responseBuilder;
        // An unset item reads as Badge2.defaultInstance, so a missing badge is still compared
        // using the default's token.
        Badge2 badge = ((ItemEnvelope) responseBuilder.instance).item;
        if (badge == null) {
            badge = Badge2.defaultInstance;
        }

        if (!DiscoveryTokenChecks.matchesToken(device, badge.token)) {
            return false;
        }
        device.getName();
        this.pendingQueue.listeners.remove(this);
        badge = ((ItemEnvelope) responseBuilder.instance).item;
        if (badge == null) {
            badge = Badge2.defaultInstance;
        }

        // Store the matched device name on the badge.
        BadgeBuilder3 builder = (BadgeBuilder3) badge.toBuilder();
        String deviceName = device.getName();
        // Each direct field write is preceded by copyOnWrite, so the builder's instance is its own
        // mutable copy and not a shared built message.
        builder.copyOnWrite();
        Badge2 badgeInstance = (Badge2) builder.instance;
        // getClass() here and on builtBadge, builtEntry and builtText throws NullPointerException
        // for null, acting as the non-null check for required fields.
        deviceName.getClass();
        // Bit 4 records deviceName as present, and bit 1 below records item as present on the
        // envelope.
        badgeInstance.bitField0 |= 4;
        badgeInstance.deviceName = deviceName;
        responseBuilder.copyOnWrite();
        ItemEnvelope envelope = (ItemEnvelope) responseBuilder.instance;
        Badge2 builtBadge = (Badge2) builder.build();
        builtBadge.getClass();
        envelope.item = builtBadge;
        envelope.bitField0 |= 1;

        // Replace the response text with its template formatted with the device name.
        ResponseMessageBuilder responseMessageBuilder = (ResponseMessageBuilder) this.response.toBuilder();
        String formatArgument = device.getName();
        ResponseDetails details = ((ResponseMessage) responseMessageBuilder.instance).details;
        if (details == null) {
            details = ResponseDetails.defaultInstance;
        }

        TextContent template;
        // Bit 16 marks details.text as present; when it is clear, template stays null and is
        // passed to buildSpanned as such.
        if ((details.bitField0 & 16) != 0) {
            details = ((ResponseMessage) responseMessageBuilder.instance).details;
            if (details == null) {
                details = ResponseDetails.defaultInstance;
            }

            template = details.text;
            if (template == null) {
                template = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            template = null;
        }

        // The template text is the format string. Example: template "Playing on %s" and name "Den"
        // give "Playing on Den"; a template without a specifier keeps its text and ignores the
        // name.
        String formatted = String.format(FormattedStringUtils.buildSpanned(template, null, null, null).toString(), formatArgument);
        details = ((ResponseMessage) responseMessageBuilder.instance).details;
        if (details == null) {
            details = ResponseDetails.defaultInstance;
        }

        ResponseDetailsBuilder responseDetailsBuilder = (ResponseDetailsBuilder) details.toBuilder();
        String[] texts = new String[]{formatted};
        // The formatted string becomes the only run of a new TextContent, so the old text's runs
        // are dropped.
        TextContentBuilder errorReportBuilder = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
        String runText = texts[0];
        ErrorReportEntryBuilder errorReportEntryBuilder = (ErrorReportEntryBuilder) ErrorReportEntry.defaultInstance.createBuilder();
        if (runText == null) {
            runText = "";
        }

        errorReportEntryBuilder.copyOnWrite();
        ErrorReportEntry entry = (ErrorReportEntry) errorReportEntryBuilder.instance;
        entry.bitField0 |= 1;
        entry.text = runText;
        errorReportBuilder.copyOnWrite();
        TextContent textContent = (TextContent) errorReportBuilder.instance;
        ErrorReportEntry builtEntry = (ErrorReportEntry) errorReportEntryBuilder.build();
        builtEntry.getClass();
        ProtobufList runs = textContent.runs;
        // A message's runs list can be immutable, for example when shared from the default
        // instance, so it is copied before add.
        if (!runs.isModifiable()) {
            textContent.runs = GeneratedMessageLite.mutableCopy(runs);
        }

        textContent.runs.add(builtEntry);
        TextContent builtText = (TextContent) errorReportBuilder.build();
        responseDetailsBuilder.copyOnWrite();
        ResponseDetails detailsInstance = (ResponseDetails) responseDetailsBuilder.instance;
        builtText.getClass();
        detailsInstance.text = builtText;
        detailsInstance.bitField0 |= 16;
        responseMessageBuilder.copyOnWrite();
        ResponseMessage message = (ResponseMessage) responseMessageBuilder.instance;
        ResponseDetails builtDetails = (ResponseDetails) responseDetailsBuilder.build();
        builtDetails.getClass();
        message.details = builtDetails;
        message.bitField0 |= 1;

        // The new message is stored before posting, so the runnable picks it up.
        this.response = (ResponseMessage) responseMessageBuilder.build();
        // The dispatcher is always called from the main looper, whatever thread delivered the
        // screen.
        handler.post(new ResultDispatchRunnable(this));
        // Returning true makes TimeoutListener stop checking for expiry.
        return true;
    }
}
