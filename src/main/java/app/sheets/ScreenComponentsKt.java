package app.sheets;

import layout.Arrangements;
import layout.Boxes;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.FillModifier;
import layout.LayoutHelpers;
import layout.LayoutModifiers;
import layout.PaddingInsets;
import app.support.PaddingValues;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.ScheduleModeLambda;
import layout.Sizes;

import app.search.LambdaAdapter;

import app.screens.ComposableLambdaDispatcher;
import app.screens.ConfirmTextContent;
import app.screens.ContentLambda;
import app.screens.FormLambda;
import screens.InfoRowContent;

import material.CardColors;
import material.CardKt;
import material.ColorPalette;
import material.ColorSchemes;
import material.IconComposable;
import material.LocalTypography;
import material.ScheduleMode;
import material.SurfaceKt;
import material.TextComposable;
import material.Typography;

import text.TextStyle;

import runtime.ComposeEmpty;
import runtime.Composer;
import runtime.EmptySlot;
import runtime.LocalKey;
import runtime.LocalValueMap;
import runtime.RecomposeScope;
import runtime.Updater;
import runtime.ValueState;

import node.NodeAction;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeOps;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import shape.PercentCorner;
import shape.RoundedShape;
import shape.Shapes;

import theme.AppColors;

import foundation.Foundation;
import draw.Clip;
import graphics.ColorValues;
import graphics.Graphics;
import animation.ProgressAnimationKt;
import semantics.SemanticsKt;
import icons.ButtonIcons;
import symbols.ModeIcons;
import vector.VectorImage;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import data.LabeledValue;
import tokens.CardTokens;
import tokens.ColorToken;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;

/**
 * Shared composables for the sheet screens. Each function follows one pattern: it opens a restart
 * group, works out which parameters changed, runs or skips its body, and registers a restart block
 * that re-invokes it with the same arguments.
 */
public abstract class ScreenComponentsKt {
    /**
     * Each parameter has its own group of change bits in dirty: 4 or 2 for the value, and 2048 or
     * 1024 for the modifier. A set bit in defaults means the caller left that argument out.
     */
    public static final void ValueWithUpperLabel(String value, String label, long color, Modifier mod, Composer c, int changed, int defaults) {
        c.startRestartGroup(1199213771);
        int dirty = (c.changed(value) ? 4 : 2) | changed;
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
        if (c.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                // A defaulted modifier is replaced only inside the executing branch, so a skipped
                // call keeps whatever was passed.
                modifier = ModifierCompanion.INSTANCE;
            }
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, c, 0);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            LocalValueMap localMap = c.currentLocalMap();
            Modifier materialized = ModifierFactory.materialize(c, modifier);
            UiNode.Companion.getClass();
            NodeConstructor factory = UiNodeOps.CONSTRUCTOR;
            c.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node at this slot
            // is reused. The setters below run on both paths, so a reused node still picks up the
            // current policy, locals and modifier.
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(UiNodeOps.SET_MEASURE_POLICY, c, columnMeasurePolicy);
            Updater.set(UiNodeOps.SET_LOCAL_MAP, c, localMap);
            Updater.setKeyHash(c, keyHash, UiNodeOps.SET_KEY_HASH);
            Updater.attach(UiNodeOps.ON_ATTACH, c);
            Updater.set(UiNodeOps.SET_MODIFIER, c, materialized);
            LocalKey localTypography = LocalTypography.KEY;
            // The value text is capped at 2 lines. Its change bits are forwarded from dirty, so
            // the text can skip when the value is unchanged.
            TextComposable.label(value, null, color, 0L, 0L, null, 0L, 2, false, 1, 0, ((Typography) c.consume(localTypography)).displaySmall, c, dirty & 0x38e, 24960, 110586);
            // Locale.ROOT keeps the uppercasing the same on every device; a default locale could
            // change letters such as "i". For example, "total" always becomes "TOTAL".
            String upperCase = label.toUpperCase(Locale.ROOT);
            TextStyle labelStyle = ((Typography) c.consume(localTypography)).labelMedium;
            TextComposable.label(upperCase, null, AppColors.textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, c, 384, 24960, 110586);
            // Closes the column node opened above.
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        // The scope is null when nothing inside read observable state; then no restart block is
        // needed.
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ValueLabelRestart(value, label, color, modifier, changed, defaults);
        }
    }

    public static final ComposableLambda LabelSlot = new ComposableLambda(new ComposableLambdaDispatcher(22), false, -1930914201);

    public static final ComposableLambda TitleSlot = new ComposableLambda(new ComposableLambdaDispatcher(23), false, -983876315);

    public static final ComposableLambda ContentSlot = new ComposableLambda(new ComposableLambdaDispatcher(24), false, 794400630);

    public static final ComposableLambda TrailingSlot = new ComposableLambda(new ComposableLambdaDispatcher(25), false, 943873823);

    public static final ComposableLambda IconSlot = new ComposableLambda(new FormLambda(25), false, 1317398711);

    public static final ComposableLambda SupportingSlot = new ComposableLambda(new ComposableLambdaDispatcher(26), false, -135306124);

    public static final ComposableLambda ActionSlot = new ComposableLambda(new ComposableLambdaDispatcher(27), false, -1352306728);

    /**
     * Lays the title and an optional trailing slot out in a full-width row, spread to both ends.
     * If no trailing slot is given, only the title is shown.
     */
    public static final void SectionHeader(String title, Function2 function2, Composer c, int changed, int defaults) {
        c.startRestartGroup(-83268505);
        int trailingDefault = defaults & 2;
        int dirty;
        Function2 trailing;
        if (trailingDefault != 0) {
            dirty = changed | 0x30;
            trailing = function2;
        } else if ((changed & 0x30) == 0) {
            trailing = function2;
            dirty = changed | (c.changedInstance(function2) ? 32 : 16);
        } else {
            trailing = function2;
            dirty = changed;
        }
        if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // A defaulted trailing slot counts as absent.
            trailing = trailingDefault != 0 ? null : trailing;
            FillModifier fillWidth = Sizes.FILL_WIDTH;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, c, 54);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            LocalValueMap localMap = c.currentLocalMap();
            Modifier materialized = ModifierFactory.materialize(c, fillWidth);
            UiNode.Companion.getClass();
            NodeConstructor factory = UiNodeOps.CONSTRUCTOR;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(UiNodeOps.SET_MEASURE_POLICY, c, rowMeasurePolicy);
            Updater.set(UiNodeOps.SET_LOCAL_MAP, c, localMap);
            Updater.setKeyHash(c, keyHash, UiNodeOps.SET_KEY_HASH);
            Updater.attach(UiNodeOps.ON_ATTACH, c);
            Updater.set(UiNodeOps.SET_MODIFIER, c, materialized);
            TextStyle titleStyle = ((Typography) c.consume(LocalTypography.KEY)).titleLarge;
            TextComposable.label(title, null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 390, 0, 131066);
            // The two branches use different replace-group keys. Switching between having and not
            // having a trailing slot replaces that part of the slot table instead of reusing it.
            if (trailing == null) {
                c.startReplaceGroup(641114390);
            } else {
                c.startReplaceGroup(1821796427);
                // Shifting dirty by 3 moves the trailing slot's change bits into the
                // first-parameter position, which that slot expects.
                trailing.invoke(c, dirty >> 3 & 14);
            }
            // Closes the replace group, then the row node; this order must match the opening
            // order.
            c.end(false);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionHeaderRestart(title, trailing, changed, defaults);
        }
    }

    public static final void VerticalGap(Modifier modifier, Composer c, int changed) {
        c.startRestartGroup(-353934499);
        int dirty = changed | 6;
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Boxes.box(Foundation.background(Sizes.height(Sizes.FILL_WIDTH, 1), AppColors.divider, Graphics.RECTANGLE), c, 0);
            modifier = ModifierCompanion.INSTANCE;
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierRestart(modifier, changed, 0);
        }
    }

    public static final void ProgressSummary(List segments, Modifier modifier, float height, String content, Composer c, int changed) {
        c.startRestartGroup(641626821);
        int dirty = changed | (c.changedInstance(segments) ? 4 : 2) | 0x180 | (c.changed(content) ? 2048 : 1024);
        // The mask checks the segments and content groups. The 0x180 bits are forced, so height
        // never blocks skipping.
        if (c.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Sum of all segment values; the bar fades in once it is positive
            double progressTotal = 0.0;
            // Every element must be a LabeledValue whose value is a Number. A null value throws
            // when unboxed. An empty list gives a total of 0.
            for (Object segment : segments) {
                progressTotal += ((Number) ((LabeledValue) segment).value).doubleValue();
            }
            // The animation target is only 1 or 0. For example, segments worth 3 and 2 give a
            // total of 5 and a target of 1; all zeros give 0.
            ValueState progress = ProgressAnimationKt.animateProgress(progressTotal > 0.0 ? 1.0F : 0.0F, null, c, 3072, 22);
            EmptySlot empty = ComposeEmpty.EMPTY;
            Modifier barModifier;
            if (content != null) {
                c.startReplaceGroup(2100492974);
                // The semantics block is rebuilt only when content changed (bit 2048 of its group)
                // or nothing has been remembered yet.
                boolean invalid = (dirty & 0x1C00) == 2048;
                Object semanticsBlock = c.rememberedValue();
                if (invalid || semanticsBlock == empty) {
                    semanticsBlock = new DescriptionSemantics(content, 1);
                    c.updateRememberedValue(semanticsBlock);
                }
                barModifier = SemanticsKt.semantics(modifier, false, (Function1) semanticsBlock);
                c.end(false);
            } else {
                // An empty replace group keeps the slot layout the same shape whether or not
                // content is given.
                c.startReplaceGroup(-1871902163);
                c.end(false);
                barModifier = modifier;
            }
            // The drawer holds the total, the list and the animated state, so it must be rebuilt
            // whenever any of them changes. Otherwise it would draw stale data.
            boolean invalidDraw = c.changedDouble(progressTotal) | c.changedInstance(segments) | c.changed(progress);
            Object drawBlock = c.rememberedValue();
            if (invalidDraw || drawBlock == empty) {
                ProgressBarDrawer drawer = new ProgressBarDrawer(46.0F, progressTotal, segments, progress);
                c.updateRememberedValue(drawer);
                drawBlock = drawer;
            }
            Foundation.canvas(barModifier, (Function1) drawBlock, c, 0);
            height = 46.0F;
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressSummaryRestart(segments, modifier, height, content, changed);
        }
    }

    public static final void TextButton(String text, Function0 onClick, Composer c, int changed) {
        c.startRestartGroup(-289719207);
        int dirty = changed | (c.changed(text) ? 4 : 2);
        if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float cornerRadius = 10;
            RoundedShape shape = Shapes.rounded(cornerRadius);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Clip comes before clickable and padding, so the click area follows the 10-unit
            // rounded corners and the padding sits inside it.
            Modifier buttonModifier = LayoutModifiers.padding(Foundation.clickable(Clip.clip(modifierCompanion, shape), false, null, onClick, 15), cornerRadius, 12);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, c, 48);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            LocalValueMap localMap = c.currentLocalMap();
            Modifier materialized = ModifierFactory.materialize(c, buttonModifier);
            UiNode.Companion.getClass();
            NodeConstructor factory = UiNodeOps.CONSTRUCTOR;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(UiNodeOps.SET_MEASURE_POLICY, c, rowMeasurePolicy);
            Updater.set(UiNodeOps.SET_LOCAL_MAP, c, localMap);
            Updater.setKeyHash(c, keyHash, UiNodeOps.SET_KEY_HASH);
            Updater.attach(UiNodeOps.ON_ATTACH, c);
            Updater.set(UiNodeOps.SET_MODIFIER, c, materialized);
            TextStyle textStyle = ((Typography) c.consume(LocalTypography.KEY)).titleMedium;
            long textColor = AppColors.textSecondary;
            // The text's change bits come straight from dirty. The trailing icon below uses the
            // same color as the text.
            TextComposable.label(text, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, c, dirty & 14 | 0x180, 0, 131066);
            IconComposable.icon(ButtonIcons.trailing(), null, Sizes.size(modifierCompanion, 20), textColor, c, 3504, 0);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextActionLambda(text, onClick, changed);
        }
    }

    public static final void BodyText(String text, Composer c, int changed) {
        c.startRestartGroup(-997101359);
        if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyle bodyStyle = ((Typography) c.consume(LocalTypography.KEY)).bodyMedium;
            long textColor = AppColors.textSecondary;
            TextComposable.label(text, LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0F, 24, 1), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, c, 438, 0, 131064);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConfirmTextContent(text, changed);
        }
    }

    /**
     * Stacks the value above a row holding a 9-unit colored dot and the label. The row node is
     * nested inside the column node.
     */
    public static final void InfoRow(int changed, long barColor, Composer c, String value, String label) {
        c.startRestartGroup(41330595);
        int dirty = changed | (c.changed(value) ? 4 : 2);
        // The 0x93 mask checks only the value group and the force bit. A change to label or
        // barColor alone does not force this body to run.
        if (c.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = LayoutModifiers.paddingSymmetric(modifierCompanion, 0.0F, 4, 1);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, c, 0);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            LocalValueMap localMap = c.currentLocalMap();
            Modifier materialized = ModifierFactory.materialize(c, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor factory = UiNodeOps.CONSTRUCTOR;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, c, columnMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
            Updater.set(setLocalMap, c, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            Updater.setKeyHash(c, keyHashValue, setKeyHash);
            NodeAction onAttach = UiNodeOps.ON_ATTACH;
            Updater.attach(onAttach, c);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            Updater.set(setModifier, c, materialized);
            LocalKey localTypography = LocalTypography.KEY;
            TextStyle valueStyle = ((Typography) c.consume(localTypography)).headlineSmall;
            TextComposable.label(value, null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle, c, dirty & 14 | 0x180, 0, 131066);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, c, 48);
            int rowKeyHash = Long.hashCode(c.compoundKeyHash);
            LocalValueMap rowLocalMap = c.currentLocalMap();
            // The inner row reuses the same node factory and setters as the outer column.
            Modifier rowMaterialized = ModifierFactory.materialize(c, modifierCompanion);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(setMeasurePolicy, c, rowMeasurePolicy);
            Updater.set(setLocalMap, c, rowLocalMap);
            LayoutHelpers.setKeyHashAndAttach(rowKeyHash, c, setKeyHash, c, onAttach);
            Updater.set(setModifier, c, rowMaterialized);
            Boxes.box(Foundation.background(Clip.clip(Sizes.size(modifierCompanion, 9), Shapes.CIRCLE), barColor, Graphics.RECTANGLE), c, 0);
            LayoutModifiers.spacer(c, Sizes.width(6));
            TextStyle labelStyle = ((Typography) c.consume(localTypography)).bodyMedium;
            TextComposable.label(label, null, AppColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, c, 390, 0, 131066);
            // The first end closes the row and the second closes the column; swapping or dropping
            // one unbalances the node tree.
            c.end(true);
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new InfoRowContent(value, label, barColor, changed);
        }
    }

    /**
     * If selected is left out it becomes false. A null onClick gives a chip that cannot be
     * clicked.
     */
    public static final void SelectableChip(String text, boolean selected, boolean emphasized, Function0 onClick, Composer c, int changed, int defaults) {
        c.startRestartGroup(1424277599);
        int textDirty = changed | (c.changed(text) ? 4 : 2);
        int selectedDefault = defaults & 2;
        int dirty;
        if (selectedDefault != 0) {
            dirty = textDirty | 0x30;
        } else {
            dirty = textDirty | (c.changedBoolean(selected) ? 32 : 16);
        }
        if (c.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            // Selected chips use the primary fill with white content; unselected chips use the
            // chip background with secondary text.
            long backgroundColor = selected ? AppColors.primary : AppColors.chipBackground;
            long chipContentColor = selected ? ColorValues.WHITE : AppColors.textSecondary;
            RoundedShape circle = Shapes.CIRCLE;
            // A 50 percent corner on all four sides gives a pill shape at any chip size.
            PercentCorner corner = new PercentCorner(50);
            RoundedShape shape = new RoundedShape(corner, corner, corner, corner);
            Modifier modifier = ModifierCompanion.INSTANCE;
            SurfaceKt.surface(onClick != null ? Foundation.clickable(modifier, false, null, onClick, 15) : modifier, shape, backgroundColor, chipContentColor, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1456558406, new ChipContent(text, emphasized), c), c, 12582912, 112);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SelectableChipRestart(text, selected, emphasized, onClick, changed, defaults);
        }
    }

    /**
     * Wraps content in a full-width card with 18-unit rounded corners, a 1-unit divider border and
     * 16 units of padding on every side.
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
        // The padding and content groups are forced as unchanged, so only the modifier decides
        // whether the body can skip.
        int dirty = modifierDirty | 0x30;
        PaddingValues contentPadding;
        if (c.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                cardModifier = ModifierCompanion.INSTANCE;
            }
            float inset = 16;
            PaddingInsets insets = new PaddingInsets(inset, inset, inset, inset);
            Modifier fullWidth = cardModifier.then(Sizes.FILL_WIDTH);
            RoundedShape shape = Shapes.rounded(18);
            long containerColor = AppColors.cardBackground;
            long contentColor = ColorSchemes.currentContentColorFor(containerColor, c);
            long disabledContainerColor = ColorValues.UNSPECIFIED;
            // Disabled content uses the content color at 38 percent alpha.
            long disabledContentColor = ColorValues.copyAlpha(0.38F, contentColor);
            ColorPalette palette = (ColorPalette) c.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
            CardColors cardDefaults = palette.cachedCardColors;
            // Build and cache the theme's card colors on first use
            if (cardDefaults == null) {
                ColorToken containerToken = CardTokens.CONTAINER_COLOR;
                long defaultContainer = ColorSchemes.fromToken(palette, containerToken);
                long defaultContent = ColorSchemes.contentColorFor(palette, ColorSchemes.fromToken(palette, containerToken));
                long disabledToken = ColorSchemes.fromToken(palette, CardTokens.DISABLED_CONTAINER_COLOR);
                // The default disabled container is the disabled token at its set opacity,
                // composited over the normal container color.
                long defaultDisabledContainer = Graphics.compositeOver(ColorValues.copyAlpha(CardTokens.DISABLED_CONTAINER_OPACITY, disabledToken), ColorSchemes.fromToken(palette, containerToken));
                long defaultDisabledContent = ColorValues.copyAlpha(0.38F, ColorSchemes.contentColorFor(palette, ColorSchemes.fromToken(palette, containerToken)));
                cardDefaults = new CardColors(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent);
                palette.cachedCardColors = cardDefaults;
            }
            // 16L marks an unspecified color, which falls back to the defaults
            long container = containerColor == 16L ? cardDefaults.containerColor : containerColor;
            long contentValue = contentColor == 16L ? cardDefaults.contentColor : contentColor;
            long disabledContainer = disabledContainerColor == 16L ? cardDefaults.disabledContainerColor : disabledContainerColor;
            long disabledContent = disabledContentColor == 16L ? cardDefaults.disabledContentColor : disabledContentColor;
            // The insets go to the content lambda, so the padding is applied inside the card
            // rather than around it.
            CardKt.card(fullWidth, shape, new CardColors(container, contentValue, disabledContainer, disabledContent), null, Foundation.borderStroke(1, AppColors.divider),
                    ComposableLambdas.remember(1879399222, new ContentLambda(2, insets, content), c), c, 221184);
            contentPadding = insets;
        } else {
            c.skipToGroupEnd();
            // When the body is skipped, the caller's padding is kept for the restart block instead
            // of the computed insets.
            contentPadding = padding;
        }
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaAdapter(cardModifier, contentPadding, content, changed, defaults, 3);
        }
    }

    public static final void ScheduleModeLabel(ScheduleMode mode, Composer c, int changed) {
        c.startRestartGroup(-956862326);
        // Change detection uses the ordinal, so only a change of mode counts.
        int dirty = changed | (c.changedInt(mode.ordinal()) ? 4 : 2);
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean startToEnd = mode == ScheduleMode.StartToEnd;
            long color;
            // Ordinal 0 uses the primary color, ordinal 1 the secondary color, and every other
            // mode is transparent.
            switch (mode.ordinal()) {
                case 0:
                    color = AppColors.primary;
                    break;
                case 1:
                    color = AppColors.secondary;
                    break;
                default:
                    color = ColorValues.TRANSPARENT;
                    break;
            }
            Modifier labelModifier = LayoutModifiers.paddingSymmetric(Foundation.background(Clip.clip(Sizes.FILL_SIZE, Shapes.rounded(18)), color, Graphics.RECTANGLE), 24, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Start-to-end packs the content to the start; every other mode packs it to the end.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(startToEnd ? Arrangements.START : Arrangements.END, centerVertically, c, 48);
            int keyHash = Long.hashCode(c.compoundKeyHash);
            LocalValueMap localMap = c.currentLocalMap();
            Modifier materialized = ModifierFactory.materialize(c, labelModifier);
            UiNode.Companion.getClass();
            NodeConstructor factory = UiNodeOps.CONSTRUCTOR;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            Updater.set(UiNodeOps.SET_MEASURE_POLICY, c, rowMeasurePolicy);
            Updater.set(UiNodeOps.SET_LOCAL_MAP, c, localMap);
            Updater.setKeyHash(c, keyHash, UiNodeOps.SET_KEY_HASH);
            Updater.attach(UiNodeOps.ON_ATTACH, c);
            Updater.set(UiNodeOps.SET_MODIFIER, c, materialized);
            c.startReplaceGroup(-1385631917);
            // The settled mode shows no icon or text; the replace group is closed right away so
            // its structure stays balanced.
            if (mode == ScheduleMode.Settled) {
                c.end(false);
            } else {
                String next = startToEnd ? "WORK" : "PERSONAL";
                VectorImage icon;
                if (startToEnd) {
                    icon = ModeIcons.work();
                } else {
                    icon = ModeIcons.personal();
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // Start-to-end places the icon before the text; the other mode places it after.
                // Each empty branch still opens a group that is closed by the matching end(false).
                if (startToEnd) {
                    c.startReplaceGroup(-1385440555);
                    long iconColor = ColorValues.WHITE;
                    IconComposable.icon(icon, null, Sizes.size(modifierCompanion, 22), iconColor, c, 3504, 0);
                    LayoutModifiers.spacer(c, Sizes.width(10));
                } else {
                    c.startReplaceGroup(-1395275460);
                }
                c.end(false);
                TextStyle labelStyle = ((Typography) c.consume(LocalTypography.KEY)).titleMedium;
                long textColor = ColorValues.WHITE;
                TextComposable.label(next, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, c, 384, 0, 131066);
                if (!startToEnd) {
                    c.startReplaceGroup(-1385198507);
                    LayoutModifiers.spacer(c, Sizes.width(10));
                    IconComposable.icon(icon, null, Sizes.size(modifierCompanion, 22), textColor, c, 3504, 0);
                } else {
                    c.startReplaceGroup(-1395275460);
                }
                c.end(false);
                // Closes the outer replace group opened before the settled check.
                c.end(false);
            }
            // Closes the row node.
            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScheduleModeLambda(changed, 8, mode);
        }
    }

    /**
     * The background is the tag color at 18 percent alpha with 8-unit corners. If tagClick is left
     * out, the chip cannot be clicked.
     */
    public static final void TagChip(String text, long tagColor, long tagTextColor, Function0 tagClick, Composer c, int changed, int defaults) {
        c.startRestartGroup(680806320);
        int dirty;
        // Change bits are computed only for arguments whose group the caller left as 0; otherwise
        // the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (c.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changedLong(tagColor) ? 32 : 16;
        }
        int fullDirty = dirty | 0x180;
        int clickDefault = defaults & 8;
        Function0 onClick;
        if (clickDefault != 0) {
            // A defaulted click handler marks its group as unchanged so it does not block
            // skipping.
            fullDirty = dirty | 0xd80;
            onClick = tagClick;
        } else if ((changed & 0xc00) == 0) {
            onClick = tagClick;
            fullDirty |= c.changedInstance(tagClick) ? 2048 : 1024;
        } else {
            onClick = tagClick;
        }
        if (c.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            tagTextColor = AppColors.textPrimary;
            if (clickDefault != 0) {
                onClick = null;
            }
            long backgroundColor = ColorValues.copyAlpha(0.18F, tagColor);
            RoundedShape shape = Shapes.rounded(8);
            Modifier chipModifier = ModifierCompanion.INSTANCE;
            // The click handler and the text description are added only when the chip can be
            // clicked.
            if (onClick != null) {
                c.startReplaceGroup(1065802933);
                Modifier clickable = Foundation.clickable(chipModifier, false, null, onClick, 15);
                // The remembered semantics block is rebuilt only when text changed (bit 4 of the
                // first group) or nothing has been remembered yet.
                boolean invalid = (fullDirty & 0xE) == 4;
                Object semanticsBlock = c.rememberedValue();
                if (invalid || semanticsBlock == ComposeEmpty.EMPTY) {
                    semanticsBlock = new DescriptionSemantics(text, 0);
                    c.updateRememberedValue(semanticsBlock);
                }
                chipModifier = SemanticsKt.semantics(clickable, false, (Function1) semanticsBlock);
                c.end(false);
            } else {
                // An empty replace group keeps the slot layout the same shape for chips that
                // cannot be clicked.
                c.startReplaceGroup(1419859128);
                c.end(false);
            }
            SurfaceKt.surface(chipModifier, shape, backgroundColor, tagTextColor, 0.0F, 0.0F, null, ComposableLambdas.remember(618630261, new TextActionLambda(text, onClick), c), c,
                    fullDirty << 3 & 0x1C00 | 0xc00000, 112);
        } else {
            c.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TagChipRestart(text, tagColor, tagTextColor, onClick, changed, defaults);
        }
    }
}
