/*
 * Names a log source from its PlayLoggerContext: f when non-empty, else c as decimal text when
 * positive, else the empty string. For example, an empty f with c 42 gives "42".
 */
package unnamed;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;

public final class LogSourceHelper {
    public static String getLogSourceName(PlayLoggerContext context) {
        String name = context.f;
        if((name == null) || name.isEmpty()) {
            int code = context.c;
            if(code > 0) {
                name = String.valueOf(code);
            }
            else {
                name = "";
            }
        }

        return name;
    }
}
