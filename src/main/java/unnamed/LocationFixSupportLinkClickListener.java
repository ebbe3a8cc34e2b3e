/*
 * On a click, opens help for the fragment's location fix item. It takes the support link extension
 * from the item's command and builds a help request from its title and a fixed support page. It
 * then sends that request through the fragment's feedback logger, with the parameters that the
 * logger and its log sender add.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;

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
        // A missing command or title falls back to the default command and the empty string, so
        // the request is always built with a title.
        if (command == null) command = Command.defaultInstance;
        SupportLinkMessage linkMessage = (SupportLinkMessage) command.getExtension(SupportLinkExtension.extension);
        String titleHtml = linkMessage.title;
        if (titleHtml == null) titleHtml = "";

        Uri googleUrl = Uri.parse("https://support.google.com/youtubetv");
        googleUrl.getClass();
        GFeedbackLogger feedbackLogger = errorHandler.feedbackLogger;
        HelpRequest request = new HelpRequest(titleHtml, googleUrl, errorHandler, null);
        Bundle params = new Bundle();
        feedbackLogger.putFeedbackParams(params);
        ((HandoffLifecycle) feedbackLogger.logSenderProvider.get()).b(params);
        feedbackLogger.sendLogs(request, params);
    }
}
