/*
 * An empty class body: no fields, so instances hold nothing.
 */
package com.pelleren.sdk.action.model.profile

class ProfileAddressModel
