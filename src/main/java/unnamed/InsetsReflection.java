/*
 * Resolves Drawable#getOpticalInsets and the public fields of android.graphics.Insets by
 * reflection, once, when the class loads. The results sit in static fields and are published only
 * when every lookup succeeded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class InsetsReflection {
    public static Method getOpticalInsetsMethod;
    public static Field leftField;
    public static Field topField;
    public static Field rightField;
    public static Field bottomField;
    public static boolean available;

    // Looks up Drawable#getOpticalInsets and the android.graphics.Insets fields; all or nothing.
    static {
        // left is assigned only after all four getField calls return, so a failure part way
        // through never leaves one handle set.
        Field left = null;
        Class<?> cls;
        Method method;
        Field top;
        Field right;
        Field bottom;
        boolean found = true;
        try {
            cls = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
            Field resolvedLeft = cls.getField("left");
            top = cls.getField("top");
            right = cls.getField("right");
            bottom = cls.getField("bottom");
            left = resolvedLeft;
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
            method = null;
            top = null;
            right = null;
            bottom = null;
            found = false;
        }
        // available is true only when the method and all four fields were resolved; otherwise
        // every handle is null.
        if (!found) {
            getOpticalInsetsMethod = null;
            leftField = null;
            topField = null;
            rightField = null;
            bottomField = null;
            available = false;
        } else {
            getOpticalInsetsMethod = method;
            leftField = left;
            topField = top;
            rightField = right;
            bottomField = bottom;
            available = true;
        }
    }

}
