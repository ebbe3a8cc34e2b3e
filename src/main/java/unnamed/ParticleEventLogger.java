package unnamed;

/** Holds what handling and logging clicks on account particles needs. */
public final class ParticleEventLogger {

  public final AccountSelectionSource selectionSource;
  public final VisualElements visualElements;
  public final ParticleConfigProvider configProvider;

  public ParticleEventLogger(AccountSelectionSource selectionSource, VisualElementMessage displayMessage, VisualElements visualElements, ParticleConfigProvider configProvider) {
    this.selectionSource = selectionSource;
    // Each builder starts from its own toBuilder() copy and its setter copies on write, so
    // displayMessage itself is not modified. The two copies differ only in
    // type_, 3 and 4.
    VisualElementMessageBuilder builder1 = (VisualElementMessageBuilder) displayMessage.toBuilder();
    builder1.setType(3);
    VisualElementMessage displayEventMessage = (VisualElementMessage) builder1.build();

    VisualElementMessageBuilder builder2 = (VisualElementMessageBuilder) displayMessage.toBuilder();
    builder2.setType(4);
    VisualElementMessage clickMessage = (VisualElementMessage) builder2.build();

    this.visualElements = visualElements;
    this.configProvider = configProvider;
  }
}
