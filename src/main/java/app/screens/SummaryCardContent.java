package app.screens;

import W.R2_2;
import W.y3;
import W.z3;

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
public final class SummaryCardContent implements W2.f_2 {

    public final int kind;
    public final Context context;
    public final Z.S0_2 tripState;

    public SummaryCardContent(final Context context, final Z.S0_2 tripState, final int kind) {
        this.kind = kind;
        this.context = context;
        this.tripState = tripState;
    }

    @Override
    public final Object invoke(final Object a, final Object b, final Object c) {
        switch (this.kind) {
            case 0: {
                C.d_2 $this$item = (C.d_2) a;
                Z.q_2 $composer = (Z.q_2) b;
                int $changed = (Integer) c;
                X2.k_2.e($this$item, "$this$item");
                if ($composer.T($changed & 1, ($changed & 0x11) != 16)) {
                    ScreenComponentsKt.ContentCard(null, null,
                        h0.j_2.c(1615797884,
                            new SummaryCardContent(context, tripState, 1), $composer),
                        $composer, 384, 3);
                } else {
                    $composer.W();
                }
                break;
            }
            default: {
                A.x_2 $this$SectionCard = (A.x_2) a;
                Z.q_2 $composer = (Z.q_2) b;
                int $changed = (Integer) c;
                X2.k_2.e($this$SectionCard, "$this$SectionCard");
                if ($composer.T($changed & 1, ($changed & 0x11) != 16)) {
                    A.D_2 fillWidth = A.o0_2.a;
                    A.l0_2 measurePolicy = A.j0_2.a(A.k_2.f, n0.c_2.m, $composer, 6);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    Z.k0_2 values = $composer.m();
                    n0.p_2 modifier = n0.a_2.c($composer, fillWidth);
                    M0.z_2 nodeFactory = M0.f_2.b;
                    // Emit the layout node holding the miles and duration texts
                    $composer.e0();
                    if ($composer.S) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.o0();
                    }
                    Z.r_2.C(M0.f_2.e, $composer, measurePolicy);
                    Z.r_2.C(M0.f_2.d, $composer, values);
                    Z.r_2.t($composer, compositeKeyHash, M0.f_2.f);
                    Z.r_2.y(M0.f_2.g, $composer);
                    Z.r_2.C(M0.f_2.c, $composer, modifier);
                    // Miles are read from the live state each time this body runs.
                    String milesText = A.a_2.n(Fmt.INSTANCE.miles(((LiveTripState) tripState.getValue()).miles), " miles");
                    Z.T0_2 typographyKey = z3.a;
                    X0.O_2 milesStyle = ((y3) $composer.k(typographyKey)).f;
                    R2_2.b(milesText, null, AppColors.milesText, 0L, 0L, null, 0L, 0, false, 0, 0, milesStyle, $composer, 384, 0, 131066);

                    // Elapsed time is measured against wall-clock now. For example, startedAt 90
                    // 000 ms before now gives a minute and a half. Nothing here schedules a
                    // refresh, so the text changes only when this body runs again.
                    String durationText = Fmt.INSTANCE.duration(System.currentTimeMillis() - ((LiveTripState) tripState.getValue()).startedAt);
                    X0.O_2 durationStyle = ((y3) $composer.k(typographyKey)).f;
                    R2_2.b(durationText, null, AppColors.durationText, 0L, 0L, null, 0L, 0, false, 0, 0, durationStyle, $composer, 384, 0, 131066);
                    // Only miles and duration belong to the layout node emitted above. The status
                    // text, map and button that follow are outside it.
                    $composer.q(true);

                    A.e_2.c($composer, A.o0_2.d(n0.m_2.a, 4));
                    X0.O_2 trackingStyle = ((y3) $composer.k(typographyKey)).h;
                    R2_2.b("Trip in progress", null, AppColors.statusText, 0L, 0L, null, 0L, 0, false, 0, 0, trackingStyle, $composer, 390, 0, 131066);
                    A.e_2.c($composer, A.o0_2.d(n0.m_2.a, 10));

                    // A fixed height of 150 keeps the card's size independent of how many route
                    // points there are.
                    RouteMapUi.RouteMap(((LiveTripState) tripState.getValue()).points,
                        r0.g_2.a(A.o0_2.d(fillWidth, 150), H.e_2.a(12f)),
                        false, $composer, 0);
                    A.e_2.c($composer, A.o0_2.d(n0.m_2.a, 12f));

                    // The click handler is rebuilt only when context changed or nothing is stored
                    // yet. Otherwise the stored SettingsLauncher of kind 2 is reused.
                    boolean contextChanged = $composer.i(context);
                    Object onClicked = $composer.Q();
                    if (contextChanged || onClicked == Z.l_2.a) {
                        onClicked = new SettingsLauncher(context, 2);
                        $composer.l0(onClicked);
                    }
                    W2.a_2 invokedOnClick = (W2.a_2) onClicked;

                    A.f0_2 buttonDefaults = W.y_2.a;
                    W.d2_2.b(invokedOnClick, fillWidth, false, null,
                        W.y_2.a(AppColors.buttonContainer, 0L, $composer, 14), null, null, null,
                        ScheduleComposables.liveTripButtonContent, $composer, 805306416, 492);
                } else {
                    $composer.W();
                }
                break;
            }
        }
        return I2.q_2.a;
    }
}
