/*
 * Callback interface with three no-argument hooks: started, stopped and cancelled.
 */
package unnamed;

public interface NotificationCallbacks {
   void onStarted();

   void onStopped();

   void onCancelled();
}
