package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the journal writer: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class JournalWriterFactory extends UnboundFactory {
  public final InjectProvider hostDelegate;
  public final InjectProvider journalQueue;

  public JournalWriterFactory(InjectProvider hostDelegate, InjectProvider journalQueue) {
    this.hostDelegate = hostDelegate;
    this.journalQueue = journalQueue;
  }
}
