package unnamed;

/**
 * Builder whose messages start from EnumValueMessage's default instance.
 */
public final class EnumValueMessageBuilder extends bdhk implements
        bdiw {
    public EnumValueMessageBuilder() {
        super(EnumValueMessage.defaultInstance);
    }
}
