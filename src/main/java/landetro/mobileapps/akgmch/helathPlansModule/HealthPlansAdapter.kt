/*
 * Shows health plans as expandable cards in a RecyclerView, each card holding a nested vertical
 * list of that plan's detail rows. onBindViewHolder fills in the name and rate, builds a services
 * adapter from the entries of healthPlanDetailsList whose planId matches, and wires the header
 * click to expand or collapse the card. expandedPosition is shared by every row, so only one
 * position is recorded as open, and opening another row rebinds the old one to hide it.
 * lastPosition limits the scale-in animation to rows further down than any animated before.
 */
package landetro.mobileapps.akgmch.helathPlansModule

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.databinding.ItemHealthPlansBinding
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.HealthPlan
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.HealthPlanDetails
import landetro.mobileapps.akgmch.helathPlansModule.supportFunctions.SelectedHealthPlan
import landetro.mobileapps.akgmch.zCommonFunctions.CallIntent

class HealthPlansAdapter( var healthPlanList: ArrayList<HealthPlan>,
                          var healthPlanDetailsList: ArrayList<HealthPlanDetails>,
                          var context: Context,
                          var activity: Activity): RecyclerView.Adapter<HealthPlansAdapter.HealthPlansAdapterViewHolder>() {


    /**
     * Replaced on every bind, so it holds the adapter of whichever row was bound last, not of any
     * particular row.
     */
    lateinit var hpServicesAdapter: HealthPlanServicesAdapter


    class HealthPlansAdapterViewHolder(var binding: ItemHealthPlansBinding): RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthPlansAdapterViewHolder {
        return HealthPlansAdapterViewHolder(
            ItemHealthPlansBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private val mContext: Context = context

    /**
     * -1 means no row is expanded.
     */
    private var expandedPosition = -1
    /**
     * Highest position that has played the entry animation; starting at -1 lets position 0
     * animate.
     */
    private var lastPosition = -1

    override fun onBindViewHolder(holder: HealthPlansAdapterViewHolder, position: Int) {

        val healthPlan = healthPlanList[position]

        holder.binding.healthPlanValue.text = healthPlan.healthPlanName
        holder.binding.rateValue.text = "Rs. "+healthPlan.rate

        // For example, a plan with planId 3 gets only the details whose planId is 3; an empty
        // match leaves the nested list blank.
        hpServicesAdapter = HealthPlanServicesAdapter(filterList(healthPlan.planId))

        val verticalLayoutManager = LinearLayoutManager(holder.binding.serviceRV.context, LinearLayoutManager.VERTICAL, false)
        holder.binding.serviceRV.layoutManager = verticalLayoutManager
        holder.binding.serviceRV.adapter = hpServicesAdapter

        holder.binding.detailLT.setOnClickListener {
            // position is the value captured when this row was bound.
            if (expandedPosition == position) {
                // Collapse the currently expanded item
                holder.binding.servicesLT.visibility = View.GONE
                expandedPosition = -1
                // 270 degrees is the collapsed icon angle and 90 the expanded one, matching the
                // state restored at the end of binding.
                holder.binding.expandIcon.rotation = 270f
            } else {
                // Expand the clicked item
                holder.binding.servicesLT.visibility = View.VISIBLE
                holder.binding.expandIcon.rotation = 90f


                val previousExpandedPosition = expandedPosition
                expandedPosition = position
                // Rebinding the old row runs the visibility check below, which hides its services
                // now that expandedPosition points elsewhere; for example, opening row 4 while row
                // 1 is open redraws row 1 closed.
                notifyItemChanged(previousExpandedPosition) // Collapse the previously expanded item
            }
        }

        // Show the services only for the expanded item
        if (expandedPosition == position) {
            // Views are recycled, so every bind must reset visibility and rotation, or a reused
            // view would keep the open state of the row it last showed.
            holder.binding.servicesLT.visibility = View.VISIBLE
            holder.binding.expandIcon.rotation = 90f
        } else {
            holder.binding.servicesLT.visibility = View.GONE
            holder.binding.expandIcon.rotation = 270f
        }




        holder.binding.registerBT.setOnClickListener {
            // The payment screen reads the rate and name of the plan from SelectedHealthPlan, so
            // it must be set before navigating.
            SelectedHealthPlan.mHealthPlan = healthPlan

            CallIntent.gotoRegisterHealthPlanActivity(false, context, activity)
        }

        setAnimation(holder.itemView, position)

    }

    override fun getItemCount(): Int {
        return healthPlanList.size
    }


    /**
     * Linear scan over all details on each bind, keeping their original order.
     */
    private fun filterList(planId: Int): ArrayList<HealthPlanDetails> {
        val list = ArrayList<HealthPlanDetails>()

        for (item in healthPlanDetailsList) {
            if (planId == item.planId) {
                list.add(item)
            }
        }
        return list
    }


    /**
     * For example, scrolling down binds rows 0 to 5, each animated; scrolling back to row 2 does
     * not animate, because 2 is not above 5.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_animation)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }


}
