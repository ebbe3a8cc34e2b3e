package unnamed;

/**
 * An ad event record; ActionStripExtractor reads its payload.
 */
public class AdEventRecord {
    public Object payload;
}
