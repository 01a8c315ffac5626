/*
 * Renders one of three composable bodies from a single Function3, selected by kind. Kind 0 lays
 * out a trip group as a row of two columns: name and trip count on the left, miles and deduction
 * amount on the right. Kind 4 calls the stored Function2 inside a button's row scope. Any other
 * kind returns a Modifier that animates scale and alpha from a Boolean transition. The meaning of
 * p1 and the return type change with the branch.
 */
package app.screens;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.ColorKt;
import runtime.Updater;
import material.TextKt;


import com.veldevan.data.Fmt;

import app.theme.AppColors;

/**
 * Composable callbacks with three arguments, one per {@link #kind}.
 */
public final class ComposableContent implements Function3 {

    /**
     * Chooses the body that invoke renders, and so the type payload must have. Kind 0 needs a
     * TripGroup and 4 a Function2. Any other value takes the default branch, which needs a
     * Boolean transition. A mismatched payload throws
     * ClassCastException on first use.
     */
    public final int kind;
    /**
     * Read on each invoke and cast to the type of the chosen branch. The same object serves every
     * call.
     */
    public final Object payload;

    public ComposableContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                // SectionCard body for a trip group: name and trip count, then miles and amount
                ColumnScope column = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // The second argument is false only when bit 4 of changed is set and bit 0 is clear:
                // 0x10 gives false, while 0x11 and 0x00 give true.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // SpaceEvenly leaves equal space before, between and after the two columns.
                    Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceEvenly();
                    TripGroup group = (TripGroup) payload;
                    // Row node
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 6);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    // The one node factory creates the row and both column nodes.
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node setters are fetched once here and reused for both column nodes
                    // below.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, rowLocals, setLocals);
                    // Updater.init takes the hash as an object, so the int is boxed first.
                    Integer rowHashBoxed = rowHash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.init(composer, rowHashBoxed, setHash);
                    Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Updater.reconcile(composer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, rowModifier, setModifier);
                    // First column: group name and trip count
                    Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                    // The first column is start-aligned; the second uses End alignment so its
                    // texts line up on the right.
                    MeasurePolicy firstPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    int firstHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap firstLocals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Modifier.Companion adds no modifiers, so each column sizes to its content.
                    Modifier firstModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, firstPolicy, setPolicy);
                    Updater.set(composer, firstLocals, setLocals);
                    Updater.init(composer, firstHash, setHash);
                    Updater.reconcile(composer, initNode);
                    Updater.set(composer, firstModifier, setModifier);
                    String name = group.label;
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle nameStyle = ((Typography) composer.consume(typographyKey)).getTitleLarge();
                    long primaryText = AppColors.textPrimary;
                    TextKt.Text(name, null, primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 384, 0, 131066);
                    int tripCount = group.count;
                    // A count of 1 gives "1 trip", while 0 gives "0 trips" and 3 gives "3 trips".
                    String tripsText = tripCount + " trip" + (tripCount == 1 ? "" : "s");
                    TextStyle tripsStyle = ((Typography) composer.consume(typographyKey)).getLabelMedium();
                    TextKt.Text(tripsText, null, AppColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, tripsStyle, composer, 384, 0, 131066);
                    // Node nesting runs row, first column, end; second column, end; then the final
                    // endNode closes the row.
                    composer.endNode();
                    // Second column: miles and amount
                    MeasurePolicy secondPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getEnd(), composer, 48);
                    int secondHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap secondLocals = composer.getCurrentCompositionLocalMap();
                    Modifier secondModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, secondPolicy, setPolicy);
                    Updater.set(composer, secondLocals, setLocals);
                    Updater.init(composer, secondHash, setHash);
                    Updater.reconcile(composer, initNode);
                    Updater.set(composer, secondModifier, setModifier);
                    Fmt fmt = Fmt.INSTANCE;
                    // Miles go through Fmt.miles with an " mi" suffix, at the same title size as
                    // the group name.
                    TextKt.Text(fmt.miles(group.miles) + " mi", null, primaryText, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(typographyKey)).getTitleLarge(), composer, 384, 0, 131066);
                    // The deduction amount is formatted as dollars in the highlight color.
                    String amountText = fmt.dollars(group.deduction);
                    TextStyle amountStyle = ((Typography) composer.consume(typographyKey)).getLabelLarge();
                    TextKt.Text(amountText, null, AppColors.highlight, 0L, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 384, 0, 131066);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // Same skip test as kind 0. Only when it passes is the stored content invoked.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ((Function2) payload).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Scale and alpha animated from the transition's Boolean state
                Modifier modifier = (Modifier) p1;
                // This branch has no shouldExecute check, so it composes on every call.
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // Each startReplaceGroup in this branch is closed by an endReplaceGroup before the return. Keep the
                // pairs balanced when adding steps.
                composer.startReplaceGroup(-1498516085);
                // Scale follows the fast spatial motion spec and alpha the fast effects spec, both
                // from the current MotionScheme.
                FiniteAnimationSpec spatialSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.FastSpatial, composer, 6);
                FiniteAnimationSpec effectsSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.FastEffects, composer, 6);
                Transition transition = (Transition) payload;
                // Converter that lets the transition animate plain float values.
                TwoWayConverter floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                Object current = transition.getCurrentState();
                boolean currentValue = (Boolean) current;
                composer.startReplaceGroup(-1553362193);
                float full = 1.0F;
                // A current state of true gives scale 1.0 and false gives 0.8. The target below
                // maps the same way.
                float initialScale = currentValue ? 1.0F : 0.8F;
                composer.endReplaceGroup();
                Float initialScaleBoxed = initialScale;
                boolean targetValue = (Boolean) transition.getTargetState();
                composer.startReplaceGroup(-1553362193);
                float targetScale = targetValue ? 1.0F : 0.8F;
                composer.endReplaceGroup();
                Float targetScaleBoxed = targetScale;
                transition.getSegment();
                composer.startReplaceGroup(386845748);
                composer.endReplaceGroup();
                // Returns a State that moves from the scale for the current state to the scale for
                // the target state while the transition runs.
                State scale = TransitionKt.createTransitionAnimation(transition, initialScaleBoxed, targetScaleBoxed, spatialSpec, floatConverter, "FloatAnimation", composer, 196608);
                boolean currentVisible = (Boolean) transition.getCurrentState();
                composer.startReplaceGroup(2073045083);
                // Alpha is 1 when the state is true and 0 when false. Going from false to true
                // fades in from 0 to 1 while scale grows from 0.8 to 1.
                float initialAlpha = currentVisible ? 1.0F : 0.0F;
                composer.endReplaceGroup();
                Float initialAlphaBoxed = initialAlpha;
                boolean targetVisible = (Boolean) transition.getTargetState();
                composer.startReplaceGroup(2073045083);
                float targetAlpha = !targetVisible ? 0.0F : full;
                composer.endReplaceGroup();
                Float targetAlphaBoxed = targetAlpha;
                transition.getSegment();
                composer.startReplaceGroup(-281714272);
                composer.endReplaceGroup();
                State alpha = TransitionKt.createTransitionAnimation(transition, initialAlphaBoxed, targetAlphaBoxed, effectsSpec, floatConverter, "FloatAnimation", composer, 196608);
                // Reading the State values during composition recomposes this lambda as they
                // change. The same scale value is used for both x and y.
                Modifier result = ColorKt.graphicsLayer(modifier, ((Number) scale.getValue()).floatValue(),
                        ((Number) scale.getValue()).floatValue(), ((Number) alpha.getValue()).floatValue(), 0.0F,
                        null, 131064);
                composer.endReplaceGroup();
                // Unlike the other branches, this returns the built Modifier instead of Unit.
                return result;
            }
        }
    }
}
