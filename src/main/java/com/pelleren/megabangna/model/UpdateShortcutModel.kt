/*
 * A class with no fields, so its instances differ from other objects only by type.
 */
package com.pelleren.megabangna.model

class UpdateShortcutModel
