/*
 * Turns integer codes into a deduplicated set of SubscriptionType values and answers whether any
 * wanted type is subscribed. An empty set means no filtering: containsAny then matches any
 * non-empty input, and ViewAttachHandler tests isEmpty() the same way before contains().
 */
package unnamed;

import java.util.EnumSet;

import com.google.common.collect.ImmutableList;

public final class SubscriptionFilter {
  public final ImmutableList subscriptions;

  public SubscriptionFilter(Iterable iterable) {
    // EnumSet drops duplicates, so input [4, 4] yields a single SUBSCRIPTION_WINDOW_SIZE.
    EnumSet set = EnumSet.noneOf(SubscriptionType.class);
    // A null element throws when it is unboxed for the zero check.
    for (Integer integer : (Iterable<Integer>) iterable) {
      // Code 0 is dropped here. Negative codes and codes above 11 map to null below and are
      // dropped too.
      if (integer == 0)
        continue;
      SubscriptionType type;
      switch (integer)
      {
        case 0:
          type = SubscriptionType.SUBSCRIPTION_UNKNOWN; break;
        case 1:
          type = SubscriptionType.SUBSCRIPTION_LAYOUT_ROOT_MAX_WIDTH_DIMENSIONS; break;
        case 2:
          type = SubscriptionType.SUBSCRIPTION_LAYOUT_ROOT_MAX_HEIGHT_DIMENSIONS; break;
        case 3:
          type = SubscriptionType.SUBSCRIPTION_DEVICE_ORIENTATION; break;
        case 4:
          type = SubscriptionType.SUBSCRIPTION_WINDOW_SIZE; break;
        case 5:
          type = SubscriptionType.SUBSCRIPTION_PLATFORM_NAME; break;
        case 6:
          type = SubscriptionType.SUBSCRIPTION_FORM_FACTOR; break;
        case 7:
          type = SubscriptionType.SUBSCRIPTION_IS_SCREEN_READER_ACTIVE; break;
        case 8:
          type = SubscriptionType.SUBSCRIPTION_WINDOW_SAFE_AREA_INSETS; break;
        case 9:
          type = SubscriptionType.SUBSCRIPTION_IS_REDUCE_ANIMATIONS_SETTING_ENABLED; break;
        case 10:
          type = SubscriptionType.SUBSCRIPTION_FOLDING_DISPLAY_INFO; break;
        case 11:
          type = SubscriptionType.SUBSCRIPTION_COLOR_CONTRAST_MODE; break;
        default:
          type = null;
      }
      if (type != null) {
        set.add(type);
      }
    }
    // An input of only zeros or unknown codes leaves the list empty, which callers read as
    // subscribed to everything.
    this.subscriptions = ImmutableList.copyOf(set);
  }

  /**
   * Returns true on the first element of iterable found in subscriptions, or on the very first
   * element when subscriptions is empty. An empty iterable yields false even then.
   */
  final boolean containsAny(Iterable iterable) {
    boolean z;
    for (SubscriptionType type : (Iterable<SubscriptionType>) iterable) {
      ImmutableList subscriptions = this.subscriptions;
      if (subscriptions.isEmpty() || subscriptions.contains(type)) {
        z = true;
        return z;
      }
    }
    z = false;
    return z;
  }
}
