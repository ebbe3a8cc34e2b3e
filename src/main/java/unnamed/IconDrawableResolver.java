package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A helper class used to pick the correct icon given an action.
 */
public final class IconDrawableResolver {
  /**
   * Resolves an action into its corresponding icon.
   *
   * @param context The context used to get icon drawables.
   * @param iconResIds The icons available for the current menu.
   * @param action The menu item's action.
   * @return The icon that corresponds to the given action, or null if there is none.
   */
  public static Drawable resolveDrawable(
      Context context, StateHolder2 iconResIds, ActionProto action) {
    // A null action, or one whose lowest bit in bitField0 is clear, yields no icon.
    if (action == null || (action.bitField0 & 1) == 0) {
      return null;
    }
    // Kind numbers that forNumber does not recognise map to UNKNOWN, so the resolver always gets a
    // non-null key.
    ActionKind kind = ActionKind.forNumber(action.kind);
    if (kind == null) {
      kind = ActionKind.UNKNOWN;
    }
    int iconId = iconResIds.holder.getControlIcon(kind);
    // A resource id of 0 means no icon for that kind, so getDrawable is never called with 0.
    return iconId == 0 ? null : context.getDrawable(iconId);
  }
}
