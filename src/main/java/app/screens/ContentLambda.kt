package app.screens

import W.R2_2
import W.y3
import W.z3
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.components.SectionHeader
import app.components.chip
import app.components.fallback
import app.effects.EffectBody
import app.theme.AppColors
import com.veldevan.data.Prefs
import kotlin.jvm.functions.Function3

/**
 * A single Function3 that serves several bodies, chosen by caseIndex. The two captures and the
 * three arguments mean different things in each case, and each case casts them to its own types. A
 * capture of the wrong type fails with ClassCastException when the body runs.
 */
class ContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val captureFirst: Any?,
    @JvmField val captureSecond: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val caseIndex = caseIndex
        val columnScope = A.x_2.a
        val modifierCompanion = n0.m_2.a
        // Each cached slot below is compared by identity to this marker. A match means nothing has
        // been stored there yet, so the value is built and stored.
        val emptySlot: Object = Z.l_2.a
        val captureSecond = captureSecond
        val captureFirst = captureFirst
        when (caseIndex) {
            0 -> {
                val prefs = captureFirst as Prefs
                val state = captureSecond as Z.W_2<*>
                val scope = first as A.x_2
                val composer = second as Z.q_2
                val intValue = third as Int
                // The two values passed come from the low bits of the Int argument. For example,
                // 16 gives (0, false) and 17 gives (1, true). When the check fails, composer.W()
                // runs instead and nothing is emitted.
                if (composer.T(intValue and 1, (intValue and 0x11) != 16)) {
                    SectionHeader("Where reports get sent", null, composer, 6, 2)
                    A.e_2.c(composer, A.o0_2.d(modifierCompanion, 8f))
                    val value = state.value as String
                    val fieldOptions = I.N_2(6, 123)
                    val fillWidth = A.o0_2.a
                    val prefsChanged = composer.i(prefs)
                    var onValueChange = composer.Q()
                    // The value-change lambda is rebuilt only when prefs reports a change or the
                    // slot is still empty. Otherwise the stored instance is reused, so the field
                    // keeps the same callback across calls.
                    if (prefsChanged || onValueChange === emptySlot) {
                        onValueChange = PrefsStateLambda(prefs, state, 0)
                        composer.l0(onValueChange)
                    }
                    // This cast is unchecked because of erasure. It holds only because
                    // PrefsStateLambda is the only value ever stored in this slot.
                    W.U1_2.b(value, onValueChange as (String) -> Unit, fillWidth, false, null, ScreenLambdas.reportAddressLabel, null, null, null, null, fieldOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696)
                    A.e_2.c(composer, A.o0_2.d(modifierCompanion, 6f))
                    val hintStyle = (composer.k(z3.a) as y3).k
                    R2_2.b("The spreadsheet opens in your mail app with this address already filled in. Nothing sends until you tap send.", null, AppColors.hint, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131066)
                } else {
                    composer.W()
                }
                return Unit
            }
            1 -> {
                val launcher = captureFirst as c.h_2
                val state = captureSecond as Z.W_2<*>
                val scope = first as A.x_2
                val composer = second as Z.q_2
                val intValue = third as Int
                if (composer.T(intValue and 1, (intValue and 0x11) != 16)) {
                    SectionHeader("Import from Everlance", null, composer, 6, 2)
                    val gap = 6f
                    A.e_2.c(composer, A.o0_2.d(modifierCompanion, gap))
                    val localTypography = z3.a
                    val bodyStyle = (composer.k(localTypography) as y3).k
                    R2_2.b("In Everlance, export your trips and your transactions as CSV and save the files to this phone. Then pick a file here. Do the trips file and the transactions file one at a time.", null, AppColors.hint, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066)
                    A.e_2.c(composer, A.o0_2.d(modifierCompanion, 12f))
                    // The button is disabled while the state holds true. A non-Boolean value
                    // throws here.
                    val enabled = !(state.value as Boolean)
                    val fillWidth = A.o0_2.a
                    val defaultPadding = W.y_2.a
                    val buttonColors = W.y_2.a(AppColors.primary, 0L, composer, 14)
                    val launcherChanged = composer.i(launcher)
                    var onClick = composer.Q()
                    if (launcherChanged || onClick === emptySlot) {
                        onClick = LauncherLambda(launcher, 2)
                        composer.l0(onClick)
                    }
                    W.d2_2.b(onClick as () -> Unit, fillWidth, enabled, null, buttonColors, null, null, null, h0.j_2.c(342637600, StateLambda(state, 2), composer), composer, 805306416, 488)
                    A.e_2.c(composer, A.o0_2.d(modifierCompanion, gap))
                    val noteStyle = (composer.k(localTypography) as y3).k
                    R2_2.b("Anything already in VeldeVan is left alone. Rows that look like something you already have get skipped.", null, AppColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 384, 0, 131066)
                } else {
                    composer.W()
                }
                return Unit
            }
            2 -> {
                val padding = captureFirst as A.d0_2
                val content = captureSecond as h0.e_2
                val scope = first as A.x_2
                val composer = second as Z.q_2
                val intValue = third as Int
                if (composer.T(intValue and 1, (intValue and 0x11) != 16)) {
                    val modifier = A.e_2.m(modifierCompanion, padding)
                    val policy = A.u_2.a(A.k_2.c, n0.c_2.p, composer, 0)
                    val hash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = n0.a_2.c(composer, modifier)
                    val constructor = M0.f_2.b
                    // Column node emitted inline
                    composer.e0()
                    // Only one branch runs: the node is constructed when composer.S is true, and
                    // the existing one is reused otherwise.
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    Z.r_2.C(M0.f_2.e, composer, policy)
                    Z.r_2.C(M0.f_2.d, composer, locals)
                    Z.r_2.t(composer, hash, M0.f_2.f)
                    Z.r_2.y(M0.f_2.g, composer)
                    Z.r_2.C(M0.f_2.c, composer, materialized)
                    content.invoke(columnScope, composer, 6)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            3 -> {
                val text = captureFirst as String?
                val content = captureSecond as h0.e_2
                val scope = first as A.x_2
                val composer = second as Z.q_2
                val intValue = third as Int
                if (composer.T(intValue and 1, (intValue and 0x11) != 16)) {
                    // Padding is applied only at the bottom, 12f. The final 7 argument goes with
                    // the three zero values.
                    val modifier = A.e_2.q(A.e_2.v(modifierCompanion, A.B0_2(2)), 0.0f, 0.0f, 0.0f, 12f, 7)
                    val policy = A.u_2.a(A.k_2.c, n0.c_2.p, composer, 0)
                    val hash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = n0.a_2.c(composer, modifier)
                    val constructor = M0.f_2.b
                    // Column node emitted inline
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    Z.r_2.C(M0.f_2.e, composer, policy)
                    Z.r_2.C(M0.f_2.d, composer, locals)
                    Z.r_2.t(composer, hash, M0.f_2.f)
                    Z.r_2.y(M0.f_2.g, composer)
                    Z.r_2.C(M0.f_2.c, composer, materialized)
                    // Both branches open a group under different keys, so the single
                    // composer.q(false) below always closes the group that was opened. A null text
                    // emits no header text, and the content still follows.
                    if (text != null) {
                        composer.b0(1228698509)
                        val g1 = (composer.k(z3.a) as y3).g
                        val h = AppColors.secondary
                        R2_2.b(text, A.e_2.n(A.o0_2.a, 16f), h, 0L, 0L, i1.k_2(3), 0L, 0, false, 0, 0, g1, composer, 432, 0, 130040)
                    } else {
                        composer.b0(1225450267)
                    }
                    composer.q(false)
                    content.invoke(columnScope, composer, 6)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            4 -> {
                val onClick = captureFirst as Function1<*, *>
                val state = captureSecond as Z.W_2<*>
                val item = first as C.d_2
                val composer = second as Z.q_2
                val intValue = third as Int
                if (composer.T(intValue and 1, (intValue and 0x11) != 16)) {
                    val padding = A.e_2.o(A.o0_2.a, 20f, 12f)
                    val rowPolicy = A.j0_2.a(A.k_2.b, n0.c_2.m, composer, 6)
                    val hash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = n0.a_2.c(composer, padding)
                    val constructor = M0.f_2.b
                    // Row node emitted inline
                    composer.e0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    Z.r_2.C(M0.f_2.e, composer, rowPolicy)
                    Z.r_2.C(M0.f_2.d, composer, locals)
                    Z.r_2.t(composer, hash, M0.f_2.f)
                    Z.r_2.y(M0.f_2.g, composer)
                    Z.r_2.C(M0.f_2.c, composer, materialized)
                    // `or` is used instead of `||` so that both composer.g calls always run.
                    // Short-circuiting would skip the second call whenever the first returned
                    // true.
                    val changedKey = composer.g(onClick) or composer.g(state)
                    var clickAction = composer.Q()
                    if (changedKey || clickAction === emptySlot) {
                        clickAction = CallbackStateLambda(onClick, state, 9)
                        composer.l0(clickAction)
                    }
                    W.d2_2.i(clickAction as () -> Unit, null, false, null, null, null, fallback, composer, 805306368, 510)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            5 -> {
                val value = captureFirst as Long?
                val onSelect = captureSecond as (Long?) -> Unit
                val item = first as C.d_2
                val composer = second as Z.q_2
                val intValue = third as Int
                if (composer.T(intValue and 1, (intValue and 0x11) != 16)) {
                    // The "None" chip shows as selected exactly when no value is set.
                    val isNone = value == null
                    val selectChanged = composer.g(onSelect)
                    var selectAction = composer.Q()
                    if (selectChanged || selectAction === emptySlot) {
                        selectAction = CallbackLambda(onSelect, 6)
                        composer.l0(selectAction)
                    }
                    chip("None", isNone, null, null, selectAction as () -> Unit, composer, 6, 12)
                } else {
                    composer.W()
                }
                return Unit
            }
            6 -> {
                val onChanged = captureFirst as Function1<*, *>
                val modifierState = captureSecond as y.i_2
                val modifier = first as n0.p_2
                val composer = second as Z.q_2
                val intValue = third as Int
                // This case has no skip check and always returns a modifier. The group opened here
                // is closed by composer.q(false) just before the return.
                composer.b0(-102778667)
                var scopeSlot = composer.Q()
                // The coroutine scope and the holder state are keyed only on the empty marker, so
                // they are created once and kept for as long as this slot lives.
                if (scopeSlot === emptySlot) {
                    scopeSlot = Z.r_2.m(composer)
                    composer.l0(scopeSlot)
                }
                val coroutineScope = scopeSlot as h3.u_2
                var holderSlot = composer.Q()
                if (holderSlot === emptySlot) {
                    holderSlot = Z.r_2.v(null)
                    composer.l0(holderSlot)
                }
                val holderState = holderSlot as Z.W_2<*>
                val latestOnChanged = Z.r_2.A(onChanged, composer)
                val stateChanged = composer.g(modifierState)
                var disposeSlot = composer.Q()
                if (stateChanged || disposeSlot === emptySlot) {
                    disposeSlot = A.Z_2(12, holderState, modifierState)
                    composer.l0(disposeSlot)
                }
                Z.r_2.c(modifierState, disposeSlot as Function1<Any?, Any?>, composer)
                // Non-short-circuit `or` again, so all three checks run on every call.
                val changedKey = composer.i(coroutineScope) or composer.g(modifierState) or composer.g(latestOnChanged)
                var handlerSlot = composer.Q()
                if (changedKey || handlerSlot === emptySlot) {
                    handlerSlot = I.g0_2(coroutineScope, holderState, modifierState, latestOnChanged)
                    composer.l0(handlerSlot)
                }
                // The modifier is built on modifierCompanion with the cached handler. The handler
                // is rebuilt when the scope, modifierState or latest callback changes.
                val result = G0.O_2.b(modifierCompanion, modifierState, handlerSlot as PointerInputEventHandler)
                composer.q(false)
                return result
            }
            7 -> {
                val targetProvider = captureFirst as () -> Any?
                val modifierFactory = captureSecond as (() -> Any?) -> Any?
                val modifier = first as n0.p_2
                val composer = second as Z.q_2
                val intValue = third as Int
                composer.b0(759876635)
                var derivedSlot = composer.Q()
                // The derived state is created once from the first targetProvider. A different
                // provider passed on a later call is not picked up.
                if (derivedSlot === emptySlot) {
                    derivedSlot = Z.r_2.o(targetProvider)
                    composer.l0(derivedSlot)
                }
                val targetState = derivedSlot as Z.S0_2<*>
                var animatableSlot = composer.Q()
                // The animatable starts at the target's value at creation time, so it does not
                // animate on first display.
                if (animatableSlot === emptySlot) {
                    val initial = (targetState.value as t0.b_2).a
                    val initialOffset = t0.b_2(initial)
                    val converter = T.H_2.b
                    val threshold = T.H_2.c
                    val thresholdOffset = t0.b_2(threshold)
                    animatableSlot = s.c_2(initialOffset, converter, thresholdOffset, 8)
                    composer.l0(animatableSlot)
                }
                val animatable = animatableSlot as s.c_2<*, *>
                val animatableChanged = composer.i(animatable)
                var effectSlot = composer.Q()
                // The effect body is recreated only when the animatable instance changes. It is
                // launched with the Unit key.
                if (animatableChanged || effectSlot === emptySlot) {
                    effectSlot = EffectBody(targetState, animatable, null, 11)
                    composer.l0(effectSlot)
                }
                Z.r_2.e(effectSlot as Function2<Any?, Any?, Any?>, composer, Unit)
                val animatedState = animatable.c
                val animatedChanged = composer.g(animatedState)
                var providerSlot = composer.Q()
                if (animatedChanged || providerSlot === emptySlot) {
                    providerSlot = T.G_2(animatedState, 0)
                    composer.l0(providerSlot)
                }
                // The factory receives a provider of the animated value, not a snapshot. A new
                // provider is made only when the animated state object changes.
                val result = modifierFactory(providerSlot as () -> Any?) as n0.p_2
                composer.q(false)
                return result
            }
            8 -> {
                val spannable = captureFirst as Spannable
                val spanContext = captureSecond as C.j_2
                val spanStyle = first as X0.G_2
                val start = second as Int
                val end = third as Int
                val family = spanStyle.f
                val weight = spanStyle.c
                // Missing style fields get fixed defaults: weight falls back to b1.k_2.f, style to
                // 0 and synthesis to 65535.
                val resolvedWeight = if (weight == null) b1.k_2.f else weight
                val fontStyle = spanStyle.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 65535
                val fontLoader = spanContext.e as f1.c_2
                val result = (fontLoader.h as b1.e_2).b(family, resolvedWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // If resolution does not give a b1.s_2, the result is wrapped together with the
                // loader's current m and becomes the new m. The typeface then comes from that
                // wrapper instead of the result.
                if (result !is b1.s_2) {
                    // Keep the pending result chained onto the loader's previous one
                    val previous = fontLoader.m
                    val holder = E.l0_2(result, previous)
                    fontLoader.m = holder
                    typeface = holder.f as Typeface
                } else {
                    val resolved = result.d
                    typeface = resolved as Typeface
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted exactly at start or at end is not
                // covered by the typeface span.
                spannable.setSpan(a1.b_2(1, typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
            else -> {
                val onUpdate = captureFirst as (v.d_2) -> Any?
                val holder = captureSecond as v.c_2
                val scope = first as A.x_2
                val composer = second as Z.q_2
                val intValue = third as Int
                if (composer.T(intValue and 1, (intValue and 0x11) != 16)) {
                    var builderSlot = composer.Q()
                    // The builder is created once and reused on later calls.
                    if (builderSlot === emptySlot) {
                        builderSlot = v.d_2()
                        composer.l0(builderSlot)
                    }
                    val builder = builderSlot as v.d_2
                    // The builder is cleared before onUpdate refills it. Without this, entries
                    // from earlier calls would pile up on every pass.
                    builder.a.clear()
                    onUpdate(builder)
                    builder.a(holder, composer, 0)
                } else {
                    composer.W()
                }
                return Unit
            }
        }
    }
}
