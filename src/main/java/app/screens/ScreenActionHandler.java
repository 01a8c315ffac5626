package app.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.lists.AddRowItem;
import app.shared.KeyLambdas;
import app.tasks.BackgroundTask;
import app.tasks.ItemKeyLambda;

import com.veldevan.data.Prefs;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A single callback whose behavior depends on kind. Each constructor sets the kind and what the
 * five slots hold, so the casts in d must match the constructor used.
 */
public final class ScreenActionHandler implements Function1 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind){
        case 0: {
            CoroutineScope scope = (CoroutineScope) this.secondArg;
            MutableState selected = (MutableState) this.thirdArg;
            MutableState running = (MutableState) this.fourthArg;
            Context context = (Context) this.firstArg;
            MutableState result = (MutableState) this.fifthArg;
            Uri uri = (Uri) p0;
            // A null uri leaves all states untouched and starts no task.
            if (uri != null) {
                selected.setValue(uri);
                // selected and running are set before the load task is launched.
                running.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UriLoadTask(context, uri, result, running, null, 1));
            }
            return unit;
        }
        case 1: {
            Context context = (Context) this.firstArg;
            Prefs prefs = (Prefs) this.fifthArg;
            CoroutineScope scope = (CoroutineScope) this.secondArg;
            MutableState folderState = (MutableState) this.thirdArg;
            MutableState statusState = (MutableState) this.fourthArg;
            Uri uri = (Uri) p0;
            if (uri != null) {
                // 3 = read and write permission on the picked folder
                context.getContentResolver().takePersistableUriPermission(uri, 3);
                String folderUri = uri.toString();
                // The permission is taken first, so if that call throws, prefs and the shown
                // folder stay unchanged.
                prefs.setBackupFolderUri(folderUri);
                String shownUri = uri.toString();
                folderState.setValue(shownUri);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(prefs, context, statusState, null, 5));
            }
            return unit;
        }
        case 2: {
            List list = (List) this.secondArg;
            MutableState selectedState = (MutableState) this.thirdArg;
            MutableState addState = (MutableState) this.fourthArg;
            MutableState extraState = (MutableState) this.fifthArg;
            Function1 onDone = (Function1) this.firstArg;
            LazyListScope lazyList = (LazyListScope) p0;
            KeyLambdas keySelector = new KeyLambdas(22);
            int size = list.size();
            ItemKeyLambda itemKey = new ItemKeyLambda(10, keySelector, list);
            ListItemType itemType = new ListItemType(list, 9);
            ListRowContent rowContent = new ListRowContent(list, selectedState, 1);
            // Lazy list keys must be unique, so item keys must never equal "add" or "done".
            lazyList.q(size, itemKey, itemType, new ComposableLambdaImpl(802480018, true, rowContent));
            AddRowItem addRow = new AddRowItem(addState, selectedState, extraState, 2);
            LazyListScope.p(lazyList, "add", new ComposableLambdaImpl(1928677104, true, addRow), 2);
            ListFooterContent footer = new ListFooterContent(4, onDone, selectedState);
            LazyListScope.p(lazyList, "done", new ComposableLambdaImpl(-2086232359, true, footer), 2);
            return unit;
        }
        case 3: {
            R.j_2 cursorState = (R.j_2) this.secondArg;
            c1.p_2 offsetMapping = (c1.p_2) this.thirdArg;
            c1.v_2 value = (c1.v_2) this.fourthArg;
            I.O_2 fieldState = (I.O_2) this.fifthArg;
            u0.L_2 brush = (u0.L_2) this.firstArg;
            M0.I_2 drawScope = (M0.I_2) p0;
            drawScope.a();
            w0.b_2 canvasScope = drawScope.d;
            // An alpha of 0 draws nothing.
            float alpha = cursorState.c.g();
            if (alpha != 0.0F) {
                long selection = value.b;
                // The selection start is read from the high 32 bits and mapped to a layout offset
                // before the rect lookup.
                int offset = offsetMapping.q((int) (selection >> 32));
                I.m0_2 layout = fieldState.d();
                t0.c_2 rect;
                if (layout != null) {
                    rect = layout.a.c(offset);
                } else {
                    // Without a layout, the cursor falls back to an empty rect at the origin.
                    rect = new t0.c_2(0.0F, 0.0F, 0.0F, 0.0F);
                }
                float width = (float) Math.floor(drawScope.v(I.X_2.a));
                // The stroke is never thinner than one pixel.
                if (width < 1.0F) {
                    width = 1.0F;
                }
                float left = rect.a;
                float half = width / 2;
                float x = left + half;
                // The canvas width is taken from the high 32 bits of the size as float bits. The
                // line is kept half a stroke inside the right edge.
                float maxX = Float.intBitsToFloat((int) (canvasScope.d() >> 32)) - half;
                if (x > maxX) {
                    x = maxX;
                }
                // The line is also kept at least half a stroke from the left edge. Example: width
                // 2 and left 0 give x = 1.
                if (!(x < half)) {
                    half = x;
                }
                // Align the line to the pixel grid depending on whether its width is odd
                float centerX;
                // Example: width 3 with x 10.2 gives 10.5, and width 2 with x 10.2 gives 10.
                if ((int) width % 2 == 1) {
                    centerX = (float) Math.floor(half) + 0.5F;
                } else {
                    centerX = (float) Math.rint(half);
                }
                float top = rect.b;
                // Points are packed with x as raw float bits in the high 32 bits and y in the low
                // 32 bits.
                long start = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float bottom = rect.d;
                long end = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                u0.p_2 canvas = canvasScope.d.c;
                u0.f_2 paint = canvasScope.g;
                // The paint is created once and cached on the canvas scope, so later draws reuse
                // it.
                if (paint == null) {
                    paint = u0.x_2.g();
                    paint.l(1);
                    canvasScope.g = paint;
                }
                Paint nativePaint = paint.a;
                brush.a(alpha, canvasScope.d(), paint);
                // Each paint property is written only when it differs from the wanted value.
                if (!Intrinsics.areEqual(paint.d, null)) {
                    paint.f(null);
                }
                if (paint.b != 3) {
                    paint.d(3);
                }
                if (nativePaint.getStrokeWidth() != width) {
                    paint.k(width);
                }
                if (nativePaint.getStrokeMiter() != 4.0F) {
                    nativePaint.setStrokeMiter(4.0F);
                }
                if (paint.a() != 0) {
                    paint.i(0);
                }
                if (paint.b() != 0) {
                    paint.j(0);
                }
                if (!nativePaint.isFilterBitmap()) {
                    paint.g(1);
                }
                canvas.n(start, end, paint);
            }
            return unit;
        }
        case 4: {
            c1.v_2 value = (c1.v_2) this.secondArg;
            R.b_2 holder = (R.b_2) this.thirdArg;
            c1.k_2 options = (c1.k_2) this.fourthArg;
            InputFieldState fieldState = (InputFieldState) this.fifthArg;
            Function1 onValueChange = (Function1) this.firstArg;
            R.t_2 target = (R.t_2) p0;
            R.o_2 node = holder.a;
            // Copies value, options, field state and callback into the target. The node-derived
            // fields become null when the holder has no node.
            target.h = value;
            target.i = options;
            target.c = fieldState;
            target.d = onValueChange;
            target.e = node != null ? node.s : null;
            target.f = node != null ? node.t : null;
            target.g = node != null ? (N0.R0_2) M0.k_2.h(node, N0.m0_2.s) : null;
            return unit;
        }
        case 5: {
            CoroutineScope scope = (CoroutineScope) this.secondArg;
            MutableState expanded = (MutableState) this.thirdArg;
            C.F_2 listState = (C.F_2) this.fourthArg;
            c3.d_2 range = (c3.d_2) this.fifthArg;
            X.C_2 sheetState = (X.C_2) this.firstArg;
            int index = (Integer) p0;
            // expanded is toggled before the scroll task is launched with the index passed to d.
            expanded.setValue(!(Boolean) expanded.getValue());
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListScrollTask(listState, index, range, sheetState, null, 1));
            return unit;
        }
        case 6: {
            c.a_2 launcherRef = (c.a_2) this.secondArg;
            b.g_2 registry = (b.g_2) this.fourthArg;
            String key = (String) this.fifthArg;
            a.a_2 contract = (a.a_2) this.firstArg;
            MutableState onResult = (MutableState) this.thirdArg;
            c.b_2 callback = new c.b_2(onResult);
            State callbackState = (MutableState) callback.d;
            Bundle pendingResults = registry.g;
            Map codeToKey = registry.a;
            LinkedHashMap parsedPending = registry.f;
            LinkedHashMap keyToCode = registry.b;
            // A request code is reserved only once per key. Later registrations of the same key
            // reuse it.
            if ((Integer) keyToCode.get(key) == null) {
                c.f_2 codeSource = new c.f_2(1);
                T2.i_2 codes = new T2.i_2(codeSource, new Z.P0(8, codeSource), 1);
                Iterator iterator = new e3.a_2(codes).iterator();
                Number number;
                // Pick the first request code not yet in use
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                    }
                    number = (Number) iterator.next();
                } while (codeToKey.containsKey(number.intValue()));
                int requestCode = number.intValue();
                codeToKey.put(requestCode, key);
                keyToCode.put(key, requestCode);
            }
            // Registering replaces any earlier callback and contract for this key.
            registry.e.put(key, new e.b_2(callback, contract));
            // A result parsed earlier for this key is delivered once and then removed.
            if (parsedPending.containsKey(key)) {
                Object pending = parsedPending.get(key);
                parsedPending.remove(key);
                ((Function1) callbackState.getValue()).d(pending);
            }
            Object stored;
            // From API level 34 a different Bundle lookup is used. Below it, the Parcelable is
            // kept only if it is an e.a_2.
            if (Build.VERSION.SDK_INT >= 34) {
                stored = C1.c_2.b(key, pendingResults);
            } else {
                Class<e.a_2> resultClass = e.a_2.class;
                Parcelable parcelable = pendingResults.getParcelable(key);
                stored = resultClass.isInstance(parcelable) ? parcelable : null;
            }
            e.a_2 pendingResult = (e.a_2) stored;
            if (pendingResult != null) {
                // The raw result is removed before parsing, so it reaches the callback at most
                // once.
                pendingResults.remove(key);
                int resultCode = pendingResult.d;
                Object output = contract.A(pendingResult.e, resultCode);
                ((Function1) callbackState.getValue()).d(output);
            }
            // launcherRef is pointed at a launcher bound to this key and contract.
            launcherRef.a = new e.c_2(registry, key, contract);
            return new E.z_2(9, launcherRef);
        }
        default: {
            R1.b_2 anchors = (R1.b_2) this.secondArg;
            X2.v_2 currentRef = (X2.v_2) this.thirdArg;
            X2.s_2 offsetRef = (X2.s_2) this.fourthArg;
            w.W0_2 dragState = (w.W0_2) this.fifthArg;
            X2.r_2 movedRef = (X2.r_2) this.firstArg;
            float target = (Float) p0;
            // Returns true only when another anchor was found. The anchors, currentRef, offsetRef
            // and movedRef change only in that case.
            w.t0_2 next = R1.b_2.g((j3.e_2) anchors.f);
            if (next != null) {
                anchors.h(next);
                w.t0_2 merged = ((w.t0_2) currentRef.d).a(next);
                currentRef.d = merged;
                // offsetRef is assigned the new offset before it is compared with target.
                movedRef.d = !w.s0_2.a((offsetRef.d = dragState.i(dragState.e(merged.a))) - target);
            }
            return next != null;
        }
        }
    }

    /**
     * Builds kind 1: persist the picked folder and launch the follow-up task.
     */
    public ScreenActionHandler(Context arg1, Prefs pref, CoroutineScope scope, MutableState flag, MutableState errorMessage) {
        super();
        this.kind = 1;
        this.firstArg = arg1;
        this.fifthArg = pref;
        this.secondArg = scope;
        this.thirdArg = flag;
        this.fourthArg = errorMessage;
    }

    /**
     * Generic constructor. The caller picks the kind and must fill the slots that kind reads.
     */
    public ScreenActionHandler(Object second, Object third, Object fourth, Object fifth, Object first, int kind) {
        super();
        this.kind = kind;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.firstArg = first;
    }

    /**
     * Builds kind 6, the result launcher registration.
     */
    public ScreenActionHandler(c.a_2 viewModel, b.g_2 keyring, String screenKey, a.a_2 codec, MutableState handlerRef) {
        super();
        this.kind = 6;
        this.secondArg = viewModel;
        this.fourthArg = keyring;
        this.fifthArg = screenKey;
        this.firstArg = codec;
        this.thirdArg = handlerRef;
    }

    /**
     * Builds kind 0.
     */
    public ScreenActionHandler(CoroutineScope scope, MutableState list, MutableState selected, Context pref, MutableState isRunning) {
        super();
        this.kind = 0;
        this.secondArg = scope;
        this.thirdArg = list;
        this.fourthArg = selected;
        this.firstArg = pref;
        this.fifthArg = isRunning;
    }
}
