/*
 * Message wrapper laid out by PlainTableHolder's table; the no-argument constructor allocates a
 * fresh UpbArena per instance, and the other wraps an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class DefaultMessage3 extends UpbBaseMessage implements ExtensionMessage7 {
   
    public DefaultMessage3() {
        super(UpbMessage.a(PlainTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
        
    }
  
    public DefaultMessage3(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
