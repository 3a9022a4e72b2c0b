/*
 * Callback through which CarTeamDialog and CarsMonitorAdapter report the car the user picked.
 */
package com.zalnolor.yianpei.activities.clw

/**
 * 车队列表中选中车辆
 */
interface VehicleSelectListener {
    fun onVehicleSelected(vehicle: CarStatus)
}
