/*
 * Holds what handling and logging a click on an account particle needs. The adapter builds one and
 * shares it with every row's AccountClickListener2, which reads its three fields on each click.
 */
package unnamed;

/** Holds what handling and logging clicks on account particles needs. */
public final class ParticleEventLogger {

  /**
   * AccountClickListener2 casts this to AccountSelectionModel, so it must be one.
   */
  public final AccountSelectionSource selectionSource;
  public final VisualElements visualElements;
  /**
   * AccountClickListener2 casts this to DelegatingParticleConfig and its delegate to
   * ClickEventHandler.
   */
  public final ParticleConfigProvider configProvider;

  public ParticleEventLogger(AccountSelectionSource selectionSource, VisualElementMessage displayMessage, VisualElements visualElements, ParticleConfigProvider configProvider) {
    this.selectionSource = selectionSource;
    // displayMessage is dereferenced here, so null throws NullPointerException.
    VisualElementMessageBuilder builder1 = (VisualElementMessageBuilder) displayMessage.toBuilder();
    builder1.copyOnWrite();
    VisualElementMessage backingInstance = (VisualElementMessage) builder1.instance;
    backingInstance.type_ = 3;
    int i = backingInstance.bitField0_ | 1;
    backingInstance.bitField0_ = i;
    VisualElementMessage displayEventMessage = (VisualElementMessage) builder1.build();

    VisualElementMessageBuilder builder2 = (VisualElementMessageBuilder) displayMessage.toBuilder();
    builder2.copyOnWrite();
    VisualElementMessage backingInstance2 = (VisualElementMessage) builder2.instance;
    backingInstance2.type_ = 4;
    int i2 = backingInstance2.bitField0_ | 1;
    backingInstance2.bitField0_ = i2;
    VisualElementMessage clickMessage = (VisualElementMessage) builder2.build();

    this.visualElements = visualElements;
    this.configProvider = configProvider;
  }
}
