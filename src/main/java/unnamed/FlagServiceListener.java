/*
 * Reports the outcome of a flagging service call for its DialogCommandResolver owner. An error is
 * logged as a warning and, when the owner has a context, shown as a long toast. A response is
 * turned into a snackbar item built from a string resource and passed to the ItemModel2 component
 * of the owner's experiments registry. Parsing-start notifications are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.google.android.libraries.youtube.net.service.ServiceListener;

final class FlagServiceListener implements ServiceListener {
    final DialogCommandResolver owner;

    public FlagServiceListener(DialogCommandResolver owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(TrafficException error) {
        StringConcat.logWithCauseAndChar(DialogCommandResolver.TAG.atWarning(), "Error flagging.", "com/google/android/apps/youtube/unplugged/innertube/command/FlagServiceEndpointCommandResolver$1", "onErrorResponse", '5', "FlagServiceEndpointCommandResolver.java", error);

        // A null context skips the toast, but the warning is still logged.
        Context ctx = owner.context;
        if (ctx != null) {
            Context appContext = ctx.getApplicationContext();
            String msg = "Error reporting video";
            int length = 1;
            Toast.makeText(appContext, msg, length).show();
        }
    }

    @Override
    public final void onResponse(Object obj) {
        FlagResponse response = (FlagResponse) obj;
        SnackbarBuilder builder = new SnackbarBuilder();
        builder.duration = 0;
        builder.maxLines = 0;
        builder.setBits = 3;
        DialogCommandResolver flagCmdResolver = this.owner;
        Context ctx = flagCmdResolver.context;
        Resources res = ctx.getResources();
        int resId = R.string.standard_manage_custom_notifications_text;

        String message = res.getString(resId);
        // A null message is rejected before it reaches the builder.
        if (message == null) {
            throw new NullPointerException("Null snackbarMessage");
        }

        ComponentRegistry compReg = flagCmdResolver.experiments;

        builder.snackbarMessage = message;
        // These override the earlier values: duration becomes -1, and OR-ing 1 into setBits leaves
        // 3 as 3.
        builder.duration = -1;
        builder.setBits = builder.setBits | 1;
        ItemModel2 snackbarItem = builder.build();
        compReg.getComponent(ItemModel2.class).b(snackbarItem);
    }

    @Override
    public final void onResponseParsingStarted() {}
}
