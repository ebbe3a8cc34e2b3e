/*
 * Shared empty BaseMessage3Submessage that MessageBase3's getters return when a field is unset.
 */
package unnamed;

public final class EmptyDefaults {
    public static final BaseMessage3Submessage defaultInstance = new BaseMessage3Submessage();
}
