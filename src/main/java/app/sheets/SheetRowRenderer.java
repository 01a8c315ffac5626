/*
 * Renders one row of a picker sheet's lazy list; LazyColumn calls it with the item scope, row
 * index, composer and change flags. Mode 0 shows a category, mode 1 a purpose with its parsed
 * colour, mode 2 a vehicle with a car icon and a combined label, and any other mode a service
 * preset. Every mode reads items at the given index, works out whether that row is selected,
 * remembers a click action for it, and draws it through ServiceListLayouts.listItem inside a
 * replace group.
 */
package app.sheets;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.screens.ItemAction;
import app.screens.PresetSelectAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.ResultKt;

import app.theme.AppColors;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DirectionsCarKt;


import android.graphics.Color;

import com.veldevan.data.Category;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceTypes;
import com.veldevan.data.Vehicle;

import java.util.List;

// ─── Picker sheet rows ────────────────────────────────────────────────────────

public final class SheetRowRenderer implements Function4 {
    public final int mode;
    /**
     * Elements are cast per mode to Category, Purpose, Vehicle or ServiceTypes.Preset, so the list
     * must hold the type that matches the mode.
     */
    public final List items;
    /**
     * Typed Object because it holds a Long id in modes 0 to 2 and a MutableState with the chosen
     * preset name in the default mode. A null Long means no row is selected.
     */
    public final Object selectedId;
    /**
     * A Function1 that receives the chosen element in modes 0 to 2, and a MutableState handed to
     * PresetSelectAction in the default mode.
     */
    public final Object onSelect;

    public SheetRowRenderer(List items, Object selectedId, Object onSelect, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int callerFlags = ((Number) changedArg).intValue();
                Function1 onSelect = (Function1) this.onSelect;
                int flags;
                // When the caller's flags carry no information about itemScope, the composer is
                // asked and sets 4 if it changed or 2 if not. Index is handled the same way below,
                // with 32 and 16.
                if ((callerFlags & 6) == 0) {
                    flags = ($composer.changed(itemScope) ? 4 : 2) | callerFlags;
                } else {
                    flags = callerFlags;
                }
                if ((callerFlags & 0x30) == 0) {
                    flags |= $composer.changed(index) ? 32 : 16;
                }
                boolean selected = true;
                // Example: with caller flags 0 and neither argument changed, flags is 2 | 16 = 18,
                // and 18 & 0x93 = 18, which differs from 146, so the row is drawn. When
                // shouldExecute declines, skipToGroupEnd keeps the previous output.
                if ($composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    Category category = (Category) this.items.get(index);
                    $composer.startReplaceGroup(-1128965416);
                    String name = category.getName();
                    long id = category.getId();
                    Long selectedId = (Long) this.selectedId;
                    // A row is selected only when selectedId is non-null and equal to the
                    // element's id. For example, selectedId 5 marks the row with id 5 and no
                    // other.
                    if (selectedId == null || id != selectedId.longValue()) {
                        selected = false;
                    }
                    // The click action is rebuilt only when the callback or the category changes,
                    // so recomposing the same row reuses one ItemAction instance.
                    boolean changed = $composer.changed(onSelect) | $composer.changed(category);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemAction(3, onSelect, category);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // Category rows pass no colour and no icon.
                    ServiceListLayouts.listItem(name, selected, null, null, (Function0) rememberedValue, $composer, 0, 12);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int callerFlags = ((Number) changedArg).intValue();
                Function1 onSelect = (Function1) this.onSelect;
                int flags;
                if ((callerFlags & 6) == 0) {
                    flags = ($composer.changed(itemScope) ? 4 : 2) | callerFlags;
                } else {
                    flags = callerFlags;
                }
                if ((callerFlags & 0x30) == 0) {
                    flags |= $composer.changed(index) ? 32 : 16;
                }
                boolean selected = true;
                if ($composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // Purpose rows follow the same steps as categories, and add a colour taken
                    // from the purpose's hex string.
                    Purpose purpose = (Purpose) this.items.get(index);
                    $composer.startReplaceGroup(-1487068118);
                    String name = purpose.getName();
                    long id = purpose.getId();
                    Long selectedId = (Long) this.selectedId;
                    if (selectedId == null || id != selectedId.longValue()) {
                        selected = false;
                    }
                    // Unparseable color hex falls back to the theme color
                    Object parsedColor;
                    try {
                        long value = ColorKt.Color(Color.parseColor(purpose.getColorHex()));
                        parsedColor = graphics.Color.box(value);
                    } catch (Throwable th) {
                        // Any Throwable thrown while parsing is stored as a Result failure rather
                        // than rethrown, so one bad colour does not stop the list from drawing.
                        parsedColor = ResultKt.createFailure(th);
                    }
                    long fallback = AppColors.fallback;
                    androidx.compose.ui.graphics.Color fallbackColor = graphics.Color.box(fallback);
                    // A failure object selects the boxed fallback colour; otherwise the boxed
                    // parsed colour is used as it is.
                    androidx.compose.ui.graphics.Color composeColor = (androidx.compose.ui.graphics.Color) (parsedColor instanceof Result.Failure ? fallbackColor : parsedColor);
                    boolean changed = $composer.changed(onSelect) | $composer.changed(purpose);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemAction(4, onSelect, purpose);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    ServiceListLayouts.listItem(name, selected, composeColor, null, (Function0) rememberedValue, $composer, 0, 8);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int callerFlags = ((Number) changedArg).intValue();
                Function1 onSelect = (Function1) this.onSelect;
                int flags;
                if ((callerFlags & 6) == 0) {
                    flags = ($composer.changed(itemScope) ? 4 : 2) | callerFlags;
                } else {
                    flags = callerFlags;
                }
                if ((callerFlags & 0x30) == 0) {
                    flags |= $composer.changed(index) ? 32 : 16;
                }
                boolean selected = true;
                if ($composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    Vehicle vehicle = (Vehicle) this.items.get(index);
                    $composer.startReplaceGroup(1259943782);
                    String year = vehicle.getYear();
                    // A blank year becomes null so listOfNotNull drops it, and a blank
                    // make-and-model is dropped the same way, before the remaining parts are
                    // joined with single spaces and no length limit.
                    String shownYear = StringsKt.isBlank(year) ? null : year;
                    String makeModel = vehicle.getMakeModel();
                    String details = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{shownYear, !StringsKt.isBlank(makeModel) ? makeModel : null}), " ",
                            "", "", -1, "...", null);
                    // When neither part is present, details becomes the name, which makes the
                    // label below just the name.
                    if (StringsKt.isBlank(details)) {
                        details = vehicle.getName();
                    }
                    // Example: name Blue van, year 2018 and make-and-model Cargo 250 give Blue van
                    // · 2018 Cargo 250, with two spaces on each side of the dot. With both parts
                    // blank, the label is Blue van alone.
                    String label = Intrinsics.areEqual(details, vehicle.getName()) ? vehicle.getName()
                            : vehicle.getName() + "  \u00b7  " + details;
                    long id = vehicle.getId();
                    Long selectedId = (Long) this.selectedId;
                    if (selectedId == null || id != selectedId.longValue()) {
                        selected = false;
                    }
                    ImageVector icon = DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE);
                    boolean changed = $composer.changed(onSelect) | $composer.changed(vehicle);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemAction(6, onSelect, vehicle);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // Vehicle rows carry the car icon instead of a colour.
                    ServiceListLayouts.listItem(label, selected, null, icon, (Function0) rememberedValue, $composer, 0, 4);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int callerFlags = ((Number) changedArg).intValue();
                // Presets have no id, so selection is read from this state rather than compared
                // with a Long.
                MutableState pickerState = (MutableState) this.selectedId;
                int flags;
                if ((callerFlags & 6) == 0) {
                    flags = ($composer.changed(itemScope) ? 4 : 2) | callerFlags;
                } else {
                    flags = callerFlags;
                }
                if ((callerFlags & 0x30) == 0) {
                    flags |= $composer.changed(index) ? 32 : 16;
                }
                if ($composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    ServiceTypes.Preset preset = (ServiceTypes.Preset) this.items.get(index);
                    $composer.startReplaceGroup(-1363265277);
                    String name = preset.getName();
                    // Selection is by name. Intrinsics.areEqual compares the strings null-safely,
                    // so a null state value matches no non-null preset name.
                    boolean selected = Intrinsics.areEqual(preset.getName(), (String) pickerState.getValue());
                    // Only the preset is a remember key here. The two state holders are captured
                    // when the action is first built for this row.
                    boolean changed = $composer.changed(preset);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PresetSelectAction(preset, pickerState, (MutableState) this.onSelect);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    ServiceListLayouts.listItem(name, selected, null, null, (Function0) rememberedValue, $composer, 0, 12);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
