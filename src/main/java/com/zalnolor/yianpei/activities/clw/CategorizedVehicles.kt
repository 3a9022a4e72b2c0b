/*
 * Groups CarStatus lists by status: all vehicles, plus separate offline, running, stopped, alarm
 * and blind-zone lists.
 */
package com.zalnolor.yianpei.activities.clw

data class CategorizedVehicles(
    // 车辆:全部
    val all: List<CarStatus>,
    // 车辆:离线
    val offline: List<CarStatus>,
    // 车辆:行驶
    val run:List<CarStatus>,
    // 车辆:停车
    val stop: List<CarStatus>,
    // 车辆:报警
    val alarm: List<CarStatus>,
    // 车辆:盲区
    val offpos: List<CarStatus>
)
