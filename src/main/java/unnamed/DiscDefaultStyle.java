/*
 * Style subclass that adds nothing to DiscStyleBase.
 */
package unnamed;

public final class DiscDefaultStyle extends DiscStyleBase {
}
