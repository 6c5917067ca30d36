// Stand-in for the OkGo GET request (minified d.g.a.k.b_2 as the app calls it; likely OkGo GetRequest), not served by Maven Central: only the members this app calls.
package d.g.a.k;

/** A GET request of one address; the downloader runs it. T is the type of the answer. */
public class b_2<T> {

    private final String url;

    public b_2(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
