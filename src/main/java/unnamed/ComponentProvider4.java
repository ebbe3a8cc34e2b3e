/*
 * Interface returning an AccountComponentCache through the same method name as ComponentProvider3.
 */
package unnamed;

public interface ComponentProvider4 {
    AccountComponentCache getComponent2();
}
