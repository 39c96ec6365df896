/*
 * Binds each Insurance's company name into an inflated row. It plays a scale-in animation only
 * when a row is bound at a position higher than any shown before.
 */
package landetro.mobileapps.akgmch.insuranceModule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.databinding.ItemInsuranceBinding
import landetro.mobileapps.akgmch.insuranceModule.modalClass.Insurance
import java.util.ArrayList

class InsuranceAdapter(
    var insuranceList: ArrayList<Insurance>,
    val context: Context
) : RecyclerView.Adapter<InsuranceAdapter.InsuranceAdapterViewHolder>() {
    /**
     * Same Context as the constructor parameter; it is only used to load the animation.
     */
    private val mContext: Context = context

    class InsuranceAdapterViewHolder(var binding: ItemInsuranceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InsuranceAdapterViewHolder(
            ItemInsuranceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: InsuranceAdapterViewHolder, position: Int) {
        val item = insuranceList[position]
        holder.binding.apply {
            insuranceName.text = item.companyName
        }
        holder.itemView.let { setAnimation(it, position) }
    }

    override fun getItemCount() = insuranceList.size

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate first, and a new
     * adapter starts over at -1.
     */
    private var lastPosition = -1
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // Example: after rows 0 to 5 animate, lastPosition is 5, so rebinding row 3 while
        // scrolling back up skips the animation while row 6 plays it.
        if (position > lastPosition) {
            val animation: Animation =
                AnimationUtils.loadAnimation(
                    mContext,
                    R.anim.scale_in_animation
                )
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }
}
