/*
 * Maps an MP4 (ISO base media) box type code to a new box object. Any code it does not recognise
 * falls back to an UnknownBox that keeps the code.
 */
package unnamed;

public final class DefaultBoxFactory extends BoxParser {
    public static final DefaultBoxFactory INSTANCE = new DefaultBoxFactory();

    @Override
    public final Box createBox(String boxType) {
        // Each call returns a fresh instance. Matching is exact and case-sensitive, and a null
        // type throws NullPointerException from the string switch.
        switch (boxType) {
            case "mdat":
                return new MdatBox(0);
            case "moof":
                return new MoofBox();
            case "moov":
                return new MoovBox();
            case "mvhd":
                return new MvhdBox();
            case "tfdt":
                return new TfdtBox();
            case "traf":
                return new TrafBox();
            default:
                break;
        }
        return new UnknownBox(boxType);
    }
}
