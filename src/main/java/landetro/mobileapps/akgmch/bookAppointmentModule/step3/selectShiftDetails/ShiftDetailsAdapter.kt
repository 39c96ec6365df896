/*
 * Binds each ShiftDetails to a card showing its name and a 12-hour time range, and shows the
 * Select button only when the shift runs on the selected day. Availability comes from splitting
 * the shift's daysAvailable sum into powers of two and looking for SelectedDate.mSelectedDay among
 * them. On a click, the adapter joins SelectedDate.mSelectedDateDBFormat with the shift's 12-hour
 * start time. It passes the shift to onShiftSelected only if checkBookingStatus approves that
 * string. Each position animates the first time it is bound.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import landetro.mobileapps.akgmch.R
import landetro.mobileapps.akgmch.bookAppointmentModule.step1.supportFunctions.SelectedDate
import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectShiftDetails.modalClass.ShiftDetails
import landetro.mobileapps.akgmch.databinding.ItemSelectShiftBinding
import landetro.mobileapps.akgmch.zCommonFunctions.UtilFunctions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShiftDetailsAdapter(
    val context:Context,
    private val onShiftSelected: (ShiftDetails) -> Unit,
    var shiftDetailsList:ArrayList<ShiftDetails>) : RecyclerView.Adapter<ShiftDetailsAdapter.ShiftDetailsAdapterViewHolder> (){

    private val mContext : Context = context
    /**
     * Highest position animated so far; -1 means nothing has been bound yet.
     */
    private var lastPosition = -1
    class ShiftDetailsAdapterViewHolder(var binding: ItemSelectShiftBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftDetailsAdapterViewHolder {
        val binding = ItemSelectShiftBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ShiftDetailsAdapter.ShiftDetailsAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShiftDetailsAdapterViewHolder, position: Int) {

        // An unavailable shift gets no visible Select button, so its click listener cannot be
        // reached.
        if(checkShiftAvailability(shiftDetailsList[position])){
            holder.binding.notAvailableLT.visibility = View.GONE
            holder.binding.selectBT.visibility = View.VISIBLE
        }else{
            holder.binding.notAvailableLT.visibility = View.VISIBLE
            holder.binding.selectBT.visibility = View.GONE
        }

        holder.binding.shiftNameValue.text = shiftDetailsList[position].shiftName

        // Takes characters 11 to 15 of a string laid out like yyyy-MM-dd HH:mm:ss, which gives the
        // HH:mm part; any string shorter than 16 characters throws here.
        val startTime24 = shiftDetailsList[position].startTime.date.substring(11,16)
        val startTime12 = convertTo12(startTime24)
        val endTime24 = shiftDetailsList[position].endTime.date.substring(11,16)
        val endTime12 = convertTo12(endTime24)

        holder.binding.shiftTimingsValue.text = "$startTime12 - $endTime12"

        Log.e("Test", "D and T " + SelectedDate.mSelectedDateDBFormat +
                " " + startTime12)

        // The result must match the "yyyy-MM-dd hh:mm a" pattern in checkBookingStatus, so both
        // parts use the same default locale for the AM/PM marker.
        val shiftStartDateTime = SelectedDate.mSelectedDateDBFormat +
                " " + startTime12

        holder.binding.selectBT.setOnClickListener {
            if(checkBookingStatus(shiftStartDateTime)){
                onShiftSelected(shiftDetailsList[position])
            }else{
                UtilFunctions.showToast(context,"Shift Time already started/Booking not allowed")
            }

        }
        setAnimation(holder.itemView, position)
    }

    @SuppressLint("SimpleDateFormat")
    private fun convertTo12(time24: String):String {
        val parser = SimpleDateFormat("HH:mm", Locale.getDefault())
        val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
        // For example, "14:05" is parsed as 24-hour time and formatted as "02:05 PM"; the marker
        // text depends on Locale.getDefault().
        return formatter.format(parser.parse(time24))
    }


    override fun getItemCount(): Int {
        return shiftDetailsList.size
    }

    private fun checkShiftAvailability(shiftDetails:ShiftDetails):Boolean{
        val day = SelectedDate.mSelectedDay
        val sum = shiftDetails.daysAvailable
        Log.e("Test","Selected Day $day")
        Log.e("Test","Availability Sum $sum")
        val numbers = findDays(sum)

        // If daysAvailable is 0, findDays returns an empty list and the shift shows as not
        // available.
        return numbers.contains(day)
    }


    /**
     * Works from largest to smallest, subtracting each power of two that still fits. For sums from
     * 0 to 127 this yields exactly the set bits: 21 becomes 16 (leaving 5), then 4 (leaving 1),
     * then 1, giving [16, 4, 1].
     */
    private fun findDays(targetSum: Int): List<Int> {
        val numbers = listOf(1, 2, 4, 8, 16, 32, 64)
        var remainingSum = targetSum
        val selectedNumbers = mutableListOf<Int>()

        for (i in numbers.indices.reversed()) {
            if (remainingSum >= numbers[i]) {
                remainingSum -= numbers[i]
                selectedNumbers.add(numbers[i])
            }
        }

        return selectedNumbers
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            // Because lastPosition only grows, items scrolled back into view above it are not
            // animated again.
            val animation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_animation)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }


    /**
     * Returns false only when the selected date is today and the current time has reached or
     * passed the shift start. Any other date, past or future, returns true, and so does a string
     * that fails to parse.
     */
    private fun checkBookingStatus(selectedDateTime: String):Boolean{
        // Define the date-time format
        val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault())

        // Current date and time
        val currentDateTime = Date()

        // Parse the selected date-time
        var parsedDateTime: Date? = null
        try {
           parsedDateTime = dateFormat.parse(selectedDateTime)

            // Extract the date part from the current and selected date
            val currentDayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val selectedDayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            // Check if the selected date is today
            val today = currentDayFormat.format(currentDateTime)
            val selected = selectedDayFormat.format(parsedDateTime!!)

            // Compares the two dates as yyyy-MM-dd strings, so only the calendar day counts here
            // and the time of day does not.
            if (today == selected) {
                // If the selected date is today, compare the time
                if (currentDateTime >= parsedDateTime) {
                    println("Booking not allowed now")
                   return false
                } else {
                    println("You can still book")
                    return true
                }
            } else {
                println("Selected date is not today")
                return  true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("Invalid date format")
            // A parse failure lands here and still allows booking.
            return true
        }
    }

}
