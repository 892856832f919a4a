// Stand-in for dhaval2404's ImagePicker, which no registry here serves: builds the system camera or
// gallery Intent, with the crop ratio, save folder and largest size carried as extras.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import java.io.File

class ImagePicker {

    companion object {
        const val RESULT_ERROR = 64

        fun with(activity: Activity) = Builder()
    }

    class Builder {
        private var camera = false
        private var cropX = 0f
        private var cropY = 0f
        private var saveDir: File? = null
        private var maxWidth = 0
        private var maxHeight = 0

        fun cameraOnly(): Builder = apply { camera = true }

        fun galleryOnly(): Builder = apply { camera = false }

        fun crop(x: Float, y: Float): Builder = apply { cropX = x; cropY = y }

        fun saveDir(file: File): Builder = apply { saveDir = file }

        fun maxResultSize(width: Int, height: Int): Builder = apply { maxWidth = width; maxHeight = height }

        fun createIntent(onResult: (Intent) -> Unit) {
            // Gives the bare system camera or gallery Intent, which neither crops nor resizes; the
            // library instead opens its own picker screen, built from the activity, which applies
            // these settings.
            val intent = if (camera) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            else Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            onResult(
                intent.putExtra("extra.crop_x", cropX).putExtra("extra.crop_y", cropY)
                    .putExtra("extra.save_directory", saveDir?.absolutePath)
                    .putExtra("extra.max_width", maxWidth).putExtra("extra.max_height", maxHeight)
            )
        }
    }
}
