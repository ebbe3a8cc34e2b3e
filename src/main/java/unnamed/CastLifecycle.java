/*
 * Contract for a component that can be started and stopped, and whose active state can be read and
 * set.
 */
package unnamed;

public interface CastLifecycle
{
    boolean isActive();
    
    void setActive(final boolean p0);
    
    void start();
    
    void stop();
}
