/*
 * Builds the app's bottom sheets from a shared row. listItem draws one clickable row, and
 * OptionSheet wraps a titled list in a ModalBottomSheet. The pickers fill an OptionSheet with
 * listItems, naming each item and reading its id through nameOf and idOf. ServiceList places the
 * trip actions in a sheet. The single-choice picker reports each tap at once. The multiple-choice
 * picker keeps its own list of picked ids and reports it only when the sheet is dismissed.
 */
@file:JvmName("ServiceListLayouts")
@file:JvmMultifileClass

package app.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.veldevan.data.Category
import com.veldevan.data.Purpose
import com.veldevan.data.Vehicle

/**
 * The app's sheets and their rows (the composables the sheet pieces in app/sheets belong to).
 * Every sheet row is a listItem, and the "+" sheet is ServiceList.
 */

/**
 * One full-width row of a sheet or picker: the icon (tinted with `color`) or, without an icon, a dot
 * of `color`; the label; and a check mark when selected.
 */
@Composable
@JvmName("listItem")
fun listItem(label: String, selected: Boolean = false, color: Color? = null, icon: ImageVector? = null, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // Without an explicit color, the icon takes the theme's icon tint.
            Icon(icon, null, Modifier.size(22.dp), tint = color ?: Color(AppColors.iconTint.toULong()))
            Spacer(Modifier.width(16.dp))
        } else if (color != null) {
            // The colored dot is drawn only when there is no icon, and a row with neither starts
            // straight with its label.
            Box(Modifier.size(12.dp).clip(CircleShape).background(color))
            Spacer(Modifier.width(16.dp))
        }
        // The weight makes the label fill the free width, which pushes the check mark to the row's
        // end.
        Text(label, Modifier.weight(1f), color = Color(AppColors.textPrimary.toULong()), style = MaterialTheme.typography.bodyLarge)
        if (selected) {
            Icon(Icons.Filled.Check, "Selected", tint = Color(AppColors.accent.toULong()))
        }
    }
}

/** The "+" sheet: add a trip, an expense or revenue, log a service, start or stop tracking. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceList(
    onAddTrip: () -> Unit,
    onAddExpense: () -> Unit,
    onAddRevenue: () -> Unit,
    onLogService: () -> Unit,
    onToggleTracking: () -> Unit,
    isTracking: Boolean,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color(AppColors.background.toULong())) {
        // The five callbacks and the tracking flag are handed to TripActionsSheet, which is
        // invoked inside the sheet's column scope with the current composer.
        TripActionsSheet(onAddTrip, onAddExpense, onAddRevenue, onLogService, isTracking, onToggleTracking)
            .invoke(this, currentComposer, 6)
    }
}

/** A bottom sheet with a title above the given content (a picker list). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionSheet(title: String, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color(AppColors.background.toULong())) {
        Text(
            title,
            Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            color = Color(AppColors.heading.toULong()),
            style = MaterialTheme.typography.titleMedium,
        )
        // The content runs in the sheet's column scope, so its rows stack below the title.
        content()
    }
}

/** The name a picker row shows for a vehicle, purpose or category (anything else by its text). */
private fun nameOf(item: Any?): String = when (item) {
    is Vehicle -> item.name
    is Purpose -> item.name
    is Category -> item.name
    else -> item.toString()
}

/** The id a picker hands back for a vehicle, purpose or category (anything else as itself). */
private fun idOf(item: Any?): Any? = when (item) {
    is Vehicle -> item.id
    is Purpose -> item.id
    is Category -> item.id
    else -> item
}

/** A single-choice picker: one row per item, the one with [selectedId] checked; a tap hands its id to [onPick]. */
@Composable
fun SelectedIdList(items: List<*>, selectedId: Long?, onPick: (Any?) -> Unit, onDismiss: () -> Unit) {
    OptionSheet("Choose one", onDismiss) {
        // A row is checked when its id equals selectedId. Any item that is not a vehicle, purpose
        // or category is compared as itself. A tap does not close the sheet, so closing is up to
        // onPick or onDismiss.
        for (item in items) listItem(nameOf(item), idOf(item) == selectedId) { onPick(idOf(item)) }
    }
}

/** A multiple-choice picker: a tap adds or removes the item's id in [selected], which goes to [onDone] as the sheet closes. */
@Composable
fun SelectionList(items: List<*>, selected: ArrayList<*>, onDone: (Any?) -> Unit, onDismiss: () -> Unit) {
    // Remembered without keys, so the starting selection is copied once. Later changes to selected
    // are ignored while the sheet stays shown.
    val picked = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateListOf<Any?>().apply { addAll(selected) } }
    // Dismissing is the only way the picks are reported. onDone gets a copy of the list first, and
    // then onDismiss runs.
    OptionSheet("Choose", { onDone(picked.toList()); onDismiss() }) {
        for (item in items) {
            val id = idOf(item)
            // remove returns false when the id is absent, and then it is added. Each tap flips the
            // id, so taps cannot add duplicates.
            listItem(nameOf(item), id in picked) { if (!picked.remove(id)) picked.add(id) }
        }
    }
}
