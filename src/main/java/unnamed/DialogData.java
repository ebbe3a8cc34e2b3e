/*
 * Abstract read-only view of dialog content: title, message and label texts, confirm and cancel
 * button renderers, an endpoint, a predicate and raw extension bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;

public abstract class DialogData {
    public abstract EndpointPredicate getPredicate();

    public abstract ByteString getExtensions();

    public abstract ImpressionLog getButtonRenderer();

    public abstract ImpressionLog getCancelButtonRenderer();

    public abstract Command getEndpoint();

    public abstract TextContent getTitle();

    public abstract TextContent getMessage();

    public abstract TextContent getLabel();
}
