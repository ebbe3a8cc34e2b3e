/*
 * Abstract source whose one method yields a tick's TickIdentity.
 */
package unnamed;

abstract class TickInfoSource {
    public abstract TickIdentity getTickInfo();

    public TickInfoSource() {
    }
}
