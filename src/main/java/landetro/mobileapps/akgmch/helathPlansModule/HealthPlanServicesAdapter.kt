/*
 * RecyclerView adapter over a HealthPlanDetails list. Rows are inflated from
 * ItemHealthPlanServiceBinding and bound by position. The list is read at bind time, so changes to
 * servicesList show only after the adapter is notified.
 */
package landetro.mobileapps.akgmch.helathPlansModule

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import landetro.mobileapps.akgmch.databinding.ItemHealthPlanServiceBinding
import landetro.mobileapps.akgmch.helathPlansModule.modalClass.HealthPlanDetails

/**
 * Lists the services of one health plan, one name per row.
 */
class HealthPlanServicesAdapter(var servicesList: ArrayList<HealthPlanDetails>) :
    RecyclerView.Adapter<HealthPlanServicesAdapter.HealthPlanServicesAdapterViewHolder>() {

    class HealthPlanServicesAdapterViewHolder(var binding: ItemHealthPlanServiceBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HealthPlanServicesAdapterViewHolder(
            ItemHealthPlanServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: HealthPlanServicesAdapterViewHolder, position: Int) {
        holder.binding.serviceName.text = servicesList[position].serviceName
    }

    override fun getItemCount() = servicesList.size
}
