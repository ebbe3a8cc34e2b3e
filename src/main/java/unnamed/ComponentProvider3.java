/*
 * Entry-point interface returning the AccountComponentCache that AccountComponentManager's
 * constructor looks up.
 */
package unnamed;

public interface ComponentProvider3 {
    AccountComponentCache getComponent2();
}
