/*
 * Registration entry holding the ExecutorBlockFactory that ExecutorProxyFactory calls for each
 * proxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.JavaRuntime$JavaRegistration;

public final class ExecutorRegistration implements JavaRuntime$JavaRegistration {
    public final ExecutorBlockFactory factory;

    public ExecutorRegistration(ExecutorBlockFactory factory) {
        this.factory = factory;
    }
}
