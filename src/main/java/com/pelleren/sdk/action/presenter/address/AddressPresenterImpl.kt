package com.pelleren.sdk.action.presenter.address

import android.content.Context

class AddressPresenterImpl(private val context: Context, private val view: AddressView? = null) : AddressPresenter
