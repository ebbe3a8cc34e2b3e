/*
 * Final subclass of SecondChildBase with no members of its own.
 */
package unnamed;

public final class SecondChild extends SecondChildBase {

}
