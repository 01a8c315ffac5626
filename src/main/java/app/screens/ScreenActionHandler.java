/*
 * One Function1 class serves three callbacks, chosen by kind. Kind 0 takes a picked Uri, stores
 * it, raises a running flag and launches a UriLoadTask. Kind 1 takes a folder Uri, keeps a
 * persistable permission, saves it to Prefs, shows it and launches a BackgroundTask. Kind 2 fills
 * a LazyListScope with one row per list element, then an "add" item and a "done" item. Any other
 * kind does nothing.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.net.Uri;

import app.support.ValueMapper;
import app.tasks.BackgroundTask;
import app.tracking.TrackingEventHandler;
import app.ui.MainContentLambda;

import com.veldevan.data.Prefs;

import java.util.List;

/**
 * A single callback whose behavior depends on kind. Each constructor sets the kind and what the
 * five slots hold, so the casts in invoke must match the constructor used.
 */
public final class ScreenActionHandler implements Function1 {
    public final int kind;
    /**
     * The five slots are untyped. Their meaning depends on kind, as set by the matching
     * constructor.
     */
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
            // A null Uri returns Unit without touching any state.
            if (uri != null) {
                selected.setValue(uri);
                // running is set to true before the launch, so it is already true when the task
                // starts. The task receives the same running and result states.
                running.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UriLoadTask(context, uri, result, running));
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
                // The string form of the Uri is saved before the state update and the task launch,
                // so the task starts with Prefs already updated.
                prefs.setBackupFolderUri(folderUri);
                String shownUri = uri.toString();
                folderState.setValue(shownUri);
                // statusState and prefs are handed to the task, which is built with kind 5.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(prefs, context, statusState, 5));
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
            ValueMapper keySelector = new ValueMapper(22);
            // The size is read once here. The row count is fixed to the list's length when this
            // lambda runs.
            int size = list.size();
            TrackingEventHandler itemKey = new TrackingEventHandler(10, keySelector, list);
            ListItemGetter itemType = new ListItemGetter(list, 9);
            ListItemContent rowContent = new ListItemContent(list, selectedState, 1);
            // The argument order is count, key function, content type function, then the row
            // composable. The key and type functions both index into the same list.
            lazyList.items(size, itemKey, itemType, (Function4) new ComposableLambdaImpl(802480018, true, rowContent));
            MainContentLambda addRow = new MainContentLambda(addState, selectedState, extraState, 2);
            // The fixed keys "add" and "done" must not collide with the per-row keys, because a
            // lazy list rejects duplicate keys. The items appear as the rows, then "add", then
            // "done".
            lazyList.item("add", null, (Function3) new ComposableLambdaImpl(1928677104, true, addRow));
            ListFooterContent footer = new ListFooterContent(4, onDone, selectedState);
            lazyList.item("done", null, (Function3) new ComposableLambdaImpl(-2086232359, true, footer));
            return unit;
        }
        // Kinds other than 0, 1 and 2 do nothing and return Unit.
        default:
            return unit;
        }
    }

    /**
     * This constructor sets kind 1, with context in slot 1, scope in 2, folderState in 3,
     * statusState in 4 and prefs in 5.
     */
    public ScreenActionHandler(Context context, Prefs prefs, CoroutineScope scope, MutableState folderState, MutableState statusState) {
        super();
        this.kind = 1;
        this.firstArg = context;
        this.fifthArg = prefs;
        this.secondArg = scope;
        this.thirdArg = folderState;
        this.fourthArg = statusState;
    }

    /**
     * This constructor takes any kind and is the only way to get kind 2. Its parameters run from
     * the second slot to the fifth, then the first, then kind. For kind 2 the first slot must hold
     * the Function1, the second the List and the rest MutableStates.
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
     * This constructor sets kind 0, with context in slot 1, scope in 2, selected in 3, running in
     * 4 and result in 5.
     */
    public ScreenActionHandler(CoroutineScope scope, MutableState selected, MutableState running, Context context, MutableState result) {
        super();
        this.kind = 0;
        this.secondArg = scope;
        this.thirdArg = selected;
        this.fourthArg = running;
        this.firstArg = context;
        this.fifthArg = result;
    }
}
