/*
 * Declares no fields; an instance of it carries no values.
 */
package com.pelleren.sdk.action.model.place

class PlaceModel
