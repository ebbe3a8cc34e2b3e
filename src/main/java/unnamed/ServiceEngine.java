package unnamed;

/**
 * The engine a ServiceHost holds: its tasks set it active or inactive and pass it the timestamp
 * to expire at.
 */
public interface ServiceEngine {
    void setActive(boolean active);

    void expire(long timestamp);
}
