package unnamed;

/**
 * Onesie helpers. The class also serves as the lock that the onesie media fetch integrations
 * synchronize on.
 */
public final class OnesieUtil {

    private OnesieUtil() {
    }
}
