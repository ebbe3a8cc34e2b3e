package unnamed;

public final class FlagsMessageBuilder3 extends bdhm implements bdiw
{
    /**
     * Extends bdhm like StatusResponseBuilder and starts from FlagsMessage2's default instance.
     */
    public FlagsMessageBuilder3() {
        super(FlagsMessage2.defaultInstance);
    }
}
