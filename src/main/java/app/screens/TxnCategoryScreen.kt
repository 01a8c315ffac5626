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

/** The money editor (MoneyRoute; id 0 = a new entry of that type); onDone goes back home. */
@Composable
fun TxnCategoryScreen(vm: TxnCategoryViewModel, id: Long, type: TxnType, onDone: () -> Unit) {
    // First plain body: the title; the screen's pieces come next.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        ScreenComponentsKt.SectionHeader(if (type == TxnType.REVENUE) "Revenue" else "Expense", null, currentComposer, 0, 2)
    }
}
