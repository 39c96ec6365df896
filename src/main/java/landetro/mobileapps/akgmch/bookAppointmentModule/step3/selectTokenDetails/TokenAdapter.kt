/*
 * Binds each OP token to a cell that shows its number and display time. A tapped token goes to
 * onTokenSelected. When no callback is given, the whole list is read-only.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import landetro.mobileapps.akgmch.bookAppointmentModule.step3.selectTokenDetails.modalClass.TokenDetails
import landetro.mobileapps.akgmch.databinding.ItemTokenDetailsBinding

/** Token number and time per cell; without onTokenSelected (taken tokens) the cells show disabled. */
class TokenAdapter(
    private val tokenList: ArrayList<TokenDetails>,
    private val onTokenSelected: ((TokenDetails) -> Unit)?
) : RecyclerView.Adapter<TokenAdapter.TokenViewHolder>() {

    class TokenViewHolder(var binding: ItemTokenDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TokenViewHolder(ItemTokenDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TokenViewHolder, position: Int) {
        val token = tokenList[position]
        /**
         * tokenNo is an Int, so it is converted to text. A TokenDetails left at its defaults shows
         * -1 here.
         */
        holder.binding.tokenNo.text = token.tokenNo.toString()
        holder.binding.tokenTime.text = token.tokenTime
        /**
         * The enabled state depends only on the callback, not on the token. One adapter therefore
         * shows either all cells pickable or all cells disabled.
         */
        holder.itemView.isEnabled = onTokenSelected != null
        /**
         * With a null callback the safe call does nothing. The lambda captures this position's
         * token, so a recycled holder gets a new listener on every bind.
         */
        holder.itemView.setOnClickListener { onTokenSelected?.invoke(token) }
    }

    override fun getItemCount() = tokenList.size
}
