/*
 * Supplies the content lambdas for four button variants in a Compose screen, picking one by the
 * kind field, with one MutableState given at construction and read on each call. Kind 0 draws a
 * full-width accent Button for a lazy list item, whose click handler is a StateDefaultsSetter over
 * the state, kept in the composer's remembered slot. Kinds 1 and 2 pick the label text of an
 * outlined or plain button from the state. Any other kind draws an undo icon, a gap and a count
 * taken from the state. Every branch first asks the composer whether to draw and otherwise skips
 * its group.
 */
package app.screens;

import app.theme.AppColors;

import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import graphics.Color;
import graphics.SolidColorBrush;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.ButtonDefaults;
import material.IconKt;
import material.TextKt;
import vectorgraphics.VectorImageBuilder;

/**
 * The shared state is read as a different type per kind: String for 1, Boolean for 2 and List for
 * the default. Kind 0 only hands it to StateDefaultsSetter. A mismatch throws ClassCastException.
 */
public final class ButtonLambda implements Function3 {
    /** The Filled.Undo icon built in the default kind, kept once built. */
    static ImageVector undo;

    /**
     * Picks the branch in invoke; 0, 1 and 2 have their own cases and every other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Read again on every invoke rather than copied, so each recomposition shows the current
     * value.
     */
    public final MutableState state;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public ButtonLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
// A null scope throws here, before the composer is touched.
Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                   // The first argument is false only when bit 16 of changed is set and bit 1 is
                   // clear: changed = 16 gives 16 & 17 = 16 and false, while changed = 17 gives 17
                   // and true, and changed = 0 gives 0 and true.
                   if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                     // The value stored with updateRememberedValue comes back from this slot on
                     // later compositions, so the setter is made once and not rebuilt on each
                     // recomposition.
                     Object remembered = composer.rememberedValue();
                     // A StateDefaultsSetter is built only when composer.rememberedValue() returns the Composer.Companion.Empty marker.
                     // Any other returned value is cast and used as onClick, so it must be a
                     // Function0.
                     if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateDefaultsSetter(state, 0);
                        composer.updateRememberedValue(remembered);
                     }

                     Function0 onClick = (Function0) remembered;
                     // A fraction of 1.0 stretches the button across the whole available width.
                     Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                     PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                     // The colors call gets AppColors.accent as its first color argument, and the
                     // label is the shared ScheduleComposables.buttonContent.
                     ButtonKt.Button(onClick, modifier, false, null, ButtonDefaults.buttonColors(AppColors.accent, 0L, 0L, 0L, composer, 0, 14), null, null, null, null, ScheduleComposables.buttonContent, composer, 805306422, 492);
                  } else {
                     composer.skipToGroupEnd();
                  }

                  return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                  composer.skipToGroupEnd();
                } else {
                  // isBlank is true for an empty or whitespace-only string, so "" or "  " shows
                  // "Choose folder" and any text with a visible character shows "Change folder".
                  String folder = (String) this.state.getValue();
                  TextKt.Text(StringsKt.isBlank(folder) ? "Choose folder" : "Change folder", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                  composer.skipToGroupEnd();
                } else {
                  // Unboxing a null Boolean here would throw NullPointerException.
                  boolean reading = (Boolean) this.state.getValue();
                  TextKt.Text(reading ? "Reading the file..." : "Choose a file", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }

                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                  composer.skipToGroupEnd();
                } else {
                  // Builds the Filled.Undo icon once and caches it.
                  ImageVector undoIcon = ButtonLambda.undo;
                  // While ButtonLambda.undo is null the icon is rebuilt. Once stored, every call
                  // shares that one object.
                  if (undoIcon == null) {
                     // The name, width, height and both viewport sizes are given, so the path
                     // below is drawn in a 24 by 24 unit space.
                     ImageVector.Builder builder = VectorImageBuilder.Builder("Filled.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = VectorKt.getDefaultFillType();
                     SolidColor fill = SolidColorBrush.SolidColor(Color.Black);
                     PathBuilder path = new PathBuilder();
                     path.moveTo(12.5F, 8.0F);
                     path.curveToRelative(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                     path.lineTo(2.0F, 7.0F);
                     path.verticalLineToRelative(9.0F);
                     path.horizontalLineToRelative(9.0F);
                     path.lineToRelative(-3.62F, -3.62F);
                     path.curveToRelative(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                     path.curveToRelative(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                     path.lineToRelative(2.37F, -0.78F);
                     path.curveTo(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                     path.close();
                     VectorImageBuilder.addPath(builder, path.getNodes(), fill);
                     undoIcon = builder.build();
                     ButtonLambda.undo = undoIcon;
                  }

                  // The same accent color tints both the icon and the text below.
                  long tint = AppColors.accent;
                  IconKt.Icon(undoIcon, null, layout.SizeKt.size(Modifier.Companion, 18), tint, composer, 3504, 0);
                  // A 6-unit-wide spacer puts a gap between the 18-unit icon and the text.
                  SpacerKt.Spacer(layout.SizeKt.width(Modifier.Companion, 6), composer, 0);
                  // The label shows the list's size, so three entries give "Undo 3" and an empty
                  // list gives "Undo 0".
                  int undoCount = ((List) this.state.getValue()).size();
                  TextKt.Text("Undo " + undoCount, null, tint, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
