package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A parsed Content-Type value: the type/subtype and its parameters. Parameter names are kept in
 * lower case; values have surrounding quotes removed.
 */
public final class MediaType {
    public final String type;
    public final Map parameters = new HashMap();

    public MediaType(String contentType) {
        String[] parts = contentType.split(";");
        this.type = parts[0].trim().toLowerCase(Locale.ENGLISH);
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i];
            int equals = part.indexOf('=');
            if (equals <= 0) {
                continue;
            }
            String name = part.substring(0, equals).trim().toLowerCase(Locale.ENGLISH);
            String value = part.substring(equals + 1).trim();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if (!name.isEmpty()) {
                parameters.put(name, value);
            }
        }
    }
}
