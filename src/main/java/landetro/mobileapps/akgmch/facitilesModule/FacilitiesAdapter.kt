/*
 * Binds each Facilities entry's name into an item row and plays a scale-in animation the first
 * time a position is shown. lastPosition records the highest position animated so far, so rows
 * rebound while scrolling back up are not animated again.
 */
package landetro.mobileapps.akgmch.facitilesModule

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.databinding.ItemFacilitiesBinding
import landetro.mobileapps.akgmch.facitilesModule.modalClass.Facilities

class FacilitiesAdapter(
    val context: Context,
    var facilitiesList: ArrayList<Facilities>
) :
    RecyclerView.Adapter<FacilitiesAdapter.FacilitiesAdapterViewHolder>() {
    private val mContext = context
    /**
     * Starts at -1 so position 0 animates on its first bind.
     */
    private var lastPosition = -1
    class FacilitiesAdapterViewHolder(var binding: ItemFacilitiesBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilitiesAdapterViewHolder {
        val binding =
            ItemFacilitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FacilitiesAdapterViewHolder(binding)
    }



    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FacilitiesAdapterViewHolder, position: Int) {
        val data = facilitiesList[position]
        holder.binding.facilitiesName.text = data.facilityName
        setAnimation(holder.itemView, position)
    }

    override fun getItemCount(): Int {
        return facilitiesList.size
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // Example: after positions 0 to 5 are bound, lastPosition is 5. Rebinding 3 while
        // scrolling up skips the animation, and binding 6 animates it and sets lastPosition to 6.
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_animation)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }


}
