package unnamed;

import io.grpc.Status;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The details of an action input, which ActionLogger copies into the span's SpanDetails. A null value
 * means not set; tags is never null. collectionRate and collectionReasons are set both or neither.
 */
public final class ActionDetailsImpl {
  public int type;
  public Integer sampleRate;
  public LongRange range;
  public Collection tags = Collections.emptyList();
  public Boolean enabled;
  public String label;
  public Integer index;
  public Boolean ignored;
  public Integer count;
  /** The gRPC status of the action; errorMessage, detail, source and errorCode go with it. */
  public Status status;
  public String errorMessage;
  public String detail;
  public Boolean source;
  public Integer errorCode;
  public Integer collectionRate;
  /** CollectionReason numbers. */
  public List collectionReasons;
}
