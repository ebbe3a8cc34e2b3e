/*
 * Base for SizedValue results. Its value() throws UnsupportedOperationException named by size: 1
 * gives EMPTY, 2 gives REMOVE and any other size gives UPDATE. ValueResult overrides value() for
 * size 3.
 */
package unnamed;

abstract class ResultBase extends SizedValue {
    public ResultBase() {}

    public Object value() {
        int kind = this.size();

        String name;
        switch(kind) {
            case 1:
                name = "EMPTY"
                ;
                break;
            case 2:
                name = "REMOVE";
                break;
            default:
                name = "UPDATE";
        }

        throw new UnsupportedOperationException(name);
    }

    public ResultBase(int ignored) {
        super(0);
    }
}
