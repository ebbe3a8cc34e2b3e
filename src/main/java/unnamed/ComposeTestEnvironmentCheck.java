package unnamed;

/**
 * Fold step that ORs in whether any element's class name starts with the Compose UI test
 * environment prefix.
 */
public final class ComposeTestEnvironmentCheck implements bwql {
    @Override
    public final Object a(Object accumulated, Object element) {
        boolean isTestEnv = ((Boolean) accumulated).booleanValue();
        bwog p = (bwog) element;

        String className = p.getClass().getName();

        boolean match = className.startsWith("androidx.compose.ui.test.AndroidComposeUiTestEnvironment");
        // Non-short-circuit OR, so element must be non-null even after a match.
        return match | isTestEnv;
    }
}
