package unnamed;

/**
 * The second dependency of {@link DrccState}; no caller shows a member of it.
 */
public class DrccHelper {
}
