/*
 * Fills the DeductionClass table with 1 to 5 for BUSINESS, MEDICAL, CHARITY, MOVING and PERSONAL,
 * indexed by ordinal. Each try catches NoSuchFieldError, so a constant missing at run time leaves
 * its slot at 0, and a switch then falls to its default branch.
 */
package app.screens;

import com.veldevan.data.DeductionClass;

// ordinal lookup tables for switches over DeductionClass and ScreenTab
public abstract class DeductionClassSwitchMap {
    public static final int[] $SwitchMap$com$veldevan$data$DeductionClass;

    static {
        // The array is sized from values(), so every ordinal has a slot, and slots that are not
        // set stay 0.
        int[] classes = new int[DeductionClass.values().length];
        try {
            classes[DeductionClass.BUSINESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            classes[DeductionClass.MEDICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            classes[DeductionClass.CHARITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            classes[DeductionClass.MOVING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            classes[DeductionClass.PERSONAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veldevan$data$DeductionClass = classes;
        int[] tabs = new int[ScreenTab.values().length];
        try {
            tabs[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenTab tab = ScreenTab.TRIPS;
            tabs[2] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
