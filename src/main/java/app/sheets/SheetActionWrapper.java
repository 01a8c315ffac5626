package app.sheets;

import functions.Function0;

import core.Unit;

public final class SheetActionWrapper implements Function0 {
    public final int mode;
    public final Function0 action;

    @Override
    public final Object run() {
        // Every mode runs the action exactly once. Modes 0 to 4 return Unit, while 5 and any other
        // value, including negative ones, return Boolean.TRUE.
        switch (this.mode) {
            case 0:
                this.action.run();
                return Unit.instance;
            case 1:
                this.action.run();
                return Unit.instance;
            case 2:
                this.action.run();
                return Unit.instance;
            case 3:
                this.action.run();
                return Unit.instance;
            case 4:
                this.action.run();
                return Unit.instance;
            case 5:
                this.action.run();
                return Boolean.TRUE;
            default:
                this.action.run();
                return Boolean.TRUE;
        }
    }

    public SheetActionWrapper(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }
}
