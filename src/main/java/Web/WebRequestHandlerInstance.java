package Web;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * The one HTTP client of the app. Requests go to BASE_URL + the given path.
 */
public class WebRequestHandlerInstance {

    /**
     * The server's address: the system property kotalgas.server, else the stub server on this
     * machine at its default port.
     */
    public static String BASE_URL = System.getProperty("kotalgas.server", "http://localhost:8080/");

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        client.post(BASE_URL + url, params, handler);
    }
}
