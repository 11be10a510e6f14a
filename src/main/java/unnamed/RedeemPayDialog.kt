/*
 * Builds and shows a bottom sheet that confirms a redemption, either at a fixed price (type 0) or
 * by a typed bid (type 1). showRedeemDialog inflates the layout and pins the window to the bottom
 * at full width. It attaches PriceTextWatcher for live hints and routes the pay button to
 * onConfirmClick. That method repeats the watcher's checks, adds a highest-bid rule and calls the
 * pay callback only when every check passes.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemConfirmPayBinding

object RedeemPayDialog {

    private fun cancelDialog(dialog: Dialog, btn: View) {
        dialog.cancel()
    }

    private fun onConfirmClick(
            type: Int,
            pay: (price: Int) -> kotlin.Unit,
            binding: DialogRedeemConfirmPayBinding,
            maxPayAmount: String,
            price: String,
            balance: String,
            c: Activity,
            view: View) {
        // Type 0 skips validation and passes 0 to pay, not the fixed price.
        if (type == 0) {
            // 直接支付
            pay(0)
        } else {
            // 竞价：检查实付是否合法
            val inputPrice: Int? = binding.priceEdit.text.toString().toIntOrNull()
            // An empty or non-numeric maxPayAmount becomes null, which turns off the highest-bid
            // rule below.
            val maxPrice = maxPayAmount.toIntOrNull()
            var errTips = ""
            if (inputPrice == null) {
                errTips = "提示：价格有误"
            } else if (inputPrice < price.toFloat()) {
                errTips = "提示：不能低于卖家出价"
            } else if (inputPrice > balance.toFloat()) {
                errTips = "提示：余额不足"
            } else if (maxPrice != null && maxPrice > 0 && inputPrice < maxPrice && type == 1) {
                errTips = "提示：当前最大出价${maxPayAmount},请高于当前出价"
            }
            if (!errTips.isBlank()) {
                Toast.makeText(c, errTips, Toast.LENGTH_SHORT).show()
                return
            }
            // The !! cannot fail here, because a null bid set errTips and returned above.
            pay(inputPrice!!)
        }
    }

    fun showRedeemDialog(
            c: Activity,
            type: Int, // 0直接兑换 1竞价兑换
            price: String,
            balance: String,
            maxPayAmount: String,
            pay: (price: Int) -> kotlin.Unit) {
        val binding: DialogRedeemConfirmPayBinding =
                DataBindingUtil.inflate(c.getLayoutInflater(), R.layout.dialog_redeem_confirm_pay, null, false)
        val dialog = Dialog(c,
                R.style.Theme_Design_BottomSheetDialog)
        dialog.setContentView(binding.root, ViewGroup.LayoutParams(-1, -1))
        val window = dialog.window // 获取对话框当前的参数值
        window?.setGravity(Gravity.BOTTOM)
        val params =
                dialog.window?.attributes
        // -1 is MATCH_PARENT, so the sheet spans the screen width; the new size is applied through
        // onWindowAttributesChanged below.
        params?.width = -1
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.onWindowAttributesChanged(params)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        binding.tipsText.text = ""
        binding.priceEdit.addTextChangedListener(PriceTextWatcher(binding, price, balance))
        // 取消
        binding.closeIcon.setOnClickListener {
            cancelDialog(dialog, it)
        }
        // 卖家出价
        binding.priceText.text = price
        // 显示当前用户积分
        binding.balanceText.text = "当前余额${balance}个通用积分"
        // 直接支付显示固定价格   在线竞价显示可编辑价格
        binding.priceText.visibility = if (type == 0) View.VISIBLE else View.GONE
        // The editable field shows only for type 1, so a type other than 0 or 1 shows neither
        // price view.
        binding.priceEdit.visibility = if (type == 1) View.VISIBLE else View.GONE
        // 确认支付
        binding.payText.setOnClickListener {
            onConfirmClick(type, pay, binding, maxPayAmount, price, balance, c, it)
        }
        dialog.show()
    }
}
