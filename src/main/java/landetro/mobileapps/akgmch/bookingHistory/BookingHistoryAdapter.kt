package landetro.mobileapps.akgmch.bookingHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import landetro.mobileapps.akgmch.bookingHistory.modalClass.BookingHistory
import landetro.mobileapps.akgmch.databinding.ItemBookingsHistoryBinding

/**
 * One row per booking: doctor, patient, token number, OP date and time, and whether it is
 * cancelled. A booking still active (BookingStatus 0) gets the cancel button, which reports click
 * type 1; every booking can be booked again.
 */
class BookingHistoryAdapter(
    var bookingsList: ArrayList<BookingHistory>,
    private val onCancelTokenClicked: (BookingHistory, Int) -> Unit,
    private val onRepeatBookingClicked: (BookingHistory) -> Unit,
    val context: Context
) : RecyclerView.Adapter<BookingHistoryAdapter.BookingHistoryAdapterViewHolder>() {

    class BookingHistoryAdapterViewHolder(var binding: ItemBookingsHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BookingHistoryAdapterViewHolder(
            ItemBookingsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: BookingHistoryAdapterViewHolder, position: Int) {
        val booking = bookingsList[position]
        val active = booking.isCancelled == 0
        holder.binding.apply {
            doctorName.text = booking.DoctorName
            patientName.text = booking.PatientName
            tokenNoValue.text = booking.TokenNo.toString()
            // PHP DateTime text "yyyy-MM-dd HH:mm:ss.SSSSSS": the date from OPDate, HH:mm from OPTime.
            tokenDateValue.text = booking.oPDate.date.take(10)
            tokenTimingsValue.text = booking.oPTime.date.drop(11).take(5)
            tokenStatus.text = if (active) "Booked" else "Cancelled"
            cancelTokenBT.visibility = if (active) View.VISIBLE else View.GONE
            cancelTokenBT.setOnClickListener { onCancelTokenClicked(booking, 1) }
            btRepeatBooking.setOnClickListener { onRepeatBookingClicked(booking) }
        }
    }

    override fun getItemCount() = bookingsList.size
}
