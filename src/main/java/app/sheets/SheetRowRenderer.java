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
    /**
     * Modes map to row types: 0 Category, 1 Purpose, 2 Vehicle, other ServiceTypes.Preset. In
     * modes 0 to 2, selectedId is a Long and onSelect a Function1. In the last mode both hold
     * MutableState.
     */
    public final int mode;
    public final List items;
    public final Object selectedId;
    public final Object onSelect;

    public SheetRowRenderer(List list, Object obj, Object obj2, int i) {
        this.mode = i;
        this.items = list;
        this.selectedId = obj;
        this.onSelect = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                LazyItemScope items = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer $composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function1 onSelect = (Function1) this.onSelect;
                int flags;
                // Scope bits are computed only when the caller left them at zero: 4 if the scope
                // changed, 2 if not. Likewise the index adds 32 if changed and 16 if not.
                if ((intValue2 & 6) == 0) {
                    flags = ($composer.changed(items) ? 4 : 2) | intValue2;
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 0x30) == 0) {
                    flags |= $composer.changed(intValue) ? 32 : 16;
                }
                boolean selected = true;
                // When the row is skipped, its group is not entered and no item is read from the
                // list.
                if ($composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // The index must lie within items, or get throws.
                    Category category = (Category) this.items.get(intValue);
                    $composer.startReplaceGroup(-1128965416);
                    String name = category.getName();
                    long id = category.getId();
                    Long selectedId = (Long) this.selectedId;
                    // A null selectedId leaves every row unselected.
                    if (selectedId == null || id != selectedId.longValue()) {
                        selected = false;
                    }
                    // The click action is remembered per row and rebuilt when onSelect or the
                    // category changes.
                    boolean changed = $composer.changed(onSelect) | $composer.changed(category);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemAction(3, onSelect, category);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    ServiceListLayouts.listItem(name, selected, null, null, (Function0) rememberedValue, $composer, 0, 12);
                    // Closes the replace group opened above. Each composed row opens and closes
                    // exactly one group.
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope items2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer $composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Function1 onSelect2 = (Function1) this.onSelect;
                int flags2;
                if ((intValue4 & 6) == 0) {
                    flags2 = ($composer2.changed(items2) ? 4 : 2) | intValue4;
                } else {
                    flags2 = intValue4;
                }
                if ((intValue4 & 0x30) == 0) {
                    flags2 |= $composer2.changed(intValue3) ? 32 : 16;
                }
                boolean selected2 = true;
                if ($composer2.shouldExecute((flags2 & 0x93) != 146, flags2 & 1)) {
                    Purpose purpose = (Purpose) this.items.get(intValue3);
                    $composer2.startReplaceGroup(-1487068118);
                    String name = purpose.getName();
                    long id = purpose.getId();
                    Long selectedId2 = (Long) this.selectedId;
                    if (selectedId2 == null || id != selectedId2.longValue()) {
                        selected2 = false;
                    }
                    // Unparseable color hex falls back to the theme color
                    Object parsedColor;
                    // Any Throwable from parsing or conversion becomes a failure value, so a bad
                    // hex string never leaves this row.
                    try {
                        long value = ColorKt.Color(Color.parseColor(purpose.getColorHex()));
                        parsedColor = graphics.Color.box(value);
                    } catch (Throwable th) {
                        parsedColor = ResultKt.createFailure(th);
                    }
                    long fallback = AppColors.fallback;
                    androidx.compose.ui.graphics.Color fallbackColor = graphics.Color.box(fallback);
                    androidx.compose.ui.graphics.Color composeColor = (androidx.compose.ui.graphics.Color) (parsedColor instanceof Result.Failure ? fallbackColor : parsedColor);
                    boolean changed2 = $composer2.changed(onSelect2) | $composer2.changed(purpose);
                    Object rememberedValue2 = $composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ItemAction(4, onSelect2, purpose);
                        $composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Only Purpose rows pass a color to listItem. The other modes pass null.
                    ServiceListLayouts.listItem(name, selected2, composeColor, null, (Function0) rememberedValue2, $composer2, 0, 8);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope items3 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer $composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                Function1 onSelect3 = (Function1) this.onSelect;
                int flags3;
                if ((intValue6 & 6) == 0) {
                    flags3 = ($composer3.changed(items3) ? 4 : 2) | intValue6;
                } else {
                    flags3 = intValue6;
                }
                if ((intValue6 & 0x30) == 0) {
                    flags3 |= $composer3.changed(intValue5) ? 32 : 16;
                }
                boolean selected3 = true;
                if ($composer3.shouldExecute((flags3 & 0x93) != 146, flags3 & 1)) {
                    Vehicle vehicle = (Vehicle) this.items.get(intValue5);
                    $composer3.startReplaceGroup(1259943782);
                    String year = vehicle.getYear();
                    // A blank year and a blank make/model are both dropped before the rest is
                    // joined with a single space.
                    String shownYear = StringsKt.isBlank(year) ? null : year;
                    String makeModel = vehicle.getMakeModel();
                    String details = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{shownYear, !StringsKt.isBlank(makeModel) ? makeModel : null}), " ",
                            "", "", -1, "...", null);
                    // If both are dropped, details fall back to the name, and the label then shows
                    // the name alone.
                    if (StringsKt.isBlank(details)) {
                        details = vehicle.getName();
                    }
                    // Example: name "Van", blank year and makeModel "Box Truck" give "Van  ·  Box
                    // Truck". When details equal the name, only the name is shown.
                    String label = Intrinsics.areEqual(details, vehicle.getName()) ? vehicle.getName()
                            : vehicle.getName() + "  \u00b7  " + details;
                    long id = vehicle.getId();
                    Long selectedId3 = (Long) this.selectedId;
                    if (selectedId3 == null || id != selectedId3.longValue()) {
                        selected3 = false;
                    }
                    // Only Vehicle rows get an icon. The other modes pass null.
                    ImageVector icon = DirectionsCarKt.getDirectionsCar(Icons.Filled.INSTANCE);
                    boolean changed3 = $composer3.changed(onSelect3) | $composer3.changed(vehicle);
                    Object rememberedValue3 = $composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ItemAction(6, onSelect3, vehicle);
                        $composer3.updateRememberedValue(rememberedValue3);
                    }
                    ServiceListLayouts.listItem(label, selected3, null, icon, (Function0) rememberedValue3, $composer3, 0, 4);
                    $composer3.endReplaceGroup();
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope items4 = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer $composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                // In this mode selectedId holds the state of the picked preset name. onSelect
                // holds a second state that is passed through to the action.
                MutableState pickerState = (MutableState) this.selectedId;
                int flags4;
                if ((intValue8 & 6) == 0) {
                    flags4 = ($composer4.changed(items4) ? 4 : 2) | intValue8;
                } else {
                    flags4 = intValue8;
                }
                if ((intValue8 & 0x30) == 0) {
                    flags4 |= $composer4.changed(intValue7) ? 32 : 16;
                }
                if ($composer4.shouldExecute((flags4 & 0x93) != 146, flags4 & 1)) {
                    ServiceTypes.Preset preset = (ServiceTypes.Preset) this.items.get(intValue7);
                    $composer4.startReplaceGroup(-1363265277);
                    String name = preset.getName();
                    // Selection is matched by name, so every preset sharing that name shows as
                    // selected.
                    boolean selected4 = Intrinsics.areEqual(preset.getName(), (String) pickerState.getValue());
                    // The action is rebuilt only when the preset changes. Both states are captured
                    // when the action is first built.
                    boolean changed4 = $composer4.changed(preset);
                    Object rememberedValue4 = $composer4.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new PresetSelectAction(preset, pickerState, (MutableState) this.onSelect);
                        $composer4.updateRememberedValue(rememberedValue4);
                    }
                    ServiceListLayouts.listItem(name, selected4, null, null, (Function0) rememberedValue4, $composer4, 0, 12);
                    $composer4.endReplaceGroup();
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
