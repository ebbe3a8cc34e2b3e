/*
 * A class with no fields or methods, usable only as a data-free marker value.
 */
package unnamed;

public final class EmptyResult2 { }
