/*
 * Shows payment modes as a radio-style list and remembers one selected row by its index. Binding
 * draws each row's radio from checkedPosition, a click moves that index and rebinds the previously
 * selected row, and getSelected maps the index back to its GetCodes entry.
 */
package com.ralvodex.production.niveshfd.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvodex.production.niveshfd.R
import com.ralvodex.production.niveshfd.model.GetCodes

class PaymentModeAdapter (private val listOfPayMode: List<GetCodes>,private var selectedAmount:String?=null) : RecyclerView.Adapter<PaymentModeAdapter.BankListViewHolder>() {
    /**
     * -2 means no row has been picked or auto-selected yet, which is what lets the first bind
     * pre-select a row when an amount was passed.
     */
    private var checkedPosition = -2
    private var onItemClickListener: ((GetCodes) -> Unit)? = null


    inner class BankListViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val paymentSelector: ImageView = itemView.findViewById(R.id.paymentSelector)
        val paymentMethod: TextView = itemView.findViewById(R.id.paymentMethod)
        val tvUpiMsg: TextView = itemView.findViewById(R.id.tvUpiMsg)
    }

    override fun getItemCount(): Int {
        return listOfPayMode.size
    }

    override fun onBindViewHolder(holder: BankListViewHolder, position: Int) {
        val paymentMode = listOfPayMode[position]

        holder.itemView.apply {
            holder.paymentMethod.text = paymentMode.value
            // Only the UPI mode shows the limit note, and other rows clear it, because recycled
            // holders keep their old text.
            if (paymentMode.value == "UPI"){
                holder.tvUpiMsg.text = context.getString(R.string.upto1LakhOnly)
            } else {
                holder.tvUpiMsg.text = ""

            }
            // With an amount given, the first row bound while nothing is selected becomes the
            // selection (normally position 0), and later binds fall through to the else branch.
            if(selectedAmount != null && checkedPosition== -2){
                holder.paymentSelector.setBackgroundResource(R.drawable.selectedradio)
                checkedPosition =holder.adapterPosition
            }else {
                if (checkedPosition == RecyclerView.NO_POSITION) {
                    holder.paymentSelector.setBackgroundResource(R.drawable.unselectedradio)
                } else if (checkedPosition == holder.adapterPosition) {
                    holder.paymentSelector.setBackgroundResource(R.drawable.selectedradio)
                } else {
                    holder.paymentSelector.setBackgroundResource(R.drawable.unselectedradio)
                }
            }
        }


        holder.itemView.apply {

            setOnClickListener {
                holder.paymentSelector.setBackgroundResource(R.drawable.selectedradio)
                // Example: row 1 is selected and row 3 is tapped, so row 1 is rebound and drawn
                // unselected because checkedPosition is already 3 by then. Tapping the selected
                // row skips the rebind.
                if (checkedPosition != holder.adapterPosition) {
                    notifyItemChanged(checkedPosition);
                    checkedPosition = holder.adapterPosition;
                }
                // The listener is read at click time, so setting it after rows are bound still
                // works.
                onItemClickListener?.invoke(paymentMode)
            }
        }
    }


    fun getSelected():GetCodes?{
        // -2 (nothing chosen yet) and -1 (no position) both mean no selection
        return  if(checkedPosition >= 0){
            listOfPayMode[checkedPosition]
        }else{
            null
        }
    }

    fun setOnItemClickListener(listener: (GetCodes) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankListViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_list_preview, parent, false)
        return BankListViewHolder(view)
    }

}
