/*
 * Wraps a upb message whose kind is stored as a 32-bit int at offset 12 of its native memory and
 * maps that int to a TransitionValueType. The no-arg constructor allocates a new message in a
 * fresh arena with the TransitionListItemMiniTables layout, while the other constructor wraps an
 * existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class AnimationBase extends UpbBaseMessage implements ExtensionMessage7 {

  public volatile TransitionMessage startCache;

  public volatile FloatListItem mainCache;

  public volatile TransitionMessage endCache;

  @Override
  protected final void prepareForSerialization() {}

  /**
   * The int is read in native byte order and each raw value 0 to 7 picks the constant listed for
   * it. Any other value, including a negative one, leaves result null, which is then turned into
   * NONE, so callers never get null. For example, a stored 5 yields ROTATION and a stored 9 yields
   * NONE.
   */
  public final TransitionValueType getKind() {
    TransitionValueType result;
    switch (Memory.peekInt(address + 12L, false)) {
      case 0:
        result = TransitionValueType.TRANSITION_VALUE_TYPE_NONE;
        break;
      case 1:
        result = TransitionValueType.TRANSITION_VALUE_TYPE_X_Y;
        break;
      case 2:
        result = TransitionValueType.TRANSITION_VALUE_TYPE_WIDTH_HEIGHT;
        break;
      case 3:
        result = TransitionValueType.TRANSITION_VALUE_TYPE_SCALE;
        break;
      case 4:
        result = TransitionValueType.TRANSITION_VALUE_TYPE_ALPHA;
        break;
      case 5:
        result = TransitionValueType.TRANSITION_VALUE_TYPE_ROTATION;
        break;
      case 6:
        result = TransitionValueType.TRANSITION_VALUE_TYPE_TRANSLATION;
        break;
      case 7:
        result = TransitionValueType.TRANSITION_VALUE_TYPE_TRANSFORM;
        break;
      default:
        result = null;
        break;
    }
    if (result == null) {
      return TransitionValueType.TRANSITION_VALUE_TYPE_NONE;
    }
    return result;
  }

  public AnimationBase() {
    super(UpbMessage.a(TransitionListItemMiniTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));
  }

  public AnimationBase(UpbMessage message) {
    super(message);
  }
}
