package app.ui;

import K0.U;

import W.P_2;
import W.l1_2;
import W.p2_2;
import W.x3;
import W.y3;

import Z.W_2;
import Z.r_2;

import com.veldevan.MainActivity;

import components.ListPickers;

import handlers.StateActions;

import java.util.List;

import n1.B_2;
import n1.w_2;

import screens.HomeState;
import screens.MainScreens;

/**
 * One composable lambda whose behavior is picked by kind. The four Object fields are cast per
 * kind, so the constructor used must match the kind.
 */
public final class ComposableBlock implements W2.e_2 {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 takes four state holders: home, flag, route and index.
     */
    public ComposableBlock(int flags, W_2 first, W_2 second, W_2 third, W_2 fourth) {
        this.kind = 0;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposableBlock(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 5 stores its arguments in the order that case 5 casts them.
     */
    public ComposableBlock(B_2 first, h0.e_2 second, x3 third, h0.e_2 fourth, int flags) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        I2.q_2 unit = I2.q_2.a;
        Z.q_2 composer = (Z.q_2) obj;
        switch (this.kind) {
            case 0:
                int num = ((Integer) obj2).intValue();
                W_2 homeHolder = (W_2) this.first;
                W_2 flagHolder = (W_2) this.second;
                W_2 routeHolder = (W_2) this.third;
                W_2 indexHolder = (W_2) this.fourth;
                // the unused field read initializes its class
                int activityFlags = MainActivity.DEFAULT_ZERO;
                // When T returns false, W skips this content and nothing below runs.
                if (composer.T(num & 1, (num & 3) != 2)) {
                    if (X2.k_2.a((Route) routeHolder.getValue(), HomeRoute.INSTANCE)) {
                        // Each branch opens with its own key, and both are closed by the single
                        // q(false) call below. Keep every open paired with that close.
                        composer.b0(-73165179);
                        HomeState homeState = (HomeState) homeHolder.getValue();
                        int intValue = ((Number) indexHolder.getValue()).intValue();
                        boolean booleanValue = ((Boolean) flagHolder.getValue()).booleanValue();
                        // The callback is kept in the slot and rebuilt only when homeHolder
                        // changed or the slot is empty. This keeps the same callback instance
                        // across recompositions.
                        boolean homeChanged = composer.g(homeHolder);
                        Object homeCallback = composer.Q();
                        Z.e_2 empty = Z.l_2.a;
                        if (homeChanged || homeCallback == empty) {
                            homeCallback = new StateCallbacks(homeHolder, 1);
                            composer.l0(homeCallback);
                        }
                        W2.c_2 onHomeChange = (W2.c_2) homeCallback;
                        // The flag callback follows the same rule, keyed on flagHolder alone.
                        boolean flagChanged = composer.g(flagHolder);
                        Object flagCallback = composer.Q();
                        if (flagChanged || flagCallback == empty) {
                            flagCallback = new StateActions(flagHolder, 7);
                            composer.l0(flagCallback);
                        }
                        // The index, flags and flag value are read here, so each recomposition
                        // passes current values.
                        MainScreens.homeContent(homeState, intValue, this.flags, booleanValue, onHomeChange, (W2.a_2) flagCallback, composer, 0);
                    } else {
                        composer.b0(-77629768);
                    }
                    composer.q(false);
                } else {
                    composer.W();
                }
                return unit;
            case 1:
                num = ((Integer) obj2).intValue();
                z0.f_2 leading = (z0.f_2) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                W2.a_2 onClick = (W2.a_2) this.fourth;
                // The stored flags are combined with 1 and passed through F before the child call.
                // Kinds 2 to 5 and the default kind do the same.
                int rowFlags = r_2.F(this.flags | 1);
                MainScreens.infoRow(leading, title, subtitle, onClick, composer, rowFlags);
                return unit;
            case 2:
                num = ((Integer) obj2).intValue();
                List list = (List) this.first;
                Long selected = (Long) this.second;
                W2.c_2 onSelect = (W2.c_2) this.third;
                W2.a_2 onDismiss = (W2.a_2) this.fourth;
                int pickerFlags = r_2.F(this.flags | 1);
                ListPickers.itemPicker(list, selected, onSelect, onDismiss, composer, pickerFlags);
                return unit;
            case 3:
                num = ((Integer) obj2).intValue();
                W2.a_2 onPress = (W2.a_2) this.first;
                n0.p_2 modifier = (n0.p_2) this.second;
                w_2 config = (w_2) this.third;
                h0.e_2 content = (h0.e_2) this.fourth;
                int buttonFlags = r_2.F(this.flags | 1);
                W.k_2.d(onPress, modifier, config, content, composer, buttonFlags);
                return unit;
            case 4:
                num = ((Integer) obj2).intValue();
                P_2 colorScheme = (P_2) this.first;
                p2_2 shapes = (p2_2) this.second;
                y3 typography = (y3) this.third;
                h0.e_2 themedContent = (h0.e_2) this.fourth;
                int themeFlags = r_2.F(this.flags | 1);
                l1_2.b(colorScheme, shapes, typography, themedContent, composer, themeFlags);
                return unit;
            case 5:
                num = ((Integer) obj2).intValue();
                B_2 textValue = (B_2) this.first;
                h0.e_2 label = (h0.e_2) this.second;
                x3 colors = (x3) this.third;
                h0.e_2 innerContent = (h0.e_2) this.fourth;
                int fieldFlags = r_2.F(this.flags | 1);
                X.j_2.a(textValue, label, colors, innerContent, composer, fieldFlags);
                return unit;
            case 6:
                num = ((Integer) obj2).intValue();
                ((h0.e_2) this.first).j(this.second, this.third, this.fourth, composer, r_2.F(this.flags) | 1);
                return unit;
            default:
                // The default kind draws an image with the stored modifier, alignment and scaling.
                num = ((Integer) obj2).intValue();
                y0.b_2 image = (y0.b_2) this.first;
                n0.p_2 imageModifier = (n0.p_2) this.second;
                n0.d_2 alignment = (n0.d_2) this.third;
                U scaling = (U) this.fourth;
                int imageFlags = r_2.F(this.flags | 1);
                u.m_2.c(image, imageModifier, alignment, scaling, composer, imageFlags);
                return unit;
        }
    }
}
