/*
 * Adds an Integer to an OffsetPair's leading value, unless that sum plus the trailing value is
 * negative.
 */
package unnamed;

public final class OffsetClampFunction implements bvlt {

    @Override
    public Object a(Object arg1, Object arg2) {
        Integer newResult = (Integer) arg1;
        OffsetPair changeState = (OffsetPair) arg2;
        int menu = newResult;
        int main = changeState.getLeading();
        int bar = changeState.getTrailing();
        int menuBarAndMain = menu + main;
        // For example, 5 + (-20) = -15, and with a trailing value of 10 the total is -5, which is
        // below 0, so -10 is returned.
        if (menuBarAndMain + bar < 0) {
            return -bar;
        }
        return menuBarAndMain;
    }
}
