/*
 * Combiner that returns its first argument as a Boolean; the second is cast to PageDelegate and
 * then ignored.
 */
package unnamed;

public final class BooleanSelector implements bvlt {
    public BooleanSelector() {
    }

    @Override
    public final Object a(Object isPortrait, Object isObscured) {
        Boolean isPortrait2 = (Boolean) isPortrait;
        PageDelegate uiObscured = (PageDelegate) isObscured;
        int unsetValue = PanelLogging.unsetValue;
        return isPortrait2;
    }
}
