/*
 * An immutable pair of longs copied from a LongRange's start and end, plus four flags that the
 * constructor always sets to false. Equality and hashing depend on all six fields.
 */
package unnamed;

public class FieldLayout {
    public final long offsetA;
    public final long offsetB;
    
    // Boolean flags
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;
    public final boolean flagF;
    
    static {
        new FieldLayout(new LongRange());
    }
    
    public FieldLayout(LongRange range) {
        offsetA = range.start;
        offsetB = range.end;
        flagC = false;
        flagD = false;
        flagE = false;
        flagF = false;
    }
    
    @Override
    public final boolean equals(Object that) {
        boolean result;
        if (this != that)
            if (that instanceof FieldLayout) {
                FieldLayout other = (FieldLayout)that;
                if (this.offsetA == other.offsetA &&
                    this.offsetB == other.offsetB &&
                    this.flagC == other.flagC &&
                    this.flagD == other.flagD &&
                    this.flagE == other.flagE &&
                    this.flagF == other.flagF)
                    result = true;
                else
                    result = false;
            } else {
                result = false;
            }
        else
            result = true;
        
        return result;
    }
    
    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low halves, so 4294967297 folds to
        // 0. With offsetA 1 and offsetB 2 the result is (1*31 + 2) * 923521 = 30476193. Larger
        // values overflow int and wrap silently.
        long valueA = this.offsetA;
        int hashA = (int)(valueA ^ valueA >>> 32);
        long valueB = this.offsetB;
        int hashB = (int)(valueB ^ valueB >>> 32);
        // 923521 is 31^4: the four flags are always false and add nothing else
        return (hashA * 31 + hashB) * 923521;
    }
}
