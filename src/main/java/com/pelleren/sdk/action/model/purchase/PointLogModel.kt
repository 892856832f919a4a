package com.pelleren.sdk.action.model.purchase

/**
 * One row of the point log: points earned or used at timestamp (seconds). rowKey pages the list.
 */
class PointLogModel {
    var rowKey: String? = null
    var points: Int = 0
    var timestamp: Long = 0
}
