/*
 * Compose building blocks for the sheet screens: a value over an uppercase label, a section header
 * with an optional trailing slot, a one-unit divider line, a canvas-drawn progress bar, a text
 * button with an arrow, body text, a value over a coloured-dot label, selectable and tag chips, a
 * bordered card, a swipe background label and a bottom-bar tab item. Each composable runs the same
 * cycle. It opens a restart group and folds the caller's change flags and its own comparisons into
 * a dirty mask. It then either emits layout nodes and children or skips to the group end, and
 * finally registers a restart object carrying the same arguments so the runtime can recompose that
 * scope alone. Colours come from the shared AppColors palette and text styles from the typography
 * provided by the composition, while remembered semantics and draw blocks live in the composer's
 * slot table between passes.
 */
package app.sheets;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.WorkKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.FilledCardTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import app.search.LambdaAdapter;

import app.screens.BadgeLambda;
import app.screens.ComposableLambdaDispatcher;
import app.screens.ConfirmTextContent;
import app.screens.ContentLambda;
import app.screens.FormLambda;
import app.screens.HighlightLambda;
import app.screens.ScreenTab;
import app.screens.ValueRowCall;
import screens.InfoRowContent;

import layout.ScheduleModeLambda;

import runtime.Updater;
import shape.RoundedCornerShapeKt;

import app.support.SharedStatements;
import app.theme.AppColors;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Locale;

/**
 * Holds only static composables and slot lambdas; being abstract, it cannot be instantiated.
 */
public abstract class ScreenComponentsKt {
    /**
     * Emits a column of two texts: the value in the theme's displaySmall style and the given
     * colour, and under it the label in upper case, labelMedium style and the secondary text
     * colour. Change tracking packs three bits per parameter into dirty, starting at bit 1, while
     * bit 0 forces execution.
     */
    public static final void ValueWithUpperLabel(String value, String label, long color, Modifier mod, Composer c, int changed, int defaults) {
        c.startRestartGroup(1199213771);
        // The value's slot gets 4 when the composer sees a new value and 2 when it matches the
        // last one, ORed onto the caller's flags.
        int dirty = (c.changed(value) ? 4 : 2) | changed;
        // Bit 3 of defaults means the caller omitted the modifier; its slot is then marked static
        // with 0xc00, and Modifier.Companion is substituted inside the body.
        int modifierDefault = defaults & 8;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier = mod;
        } else if ((changed & 0xc00) == 0) {
            modifier = mod;
            dirty |= c.changed(mod) ? 2048 : 1024;
        } else {
            modifier = mod;
        }
        // Runs the body unless every parameter is unchanged and skipping is allowed
        if (c.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Top arrangement and start alignment stack the two texts left-aligned from the top.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node emission: startReusableNode, then createNode with the layout-node constructor
            // on the first composition or useNode to reuse the existing node. The Updater calls
            // that follow push the measure policy, composition locals, key hash and modifier onto
            // it, and endNode closes it once the children are emitted. The same sequence recurs in
            // every layout below.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(c, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(c, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(c, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(c, materialized, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            material.TextKt.Text(value, null, color, 0L, 0L, null, 0L, 2, false, 1, 0, ((Typography) c.consume(localTypography)).getDisplaySmall(), c, dirty & 0x38e, 24960, 110586);
            String upperCase = label.toUpperCase(Locale.ROOT);
            TextStyle labelStyle = ((Typography) c.consume(localTypography)).getLabelMedium();
            material.TextKt.Text(upperCase, null, AppColors.textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, c, 384, 24960, 110586);
            c.endNode();
        } else {
            // Skipping keeps the previous output; modifier still holds the caller's argument here,
            // and that is what the restart object receives.
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        // endRestartGroup returns null when nothing in the scope needs restarting. Otherwise the
        // object given to updateScope is what the runtime calls to recompose this function alone,
        // with the original changed and defaults flags so defaults are resolved again the same
        // way.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ValueLabelRestart(value, label, color, modifier, changed, defaults));
        }
    }

    /**
     * Static composable lambdas shared by every caller and created once at class load. The false
     * argument marks each as untracked, and they differ only in their group key and the argument
     * given to the dispatcher. IconSlot takes no receiver scope and is a Function2; the others are
     * Function3.
     */
    public static final Function3 LabelSlot = new ComposableLambdaImpl(-1930914201, false, new ComposableLambdaDispatcher(22));

    public static final Function3 TitleSlot = new ComposableLambdaImpl(-983876315, false, new ComposableLambdaDispatcher(23));

    public static final Function3 ContentSlot = new ComposableLambdaImpl(794400630, false, new ComposableLambdaDispatcher(24));

    public static final Function3 TrailingSlot = new ComposableLambdaImpl(943873823, false, new ComposableLambdaDispatcher(25));

    public static final Function2 IconSlot = new ComposableLambdaImpl(1317398711, false, new FormLambda(25));

    public static final Function3 SupportingSlot = new ComposableLambdaImpl(-135306124, false, new ComposableLambdaDispatcher(26));

    public static final Function3 ActionSlot = new ComposableLambdaImpl(-1352306728, false, new ComposableLambdaDispatcher(27));

    /**
     * Lays out a full-width row with the title in titleLarge at the start and, when given, the
     * trailing composable pushed to the far end by spaceBetween, both centred vertically. Bit 1 of
     * defaults means trailing was omitted, and it then counts as null.
     */
    public static final void SectionHeader(String title, Function2 trailingSlot, Composer c, int changed, int defaults) {
        c.startRestartGroup(-83268505);
        int trailingDefault = defaults & 2;
        int dirty;
        Function2 trailing;
        if (trailingDefault != 0) {
            // An omitted trailing slot is marked static with 0x30, so it never counts as changed.
            dirty = changed | 0x30;
            trailing = trailingSlot;
        } else if ((changed & 0x30) == 0) {
            trailing = trailingSlot;
            // A supplied lambda is compared by instance: 32 when it is a different object, 16 when
            // it is the same one.
            dirty = changed | (c.changedInstance(trailingSlot) ? 32 : 16);
        } else {
            trailing = trailingSlot;
            dirty = changed;
        }
        if (c.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            trailing = trailingDefault != 0 ? null : trailing;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), c, 54);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(c, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(c, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(c, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(c, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle titleStyle = ((Typography) c.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            material.TextKt.Text(title, null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 390, 0, 131066);
            // Two replace groups with distinct keys let the composer tell the with-trailing and
            // without-trailing shapes apart, so toggling trailing between null and a lambda
            // replaces that part of the slot table instead of misreading it.
            if (trailing == null) {
                c.startReplaceGroup(641114390);
            } else {
                c.startReplaceGroup(1821796427);
                // Shifting dirty right by 3 and masking with 14 moves trailing's change bits (bits
                // 4 to 6) down to the first slot position before handing them to the lambda.
                trailing.invoke(c, dirty >> 3 & 14);
            }
            c.endReplaceGroup();
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionHeaderRestart(title, trailing, changed, defaults));
        }
    }

    /**
     * Draws a horizontal rule: a full-width box one unit high filled with the divider colour on a
     * rectangle shape.
     */
    public static final void VerticalGap(Modifier modifier, Composer c, int changed) {
        c.startRestartGroup(-353934499);
        // ORing in 6 marks the single modifier slot as static, so it never triggers a re-run by
        // itself.
        int dirty = changed | 6;
        if (c.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            BoxKt.Box(foundation.BackgroundKt.background(layout.SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1), AppColors.divider, RectangleShapeKt.getRectangleShape()), c, 0);
            modifier = Modifier.Companion;
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierRestart(modifier, changed, 0));
        }
    }

    /**
     * Draws a bar from a list of Pair entries whose second element is a Number, fading it in
     * through an animated float, with an optional content description for accessibility. The list
     * is compared by instance only, so mutating the same list object does not by itself mark it
     * changed; a new list must be passed to force a redraw.
     */
    public static final void ProgressSummary(List segments, Modifier modifier, float height, String content, Composer c, int changed) {
        c.startRestartGroup(641626821);
        // Slots: segments compared by instance (4 or 2), height marked static by 0x180, content
        // compared by value (2048 or 1024); the modifier keeps only the caller's bits.
        int dirty = changed | (c.changedInstance(segments) ? 4 : 2) | 0x180 | (c.changed(content) ? 2048 : 1024);
        if (c.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Sum of all segment values; the bar fades in once it is positive
            double progressTotal = 0.0;
            // Every element must be a Pair with a Number second, or the cast throws
            // ClassCastException. Example: entries (a, 2) and (b, 3.5) give 5.5, so the animation
            // targets 1.0; an empty list, or values summing to zero or less, give a target of 0.0.
            for (Object segment : segments) {
                progressTotal += ((Number) ((Pair) segment).getSecond()).doubleValue();
            }
            // The target is only 0 or 1, so the animated value is a ramp between them, not the
            // fill level; the string is the animation label shown in tooling.
            State progress = AnimateAsStateKt.animateFloatAsState(progressTotal > 0.0 ? 1.0F : 0.0F, null, 0.0F, "ProgressSummary", null, c, 3072, 22);
            Object empty = Composer.Companion.getEmpty();
            Modifier barModifier;
            if (content != null) {
                c.startReplaceGroup(2100492974);
                // True when content's slot reports a different value (2048). The remembered block
                // is rebuilt then, or on the first pass when the slot still holds the empty
                // marker.
                boolean invalid = (dirty & 0x1C00) == 2048;
                Object semanticsBlock = c.rememberedValue();
                if (invalid || semanticsBlock == empty) {
                    semanticsBlock = new DescriptionSemantics(content, 1);
                    c.updateRememberedValue(semanticsBlock);
                }
                barModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsBlock);
                c.endReplaceGroup();
            } else {
                // The empty replace group in the null branch keeps the group structure balanced,
                // so switching content between null and text swaps groups cleanly.
                c.startReplaceGroup(-1871902163);
                c.endReplaceGroup();
                barModifier = modifier;
            }
            // Uses the non-short-circuit | so all three changed calls always run; each one reads
            // and records a slot, and skipping one would shift the slot table on later passes. The
            // drawer is rebuilt when the total, the list instance or the progress State object
            // changes.
            boolean invalidDraw = c.changed(progressTotal) | c.changedInstance(segments) | c.changed(progress);
            Object drawBlock = c.rememberedValue();
            if (invalidDraw || drawBlock == empty) {
                // The drawer is handed the fixed 46 together with the total, the list and the
                // animated State, and is stored so later passes reuse it.
                ProgressBarDrawer drawer = new ProgressBarDrawer(46.0F, progressTotal, segments, progress);
                c.updateRememberedValue(drawer);
                drawBlock = drawer;
            }
            // Canvas takes its size from barModifier alone, so the caller's modifier must give it
            // a size for anything to show.
            CanvasKt.Canvas(barModifier, (Function1) drawBlock, c, 0);
            height = 46.0F;
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressSummaryRestart(segments, modifier, height, content, changed));
        }
    }

    /**
     * Emits a clickable row holding the text in titleMedium and a 20-unit right arrow, both in the
     * secondary text colour. The arrow comes from the auto-mirrored icon set, so it points the
     * other way in right-to-left layouts.
     */
    public static final void TextButton(String text, Function0 onClick, Composer c, int changed) {
        c.startRestartGroup(-289719207);
        int dirty = changed | (c.changed(text) ? 4 : 2);
        if (c.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            float cornerRadius = 10;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(cornerRadius);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Order matters: clip first so the click ripple stays inside the rounded corners,
            // clickable next, and padding last so the padded area is part of the tap target.
            Modifier buttonModifier = layout.PaddingKt.padding(foundation.ClickableKt.clickable(ClipKt.clip(modifierCompanion, shape), false, null, onClick, 15), cornerRadius, 12);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, c, 48);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(c, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(c, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(c, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(c, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = ((Typography) c.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            long textColor = AppColors.textSecondary;
            // dirty & 14 forwards the text's change bits to Text's first slot, and 0x180 tells it
            // the colour slot is static.
            material.TextKt.Text(text, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, c, dirty & 14 | 0x180, 0, 131066);
            material.IconKt.Icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, layout.SizeKt.size(modifierCompanion, 20), textColor, c, 3504, 0);
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextActionLambda(text, onClick, changed));
        }
    }

    /**
     * Shows the text in bodyMedium and the secondary colour with padding. It makes no comparison
     * of its own and re-runs unless the caller's flags mark the text as unchanged.
     */
    public static final void BodyText(String text, Composer c, int changed) {
        c.startRestartGroup(-997101359);
        if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle bodyStyle = ((Typography) c.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            long textColor = AppColors.textSecondary;
            material.TextKt.Text(text, layout.PaddingKt.padding(Modifier.Companion, 0.0F, 24, 1), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, c, 438, 0, 131064);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConfirmTextContent(text, changed));
        }
    }

    /**
     * Emits a column: the value in headlineSmall and the primary text colour, then a row with a
     * 9-unit circular dot in barColor, a 6-unit spacer and the label in bodyMedium and the
     * secondary colour.
     */
    public static final void InfoRow(int changed, long barColor, Composer c, String value, String label) {
        c.startRestartGroup(41330595);
        int dirty = changed | (c.changed(value) ? 4 : 2);
        if (c.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = layout.PaddingKt.padding(modifierCompanion, 0.0F, 4, 1);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            // The setters are held in locals because the nested row node below reuses the same
            // factory and setters.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(c, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(c, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.init(c, keyHashValue, setKeyHash);
            Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Updater.reconcile(c, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(c, materialized, setModifier);
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle valueStyle = ((Typography) c.consume(localTypography)).getHeadlineSmall();
            material.TextKt.Text(value, null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle, c, dirty & 14 | 0x180, 0, 131066);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, c, 48);
            // The row is a second node nested inside the column, emitted with the same start,
            // create-or-use and update sequence.
            int rowKeyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = c.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(c, modifierCompanion);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(c, rowMeasurePolicy, setMeasurePolicy);
            Updater.set(c, rowLocalMap, setLocalMap);
            // The row's key hash and the key-hash and deactivation setters go to a shared helper,
            // in place of the separate init and reconcile calls used for the column.
            SharedStatements.updateNode(rowKeyHash, c, setKeyHash, c, onAttach);
            Updater.set(c, rowMaterialized, setModifier);
            // Clipping the 9-unit box to a circle before the rectangular background makes the fill
            // circular.
            BoxKt.Box(foundation.BackgroundKt.background(ClipKt.clip(layout.SizeKt.size(modifierCompanion, 9), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), barColor, RectangleShapeKt.getRectangleShape()), c, 0);
            SpacerKt.Spacer(layout.SizeKt.width(Modifier.Companion, 6), c, 0);
            TextStyle labelStyle = ((Typography) c.consume(localTypography)).getBodyMedium();
            material.TextKt.Text(label, null, AppColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, c, 390, 0, 131066);
            // The first endNode closes the row and the second closes the column; they must stay
            // paired with the two startReusableNode calls.
            c.endNode();
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InfoRowContent(value, label, barColor, changed));
        }
    }

    /**
     * Emits a pill-shaped surface whose contents come from ChipContent with the text and
     * emphasized flag. Selected chips use the primary colour with white content, and unselected
     * ones use the chip background with the secondary text colour. Bit 1 of defaults means
     * selected was omitted, and it becomes false.
     */
    public static final void SelectableChip(String text, boolean selected, boolean emphasized, Function0 onClick, Composer c, int changed, int defaults) {
        c.startRestartGroup(1424277599);
        int textDirty = changed | (c.changed(text) ? 4 : 2);
        int selectedDefault = defaults & 2;
        int dirty;
        if (selectedDefault != 0) {
            dirty = textDirty | 0x30;
        } else {
            dirty = textDirty | (c.changed(selected) ? 32 : 16);
        }
        if (c.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            long backgroundColor = selected ? AppColors.primary : AppColors.chipBackground;
            long chipContentColor = selected ? graphics.Color.White : AppColors.textSecondary;
            RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            // CornerSize(50) is a percentage of the shorter side, so every corner is half the
            // height: a 32-unit-high chip gets 16-unit corners and fully round ends.
            CornerSize corner = CornerSizeKt.CornerSize(50);
            RoundedCornerShape shape = new RoundedCornerShape(corner, corner, corner, corner);
            Modifier modifier = Modifier.Companion;
            // Clickable is added only when onClick is non-null, so a null onClick leaves a chip
            // that only displays. The content lambda is remembered under its own key so it is
            // reused across passes.
            material.SurfaceKt.Surface(onClick != null ? foundation.ClickableKt.clickable(modifier, false, null, onClick, 15) : modifier, shape, backgroundColor, chipContentColor, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1456558406, true, new ChipContent(text, emphasized), c, 54), c, 12582912, 112);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SelectableChipRestart(text, selected, emphasized, onClick, changed, defaults));
        }
    }

    /**
     * Wraps content in a full-width card with 18-unit rounded corners, a 1-unit divider-coloured
     * border and the app's card background. It passes the content, with 16-unit insets on all
     * sides, to ContentLambda for the inner layout. Bit 0 of defaults means the modifier was
     * omitted, and Modifier.Companion is used instead.
     */
    public static final void ContentCard(Modifier modifier, PaddingValues padding, ComposableLambda content, Composer c, int changed, int defaults) {
        c.startRestartGroup(1793529832);
        int modifierDefault = defaults & 1;
        int modifierDirty;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            modifierDirty = changed | 6;
            cardModifier = modifier;
        } else {
            cardModifier = modifier;
            modifierDirty = changed | (c.changed(modifier) ? 4 : 2);
        }
        // 0x30 marks the padding slot as static, so padding never triggers a re-run on its own.
        int dirty = modifierDirty | 0x30;
        PaddingValues contentPadding;
        if (c.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            float inset = 16;
            PaddingValues insets = layout.PaddingKt.PaddingValues(inset, inset, inset, inset);
            // fillMaxWidth is appended after the caller's modifier, so size constraints the caller
            // sets earlier in the chain take precedence.
            Modifier fullWidth = cardModifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(18);
            long containerColor = AppColors.cardBackground;
            // contentColorFor picks the theme colour meant to sit on the container. Disabled
            // content is that colour at 38 percent alpha, and the disabled container is left
            // unspecified.
            long contentColor = material.ColorSchemeKt.contentColorFor(containerColor, c, 0);
            long disabledContainerColor = graphics.Color.Unspecified;
            long disabledContentColor = graphics.Color.copy(contentColor, 0.38F);
            ColorScheme palette = (ColorScheme) c.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
            CardColors cardDefaults = palette.getDefaultCardColorsCached$material3();
            // Build and cache the theme's card colors on first use
            if (cardDefaults == null) {
                // The tokens resolve against the current scheme, so the cached defaults belong to
                // that ColorScheme instance and another scheme builds its own.
                ColorSchemeKeyTokens containerToken = FilledCardTokens.INSTANCE.getContainerColor();
                long defaultContainer = androidx.compose.material3.ColorSchemeKt.fromToken(palette, containerToken);
                long defaultContent = material.ColorSchemeKt.contentColorFor(palette, androidx.compose.material3.ColorSchemeKt.fromToken(palette, containerToken));
                long disabledToken = androidx.compose.material3.ColorSchemeKt.fromToken(palette, FilledCardTokens.INSTANCE.getDisabledContainerColor());
                // The disabled container is the token's disabled colour at the token opacity,
                // blended over the normal container colour.
                long defaultDisabledContainer = graphics.ColorKt.compositeOver(graphics.Color.copy(disabledToken, FilledCardTokens.INSTANCE.getDisabledContainerOpacity()), androidx.compose.material3.ColorSchemeKt.fromToken(palette, containerToken));
                long defaultDisabledContent = graphics.Color.copy(material.ColorSchemeKt.contentColorFor(palette, androidx.compose.material3.ColorSchemeKt.fromToken(palette, containerToken)), 0.38F);
                cardDefaults = material.CardColorsKt.CardColors(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent);
                palette.setDefaultCardColorsCached$material3(cardDefaults);
            }
            // 16L marks an unspecified color, which falls back to the defaults
            long container = containerColor == 16L ? material.CardColorsKt.getContainerColor(cardDefaults) : containerColor;
            long contentValue = contentColor == 16L ? material.CardColorsKt.getContentColor(cardDefaults) : contentColor;
            // disabledContainerColor was set to Unspecified above, so this line takes the theme's
            // default disabled container from the cached colours.
            long disabledContainer = disabledContainerColor == 16L ? material.CardColorsKt.getDisabledContainerColor(cardDefaults) : disabledContainerColor;
            long disabledContent = disabledContentColor == 16L ? material.CardColorsKt.getDisabledContentColor(cardDefaults) : disabledContentColor;
            // The null argument, flagged in the defaults mask of 8, lets Card use its default
            // elevation.
            CardKt.Card(fullWidth, shape, material.CardColorsKt.CardColors(container, contentValue, disabledContainer, disabledContent), null, foundation.BorderStrokeKt.BorderStroke(1, AppColors.divider),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1879399222, true, new ContentLambda(2, insets, content), c, 54), c, 221184, 8);
            // The restart object receives the 16-unit insets after the body has run, and the
            // caller's padding when the pass was skipped.
            contentPadding = insets;
        } else {
            c.skipToGroupEnd();
            contentPadding = padding;
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaAdapter(cardModifier, contentPadding, content, changed, defaults, 3));
        }
    }

    /**
     * Fills its space with a rounded background coloured by swipe direction and shows a label on
     * the side the swipe uncovers. StartToEnd (ordinal 0) gets the primary colour, a start-aligned
     * row, and a Work icon before WORK. EndToStart (ordinal 1) gets the secondary colour, an
     * end-aligned row, and PERSONAL before a Person icon. Settled falls to the transparent default
     * with an empty row, so the icon always sits at the outer edge.
     */
    public static final void ScheduleModeLabel(SwipeToDismissBoxValue mode, Composer c, int changed) {
        c.startRestartGroup(-956862326);
        // The mode is compared by its ordinal, an int, rather than as an object.
        int dirty = changed | (c.changed(mode.ordinal()) ? 4 : 2);
        if (c.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean startToEnd = mode == SwipeToDismissBoxValue.StartToEnd;
            long color;
            switch (mode.ordinal()) {
                case 0:
                    color = AppColors.primary;
                    break;
                case 1:
                    color = AppColors.secondary;
                    break;
                default:
                    color = graphics.Color.Transparent;
                    break;
            }
            // The background is applied after the clip so the colour follows the 18-unit corners;
            // padding comes last, inside the coloured area.
            Modifier labelModifier = layout.PaddingKt.padding(foundation.BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), RoundedCornerShapeKt.RoundedCornerShape(18)), color, RectangleShapeKt.getRectangleShape()), 24, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(startToEnd ? Arrangement.INSTANCE.getStart() : Arrangement.INSTANCE.getEnd(), centerVertically, c, 48);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, labelModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(c, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(c, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(c, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(c, materialized, ComposeUiNode.Companion.getSetModifier());
            // The outer replace group wraps the whole label, so Settled, with nothing inside, and
            // the other modes keep distinct group contents.
            c.startReplaceGroup(-1385631917);
            if (mode == SwipeToDismissBoxValue.Settled) {
                c.endReplaceGroup();
            } else {
                String next = startToEnd ? "WORK" : "PERSONAL";
                ImageVector icon;
                if (startToEnd) {
                    icon = WorkKt.getWork(Icons.Filled.INSTANCE);
                } else {
                    icon = PersonKt.getPerson(Icons.Filled.INSTANCE);
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                if (startToEnd) {
                    // The icon-before-text and icon-after-text branches use their own keys; both
                    // empty branches share one key because they hold nothing.
                    c.startReplaceGroup(-1385440555);
                    long iconColor = graphics.Color.White;
                    material.IconKt.Icon(icon, null, layout.SizeKt.size(modifierCompanion, 22), iconColor, c, 3504, 0);
                    SpacerKt.Spacer(layout.SizeKt.width(Modifier.Companion, 10), c, 0);
                } else {
                    c.startReplaceGroup(-1395275460);
                }
                c.endReplaceGroup();
                TextStyle labelStyle = ((Typography) c.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                long textColor = graphics.Color.White;
                material.TextKt.Text(next, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, c, 384, 0, 131066);
                if (!startToEnd) {
                    c.startReplaceGroup(-1385198507);
                    SpacerKt.Spacer(layout.SizeKt.width(Modifier.Companion, 10), c, 0);
                    material.IconKt.Icon(icon, null, layout.SizeKt.size(modifierCompanion, 22), textColor, c, 3504, 0);
                } else {
                    c.startReplaceGroup(-1395275460);
                }
                c.endReplaceGroup();
                c.endReplaceGroup();
            }
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScheduleModeLambda(changed, 8, mode));
        }
    }

    /**
     * Emits a rounded surface filled with the tag colour at 18 percent alpha and shows the text
     * through TextActionLambda, with the primary text colour as content colour. Bit 3 of defaults
     * means no click was given, and onClick becomes null. Example: an opaque red tag colour
     * becomes red at 0.18 alpha, a faint tint behind the text.
     */
    public static final void TagChip(String text, long tagColor, long tagTextColor, Function0 tagClick, Composer c, int changed, int defaults) {
        c.startRestartGroup(680806320);
        int dirty;
        // The text and tag colour are compared only when the caller's bits for their slots are
        // zero.
        if ((changed & 6) == 0) {
            dirty = (c.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changed(tagColor) ? 32 : 16;
        }
        // 0x180 marks the text-colour slot static; with an omitted click, 0xd80 marks both the
        // text-colour and click slots static.
        int fullDirty = dirty | 0x180;
        int clickDefault = defaults & 8;
        Function0 onClick;
        if (clickDefault != 0) {
            fullDirty = dirty | 0xd80;
            onClick = tagClick;
        } else if ((changed & 0xc00) == 0) {
            onClick = tagClick;
            fullDirty |= c.changedInstance(tagClick) ? 2048 : 1024;
        } else {
            onClick = tagClick;
        }
        if (c.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            tagTextColor = AppColors.textPrimary;
            if (clickDefault != 0) {
                onClick = null;
            }
            long backgroundColor = graphics.Color.copy(tagColor, 0.18F);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(8);
            Modifier chipModifier = Modifier.Companion;
            // A clickable chip also gets a semantics block built from its text. The block is
            // remembered and rebuilt only when the text slot reports a change (value 4) or on the
            // first pass.
            if (onClick != null) {
                c.startReplaceGroup(1065802933);
                Modifier clickable = foundation.ClickableKt.clickable(chipModifier, false, null, onClick, 15);
                boolean invalid = (fullDirty & 0xE) == 4;
                Object semanticsBlock = c.rememberedValue();
                if (invalid || semanticsBlock == Composer.Companion.getEmpty()) {
                    semanticsBlock = new DescriptionSemantics(text, 0);
                    c.updateRememberedValue(semanticsBlock);
                }
                chipModifier = SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsBlock);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(1419859128);
                c.endReplaceGroup();
            }
            // Shifting fullDirty left by 3 moves each parameter's bits up one slot. Masking with
            // 0x1C00 keeps what lands in slot 3, the third parameter's bits, which become
            // Surface's content-colour flags, and 0xc00000 marks the content lambda slot static.
            material.SurfaceKt.Surface(chipModifier, shape, backgroundColor, tagTextColor, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(618630261, true, new TextActionLambda(text, onClick), c, 54), c,
                    fullDirty << 3 & 0x1C00 | 0xc00000, 112);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TagChipRestart(text, tagColor, tagTextColor, onClick, changed, defaults));
        }
    }

    /**
     * One item of the bottom bar (MainScreens.homeContent): the tab's icon, in the accent colour on
     * the selected tab (HighlightLambda), with the count as a badge when above 0 (BadgeLambda, "99+"
     * above 99), and the tab's name under it; a tap runs onClick.
     */
    public static final void ValueRow(ScreenTab tab, ScreenTab selectedTab, int badgeCount, Modifier modifier, Function0 onClick, Composer c, int changed) {
        c.startRestartGroup(-1530478917);
        // All five parameters are compared: the tabs and the modifier by value, the badge count as
        // an int, and onClick by instance.
        int dirty = changed | (c.changed(tab) ? 4 : 2) | (c.changed(selectedTab) ? 32 : 16) | (c.changed(badgeCount) ? 256 : 128)
                | (c.changed(modifier) ? 2048 : 1024) | (c.changedInstance(onClick) ? 16384 : 8192);
        // Comparing against 0x2492 extends the all-unchanged test to five slots.
        if (c.shouldExecute((dirty & 0x2493) != 0x2492, dirty & 1)) {
            // Reference equality: the item counts as selected only when both arguments are the
            // same object.
            boolean selected = tab == selectedTab;
            // The caller's modifier comes first, then clickable, then padding, so the padded area
            // lies inside the tap target.
            Modifier itemModifier = layout.PaddingKt.padding(foundation.ClickableKt.clickable(modifier, false, null, onClick, 3), 0, 8);
            // A horizontally centred column: the badge-wrapped icon on top and the label below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), c, 48);
            int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, itemModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(c, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(c, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.init(c, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(c, materialized, ComposeUiNode.Companion.getSetModifier());
            BadgeKt.BadgedBox((Function3) ComposableLambdaKt.rememberComposableLambda(1908323547, true, new BadgeLambda(badgeCount, 1), c, 54), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1116357474, true, new HighlightLambda(tab, selected, 0), c, 54), c, 390, 2);
            TextStyle labelStyle = ((Typography) c.consume(TypographyKt.getLocalTypography())).getLabelSmall();
            // The label text is the tab's label field, in the accent colour when selected and
            // muted otherwise.
            material.TextKt.Text(tab.label, null, selected ? AppColors.accent : AppColors.muted, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, c, 0, 0, 0x8D12);
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ValueRowCall(tab, selectedTab, badgeCount, modifier, onClick, changed));
        }
    }
}
