/*
 * Shows a badge chosen from an icon type read out of a Color3 value. onBind first makes the view
 * visible, then reads field b, falling back to PrefetchHint.DEFAULT_INSTANCE when it is null. It
 * maps that object's c to an UnpluggedIconType, using UNPLUGGED_ICON_TYPE_UNKNOWN when no constant
 * matches. It then switches on the enum's ordinal to pick a background drawable and, for some
 * types, a content description.
 */
package unnamed;

import android.view.View;

public final class BadgeBinder extends ViewBinder {

  public BadgeBinder(Color3 color) {
    super(R.id.badge, color, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    Color3 badge = (Color3) value;
    view.setVisibility(View.VISIBLE);
    PrefetchHint icon = badge.b;
    UnpluggedIconType iconType =
        UnpluggedIconType.fromNumber((icon == null ? PrefetchHint.DEFAULT_INSTANCE : icon).c);
    int style =
        (iconType == null ? UnpluggedIconType.UNPLUGGED_ICON_TYPE_UNKNOWN : iconType).ordinal();
    // The cases are enum ordinals, so reordering the UnpluggedIconType constants changes which
    // badge each type gets. Ordinals 0 and 1 clear the background and hide the view; ordinals with
    // no case return with the view visible and its background as it was.
    switch (style) {
      case 0:
      case 1:
        view.setBackgroundResource(0);
        view.setVisibility(View.GONE);
        return;
      case 4:
        // Drawables go on boundView, not on the view parameter, and are skipped when boundView is
        // unset or its referent is null; the content descriptions below are still set on the view
        // parameter.
        if (boundView != null && boundView.get() != null) {
          ((View) boundView.get()).setBackgroundResource(R.drawable.lenses_small_live_badge);
        }
        return;
      case 5:
        if (boundView != null && boundView.get() != null) {
          ((View) boundView.get()).setBackgroundResource(R.drawable.lenses_small_is_new_badge);
        }
        return;
      case 6:
        if (boundView != null && boundView.get() != null) {
          ((View) boundView.get()).setBackgroundResource(R.drawable.lenses_small_upcoming_badge);
        }
        view.setContentDescription(view.getResources().getString(R.string.lenses_upcoming));
        return;
      case 7:
        if (boundView != null && boundView.get() != null) {
          ((View) boundView.get()).setBackgroundResource(R.drawable.lenses_small_crown_badge);
        }
        return;
      case 19:
        if (boundView != null && boundView.get() != null) {
          ((View) boundView.get())
              .setBackgroundResource(R.drawable.ic_unplugged_icon_channel_purple_light);
        }
        return;
      case 2:
      case 3:
      case 21:
        if (boundView != null && boundView.get() != null) {
          ((View) boundView.get())
              .setBackgroundResource(R.drawable.ic_unplugged_icon_channel_blue_light);
        }
        view.setContentDescription(view.getResources().getString(R.string.lenses_collaboration));
        return;
      default:
        return;
    }
  }
}
