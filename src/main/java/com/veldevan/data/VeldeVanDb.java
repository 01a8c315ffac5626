/*
 * Room database for the app, exposing one abstract DAO accessor per data group and a single
 * process-wide instance. Companion.get builds that instance on the first call, with double-checked
 * locking on a volatile field and the one migration from schema 1 to 2; later calls return the
 * same object. reset closes and clears the instance, so the next get opens a new one.
 */
package com.veldevan.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class VeldeVanDb extends RoomDatabase {
    public static final int $stable = 8;
    public static final VeldeVanDb.Companion Companion = new Companion();
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
     * database.
     */
    private static volatile VeldeVanDb instance;
    // Adds the service_logs table and its indices
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // IF NOT EXISTS lets the step run without failing if the table or an index already
            // exists. reminderId and vehicleId are nullable, and every other column is NOT NULL;
            // cost is stored in whole cents and dates as epoch days.
            db.execSQL("CREATE TABLE IF NOT EXISTS `service_logs` (\n    `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n    `reminderId` INTEGER,\n    `vehicleId` INTEGER,\n    `title` TEXT NOT NULL,\n    `odometer` REAL NOT NULL,\n    `dateEpochDay` INTEGER NOT NULL,\n    `costCents` INTEGER NOT NULL,\n    `notes` TEXT NOT NULL\n)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_service_logs_reminderId` ON `service_logs` (`reminderId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_service_logs_vehicleId` ON `service_logs` (`vehicleId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_service_logs_dateEpochDay` ON `service_logs` (`dateEpochDay`)");
        }
    };
    
    public VeldeVanDb() {
        super();
    }
    
    /**
     * Room supplies the implementations of these abstract accessors for the built database.
     */
    public abstract VehicleDao vehicles();
    
    public abstract TripDao trips();
    
    public abstract RateDao rates();
    
    public abstract PlaceDao places();
    
    public abstract CategoryDao categories();
    
    public abstract TxnDao txns();
    
    public abstract ScheduleDao schedule();
    
    public abstract ServiceDao service();
    
    public abstract PurposeDao purposes();
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * The fast path reads the field once without locking. Only a null result enters the
         * synchronized block, which checks again, so two racing first calls build only one
         * database.
         */
        public final VeldeVanDb get(Context context) {
            VeldeVanDb db = VeldeVanDb.instance;
            if (db == null) {
                VeldeVanDb created;
                synchronized (this) {
                    created = VeldeVanDb.instance;
                    if (created == null) {
                        // The application context is used so the singleton does not keep an
                        // Activity passed in as context alive.
                        Context applicationContext = context.getApplicationContext();
                        RoomDatabase.Builder<VeldeVanDb> builder = Room.databaseBuilder(applicationContext, VeldeVanDb.class, "veldevan.db");
                        // The migration must be added before build() builds the database.
                        builder.addMigrations(VeldeVanDb.Companion.getMIGRATION_1_2());
                        VeldeVanDb built = builder.build();
                        VeldeVanDb.instance = built;
                        created = built;
                    }
                }
                return created;
            }
            return db;
        }

        public final Migration getMIGRATION_1_2() {
            return VeldeVanDb.MIGRATION_1_2;
        }
        
        /**
         * Uses the same lock as get, so a reset cannot interleave with a build. References taken
         * from the old instance still point at the closed database.
         */
        public final void reset() {
            synchronized (this) {
                RoomDatabase db = VeldeVanDb.instance;
                if (db != null) {
                    db.close();
                }
                VeldeVanDb.instance = null;
            }
        }
    }
}
