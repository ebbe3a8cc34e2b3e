/*
 * Supplies a notification style that draws custom content inside the standard system decoration.
 * apply installs the platform DecoratedCustomViewStyle on the wrapped builder, and
 * getCompatTemplate names the matching compat class.
 */
package unnamed;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;

public final class DecoratedCustomViewNotificationStyle extends NotificationStyle {
    @Override
    protected final String getCompatTemplate() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }

    /**
     * The accessor passed in must be a NotificationBuilderWrapper, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor notificationSpec) {
        ((NotificationBuilderWrapper) notificationSpec).builder.setStyle(NotificationStyleFactory.createDecoratedCustomViewStyle());
    }

    @Override
    public final void reset() {
    }
}
