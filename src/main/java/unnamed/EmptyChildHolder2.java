/*
 * One shared Child, built at class load, that ChildType.parse returns for null.
 */
package unnamed;

public final class EmptyChildHolder2 {
    public static final Child defaultInstance = new Child();
}
