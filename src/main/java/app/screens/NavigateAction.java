package app.screens;

/**
 * kind picks what is passed to navigator. 0–4 open the five tabs and 5 passes an empty string. 6
 * and 7 both pass null, 8 passes W.Y0_2(1), and any other value passes W.Y0_2(0).
 */
public final class NavigateAction implements W2.a_2 {
    public final int kind;
    public final W2.c_2 navigator;

    public NavigateAction(W2.c_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.navigator.d(Tab.HOME);
                break;
            case 1:
                this.navigator.d(Tab.TRIPS);
                break;
            case 2:
                this.navigator.d(Tab.TRANSACTIONS);
                break;
            case 3:
                this.navigator.d(Tab.TAXES);
                break;
            case 4:
                this.navigator.d(Tab.SERVICE);
                break;
            case 5:
                this.navigator.d("");
                break;
            case 6:
                this.navigator.d(null);
                break;
            case 7:
                this.navigator.d(null);
                break;
            case 8:
                W.Y0_2 value = new W.Y0_2(1);
                this.navigator.d(value);
                break;
            default:
                W.Y0_2 defaultValue = new W.Y0_2(0);
                this.navigator.d(defaultValue);
                break;
        }
        // Every kind returns the same I2.q_2.a value.
        return I2.q_2.a;
    }
}
