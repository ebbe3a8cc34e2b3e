/*
 * Provides the shared default text type that TextComponent assigns at creation.
 */
package unnamed;

public final class TextDefaults {
  final static DefaultOptionsHolder2 defaultTextType = DefaultsProvider.defaults;
}
