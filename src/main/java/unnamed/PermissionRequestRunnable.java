/*
 * Task that shows the system notification permission dialog and records it for interaction
 * logging. run asks the held Activity for POST_NOTIFICATIONS with request code 2. It then creates
 * a logging screen for element 156421 and attaches the requester's denied and prompt elements as
 * visible children.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionRequestRunnable implements Runnable {
    public final PostNotificationsPermissionRequesterImpl requester;
    public final ActivityHolder2 activityHolder;

    public PermissionRequestRunnable(PostNotificationsPermissionRequesterImpl requester, ActivityHolder2 activityHolder) {
        this.requester = requester;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void run() {
        String[] strArr = {"android.permission.POST_NOTIFICATIONS"};
        Activity activity = this.activityHolder.activity;
        // Request code 2 must match the check in onRequestPermissionsResult, which ignores results
        // with any other code.
        activity.requestPermissions(strArr, 2);
        AtomicInteger trackDialogChanges = ElementTypes.trackingState;
        // The screen reference's first argument is true only when ElementTypes.trackingState holds
        // 1.
        boolean trackDialogChanges2 = ElementTypes.trackingState.get() == 1;
        Map i = ElementTypes.rootType;
        VisualElementRef elementRef = new VisualElementRef(trackDialogChanges2, i, 156421, ElementsDialogScreen.class.getName());
        PostNotificationsPermissionRequesterImpl postNotificationsPermissionRequesterImpl = this.requester;
        InteractionLogger loggingController = postNotificationsPermissionRequesterImpl.loggingController;
        loggingController.createScreen(elementRef, null, null);
        LoggedElement loggedElement = (LoggedElement) postNotificationsPermissionRequesterImpl.deniedEventProvider.get();
        loggingController.logAttachVisibleChild(loggedElement);
        LoggedElement loggedElement2 = (LoggedElement) postNotificationsPermissionRequesterImpl.promptEventProvider.get();
        loggingController.logAttachVisibleChild(loggedElement2);
    }
}
