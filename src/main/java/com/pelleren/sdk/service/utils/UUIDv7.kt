package com.pelleren.sdk.service.utils

import java.nio.ByteBuffer
import java.util.Random
import java.util.UUID

object UUIDv7 {
  fun generateUUIDv7(): UUID {
    val timestamp = System.currentTimeMillis()
    val randomBytes = ByteArray(10)
    Random().nextBytes(randomBytes)

    // ByteBuffer is big-endian by default, so byte 0 is the top byte of mostSigBits and UUIDs sort
    // by time.
    val buffer = ByteBuffer.allocate(16)

    // write the timestamp (first 48 bits)
    buffer.put(0, (timestamp shr 40 and 0xFF).toByte())
    buffer.put(1, (timestamp shr 32 and 0xFF).toByte())
    buffer.put(2, (timestamp shr 24 and 0xFF).toByte())
    buffer.put(3, (timestamp shr 16 and 0xFF).toByte())
    buffer.put(4, (timestamp shr 8 and 0xFF).toByte())
    buffer.put(5, (timestamp and 0xFF).toByte())

    buffer.put(6, ((timestamp shr 4 and 0xF) shl 4).toByte())

    // fill the low nibble of byte 6 and byte 7 with random bits
    buffer.put(6, (buffer[6].toInt() or (randomBytes[0].toInt() and 0x0F)).toByte())
    buffer.put(7, randomBytes[1])

    // set the variant bits (2 bits)
    buffer.put(8, (0x80 or (randomBytes[2].toInt() and 0x3F)).toByte())

    // fill the remaining bytes with random bits
    for (i in 3..9) {
      // randomBytes 3..9 fill buffer bytes 9..15.
      buffer.put(i + 6, randomBytes[i])
    }

    // set the version bits in byte 6
    buffer.put(6, ((buffer[6].toInt() and 0x0F) or 0x70).toByte())

    // create UUID
    val mostSigBits = buffer.getLong(0)
    val leastSigBits = buffer.getLong(8)

    return UUID(mostSigBits, leastSigBits)
  }
}
