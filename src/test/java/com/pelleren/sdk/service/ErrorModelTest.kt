/*
 * Checks that ErrorModel.parse reads an error body's code, id and message, and how
 * ErrorModel.isForceDialog decides for several responses. Only the 409 and 500 responses set the
 * force flag; a body with no error gives a null id and code 0, and an empty string parses to no
 * error.
 */
package com.pelleren.sdk.service

import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.service.model.BzbsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorModelTest {

    @Test
    fun errorBodyReadsBack() {
        val error = ErrorModel.parse("""{"error":{"code":409,"id":2091,"message":"Wrong OTP"}}""").error
        assertEquals(409, error?.code)
        assertEquals(2091, error?.id)
        assertEquals("Wrong OTP", error?.message)
    }

    @Test
    fun serverDialogOnlyFor409And500() {
        // Runs isForceDialog with a callback that keeps its force flag, id and code. The !!
        // requires the callback to have run, so every case, null and non-JSON input included, also
        // checks that it is called.
        fun force(response: BzbsResponse?): Triple<Boolean, Int?, Int> {
            var seen: Triple<Boolean, Int?, Int>? = null
            ErrorModel.isForceDialog(response) { force, id, code, _ -> seen = Triple(force, id, code) }
            return seen!!
        }
        assertEquals(Triple(true, 2076, 409), force(BzbsResponse("t", 409, """{"error":{"code":409,"id":2076}}""")))
        assertTrue(force(BzbsResponse("t", 500, """{"error":{"code":500,"id":500}}""")).first)
        assertFalse(force(BzbsResponse("t", 401, """{"error":{"code":401,"id":401}}""")).first)
        assertEquals(Triple(false, null, 0), force(BzbsResponse("t", 200, """{"token":"x"}""")))
        assertFalse(force(BzbsResponse("t", 0, "timeout")).first)
        assertFalse(force(null).first)
        assertNull(ErrorModel.parse("").error)
    }
}
