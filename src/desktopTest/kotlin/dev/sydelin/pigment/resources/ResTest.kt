/*
 * Checks that the generated Res accessors find the library's resources. It reads raw bytes and a
 * URI by path, compares the exact set of drawable keys, and resolves every drawable and string
 * inside composition.
 */
package dev.sydelin.pigment.resources

import androidx.compose.foundation.Image
import androidx.compose.ui.test.junit4.createComposeRule
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class ResTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun resourcesAreFoundListedAndRead() {
        // readBytes suspends, so runBlocking waits for the file, whose text must contain a vector
        // root element.
        val bytes = runBlocking { Res.readBytes("drawable/ic_check_24px.xml") }
        assertTrue(bytes.decodeToString().contains("<vector"))
        assertTrue(Res.getUri("values/strings.commonMain.cvr").endsWith("values/strings.commonMain.cvr"))
        assertEquals(
            setOf("ic_check_24px", "ic_color_off_24dp", "ic_format_color_reset_24px"),
            Res.allDrawableResources.keys,
        )
        // Filled from inside composition, because stringResource can only be called there.
        val texts = mutableMapOf<String, String>()
        rule.setContent {
            // A drawable whose file is missing or unreadable throws here.
            Res.allDrawableResources.values.forEach { Image(painterResource(it), null) }
            Res.allStringResources.forEach { (key, resource) -> texts[key] = stringResource(resource) }
        }
        // Lets composition finish, so that texts holds every string before it is compared.
        rule.waitForIdle()
        assertEquals(mapOf("color_off" to "Color off", "selected" to "Selected"), texts)
    }
}
