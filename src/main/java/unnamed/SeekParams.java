/*
 * A read-only seek request holding a position, a mode and a source.
 */
package unnamed;

abstract class SeekParams {
    public SeekParams() {
    }
    
    public abstract long getPositionMs();
    
    public abstract int getSeekMode();
    
    public abstract SeekSource getSeekSource();
}
