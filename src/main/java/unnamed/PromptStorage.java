package unnamed;

/**
 * Where the notification-permission requester records the registration phase once the permission
 * is granted (PostNotificationsPermissionRequesterImpl); the notification Registrar is one.
 */
public interface PromptStorage {
  void setPhase(int phase);
}
