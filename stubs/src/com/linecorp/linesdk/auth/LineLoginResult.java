// Stand-in for the LINE SDK's log-in API, which no registry here serves: the outcome of a log-in.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;

public class LineLoginResult {
    private final LineApiResponseCode responseCode;
    private final LineIdToken lineIdToken;
    private final LineCredential lineCredential;

    /**
     * Unlike the SDK's result, this one carries no error data or profile, only the code, ID token
     * and credential.
     */
    public LineLoginResult(LineApiResponseCode responseCode, LineIdToken lineIdToken, LineCredential lineCredential) {
        this.responseCode = responseCode;
        this.lineIdToken = lineIdToken;
        this.lineCredential = lineCredential;
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public LineIdToken getLineIdToken() {
        return lineIdToken;
    }

    public LineCredential getLineCredential() {
        return lineCredential;
    }
}
