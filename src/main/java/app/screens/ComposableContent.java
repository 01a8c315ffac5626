package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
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
     * TripGroup. A mismatched payload throws
     * ClassCastException on first use.
     */
    public final int kind;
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
                Composer c = (Composer) p2;
                int i = ((Number) p3).intValue();
                // The second argument is false only when bit 4 of i is set and bit 0 is clear:
                // 0x10 gives false, while 0x11 and 0x00 give true.
                if (c.shouldExecute((i & 0x11) != 16, i & 1)) {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getSpaceEvenly();
                    // The Row opened below wraps two columns: name and trip count on the left,
                    // miles and amount on the right.
                    TripGroup group = (TripGroup) payload;
                    // Row node
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), c, 6);
                    int rowHash = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = c.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(c, fillWidth);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(c, rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(c, rowLocals, setLocals);
                    Integer rowHashBoxed = rowHash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.init(c, rowHashBoxed, setHash);
                    Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Updater.reconcile(c, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    // Every node is set up in this order: policy, locals, hash, init, then
                    // modifier. The two columns below repeat it.
                    Updater.set(c, rowModifier, setModifier);
                    // First column: group name and trip count
                    Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy firstPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), c, 0);
                    int firstHash = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap firstLocals = c.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier firstModifier = ComposedModifierKt.materializeModifier(c, modifierCompanion);
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    Updater.set(c, firstPolicy, setPolicy);
                    Updater.set(c, firstLocals, setLocals);
                    Updater.init(c, firstHash, setHash);
                    Updater.reconcile(c, initNode);
                    Updater.set(c, firstModifier, setModifier);
                    String name = group.label;
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle nameStyle = ((Typography) c.consume(typographyKey)).getTitleLarge();
                    long primaryText = AppColors.textPrimary;
                    TextKt.Text(name, null, primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, nameStyle, c, 384, 0, 131066);
                    int tripCount = group.count;
                    // 1 gives "1 trip", while 0 gives "0 trips" and 3 gives "3 trips".
                    String tripsText = tripCount + " trip" + (tripCount == 1 ? "" : "s");
                    TextStyle tripsStyle = ((Typography) c.consume(typographyKey)).getLabelMedium();
                    TextKt.Text(tripsText, null, AppColors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, tripsStyle, c, 384, 0, 131066);
                    c.endNode();
                    // Second column: miles and amount
                    MeasurePolicy secondPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getEnd(), c, 48);
                    int secondHash = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap secondLocals = c.getCurrentCompositionLocalMap();
                    Modifier secondModifier = ComposedModifierKt.materializeModifier(c, modifierCompanion);
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    Updater.set(c, secondPolicy, setPolicy);
                    Updater.set(c, secondLocals, setLocals);
                    Updater.init(c, secondHash, setHash);
                    Updater.reconcile(c, initNode);
                    Updater.set(c, secondModifier, setModifier);
                    Fmt fmt = Fmt.INSTANCE;
                    TextKt.Text(fmt.miles(group.miles) + " mi", null, primaryText, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) c.consume(typographyKey)).getTitleLarge(), c, 384, 0, 131066);
                    String amountText = fmt.dollars(group.deduction);
                    TextStyle amountStyle = ((Typography) c.consume(typographyKey)).getLabelLarge();
                    TextKt.Text(amountText, null, AppColors.highlight, 0L, 0L, null, 0L, 0, false, 0, 0, amountStyle, c, 384, 0, 131066);
                    c.endNode();
                    c.endNode();
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
