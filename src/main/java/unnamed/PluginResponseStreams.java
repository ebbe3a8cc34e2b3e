/*
 * Base for a connection plus a class-keyed map of response streams; getResponseStream looks one up
 * by plugin class.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public abstract class PluginResponseStreams {
    public abstract Disposable getConnection();

    public abstract ImmutableMap getResponseStreams();

    public PluginResponseStreams() {
    }

    public final bvkf getResponseStream(Class cls) {
        bvkf configLoader = (bvkf) getResponseStreams().get(cls);
        if (configLoader != null) {
            return configLoader;
        }
        // A class with no entry does not throw here: an IllegalArgumentException naming the
        // class's simple name is wrapped in an ErrorConfigLoader, which is returned instead.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Response stream unavailable for plugin:".concat(String.valueOf(cls.getSimpleName())));
        bvkf errorLoader = new ErrorConfigLoader(new Dispatcher3(illegalArgumentException));
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        return errorLoader;
    }
}
