package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The page logging message carried with navigation (NavigationInfo.baseExtension): screen ids and csn values.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * It declares no plain Java fields yet: its readers here take only the class.
 */
public final class ElementsLogging extends FieldlessMessage {
    public static final ElementsLogging DEFAULT_INSTANCE;

    static {
        final ElementsLogging defaultInstance = new ElementsLogging();
        registerDefaultInstance(ElementsLogging.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ElementsLogging() {
    }

    @Override
    protected ElementsLogging defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElementsLogging newInstance() {
        return new ElementsLogging();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ElementsLoggingBuilder();
    }
}
