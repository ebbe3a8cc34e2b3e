/*
 * Final wrapper that adds nothing to PlainMessage2 beyond holding a given upb message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class AnimationValueMessage extends PlainMessage2 {

  public AnimationValueMessage(UpbMessage message) {
    super(message);
  }
}
