// Stand-in for the LINE SDK's log-in screen, which no registry here serves. It shows nothing and
// answers at once for the stand-in user set on its Intent: ID token
// "line-id-token:<userId>:<name>:<email>" (the form the stand-in server takes for LINE log-in),
// access token "line-access-token:<userId>", valid 30 days, with the scopes asked for.
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LineLoginStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String userId = in.getStringExtra(LineLoginApi.EXTRA_USER_ID);
        String name = in.getStringExtra(LineLoginApi.EXTRA_NAME);
        String email = in.getStringExtra(LineLoginApi.EXTRA_EMAIL);
        Intent out = new Intent()
                .putExtra(LineLoginApi.EXTRA_ID_TOKEN, "line-id-token:" + userId + ":" + name + ":" + email)
                .putExtra(LineLoginApi.EXTRA_NAME, name)
                .putExtra(LineLoginApi.EXTRA_EMAIL, email)
                .putExtra(LineLoginApi.EXTRA_ACCESS_TOKEN, "line-access-token:" + userId)
                .putExtra(LineLoginApi.EXTRA_EXPIRES_IN_MILLIS, 30L * 24 * 60 * 60 * 1000)
                .putStringArrayListExtra(LineLoginApi.EXTRA_SCOPES, in.getStringArrayListExtra(LineLoginApi.EXTRA_SCOPES));
        setResult(RESULT_OK, out);
        finish();
    }
}
