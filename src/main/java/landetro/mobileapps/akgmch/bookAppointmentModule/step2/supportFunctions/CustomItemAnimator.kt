/*
 * Replaces RecyclerView's item animations with a single effect: a changed item shrinks and fades
 * out while its replacement grows and fades in, over 500 ms. Appearance, disappearance and
 * persistence are reported finished at once, so those items jump without motion. The holder info
 * objects carry no layout data, and the change animation starts straight away in animateChange
 * rather than waiting for runPendingAnimations.
 */
package landetro.mobileapps.akgmch.bookAppointmentModule.step2.supportFunctions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomItemAnimator : RecyclerView.ItemAnimator() {
    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        val oldView: View = oldHolder.itemView
        val newView: View = newHolder.itemView
        // All six animators play in one set, so the old and new views cross-fade in the same
        // place.
        val animatorSet = AnimatorSet()
        // The old view runs from full size and opacity to zero, and the new view runs the reverse,
        // so halfway through (250 ms) both are at half scale and half alpha.
        val oldViewAnimScaleX: Animator = ObjectAnimator.ofFloat(oldView, View.SCALE_X, 1f, 0f)
        val oldViewAnimScaleY: Animator = ObjectAnimator.ofFloat(oldView, View.SCALE_Y, 1f, 0f)
        val oldViewAnimAlpha: Animator = ObjectAnimator.ofFloat(oldView, View.ALPHA, 1f, 0f)
        val newViewAnimScaleX: Animator = ObjectAnimator.ofFloat(newView, View.SCALE_X, 0f, 1f)
        val newViewAnimScaleY: Animator = ObjectAnimator.ofFloat(newView, View.SCALE_Y, 0f, 1f)
        val newViewAnimAlpha: Animator = ObjectAnimator.ofFloat(newView, View.ALPHA, 0f, 1f)
        animatorSet.playTogether(
            oldViewAnimScaleX,
            oldViewAnimScaleY,
            oldViewAnimAlpha,
            newViewAnimScaleX,
            newViewAnimScaleY,
            newViewAnimAlpha
        )
        // The set's duration is applied to every child animator.
        animatorSet.duration = 500
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Both holders are reported finished, or RecyclerView keeps them out of recycling;
                // a holder reused for the new data is reported once.
                dispatchAnimationFinished(oldHolder)
                if (newHolder !== oldHolder) dispatchAnimationFinished(newHolder)
            }
        })
        animatorSet.start()
        // Returning false asks for no later runPendingAnimations call, since the set has already
        // started.
        return false
    }

    /**
     * Adds nothing to the base info, and none of its fields are filled, because the record methods
     * return fresh blank instances.
     */
    private inner class CustomItemHolderInfo : ItemHolderInfo()


    override fun animateAppearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo?,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        // Nothing to animate: reported finished at once, so RecyclerView can detach or recycle it.
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun animateDisappearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo?
    ): Boolean {
        // Removed items vanish at once, which lets RecyclerView drop their views right away.
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun animatePersistence(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        // Items that stay but move are placed at their new position with no motion.
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun obtainHolderInfo(): ItemHolderInfo {
        return CustomItemHolderInfo()
    }

    /**
     * Empty because animateChange starts its own animator.
     */
    override fun runPendingAnimations() {}
    /**
     * Returns false in every state, including while a change set is playing.
     */
    override fun isRunning(): Boolean {
        return false
    }

    /**
     * Running change sets are not cancelled here; they end by themselves and report through their
     * listener.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {}

    override fun endAnimations() {}

    /**
     * Flags and payloads are dropped, and the returned info holds no bounds.
     */
    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemHolderInfo {
        return CustomItemHolderInfo()
    }

    override fun recordPostLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder
    ): ItemHolderInfo {
        return CustomItemHolderInfo()
    }
}
