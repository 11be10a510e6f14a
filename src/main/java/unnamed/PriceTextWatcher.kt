/*
 * Shows a live warning in the tips text while the bid is typed, and clears it once the value
 * passes every check.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemConfirmPayBinding

class PriceTextWatcher(
        val binding: DialogRedeemConfirmPayBinding,
        val bookDiscountPrice: String,
        val credit1: String) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val price: Int? = binding.priceEdit.text.toString().toIntOrNull()
        var errTips = ""
        if (price == null) {
            errTips = "提示：价格有误"
        } else if (price < bookDiscountPrice.toFloat()) {
            errTips = "提示：不能低于卖家出价"
        } else if (price > credit1.toFloat()) {
            errTips = "提示：余额不足"
        }
        binding.tipsText.text = errTips
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
