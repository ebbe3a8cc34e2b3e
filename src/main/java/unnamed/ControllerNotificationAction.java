/*
 * Contract for an action shown in a controller notification: its action name, icon and title
 * resources, whether it can be closed or dismissed, a start and stop lifecycle, listener
 * registration, and handling of named action strings.
 */
package unnamed;

import java.util.Set;

public interface ControllerNotificationAction {
    void addListener(ActionListener actionListener);

    Set getActions();

    String getActionName();

    int getIconResId();

    int getTitleResId();

    boolean handleAction(String str);

    boolean isClosable();

    boolean isDismissible();

    @Deprecated
    void reset();

    void start();

    void stop();
}
