package app.permission.request;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

/** An invisible screen that asks for the pending request's permissions and hands back the answer. */
public class PermissionBridgeActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    static PermissionRequest pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest request = pending;
        pending = null;
        finish();
        if (request != null) {
            // An interrupted request answers with empty arrays: each asked permission counts as refused.
            if (grantResults.length == 0) permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            request.onResult(permissions, grantResults);
        }
    }
}
