package unnamed;

import com.airbnb.lottie.value.ScaleXY;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import libcore.io.Memory;

/** Utility class that hosts useful, general-purpose functions. */
final class ElementsUtils {
  /** Constant value with the components -1 and 1. */
  public static final ScaleXY UNIT_RANGE = new ScaleXY(-1f, 1f);

  /**
   * Generates a hash string from the label of the message's animation. Returns null if the
   * message is unresolved.
   */
  static String hashSpec(AnimationParams message) {
    // The legacy animation is used when isValidType accepts it; otherwise the new one.
    ItemView animation =
        isValidType(message)
            ? message.getAnimationLegacy()
            : message.getAnimation();
    // Unresolved messages return null before any hashing.
    if (message.isUnresolved()) {
      return null;
    } else {
      int seed = bawy.b;
      bawv function = bawx.a;
      CharSequence label = animation.getLabel();
      Charset charset = StandardCharsets.UTF_8;
      baww hasher = ((bawn) function).b();
      // UTF-8 gives the same bytes for a label regardless of the platform default charset.
      byte[] bytes = label.toString().getBytes(charset);
      baxe digestHasher = (baxe) hasher;
      // A hasher cannot be reused after hashing; a new one is obtained on each call.
      if (digestHasher.c) {
        throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
      }
      digestHasher.b.update(bytes, 0, bytes.length);
      return hasher.k().toString();
    }
  }

  /**
   * Checks whether the message has a legacy animation of a supported kind.
   *
   * @param message The message to be checked.
   * @return Whether the legacy animation is of a supported kind.
   */
  public static boolean isValidType(AnimationParams message) {
    // True only when the legacy animation exists and its 16-bit value is 1, 2 or 3, or a cached
    // variant is present.
    boolean valid = false;
    if (message != null && message.hasAnimationLegacy()) {
      // Reads the 16-bit value at offset 16 of the native struct in native byte order.
      long address = ((UpbBaseMessage) message.getAnimationLegacy()).address;
      byte first = Memory.peekByte(address + 16L);
      byte second = Memory.peekByte(address + 17L);
      boolean highByteFirst = UnsafeMemory.a;
      // Casting to short sign-extends, and & 0xff stops the low byte from doing so. Example: low
      // byte 1, high byte 0 give 1.
      if ((short) ((highByteFirst ? first : second) << 8
          | (highByteFirst ? second : first) & 0xff) != 1) {
        long address1 = ((UpbBaseMessage) message.getAnimationLegacy()).address;
        byte first1 = Memory.peekByte(address1 + 16L);
        byte second1 = Memory.peekByte(address1 + 17L);
        if ((short) ((highByteFirst ? first1 : second1) << 8
            | (highByteFirst ? second1 : first1) & 0xff) != 2) {
          ItemView legacyAnimation = message.getAnimationLegacy();
          // With a cached variant present, the value 3 is not checked and the result is true.
          if (((NativeItemView) legacyAnimation).cachedVariant == null) {
            long address2 = ((UpbBaseMessage) legacyAnimation).address;
            byte first2 = Memory.peekByte(16L + address2);
            byte second2 = Memory.peekByte(address2 + 17L);
            if ((short) ((highByteFirst ? first2 : second2) << 8
                | (highByteFirst ? second2 : first2) & 0xff) != 3) {
              return valid;
            }
          }
        }
      }
      valid = true;
    }
    return valid;
  }
}
