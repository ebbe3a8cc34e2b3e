package unnamed;

/** An object (the application, an activity, a service) that hands out its injection component. */
public interface HasComponent {
    Object getComponent();
}
