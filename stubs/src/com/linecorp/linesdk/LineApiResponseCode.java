// Stand-in for the LINE SDK's log-in API, which no registry here serves: the response code of a log-in.
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    // the stand-in screen gave no result (closed without one)
    CANCEL
}
