/*
 * Supplies the body of a picker sheet's column. It remembers a SheetLazyList builder for the given
 * items, selection and callback, and hands that builder to LazyColumn. The constructor used sets
 * the mode, which is passed straight through to SheetLazyList, so the two argument orders select
 * different row layouts.
 */
package app.sheets;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyDslKt;

import java.util.List;

/**
 * Inner content for picker sheets: a remembered lazy list of selectable rows.
 */
public final class SheetListContent implements Function3 {
    /**
     * Set only by the constructors: 0 for the selectedId-first constructor and 1 for the
     * items-first one.
     */
    public final int mode;
    public final Long selectedId;
    public final Function1 onSelect;
    public final List items;

    public SheetListContent(Long selectedId, Function1 onSelect, List items) {
        this.mode = 0;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope SectionCard = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(SectionCard, "$this$SheetList");
                // When shouldExecute reports no need to run, skipToGroupEnd keeps the previously
                // emitted list instead of rebuilding it.
                if (!composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The non-short-circuit | makes all three changed calls run every time, so the
                    // composer records every input even when an earlier call already reported a
                    // change.
                    boolean changed = composer.changed(this.selectedId) | composer.changed(this.onSelect) | composer.changedInstance(this.items);
                    Object rememberedValue = composer.rememberedValue();
                    // The builder is recreated when any input changed or nothing has been
                    // remembered yet, so a new selection or a new list gives LazyColumn new
                    // content.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SheetLazyList(this.items, this.selectedId, this.onSelect, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 511);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(SectionCard, "$this$SheetList");
                if (!composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same steps as mode 0, but the remembered builder uses SheetLazyList mode 1,
                    // which renders the rows without the header item.
                    boolean changed2 = composer.changedInstance(this.items) | composer.changed(this.selectedId) | composer.changed(this.onSelect);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SheetLazyList(this.items, this.selectedId, this.onSelect, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) rememberedValue2, composer, 0, 511);
                }
                return Unit.INSTANCE;
        }
    }

    public SheetListContent(List items, Long selectedId, Function1 onSelect) {
        this.mode = 1;
        this.items = items;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }
}
