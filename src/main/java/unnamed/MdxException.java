package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Checked exception that wraps a cause and builds an ErrorMessage status with a fixed response
 * code at construction.
 */
public final class MdxException extends Exception {
    private final int errorType;
    public final ErrorMessage status;

    public MdxException(Exception exc) {
        super(exc);
        errorType = 3;
        ErrorMessageBuilder builder = (ErrorMessageBuilder) ErrorMessage.DEFAULT_INSTANCE.createBuilder();
        builder.getClass();
        // 3 - 1 gives response code 2, the same for every instance.
        builder.setResponseCode(3 - 1);
        GeneratedMessageLite message = builder.build();
        message.getClass();
        this.status = (ErrorMessage) message;
    }
}
