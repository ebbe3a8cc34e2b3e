package unnamed;

/**
 * One stack frame of an error node's info (the elements of ErrorNodeInfo.stackFrames), turned back
 * into a StackTraceElement by StackTraceElementFunction. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields: nothing is read from or written to the wire (a parsed
 * value keeps its bytes as unknown fields).
 * Not on the wire (numbers unknown): declaringClass, methodName, fileName, lineNumber. They are
 * plain Java fields that start at the proto defaults ("" and 0).
 */
public final class StackFrame extends FieldlessMessage {
    public static final StackFrame DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public String declaringClass = "";
    /** Not on the wire: number unknown. */
    public String methodName = "";
    /** Not on the wire: number unknown. */
    public String fileName = "";
    /** Not on the wire: number unknown. */
    public int lineNumber;

    static {
        final StackFrame defaultInstance = new StackFrame();
        registerDefaultInstance(StackFrame.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StackFrame() {
    }

    @Override
    protected StackFrame defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StackFrame newInstance() {
        return new StackFrame();
    }
}
