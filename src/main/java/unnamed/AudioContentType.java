package unnamed;

/**
 * The audio content type of the player config's audio config. PlayerConfigModel maps the numbers
 * 0, 1 and 2 to these constants and reads them back by their order.
 */
public enum AudioContentType {
  ANDROID_AUDIO_CONTENT_TYPE_UNKNOWN,
  ANDROID_AUDIO_CONTENT_TYPE_MUSIC,
  ANDROID_AUDIO_CONTENT_TYPE_SPEECH
}
