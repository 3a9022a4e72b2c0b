/*
 * Shows CarStatus rows as icon, plate, speed and state text through a ListAdapter. DiffUtil
 * matches rows by carID and treats content as changed unless the very same object is bound again.
 * Tapping a row hands its CarStatus to the VehicleSelectListener given at construction.
 */
package com.zalnolor.yianpei.activities.clw

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalnolor.yianpei.R
import com.zalnolor.yianpei.databinding.ItemCarInfoListBinding

/**
 * 车队列表：车辆状态图标、车牌号、速度和状态，点击选中车辆
 */
class CarsMonitorAdapter(
    context: Context,
    private val listener: VehicleSelectListener
) : ListAdapter<CarStatus, CarsMonitorAdapter.ViewHolder>(DIFF) {

    /**
     * Made once from the constructor context and reused for every row.
     */
    private val inflater = LayoutInflater.from(context)

    class ViewHolder(val binding: ItemCarInfoListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCarInfoListBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val car = getItem(position)
        holder.binding.itemCarInfoListTxtCarMark.text = car.carMark
        // The speed is shown exactly as stored, followed by " km/h".
        holder.binding.itemCarInfoListTxtSpeed.text = "${car.speed} km/h"
        // Only the exact strings run, stop, alarm and offline have their own icon. Any other
        // value, including an empty string, shows the invalid-position icon and text.
        val (icon, text) = when (car.state) {
            "run" -> R.mipmap.car_state_run to "行驶"
            "stop" -> R.mipmap.car_state_stop to "停车"
            "alarm" -> R.mipmap.car_state_alarm to "报警"
            "offline" -> R.mipmap.car_state_offline to "离线"
            else -> R.mipmap.car_state_offpos to "无效定位"
        }
        holder.binding.itemCarInfoListImgState.setImageResource(icon)
        holder.binding.itemCarInfoListTxtState.text = text
        // The listener receives the CarStatus bound at this position when the row was last bound.
        holder.itemView.setOnClickListener { listener.onVehicleSelected(car) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CarStatus>() {
            // Rows count as the same item when their carID is equal, so a reloaded car keeps its
            // row.
            override fun areItemsTheSame(oldItem: CarStatus, newItem: CarStatus) = oldItem.carID == newItem.carID

            // Contents count as the same only for the identical object. Because loadCars builds
            // new CarStatus objects on each refresh, every row is rebound after a new list is
            // submitted.
            override fun areContentsTheSame(oldItem: CarStatus, newItem: CarStatus) = oldItem === newItem
        }
    }
}
