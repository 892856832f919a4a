/*
 * List sizes where null counts as zero, plus a uniform random Int from an inclusive range.
 */
@file:JvmName("ObjUtilsKt")

package com.pelleren.sdk.utils

import java.util.Random

fun ArrayList<*>?.sizeOf() = this?.size ?: 0
fun List<*>?.sizeOf() = this?.size ?: 0
fun ClosedRange<Int>.random() = Random().nextInt((endInclusive + 1) - start) + start
