/*
 * Wraps the receiver HTML in a body styled with a font from the app's assets Fonts folder, a pixel
 * size, an alignment and a color, all inserted verbatim; trimIndent strips the shared indentation.
 */
package com.pelleren.megabangna.utils

import android.annotation.SuppressLint

@SuppressLint("DefaultLocale")
fun String.withStyle(
    fontName: String,
    textSizePx: Int,
    textAlignString: String,
    colorHexString: String,
): String =
    """
        <style>
            @font-face {
                font-family: MyFont;
                src: url("file:///android_asset/Fonts/$fontName");
            }
            body {
                font-family: MyFont;
                font-size: ${textSizePx}px;
                text-align: $textAlignString;
                color: $colorHexString
            }
        </style>
        <body>
            $this
        </body>
    """.trimIndent()
