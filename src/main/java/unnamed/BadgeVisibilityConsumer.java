/*
 * Applies each BadgeData update from a badge's live entity subscription to its BadgeViewHolder. It
 * uses the renderer captured at subscribe time for labels, commands and flags. Each update first
 * notifies the holder's listeners, then rewrites the text, content description and visibility. It
 * also registers or unregisters the badge view with the render registry's Dispatcher.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.Set;

public final class BadgeVisibilityConsumer implements ValueConsumer {
    public final BadgeViewHolder holder;
    public final BadgeRenderer data;

    public BadgeVisibilityConsumer(BadgeViewHolder holder, BadgeRenderer data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void accept(Object obj) {
        BadgeData badgeData = (BadgeData) obj;
        BadgeViewHolder holder = this.holder;
        // On every update, listeners hear onBadgeCleared before the new values are applied.
        for (BadgeListener listener : (Set<BadgeListener>) holder.listeners.listeners) {
            listener.onBadgeCleared();
        }
        int stateBits = badgeData.state.bitField0;
        // Bit 2 of the state decides whether live text is shown; without it the label is hidden.
        if ((stateBits & 2) != 0) {
            holder.setBadgeText(badgeData.getBadgeText());
        } else {
            holder.textView.setVisibility(8);
        }
        BadgeRenderer badgeRenderer = this.data;
        if ((badgeRenderer.bitField0 & 128) != 0) {
            // With bit 128 set, absent or blank text leaves only the accessibility label;
            // otherwise the text is appended. For example, label "Inbox" with text "3" gives
            // "Inbox, 3".
            if ((stateBits & 2) == 0 || TextUtils.getTrimmedLength(badgeData.getBadgeText()) <= 0) {
                View view = holder.rootView;
                ContentDescription contentDescription = badgeRenderer.accessibility;
                if (contentDescription == null) {
                    contentDescription = ContentDescription.defaultInstance;
                }
                view.setContentDescription(contentDescription.label);
            } else {
                View view2 = holder.rootView;
                StringBuilder sb = new StringBuilder();
                ContentDescription contentDescription2 = badgeRenderer.accessibility;
                if (contentDescription2 == null) {
                    contentDescription2 = ContentDescription.defaultInstance;
                }
                sb.append(contentDescription2.label);
                sb.append(", ");
                sb.append(badgeData.getBadgeText());
                view2.setContentDescription(sb.toString());
            }
        }
        if (badgeData.getIsVisible()) {
            View view3 = holder.rootView;
            // The show command only fires when the badge goes from hidden to visible.
            if (view3.getVisibility() == 8 && (badgeRenderer.bitField0 & 2) != 0) {
                CommandHandler commandHandler = holder.commandHandler;
                Command command = badgeRenderer.onShowCommand;
                if (command == null) {
                    command = Command.defaultInstance;
                }
                commandHandler.handle(command);
            }
            view3.setVisibility(0);
            // Bit 256 ties the badge to an element id. Visible badges register the view under it;
            // hidden ones remove it and flush, as unbind does.
            if ((badgeRenderer.bitField0 & 256) != 0) {
                ((Dispatcher) holder.renderRegistry.get()).register(badgeRenderer.elementId, view3);
            }
        } else {
            holder.rootView.setVisibility(8);
            if ((badgeRenderer.bitField0 & 256) != 0) {
                Dispatcher dispatcher = (Dispatcher) holder.renderRegistry.get();
                String str = badgeRenderer.elementId;
                dispatcher.bindings.remove(str);
                dispatcher.flush();
            }
        }
    }
}
