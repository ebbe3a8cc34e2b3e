package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The validation errors of a form submission response (its result case 3); FormSubmissionResultTransform
 * counts the errors. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): errors is a plain Java field, not in the message info.
 */
public final class ValidationErrors extends FieldlessMessage {
    public static final ValidationErrors DEFAULT_INSTANCE;

    /** Not on the wire: the validation errors. */
    public ProtobufList errors = emptyProtobufList();

    static {
        final ValidationErrors defaultInstance = new ValidationErrors();
        registerDefaultInstance(ValidationErrors.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ValidationErrors() {
    }

    @Override
    protected ValidationErrors defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ValidationErrors newInstance() {
        return new ValidationErrors();
    }
}
