package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThemeTypeSelection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThemeTypeSelection DEFAULT_INSTANCE;

    public int b;
    public int c;

    private ThemeTypeSelection() {}

    // Used for the default instance and for new instances; the argument is ignored.
    public ThemeTypeSelection(int unused) {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object obj;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] arr = new Object[]{
                    "b",
                    "c",
                    DarkThemeTypeVerifier.VERIFIER};
            String spec = "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0";
            obj = newMessageInfo(DEFAULT_INSTANCE, spec, arr);
        } else if (ordinal == 3) {
            obj = new ThemeTypeSelection(0);
        } else if (ordinal == 4) {
            obj = new ThemeTypeSelectionBuilder();
        } else if (ordinal == 5) {
            obj = DEFAULT_INSTANCE;
        } else if (ordinal != 6) {
            return null;
        } else {
            obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return obj;
    }

    static {
        ThemeTypeSelection selection = new ThemeTypeSelection(0);
        DEFAULT_INSTANCE = selection;
        registerDefaultInstance(ThemeTypeSelection.class, selection);
    }
}
