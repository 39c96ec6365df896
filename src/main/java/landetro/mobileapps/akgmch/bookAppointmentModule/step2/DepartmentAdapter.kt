/*
 * Shows each Department as a row with its image, loaded through Picasso, and its name. A click
 * hands the callback the department, its row position and the position stored in the shared
 * DepartmentList holder. It then writes this row's position into that holder, so the next click
 * reports it as the previous one. Rows play a scale-in animation only when bound at a position
 * higher than any animated before.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.modalClass.Department
import landetro.mobileapps.akgmch.bookAppointmentModule.step2.supportFunctions.DepartmentList
import landetro.mobileapps.akgmch.databinding.ItemSelectDepartmentBinding

import com.squareup.picasso.Picasso

import java.util.ArrayList

class DepartmentAdapter(
    private val onDepartmentSelected: (Department, Int, Int) -> Unit,
    var departmentList: ArrayList<Department>,
    val mContext: Context
) :
    RecyclerView.Adapter<DepartmentAdapter.DepartmentAdapterViewHolder>() {

    /**
     * Highest position animated so far. It starts at -1 so that row 0 animates. For example,
     * binding 0, 1 and 2 animates all three, but scrolling back to 1 does not, since 1 is not
     * greater than 2.
     */
    private var lastPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DepartmentAdapterViewHolder {
        val itemBinding =
            ItemSelectDepartmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DepartmentAdapterViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DepartmentAdapterViewHolder, position: Int) {
        setAnimation(holder.itemView, position)
        Picasso.get().load(departmentList[position].departmentImage).into(holder.binding.departmentIcon)
        holder.binding.departmentName.text = departmentList[position].departmentName
        holder.binding.departmentItem.setOnClickListener {
            // The callback must run before the next line overwrites mPreviousSelectedPos. Swapping
            // the two lines would report the clicked position as the previous one.
            onDepartmentSelected(departmentList[position], position, DepartmentList.mPreviousSelectedPos)
            DepartmentList.mPreviousSelectedPos = position
        }
    }

    override fun getItemCount() = departmentList.size


    class DepartmentAdapterViewHolder(var binding: ItemSelectDepartmentBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Each adapter instance keeps its own lastPosition, so building a new adapter lets every row
     * animate again.
     */
    private fun setAnimation(
        viewToAnimate: View, // which view you want to animate
        position: Int
    ) {
        // only animate items that appear for the first time while scrolling down
        if (position > lastPosition) {
            val animation =
                AnimationUtils.loadAnimation(
                    mContext,
                    R.anim.scale_in_animation
                )
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

}
