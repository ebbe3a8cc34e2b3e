/*
 * Five float dimensions and three int counts read from a message view whose shared factory is
 * MessageFactoryG.
 */
package unnamed;

public interface HasMetrics extends ExtensionMessage7 {

	static final ExtensionField messageFactory = new MessageFactoryG();

	float getWidth();

	float getHeight();

	float getDepth();

	float getScale();

	float getRotation();

	int getColumns();

	int getRows();

	int getSpan();

}
