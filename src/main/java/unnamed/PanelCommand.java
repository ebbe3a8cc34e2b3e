package unnamed;

/**
 * A command that shows an engagement panel: its envelope oneof, the panel's engagement type, and
 * the command run when fetching the panel fails. Its field numbers appear nowhere in the tree, so
 * its fields are plain Java fields, not on the wire.
 */
public final class PanelCommand extends FieldlessMessage {
  public static final PanelCommand DEFAULT_INSTANCE;

  /** Presence bits: 2 params, 4 errorCommand. */
  public int bitField;
  /** Which case of the envelope oneof is set (1 a MessageEnvelope, 0 none). */
  public int envelopeCase;
  public Object envelope;
  /** The engagement type's number. */
  public int engagementType;
  /** The command run when the panel cannot be fetched. */
  public Command errorCommand;

  static {
    final PanelCommand defaultInstance = new PanelCommand();
    registerDefaultInstance(PanelCommand.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private PanelCommand() {
  }

  @Override
  protected PanelCommand defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PanelCommand newInstance() {
    return new PanelCommand();
  }
}
