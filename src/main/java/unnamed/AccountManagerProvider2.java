/*
 * Entry-point interface that hands out an AccountComponentManager instance.
 */
package unnamed;

public interface AccountManagerProvider2 {
    AccountComponentManager getManager();
}
