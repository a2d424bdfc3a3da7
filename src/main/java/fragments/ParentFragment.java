package fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

/**
 * Base of the screens that talk to the server: the request handler reports the reply to
 * handleServerResponse and holds IS_REQUEST_IN_PROCESS while a request runs.
 */
public abstract class ParentFragment extends Fragment {

    public Context context;
    public View returnView;
    public boolean IS_REQUEST_IN_PROCESS = false;

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void showToast(String text, int duration, int gravity) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public abstract void handleServerResponse(int requestCode, JSONObject response);
}
