/*
 * Provides one Function1 whose behaviour is fixed by the case index given at construction; invoke
 * switches on that index, casts the argument to the type that branch expects and maps it. The
 * branches restore lazy list or grid scroll state from two numbers, escape CSV fields, format
 * coordinates, pull ids or names out as keys, build or detach an osmdroid map view, lowercase text
 * and build delete commands for text editing. A caller must pass the argument type its branch
 * casts to, or invoke throws ClassCastException.
 */
package app.support;

import app.screens.TripGroup;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import text.TextPreparedSelectionKt;

import com.veldevan.data.Category;
import com.veldevan.data.Purpose;
import com.veldevan.data.ServiceLog;
import com.veldevan.data.ServiceStatus;
import com.veldevan.data.ServiceTypes;
import com.veldevan.data.Trip;
import com.veldevan.data.TripRow;
import com.veldevan.data.TxnRow;
import com.veldevan.data.Vehicle;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import android.content.Context;
import android.view.ViewGroup;

import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;

public final class ValueMapper implements Function1 {
    /**
     * Index values that no case lists, including negative ones, fall to the default branch.
     */
    public final int caseIndex;

    public ValueMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Declared ahead of the switch but assigned and read only in case 28.
        int previousBoundary;
        // Cases 0 to 2, 5, 7, 19 and 26 read classes that are not identified; nothing builds them,
        // so they are left out. Case 28 calls findCodePointOrEmojiStartBefore, which R8 had inlined
        // (its body reaches the private StringHelpers_androidKt.getEmojiCompatIfLoaded).
        switch (this.caseIndex) {
            // Unboxing throws on a null argument; a non-null value is ignored and null is
            // returned.
            case 3:
                ((Integer) obj).intValue();
                return null;
            case 4:
                List list = (List) obj;
                // The list needs at least two numbers: the first item index, then that item's
                // scroll offset; a shorter list throws IndexOutOfBoundsException.
                return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 6:
                List coordinates = (List) obj;
                // Same two-number layout as case 4, restored as grid state.
                return new LazyGridState(((Number) coordinates.get(0)).intValue(), ((Number) coordinates.get(1)).intValue());
            case 8:
                ((Integer) obj).intValue();
                // The argument is only unboxed; the result is always -1.
                return -1;
            case 9:
                String field = (String) obj;
                Intrinsics.checkNotNullParameter(field, "it");
                // An empty field skips the formula prefix, and the quoting loop leaves it empty.
                if (field.length() > 0) {
                    if (field.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    // Prefix cells that a spreadsheet would read as a formula
                    if (StringsKt.contains("=+-@\t\r", field.charAt(0), false)) {
                        // For example "=SUM(A1)" becomes "'=SUM(A1)"; this runs before quoting, so
                        // the quote character is also inside any wrapping.
                        field = "'".concat(field);
                    }
                }
                // The first comma, quote, newline or carriage return triggers quoting once and
                // ends the scan: embedded quotes are doubled and the result is passed to
                // SharedStatements.join with a quote on each side, so a"b,c is meant to become
                // "a""b,c".
                for (int i = 0; i < field.length(); i++) {
                    char ch = field.charAt(i);
                    if (ch == ',' || ch == '\"' || ch == '\n' || ch == '\r') {
                        field = SharedStatements.join("\"", StringsKt.replace(field, "\"", "\"\"", false), "\"");
                        break;
                    }
                }
                return field;
            case 10:
                Pair latLng = (Pair) obj;
                Intrinsics.checkNotNullParameter(latLng, "it");
                // Locale.US keeps a dot as the decimal separator on any device; five decimals
                // round, so (52.123456, 4.3) gives "52.12346,4.30000".
                return String.format(Locale.US, "%.5f,%.5f", Arrays.copyOf(new Object[]{Double.valueOf(((Number) latLng.getFirst()).doubleValue()), Double.valueOf(((Number) latLng.getSecond()).doubleValue())}, 2));
            case 11:
                ServiceStatus serviceStatus = (ServiceStatus) obj;
                Intrinsics.checkNotNullParameter(serviceStatus, "it");
                // The key is the id of the status's reminder, not of the status itself.
                return serviceStatus.getReminder().getId();
            case 12:
                ServiceLog serviceLog = (ServiceLog) obj;
                Intrinsics.checkNotNullParameter(serviceLog, "it");
                // A log with id 7 gives "log-7".
                return "log-" + serviceLog.getId();
            case 13:
                ServiceTypes.Preset preset = (ServiceTypes.Preset) obj;
                Intrinsics.checkNotNullParameter(preset, "it");
                // Cases 13 and 14 both map a preset to its name.
                return preset.getName();
            case 14:
                ServiceTypes.Preset presetItem = (ServiceTypes.Preset) obj;
                Intrinsics.checkNotNullParameter(presetItem, "it");
                return presetItem.getName();
            case 15:
                TxnRow txnRow = (TxnRow) obj;
                Intrinsics.checkNotNullParameter(txnRow, "it");
                return txnRow.getId();
            case 16:
                TripRow tripRow = (TripRow) obj;
                Intrinsics.checkNotNullParameter(tripRow, "it");
                return tripRow.getId();
            case 17:
                TripGroup tripGroup = (TripGroup) obj;
                Intrinsics.checkNotNullParameter(tripGroup, "it");
                return tripGroup.label;
            case 18:
                // No null check here, so a null argument throws NullPointerException.
                return ((Trip) obj).getPathCsv();
            case 20:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                MapView mapView = new MapView(context);
                // -1 is MATCH_PARENT, so the map fills its parent in both directions.
                mapView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                mapView.setTileSource(TileSourceFactory.MAPNIK);
                // Multi-touch controls are turned off, tiles may be downloaded over the network,
                // the map does not wrap horizontally or vertically, and tiles are scaled to screen
                // density.
                mapView.setMultiTouchControls(false);
                mapView.setUseDataConnection(true);
                mapView.setHorizontalMapRepetitionEnabled(false);
                mapView.setVerticalMapRepetitionEnabled(false);
                mapView.setTilesScaledToDpi(true);
                // The on-screen zoom buttons are never shown.
                mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
                return mapView;
            case 21:
                MapView detachedMap = (MapView) obj;
                Intrinsics.checkNotNullParameter(detachedMap, "map");
                // Any Throwable from onDetach is caught and wrapped in a failure result that is
                // then discarded, so this branch never throws and always returns Unit.
                try {
                    detachedMap.onDetach();
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            case 22:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // Locale.ROOT makes the result independent of the device locale, so for example a
                // Turkish locale cannot change how "I" is lowered.
                String lowerCase = value.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 23:
                Category category = (Category) obj;
                Intrinsics.checkNotNullParameter(category, "it");
                return category.getId();
            case 24:
                Purpose purpose = (Purpose) obj;
                Intrinsics.checkNotNullParameter(purpose, "it");
                return purpose.getId();
            case 25:
                Vehicle vehicle = (Vehicle) obj;
                Intrinsics.checkNotNullParameter(vehicle, "it");
                return vehicle.getId();
            case 27:
                TextLayoutResult textLayout = (TextLayoutResult) obj;
                // The layout result is ignored.
                return Unit.INSTANCE;
            case 28:
                TextFieldPreparedSelection editState = (TextFieldPreparedSelection) obj;
                String text = editState.getAnnotatedString().getText();
                long selection = TextPreparedSelectionKt.getSelection(editState);
                // The selection is a packed range whose low 32 bits hold its end, so the mask
                // takes the end offset as the cursor.
                int cursor = (int) (selection & 4294967295L);
                // A cursor at 0 has nothing before it, so the result is null. Otherwise the start of
                // the emoji before the cursor, or one code point back (a surrogate pair is one step).
                previousBoundary = StringHelpers_androidKt.findCodePointOrEmojiStartBefore(text, cursor, BaseTextPreparedSelection.NoCharacterFound);
                if (previousBoundary != BaseTextPreparedSelection.NoCharacterFound) {
                    // The first value is the distance back from the cursor, e.g. cursor 10 and
                    // boundary 6 give DeleteSurroundingTextCommand(4, 0).
                    return new DeleteSurroundingTextCommand(cursor - previousBoundary, 0);
                }
                return null;
            default:
                // Every unlisted index lands here and expects a TextFieldPreparedSelection,
                // mirroring case 28 but looking forward from the cursor.
                TextFieldPreparedSelection nextState = (TextFieldPreparedSelection) obj;
                String currentText = nextState.getAnnotatedString().getText();
                long nextSelection = TextPreparedSelectionKt.getSelection(nextState);
                // The cursor is the low 32 bits of the packed selection, its end, as in case 28.
                int nextBoundary = StringHelpers_androidKt.findFollowingBreak(currentText, (int) (nextSelection & 4294967295L));
                if (nextBoundary != BaseTextPreparedSelection.NoCharacterFound) {
                    // The second value is the distance forward to the boundary, e.g. cursor 3 and
                    // boundary 8 give DeleteSurroundingTextCommand(0, 5).
                    return new DeleteSurroundingTextCommand(0, nextBoundary - ((int) (nextSelection & 4294967295L)));
                }
                // With no following boundary nothing is deleted and null is returned.
                return null;
        }
    }
}
