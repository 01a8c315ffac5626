/*
 * Holds the schema version constant; its value, 2, equals the target version of VeldeVanDb's only
 * migration.
 */
package com.veldevan.data;

public final class VeldeVanDbKt {
    public static final int DB_VERSION = 2;
}
