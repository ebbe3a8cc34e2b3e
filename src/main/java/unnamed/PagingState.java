/*
 * Adds three public mutable int fields, page count, index and limit, to CarSectionModel.
 */
package unnamed;

public final class PagingState extends CarSectionModel {
    public int pageCount;
    public int pageIndex;
    public int pageLimit;
}
