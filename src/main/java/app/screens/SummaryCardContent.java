package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import android.content.Context;

import app.sheets.RouteMapUi;
import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;
import app.tracking.LiveTripState;

import com.veldevan.data.Fmt;

/**
 * Two composable bodies. Kind 0 wraps the live-trip summary in a ContentCard. The card's content
 * is this class again with kind 1, which draws miles, elapsed time, status, route map and a
 * button.
 */
public final class SummaryCardContent implements Function3 {

    public final int kind;
    public final Context context;
    public final State tripState;

    public SummaryCardContent(final Context context, final State tripState, final int kind) {
        this.kind = kind;
        this.context = context;
        this.tripState = tripState;
    }

    @Override
    public final Object invoke(final Object a, final Object b, final Object c) {
        switch (this.kind) {
            case 0: {
                LazyItemScope $this$item = (LazyItemScope) a;
                Composer $composer = (Composer) b;
                int $changed = (Integer) c;
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    ScreenComponentsKt.ContentCard(null, null,
                        ComposableLambdaKt.rememberComposableLambda(1615797884, true,
                            new SummaryCardContent(context, tripState, 1), $composer, 54),
                        $composer, 384, 3);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                ColumnScope $this$SectionCard = (ColumnScope) a;
                Composer $composer = (Composer) b;
                int $changed = (Integer) c;
                Intrinsics.checkNotNullParameter($this$SectionCard, "$this$SectionCard");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), $composer, 6);
                    int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap values = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emit the layout node holding the miles and duration texts
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    runtime.Updater.set($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    runtime.Updater.set($composer, values, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    runtime.Updater.init($composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    runtime.Updater.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    runtime.Updater.set($composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Miles are read from the live state each time this body runs.
                    String milesText = Fmt.INSTANCE.miles(((LiveTripState) tripState.getValue()).miles) + " miles";
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle milesStyle = ((Typography) $composer.consume(typographyKey)).getHeadlineSmall();
                    material.TextKt.Text(milesText, null, AppColors.milesColor, 0L, 0L, null, 0L, 0, false, 0, 0, milesStyle, $composer, 384, 0, 131066);

                    // Elapsed time is measured against wall-clock now. For example, startedAt 90
                    // 000 ms before now gives a minute and a half. Nothing here schedules a
                    // refresh, so the text changes only when this body runs again.
                    String durationText = Fmt.INSTANCE.duration(System.currentTimeMillis() - ((LiveTripState) tripState.getValue()).startedAt);
                    TextStyle durationStyle = ((Typography) $composer.consume(typographyKey)).getHeadlineSmall();
                    material.TextKt.Text(durationText, null, AppColors.durationText, 0L, 0L, null, 0L, 0, false, 0, 0, durationStyle, $composer, 384, 0, 131066);
                    // Only miles and duration belong to the layout node emitted above. The status
                    // text, map and button that follow are outside it.
                    $composer.endNode();

                    SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, 4), $composer, 0);
                    TextStyle trackingStyle = ((Typography) $composer.consume(typographyKey)).getTitleMedium();
                    material.TextKt.Text("Trip in progress", null, AppColors.statusText, 0L, 0L, null, 0L, 0, false, 0, 0, trackingStyle, $composer, 390, 0, 131066);
                    SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, 10), $composer, 0);

                    // A fixed height of 150 keeps the card's size independent of how many route
                    // points there are.
                    RouteMapUi.showRouteMarkers(((LiveTripState) tripState.getValue()).points,
                        ClipKt.clip(layout.SizeKt.height(fillWidth, 150), shape.RoundedCornerShapeKt.RoundedCornerShape(12f)),
                        false, $composer, 0);
                    SpacerKt.Spacer(layout.SizeKt.height(Modifier.Companion, 12f), $composer, 0);

                    // The click handler is rebuilt only when context changed or nothing is stored
                    // yet. Otherwise the stored SettingsLauncher of kind 2 is reused.
                    boolean contextChanged = $composer.changedInstance(context);
                    Object onClicked = $composer.rememberedValue();
                    if (contextChanged || onClicked == Composer.Companion.getEmpty()) {
                        onClicked = new SettingsLauncher(context, 2);
                        $composer.updateRememberedValue(onClicked);
                    }
                    Function0 invokedOnClick = (Function0) onClicked;

                    PaddingValues buttonDefaults = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonKt.Button(invokedOnClick, fillWidth, false, null,
                        material.ButtonDefaults.buttonColors(AppColors.buttonContainer, 0L, 0L, 0L, $composer, 0, 14), null, null, null, null,
                        ScheduleComposables.liveTripButtonContent, $composer, 805306416, 492);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
