/*
 * No fields or methods; an instance holds no data.
 */
package com.pelleren.sdk.action.model.request_help

class HelpCodeModel
