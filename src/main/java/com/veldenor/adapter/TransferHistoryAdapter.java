/*
 * Shows each entry of a transfer history as a list row of formatted text, and lets the user share
 * one entry through WhatsApp. The constructor keeps one TransferPointHistoryItem, and its content
 * list drives both getItemCount and every bind. onCreateViewHolder stores the parent's Context in
 * mContext, which onBindViewHolder, openWhatsApp and whatsAppInstalledOrNot all read, so it is set
 * before any of them can run. onBindViewHolder builds header, status, charge, amount, date and
 * final-amount strings with font tags from the entry at position and passes each through
 * Constant.fromHtml. A tap on the WhatsApp row calls openWhatsApp, which checks that the app is
 * installed before it starts a plain-text send.
 */
package com.veldenor.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veldenor.R;
import com.veldenor.model.TransferPointHistoryItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;

public class TransferHistoryAdapter extends RecyclerView.Adapter<TransferHistoryAdapter.ViewHolder> {

    /**
     * Used only as the tag for the two log calls in openWhatsApp.
     */
    private static final String TAG = "TransferHistoryAdapter";
    /**
     * The whole history response: its isWhatsApp flag applies to every row, while its content list
     * supplies one entry per position and must not be null, because getItemCount reads its size.
     */
    TransferPointHistoryItem transferPointHistoryItem;
    /**
     * Not set by the constructor; it stays null until the first onCreateViewHolder call assigns
     * the parent's context.
     */
    private Context mContext;


    public TransferHistoryAdapter(TransferPointHistoryItem transferPointHistoryItem) {
        this.transferPointHistoryItem = transferPointHistoryItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taking the context from the parent gives the colors, resources and package manager used
        // later the host screen's context, with no constructor argument needed.
        this.mContext = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.list_item_transfer_point_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The flag is compared with the string "1" and is the same for every row, so either all
        // rows show the WhatsApp link or none do; a null flag would make equals throw a
        // NullPointerException.
        if (transferPointHistoryItem.isWhatsApp.equals("1")) {
            holder.layoutWhatsApp.setVisibility(View.VISIBLE);
        } else {
            holder.layoutWhatsApp.setVisibility(View.GONE);
        }

        // The default label is the raw wallet name in a font tag; the chain below swaps in a fixed
        // label when the lower-cased name contains one of six keywords, and the first matching
        // branch wins if a name contains two of them.
        String name = "<font color='#ffffff'>" + transferPointHistoryItem.content.get(position).name + "</font>";

        // Matching is a case-insensitive substring test, so any name that merely contains the
        // keyword, with any casing or extra text around it, gets the fixed label.
        if (transferPointHistoryItem.content.get(position).name.toLowerCase().contains("paytm")) {
            name = "<font color='#ffffff'>Pay</font><font color='#ffffff'>tm</font>";
        } else if (transferPointHistoryItem.content.get(position).name.toLowerCase().contains("bitcoin")) {
            name = "<font color='#ffffff'>฿</font><font color='#ffffff'>bitcoin</font>";
        } else if (transferPointHistoryItem.content.get(position).name.toLowerCase().contains("neteller")) {
            name = "<font color='#ffffff'>Neteller</font>";
        } else if (transferPointHistoryItem.content.get(position).name.toLowerCase().contains("paypal")) {
            name = "<font color='#ffffff'>Pay</font><font color='#ffffff'>Pal</font>";
        } else if (transferPointHistoryItem.content.get(position).name.toLowerCase().contains("skrill")) {
            name = "<font color='#ffffff'>Skrill</font>";
        } else if (transferPointHistoryItem.content.get(position).name.toLowerCase().contains("perfectmoney")) {
            name = "<font color='#ffffff'>Perfect </font><font color='#ffffff'>Money</font>";
        }

        // Both strings stay empty when the status matches none of the six keywords, and the status
        // and header views then show blank text.
        String status = "";
        String header = "";

        // The final-amount row is hidden on every bind so that a recycled view does not keep the
        // visibility of its previous entry; only the success and approved branches show it again.
        holder.txtFinalAmount.setVisibility(View.GONE);

        // Status is matched by lower-cased substring in this fixed order; for example "Success"
        // takes this branch, while "in progress" contains none of the keywords (not even
        // "inprogress", because of the space) and leaves both strings empty.
        if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("success")) {
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>Successful</font>";
            // Every branch builds this same header from point, the income type held in
            // MyApplication.preferences, the wallet label and mobile_no; only the fail branch
            // differs, with no space before its line break.
            header = "Request For Transfer =  <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).point + "</font> " + MyApplication.preferences.getIncome_type()
                    + " <br>" + name + " Paytm Number<font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).mobile_no + "</font>";
            holder.txtFinalAmount.setVisibility(View.VISIBLE);
        } else if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("pending")) {
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>Pending</font>";
            header = "Request For Transfer =  <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).point + "</font> " + MyApplication.preferences.getIncome_type()
                     + " <br>" + name + " Paytm Number<font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).mobile_no + "</font>";
        } else if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("approved")) {
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>Approved</font>";
            header = "Request For Transfer =  <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).point + "</font> " + MyApplication.preferences.getIncome_type()
                     + " <br>" + name + " Paytm Number<font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).mobile_no + "</font>";
            holder.txtFinalAmount.setVisibility(View.VISIBLE);
        } else if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("inprogress")) {
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>inProgress</font>";
            header = "Request For Transfer =  <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).point + "</font> " + MyApplication.preferences.getIncome_type()
                     + " <br>" + name + " Paytm Number<font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).mobile_no + "</font>";
        } else if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("reject")) {
            // A rejected entry adds its reason after a line break; string concatenation turns a
            // null reason into the literal text "null".
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>Rejected</font><br> Reject Reason: " + transferPointHistoryItem.content.get(position).reason;
            header = "Request For Transfer =  <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).point + "</font> " + MyApplication.preferences.getIncome_type()
                     + " <br>" + name + " Paytm Number<font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).mobile_no + "</font>";
        } else if (transferPointHistoryItem.content.get(position).status.toLowerCase().contains("fail")) {
            // Only the failed status uses color_red for its status word; every other color in the
            // row comes from colorWhite.
            status = "Your Transaction is <font color='" + ContextCompat.getColor(mContext, R.color.color_red) + "'>Failed</font>";
            header = "Request For Transfer =  <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).point + "</font> " + MyApplication.preferences.getIncome_type()
                    + "<br>" + name + " Paytm Number<font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'> "
                    + transferPointHistoryItem.content.get(position).mobile_no + "</font>";
        }

        // Constant.fromHtml turns the built markup into styled text, so the font and line-break
        // tags format the text rather than showing as raw text.
        holder.txtStatus.setText(Constant.fromHtml(status));
        holder.txtHeader.setText(Constant.fromHtml(header));

        // The comparison is exact and case-sensitive: only "percentage" gives a percent suffix, so
        // a charge of 5 reads "5%", while any other type, "Percentage" included, reads "5 Rupees".
        if (transferPointHistoryItem.content.get(position).charge_type.equals("percentage")) {
            String charge = "Admin Charges = <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>" + transferPointHistoryItem.content.get(position).charge + "%</font>";
            holder.txtCharge.setText(Constant.fromHtml(charge));
        } else {
            String charge = "Admin Charges = <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>" + transferPointHistoryItem.content.get(position).charge + "</font> Rupees";
            holder.txtCharge.setText(Constant.fromHtml(charge));
        }

        String amount = "Amount = <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>" + transferPointHistoryItem.content.get(position).amount + "</font>";
        holder.txtAmount.setText(Constant.fromHtml(amount));

        String chargeAmount = "Charge Amount = <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>" + transferPointHistoryItem.content.get(position).charge_amount + "</font>";
        holder.txtChargeAmount.setText(Constant.fromHtml(chargeAmount));

        String transectionId = "<font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>" + transferPointHistoryItem.content.get(position).transaction_id + "</font>";
        holder.txtTransactionID.setText(Constant.fromHtml(transectionId));

        String date = "<font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>" + transferPointHistoryItem.content.get(position).request_date + "</font>";
        holder.txtDate.setText(Constant.fromHtml(date));

        // The final-amount text is set on every row, even where the row is hidden, so the
        // visibility chosen above alone decides whether it is seen.
        String finalAmount = "Final Amount = <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>" + transferPointHistoryItem.content.get(position).final_amount + "</font> (Active Member <font color='" + ContextCompat.getColor(mContext, R.color.colorWhite) + "'>" + transferPointHistoryItem.content.get(position).active_percentage + "%</font>)";
        holder.txtFinalAmount.setText(Constant.fromHtml(finalAmount));

        // A fixed label; whether its row is shown is decided by the isWhatsApp check at the top.
        holder.txtNumberMessage.setText("Send Message to WhatsApp-->>");

        // The listener is replaced on every bind, and it looks up content.get(position) when
        // tapped, using the position captured at bind time.
        holder.layoutWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWhatsApp(transferPointHistoryItem.content.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the content list size on every call, so changes to that list are
        // reflected after the adapter is notified.
        return transferPointHistoryItem.content.size();
    }

    // Shares the transaction details as plain text through WhatsApp
    private void openWhatsApp(TransferPointHistoryItem.Content content) {
        // Checking for the app first means a missing app produces the "Not Found" dialog instead
        // of an exception when the intent is started.
        boolean isWhatsAppInstalled = whatsAppInstalledOrNot("com.whatsapp");
        if (isWhatsAppInstalled) {

            try {
                // The shared text puts the app name from resources, then transaction id, amount,
                // mobile number and wallet name, each on its own line.
                String message = "Application: " + mContext.getResources().getString(R.string.app_name) + "\nTransactionId: " + content.transaction_id + "\nAmount: " + content.amount + "\nMobileNo: " + content.mobile_no + "\nWallet: " + content.name;

                Log.e(TAG, "openWhatsApp amount: " + content.amount);
                Log.e(TAG, "openWhatsApp name: " + content.name);
                // The intent is created with ACTION_MAIN, but setAction replaces that right away,
                // so only ACTION_SEND with a text/plain type takes effect.
                Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                // Setting the package limits which app can receive the send to the one that
                // whatsAppInstalledOrNot checked.
                sendIntent.setPackage("com.whatsapp");
                mContext.startActivity(sendIntent);

            } catch (Exception e) {
                // Any exception while building or starting the intent is caught here and shown as
                // an error dialog, so the list keeps running.
                e.printStackTrace();
                Constant.showError(mContext, "Error", "You might not save the number. Please save the PayTm number");
            }

        } else {
            Constant.showError(mContext, "Not Found", "WhatsApp Not Found In your Phone");
        }
    }


    /**
     * Asks the package manager for the package; a NameNotFoundException is the only signal of
     * absence, and any successful lookup counts as installed.
     */
    private boolean whatsAppInstalledOrNot(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Holds one row's views, found with findViewById in the constructor, and those lookups are
     * what onBindViewHolder relies on.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtHeader;
        TextView txtChargeAmount;
        TextView txtAmount;
        TextView txtStatus;
        TextView txtCharge;
        TextView txtDate;
        TextView txtTransactionID;
        TextView txtFinalAmount;
        TextView txtNumberMessage;
        LinearLayout layoutWhatsApp;
        ImageView imageViewWhatsApp;

        public ViewHolder(View itemView) {
            super(itemView);

            // No field here carries a binding annotation, so the findViewById calls below are what
            // fill the fields.
            ButterKnife.bind(this, itemView);

            layoutWhatsApp = itemView.findViewById(R.id.layoutWhatsApp);
            txtNumberMessage = itemView.findViewById(R.id.txtNumberMessage);
            txtHeader = itemView.findViewById(R.id.txtHeader);
            txtChargeAmount = itemView.findViewById(R.id.txtChargeAmount);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtCharge = itemView.findViewById(R.id.txtCharge);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtFinalAmount = itemView.findViewById(R.id.txtFinalAmount);
            txtTransactionID = itemView.findViewById(R.id.txtTransactionID);
            imageViewWhatsApp = itemView.findViewById(R.id.imageViewWhatsApp);
        }
    }
}
