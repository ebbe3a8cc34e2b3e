package unnamed;

/**
 * The info action of the playback notification, the third of ControllerActionsFactory's list.
 */
public interface InfoControllerAction extends ControllerNotificationAction {
}
