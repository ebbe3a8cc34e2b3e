package unnamed;

/**
 * How a stream's formats are chosen: by the client or by the server. getType says which; only
 * the matching accessor returns a value.
 */
public abstract class AbrMode {
    public abstract AbrServerMode getType();

    public abstract FormatSelectionBase getSelection();

    public abstract ServerFormatSelectionResult getServerResult();
}
