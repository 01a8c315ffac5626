/*
 * Declares vehicle data access: all streams the vehicle list as a Flow, while every other method
 * is a suspend call that takes a Continuation and returns its result or the coroutine-suspended
 * marker.
 */
package com.veldevan.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface VehicleDao {
    Flow<List<Vehicle>> all();

    Object allNow(Continuation<? super List<Vehicle>> continuation);

    Object insert(Vehicle vehicle, Continuation<? super Long> continuation);

    Object update(Vehicle vehicle, Continuation<? super Unit> continuation);

    Object delete(Vehicle vehicle, Continuation<? super Unit> continuation);

    Object count(Continuation<? super Integer> continuation);

    Object defaultVehicle(Continuation<? super Vehicle> continuation);

    Object clearDefault(Continuation<? super Unit> continuation);
}
