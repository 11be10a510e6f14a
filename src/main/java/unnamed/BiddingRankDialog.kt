package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogBiddingRankBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemBiddingRankBinding
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemBiddingRank

/**
 * The bidding ranking of an auction good: its bids in the order the server gives, numbered from 1.
 */
object BiddingRankDialog {

    fun show(activity: Activity, ranks: List<RedeemBiddingRank>): Dialog {
        val binding: DialogBiddingRankBinding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.dialog_bidding_rank, null, false)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.close.setOnClickListener { dialog.dismiss() }
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
                Holder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_bidding_rank, parent, false))

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val item = holder.binding
                val rank = ranks[position]
                item.tvRank.text = (position + 1).toString()
                item.tvUsername.text = rank.username
                item.tvAmount.text = rank.pay_amount
                item.tvDate.text = rank.add_time_str
            }

            override fun getItemCount(): Int = ranks.size
        }
        dialog.show()
        return dialog
    }

    class Holder(val binding: ItemBiddingRankBinding) : RecyclerView.ViewHolder(binding.root)
}
