/*
 * Final subclass of FirstChildBase with no members of its own.
 */
package unnamed;

public final class FirstChild extends FirstChildBase {

}
