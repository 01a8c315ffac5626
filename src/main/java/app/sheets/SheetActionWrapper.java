/*
 * Wraps a no-argument action so it can be used where a Function0 with a particular return value is
 * expected: invoking the wrapper runs the action once and returns Unit or Boolean.TRUE depending
 * on mode.
 */
package app.sheets;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SheetActionWrapper implements Function0 {
    public final int mode;
    public final Function0 action;

    @Override
    public final Object invoke() {
        // Each branch calls action once and discards its result. Modes 0 to 4 return
        // Unit.INSTANCE, while 5 and any other value return Boolean.TRUE.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Boolean.TRUE;
            default:
                this.action.invoke();
                return Boolean.TRUE;
        }
    }

    public SheetActionWrapper(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }
}
