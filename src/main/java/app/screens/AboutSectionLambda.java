package app.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.content.pm.PackageInfo;

import app.report.ReportFilter;
import app.theme.AppColors;
import app.ui.SectionTitleKt;

/**
 * One class holds ten three-argument bodies. $r8$classId picks the body, and f$0 is the single
 * captured value, cast differently in each case.
 */
public final class AboutSectionLambda implements Function3 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ AboutSectionLambda(p3.c_2 mutex, p3.b_2 waiter) {
        this.$r8$classId = 8;
        this.f$0 = mutex;
    }

    public /* synthetic */ AboutSectionLambda(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        n0.m_2 modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        boolean z = true;
        boolean z2 = false;
        Unit unit = Unit.INSTANCE;
        Object captured = this.f$0;
        switch (i) {
            case 0: {
                Context context = (Context) captured;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(column, "$this$SectionCard");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    SectionTitleKt.SectionTitle("About", null, composer, 6, 2);
                    // The same 10-unit gap is placed above and below the version row.
                    float spacing = 10;
                    SpacerKt.Spacer(layout.SizeKt.height(modifier, spacing), composer, 0);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    M0.g_2.a.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    runtime.Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    runtime.Updater.init(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    runtime.Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    runtime.Updater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    material.TextKt.Text("Version", null, AppColors.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    Object version;
                    try {
                        // getPackageInfo throws for an unknown package, and getLongVersionCode
                        // exists only from API level 28. Catching Throwable covers both cases.
                        PackageInfo packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0);
                        // For example, versionName "1.2" with code 12 gives "1.2 (build 12)".
                        version = packageInfo.versionName + " (build " + packageInfo.getLongVersionCode() + ")";
                    } catch (Throwable e) {
                        version = ResultKt.createFailure(e);
                    }
                    // a failed lookup is shown as "unknown"
                    String versionText = (String) (version instanceof I2.k_2 ? "unknown" : version);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                    material.TextKt.Text(versionText, null, AppColors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 384, 0, 131066);
                    composer.endNode();
                    SpacerKt.Spacer(layout.SizeKt.height(modifier, spacing), composer, 0);
                    TextStyle noteStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                    material.TextKt.Text("VeldeVan keeps everything on this phone. No account, no server, nothing leaves unless you send it yourself. Map tiles come from OpenStreetMap.",
                            null, AppColors.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 384, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ReportFilter filter = (ReportFilter) captured;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // z2 is always false here, so this is the same test as in case 0.
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : z2, intValue & 1)) {
                    // The label reads "Cancel" while the filter is busy and "Close" otherwise.
                    material.TextKt.Text(filter.isBusy() ? "Cancel" : "Close", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                W.T0_2 pickerState = (W.T0_2) captured;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(column, "$this$DatePickerDialog");
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : z2, intValue & 1)) {
                    W.S0_2.b(pickerState, null, null, null, null, null, false, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                TextStyle style = (TextStyle) captured;
                Modifier target = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer.startReplaceGroup(1582736677);
                j1.c_2 density = (j1.c_2) composer.consume(N0.m0_2.h);
                b1.d_2 fontResolver = (b1.d_2) composer.consume(N0.m0_2.k);
                j1.o_2 layoutDirection = (j1.o_2) composer.consume(N0.m0_2.n);
                // The comparisons are joined with non-short-circuit | so every composer comparison
                // call runs each time. With ||, a true first result would skip the later calls.
                boolean styleChanged = composer.changed(style) | composer.changed(layoutDirection.ordinal());
                Object resolved = composer.rememberedValue();
                // Each derived value is stored in the next composer slot. It is rebuilt only when
                // an input changed or the slot still holds the empty marker.
                if (styleChanged || resolved == empty) {
                    resolved = X0.F_2.h(style, layoutDirection);
                    composer.updateRememberedValue(resolved);
                }
                TextStyle resolvedStyle = (TextStyle) resolved;
                boolean fontChanged = composer.changed(fontResolver) | composer.changed(resolvedStyle);
                Object typeface = composer.rememberedValue();
                if (fontChanged || typeface == empty) {
                    X0.G_2 spanStyle = resolvedStyle.a;
                    b1.q_2 family = spanStyle.f;
                    b1.k_2 weight = spanStyle.c;
                    b1.k_2 fontWeight = weight == null ? b1.k_2.f : weight;
                    b1.i_2 fontStyle = spanStyle.d;
                    int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
                    b1.j_2 synthesis = spanStyle.e;
                    // Absent weight, style and synthesis fall back to b1.k_2.f, 0 and 65535 before
                    // the resolver is called.
                    int synthesisValue = synthesis != null ? synthesis.a : 65535;
                    typeface = ((b1.e_2) fontResolver).b(family, fontWeight, fontStyleValue, synthesisValue);
                    composer.updateRememberedValue(typeface);
                }
                State typefaceState = (State) typeface;
                Object cached = composer.rememberedValue();
                // The size cache is created once per slot, seeded with the typeface value current
                // at that moment.
                if (cached == empty) {
                    Object initialValue = typefaceState.getValue();
                    I.l0_2 fresh = new I.l0_2();
                    cached = fresh;
                    fresh.a = layoutDirection;
                    fresh.b = density;
                    fresh.c = fontResolver;
                    fresh.d = style;
                    fresh.e = initialValue;
                    fresh.f = I.Y_2.b(style, density, fontResolver);
                    composer.updateRememberedValue(cached);
                }
                I.l0_2 sizeCache = (I.l0_2) cached;
                Object value = typefaceState.getValue();
                // recompute the minimum size only when one of its inputs changed
                if (layoutDirection != sizeCache.a || !Intrinsics.areEqual(density, sizeCache.b) || !Intrinsics.areEqual(fontResolver, sizeCache.c)
                        || !Intrinsics.areEqual(resolvedStyle, sizeCache.d) || !Intrinsics.areEqual(value, sizeCache.e)) {
                    sizeCache.a = layoutDirection;
                    sizeCache.b = density;
                    sizeCache.c = fontResolver;
                    sizeCache.d = resolvedStyle;
                    sizeCache.e = value;
                    sizeCache.f = I.Y_2.b(resolvedStyle, density, fontResolver);
                }
                // sizeCache is changed in place above, so the measure lambda is rebuilt only when
                // composer.i reports a change, not on every field update.
                boolean cacheChanged = composer.changedInstance(sizeCache);
                Object measure = composer.rememberedValue();
                if (cacheChanged || measure == empty) {
                    measure = new AboutSectionLambda(4, sizeCache);
                    composer.updateRememberedValue(measure);
                }
                Modifier result = K0.x_2.k(modifier, (Function3) measure);
                composer.endReplaceGroup();
                return result;
            }
            case 4: {
                I.l0_2 sizeCache = (I.l0_2) captured;
                K0.Q_2 scope = (K0.Q_2) obj;
                K0.N_2 measurable = (K0.N_2) obj2;
                j1.a_2 constraints = (j1.a_2) obj3;
                // minSize packs two ints: the high 32 bits and the low 32 bits. For example,
                // 0x0000006400000030 gives 100 and 48. Each half is combined with the incoming
                // constraint bounds.
                long minSize = sizeCache.f;
                long packed = constraints.a;
                int minWidth = j1.a_2.j(packed);
                long packed2 = constraints.a;
                K0.c0_2 placeable = measurable.e(j1.a_2.a(packed, J2.A_2.l((int) (minSize >> 32), minWidth, j1.a_2.h(packed2)), 0,
                        J2.A_2.l((int) (0xffffffffL & minSize), j1.a_2.i(packed2), j1.a_2.g(packed2)), 0, 10));
                // The node reports exactly the measured width and height of its child.
                int width = placeable.d;
                int height = placeable.e;
                A.E_2 place = new A.E_2(placeable, 6);
                return scope.c0(width, height, J2.w_2.d, place);
            }
            case 5: {
                R.h_2 state = (R.h_2) captured;
                int start = (Integer) obj;
                int end = (Integer) obj2;
                boolean isOriginal = (Boolean) obj3;
                // transformed offsets are mapped back to the original text
                if (!isOriginal) {
                    start = state.x.n(start);
                }
                if (!isOriginal) {
                    end = state.x.n(end);
                }
                // The result is true only when the new range differs from the current selection,
                // lies within 0..text length and has been sent to the input.
                if (state.w) {
                    long selection = state.u.b;
                    int ignored = X0.N_2.c;
                    if (start != (int) (selection >> 32) || end != (int) (0xffffffffL & selection)) {
                        // For example, with text length 5, a range of 2..7 fails this check and
                        // the handles are reset instead.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= state.u.a.e.length()) {
                            // A non-empty range given in transformed offsets takes the first
                            // branch. A collapsed range or one in original offsets resets the
                            // manager.
                            if (!isOriginal && start != end) {
                                state.y.h(true);
                            } else {
                                T.W_2 manager = state.y;
                                manager.t(false);
                                manager.q(I.E_2.None);
                            }
                            I.l_2 input = state.v.v;
                            X0.g_2 text = state.u.a;
                            long range = X0.F_2.b(start, end);
                            input.d(new c1.v_2(text, range, null));
                        } else {
                            T.W_2 manager = state.y;
                            manager.t(false);
                            manager.q(I.E_2.None);
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            case 6: {
                T.W_2 manager = (T.W_2) captured;
                Modifier target = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer.startReplaceGroup(1980580247);
                j1.c_2 density = (j1.c_2) composer.consume(N0.m0_2.h);
                Object sizeHolder = composer.rememberedValue();
                // The size state starts at j1.m_2(0L) and is made once. Both blocks below capture
                // this same instance.
                if (sizeHolder == empty) {
                    sizeHolder = Z.r_2.v(new j1.m_2(0L));
                    composer.updateRememberedValue(sizeHolder);
                }
                MutableState sizeState = (MutableState) sizeHolder;
                boolean managerChanged = composer.changedInstance(manager);
                Object first = composer.rememberedValue();
                // Each block is rebuilt only when its own input changed: the manager for the first
                // block, the density for the second.
                if (managerChanged || first == empty) {
                    first = new D.i_2(22, manager, sizeState);
                    composer.updateRememberedValue(first);
                }
                Function0 firstBlock = (Function0) first;
                boolean densityChanged = composer.changed(density);
                Object second = composer.rememberedValue();
                if (densityChanged || second == empty) {
                    second = new T.Z_2(density, sizeState, 0);
                    composer.updateRememberedValue(second);
                }
                Function1 secondBlock = (Function1) second;
                s.m_2 spec = T.H_2.a;
                Modifier result = n0.a_2.a(target, new ModifierLambda(7, firstBlock, secondBlock));
                composer.endReplaceGroup();
                return result;
            }
            case 7: {
                Z.P0 holder = (Z.P0) captured;
                Throwable cause = (Throwable) obj;
                CoroutineContext context = (CoroutineContext) obj3;
                holder.d(cause);
                return unit;
            }
            case 8: {
                p3.c_2 mutex = (p3.c_2) captured;
                Throwable cause = (Throwable) obj;
                Unit value = (Unit) obj2;
                CoroutineContext context = (CoroutineContext) obj3;
                // The field behind p3.c_2.k is reset to null before mutex.b(null) runs. The cause,
                // value and context arguments are not read.
                p3.c_2.k.set(mutex, null);
                mutex.b(null);
                return unit;
            }
            case 9: {
                p3.g_2 semaphore = (p3.g_2) captured;
                Throwable cause = (Throwable) obj;
                Unit value = (Unit) obj2;
                CoroutineContext context = (CoroutineContext) obj3;
                // This runs whatever the cause is, so the release happens on both the failure path
                // and the cancellation path.
                semaphore.c();
                return unit;
            }
            default: {
                Function1 onChange = (Function1) captured;
                G0.x_2 change = (G0.x_2) obj;
                G0.x_2 previous = (G0.x_2) obj2;
                t0.b_2 offset = (t0.b_2) obj3;
                // Only the position of the previous change is forwarded. The current change and
                // the offset argument are not read.
                long position = previous.c;
                onChange.invoke(new t0.b_2(position));
                return unit;
            }
        }
    }
}
