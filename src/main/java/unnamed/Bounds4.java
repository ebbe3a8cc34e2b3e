/*
 * Plain mutable holder for four integer edges and a visibility flag.
 */
package unnamed;

final class Bounds4 {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean visible;

    public Bounds4() {
    }
}
