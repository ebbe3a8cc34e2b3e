/*
 * Reads the display type through reflection and returns 0 when Display has no getType method.
 */
package unnamed;

import android.view.Display;

import java.lang.reflect.Method;

public final class DisplayUtils {
	public static int getDisplayType(Display display) {
		int i = 0;
		try {
			Method method = Display.class.getMethod("getType", new Class[0]);
			Object targetObject = method.invoke(display, new Object[0]);
			// A null result throws NullPointerException here, which the second catch wraps in
			// RuntimeException.
			targetObject.getClass();
			i = (Integer) targetObject;
		} catch (NoSuchMethodException e) {
		} catch (Exception e2) {
			throw new RuntimeException(e2);
		}
		return i;
	}
}
