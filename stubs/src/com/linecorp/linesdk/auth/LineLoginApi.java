// Stand-in for the LINE SDK's log-in API, which no registry here serves. The log-in Intent opens
// LineLoginStandInActivity with a fixed stand-in user; its result is read back here.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.Scope;

import java.util.ArrayList;
import java.util.List;

public class LineLoginApi {
    static final String EXTRA_CHANNEL_ID = "line.channel_id";
    static final String EXTRA_SCOPES = "line.scopes";
    static final String EXTRA_USER_ID = "line.user_id";
    static final String EXTRA_NAME = "line.name";
    static final String EXTRA_EMAIL = "line.email";
    static final String EXTRA_ID_TOKEN = "line.id_token";
    static final String EXTRA_ACCESS_TOKEN = "line.access_token";
    static final String EXTRA_EXPIRES_IN_MILLIS = "line.expires_in_millis";

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        ArrayList<String> codes = new ArrayList<>();
        if (params.getScopes() != null) {
            for (Scope scope : params.getScopes()) {
                codes.add(scope.getCode());
            }
        }
        return new Intent(context, LineLoginStandInActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putStringArrayListExtra(EXTRA_SCOPES, codes)
                .putExtra(EXTRA_USER_ID, "U0123456789abcdef0123456789abcdef")
                .putExtra(EXTRA_NAME, "Line User")
                .putExtra(EXTRA_EMAIL, "line.user@example.com");
    }

    public static LineLoginResult getLoginResultFromIntent(Intent data) {
        // A missing Intent or ID token gives CANCEL here, whereas in the SDK a log-in without the
        // openid scope succeeds with no ID token.
        if (data == null || data.getStringExtra(EXTRA_ID_TOKEN) == null) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null, null);
        }
        List<Scope> scopes = new ArrayList<>();
        ArrayList<String> codes = data.getStringArrayListExtra(EXTRA_SCOPES);
        if (codes != null) {
            for (String code : codes) {
                scopes.add(new Scope(code));
            }
        }
        LineIdToken idToken = new LineIdToken(data.getStringExtra(EXTRA_ID_TOKEN),
                data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL));
        LineAccessToken accessToken = new LineAccessToken(data.getStringExtra(EXTRA_ACCESS_TOKEN),
                data.getLongExtra(EXTRA_EXPIRES_IN_MILLIS, 0L));
        return new LineLoginResult(LineApiResponseCode.SUCCESS, idToken, new LineCredential(accessToken, scopes));
    }
}
