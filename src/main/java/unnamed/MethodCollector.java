package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the signal collectors: each names its reflected method by two encoded strings, and
 * collect writes what that method returns into the shared builder.
 */
public abstract class MethodCollector {
    protected final String encodedClass;
    protected final String encodedMethod;
    protected final ClientInfoBuilder3 builder;
    protected final Options4 options;
    protected final Trace2 trace;

    protected MethodCollector(String encodedClass, String encodedMethod, ClientInfoBuilder3 builder, Options4 options, Trace2 trace) {
        this.encodedClass = encodedClass;
        this.encodedMethod = encodedMethod;
        this.builder = builder;
        this.options = options;
        this.trace = trace;
    }

    /** Invokes method and writes its result into builder. */
    protected abstract void collect(Method method, ClientInfoBuilder3 builder) throws IllegalAccessException, InvocationTargetException;
}
