/*
 * Maps a small integer kind, fixed at construction, to one of several two-argument functions.
 * Kinds 0 to 25 each draw one fixed text label or icon into the Compose composer, after the
 * composer agrees to run the group. Kind 26 turns a text field scroller position into a two-entry
 * list of its offset and whether it scrolls vertically. Kind 27 is a fold step that joins
 * coroutine context elements into one comma-separated string. The default kind is a fold step that
 * adds an element to a coroutine context, replacing any entry with the same key and keeping the
 * continuation interceptor last.
 */
package app.screens;

import app.theme.AppColors;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.IconKt;
import material.TextKt;

/**
 * Holds no state but kind, so one instance per kind can serve every call.
 */
public final class FormLambda implements Function2 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     */
    public final int kind;

    public FormLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Kinds 0 to 25 take the composer as arg0 and a Number as arg1, and a null arg1 throws
        // NullPointerException on unboxing. Kinds 26, 27 and 28 take other types. The default (kind 28)
        // branch catches every unlisted kind, negatives included.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                // The second argument to composer.shouldExecute is false only when the low two bits of changed
                // are exactly 2. For example, changed = 6 gives 6 & 3 = 2 and false, while changed
                // = 7 gives 3 and true. Every case up to 25 repeats this test.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Heading labels, kinds 0, 8, 17, 21 and 22, pass AppColors.heading as the color
                  // along with the same two flag values, while plain labels pass 0L and different
                  // flags.
                  TextKt.Text("Work hours", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.skipToGroupEnd();
                }

                // Every drawing branch returns Unit.INSTANCE whichever path ran, so the result never
                // shows whether anything was drawn.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // 0L leaves the text color to the Text call's defaults.
                  TextKt.Text("Name", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  TextKt.Text("Year", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                // Like every plain label, only the string differs from the neighbouring kinds; the
                // rest of the call is copied.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  TextKt.Text("Make and model", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  TextKt.Text("Odometer", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Shows the same "Name" text as kind 1 through a separate kind.
                  TextKt.Text("Name", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Draws the filled Add icon with a content description and no modifier, tinted
                  // AppColors.accent; kinds 12, 13, 14 and 16 repeat this with other descriptions.
                  IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add hours", null, AppColors.accent, composer, 3120, 4);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The hint text is shown as is, examples included.
                  TextKt.Text("Name, e.g. 2027 or 2027 Jan-Jun", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  TextKt.Text("Service reminder", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  TextKt.Text("What", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The same plain label call as the other unstyled kinds, with the interval
                  // question as its text.
                  TextKt.Text("Every how many miles", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Pairs with kind 10 as another interval prompt.
                  TextKt.Text("Or every how many days", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add reminder", null, AppColors.accent, composer, 3120, 4);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add vehicle", null, AppColors.accent, composer, 3120, 4);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add purpose", null, AppColors.accent, composer, 3120, 4);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Plain label with the default color.
                  TextKt.Text("New category", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  IconKt.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add a rate period", null, AppColors.accent, composer, 3120, 4);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  TextKt.Text("Replace everything?", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The long warning is drawn in AppColors.danger, with a flag value of 384 rather
                  // than the 390 used by the colored headings.
                  TextKt.Text("Restoring wipes what is on this phone now and puts the backup in its place. Close and reopen VeldeVan afterwards.", null, AppColors.danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // The icon is looked up on each drawing pass and not kept in a field.
                  ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                  long tint = AppColors.danger;
                  // Kinds 19 and 20 differ only in the description text. Both take the icon from
                  // DeleteKt.getDelete(Icons.Filled.INSTANCE) and tint it AppColors.danger.
                  IconKt.Icon(icon, "Delete this entry", layout.SizeKt.size(Modifier.Companion, 22), tint, composer, 3504, 0);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                  long tint = AppColors.danger;
                  IconKt.Icon(icon, "Delete this trip", layout.SizeKt.size(Modifier.Companion, 22), tint, composer, 3504, 0);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  TextKt.Text("Filter by place", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  TextKt.Text("Add tags", null, AppColors.heading, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Plain helper text under the tag field, with the default color.
                  TextKt.Text("Separate with commas", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Uses the danger color with the heading flags, so it is styled like a heading
                  // but in red.
                  TextKt.Text("This cannot be undone.", null, AppColors.danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) arg0;
                int changed = ((Number) arg1).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Last of the drawing kinds; kinds from 26 up do not use a composer.
                  TextKt.Text("New tag", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                  composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 26: {
                // arg0 is ignored here. The second array entry is true only when position.orientation holds
                // Orientation.Vertical, compared by identity.
                TextFieldScrollerPosition position = (TextFieldScrollerPosition) arg1;
                // The list order is fixed: index 0 is the offset and index 1 the flag, so a
                // Vertical position gives [offset, true] and a Horizontal one gives [offset,
                // false].
                return CollectionsKt.listOf(new Object[]{position.getOffset(), position.getOrientation() == Orientation.Vertical});
            }
            case 27: {
                String acc = (String) arg0;
                CoroutineContext.Element element = (CoroutineContext.Element) arg1;
                // Null arguments throw here before any joining.
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins as a fold: starting from "" with element A gives "A", then "A" with
                // element B gives "A, B"; each element is written with its toString.
                return acc.length() == 0
                    ? element.toString()
                    : acc + ", " + element;
            }
            default: {
                CoroutineContext acc = (CoroutineContext) arg0;
                CoroutineContext.Element element = (CoroutineContext.Element) arg1;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first makes the new element replace an existing one
                // with the same key instead of sitting beside it, so a context holding X under key
                // K, given Y under K, keeps only Y.
                CoroutineContext left = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // Comparison with EmptyCoroutineContext.INSTANCE uses ==, so only that exact instance counts as empty
                // here and below.
                if (left == empty) {
                    // When nothing else remains, the element alone is the whole result, with no
                    // wrapping.
                    return element;
                }
                // Adds the element while keeping the interceptor as the outermost entry.
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                // Looks up the interceptor in what is left, so it can be moved behind the new
                // element.
                ContinuationInterceptor interceptor = (ContinuationInterceptor) left.get(interceptorKey);
                if (interceptor == null) {
                    // With no interceptor entry, the rest of left goes first and element second.
                    return new CombinedContext(left, element);
                }
                // Taking the interceptor out lets it be added back as the outer, last entry.
                CoroutineContext remaining = left.minusKey(interceptorKey);
                return remaining == empty
                    ? new CombinedContext(element, interceptor)
                    : new CombinedContext(new CombinedContext(remaining, element), interceptor);
            }
        }
    }
}
