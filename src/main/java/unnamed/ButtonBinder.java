/*
 * Binds one button inside a card view from an ImpressionLog model. It looks the button up by id
 * and, when it is an UnpluggedButton, gives it the model and logger for element binding. It then
 * sets the spanned text and click listener, and tags the view with a new ButtonTag. The view under
 * viewId must be a YouTubeButton or the cast throws; a plain YouTubeButton still gets text,
 * listener and tag.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class ButtonBinder {
    public static void bindButton(int viewId, View cardView, ImpressionLog buttonModel, View.OnClickListener clickListener, InteractionLogger interactionLogger) {
        final YouTubeButton button_0 = (YouTubeButton) cardView.findViewById(viewId);
        if ((button_0 instanceof UnpluggedButton)) {
            UnpluggedButton unplugged_button_0;
            unplugged_button_0 = (UnpluggedButton) button_0;
            final InteractionLogger logger_1 = interactionLogger;
            unplugged_button_0.bindElementModel(buttonModel, logger_1);
        }
        TextContent content_0;
        // Bit 0x40 gates the model's text: with it set, a null text falls back to
        // TextContent.DEFAULT_INSTANCE, and without it null is passed to buildSpanned.
        if ((buttonModel.bitField0 & 0x40) != 0) {
            content_0 = buttonModel.text;
            if (content_0 == null) {
                content_0 = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            content_0 = null;
        }
        button_0.setText(FormattedStringUtils.buildSpanned(content_0, null, null, null));
        button_0.setOnClickListener(clickListener);
        final ByteString trackingParams = buttonModel.trackingParams;
        final int size = trackingParams.size();
        if (size == 0) {
            byte[] bytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams.copyTo(new byte[size], 0, 0, size);
        }
        button_0.setTag(2131429810, new ButtonTag());
    }
}
