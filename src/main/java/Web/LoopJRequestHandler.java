package Web;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import fragments.ParentFragment;

import org.json.JSONObject;

/**
 * Shows a progress dialog with the given message while the request runs, hands a JSON reply to
 * the fragment with the request code, and says so when the request fails.
 */
public class LoopJRequestHandler extends JsonHttpResponseHandler {

    private int requestCode;
    private ParentFragment fragment;
    private ProgressDialog progressDialog;

    public LoopJRequestHandler(Context context, int requestCode, ParentFragment fragment, String message) {
        this.requestCode = requestCode;
        this.fragment = fragment;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        // Held from the moment the request is made, so that a second one is dropped at once.
        fragment.IS_REQUEST_IN_PROCESS = true;
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        fragment.handleServerResponse(requestCode, response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        showFailure();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        showFailure();
    }

    private void showFailure() {
        fragment.showToast("Could not fetch the summary, please try again.", Toast.LENGTH_LONG, Gravity.CENTER);
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
        fragment.IS_REQUEST_IN_PROCESS = false;
    }
}
