@file:JvmName("ScheduleLayouts")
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

/** The Service tab (ReminderViewModel). */
@Composable
fun ScheduleScreen(vm: ReminderViewModel) {
    // First plain body: the title; the screen's pieces come next.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        ScreenComponentsKt.SectionHeader("Service", null, currentComposer, 6, 2)
    }
}
