package app.screens;

import java.time.LocalDate;

public final class SaveAction implements W2.a_2 {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public SaveAction(Object aValue, Object bValue, Object cValue, Object dValue, Object eValue, Object fValue, int kind) {
        this.kind = kind;
        this.first = aValue;
        this.second = bValue;
        this.third = cValue;
        this.fourth = dValue;
        this.fifth = eValue;
        this.sixth = fValue;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                W2.h_2 onSave = (W2.h_2) first;
                Z.S0_2 notes = (Z.W_2) second;
                Z.S0_2 rate = (Z.W_2) third;
                Z.S0_2 endDate = (Z.W_2) fourth;
                Z.S0_2 startDate = (Z.W_2) fifth;
                Z.S0_2 vehicleId = (Z.W_2) sixth;
                // The rate text must parse as a double, otherwise parseDouble throws
                // NumberFormatException before onSave runs. The argument order is notes, rate, end
                // epoch day, start text, and vehicleId, which may be null.
                onSave.e(f3.d_2.w0((String) notes.getValue()).toString(), Double.parseDouble((String) rate.getValue()),
                        ((LocalDate) endDate.getValue()).toEpochDay(), f3.d_2.w0((String) startDate.getValue()).toString(),
                        (Long) vehicleId.getValue());
                return I2.q_2.a;
            }
            default: {
                k0.a_2 holder = (k0.a_2) this.first;
                k0.i_2 source = (k0.i_2) this.second;
                k0.e_2 key = (k0.e_2) this.third;
                String label = (String) this.fourth;
                Object[] items = (Object[]) this.sixth;
                boolean changed = false;
                // The key is compared by reference, so an equal but distinct key object still
                // counts as a change.
                if (holder.e != key) {
                    holder.e = key;
                    changed = true;
                }
                if (!X2.k_2.a(holder.f, label)) {
                    holder.f = label;
                    changed = true;
                }
                // source, fifth and items are overwritten every time, whether or not anything
                // changed.
                holder.d = source;
                holder.g = fifth;
                holder.h = items;
                k0.d_2 listener = holder.i;
                // The listener is reset only when one exists and the key or label changed.
                // holder.i is cleared before holder.b() runs.
                if (listener != null && changed) {
                    ((E.l0_2) listener).E();
                    holder.i = null;
                    holder.b();
                }
                return I2.q_2.a;
            }
        }
    }
}
