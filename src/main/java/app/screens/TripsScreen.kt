@file:JvmName("ScreenContent")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sheets.ScreenComponentsKt

/** The Trips tab (TripsViewModel); onOpen opens the trip with that id. */
@Composable
fun TripsScreen(vm: TripsViewModel, onOpen: (Long) -> Unit) {
    // First plain body: the title; the screen's pieces come next.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        ScreenComponentsKt.SectionHeader("Trips", null, currentComposer, 6, 2)
    }
}
