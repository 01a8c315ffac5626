/*
 * Makes one Function3 object render any of twenty-eight fixed bits of Compose UI, or a divider,
 * picked by the key given to the constructor. The fixed bits are short button labels and
 * empty-period messages for list items. Each call to invoke unpacks a scope or Palette, the
 * Composer and an int of change flags. It then either emits the chosen body or tells the Composer
 * to skip the group. The key is the object's only state and is final, so one instance always runs
 * the same body.
 */
package app.screens;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.design.Dimens;
import app.design.Palette;
import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;
import material.TextKt;

// Bodies of several composable lambdas merged into one class; dispatchKey selects which body runs.
public final class ComposableLambdaDispatcher implements Function3 {

	/**
	 * Keys 0 to 27 select a fixed body, and any other value, including a negative one, runs the
	 * default branch. The key also fixes the type p1 is cast to, so pairing a key with the wrong
	 * arguments throws ClassCastException.
	 */
	public final int dispatchKey;

	/**
	 * The key is stored without a range check. An out-of-range key is accepted here and only
	 * matters later, when invoke takes the default branch and casts p1 to Palette.
	 */
	public ComposableLambdaDispatcher(int dispatchKey) {
		this.dispatchKey = dispatchKey;
	}

	/**
	 * p1 is the receiver scope, or a Palette for the default branch, p2 is the Composer and p3 is
	 * the change flags boxed as a Number. A null p3 fails on intValue and a null p2 fails at
	 * shouldExecute, both before any UI is emitted.
	 */
	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		// Starts as null, but every case and the default assign Unit.INSTANCE, so the method never
		// returns null.
		Object result = null;
		// Each case ends in break. Without it, control would fall into the next key's body, recast
		// p1 and emit that key's content into the same group.
		switch (dispatchKey) {
			case 0: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				// Taking a Number rather than an Integer lets any boxed numeric type through, and
				// intValue truncates a Long or Double instead of failing.
				int inputFlags = ((Number) p3).intValue();
				// The scope is not used past this check. The string is only the exception message,
				// so the TextButton, OutlinedButton and Button cases differ in that message and in
				// nothing else.
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				// The first argument is false only when bit 0x10 is set and bit 0x01 is clear.
				// Flags 16 give 16 & 0x11 = 16, so it is false and the Composer may skip; flags 17
				// or 0 give true. The low bit is passed on separately.
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					// The last mask, 262142, is 0x3FFFE: bits 1 to 17 set and bit 0 clear. Key 7
					// passes a color as the third argument and also clears bit 2, which shows that
					// a cleared bit marks an argument whose given value is used.
					TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					// Skipping ends the group without emitting anything new, so the label drawn on
					// the last run stays in place.
					composer.skipToGroupEnd();
				}
				// Set after both branches, so a skipped run returns the same value as one that
				// drew the label.
				result = Unit.INSTANCE;
				break;
			}
			case 1: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					// Labels repeat across keys: Cancel under 1, 8, 17, 23 and 24, Save under 0, 9
					// and 16, OK under 22 and 25, Add under 3 and 26. Each key is its own case, so
					// editing one changes only callers that pass that key.
					TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 2: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Send myself a copy", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 3: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Add", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 4: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Back up now", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 5: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Stop copying", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 6: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Import", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 7: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					// This call passes AppColors.danger as the third argument, and its mask is
					// 262138, which is 262142 minus 4, with bit 2 cleared. The flag word works out
					// to 390: the shifted terms are all zero, and 384 is 6 shifted left by six,
					// the same marker placed in the third argument's slot.
					TextKt.Text("Restore", null, AppColors.danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, (((6 | 384) | 0) | (0 << 9)) | ((0 << 12) & 57344), 0, 262138);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 8: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 9: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 10: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Email it", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 11: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Also save CSV", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 12: {
				// Keys 12, 18 and 19 take a LazyItemScope as p1, not a RowScope. Swapping one of these keys
				// with a button key breaks the cast.
				LazyItemScope itemScope = (LazyItemScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(itemScope, "$this$item");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					// BodyText gets only the message, the Composer and the flag word 6, and
					// nothing here reads the LazyItemScope past the null check.
					ScreenComponentsKt.BodyText("Nothing recorded in this period yet.", composer, 6);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 13: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Stop trip", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 14: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Apply", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 15: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Reset", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 16: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 17: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 18: {
				LazyItemScope itemScope = (LazyItemScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(itemScope, "$this$item");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					// Differs from key 12 only in its message. Both expect p1 to be a
					// LazyItemScope.
					ScreenComponentsKt.BodyText("No trips in this period yet.", composer, 6);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 19: {
				LazyItemScope itemScope = (LazyItemScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(itemScope, "$this$item");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					ScreenComponentsKt.BodyText("Nothing to total up yet.", composer, 6);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 20: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					// Same red styling as key 7, but with one more zero term, ((0 << 15) &
					// 458752), which adds nothing. The flag word is again 390 and the mask again
					// 262138.
					TextKt.Text("Delete", null, AppColors.danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, ((((6 | 384) | 0) | (0 << 9)) | ((0 << 12) & 57344)) | ((0 << 15) & 458752), 0, 262138);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 21: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Keep it", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 22: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					// Keys 22 and 25 pass identical arguments, so either one renders the same OK
					// label.
					TextKt.Text("OK", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 23: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 24: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 25: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("OK", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 26: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					TextKt.Text("Add", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			case 27: {
				RowScope buttonScope = (RowScope) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if (composer.shouldExecute((inputFlags & 0x11) != 16, inputFlags & 1)) {
					// The last fixed key. Any key from 28 up, or below 0, reaches the default
					// branch.
					TextKt.Text("Done", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
				break;
			}
			default: {
				// Only this branch uses p1 beyond a cast. A null Palette passes composer.changed
				// but fails when the body runs and reads palette.divider.
				Palette palette = (Palette) p1;
				Composer composer = (Composer) p2;
				int inputFlags = ((Number) p3).intValue();
				// When neither bit 2 nor bit 4 is set, one of them is filled in from composer.changed(palette).
				// For example, flags 0 becomes 4 or 2.
				if ((inputFlags & 6) == 0) {
					// The OR keeps every bit already in the flags. It adds 4 when the Composer
					// reports a Palette different from the one stored on the last run, or 2 when
					// it is the same.
					inputFlags = (composer.changed(palette) ? 4 : 2) | inputFlags;
				}
				// The mask 0x13 looks at bits 0, 1 and 4, and the first argument is false only
				// when bits 1 and 4 are set and bit 0 is clear. Flags 16 with an unchanged palette
				// become 18 and may be skipped. Flags 16 with a changed palette become 20, 20 &
				// 0x13 = 16, and the divider is redrawn.
				if (composer.shouldExecute((inputFlags & 0x13) != 18, inputFlags & 1)) {
					// The chain runs from the inside out: padding with Dimens.dividerPadding as
					// its vertical amount, then full width, then height Dimens.dividerThickness,
					// then a rectangle background in palette.divider. Since background comes after
					// padding and height, only the inner band is colored and the padding stays
					// clear.
					BoxKt.Box(foundation.BackgroundKt.background(layout.SizeKt.height(layout.PaddingKt.padding(Modifier.Companion, 0.0F, Dimens.dividerPadding, 1).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), Dimens.dividerThickness), palette.divider,
							RectangleShapeKt.getRectangleShape()), composer, 0);
				} else {
					// A skipped run leaves the last divider, including its old color, in place. A
					// new color shows only on a run that the condition above lets execute.
					composer.skipToGroupEnd();
				}
				result = Unit.INSTANCE;
			}
		}
		return result;
	}
}
