package unnamed;

/**
 * What a caller hands ActionLogger to log one span: its name, start and end (or a bare duration), rate and
 * details. Any value but the name may be null when not known.
 */
public interface ActionInput {
  String getName();

  Long getStartMillis();

  Long getEndMillis();

  Long getDurationMillis();

  Integer getRate();

  ActionDetailsImpl getDetails();
}
