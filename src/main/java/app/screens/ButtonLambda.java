package app.screens;

import W.R2_2;
import app.theme.AppColors;

import java.util.List;

/**
 * The shared state is read as a different type per kind: String for 1, Boolean for 2 and List for
 * the default. Kind 0 only hands it to ClickLambda. A mismatch throws ClassCastException.
 */
public final class ButtonLambda implements W2.f_2 {
    public final int kind;
    public final Z.W_2 state;

    public ButtonLambda(Z.W_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: {
                C.d_2 itemScope = (C.d_2) arg1;
                Z.q_2 composer = (Z.q_2) arg2;
                int changed = ((Number) arg3).intValue();
X2.k_2.e(itemScope, "$this$item");
                   // The mask here is 17, not FormLambda's 3: changed = 16 gives false and changed
                   // = 17 gives true.
                   if (composer.T(changed & 1, (changed & 17) != 16)) {
                     Object remembered = composer.Q();
                     // A ClickLambda is built only when composer.Q() returns the Z.l_2.a marker.
                     // Any other returned value is cast and used as onClick, so it must be a
                     // W2.a_2.
                     if (remembered == Z.l_2.a) {
                        remembered = new app.screens.ClickLambda(state, 18);
                        composer.l0(remembered);
                     }

                     W2.a_2 onClick = (W2.a_2) remembered;
                     A.D_2 modifier = A.o0_2.a;
                     A.f0_2 defaultPadding = W.y_2.a;
                     W.d2_2.b(onClick, modifier, false, null, W.y_2.a(AppColors.accent, 0L, composer, 14), null, null, null, ScheduleComposables.buttonContent, composer, 805306422, 492);
                  } else {
                     composer.W();
                  }

                  return I2.q_2.a;
            }
            case 1: {
                A.m0_2 rowScope = (A.m0_2) arg1;
                Z.q_2 composer = (Z.q_2) arg2;
                int changed = ((Number) arg3).intValue();
X2.k_2.e(rowScope, "$this$OutlinedButton");
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                  composer.W();
                } else {
                  String folder = (String) this.state.getValue();
                  R2_2.b(f3.d_2.m0(folder) ? "Choose folder" : "Change folder", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }

                return I2.q_2.a;
            }
            case 2: {
                A.m0_2 rowScope = (A.m0_2) arg1;
                Z.q_2 composer = (Z.q_2) arg2;
                int changed = ((Number) arg3).intValue();
X2.k_2.e(rowScope, "$this$Button");
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                  composer.W();
                } else {
                  // Unboxing throws NullPointerException if the state holds null instead of a
                  // Boolean.
                  boolean reading = (Boolean) this.state.getValue();
                  R2_2.b(reading ? "Reading the file..." : "Choose a file", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }

                return I2.q_2.a;
            }
            default: {
                A.m0_2 rowScope = (A.m0_2) arg1;
                Z.q_2 composer = (Z.q_2) arg2;
                int changed = ((Number) arg3).intValue();
X2.k_2.e(rowScope, "$this$TextButton");
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                  composer.W();
                } else {
                  // Builds the Filled.Undo icon once and caches it.
                  z0.f_2 undoIcon = androidx.room.K_2.f;
                  // While androidx.room.K_2.f is null the icon is rebuilt. Once stored, every call
                  // shares that one object.
                  if (undoIcon == null) {
                     z0.e_2 builder = new z0.e_2("Filled.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = z0.G_2.a;
                     u0.L_2 fill = new u0.L_2(u0.q_2.b);
                     T1.K_2 path = new T1.K_2();
                     path.j(12.5F, 8.0F);
                     path.e(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                     path.h(2.0F, 7.0F);
                     path.o(9.0F);
                     path.g(9.0F);
                     path.i(-3.62F, -3.62F);
                     path.e(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                     path.e(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                     path.i(2.37F, -0.78F);
                     path.d(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                     path.c();
                     z0.e_2.a(builder, path.a, fill);
                     undoIcon = builder.b();
                     androidx.room.K_2.f = undoIcon;
                  }

                  long tint = AppColors.accent;
                  W.f1_2.b(undoIcon, null, A.o0_2.k(n0.m_2.a, 18), tint, composer, 3504, 0);
                  A.e_2.c(composer, A.o0_2.o(6));
                  // An empty list gives a count of 0. A null value throws NullPointerException
                  // before the label is built.
                  int undoCount = ((List) this.state.getValue()).size();
                  R2_2.b(A.a_2.l(undoCount, "Undo "), null, tint, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                }

                return I2.q_2.a;
            }
        }
    }
}
