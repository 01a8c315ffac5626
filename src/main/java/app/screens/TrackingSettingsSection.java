/*
 * Composes the tracking part of a settings card, called with the card's scope, a Composer and
 * change flags. It lays out a header, two detection toggles with a caption explaining the second,
 * a background-location row, a work-hours toggle, and a tappable row naming the purpose that
 * work-hours trips get. Toggle callbacks live in the composer's remembered slots and are rebuilt
 * only when prefs or context change, while the checked values are read from the MutableStates on
 * every run. The purpose row looks up workPurpose's id in the purposes list to find a name.
 */
package app.screens;

import android.content.Context;

import com.veldevan.data.Prefs;
import com.veldevan.data.Purpose;

import java.util.Iterator;
import java.util.List;

import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import foundation.ClickableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.PaddingKt;
import material.TextKt;
import runtime.Updater;

/** Detection switches and work-hours purpose: how and when auto-tracking runs. */
public final class TrackingSettingsSection implements Function3 {
    public final Prefs prefs;
    public final Context context;
    /**
     * Null when the second detection option is usable; any text locks that toggle off and becomes
     * a warning caption with a sentence appended.
     */
    public final String unavailableMessage;
    public final MutableState autoDetect;
    public final MutableState detectProvider;
    public final MutableState workHours;
    /**
     * Handed with code 11 to the StateDefaultsSetter that the purpose row runs when tapped.
     */
    public final MutableState openPurposes;
    /**
     * List of Purpose, read on every run to resolve the work purpose's name.
     */
    public final State purposes;
    /**
     * Nullable purpose id; null, or an id missing from purposes, shows "Unclassified".
     */
    public final MutableState workPurpose;

    public TrackingSettingsSection(Prefs prefs, Context context, String unavailableMessage, MutableState autoDetect,
            MutableState detectProvider, MutableState workHours, MutableState openPurposes, MutableState purposes,
            MutableState workPurpose) {
        this.prefs = prefs;
        this.context = context;
        this.unavailableMessage = unavailableMessage;
        this.autoDetect = autoDetect;
        this.detectProvider = detectProvider;
        this.workHours = workHours;
        this.openPurposes = openPurposes;
        this.purposes = purposes;
        this.workPurpose = workPurpose;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Throws if the card scope is null, though the scope is not used further.
        Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
        // Skips the section when the flags masked with 0x11 equal 16 and the composer allows
        // skipping; the low bit is passed as the force argument.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            ScreenComponentsKt.SectionHeader("Tracking", null, composer, 6, 2);
            Modifier.Companion spacerParams = Modifier.Companion;
            SpacerKt.Spacer(layout.SizeKt.height(spacerParams, 8), composer, 0);
            MutableState autoDetect = this.autoDetect;
            boolean autoDetectOn = ((Boolean) autoDetect.getValue()).booleanValue();
            // Bitwise | rather than || makes both changed() calls run on every pass, since each
            // one reads and records a slot; short-circuiting would shift the slots on the next
            // run.
            boolean changedSettings = composer.changed(prefs) | composer.changed(context);
            Object autoDetectToggle = composer.rememberedValue();
            // The empty sentinel marks a slot that was never written, that is, the first
            // composition.
            Object empty = Composer.Companion.getEmpty();
            // On the first run the slot is empty, so an AutoDetectToggle is built and stored;
            // later runs reuse it until prefs or context changes.
            if (changedSettings || autoDetectToggle == empty) {
                autoDetectToggle = new AutoDetectToggle(prefs, context, autoDetect, 0);
                composer.updateRememberedValue(autoDetectToggle);
            }
            SettingsScreenParts.ToggleSettingRow("Automatic drive detection", autoDetectOn, false,
                    (Function1) autoDetectToggle, composer, 6, 4);
            MutableState detectProvider = this.detectProvider;
            boolean googleOn = ((Boolean) detectProvider.getValue()).booleanValue();
            String message = unavailableMessage;
            // The Google option is shown off and locked while it is unavailable
            boolean googleChecked = googleOn && message == null;
            // Example: with any message text, checked is false and enabled is false; with no
            // message, checked simply follows detectProvider.
            boolean googleEnabled = message == null;
            boolean changedProvider = composer.changed(prefs) | composer.changed(context);
            Object providerToggle = composer.rememberedValue();
            if (changedProvider || providerToggle == empty) {
                providerToggle = new AutoDetectToggle(prefs, context, detectProvider, 1);
                composer.updateRememberedValue(providerToggle);
            }
            SettingsScreenParts.ToggleSettingRow("Use Google for drive detection", googleChecked, googleEnabled,
                    (Function1) providerToggle, composer, 390, 0);
            // There are three captions: the message with a sentence appended when the option is
            // unavailable, or else one of two texts picked by detectProvider.
            String explanation = message != null ? message.concat(" VeldeVan is watching the phone's own GPS instead.")
                    : ((Boolean) detectProvider.getValue()).booleanValue()
                    ? "Google's motion sensing notices when you start driving. The most accurate way, and the easiest on the battery."
                    : "VeldeVan watches the phone's own GPS, with no Google involved. It costs a little more battery, and a drive can take a minute or two to be picked up.";
            TextStyle caption = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            // The caption takes the warning color only while a message is present.
            TextKt.Text(explanation, null, message != null ? AppColors.warning : AppColors.secondary, 0L, 0L, null, 0L,
                    0, false, 0, 0, caption, composer, 0, 0, 131066);
            LocationFix.BackgroundLocationRow(composer, 0);
            float gap = 6;
            SpacerKt.Spacer(layout.SizeKt.height(spacerParams, gap), composer, 0);
            MutableState workHours = this.workHours;
            boolean workHoursOn = ((Boolean) workHours.getValue()).booleanValue();
            // Only prefs is keyed here, since the work-hours callback does not take the context.
            boolean changedPrefs = composer.changed(prefs);
            Object workHoursToggle = composer.rememberedValue();
            if (changedPrefs || workHoursToggle == empty) {
                // Variant 1 of SettingsUpdater, which mirrors the switch into workHours and writes
                // it to prefs through that variant's setter.
                workHoursToggle = new SettingsUpdater(prefs, workHours, 1);
                composer.updateRememberedValue(workHoursToggle);
            }
            SettingsScreenParts.ToggleSettingRow("Track during my work hours", workHoursOn, false,
                    (Function1) workHoursToggle, composer, 6, 4);
            SpacerKt.Spacer(layout.SizeKt.height(spacerParams, gap), composer, 0);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Object openPicker = composer.rememberedValue();
            // Keyed on nothing, so the first StateDefaultsSetter built stays for the life of this
            // slot, holding the openPurposes state given on that run.
            if (openPicker == empty) {
                openPicker = new StateDefaultsSetter(openPurposes, 11);
                composer.updateRememberedValue(openPicker);
            }
            Modifier rowModifier = PaddingKt.padding(
                    ClickableKt.clickable(fillWidth, false, null, (Function0) openPicker, 15), 0.0F, 10, 1);
            // SpaceBetween puts the label at the start and the purpose name at the end, both
            // centered vertically.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(),
                    composer, 6);
            // Same node emission sequence as the column above; the endNode() at the bottom closes
            // this row.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, modifierMaterialized, ComposeUiNode.Companion.getSetModifier());
            TextKt.Text("Work-hours trips count as", null, AppColors.secondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 390, 0, 262138);
            // Find the purpose whose id matches the chosen work purpose
            Iterator iterator = ((List) purposes.getValue()).iterator();
            Object element;
            long id;
            Long selectedId;
            // Stops at the first purpose whose id equals workPurpose, which is re-read on each
            // pass. A null workPurpose never matches, so the loop runs out and element is null.
            // For example, ids [3, 7] with workPurpose 7 stop on the second.
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
                id = ((Purpose) element).getId();
                selectedId = (Long) workPurpose.getValue();
            } while (selectedId == null || id != selectedId.longValue());
            Purpose purpose = (Purpose) element;
            String string;
            // A found purpose with a null name also falls back to "Unclassified".
            if (purpose == null || (string = purpose.getName()) == null) {
                string = "Unclassified";
            }
            TextKt.Text(string, null, AppColors.accent, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                    262138);
            // Closes the row begun at startReusableNode; the purpose label and the name are its
            // only children.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
