// Stand-in for the OkGo HTTP helper (minified d.g.a.c_2 as the app calls it; likely OkGo), not served by Maven Central: only the members this app calls.
package d.g.a;

import d.g.a.k.b_2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Entry point of the HTTP helper: builds requests and owns the OkHttp client they run on. */
public class c_2 {

    private static OkHttpClient client;

    private c_2() {
    }

    /** A GET request of the address. */
    public static <T> b_2<T> b(String url) {
        return new b_2<>(url);
    }

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
