package com.pelleren.sdk.action.presenter.login;

import com.pelleren.sdk.action.model.login.LoginModel;
import com.pelleren.sdk.service.model.BzbsResponse;
import com.pelleren.sdk.service.service.login.LoginType;

/**
 * Declared in Java so that implementors may take the arguments as nullable or not.
 */
public interface LoginView {
    /** result is null when the log-in failed; the error is in the response. */
    void responseLogin(boolean success, BzbsResponse response, LoginModel result, LoginType loginType);
}
