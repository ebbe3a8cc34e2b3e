/*
 * Abstract source of a width and a height as floats.
 */
package unnamed;

public abstract class Dimensions2 {

	public Dimensions2() {
		super();
	}

	public abstract float getWidth();

	public abstract float getHeight();
}
