/*
 * Append-only store of int-keyed entries in four kinds, int/int, int/float, int/String and
 * int/boolean, each kept in a pair of parallel arrays with its own count. Each add method writes
 * key and value at the same index and, when full, doubles both arrays of the pair together. The
 * two arrays of a pair therefore always have equal length, and index i of one belongs with index i
 * of the other. No method of this class reads or removes entries.
 */
package unnamed;

import java.util.Arrays;

final class ParallelArrayBuffer {
    /**
     * Starting capacities are 10 for the int/int and int/float pairs, 5 for strings and 4 for
     * booleans; each count is also the next free index.
     */
    int[] intArrayA = new int[10];
    int[] intArrayB = new int[10];
    int size = 0;
    int[] floatKeys = new int[10];
    float[] floatValues = new float[10];
    int floatCount = 0;
    int[] stringKeys = new int[5];
    String[] stringValues = new String[5];
    int stringCount = 0;
    int[] booleanKeys = new int[4];
    boolean[] booleanValues = new boolean[4];
    int booleanCount = 0;

    public ParallelArrayBuffer() {}

    final void addIntFloat(int value, float value2) {
        int count = this.floatCount;
        int[] keys = this.floatKeys;
        // Growth trace: with 10 floats stored, the 11th add copies both arrays to length 20 and
        // writes at index 10.
        if (count >= keys.length) {
            this.floatKeys = Arrays.copyOf(keys, keys.length << 1);
            float[] values = this.floatValues;
            this.floatValues = Arrays.copyOf(values, values.length << 1);
        }
        int[] currentKeys = this.floatKeys;
        int index = this.floatCount;
        currentKeys[index] = value;
        float[] currentValues = this.floatValues;
        this.floatCount = index + 1;
        currentValues[index] = value2;
    }

    final void addIntPair(int value, int value2) {
        int count = this.size;
        int[] first = this.intArrayA;
        // intArrayA and intArrayB grow as a pair, 10 to 20 to 40, keyed off size rather than a
        // separate count.
        if (count >= first.length) {
            this.intArrayA = Arrays.copyOf(first, first.length << 1);
            int[] second = this.intArrayB;
            this.intArrayB = Arrays.copyOf(second, second.length << 1);
        }
        int[] currentFirst = this.intArrayA;
        int index = this.size;
        currentFirst[index] = value;
        int[] currentSecond = this.intArrayB;
        this.size = index + 1;
        currentSecond[index] = value2;
    }

    final void addIntString(int value, String string) {
        int count = this.stringCount;
        int[] keys = this.stringKeys;
        // With the initial 5 slots, adding a sixth string grows both arrays to 10.
        if (count >= keys.length) {
            this.stringKeys = Arrays.copyOf(keys, keys.length << 1);
            String[] values = this.stringValues;
            this.stringValues = Arrays.copyOf(values, values.length << 1);
        }
        int[] currentKeys = this.stringKeys;
        int index = this.stringCount;
        currentKeys[index] = value;
        String[] currentValues = this.stringValues;
        this.stringCount = index + 1;
        currentValues[index] = string;
    }

    final void addIntBoolean(int value, boolean value2) {
        int count = this.booleanCount;
        int[] keys = this.booleanKeys;
        // Boolean arrays grow 4 to 8 to 16; both copies keep the existing entries in their old
        // positions.
        if (count >= keys.length) {
            this.booleanKeys = Arrays.copyOf(keys, keys.length << 1);
            boolean[] values = this.booleanValues;
            this.booleanValues = Arrays.copyOf(values, values.length << 1);
        }
        int[] currentKeys = this.booleanKeys;
        int index = this.booleanCount;
        currentKeys[index] = value;
        boolean[] currentValues = this.booleanValues;
        this.booleanCount = index + 1;
        currentValues[index] = value2;
    }
}
