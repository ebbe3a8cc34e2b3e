/*
 * Implementors report a name through name(); no other member is declared.
 */
package unnamed;

public interface NameReporter {
  String name();
}
