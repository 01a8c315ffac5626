@file:JvmName("ScreenContent")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sheets.ScreenComponentsKt
import app.support.ScreenContentLambda

/** The Home tab (DashboardViewModel); the gear opens Settings, onTrips / onTxns switch to those tabs. */
@Composable
fun DashboardScreen(vm: DashboardViewModel, onSettings: () -> Unit, onTrips: () -> Unit, onTxns: () -> Unit) {
    // First plain body: the title and the gear (ScreenContentLambda 14); the Home jobs' pieces come next.
    val gear: @Composable () -> Unit = { IconButton(onSettings) { ScreenContentLambda(14).invoke(currentComposer, 6) } }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        @Suppress("UNCHECKED_CAST")
        ScreenComponentsKt.SectionHeader("Home", gear as Function2<Composer, Int, Unit>, currentComposer, 6, 0)
    }
}
