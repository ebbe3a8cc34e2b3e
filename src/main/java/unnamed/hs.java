package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.Button;

final class hs implements View.OnClickListener {
   final hx a;

   public hs(hx controller) {
      this.a = controller;
   }

   @Override
   public final void onClick(View v) {
      hx c = this.a;
      Message m = null;
      // Message.obtain copies the stored message, so the original stays available for later
      // clicks.
      if (v == c.j && c.l != null) {
         m = Message.obtain(c.l);
      } else if (v == c.m && c.o != null) {
         m = Message.obtain(c.o);
      } else {
         Button neutralButton = c.p;
      }

      if (m != null) {
         m.sendToTarget();
      }

      jd d = c.b;
      // Message 1 carrying c.b is posted whichever view was clicked.
      c.G.obtainMessage(1, d).sendToTarget();
   }
}
