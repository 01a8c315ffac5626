package app.sheets;

import A.o0_2;

import T1.K_2;

import u0.L_2;

import z0.G_2;

/**
 * Sheet body listing five actions. The last action's title switches between start and stop
 * depending on isTracking.
 */
public final class TripActionsSheet implements W2.f_2 {
    public final W2.a_2 $onAddTrip;
    public final W2.a_2 $onAddExpense;
    public final W2.a_2 $onAddRevenue;
    public final W2.a_2 $onLogService;
    public final boolean $isTracking;
    public final W2.a_2 $onToggleTracking;

    public TripActionsSheet(W2.a_2 onAddTrip, W2.a_2 onAddExpense, W2.a_2 onAddRevenue, W2.a_2 onLogService, boolean isTracking, W2.a_2 onToggleTracking) {
        this.$onAddTrip = onAddTrip;
        this.$onAddExpense = onAddExpense;
        this.$onAddRevenue = onAddRevenue;
        this.$onLogService = onLogService;
        this.$isTracking = isTracking;
        this.$onToggleTracking = onToggleTracking;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Z.q_2 composer = (Z.q_2) obj2;
        // The body is skipped only when (flags & 17) == 16. Otherwise everything below runs.
        if (composer.T(((Integer) obj3).intValue() & 1, (((Integer) obj3).intValue() & 17) != 16)) {
            z0.f_2 icon = p2.r_2.w();
            W2.a_2 onAddTrip = this.$onAddTrip;
            boolean eq = composer.g(onAddTrip);
            Object rm = composer.Q();
            Z.e_2 empty = Z.l_2.a;
            // Each callback is wrapped in a SheetActionWrapper with its own index, 0 through 4.
            // The wrapper is remembered and rebuilt only when the callback changes, so the item
            // keeps the same onClick across passes.
            if (eq || rm == empty) {
                rm = new SheetActionWrapper(0, onAddTrip);
                composer.l0(rm);
            }
            SheetUi.sheetItem("Add trip", false, null, icon, (W2.a_2) rm, composer, 6, 6);
            // The icon is built once on first use and stored in a static field. Later compositions
            // reuse it without rebuilding.
            z0.f_2 removeIcon = a.a_2.e;
            if (removeIcon == null) {
                // All path coordinates lie within 0 to 24, matching the 24.0f sizes given to the
                // builder. Changing one without the other moves the shape off-centre or clips it.
                z0.e_2 vectorBuilder = new z0.e_2("Filled.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = G_2.a;
                L_2 solidColor = new L_2(u0.q_2.b);
                K_2 pathBuilder = new K_2();
                pathBuilder.j(7.0f, 11.0f);
                pathBuilder.o(2.0f);
                pathBuilder.g(10.0f);
                pathBuilder.o(-2.0f);
                pathBuilder.h(7.0f, 11.0f);
                pathBuilder.c();
                pathBuilder.j(12.0f, 2.0f);
                pathBuilder.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.l(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.l(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.k(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.c();
                pathBuilder.j(12.0f, 20.0f);
                pathBuilder.e(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                pathBuilder.l(3.59f, -8.0f, 8.0f, -8.0f);
                pathBuilder.l(8.0f, 3.59f, 8.0f, 8.0f);
                pathBuilder.l(-3.59f, 8.0f, -8.0f, 8.0f);
                pathBuilder.c();
                z0.e_2.a(vectorBuilder, pathBuilder.a, solidColor);
                removeIcon = vectorBuilder.b();
                a.a_2.e = removeIcon;
            }
            W2.a_2 onAddExpense = this.$onAddExpense;
            boolean eq2 = composer.g(onAddExpense);
            Object rm2 = composer.Q();
            if (eq2 || rm2 == empty) {
                rm2 = new SheetActionWrapper(1, onAddExpense);
                composer.l0(rm2);
            }
            SheetUi.sheetItem("Add expense", false, null, removeIcon, (W2.a_2) rm2, composer, 6, 6);
            z0.f_2 paymentsIcon = p2.r_2.d;
            // Same lazy build-once caching as the remove icon, stored in p2.r_2.d.
            if (paymentsIcon == null) {
                z0.e_2 vectorBuilder2 = new z0.e_2("Filled.Payments", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType2 = G_2.a;
                L_2 solidColor2 = new L_2(u0.q_2.b);
                K_2 pathBuilder2 = new K_2();
                pathBuilder2.j(19.0f, 14.0f);
                pathBuilder2.h(19.0f, 6.0f);
                pathBuilder2.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder2.h(3.0f, 4.0f);
                pathBuilder2.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder2.o(8.0f);
                pathBuilder2.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder2.g(14.0f);
                pathBuilder2.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder2.c();
                pathBuilder2.j(10.0f, 13.0f);
                pathBuilder2.e(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                pathBuilder2.l(1.34f, -3.0f, 3.0f, -3.0f);
                pathBuilder2.l(3.0f, 1.34f, 3.0f, 3.0f);
                pathBuilder2.l(-1.34f, 3.0f, -3.0f, 3.0f);
                pathBuilder2.c();
                pathBuilder2.j(23.0f, 7.0f);
                pathBuilder2.o(11.0f);
                pathBuilder2.e(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                pathBuilder2.h(4.0f, 20.0f);
                pathBuilder2.o(-2.0f);
                pathBuilder2.g(17.0f);
                pathBuilder2.h(21.0f, 7.0f);
                pathBuilder2.g(2.0f);
                pathBuilder2.c();
                z0.e_2.a(vectorBuilder2, pathBuilder2.a, solidColor2);
                paymentsIcon = vectorBuilder2.b();
                p2.r_2.d = paymentsIcon;
            }
            W2.a_2 onAddRevenue = this.$onAddRevenue;
            boolean eq3 = composer.g(onAddRevenue);
            Object rm3 = composer.Q();
            if (eq3 || rm3 == empty) {
                rm3 = new SheetActionWrapper(2, onAddRevenue);
                composer.l0(rm3);
            }
            SheetUi.sheetItem("Add revenue", false, null, paymentsIcon, (W2.a_2) rm3, composer, 6, 6);
            z0.f_2 serviceIcon = p2.r_2.u();
            W2.a_2 onLogService = this.$onLogService;
            boolean eq4 = composer.g(onLogService);
            Object rm4 = composer.Q();
            if (eq4 || rm4 == empty) {
                rm4 = new SheetActionWrapper(3, onLogService);
                composer.l0(rm4);
            }
            SheetUi.sheetItem("Log a service", false, null, serviceIcon, (W2.a_2) rm4, composer, 6, 6);
            // The title is computed each pass, so it follows isTracking without any remembered
            // state.
            String trackingText = this.$isTracking ? "Stop tracking" : "Start tracking";
            z0.f_2 locationIcon = a.a_2.d;
            // Same lazy build-once caching, stored in a.a_2.d. The sub-paths share the centre (12,
            // 12).
            if (locationIcon == null) {
                z0.e_2 vectorBuilder3 = new z0.e_2("Filled.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType3 = G_2.a;
                L_2 solidColor3 = new L_2(u0.q_2.b);
                K_2 pathBuilder3 = new K_2();
                pathBuilder3.j(12.0f, 8.0f);
                pathBuilder3.e(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                pathBuilder3.l(1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilder3.l(4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilder3.l(-1.79f, -4.0f, -4.0f, -4.0f);
                pathBuilder3.c();
                pathBuilder3.j(20.94f, 11.0f);
                pathBuilder3.e(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                pathBuilder3.h(13.0f, 1.0f);
                pathBuilder3.g(-2.0f);
                pathBuilder3.o(2.06f);
                pathBuilder3.d(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                pathBuilder3.h(1.0f, 11.0f);
                pathBuilder3.o(2.0f);
                pathBuilder3.g(2.06f);
                pathBuilder3.e(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                pathBuilder3.h(11.0f, 23.0f);
                pathBuilder3.g(2.0f);
                pathBuilder3.o(-2.06f);
                pathBuilder3.e(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                pathBuilder3.h(23.0f, 13.0f);
                pathBuilder3.o(-2.0f);
                pathBuilder3.g(-2.06f);
                pathBuilder3.c();
                pathBuilder3.j(12.0f, 19.0f);
                pathBuilder3.e(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                pathBuilder3.l(3.13f, -7.0f, 7.0f, -7.0f);
                pathBuilder3.l(7.0f, 3.13f, 7.0f, 7.0f);
                pathBuilder3.l(-3.13f, 7.0f, -7.0f, 7.0f);
                pathBuilder3.c();
                z0.e_2.a(vectorBuilder3, pathBuilder3.a, solidColor3);
                locationIcon = vectorBuilder3.b();
                a.a_2.d = locationIcon;
            }
            W2.a_2 onToggleTracking = this.$onToggleTracking;
            boolean eq5 = composer.g(onToggleTracking);
            Object rm5 = composer.Q();
            if (eq5 || rm5 == empty) {
                rm5 = new SheetActionWrapper(4, onToggleTracking);
                composer.l0(rm5);
            }
            // This item passes 0 rather than 6 as the first flag word. Its title is the only one
            // not given as a literal.
            SheetUi.sheetItem(trackingText, false, null, locationIcon, (W2.a_2) rm5, composer, 0, 6);
            A.e_2.c(composer, o0_2.d(n0.m_2.a, 8));
        } else {
            composer.W();
        }
        return I2.q_2.a;
    }
}
