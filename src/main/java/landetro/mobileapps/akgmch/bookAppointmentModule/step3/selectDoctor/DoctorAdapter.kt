/*
 * Shows a list of Doctor records as RecyclerView rows with photo, name, qualification,
 * registration number and availability, and turns a tap on a row's select button into a callback.
 * A tap goes through only when the date in SelectedDate lies inside the doctor's advance booking
 * window and the doctor is not on leave. The callback gets the previous selection from
 * DoctorsList, and the tapped position is then stored there. Each row plays a scale-in animation
 * the first time a higher position is bound.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectDoctor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.bookAppointmentModule.step1.supportFunctions.SelectedDate
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.modalClass.Doctor
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.supportFunctions.DoctorsList
import landetro.mobileapps.akgmch.databinding.ItemSelectDoctorBinding
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

import com.squareup.picasso.Picasso

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * doctortList is read directly on every bind, so a replaced or changed list needs a notify call
 * before the rows refresh.
 */
class DoctorAdapter(
    val context: Context,
    private val onDoctorSelected: (doctor: Doctor, clickedPos: Int, prevSel: Int) -> Unit,
    var doctortList: ArrayList<Doctor>

) : RecyclerView.Adapter<DoctorAdapter.DoctorAdapterViewHolder>() {

    private val mContext: Context

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private var lastPosition = -1

    //initializing the adapter with context and keeping it in mContext
    init {
        mContext = context
    }

    class DoctorAdapterViewHolder(var binding: ItemSelectDoctorBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorAdapterViewHolder {
        val binding =
            ItemSelectDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DoctorAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DoctorAdapterViewHolder, position: Int) {

        Picasso.get().load(doctortList[position].DoctorsImage).into(holder.binding.doctorIcon)
        holder.binding.doctorName.text = doctortList[position].doctorName.trim().toString()
        holder.binding.doctorQualification.text = doctortList[position].Qualification.trim().toString()
        holder.binding.regNoValue.text = doctortList[position].RegNo

        //if doctor is not available
        if (doctortList[position].IsLeave == 1) {
            // Only IsLeave equal to 1 gets the red icon, the alternate button and "Not Available";
            // any other value, including the default -1, takes the else branch.
            holder.binding.icAvailable.setImageResource(R.drawable.ic_baseline_brightness_red_24)
            holder.binding.selectBT.setBackgroundResource(R.drawable.button_two)
            holder.binding.availableTV.text = "Not Available"

        } else {

            holder.binding.icAvailable.setImageResource(R.drawable.ic_baseline_brightness_green_24)
            // A recycled row may still have the leave background.
            holder.binding.selectBT.setBackgroundResource(R.drawable.button_one)
            holder.binding.availableTV.text = "Available"
        }

        holder.binding.selectBT.setOnClickListener {

            // The booking window is checked first, so a doctor who is on leave but outside the
            // window still triggers the toast.
            if(isDateWithinAdvanceBooking(SelectedDate.mSelectedDateDBFormat, doctortList[position].AdvanceBookingDays)){

                // Only IsLeave exactly 0 fires the callback, so a tap inside the window on a
                // doctor with 1 or -1 does nothing.
                if (doctortList[position].IsLeave == 0) {
                    // The previous position is read before it is overwritten: with 2 stored and 5
                    // tapped, the callback gets (doctor, 5, 2) and 5 is then stored.
                    onDoctorSelected.invoke(doctortList[position], position, DoctorsList.mPreviousSelectedPos)
                    DoctorsList.mPreviousSelectedPos = position
                }

            }

            else{
                UtilFunctions.showToast(context, "Advance Booking is allowed upto " + doctortList[position].AdvanceBookingDays)
            }

        }
        setAnimation(holder.itemView, position)
    }




    override fun getItemCount(): Int {
        return doctortList.size
    }

    /**
     * Here is the key method to apply the animation
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation: Animation =
                AnimationUtils.loadAnimation(mContext, R.anim.scale_in_animation)
            viewToAnimate.startAnimation(animation)
            // Scrolling back binds lower positions again, and those do not pass the check, so each
            // row animates only once.
            lastPosition = position
        }
    }

   /**
    * Returns true when the selected yyyy-MM-dd date is between today and today plus
    * advanceBookingDays, both ends included. With a window of 7, a date 3 days ahead gives 3 and
    * is allowed, while yesterday (-1) and 8 days ahead are refused. A string in another format
    * makes LocalDate.parse throw inside the click handler.
    */
   fun isDateWithinAdvanceBooking(selectedDateStr: String, advanceBookingDays: Int): Boolean {

       // A window of 0 means no limit and skips parsing; a negative window such as -1 gives the
       // empty range 0..-1, so every date is refused.
       if(advanceBookingDays == 0)
       {
           return true
       }
        // Define a format for parsing the input string
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Parse the input string into a LocalDate object
        val selectedDate = LocalDate.parse(selectedDateStr, formatter)

        // Get the current date
        val currentDate = LocalDate.now()

        // Calculate the difference in days between the selected date and the current date
        val daysDifference = ChronoUnit.DAYS.between(currentDate, selectedDate)

        // Check if the difference is within the advance booking window

        return daysDifference in 0..advanceBookingDays
    }




}
