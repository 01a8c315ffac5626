package com.veldevan.data;

/**
 * Apart from all, each method takes a continuation last and returns Object.
 */
public interface VehicleDao {
    k3.g_2 all();

    Object allNow(M2.c_2 continuation);

    Object insert(Vehicle vehicle, M2.c_2 continuation);

    Object update(Vehicle vehicle, M2.c_2 continuation);

    Object delete(Vehicle vehicle, M2.c_2 continuation);

    Object count(M2.c_2 continuation);

    Object defaultVehicle(M2.c_2 continuation);

    Object clearDefault(M2.c_2 continuation);
}
