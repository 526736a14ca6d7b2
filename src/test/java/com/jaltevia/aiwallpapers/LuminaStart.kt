package com.jaltevia.aiwallpapers

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (mvn test -Dtest=LuminaStart; the name keeps it out of the test run):
 * starts the stub API server, launches LuminaApp and MainActivity under Robolectric pointed at it,
 * and prints the texts of the first screen.
 */
@RunWith(RobolectricTestRunner::class)
class LuminaStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        TestServer.useApi()
        ActivityScenario.launch(MainActivity::class.java).use {
            val texts = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)
            compose.waitUntil(10_000) { compose.onAllNodes(texts).fetchSemanticsNodes().isNotEmpty() }
            println("Lumina started against ${TestServer.server.baseUrl()}; the first screen shows:")
            compose.onAllNodes(texts, useUnmergedTree = true).fetchSemanticsNodes()
                .flatMap { it.config[SemanticsProperties.Text] }
                .forEach { println("  ${it.text}") }
        }
    }
}
