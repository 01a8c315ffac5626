package app.ui;

import T.I_2;
import T.e0_2;

import W.G1_2;
import W.Q_2;
import W.U0_2;
import W.c2_2;
import W.i1_2;
import W.l1_2;
import W.p2_2;
import W.y3;

import Y.G_2;

import Z.A_2;
import Z.T0_2;
import Z.r_2;
import Z.s_2;

import c1.v_2;

import com.veldevan.MainActivity;

import h3.E_2;

import java.util.UUID;

import u0.L_2;
import u0.x_2;

/**
 * Each kind yields one fixed default value or fails. Kinds outside 0 to 28 fall to the default
 * branch.
 */
public final class DefaultProviders implements W2.a_2 {
    public final int kind;

    public DefaultProviders(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is not stored; this always builds kind 26.
     */
    public DefaultProviders(androidx.room.k_2 source) {
        this.kind = 26;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // the unused field reads initialize their classes
                int ignored = MainActivity.DEFAULT_ZERO;
                return r_2.v(Boolean.FALSE);
            }
            case 1:
                return new L_2(x_2.c(1308617531));
            case 2: {
                T0_2 ignored = I.j_2.a;
                return null;
            }
            case 3:
                // This has no default value, so a read without a provided value always throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4: {
                A_2 ignored = P.f_2.a;
                return null;
            }
            case 5: {
                o3.e_2 ignored = E_2.a;
                return o3.d_2.f;
            }
            case 6: {
                A_2 ignored = I_2.a;
                return null;
            }
            case 7:
                return e0_2.b;
            case 8: {
                float ignored = W.k_2.a;
                return U0_2.a;
            }
            case 9:
                return Q_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 10: {
                T0_2 ignored = Q_2.a;
                return Boolean.TRUE;
            }
            case 11:
                return r_2.v(new v_2(0L, 7, null));
            case 12:
                return r_2.v(Boolean.FALSE);
            case 13:
                return Float.valueOf(0.0f);
            case 14: {
                K0.k_2 ignored = i1_2.a;
                return Boolean.TRUE;
            }
            case 15:
                return new j1.f_2(48);
            case 16: {
                T0_2 ignored = l1_2.a;
                return Boolean.FALSE;
            }
            case 17:
                return G1_2.a;
            case 18:
                // A new random UUID is made on each call, so repeated reads never share one.
                return UUID.randomUUID();
            case 19:
                return new c2_2();
            case 20:
                return new p2_2();
            case 21:
                return new j1.f_2(0);
            case 22:
                return G_2.a;
            case 23:
                return new y3(null, null, null, null, null, null, null, null, null, null, 32767);
            case 24:
                // Control never continues past this line, because the throw below follows the
                // report.
                s_2.b("Unexpected call to default provider");
                throw new I2.d_2();
            case 25:
                // This throws for the same reason as kind 3: no fallback owner exists.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 26:
                return I2.q_2.a;
            case 27:
                return Boolean.TRUE;
            case 28:
                // This is the string form of a new random UUID, which differs on every call.
                return UUID.randomUUID().toString();
            default: {
                A_2 ignored = c.e_2.a;
                return null;
            }
        }
    }
}
