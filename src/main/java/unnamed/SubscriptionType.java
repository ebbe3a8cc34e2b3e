package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * The environment values a view subscription can ask for. Numbers as SubscriptionFilter maps them:
 * 0 unknown, then 1 to 11 in the order below.
 */
public enum SubscriptionType implements EnumLite {
    SUBSCRIPTION_UNKNOWN(0),
    SUBSCRIPTION_LAYOUT_ROOT_MAX_WIDTH_DIMENSIONS(1),
    SUBSCRIPTION_LAYOUT_ROOT_MAX_HEIGHT_DIMENSIONS(2),
    SUBSCRIPTION_DEVICE_ORIENTATION(3),
    SUBSCRIPTION_WINDOW_SIZE(4),
    SUBSCRIPTION_PLATFORM_NAME(5),
    SUBSCRIPTION_FORM_FACTOR(6),
    SUBSCRIPTION_IS_SCREEN_READER_ACTIVE(7),
    SUBSCRIPTION_WINDOW_SAFE_AREA_INSETS(8),
    SUBSCRIPTION_IS_REDUCE_ANIMATIONS_SETTING_ENABLED(9),
    SUBSCRIPTION_FOLDING_DISPLAY_INFO(10),
    SUBSCRIPTION_COLOR_CONTRAST_MODE(11);

    public final int number;

    SubscriptionType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
