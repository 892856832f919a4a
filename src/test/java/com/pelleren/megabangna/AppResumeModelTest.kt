/*
 * Checks that AppResumeModel.parse reads the session fields and the nested version object's keys,
 * and that parseVersion reads a version object on its own.
 */
package com.pelleren.megabangna

import com.pelleren.megabangna.model.AppResumeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppResumeModelTest {

    @Test
    fun versionNoteKeysReachTheStartRules() {
        // The JSON keys are snake_case or odd casing, such as termandcondition and IsShowKid, and
        // each is read into a camel-case property.
        val model = AppResumeModel.parse(
            """{"token":"t1","cart_count":2,"version":{"allow_use":true,"has_new_version":false,"welcome_page_times":3,"termandcondition":"2","IsShowKid":true}}"""
        )
        assertEquals("t1", model.token)
        assertEquals(2, model.cartCount)
        assertTrue(model.version.allowUse)
        assertFalse(model.version.hasNewVersion)
        assertEquals(3, model.version.welcomePageTimes)
        assertEquals("2", model.version.termAndCondition)
        assertTrue(model.version.isShowKid)
    }

    @Test
    fun versionNoteWithoutSessionParsesAlone() {
        val version = AppResumeModel.parseVersion("""{"allow_use":false,"dataprivacy":"5"}""")
        assertFalse(version.allowUse)
        assertEquals("5", version.dataPrivacy)
        // welcome_page_times is absent here, so the parsed value falls back to 0.
        assertEquals(0, version.welcomePageTimes)
    }
}
