package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind picks what is passed to navigator. 0–4 open the five tabs and 5 passes an empty string. 6
 * and 7 both pass null.
 */
public final class NavigateAction implements Function0 {
    public final int kind;
    public final Function1 navigator;

    public NavigateAction(Function1 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navigator.invoke(ScreenTab.HOME);
                break;
            case 1:
                this.navigator.invoke(ScreenTab.TRIPS);
                break;
            case 2:
                this.navigator.invoke(ScreenTab.TRANSACTIONS);
                break;
            case 3:
                this.navigator.invoke(ScreenTab.TAXES);
                break;
            case 4:
                this.navigator.invoke(ScreenTab.SERVICE);
                break;
            case 5:
                this.navigator.invoke("");
                break;
            case 6:
                this.navigator.invoke(null);
                break;
            case 7:
                this.navigator.invoke(null);
                break;
        }
        // Every kind returns the same Unit.INSTANCE value.
        return Unit.INSTANCE;
    }
}
