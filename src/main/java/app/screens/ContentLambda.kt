/*
 * A single Function3 picks one of several bodies by caseIndex, and each body casts its two
 * captured values and its three call arguments to the types that body expects. Cases 0 through 5
 * are composable bodies: the arguments are a scope, the Composer and an Int of changed bits, and
 * each body either skips or emits its UI through the composer. Those bodies remember their click
 * or change callbacks in composer slots and rebuild them only when a keyed capture changes. Cases
 * 2, 3 and 4 build a Column or Row node by hand with the same steps: start, create or reuse, set
 * properties, emit children, end. Case 8 is not composable: it resolves a typeface for a SpanStyle
 * and sets it as a span on a Spannable between a start and an end offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package app.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sheets.ScreenComponentsKt
import app.theme.AppColors
import app.sheets.listItem
import runtime.Updater
import com.veldevan.data.Prefs
import kotlin.jvm.functions.Function3

/**
 * Holds the case number and two captured values. The type of each capture depends on caseIndex, so
 * a capture that does not match its branch throws ClassCastException at that branch's first cast.
 */
class ContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val captureFirst: Any?,
    @JvmField val captureSecond: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every path returns Unit. For cases 0 to 5, first, second and third must be a scope, a
     * Composer and a boxed Int. For case 8 they must be a SpanStyle and two Int offsets.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val caseIndex = caseIndex
        val columnScope = ColumnScopeInstance
        val modifierCompanion = Modifier.Companion
        // rememberedValue returns Composer.Empty for a slot that holds nothing yet. Each remember
        // step below compares against it by identity, so the first composition always builds its
        // callback.
        val emptySlot: Any = Composer.Empty
        val captureSecond = captureSecond
        val captureFirst = captureFirst
        // A caseIndex with no branch, such as 6 or 7, emits nothing and falls through to the final
        // return.
        when (caseIndex) {
            0 -> {
                val prefs = captureFirst as Prefs
                val state = captureSecond as MutableState<*>
                val scope = first as ColumnScope
                val composer = second as Composer
                val changed = third as Int
                // The two values passed come from the low bits of the Int argument. For example,
                // 16 gives (0, false) and 17 gives (1, true). When the check fails, composer.skipToGroupEnd()
                // runs instead and nothing is emitted. Composable calls go through compose {} below.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.compose {
                    ScreenComponentsKt.SectionHeader("Where reports get sent", null, composer, 6, 2)
                    Spacer(modifierCompanion.height(8.dp))
                    // The field shows state.value as it is read during this composition. A null or
                    // non-String value in the state makes this cast throw.
                    val value = state.value as String
                    val fieldOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                    val fillWidth = Modifier.fillMaxWidth()
                    // Only prefs is a key here. While the prefs instance stays the same and the
                    // slot is filled, the SettingsUpdater stored on an earlier pass is reused,
                    // together with the state it captured then.
                    val prefsChanged = composer.changedInstance(prefs)
                    var onValueChange = composer.rememberedValue()
                    if (prefsChanged || onValueChange === emptySlot) {
                        onValueChange = SettingsUpdater(prefs, state, 0)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // This cast is unchecked because of erasure. It holds only because
                    // SettingsUpdater is the only value ever stored in this slot.
                    OutlinedTextField(value, onValueChange as (String) -> Unit, fillWidth, label = ScreenLambdas.reportAddressLabel as @Composable () -> Unit, keyboardOptions = fieldOptions, singleLine = true)
                    Spacer(modifierCompanion.height(6.dp))
                    // The typography is read from the composition local each time this body runs,
                    // so a theme change above this body changes the hint style.
                    val hintStyle = composer.consume(LocalTypography).bodyMedium
                    material.Text("The spreadsheet opens in your mail app with this address already filled in. Nothing sends until you tap send.", null, AppColors.hint, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131066)
                    }
                } else {
                    // skipToGroupEnd moves past this body's group without changing it, so the UI
                    // emitted earlier stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // The launcher's input is an array of strings, and the launcher is handed to
                // FilePickerLauncher when the click callback is built.
                val launcher = captureFirst as ManagedActivityResultLauncher<Array<String>?, *>
                val state = captureSecond as MutableState<*>
                val scope = first as ColumnScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.compose {
                    ScreenComponentsKt.SectionHeader("Import from Everlance", null, composer, 6, 2)
                    // One value sets both spacers around the description, 6 dp each, while the gap
                    // before the button is 12 dp.
                    val gap = 6f
                    Spacer(modifierCompanion.height(gap.dp))
                    val localTypography = LocalTypography
                    val bodyStyle = composer.consume(localTypography).bodyMedium
                    material.Text("In Everlance, export your trips and your transactions as CSV and save the files to this phone. Then pick a file here. Do the trips file and the transactions file one at a time.", null, AppColors.hint, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066)
                    Spacer(modifierCompanion.height(12.dp))
                    // The button is disabled while the state holds true and enabled while it holds
                    // false. Any value that is not a Boolean makes the cast throw.
                    val enabled = !(state.value as Boolean)
                    val fillWidth = Modifier.fillMaxWidth()
                    val defaultPadding = ButtonDefaults.ContentPadding
                    val buttonColors = ButtonDefaults.buttonColors(containerColor = Color(AppColors.primary.toULong()))
                    // Only the launcher instance is a key for the click callback. The state does
                    // not go into the callback; it goes to the button content through
                    // ButtonLambda.
                    val launcherChanged = composer.changedInstance(launcher)
                    var onClick = composer.rememberedValue()
                    if (launcherChanged || onClick === emptySlot) {
                        onClick = FilePickerLauncher(launcher, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    // rememberComposableLambda keeps the composable wrapper for the button content
                    // in the composer under a fixed key, with tracking turned on.
                    Button(onClick as () -> Unit, fillWidth, enabled, colors = buttonColors, contentPadding = defaultPadding, content = asComposable(rememberComposableLambda(342637600, true, ButtonLambda(state, 2))))
                    Spacer(modifierCompanion.height(gap.dp))
                    val noteStyle = composer.consume(localTypography).bodyMedium
                    material.Text("Anything already in VeldeVan is left alone. Rows that look like something you already have get skipped.", null, AppColors.muted, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 384, 0, 131066)
                    }
                } else {
                    // When the body is skipped, the button, its remembered callback and the texts
                    // keep what was emitted on the last pass that ran.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // The captured padding becomes the Column's modifier, and the captured content
                // lambda supplies its children.
                val padding = captureFirst as androidx.compose.foundation.layout.PaddingValues
                val content = captureSecond as ComposableLambdaImpl
                val scope = first as ColumnScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.compose {
                    val modifier = modifierCompanion.padding(padding)
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    // materialize resolves any composed elements in the modifier chain against
                    // this composer before the chain is set on the node.
                    val materialized = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Column node emitted inline
                    composer.startReusableNode()
                    // Only one branch runs: the node is constructed when composer.inserting is true, and
                    // the existing one is reused otherwise.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // These updates act on the node that was just created or reused, so they must
                    // stay between that choice and endNode. The modifier is set last, after the
                    // measure policy, composition locals and key hash.
                    Updater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init(composer, hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set(composer, materialized, ComposeUiNode.SetModifier)
                    // The children run before endNode, so they become children of this Column.
                    // They are called with ColumnScopeInstance and a fixed changed value, so they
                    // never receive the caller's flags.
                    content.invoke(columnScope, composer, 6)
                    composer.endNode()
                    }
                } else {
                    // A skipped pass leaves the Column node and its children as they were emitted
                    // before.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val text = captureFirst as String?
                val content = captureSecond as ComposableLambdaImpl
                val scope = first as ColumnScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.compose {
                    // The column is inset above the system navigation bar and then gets another 12
                    // dp of padding below its content.
                    val modifier = modifierCompanion.navigationBarsPadding().padding(bottom = 12.dp)
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Column node emitted inline
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init(composer, hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set(composer, materialized, ComposeUiNode.SetModifier)
                    // Both branches open a group under different keys, so the single
                    // composer.endReplaceGroup() below always closes the group that was opened. A null text
                    // emits no header text, and the content still follows.
                    if (text != null) {
                        composer.startReplaceGroup(1228698509)
                        val headerStyle = composer.consume(LocalTypography).titleLarge
                        val headerColor = AppColors.secondary
                        // The header fills the full width, has 16 dp of padding on every side and
                        // uses centered title text in the secondary color.
                        material.Text(text, Modifier.fillMaxWidth().padding(16.dp), headerColor, 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0, headerStyle, composer, 432, 0, 130040)
                    } else {
                        composer.startReplaceGroup(1225450267)
                    }
                    composer.endReplaceGroup()
                    // The content comes after the optional header in the same column, so it sits
                    // under the title when there is one and at the top when text is null.
                    content.invoke(columnScope, composer, 6)
                    composer.endNode()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // The captured onClick is a one-argument function and the state is a MutableState.
                // Both go into ReminderAction, and both are keys for the remembered click action.
                val onClick = captureFirst as Function1<*, *>
                val state = captureSecond as MutableState<*>
                val item = first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.compose {
                    // With two Dp values, padding gives 20 dp on the left and right and 12 dp on
                    // the top and bottom.
                    val padding = Modifier.fillMaxWidth().padding(20.dp, 12.dp)
                    // Arrangement.End places the single button at the right edge of the full-width
                    // row.
                    val rowPolicy = rowMeasurePolicy(Arrangement.End, Alignment.Top)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padding)
                    val constructor = ComposeUiNode.Constructor
                    // Row node emitted inline
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init(composer, hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set(composer, materialized, ComposeUiNode.SetModifier)
                    // `or` is used instead of `||` so that both composer.changed calls always run.
                    // Short-circuiting would skip the second call whenever the first returned
                    // true.
                    val changedKey = composer.changed(onClick) or composer.changed(state)
                    var clickAction = composer.rememberedValue()
                    if (changedKey || clickAction === emptySlot) {
                        // The action is rebuilt when either onClick or state differs from the last
                        // pass, or when the slot is still empty.
                        clickAction = ReminderAction(onClick as Function1<Any?, Any?>, state, 9)
                        composer.updateRememberedValue(clickAction)
                    }
                    TextButton(clickAction as () -> Unit, content = asComposable(ScreenComponentsKt.LabelSlot))
                    // endNode closes the Row after its only child, the TextButton.
                    composer.endNode()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // The value may be null. It is used only to decide whether the None entry shows as
                // selected.
                val value = captureFirst as Long?
                val onSelect = captureSecond as (Long?) -> Unit
                val item = first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // For example, a null value gives true and marks None as selected, while 5L
                    // gives false.
                    val isNone = value == null
                    // Only onSelect is a key because value is not passed into NavigateAction, so a
                    // change in value alone does not rebuild the action.
                    val selectChanged = composer.changed(onSelect)
                    var selectAction = composer.rememberedValue()
                    if (selectChanged || selectAction === emptySlot) {
                        selectAction = NavigateAction(onSelect as Function1<Any?, Any?>, 6)
                        composer.updateRememberedValue(selectAction)
                    }
                    // Here the remember step runs directly on the composer before compose {}, and
                    // only the listItem call goes through the wrapper.
                    composer.compose { listItem("None", isNone, null, null, selectAction as () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // In this case the three arguments are not a scope, a composer and flags: they are
                // a SpanStyle and the span's start and end offsets.
                val spannable = captureFirst as Spannable
                val spanContext = captureSecond as AndroidParagraphIntrinsics
                val spanStyle = first as SpanStyle
                val start = second as Int
                val end = third as Int
                // A null family is passed to the resolver as it is, and the resolver decides what
                // a missing family means.
                val family = spanStyle.fontFamily
                val weight = spanStyle.fontWeight
                // Missing style fields get fixed defaults: weight falls back to FontWeight.Normal, style to
                // 0 and synthesis to 65535.
                val resolvedWeight = if (weight == null) FontWeight.Normal else weight
                val fontStyle = spanStyle.fontStyle
                // A style left unset gives 0, the same value as FontStyle.Normal, so an unset
                // style resolves as if it were normal.
                val styleValue = if (fontStyle != null) fontStyle.value else 0
                val synthesis = spanStyle.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 65535
                val fontLoader = spanContext
                // The resolver comes from the paragraph intrinsics. The style and synthesis are
                // rebuilt from their raw values before the lookup.
                val result = (fontLoader.fontFamilyResolver as FontFamily.Resolver).resolve(family, resolvedWeight, FontStyle(styleValue), FontSynthesis(synthesisValue))
                val typeface: Typeface
                // If resolution does not give an immutable result, it is wrapped together with the
                // loader's current resolvedTypefaces and becomes the new one. The typeface then comes from that
                // wrapper instead of the result.
                if (result !is TypefaceResult.Immutable) {
                    // Keep the pending result chained onto the loader's previous one
                    val previous = fontLoader.resolvedTypefaces
                    // Each result that is not immutable adds one link in front of the loader's
                    // previous list, so every such span makes the chain one link longer.
                    val holder = TypefaceDirtyTrackerLinkedList(result, previous)
                    fontLoader.resolvedTypefaces = holder
                    typeface = holder.typeface as Typeface
                } else {
                    // An immutable result already holds the final typeface, and resolvedTypefaces
                    // is left as it was.
                    val resolved = result.value
                    typeface = resolved as Typeface
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                // Start and end must fall inside the spannable's length, as setSpan requires.
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
        }
        // Only a caseIndex without a branch reaches this line, because every branch returns on its
        // own.
        return Unit
    }
}

/**
 * Runs [content] in this composer: Kotlin cannot call a composable with an explicit composer the
 * way the lowered bodies above do, so each body that calls one goes through a composable lambda.
 */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)
