package com.pelleren.sdk.action.presenter.market.detail;

import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel;
import com.pelleren.sdk.service.model.BzbsResponse;

/**
 * Declared in Java so that implementors may take the arguments as nullable or not.
 */
public interface MarketDetailView {
    void responseDetail(boolean success, BzbsResponse response, MarketDetailModel result);
}
