/*
 * Describes an offline response by its proto and response classes, and rejects proto classes that
 * are anonymous, local or arrays.
 */
package unnamed;

import com.google.common.base.Strings;

public abstract class OfflineResponseType {

    public abstract Class<?> getProtoClass();

    public abstract Class<?> getResponseClass();

    public static void validateProtoClass(Class<?> cls) {
        // Checks run in that order and throw IllegalArgumentException. For example, String[].class
        // yields a message ending "must not be Array Classes". Any other class passes without
        // effect.
        if (cls.isAnonymousClass()) {
            throw new IllegalArgumentException(Strings.lenientFormat("Invalid OfflineResponse Class<?> proto. Protos must not be %s Classes", "Anonymous"));
        } else if (cls.isLocalClass()) {
            throw new IllegalArgumentException(Strings.lenientFormat("Invalid OfflineResponse Class<?> proto. Protos must not be %s Classes", "Local"));
        } else if (cls.isArray()) {
            throw new IllegalArgumentException(Strings.lenientFormat("Invalid OfflineResponse Class<?> proto. Protos must not be %s Classes", "Array"));
        }
    }
}
