/*
 * Binds a BadgeProto to a TextBadgeView. A null message hides the badge. The event extension takes
 * precedence over the simple badge extension, and a message with neither is hidden.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;
import com.google.protobuf.ExtensionRegistryLite;

public final class TextBadgeAction extends ViewBinder {

  public TextBadgeAction(BadgeProto message) {
    super(2131429293, message, false);
  }

  @Override
  protected final void onBind(View view, Object obj) {
    TextBadgeView badgeView = (TextBadgeView) view;
    BadgeProto message = (BadgeProto) obj;

    // A missing view is skipped without error.
    if (badgeView == null) {
      return;
    }
    if (message == null) {
      badgeView.setVisibility(8);
      return;
    }
    // The badge is shown first, so each later branch either binds it or hides it again.
    badgeView.setVisibility(0);

    boolean hasBadgeExtension = message.hasExtension(EventExtensions.eventExtension);
    if (hasBadgeExtension) {
      badgeView.bindBadge((OverlayStyle) message.getExtension(EventExtensions.eventExtension));
    } else {
      if (message.hasExtension(SimpleBadgeExtensions.simpleBadgeExtension)) {
        badgeView.bindSimpleBadge((SimpleBadge) message.getExtension(SimpleBadgeExtensions.simpleBadgeExtension));
      } else {
        badgeView.setVisibility(8);
      }
    }
  }
}
