/*
 * Turns a list of recharge records into rows that show the recharged number, a date passed through
 * Function.convertIndianDateFormat, the amount after the rupee string, a done/pending status and
 * an image for the recharge option. The list is held by reference, so each getView reads the
 * record's current fields. Rows are inflated only when none is recycled, and their views live in a
 * ViewHolder stored in the tag. Text, colors and status are set on every bind, because a recycled
 * row still carries the look of the record it last showed.
 */
package creditscore.cs.Adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import creditscore.cs.Model.DataModel;
import creditscore.cs.R;
import creditscore.cs.Utils.Font;
import creditscore.cs.Utils.Function;

import java.util.List;

public class RechargeHistoryAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private List<DataModel> historyList;
    Context mContext;

    public RechargeHistoryAdapter(Context context, List<DataModel> historyList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.historyList = historyList;
    }

    @Override
    public int getCount() {
        return historyList.size();
    }

    @Override
    public Object getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_recharge_history, parent, false);
            Font.FONT_BALOO.applyAllView(mContext, (ViewGroup) convertView);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Font.FONT_BOLD.apply(mContext, viewHolder.txtRechargeNumber);
        Font.FONT_BOLD.apply(mContext, viewHolder.txtRechargeAmount);

        viewHolder.txtRechargeNumber.setText(historyList.get(position).getRechargeNumber());
        viewHolder.txtRechargeDate.setText(Function.convertIndianDateFormat(historyList.get(position).getRechargeDate()));
        // The amount is appended to the rupee string, so an amount of 50 shows as that string
        // followed by 50.
        viewHolder.txtRechargeAmount.setText(mContext.getString(R.string.rupee) + historyList.get(position).getRechargeAmount());

        // Only the exact, case-sensitive status "Done" counts as success; any other value, such as
        // "done" or "Failed", is shown as pending. Each branch sets both the status color and the
        // amount color, so neither keeps a color from a recycled row.
        if (historyList.get(position).getRechargeStatus().equals("Done")) {
            viewHolder.txtStatus.setText(mContext.getString(R.string.success_task));
            viewHolder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            viewHolder.txtRechargeAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        } else {
            viewHolder.txtStatus.setText(mContext.getString(R.string.pending_task));
            viewHolder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorNormal));
            viewHolder.txtRechargeAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorNormal));
        }


        // Option "P" selects ic_paytm and "F" selects ic_freecharge; any other code leaves the
        // image unchanged.
        String option = historyList.get(position).getRechargeOption();
        if (option.equals("P")) {
            viewHolder.imgOption.setImageResource(R.drawable.ic_paytm);
        } else if (option.equals("F")) {
            viewHolder.imgOption.setImageResource(R.drawable.ic_freecharge);
        }

        return convertView;
    }

    class ViewHolder {

        TextView txtRechargeNumber, txtRechargeAmount, txtRechargeDate, txtStatus;
        ImageView imgOption;

        public ViewHolder(View row) {
            txtRechargeNumber = (TextView) row.findViewById(R.id.txtRechargeNumber);
            txtRechargeAmount = (TextView) row.findViewById(R.id.txtRechargeAmount);
            txtRechargeDate = (TextView) row.findViewById(R.id.txtRechargeDate);
            imgOption = (ImageView) row.findViewById(R.id.imgOption);
            txtStatus = (TextView) row.findViewById(R.id.txtStatus);
        }
    }
}
