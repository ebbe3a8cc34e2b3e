/*
 * Element type returned by ViewTwelve.getItemAt; declares no members itself.
 */
package unnamed;

public interface ViewThirteen extends ExtensionMessage7 {
}
