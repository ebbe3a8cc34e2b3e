package unnamed;

/**
 * Starts from ContainerMessage2's default instance; ContainerMessage2 hands out this builder.
 */
public final class ContainerMessageBuilder2 extends bdhk implements bdiw {
  public ContainerMessageBuilder2() {
    super(ContainerMessage2.DEFAULT_INSTANCE);
  }
}
