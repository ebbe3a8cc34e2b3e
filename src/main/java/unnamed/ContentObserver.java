/*
 * Reacts to each layout response from the presenter. It syncs the back callback's enabled flag
 * with the download state and records the response's tracking params. It runs any commands the
 * response carries, then maps the response content to display items and shows the first one. The
 * content is read as a case/value pair: contentCase selects the message type that content holds,
 * and a null contents message falls back to its default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ContentObserver implements Observer {
    public final MainFragment fragment;

    public ContentObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object o) {
        GeneratedMessageLite unpluggedLayoutMessage;
        MainFragment fragment = this.fragment;
        LayoutResponse response = (LayoutResponse) o;
        BackCallbackHolder backCallbackHolder = fragment.backCallbackHandle;
        backCallbackHolder.callback.setEnabled(fragment.presenter.source.isDownloading());
        InteractionLogger logger = fragment.getInteractionLogger();
        logger.updateTrackingParams(new LoggedElement(response.trackingParams, null));
        if (!response.commands.isEmpty()) {
            fragment.addItems(ImmutableList.copyOf(response.commands));
        }
        ValueListMapper listBuilder = fragment.dataProcessor;
        ResponseContents contents = response.contents;
        if (contents == null) {
            contents = ResponseContents.defaultInstance;
        }
        // Two case values are checked. 153515154 yields a Command2. Anything else goes to the
        // 250511662 branch, which yields an UnpluggedLayoutMessage, or its default instance when
        // that case does not match either, so mapOne gets a default message rather than null.
        if (contents.contentCase == 153515154) {
            ResponseContents contents2 = response.contents;
            if (contents2 == null) {
                contents2 = ResponseContents.defaultInstance;
            }
            if (contents2.contentCase == 153515154) {
                unpluggedLayoutMessage = (Command2) contents2.content;
            } else {
                unpluggedLayoutMessage = Command2.defaultInstance;
            }
        } else {
            ResponseContents contents3 = response.contents;
            if (contents3 == null) {
                contents3 = ResponseContents.defaultInstance;
            }
            if (contents3.contentCase == 250511662) {
                unpluggedLayoutMessage = (UnpluggedLayoutMessage) contents3.content;
            } else {
                unpluggedLayoutMessage = UnpluggedLayoutMessage.defaultInstance;
            }
        }
        List mapOne = listBuilder.mapOne(unpluggedLayoutMessage);
        // An empty mapping leaves currentItem and the shown view as they were.
        if (!mapOne.isEmpty()) {
            fragment.currentItem = (DisplayItem) mapOne.get(0);
            fragment.showItem(fragment.currentItem);
        }
        fragment.getContext();
    }
}
