package landetro.mobileapps.akgmch.zCommonFunctions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import landetro.mobileapps.akgmch.R

/**
 * A list screen's loading, as in FacilitiesActivity: a 200 answer fills [list] with its items or
 * toasts [emptyMessage]; a 195 answer sends [request] again, three times at most. [back] closes the screen.
 */
class ListLoader(
    private val activity: AppCompatActivity,
    back: View,
    loading: View,
    private val list: RecyclerView,
    private val emptyMessage: String,
    private val request: () -> Unit
) : ProgressToggle(loading, list) {
    private var apiRTY = 0

    init {
        back.setOnClickListener { activity.finish() }
    }

    /** Sends the request and shows each of [answers], whose code and items [codeAndItems] gives. */
    fun <R, T, B : ViewDataBinding> show(
        answers: LiveData<R>, codeAndItems: (R) -> Pair<Int, ArrayList<T>>,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> B, bind: (B, T) -> Unit
    ) {
        answers.observe(activity) {
            val (code, items) = codeAndItems(it)
            when (code) {
                200 -> {
                    if (items.size != 0) {
                        list.layoutManager = LinearLayoutManager(activity)
                        list.adapter = ItemsAdapter(items, inflate, bind)
                    } else UtilFunctions.showToast(activity, emptyMessage)
                    hidePB()
                }
                195 -> if (apiRTY++ < 3) load() else {
                    UtilFunctions.showToast(activity, "Server Taking Longer Time")
                    hidePB()
                }
                else -> {
                    UtilFunctions.showToast(activity, "Something went wrong")
                    hidePB()
                }
            }
        }
        load()
    }

    private fun load() {
        showPB()
        request()
    }
}

/** Binds each item into a row of its item layout; rows scale in the first time they show. */
class ItemsAdapter<T, B : ViewDataBinding>(
    private val items: List<T>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, T) -> Unit
) : RecyclerView.Adapter<ItemsAdapter.Holder<B>>() {
    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    private var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        bind(holder.binding, items[position])
        if (position > lastPosition) {
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(holder.itemView.context, R.anim.scale_in_animation))
            lastPosition = position
        }
    }

    override fun getItemCount() = items.size
}
