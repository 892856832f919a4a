/*
 * Has the same shape as UpdateExpireData, but is a separate type holding an optional
 * AppExpirePointModel.
 */
package com.pelleren.megabangna.model

class UpdateExpireDataKidCard (
		val appExpirePointModel: AppExpirePointModel? = null
)
