package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Proto enum of the bandwidth predictor type a player config selects. Its wire numbers appear
 * nowhere in the tree, so the constants are numbered from 0 in the order the tree names them.
 */
public enum PredictorType implements EnumLite {
    PREDICTOR_TYPE_UNKNOWN(0),
    PREDICTOR_TYPE_NEAREST_RANK(1);

    /** The wire number. */
    public final int number;

    PredictorType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null when none has it. */
    public static PredictorType forNumber(int number) {
        switch (number) {
            case 0:
                return PREDICTOR_TYPE_UNKNOWN;
            case 1:
                return PREDICTOR_TYPE_NEAREST_RANK;
            default:
                return null;
        }
    }
}
