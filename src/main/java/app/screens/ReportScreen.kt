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
import com.veldevan.data.TxnType

/** The Transactions tab (ReportViewModel); onOpen opens the money editor on that id and type. */
@Composable
fun ReportScreen(vm: ReportViewModel, onOpen: (Long, TxnType) -> Unit) {
    // First plain body: the title; the screen's pieces come next.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        ScreenComponentsKt.SectionHeader("Transactions", null, currentComposer, 6, 2)
    }
}
