package com.pelleren.sdk.action.presenter.address

/**
 * The shipping address of a redeem. Its callers only hold it; they call nothing on it.
 */
interface AddressPresenter
