/*
 * Indexed access to item types, image bytes and time ranges, with count, size and position.
 */
package unnamed;

public interface ContentSource2 {
    int getItemType(int i);

    int getCount();

    int getSize();

    byte[] getImageData(int i);

    TimeRange getCommand(int i);

    TimeRange getDefaultCommand();

    void setPosition(int i);
}
