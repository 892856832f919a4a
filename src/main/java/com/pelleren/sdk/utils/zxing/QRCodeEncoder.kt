package com.pelleren.sdk.utils.zxing

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws the code an ENCODE intent describes: its "ENCODE_DATA" in the "ENCODE_FORMAT" barcode
 * format (QR_CODE when absent), dimension pixels wide. A QR code is dimension high too; a linear
 * barcode is a third of that. Text data is drawn as it is, so context and useVCard change nothing.
 */
class QRCodeEncoder(
    context: Context,
    intent: Intent,
    private val dimension: Int,
    useVCard: Boolean
) {
    private val contents: String = intent.getStringExtra("ENCODE_DATA") ?: ""
    private val format: BarcodeFormat =
        intent.getStringExtra("ENCODE_FORMAT")?.let { BarcodeFormat.valueOf(it) } ?: BarcodeFormat.QR_CODE

    @Throws(WriterException::class)
    fun encodeAsBitmap(): Bitmap {
        val height = if (format == BarcodeFormat.QR_CODE) dimension else dimension / 3
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = MultiFormatWriter().encode(contents, format, dimension, height, hints)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
