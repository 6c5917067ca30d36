// Stand-in for the SQLite ORM's query builder (minified d.f.a.a.b.e_2 as the app calls it; likely LiteOrm QueryBuilder), not served by Maven Central: only the members this app calls.
package d.f.a.a.b;

/** A query of all rows of one bean class, in a chosen order. */
public class e_2<T> {

    private final Class<T> type;
    private String orderBy;

    private e_2(Class<T> type) {
        this.type = type;
    }

    public static <T> e_2<T> a(Class<T> type) {
        return new e_2<>(type);
    }

    /** ORDER BY clause, e.g. "id DESC". */
    public e_2<T> f(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public Class<T> getType() {
        return type;
    }

    public String getOrderBy() {
        return orderBy;
    }
}
