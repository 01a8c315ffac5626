package app.screens;

import android.graphics.Color;

import app.actions.ListContentLambda;
import app.actions.ReminderAction;
import app.collections.Lists;
import app.core.Failure;
import app.core.LatLng;
import app.core.Unit;
import app.cursor.CursorAnimation;
import app.draw.DrawModifiers;
import app.effects.Effect;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.functions.Function3;
import app.graphics.ColorKt;
import app.graphics.SolidBrush;
import app.handlers.PurposeFilterAction;
import app.input.FieldState;
import app.intrinsics.NullChecks;
import app.labels.LabelHost;
import app.labels.LabelRenderer;
import app.labels.LabelScope;
import app.lambdas.ComposableLambdas;
import app.lazylist.ListFactory;
import app.material.ButtonColorDefaults;
import app.material.ButtonKt;
import app.material.ConfirmButtonKt;
import app.material.LocalThemeKey;
import app.material.TextButtons;
import app.material.ThemeColors;
import app.modifier.AlignmentKey;
import app.support.ModifierChain;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.node.ComposeNodeKeys;
import app.node.NodeCallback;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.UiNode;
import app.platform.CompositionLocals;
import app.platform.WindowInfo;
import app.platform.WindowInfoApi;
import app.requirements.RequirementChecks;
import app.results.ErrorLogger;
import app.runtime.ComposeEmpty;
import app.runtime.ComposeSlot;
import app.runtime.ComposeStateFactory;
import app.runtime.Composer;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.runtime.State;
import app.scroll.ScrollSupport;
import app.sheets.ScreenComponentsKt;
import app.sheets.ServiceListLayouts;
import app.support.AlignmentDefaults;
import app.support.AlignmentUtil;
import app.support.ArrangementDefaults;
import app.support.ArrangementSpec;
import app.support.BoxLayoutDefaults;
import app.support.ButtonScope;
import app.support.ColumnMeasure;
import app.support.CsvQuoter;
import app.support.LayoutKt;
import app.support.RowMeasure;
import app.support.SectionCardScope;
import app.support.VerticalAlignment;
import app.support.WeightModifier;
import app.text.StringChecks;
import app.textinput.OffsetMap;
import app.textinput.TextValue;
import app.textlayout.AnnotatedText;
import app.textlayout.TextRange;
import app.textlayout.TextStyle;
import app.theme.AppColors;
import app.validation.Preconditions;
import app.vectors.VectorIcon;

import com.veldevan.data.Fmt;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceReminder;
import com.veldevan.data.TaxSummary;
import com.veldevan.data.TxnRow;

import java.util.List;

/**
 * One Function3 serves seven composable bodies; variant picks the body, and the four untyped slots
 * mean different things per constructor, so each case in invoke() must cast them exactly as its
 * constructor stored them.
 */
public final class ComposableLambda implements Function3 {
    // Selects which composable body invoke() runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The label constructor sets variant 6, which invoke() handles in its default branch, as it
     * does any variant outside 0 to 5.
     */
    public ComposableLambda(Function2 label, LabelHost labelHost, Function3 content, Function0 onClick) {
        variant = 6;
        third = label;
        fourth = labelHost;
        second = content;
        first = onClick;
    }

    public ComposableLambda(Function0 onClick, MutableState headerState, MutableState headerToggle, MutableState summaryState) {
        variant = 0;
        first = onClick;
        third = headerState;
        second = headerToggle;
        fourth = summaryState;
    }

    public ComposableLambda(MutableState primaryState, MutableState secondaryState, MutableState tertiaryState, MutableState extraState) {
        variant = 1;
        second = primaryState;
        first = secondaryState;
        third = tertiaryState;
        fourth = extraState;
    }

    /**
     * Here first holds the repository and third the dialog state, so case 2 must read them
     * crosswise.
     */
    public ComposableLambda(MutableState dialogState, MutableState editingReminder, MutableState reminders, RepoHolder repo) {
        variant = 2;
        third = dialogState;
        second = editingReminder;
        fourth = reminders;
        first = repo;
    }

    public ComposableLambda(TxnRow txn, Function0 onEdit, Function0 onCopy, Function0 onDelete) {
        variant = 3;
        third = txn;
        first = onEdit;
        fourth = onCopy;
        second = onDelete;
    }

    public ComposableLambda(SolidBrush brush, FieldState fieldState, TextValue textValue, OffsetMap offsetMapping) {
        variant = 5;
        first = brush;
        third = fieldState;
        fourth = textValue;
        second = offsetMapping;
    }

    public ComposableLambda(TripDeps deps, MutableState filterState, MutableState sheetState, MutableState purposesState) {
        variant = 4;
        first = deps;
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
                    SectionCardScope scope = (SectionCardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NullChecks.checkParameter(scope, "$this$SectionCard");
                    // When shouldExecute returns false, skipToGroupEnd reuses the previous output.
                    // The body must not run partly, or the slot table falls out of step.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ScreenComponentsKt.sectionHeader("Mileage overview", ComposableLambdas.rememberLambda(-1876331179, new ActionButtonContent(headerState, headerToggle, 0), composer), composer, 54, 0);
                        float gap = 14;
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        LayoutKt.spacer(composer, ArrangementSpec.height(modifier, gap));
                        ArrangementDefaults fillWidth = ArrangementSpec.FILL_MAX_WIDTH;
                        VerticalAlignment top = AlignmentDefaults.TOP;
                        // Emits a layout node: measure policy, locals, key hash, modifier.
                        ColumnMeasure columnPolicy = AlignmentUtil.columnMeasurePolicy(top, AlignmentKey.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSlot currentApplier = composer.currentApplier();
                        ModifierChain composedModifier = ModifierFactory.materialize(composer, fillWidth);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                        // Node emission order is fixed: start the node, create it on first insert
                        // or reuse it, then set measure policy, locals, key hash, attach callback
                        // and modifier. Each startReusableNode needs a matching
                        // endReplaceableGroup(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        ComposeStateFactory.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposeStateFactory.set(setLocals, composer, currentApplier);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        ComposeStateFactory.setWithValue(composer, boxedKeyHash, setKeyHash);
                        NodeCallback onAttach = ComposeNodeKeys.ON_ATTACH;
                        ComposeStateFactory.setFlag(onAttach, composer);
                        NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposeStateFactory.set(setModifier, composer, composedModifier);
                        Fmt fmt = Fmt.INSTANCE;
                        String totalMiles = fmt.miles(((TaxSummary) summary.getValue()).getTotalMiles());
                        long accent = AppColors.ACCENT;
                        ScreenComponentsKt.statTile(totalMiles, "Total miles", accent, null, composer, 432, 8);
                        ScreenComponentsKt.statTile(fmt.dollars(((TaxSummary) summary.getValue()).getDeduction()), "Value", AppColors.HIGHLIGHT,
                                LayoutKt.paddingEdges(modifier, 8, 0.0F, 0.0F, 0.0F, 14), composer, 3504, 0);
                        // Closes the first column, which holds only the two stat tiles.
                        composer.endReplaceableGroup(true);
                        LayoutKt.spacer(composer, ArrangementSpec.height(modifier, 12));
                        ScreenComponentsKt.divider(null, composer, 0);
                        LayoutKt.spacer(composer, ArrangementSpec.height(modifier, 10));
                        ColumnMeasure centeredPolicy = AlignmentUtil.columnMeasurePolicy(top, AlignmentKey.CENTER_HORIZONTALLY, composer, 54);
                        int centeredKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSlot centeredApplier = composer.currentApplier();
                        ModifierChain centeredModifier = ModifierFactory.materialize(composer, fillWidth);
                        // This centered column stays open until the split bar is placed, so the
                        // legend row and the bar share it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateFactory.set(setMeasurePolicy, composer, centeredPolicy);
                        ComposeStateFactory.set(setLocals, composer, centeredApplier);
                        CsvQuoter.updateNode(centeredKeyHash, composer, setKeyHash, composer, onAttach);
                        ComposeStateFactory.set(setModifier, composer, centeredModifier);
                        // Weight must be greater than zero; 1.0 always passes.
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        RowMeasure rowPolicy = BoxLayoutDefaults.rowMeasurePolicy(AlignmentDefaults.START, AlignmentKey.TOP, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeSlot rowApplier = composer.currentApplier();
                        ModifierChain rowModifier = ModifierFactory.materialize(composer, weight);
                        // The legend row takes a weight of 1.0 and is filled before being closed
                        // below.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStateFactory.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeStateFactory.set(setLocals, composer, rowApplier);
                        CsvQuoter.updateNode(rowKeyHash, composer, setKeyHash, composer, onAttach);
                        ComposeStateFactory.set(setModifier, composer, rowModifier);
                        String workMiles = fmt.miles(((TaxSummary) summary.getValue()).getBusinessMiles());
                        // Slots are filled after the legend rows, in the legend's order: work,
                        // other, unclassified, personal. The split bar's colors then match the
                        // rows.
                        LatLng[] slices = new LatLng[4];
                        long workColor = AppColors.WORK;
                        ScreenComponentsKt.legendRow(432, workColor, composer, workMiles, "Work miles");
                        String otherMiles = fmt.miles(((TaxSummary) summary.getValue()).getOtherMiles());
                        long otherColor = AppColors.OTHER;
                        ScreenComponentsKt.legendRow(432, otherColor, composer, otherMiles, "Other");
                        String unclassifiedMiles = fmt.miles(((TaxSummary) summary.getValue()).getUnclassifiedMiles());
                        long unclassifiedColor = AppColors.UNCLASSIFIED;
                        ScreenComponentsKt.legendRow(432, unclassifiedColor, composer, unclassifiedMiles, "Unclassified");
                        String personalMiles = fmt.miles(((TaxSummary) summary.getValue()).getPersonalMiles());
                        long personalColor = AppColors.PERSONAL;
                        ScreenComponentsKt.legendRow(432, personalColor, composer, personalMiles, "Personal miles");
                        composer.endReplaceableGroup(true);
                        // Passed to the split bar as its description. It lists the same four
                        // values in the same order as the slices.
                        String businessDescription = "Mileage split: " + fmt.miles(((TaxSummary) summary.getValue()).getBusinessMiles())
                                + " work, " + fmt.miles(((TaxSummary) summary.getValue()).getOtherMiles()) + " other, "
                                + fmt.miles(((TaxSummary) summary.getValue()).getUnclassifiedMiles()) + " unclassified, "
                                + fmt.miles(((TaxSummary) summary.getValue()).getPersonalMiles()) + " personal";
                        app.graphics.Color workSwatch = new app.graphics.Color(workColor);
                        Double businessValue = ((TaxSummary) summary.getValue()).getBusinessMiles();
                        slices[0] = new LatLng(workSwatch, businessValue);
                        app.graphics.Color otherSwatch = new app.graphics.Color(otherColor);
                        Double otherValue = ((TaxSummary) summary.getValue()).getOtherMiles();
                        slices[1] = new LatLng(otherSwatch, otherValue);
                        app.graphics.Color unclassifiedSwatch = new app.graphics.Color(unclassifiedColor);
                        Double unclassifiedValue = ((TaxSummary) summary.getValue()).getUnclassifiedMiles();
                        slices[2] = new LatLng(unclassifiedSwatch, unclassifiedValue);
                        app.graphics.Color personalSwatch = new app.graphics.Color(personalColor);
                        Double personalValue = ((TaxSummary) summary.getValue()).getPersonalMiles();
                        slices[3] = new LatLng(personalSwatch, personalValue);
                        ScreenComponentsKt.splitBar(Lists.listOf(slices), ArrangementSpec.size(modifier, 132), 0.0F, businessDescription, composer, 48);
                        composer.endReplaceableGroup(true);
                        // The same 14 gap is used above the overview section and below the chart.
                        LayoutKt.spacer(composer, ArrangementSpec.height(modifier, gap));
                        TextButtons.textButton(onClick, fillWidth, false, null, ButtonColorDefaults.colors(accent, 0L, composer, 14), null, null, null, ScheduleComposables.overviewButtonContent, composer, 805306416,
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
                    SectionCardScope scope = (SectionCardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NullChecks.checkParameter(scope, "$this$SheetList");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Built only on the first composition, since no key is checked. Later
                        // compositions reuse the first lambda even if other state objects are
                        // passed in.
                        Object content = composer.rememberedValue();
                        if (content == ComposeEmpty.EMPTY) {
                            ListContentLambda listContent = new ListContentLambda(primaryState, secondaryState, tertiaryState, extraState, 2);
                            composer.updateRememberedValue(listContent);
                            content = listContent;
                        }
                        ListFactory.lazyColumn(null, null, null, null, null, null, false, null, (Function1) content, composer, 805306368, 511);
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
                    RepoHolder repo = (RepoHolder) first;
                    SectionCardScope scope = (SectionCardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NullChecks.checkParameter(scope, "$this$SectionCard");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ScreenComponentsKt.sectionHeader("Service reminders", ComposableLambdas.rememberLambda(1939151025, new ActionButtonContent(dialogState, editingReminder, 1), composer), composer, 54, 0);
                        // Each branch opens a group with its own key, so the composer can tell the
                        // empty and non-empty layouts apart. The single endReplaceableGroup(false)
                        // closes either one.
                        if (((List) reminders.getValue()).isEmpty()) {
                            composer.startReplaceableGroup(2069561748);
                            TextStyle captionStyle = ((ThemeColors) composer.consume(LocalThemeKey.TYPOGRAPHY)).captionStyle;
                            ButtonKt.text("Nothing set. Add one for oil changes, tires, or tags.", null, AppColors.TEXT_SECONDARY, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, captionStyle, composer, 390, 0, 131066);
                        } else {
                            composer.startReplaceableGroup(2054857549);
                        }
                        composer.endReplaceableGroup(false);
                        // Items carry no per-reminder key, so remembered slots line up by
                        // position. Removing a reminder shifts the later ones, and the
                        // changed(reminder) checks rebuild their actions.
                        for (ServiceReminder reminder : (List<ServiceReminder>) reminders.getValue()) {
                            ArrangementDefaults fillWidth = ArrangementSpec.FILL_MAX_WIDTH;
                            // The open action is rebuilt only when this reminder differs from the
                            // one remembered in this slot position.
                            boolean reminderChanged = composer.changed(reminder);
                            Object onOpen = composer.rememberedValue();
                            EmptyMarker empty = ComposeEmpty.EMPTY;
                            if (reminderChanged || onOpen == empty) {
                                onOpen = new ReminderAction(2, reminder, editingReminder);
                                composer.updateRememberedValue(onOpen);
                            }
                            ModifierChain itemModifier = LayoutKt.paddingSymmetric(ScrollSupport.clickable(fillWidth, false, null, (Function0) onOpen, 15), 0.0F, 12, 1);
                            ColumnMeasure columnPolicy = AlignmentUtil.columnMeasurePolicy(AlignmentDefaults.TOP, AlignmentKey.START, composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSlot currentApplier = composer.currentApplier();
                            ModifierChain composedModifier = ModifierFactory.materialize(composer, itemModifier);
                            UiNode.COMPANION.getClass();
                            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                            ComposeStateFactory.set(setMeasurePolicy, composer, columnPolicy);
                            NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
                            ComposeStateFactory.set(setLocals, composer, currentApplier);
                            Integer boxedKeyHash = keyHash;
                            NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                            ComposeStateFactory.setWithValue(composer, boxedKeyHash, setKeyHash);
                            NodeCallback onAttach = ComposeNodeKeys.ON_ATTACH;
                            ComposeStateFactory.setFlag(onAttach, composer);
                            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
                            ComposeStateFactory.set(setModifier, composer, composedModifier);
                            RowMeasure rowPolicy = BoxLayoutDefaults.rowMeasurePolicy(AlignmentDefaults.START, AlignmentKey.TOP, composer, 0);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeSlot rowApplier = composer.currentApplier();
                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                            ModifierChain rowModifier = ModifierFactory.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeStateFactory.set(setMeasurePolicy, composer, rowPolicy);
                            ComposeStateFactory.set(setLocals, composer, rowApplier);
                            CsvQuoter.updateNode(rowKeyHash, composer, setKeyHash, composer, onAttach);
                            ComposeStateFactory.set(setModifier, composer, rowModifier);
                            ButtonKt.text(reminder.getTitle(), null, AppColors.TEXT_PRIMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384,
                                    0, 262138);
                            // Builds the schedule line from the optional intervals. Miles are
                            // truncated toward zero, for example 5000.7 gives "every 5000 miles".
                            // With both set, the text is "every 5000 miles or every 180 days".
                            // With neither set, it is empty.
                            StringBuilder dueDescription = new StringBuilder();
                            Number intervalMiles = reminder.getIntervalMiles();
                            if (intervalMiles != null) {
                                dueDescription.append("every " + (int) intervalMiles.doubleValue() + " miles");
                            }
                            Number intervalDays = reminder.getIntervalDays();
                            if (intervalDays != null) {
                                int days = intervalDays.intValue();
                                if (dueDescription.length() > 0) {
                                    dueDescription.append(" or ");
                                }
                                dueDescription.append("every " + days + " days");
                            }
                            String schedule = dueDescription.toString();
                            TextStyle captionStyle = ((ThemeColors) composer.consume(LocalThemeKey.TYPOGRAPHY)).captionStyle;
                            long secondaryColor = AppColors.TEXT_SECONDARY;
                            ButtonKt.text(schedule, null, secondaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 131066);
                            // Closes the title and schedule row before the remove button, so the
                            // button sits beside the row inside the item column.
                            composer.endReplaceableGroup(true);
                            VectorIcon removeIcon = androidx.room.K_2.u();
                            ModifierChain iconModifier = ArrangementSpec.size(modifier, 20);
                            // Uses | rather than ||, so both changed() calls always run and record
                            // their slots in the same order on every composition.
                            boolean removeChanged = composer.changedInstance(repo) | composer.changed(reminder);
                            Object removeAction = composer.rememberedValue();
                            if (removeChanged || removeAction == empty) {
                                removeAction = new ReminderAction(3, repo, reminder);
                                composer.updateRememberedValue(removeAction);
                            }
                            ConfirmButtonKt.iconButton(removeIcon, "Remove", ScrollSupport.clickable(iconModifier, false, null, (Function0) removeAction, 15), secondaryColor, composer, 3120, 0);
                            // Closes the clickable item column opened for this reminder.
                            composer.endReplaceableGroup(true);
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
                    ButtonScope scope = (ButtonScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NullChecks.checkParameter(scope, "$this$SwipeToDismissBox");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ScheduleComposables.swipeItem(txn, onEdit, onCopy, onDelete, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TripDeps deps = (TripDeps) first;
                    MutableState filterState = (MutableState) second;
                    MutableState sheetState = (MutableState) third;
                    State purposesState = (MutableState) this.fourth;
                    SectionCardScope scope = (SectionCardScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    NullChecks.checkParameter(scope, "$this$SheetList");
                    // Same scope-change step as the label body: 4 if the scope changed, 2 if not,
                    // so the 0x13 mask below sees it. Example: 16 plus an unchanged scope gives
                    // 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // "All trips" is selected only when the filter is neither
                        // unclassified-only nor tied to a purpose.
                        boolean allSelected = !((TripFilter) filterState.getValue()).unclassifiedOnly && ((TripFilter) filterState.getValue()).purposeId == null;
                        // The handler is rebuilt when the deps instance or filter state changes.
                        // Each handler holds the deps and states it was built with.
                        boolean allChanged = composer.changedInstance(deps) | composer.changed(filterState);
                        Object onAll = composer.rememberedValue();
                        EmptyMarker empty = ComposeEmpty.EMPTY;
                        if (allChanged || onAll == empty) {
                            onAll = new TripActionHandler(deps, filterState, sheetState, 1);
                            composer.updateRememberedValue(onAll);
                        }
                        ServiceListLayouts.tripFilterChip("All trips", allSelected, null, null, (Function0) onAll, composer, 6, 12);
                        boolean unclassifiedSelected = ((TripFilter) filterState.getValue()).unclassifiedOnly;
                        boolean unclassifiedChanged = composer.changedInstance(deps) | composer.changed(filterState);
                        Object onUnclassified = composer.rememberedValue();
                        if (unclassifiedChanged || onUnclassified == empty) {
                            onUnclassified = new TripActionHandler(deps, filterState, sheetState, 2);
                            composer.updateRememberedValue(onUnclassified);
                        }
                        ServiceListLayouts.tripFilterChip("Unclassified", unclassifiedSelected, null, null, (Function0) onUnclassified, composer, 6, 12);
                        for (Purpose purpose : (List<Purpose>) purposesState.getValue()) {
                            String name = purpose.getName();
                            Long selectedId = ((TripFilter) filterState.getValue()).purposeId;
                            long id = purpose.getId();
                            boolean selected;
                            // A null purpose id selects no purpose chip; otherwise exactly the
                            // chip with the equal id is selected.
                            if (selectedId == null || selectedId.longValue() != id) {
                                selected = false;
                            } else {
                                selected = true;
                            }
                            // Falls back to the accent color when the stored hex cannot be parsed.
                            Object parsedColor;
                            try {
                                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"
                                // and throws for text it cannot parse.
                                long argb = ColorKt.colorFromArgb(Color.parseColor(purpose.getColorHex()));
                                parsedColor = new app.graphics.Color(argb);
                            } catch (Throwable error) {
                                parsedColor = ErrorLogger.failure(error);
                            }
                            long accent = AppColors.ACCENT;
                            app.graphics.Color fallbackColor = new app.graphics.Color(accent);
                            if (parsedColor instanceof Failure) {
                                parsedColor = fallbackColor;
                            }
                            app.graphics.Color chipColor = (app.graphics.Color) parsedColor;
                            // Keyed on the purpose as well, so each chip's remembered action
                            // follows the purpose at its position in the list.
                            boolean purposeChanged = composer.changedInstance(deps) | composer.changed(filterState) | composer.changed(purpose);
                            Object onPurpose = composer.rememberedValue();
                            if (purposeChanged || onPurpose == empty) {
                                PurposeFilterAction purposeAction = new PurposeFilterAction(deps, purpose, filterState, sheetState, 4);
                                composer.updateRememberedValue(purposeAction);
                                onPurpose = purposeAction;
                            }
                            ServiceListLayouts.tripFilterChip(name, selected, chipColor, null, (Function0) onPurpose, composer, 0, 8);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SolidBrush brush = (SolidBrush) first;
                    FieldState fieldState = (FieldState) third;
                    TextValue textValue = (TextValue) this.fourth;
                    OffsetMap offsetMapping = (OffsetMap) second;
                    ModifierChain modifier = (ModifierChain) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // This body returns a Modifier rather than Unit. The outer group is closed
                    // just before the return on both paths.
                    composer.startReplaceableGroup(-84507373);
                    boolean blinkEnabled = (Boolean) composer.consume(CompositionLocals.LOCAL_CURSOR_BLINK);
                    boolean blinkChanged = composer.changed(blinkEnabled);
                    Object rememberedAnimation = composer.rememberedValue();
                    EmptyMarker empty = ComposeEmpty.EMPTY;
                    // A new CursorAnimation is made only when the blink setting changes, so the
                    // blink phase survives other recompositions.
                    if (blinkChanged || rememberedAnimation == empty) {
                        rememberedAnimation = new CursorAnimation(blinkEnabled);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    CursorAnimation cursorAnimation = (CursorAnimation) rememberedAnimation;
                    // 16L is the unspecified color value.
                    int brushSpecified = brush.value == 16L ? 0 : 1;
                    ModifierChain result;
                    // The cursor is drawn only when all four hold: the window has focus, the field
                    // has focus, the selection is collapsed, and the brush color is specified.
                    if ((Boolean) ((WindowInfo) (WindowInfoApi) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).windowFocused.getValue() && fieldState.hasFocus() && TextRange.collapsed(textValue.selection)
                            && brushSpecified != 0) {
                        // The two branches use different group keys, so switching between drawing
                        // and not drawing replaces the group instead of reusing its slots.
                        composer.startReplaceableGroup(-707487962);
                        AnnotatedText text = textValue.text;
                        long selection = textValue.selection;
                        TextRange range = new TextRange(selection);
                        boolean animationChanged = composer.changedInstance(cursorAnimation);
                        Object blinkEffect = composer.rememberedValue();
                        if (animationChanged || blinkEffect == empty) {
                            blinkEffect = new Effect(cursorAnimation, null, 5);
                            composer.updateRememberedValue(blinkEffect);
                        }
                        // The blink effect is keyed on the text and the cursor range, so typing or
                        // moving the cursor restarts it.
                        ComposeStateFactory.launchedEffect(text, range, (Function2) blinkEffect, composer);
                        // Every input the draw lambda captures is checked, so it never draws with
                        // a stale offset mapping, text value or brush.
                        boolean drawChanged = composer.changedInstance(cursorAnimation) | composer.changedInstance(offsetMapping) | composer.changed(textValue) | composer.changedInstance(fieldState) | composer.changed(brush);
                        Object drawCursor = composer.rememberedValue();
                        if (drawChanged || drawCursor == empty) {
                            CursorDrawLambda cursorDraw = new CursorDrawLambda(cursorAnimation, offsetMapping, textValue, fieldState, brush, 3);
                            composer.updateRememberedValue(cursorDraw);
                            drawCursor = cursorDraw;
                        }
                        result = DrawModifiers.drawWithContent(modifier, (Function1) drawCursor);
                        composer.endReplaceableGroup(false);
                    } else {
                        // Left empty on purpose, so both branches open and close one group each.
                        composer.startReplaceableGroup(-705473241);
                        composer.endReplaceableGroup(false);
                        result = ModifierCompanion.INSTANCE;
                    }
                    composer.endReplaceableGroup(false);
                    return result;
                }
            default:
                {
                    Function2 label = (Function2) third;
                    LabelHost labelHost = (LabelHost) this.fourth;
                    Function3 content = (Function3) second;
                    Function0 onClick = (Function0) first;
                    LabelScope scope = (LabelScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // If the caller left bits 1 and 2 clear, the scope's change status is worked
                    // out here: 4 if it changed since the last composition, 2 if not. The 0x13
                    // test below then reads it.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // The second argument is false only when the masked bits equal 18. For example
                    // changed 16 with an unchanged scope becomes 18, while changed 16 with a
                    // changed scope becomes 20, so the body still runs.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        String labelText = (String) label.invoke(composer, 0);
                        // A blank label throws an IllegalArgumentException before anything is
                        // rendered.
                        if (StringChecks.isBlank(labelText)) {
                            RequirementChecks.throwIllegalArgument("Label must not be blank");
                        }
                        // Throws NullPointerException when labelHost is null. The value is
                        // otherwise not used here.
                        labelHost.getClass();
                        Boolean enabled = Boolean.TRUE;
                        // Moves bits 1 to 3 of changed up nine places. For example changed 4
                        // (scope changed) gives 2048, and changed 2 gives 1024. All other bits are
                        // dropped before render sees them.
                        Integer flags = changed << 9 & 0x1c00;
                        // The label is always rendered as enabled.
                        LabelRenderer.INSTANCE.render(labelText, enabled, scope, content, onClick, composer, flags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
