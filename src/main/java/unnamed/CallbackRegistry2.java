/*
 * Interface through which ElementCallback2 listeners are added and removed.
 */
package unnamed;

public interface CallbackRegistry2 {
   void addCallback(ElementCallback2 callback);

   void removeCallback(ElementCallback2 callback);
}
