package unnamed;

/** The older way an application hands out its injection component. */
public interface LegacyComponentOwner {
    Object getLegacyComponent();
}
