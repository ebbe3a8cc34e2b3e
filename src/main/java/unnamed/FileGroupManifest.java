package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The manifest message of a data-push file group (FileSource.getConfig), parsed from the group's manifest bytes.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class FileGroupManifest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FileGroupManifest DEFAULT_INSTANCE;
    /** The same default instance, under the name some callers use. */
    public static final FileGroupManifest defaultInstance;
    private static volatile Parser PARSER;

    static {
        final FileGroupManifest instance = new FileGroupManifest();
        registerDefaultInstance(FileGroupManifest.class, DEFAULT_INSTANCE = instance);
        defaultInstance = instance;
    }

    private FileGroupManifest() {
    }

    public static FileGroupManifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(FileGroupManifest.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new FileGroupManifest();
            }
            case 4: {
                return new FileGroupManifestBuilder();
            }
            case 5: {
                return FileGroupManifest.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = FileGroupManifest.PARSER;
                if (parser == null) {
                    synchronized (FileGroupManifest.class) {
                        parser = FileGroupManifest.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(FileGroupManifest.DEFAULT_INSTANCE);
                            FileGroupManifest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
