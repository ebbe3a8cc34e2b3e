package unnamed;

import android.view.Display;

import java.lang.reflect.Method;

/**
 * Reads a display's type through the hidden Display.getType(); 1 is a built-in display. The type
 * reads as 0 (unknown) when the method is missing or the call fails.
 */
public final class arr {
    private static final Method getTypeMethod;

    static {
        Method method;
        try {
            method = Display.class.getMethod("getType");
        } catch (Exception e) {
            method = null;
        }
        getTypeMethod = method;
    }

    private arr() {
    }

    public static int a(Display display) {
        if (getTypeMethod == null) {
            return 0;
        }
        try {
            return ((Integer) getTypeMethod.invoke(display)).intValue();
        } catch (Exception e) {
            return 0;
        }
    }
}
