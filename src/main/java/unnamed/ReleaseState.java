/*
 * Shared volatile release flag plus a shared lock object.
 */
package unnamed;

public final class ReleaseState {
   public static volatile boolean released;
   public static final Object LOCK = new Object();
}
