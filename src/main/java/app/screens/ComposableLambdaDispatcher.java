package app.screens;

import app.design.Dimens;
import app.design.Palette;
import app.drawing.ColorDrawLambda;
import app.sheets.ScreenComponentsKt;
import app.theme.AppColors;
import W.R2_2;

// Bodies of several composable lambdas merged into one class; dispatchKey selects which body runs.
public final class ComposableLambdaDispatcher implements W2.f_2 {

	/**
	 * Keys 0 to 28 select a fixed body, and any other value, including a negative one, runs the
	 * default branch. The key also fixes the type p1 is cast to, so pairing a key with the wrong
	 * arguments throws ClassCastException.
	 */
	public final int dispatchKey;

	public ComposableLambdaDispatcher(int dispatchKey) {
		this.dispatchKey = dispatchKey;
	}

	@Override
	public Object invoke(Object p1, Object p2, Object p3) {
		Object result = null;
		switch (dispatchKey) {
			case 0: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				// The second argument is false only when bit 16 is set and bit 1 is clear. For
				// example, flags 16 gives 16 & 0x11 = 16, so the else branch runs; flags 17 gives
				// 17, so the label is drawn.
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 1: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 2: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$OutlinedButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Send myself a copy", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 3: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Add", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 4: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$Button");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Back up now", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 5: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$OutlinedButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Stop copying", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 6: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Import", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 7: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					// This call and the "Delete" one are the only ones that pass a color in the
					// third slot. Both change the flag int from 6 to 390 and the last argument
					// from 262142 to 262138, which clears bit 4. Keep all three in step if another
					// label gets a color.
					R2_2.b("Restore", null, AppColors.Danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, (((6 | 384) | 0) | (0 << 9)) | ((0 << 12) & 57344), 0, 262138);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 8: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 9: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 10: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$Button");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Email it", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 11: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$OutlinedButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Also save CSV", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 12: {
				// Keys 12, 18 and 19 take a C.d_2 as p1, not an A.m0_2. Swapping one of these keys
				// with a button key breaks the cast.
				C.d_2 itemScope = (C.d_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(itemScope, "$this$item");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					ScreenComponentsKt.BodyText("Nothing recorded in this period yet.", composer, 6);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 13: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$Button");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Stop trip", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 14: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Apply", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 15: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Reset", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 16: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Save", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 17: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 18: {
				C.d_2 itemScope = (C.d_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(itemScope, "$this$item");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					ScreenComponentsKt.BodyText("No trips in this period yet.", composer, 6);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 19: {
				C.d_2 itemScope = (C.d_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(itemScope, "$this$item");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					ScreenComponentsKt.BodyText("Nothing to total up yet.", composer, 6);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 20: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					// The extra shift term is zero, so this flag int is still 390, the same as for
					// "Restore".
					R2_2.b("Delete", null, AppColors.Danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, ((((6 | 384) | 0) | (0 << 9)) | ((0 << 12) & 57344)) | ((0 << 15) & 458752), 0, 262138);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 21: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Keep it", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 22: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("OK", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 23: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 24: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Cancel", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 25: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("OK", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 26: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Add", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 27: {
				A.m0_2 buttonScope = (A.m0_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				X2.k_2.e(buttonScope, "$this$TextButton");
				if (composer.T(inputFlags & 1, (inputFlags & 0x11) != 16)) {
					R2_2.b("Done", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
				break;
			}
			case 28: {
				n0.p_2 modifier = (n0.p_2) p1;
				Z.q_2 composer = (Z.q_2) p2;
				((Number) p3).intValue();
				// This call and q(false) below enclose every composer call in this branch. New
				// calls belong between them, and nothing may return before q(false).
				composer.b0(-2126899193);
				long color = ((T.d0_2) composer.k(T.e0_2.a)).a;
				// f is checked before Q is read, in the same order on every pass. Reordering these
				// two calls changes which stored value is compared.
				boolean shouldInvalidate = composer.f(color);
				Object stateHolder = composer.Q();
				// Rebuild the draw block only when the color changes.
				if (shouldInvalidate || stateHolder == Z.l_2.a) {
					stateHolder = new ColorDrawLambda(color, 0);
					composer.l0(stateHolder);
				}
				W2.c_2 colorDrawLambda = (W2.c_2) stateHolder;
				// The caller's modifier comes first, and the drawing modifier is chained after it.
				n0.p_2 composed = modifier.d(r0.g_2.d(n0.m_2.a, colorDrawLambda));
				composer.q(false);
				result = composed;
				break;
			}
			default: {
				// The default branch handles every key not listed above, so p1 must be a Palette
				// for all of them.
				Palette palette = (Palette) p1;
				Z.q_2 composer = (Z.q_2) p2;
				int inputFlags = ((Number) p3).intValue();
				// When neither bit 2 nor bit 4 is set, one of them is filled in from g(palette).
				// For example, flags 0 becomes 4 or 2.
				if ((inputFlags & 6) == 0) {
					inputFlags = (composer.g(palette) ? 4 : 2) | inputFlags;
				}
				// Here the mask is 0x13, not 0x11, because bit 2 is now part of the test. Flags 18
				// (2 | 16) gives 18 and takes the else branch. Flags 20 (4 | 16) gives 16 and
				// draws the divider.
				if (composer.T(inputFlags & 1, (inputFlags & 0x13) != 18)) {
					// The divider is padded by Dimens.dividerPadding and sized by
					// Dimens.dividerThickness. It is painted with palette.divider, so this branch
					// reads the palette.
					A.p_2.a(u.m_2.e(A.o0_2.d(A.e_2.p(n0.m_2.a, 0.0F, Dimens.dividerPadding, 1).d(A.o0_2.a), Dimens.dividerThickness), palette.divider,
							u0.x_2.b), composer, 0);
				} else {
					composer.W();
				}
				result = I2.q_2.a;
			}
		}
		// result is null only if no branch assigned it. Every branch shown assigns it before
		// leaving the switch.
		return result;
	}
}
