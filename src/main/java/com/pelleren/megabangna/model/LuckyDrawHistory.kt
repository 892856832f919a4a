/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.pelleren.megabangna.model

class LuckyDrawHistory
