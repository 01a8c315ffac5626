/*
 * Handles a pick in the work-hours purpose dialog. The picked id, or 0 when nothing is picked,
 * goes into the preferences. The raw id goes into the shown state, and then the dialog's flag is
 * set to false.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pick in the work-hours purpose dialog (kind 3): stores the purpose id (0 for none) in the
 * preferences and in the shown state, then closes the dialog.
 */
public final class WorkHoursPurposePick implements Function1 {
    public final RatesViewModel viewModel;
    public final MutableState purposeId;
    public final MutableState pickerShown;
    public final int kind;

    public WorkHoursPurposePick(RatesViewModel viewModel, MutableState purposeId, MutableState pickerShown, int kind) {
        this.viewModel = viewModel;
        this.purposeId = purposeId;
        this.pickerShown = pickerShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object picked) {
        // The cast accepts only a Long or null. A null pick means no purpose.
        Long id = (Long) picked;
        viewModel.prefs.setWorkHoursPurposeId(id != null ? id : 0L);
        purposeId.setValue(id);
        pickerShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
