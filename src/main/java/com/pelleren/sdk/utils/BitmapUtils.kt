/*
 * Turns text into barcode or QR bitmaps, saves signature bitmaps as JPEGs in the public Pictures
 * folder, and tints ImageViews. For barcodes, genIntentForXZing builds an ENCODE intent naming the
 * format and the text, and QRCodeEncoder draws it at the requested size. Saving runs in a fixed
 * order: getAlbumStorageDir makes the album folder, saveBitmapToJPG flattens and writes the image,
 * then scanMediaFile asks the media scanner to index the file. The grey and white helpers change
 * an ImageView's color filter and alpha, and setDefaultColor clears both.
 */
package com.pelleren.sdk.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.ImageView
import com.pelleren.sdk.utils.zxing.QRCodeEncoder
import com.google.zxing.WriterException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

fun Context.getBitmapCode(
    serial: String,
    dimen: Int = 500,
    callback: ((Bitmap) -> Unit)? = null
) {
    // Any exception other than WriterException, such as one thrown while building the encoder, is
    // caught here and only logged, so the caller gets no bitmap and no error.
    try {
        val qrCodeEncoded = genIntentForXZing("CODE_128", serial)
        val qrCodeEncoder = QRCodeEncoder(this, qrCodeEncoded, dimen, false)
        try {
            // Encoding happens only when a callback is given, because the bitmap has no other way
            // back to the caller.
            if (callback != null) {
                val bitmap = qrCodeEncoder.encodeAsBitmap()
                callback(bitmap)
            }
        } catch (e: WriterException) {
            Logg.e("ZXING (WriterException):${e.message}")
        }
    } catch (e: Exception) {
        Logg.e("ZXING (Exception):${e.message}")
    }
}

fun Context.getBitmapQRCode(
    serial: String,
    dimen: Int = 500,
    callback: ((Bitmap) -> Unit)? = null
) {
    try {
        // Same flow as getBitmapCode, differing only in the QR_CODE format.
        val qrCodeEncoded = genIntentForXZing("QR_CODE", serial)
        val qrCodeEncoder = QRCodeEncoder(this, qrCodeEncoded, dimen, false)
        try {
            if (callback != null) {
                val bitmap = qrCodeEncoder.encodeAsBitmap()
                callback(bitmap)
            }
        } catch (e: WriterException) {
            Logg.e("ZXING (WriterException):${e.message}")
        }
    } catch (e: Exception) {
        Logg.e("ZXING (Exception):${e.message}")
    }
}

private fun genIntentForXZing(barcode_type: String, data: String): Intent {
    val intent = Intent()
    intent.action = "com.google.zxing.client.android.ENCODE"
    // The format name is uppercased before matching, so "qr_code" selects QR_CODE, while an
    // unlisted name such as "EAN13" falls through to the CODE_128 default.
    when (barcode_type.uppercase()) {
        "AZTEC" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.AZTEC.toString()
            ) // AZTEC
        }

        "CODABAR" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.CODABAR.toString()
            ) // CODABAR
        }

        "CODE_39" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.CODE_39.toString()
            ) // CODE_39

        }

        "CODE_93" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.CODE_93.toString()
            ) // CODE_93
        }

        "CODE_128" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.CODE_128.toString()
            ) // CODE_128
        }

        "DATA_MATRIX" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.DATA_MATRIX.toString()
            ) // DATA_MATRIX
        }

        "EAN_8" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.EAN_8.toString()
            ) // EAN_8
        }

        "EAN_13" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.EAN_13.toString()
            ) // EAN_13
        }

        "ITF" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.ITF.toString()
            ) // ITF
        }

        "MAXICODE" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.MAXICODE.toString()
            ) // MAXICODE
        }

        "PDF_417" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.PDF_417.toString()
            ) // PDF_417

        }

        "QR_CODE" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.QR_CODE.toString()
            ) // QR_CODE
        }

        "RSS_14" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.RSS_14.toString()
            ) // RSS_14
        }

        "RSS_EXPANDED" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.RSS_EXPANDED.toString()
            ) // RSS_EXPANDED

        }

        "UPC_A" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.UPC_A.toString()
            ) // UPC_A
        }

        "UPC_E" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.UPC_E.toString()
            ) // UPC_E
        }

        "UPC_EAN_EXTENSION" -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.UPC_EAN_EXTENSION.toString()
            ) // UPC_EAN_EXTENSION

        }


        else -> {
            intent.putExtra(
                "ENCODE_FORMAT",
                com.google.zxing.BarcodeFormat.CODE_128.toString()
            ) // CODE_128 default
        }
    }

    // The data is always sent as plain text, whatever barcode format was chosen.
    intent.putExtra("ENCODE_TYPE", "TEXT_TYPE")
    intent.putExtra("ENCODE_DATA", data)
    return intent
}

fun Context.addJpgSignatureToGallery(
    album: String,
    signature: Bitmap,
    fileName: String
): Boolean {
    // Stays false unless all three steps below finish without an IOException; other exceptions are
    // not caught here and reach the caller.
    var result = false
    try {
        val photo = File(getAlbumStorageDir(album), fileName)
        saveBitmapToJPG(signature, photo)
        // Scanning comes after the write so that the indexed file already holds the finished JPEG.
        scanMediaFile(photo)
        result = true
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return result
}

fun getAlbumStorageDir(albumName: String): File {
    // Get the directory for the user's public pictures directory.
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName)
    if (!file.mkdirs()) {
        Log.e("SignaturePad", "Directory not created")
    }
    return file
}

@Throws(IOException::class)
fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
    // JPEG has no alpha channel, so the signature is drawn onto an opaque copy filled with white
    // first, and its transparent areas come out white.
    val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(newBitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    val stream: OutputStream = FileOutputStream(photo)
    try {
        // Quality is 80 on the 0 to 100 scale.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
    } finally {
        // The stream is closed even if compress throws.
        stream.close()
    }
}

private fun Context.scanMediaFile(photo: File) {
    // Broadcasting the file's Uri lets the media scanner add the new JPEG to the gallery.
    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    val contentUri = Uri.fromFile(photo)
    mediaScanIntent.data = contentUri
    sendBroadcast(mediaScanIntent)
}

fun setGrayColor(v: ImageView?) {
    if (v != null)
        // Grey at half opacity by default.
        setGrayColor(v, 0.5f)
}

fun setGrayColor(v: ImageView?, alpha: Float) {
    if (v != null)
        try {
            val matrix = ColorMatrix()
            // Saturation 0 removes all color, so the image is drawn in greyscale.
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            v.setColorFilter(filter)

            v.alpha = alpha
        } catch (e: Exception) {
            e.printStackTrace()
        }
}

fun setWhiteColor(v: ImageView?) {
    if (v != null)
        try {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            ColorMatrixColorFilter(matrix)
            // Sets a white MULTIPLY tint and fixes alpha at 0.5.
            v.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
            v.alpha = 0.5f
        } catch (e: Exception) {
            e.printStackTrace()
        }
}




fun setDefaultColor(v: ImageView) {
    try {
        // Clearing the filter and restoring full opacity undoes both setGrayColor and
        // setWhiteColor.
        v.colorFilter = null
        v.alpha = 1f
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
