package unnamed;

/**
 * The filter a NotificationRequest carries with its Notification. No caller in the tree shows a
 * member of it, so it declares none.
 */
public interface NotificationFilter {
}
