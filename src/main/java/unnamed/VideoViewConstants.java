package unnamed;

// A constant the video surface views read when built; its value appears nowhere, so it reads the
// int default.
public final class VideoViewConstants {
  public static int value;

  private VideoViewConstants() {}
}
