package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of ErrorReportEntry, extendable so extension fields can be set; all starting state comes
 * from ErrorReportEntry.defaultInstance.
 */
public final class ErrorReportEntryBuilder extends GeneratedMessageLite.ExtendableBuilder<ErrorReportEntry, ErrorReportEntryBuilder>
        implements MessageLiteOrBuilder {
    public ErrorReportEntryBuilder() {
        super(ErrorReportEntry.defaultInstance);
    }
}
