/*
 * Fold operation that yields true once any coroutine context element's class name starts with the
 * given test-environment prefix.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ComposeTestEnvironmentCheck implements Function2 {
    @Override
    public final Object invoke(Object accumulated, Object element) {
        boolean isTestEnv = ((Boolean) accumulated).booleanValue();
        CoroutineContext.Element p = (CoroutineContext.Element) element;

        String className = p.getClass().getName();

        boolean match = className.startsWith("androidx.compose.ui.test.AndroidComposeUiTestEnvironment");
        // Non-short-circuit OR keeps an earlier true; accumulated must be a Boolean or the cast
        // throws.
        return match | isTestEnv;
    }
}
