/*
 * Pairs a database with a DAO index in one Function0, so creating each DAO can be put off until it
 * is needed. invoke keeps no state and calls the matching VeldeVanDb_Impl factory every time it
 * runs.
 */
package com.veldevan.data;

import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of the database on first use, the DAO chosen by index in the order of the
 * VeldeVanDb_Impl fields: 0 trips, 1 txns, 2 purposes, 3 categories, 4 vehicles, 5 places,
 * 6 rates, 7 schedule, 8 service.
 */
public final class DaoFactory implements Function0<Object> {
    public final VeldeVanDb_Impl $db;
    public final int $index;

    public DaoFactory(VeldeVanDb_Impl db, int index) {
        this.$db = db;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 7, negative ones included, falls to the default and builds the
        // service DAO.
        switch (this.$index) {
            case 0:
                // The static create methods take the database as an argument, so this object needs
                // only $db and $index.
                return VeldeVanDb_Impl.createTripDao(this.$db);
            case 1:
                return VeldeVanDb_Impl.createTxnDao(this.$db);
            case 2:
                return VeldeVanDb_Impl.createPurposeDao(this.$db);
            case 3:
                return VeldeVanDb_Impl.createCategoryDao(this.$db);
            case 4:
                return VeldeVanDb_Impl.createVehicleDao(this.$db);
            case 5:
                return VeldeVanDb_Impl.createPlaceDao(this.$db);
            case 6:
                return VeldeVanDb_Impl.createRateDao(this.$db);
            case 7:
                return VeldeVanDb_Impl.createScheduleDao(this.$db);
            default:
                return VeldeVanDb_Impl.createServiceDao(this.$db);
        }
    }
}
