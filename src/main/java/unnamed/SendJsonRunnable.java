/*
 * Runnable that turns a JSON payload into a string and sends it through the owner session's host.
 */
package unnamed;

import org.json.JSONObject;

public final class SendJsonRunnable implements Runnable {
   public final CastSessionListener owner;
   public final JSONObject payload;

   public SendJsonRunnable(CastSessionListener owner, JSONObject payload) {
      this.owner = owner;
      this.payload = payload;
   }

   public final void run() {
      this.owner.session.sessionHost.sendMessage(this.payload.toString());
   }
}
