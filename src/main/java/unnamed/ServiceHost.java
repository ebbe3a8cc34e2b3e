package unnamed;

/**
 * Host of a service engine. StartTask, StopTask2 and CloseTask switch its engine on and off, and
 * ExpireTask passes it an expiry timestamp.
 */
public final class ServiceHost {
    public ServiceEngine engine;
}
