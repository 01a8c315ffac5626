/*
 * Supplies five Compose content bodies through one Function3, and the variant set by the chosen
 * constructor picks which body invoke runs. Each constructor stores its four captured values in
 * the first through fourth slots in its own order, and the matching case casts them back from
 * those same slots. invoke receives the layout scope, the Composer and the change mask. Each
 * numbered case checks that the scope is non-null, asks the composer whether to run, and otherwise
 * skips to the end of the group. The bodies draw a mileage overview card, a lazy sheet list, a
 * service-reminder card, a swipeable transaction row and a trip filter sheet.
 */
package app.screens;

import android.graphics.Color;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.actions.ListContentLambda;
import app.actions.ReminderAction;
import app.handlers.PurposeFilterAction;
import app.sheets.ScreenComponentsKt;
import app.sheets.ServiceListLayouts;
import app.support.SharedStatements;
import app.theme.AppColors;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.Updater;

import com.veldevan.data.Fmt;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.TaxSummary;
import com.veldevan.data.TxnRow;

import java.util.List;

/**
 * Instances are handed to Compose as content lambdas. The five constructors set variant to 0
 * through 4 only, and any other value would make invoke return Unit without emitting anything.
 */
public final class ComposableLambda implements Function3 {
    // Selects which composable body invoke() runs.
    public final int variant;
    /**
     * The four captured values, whose meaning depends on variant. For example, this slot holds the
     * click callback for variant 0, the SummaryViewModel for variant 2 and the edit callback for
     * variant 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Variant 0, the mileage overview card. onClick drives the bottom button, the two header
     * states go to the header's ActionButtonContent, and summaryState supplies the TaxSummary.
     * headerToggle lands in second and headerState in third, and case 0 reads them back from those
     * slots.
     */
    public ComposableLambda(Function0 onClick, MutableState headerState, MutableState headerToggle, MutableState summaryState) {
        variant = 0;
        first = onClick;
        third = headerState;
        second = headerToggle;
        fourth = summaryState;
    }

    /**
     * Variant 1 forwards the four states to ListContentLambda. primaryState is kept in second and
     * secondaryState in first, and case 1 swaps them back before passing them on in parameter
     * order.
     */
    public ComposableLambda(MutableState primaryState, MutableState secondaryState, MutableState tertiaryState, MutableState extraState) {
        variant = 1;
        second = primaryState;
        first = secondaryState;
        third = tertiaryState;
        fourth = extraState;
    }

    /**
     * Here first holds the SummaryViewModel and third the dialog state, so case 2 must read them
     * crosswise.
     */
    public ComposableLambda(MutableState dialogState, MutableState editingReminder, MutableState reminders, SummaryViewModel viewModel) {
        // editingReminder goes to second and the reminder list to fourth. Case 2 reads the fourth
        // slot's value as a List of ServiceReminder.
        variant = 2;
        third = dialogState;
        second = editingReminder;
        fourth = reminders;
        first = viewModel;
    }

    /**
     * Variant 3, a swipe-to-dismiss row. Case 3 reads third, first, fourth and second to pass txn
     * and the edit, copy and delete callbacks, in that order, to ScheduleComposables.swipeItem.
     */
    public ComposableLambda(TxnRow txn, Function0 onEdit, Function0 onCopy, Function0 onDelete) {
        variant = 3;
        third = txn;
        first = onEdit;
        fourth = onCopy;
        second = onDelete;
    }

    /**
     * Variant 4, the trip filter sheet. This is the only constructor whose slots follow its
     * parameter order.
     */
    public ComposableLambda(TripsViewModel viewModel, MutableState filterState, MutableState sheetState, MutableState purposesState) {
        variant = 4;
        first = viewModel;
        second = filterState;
        third = sheetState;
        fourth = purposesState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Function0 onClick = (Function0) first;
                    State headerState = (State) third;
                    MutableState headerToggle = (MutableState) second;
                    State summary = (State) this.fourth;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                    // shouldExecute may report no work only when changed & 0x11 equals 16. For
                    // example, a mask of 16 can skip, while a mask of 0 or 17 runs the body. When
                    // it skips, skipToGroupEnd keeps the earlier output.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The header's trailing action is an ActionButtonContent of kind 0 over
                        // the header state pair. rememberComposableLambda stores it under a fixed
                        // key, so the same lambda object is reused across recompositions.
                        ScreenComponentsKt.SectionHeader("Mileage overview", ComposableLambdaKt.rememberComposableLambda(-1876331179, true, new ActionButtonContent(headerState, headerToggle, 0), composer, 54), composer, 54, 0);
                        // The gap of 14 is used both for the spacer under the header and for the
                        // one above the button.
                        float gap = 14;
                        Modifier.Companion modifier = Modifier.Companion;
                        SpacerKt.Spacer(layout.SizeKt.height(modifier, gap), composer, 0);
                        // fillWidth is shared by the totals column, the split row and the button,
                        // so all three span the full width.
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        // Emits a layout node: measure policy, locals, key hash, modifier.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 6);
                        // The key hash, local map and materialized modifier are read before the
                        // node starts, because the setters after createNode or useNode apply them
                        // to that node.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentApplier = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Node emission order is fixed: start the node, create it on first insert
                        // or reuse it, then set measure policy, locals, key hash, attach callback
                        // and modifier. Each startReusableNode needs a matching
                        // endNode().
                        composer.startReusableNode();
                        // On first composition a new node is built from the constructor. On
                        // recomposition the node already at this position is reused, and the
                        // setters below update it in place.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(composer, currentApplier, setLocals);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // init writes the key hash only when the node is being created. The set
                        // calls write again whenever their value differs from the one stored.
                        Updater.init(composer, boxedKeyHash, setKeyHash);
                        Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        Updater.reconcile(composer, onAttach);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(composer, composedModifier, setModifier);
                        Fmt fmt = Fmt.INSTANCE;
                        // Each summary.getValue() call reads the State during composition. A new
                        // TaxSummary therefore recomposes this body and refreshes every figure.
                        String totalMiles = fmt.miles(((TaxSummary) summary.getValue()).getTotalMiles());
                        long accent = AppColors.accent;
                        // Total miles is shown in the accent color and the deduction value in the
                        // highlight color, both inside the full-width column just opened.
                        ScreenComponentsKt.ValueWithUpperLabel(totalMiles, "Total miles", accent, null, composer, 432, 8);
                        ScreenComponentsKt.ValueWithUpperLabel(fmt.dollars(((TaxSummary) summary.getValue()).getDeduction()), "Value", AppColors.highlight,
                                layout.PaddingKt.padding(modifier, 8, 0.0F, 0.0F, 0.0F, 14), composer, 3504, 0);
                        // Closes the totals column. Everything after this is a sibling placed
                        // below it.
                        composer.endNode();
                        // Spacers of 12 and 10 surround the VerticalGap between the totals and the
                        // mileage split.
                        SpacerKt.Spacer(layout.SizeKt.height(modifier, 12), composer, 0);
                        ScreenComponentsKt.VerticalGap(null, composer, 0);
                        SpacerKt.Spacer(layout.SizeKt.height(modifier, 10), composer, 0);
                        // The row centers its children vertically. The legend column is emitted
                        // first and the split chart after it.
                        MeasurePolicy centeredPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int centeredKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap centeredApplier = composer.getCurrentCompositionLocalMap();
                        Modifier centeredModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        // This row stays open until the split bar is placed, so the legend column
                        // (weight 1) and the bar sit side by side.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, centeredPolicy, setMeasurePolicy);
                        Updater.set(composer, centeredApplier, setLocals);
                        // This node passes the key hash and attach callback through
                        // SharedStatements.updateNode rather than calling Updater directly as the
                        // totals column does.
                        SharedStatements.updateNode(centeredKeyHash, composer, setKeyHash, composer, onAttach);
                        Updater.set(composer, centeredModifier, setModifier);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill true makes the legend column take all row width
                        // left over after the chart of size 132 is measured.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowApplier = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, weight);
                        // The legend column takes a weight of 1.0 and is filled before being closed
                        // below.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, setMeasurePolicy);
                        Updater.set(composer, rowApplier, setLocals);
                        SharedStatements.updateNode(rowKeyHash, composer, setKeyHash, composer, onAttach);
                        Updater.set(composer, rowModifier, setModifier);
                        String workMiles = fmt.miles(((TaxSummary) summary.getValue()).getBusinessMiles());
                        // slices is filled only after the legend rows, with one color and miles
                        // pair per category.
                        Pair[] slices = new Pair[4];
                        long workColor = AppColors.WORK;
                        // Legend rows go in the order work, other, unclassified, personal. Each
                        // uses the same AppColors value that later colors its slice.
                        ScreenComponentsKt.InfoRow(432, workColor, composer, workMiles, "Work miles");
                        String otherMiles = fmt.miles(((TaxSummary) summary.getValue()).getOtherMiles());
                        long otherColor = AppColors.OTHER;
                        ScreenComponentsKt.InfoRow(432, otherColor, composer, otherMiles, "Other");
                        String unclassifiedMiles = fmt.miles(((TaxSummary) summary.getValue()).getUnclassifiedMiles());
                        long unclassifiedColor = AppColors.UNCLASSIFIED;
                        ScreenComponentsKt.InfoRow(432, unclassifiedColor, composer, unclassifiedMiles, "Unclassified");
                        String personalMiles = fmt.miles(((TaxSummary) summary.getValue()).getPersonalMiles());
                        long personalColor = AppColors.PERSONAL;
                        ScreenComponentsKt.InfoRow(432, personalColor, composer, personalMiles, "Personal miles");
                        // Closes the legend column. The row stays open so the chart becomes its
                        // second child.
                        composer.endNode();
                        // This text is passed to ProgressSummary and lists the categories in slice
                        // order. For example, it reads "Mileage split: <work> work, <other> other,
                        // <unclassified> unclassified, <personal> personal", with each figure
                        // formatted by Fmt.miles.
                        String businessDescription = "Mileage split: " + fmt.miles(((TaxSummary) summary.getValue()).getBusinessMiles())
                                + " work, " + fmt.miles(((TaxSummary) summary.getValue()).getOtherMiles()) + " other, "
                                + fmt.miles(((TaxSummary) summary.getValue()).getUnclassifiedMiles()) + " unclassified, "
                                + fmt.miles(((TaxSummary) summary.getValue()).getPersonalMiles()) + " personal";
                        // Each long color is boxed into a Color object so it can sit in a Pair
                        // next to the mileage figure.
                        androidx.compose.ui.graphics.Color workSwatch = graphics.Color.box(workColor);
                        Double businessValue = ((TaxSummary) summary.getValue()).getBusinessMiles();
                        slices[0] = new Pair(workSwatch, businessValue);
                        androidx.compose.ui.graphics.Color otherSwatch = graphics.Color.box(otherColor);
                        Double otherValue = ((TaxSummary) summary.getValue()).getOtherMiles();
                        slices[1] = new Pair(otherSwatch, otherValue);
                        androidx.compose.ui.graphics.Color unclassifiedSwatch = graphics.Color.box(unclassifiedColor);
                        Double unclassifiedValue = ((TaxSummary) summary.getValue()).getUnclassifiedMiles();
                        slices[2] = new Pair(unclassifiedSwatch, unclassifiedValue);
                        androidx.compose.ui.graphics.Color personalSwatch = graphics.Color.box(personalColor);
                        Double personalValue = ((TaxSummary) summary.getValue()).getPersonalMiles();
                        slices[3] = new Pair(personalSwatch, personalValue);
                        // listOf keeps the array order, so slice 0 is work and slice 3 is
                        // personal, matching the legend. The chart is sized 132.
                        ScreenComponentsKt.ProgressSummary(CollectionsKt.listOf(slices), layout.SizeKt.size(modifier, 132), 0.0F, businessDescription, composer, 48);
                        // Closes the split row opened for the legend and chart.
                        composer.endNode();
                        SpacerKt.Spacer(layout.SizeKt.height(modifier, gap), composer, 0);
                        // The full-width button runs the onClick given to the constructor and
                        // takes the accent as its container color. Its label is drawn by
                        // ScheduleComposables.overviewButtonContent.
                        ButtonKt.Button(onClick, fillWidth, false, null, material.ButtonDefaults.buttonColors(accent, 0L, 0L, 0L, composer, 0, 14), null, null, null, null, (Function3) ScheduleComposables.overviewButtonContent, composer, 805306416,
                                492);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState primaryState = (MutableState) second;
                    MutableState secondaryState = (MutableState) first;
                    MutableState tertiaryState = (MutableState) third;
                    MutableState extraState = (MutableState) this.fourth;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SheetList");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The list builder is remembered with no change keys. Later recompositions
                        // reuse the instance built on first composition, together with the four
                        // state objects it was given then.
                        Object content = composer.rememberedValue();
                        if (content == Composer.Companion.getEmpty()) {
                            // Kind 2 of ListContentLambda receives the states in the constructor's
                            // parameter order: primary, secondary, tertiary, extra.
                            ListContentLambda listContent = new ListContentLambda(primaryState, secondaryState, tertiaryState, extraState, 2);
                            composer.updateRememberedValue(listContent);
                            content = listContent;
                        }
                        // The 511 default mask sets nine bits, one for each of the nine
                        // placeholder arguments before the content. Those nine LazyColumn
                        // parameters take their defaults, and only the content lambda is supplied.
                        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) content, composer, 805306368, 511);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    State dialogState = (State) third;
                    MutableState editingReminder = (MutableState) second;
                    State reminders = (State) this.fourth;
                    SummaryViewModel viewModel = (SummaryViewModel) first;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The header action is ActionButtonContent kind 1, built over the dialog
                        // state and editingReminder.
                        ScreenComponentsKt.SectionHeader("Service reminders", ComposableLambdaKt.rememberComposableLambda(1939151025, true, new ActionButtonContent(dialogState, editingReminder, 1), composer, 54), composer, 54, 0);
                        // Each branch opens a group with its own key, so the composer can tell the
                        // empty and non-empty layouts apart. The single endReplaceGroup()
                        // closes either one.
                        if (((List) reminders.getValue()).isEmpty()) {
                            composer.startReplaceGroup(2069561748);
                            TextStyle captionStyle = composer.consume(TypographyKt.getLocalTypography()).getBodySmall();
                            material.TextKt.Text("Nothing set. Add one for oil changes, tires, or tags.", null, AppColors.textSecondary, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, captionStyle, composer, 390, 0, 131066);
                        } else {
                            composer.startReplaceGroup(2054857549);
                        }
                        composer.endReplaceGroup();
                        // Each reminder emits a clickable column. Tapping it runs a ReminderAction
                        // of kind 2 that holds the reminder and editingReminder.
                        for (ServiceReminder reminder : (List<ServiceReminder>) reminders.getValue()) {
                            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                            // Remembered slots are consumed in call order inside the loop, so the
                            // nth reminder reuses the nth set of slots. If the reminder at that
                            // position differs from the one seen last time, its handler is
                            // rebuilt.
                            boolean reminderChanged = composer.changed(reminder);
                            Object onOpen = composer.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            if (reminderChanged || onOpen == empty) {
                                onOpen = new ReminderAction(2, reminder, editingReminder);
                                composer.updateRememberedValue(onOpen);
                            }
                            // The click handler is applied before the padding, so the padded area
                            // is part of the tap target.
                            Modifier itemModifier = layout.PaddingKt.padding(foundation.ClickableKt.clickable(fillWidth, false, null, (Function0) onOpen, 15), 0.0F, 12, 1);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap currentApplier = composer.getCurrentCompositionLocalMap();
                            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 constructor = ComposeUiNode.Companion.getConstructor();
                            // This is the outer column for one reminder. It is closed by the
                            // second endNode, after the delete icon.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            Updater.set(composer, columnPolicy, setMeasurePolicy);
                            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            Updater.set(composer, currentApplier, setLocals);
                            Integer boxedKeyHash = keyHash;
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            Updater.init(composer, boxedKeyHash, setKeyHash);
                            Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                            Updater.reconcile(composer, onAttach);
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            Updater.set(composer, composedModifier, setModifier);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowApplier = composer.getCurrentCompositionLocalMap();
                            Modifier.Companion modifier = Modifier.Companion;
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            // This inner row holds the title and schedule texts. It is closed by
                            // the first endNode, before the icon is emitted.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, rowPolicy, setMeasurePolicy);
                            Updater.set(composer, rowApplier, setLocals);
                            SharedStatements.updateNode(rowKeyHash, composer, setKeyHash, composer, onAttach);
                            Updater.set(composer, rowModifier, setModifier);
                            material.TextKt.Text(reminder.getTitle(), null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384,
                                    0, 262138);
                            // The schedule caption is built from whichever intervals are set. If
                            // neither interval is set, the caption is an empty string.
                            StringBuilder dueDescription = new StringBuilder();
                            Number intervalMiles = reminder.getIntervalMiles();
                            if (intervalMiles != null) {
                                // Casting the double truncates it. For example, 4999.9 gives
                                // "every 4999 miles".
                                dueDescription.append("every " + (int) intervalMiles.doubleValue() + " miles");
                            }
                            Number intervalDays = reminder.getIntervalDays();
                            if (intervalDays != null) {
                                int days = intervalDays.intValue();
                                // " or " is added only when a miles part already exists. For
                                // example, 5000 miles and 180 days give "every 5000 miles or every
                                // 180 days", while days alone give "every 180 days".
                                if (dueDescription.length() > 0) {
                                    dueDescription.append(" or ");
                                }
                                dueDescription.append("every " + days + " days");
                            }
                            String schedule = dueDescription.toString();
                            TextStyle captionStyle = composer.consume(TypographyKt.getLocalTypography()).getBodySmall();
                            long secondaryColor = AppColors.textSecondary;
                            material.TextKt.Text(schedule, null, secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 131066);
                            composer.endNode();
                            // The delete icon is emitted after the inner row closes, so it is a
                            // child of the outer column.
                            ImageVector removeIcon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                            Modifier iconModifier = layout.SizeKt.size(modifier, 20);
                            // The non-short-circuit | makes both change checks run on every pass,
                            // so the slot reads stay in the same order. The handler is rebuilt
                            // when the viewModel instance or the reminder changed.
                            boolean removeChanged = composer.changedInstance(viewModel) | composer.changed(reminder);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == empty) {
                                // ReminderAction kind 3 captures viewModel and reminder and is
                                // bound to the Remove icon.
                                removeAction = new ReminderAction(3, viewModel, reminder);
                                composer.updateRememberedValue(removeAction);
                            }
                            // The tap target is the icon itself at size 20, tinted with the
                            // secondary text color.
                            material.IconKt.Icon(removeIcon, "Remove", foundation.ClickableKt.clickable(iconModifier, false, null, (Function0) removeAction, 15), secondaryColor, composer, 3120, 0);
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TxnRow txn = (TxnRow) third;
                    Function0 onEdit = (Function0) first;
                    Function0 onCopy = (Function0) this.fourth;
                    Function0 onDelete = (Function0) second;
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SwipeToDismissBox");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The swipe row body does nothing of its own and delegates to swipeItem
                        // with the mask 0.
                        ScheduleComposables.swipeItem(txn, onEdit, onCopy, onDelete, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TripsViewModel viewModel = (TripsViewModel) first;
                    MutableState filterState = (MutableState) second;
                    MutableState sheetState = (MutableState) third;
                    State purposesState = (MutableState) this.fourth;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SheetList");
                    // If the scope's change bits are unset, they are filled in from
                    // composer.changed(scope). For example, a mask of 16 with an unchanged scope
                    // becomes 18, and with a changed scope it becomes 20.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // The body may skip only when changed & 0x13 equals 18. A mask of 18 gives 18
                    // and may skip, while 20 gives 16 and runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // "All trips" is marked when the filter is neither unclassified-only nor
                        // tied to a purpose. For example, purposeId 7 leaves it unmarked.
                        boolean allSelected = !((TripFilter) filterState.getValue()).unclassifiedOnly && ((TripFilter) filterState.getValue()).purposeId == null;
                        // The handler is rebuilt when the viewModel instance or filter state changes.
                        // Each handler holds the viewModel and states it was built with.
                        boolean allChanged = composer.changedInstance(viewModel) | composer.changed(filterState);
                        Object onAll = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (allChanged || onAll == empty) {
                            // TripActionHandler kind 1 serves "All trips" and kind 2 serves
                            // "Unclassified". Both also receive the sheet state.
                            onAll = new TripActionHandler(viewModel, filterState, sheetState, 1);
                            composer.updateRememberedValue(onAll);
                        }
                        ServiceListLayouts.listItem("All trips", allSelected, null, null, (Function0) onAll, composer, 6, 12);
                        boolean unclassifiedSelected = ((TripFilter) filterState.getValue()).unclassifiedOnly;
                        boolean unclassifiedChanged = composer.changedInstance(viewModel) | composer.changed(filterState);
                        Object onUnclassified = composer.rememberedValue();
                        if (unclassifiedChanged || onUnclassified == empty) {
                            onUnclassified = new TripActionHandler(viewModel, filterState, sheetState, 2);
                            composer.updateRememberedValue(onUnclassified);
                        }
                        ServiceListLayouts.listItem("Unclassified", unclassifiedSelected, null, null, (Function0) onUnclassified, composer, 6, 12);
                        // Purposes are listed in purposesState order. Each one reads the filter's
                        // purposeId to decide its selected mark.
                        for (Purpose purpose : (List<Purpose>) purposesState.getValue()) {
                            String name = purpose.getName();
                            Long selectedId = ((TripFilter) filterState.getValue()).purposeId;
                            long id = purpose.getId();
                            boolean selected;
                            // A purpose is selected only when purposeId is set and equals its id.
                            // For example, purposeId 7 marks the purpose with id 7, and a null
                            // purposeId marks none.
                            if (selectedId == null || selectedId.longValue() != id) {
                                selected = false;
                            } else {
                                selected = true;
                            }
                            // Falls back to the accent color when the stored hex cannot be parsed.
                            Object parsedColor;
                            try {
                                // parseColor throws on a malformed string such as "#12". The
                                // Throwable is wrapped as a Result failure, which is replaced
                                // below by the accent color.
                                long argb = ColorKt.Color(Color.parseColor(purpose.getColorHex()));
                                parsedColor = graphics.Color.box(argb);
                            } catch (Throwable error) {
                                parsedColor = ResultKt.createFailure(error);
                            }
                            long accent = AppColors.accent;
                            androidx.compose.ui.graphics.Color fallbackColor = graphics.Color.box(accent);
                            if (parsedColor instanceof Result.Failure) {
                                parsedColor = fallbackColor;
                            }
                            androidx.compose.ui.graphics.Color chipColor = (androidx.compose.ui.graphics.Color) parsedColor;
                            // The three change checks are joined with | so all of them run. A
                            // change in the viewModel instance, the filter state or the purpose
                            // rebuilds the PurposeFilterAction.
                            boolean purposeChanged = composer.changedInstance(viewModel) | composer.changed(filterState) | composer.changed(purpose);
                            Object onPurpose = composer.rememberedValue();
                            if (purposeChanged || onPurpose == empty) {
                                PurposeFilterAction purposeAction = new PurposeFilterAction(viewModel, purpose, filterState, sheetState, 4);
                                composer.updateRememberedValue(purposeAction);
                                onPurpose = purposeAction;
                            }
                            // Purpose rows pass their parsed or fallback color as the chip color,
                            // while the two fixed rows above pass null.
                            ServiceListLayouts.listItem(name, selected, chipColor, null, (Function0) onPurpose, composer, 0, 8);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // No constructor sets variant outside 0 through 4, so this branch is not reached.
                // It returns Unit without touching the composer.
                return Unit.INSTANCE;
        }
    }
}
