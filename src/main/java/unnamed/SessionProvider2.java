/*
 * Supplies the MdxSession2 that callers such as SyncWatchClient bind to.
 */
package unnamed;

public interface SessionProvider2 {
    MdxSession2 getSession();
}
